/*
 * Robolectric tests of Facebook, Twitter and Google sign-in, started from the login screen or from
 * registration. startSignIn clicks the network's button and returns the activity started for a
 * result. Each test then feeds MainActivity a matching result through receiveResult and checks
 * that the app shows the completion form with the rows it needs, stays on login, or shows an
 * error. The Facebook result is built by calling the SDK's non-public factory through reflection.
 * Google's token call is answered by ShadowGoogleAuthUtil, registered in @Config.
 */
package com.lorredor.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.lorredor.AppTestCase;
import com.lorredor.R;
import com.lorredor.fragments.DatingFragment;
import com.lorredor.fragments.FillingFragment;
import com.lorredor.fragments.LoginFragment;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J3 Facebook, J4 Twitter, J5 Google. Their own sign-in screens can't run here: each test gives MainActivity the
 * answer as that screen returns it, and the code goes on from there.
 */
@Config(shadows = SocialSignInTest.ShadowGoogleAuthUtil.class)
public class SocialSignInTest extends AppTestCase {

    /**
     * Opens login and, when fromRegistration is set, goes to registration first. It then clicks
     * the given button and returns what was started for a result, for the test to answer.
     */
    private ShadowActivity.IntentForResult startSignIn(boolean fromRegistration, int button) {
        launch();
        menu("Log in");
        if (fromRegistration) {
            click(R.id.registerButton);
        }
        click(button);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void twitterSignInOpensCompletionWithEmailAndNickname() {
        ShadowActivity.IntentForResult started = startSignIn(false, R.id.twImageView);
        // The Twitter button starts the authorize action; the answer carries a token and a secret
        // as extras.
        assertEquals(TwitterAuthClient.ACTION_AUTHORIZE, started.intent.getAction());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("token", "tw-token").putExtra("secret", "tw-secret"));
        await("profile completion", () -> screen() instanceof FillingFragment && screen().getView() != null);
        // Both the email and nickname rows are shown on the completion form.
        assertEquals(View.VISIBLE, view(R.id.emailLayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.nicknameLayout).getVisibility());
    }

    /** Started from Registration, a social sign-in shows the rows it needs, and the profile is completed. */
    @Test
    public void twitterSignInFromRegistrationCompletesTheProfile() throws Exception {
        ShadowActivity.IntentForResult started = startSignIn(true, R.id.twImageView);
        // A different token from the first Twitter test's, answered after starting from
        // registration.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("token", "tw-new").putExtra("secret", "tw-secret"));
        await("profile completion", () -> screen() instanceof FillingFragment && screen().getView() != null
                && view(R.id.scrollView).isShown());
        assertEquals(View.VISIBLE, view(R.id.emailLayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.nicknameLayout).getVisibility());
        // The email typed here must be the one stored for the signed-in user.
        type(R.id.emailEditText, "tweety@app.example");
        type(R.id.nicknameEditText, "Tweety");
        fillProfile();
        click(R.id.nextLayout);
        await("signed in", () -> activity.settings.getIsLogin() && screen() instanceof DatingFragment);
        assertEquals("tweety@app.example", activity.settings.getUser().getUserEmail());
    }

    @Test
    public void cancelledTwitterSignInStaysOnLogin() {
        ShadowActivity.IntentForResult started = startSignIn(false, R.id.twImageView);
        // A cancelled result with no data leaves the login screen shown and the account signed
        // out.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertTrue(screen() instanceof LoginFragment);
        assertFalse(activity.settings.getIsLogin());
    }

    @Test
    public void facebookSignInOpensCompletion() throws Exception {
        ShadowActivity.IntentForResult started = startSignIn(false, R.id.fbImageView);
        // The request the SDK put in its launch intent is needed to build a matching result.
        Parcelable request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // A token for the app's own Facebook id, valid for one hour (3600000 ms) from now, with
        // the refresh time set to now.
        AccessToken token = new AccessToken("fb-token", activity.getString(R.string.facebook_app_id), "fb-user",
                Collections.singleton("public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3600000), new Date(), new Date(System.currentTimeMillis() + 3600000));
        // createTokenResult is not public, so it is looked up by name with the request's class and
        // AccessToken, then made accessible. invoke gets null as its target because the method is
        // static.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        Bundle answer = new Bundle();
        // The result goes in under the key the SDK reads back from the returned intent.
        answer.putParcelable("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtras(answer));
        await("profile completion", () -> screen() instanceof FillingFragment && screen().getView() != null);
        assertEquals(View.VISIBLE, view(R.id.emailLayout).getVisibility());
    }

    /**
     * Google's token comes from Google Play services (GoogleAuthUtil.getToken), which this host lacks: the shadow
     * below answers as Play services would, and the app goes on to profile completion. A failed answer is shown.
     */
    @Test
    public void googleSignInShowsAFailureAndOpensCompletion() {
        ShadowActivity.IntentForResult started = startSignIn(false, R.id.gpImageView);
        // The Google button starts for a result with the activity's RC_SIGN_IN request code.
        assertEquals(activity.RC_SIGN_IN, started.requestCode);
        // First a cancelled answer: the error dialog shows the status code carried by
        // Status.RESULT_CANCELED.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", Status.RESULT_CANCELED));
        await("failure shown", () -> "Login error (16)".equals(dialogText()));

        // Then a fresh start, answered with a default account and a success status, opens
        // completion with the nickname row.
        click(R.id.gpImageView);
        started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.createDefault())
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        await("profile completion", () -> screen() instanceof FillingFragment && screen().getView() != null);
        assertEquals(View.VISIBLE, view(R.id.nicknameLayout).getVisibility());
    }

    /** Google Play services' token for a signed-in account, which this host can't give. */
    @Implements(GoogleAuthUtil.class)
    public static class ShadowGoogleAuthUtil {
        /**
         * Robolectric calls this in place of getToken. It builds a token from the account name and
         * scope and never throws.
         */
        @Implementation
        protected static String getToken(Context context, String accountName, String scope) {
            return "google-token:" + accountName + ":" + scope;
        }
    }
}
