/* Stand-in for Twitter Kit's sign-in service, which is not served: told how a sign-in ended. */
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
