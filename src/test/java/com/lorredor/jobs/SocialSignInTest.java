package com.lorredor.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.lorredor.AppTestCase;
import com.lorredor.R;
import com.lorredor.fragments.FillingFragment;
import com.lorredor.fragments.LoginFragment;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import org.junit.Test;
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
public class SocialSignInTest extends AppTestCase {

    private ShadowActivity.IntentForResult startSignIn(int button) {
        launch();
        menu("Log in");
        click(button);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void twitterSignInOpensCompletionWithEmailAndNickname() {
        ShadowActivity.IntentForResult started = startSignIn(R.id.twImageView);
        assertEquals(TwitterAuthClient.ACTION_AUTHORIZE, started.intent.getAction());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("token", "tw-token").putExtra("secret", "tw-secret"));
        await("profile completion", () -> screen() instanceof FillingFragment && screen().getView() != null);
        assertEquals(View.VISIBLE, view(R.id.emailLayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.nicknameLayout).getVisibility());
    }

    @Test
    public void cancelledTwitterSignInStaysOnLogin() {
        ShadowActivity.IntentForResult started = startSignIn(R.id.twImageView);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertTrue(screen() instanceof LoginFragment);
        assertFalse(activity.settings.getIsLogin());
    }

    @Test
    public void facebookSignInOpensCompletion() throws Exception {
        ShadowActivity.IntentForResult started = startSignIn(R.id.fbImageView);
        Parcelable request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-token", activity.getString(R.string.facebook_app_id), "fb-user",
                Collections.singleton("public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3600000), new Date(), new Date(System.currentTimeMillis() + 3600000));
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        Bundle answer = new Bundle();
        answer.putParcelable("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtras(answer));
        await("profile completion", () -> screen() instanceof FillingFragment && screen().getView() != null);
        assertEquals(View.VISIBLE, view(R.id.emailLayout).getVisibility());
    }

    /**
     * Google's answer reaches googleResult; its token comes from Google Play services (GoogleAuthUtil.getToken), which
     * this host lacks, so a successful answer stops there and the user stays signed out. A failed one is shown.
     */
    @Test
    public void googleSignInStopsAtPlayServicesAndShowsAFailure() {
        ShadowActivity.IntentForResult started = startSignIn(R.id.gpImageView);
        assertEquals(activity.RC_SIGN_IN, started.requestCode);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.createDefault())
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        await("token attempt ended", () -> activity.progressLayout.getVisibility() == View.GONE);
        assertFalse(activity.settings.getIsLogin());

        activity.authGoogle();
        started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", Status.RESULT_CANCELED));
        await("failure shown", () -> "Login error (16)".equals(dialogText()));
    }
}
