/*
 * Stand-in for Twitter Kit's sign-in service, which is not served. authorize starts the service's sign-in screen for a
 * result; no such screen exists here, so whoever plays it answers as it would: RESULT_OK with the extras "token" and
 * "secret", or a cancel. onActivityResult hands that answer to the callback.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    public static final String ACTION_AUTHORIZE = "com.twitter.sdk.android.core.identity.AUTHORIZE";
    public static final int REQUEST_CODE = 0x7717;

    private Callback<TwitterSession> callback;

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        this.callback = callback;
        try {
            activity.startActivityForResult(new Intent(ACTION_AUTHORIZE), REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            onActivityResult(REQUEST_CODE, Activity.RESULT_CANCELED, null);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        Callback<TwitterSession> answered = callback;
        callback = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("token") != null) {
            answered.success(new Result<>(new TwitterSession(
                    new TwitterAuthToken(data.getStringExtra("token"), data.getStringExtra("secret")))));
        } else {
            answered.failure(new TwitterException("Sign-in cancelled"));
        }
    }
}
