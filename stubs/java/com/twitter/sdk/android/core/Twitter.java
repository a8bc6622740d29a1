/* Stand-in for Twitter Kit's sign-in service, which is not served: nothing to set up. */
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {

    public static void initialize(Context context) {
    }
}
