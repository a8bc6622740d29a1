/* Stand-in for Twitter Kit's sign-in service, which is not served: what a sign-in gave. */
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
