/*
 * Drives the signed-in main activity from outside the app: a birthday set through a second socket
 * session, push payloads fed to the push library's registered opened-handler, view intents for web
 * links, and a stored language preference. Pushes and links follow one path. Each builds the
 * intent the app would be started with, and reopen replaces the running activity and its socket
 * with a new one built from that intent. The test then waits until the expected fragment is on
 * screen. Sign-in comes before the first reopen, because reopen keeps the signed-in state instead
 * of signing in again.
 */
package com.lorredor.jobs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;


import com.afollestad.materialdialogs.MaterialDialog;
import com.lorredor.AppTestCase;
import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.fragments.DatingFragment;
import com.lorredor.fragments.DialogsFragment;
import com.lorredor.fragments.FansFragment;
import com.lorredor.fragments.FavoritesFragment;
import com.lorredor.fragments.MessagesFragment;
import com.lorredor.fragments.NotificationsFragment;
import com.lorredor.fragments.PresentsFragment;
import com.lorredor.fragments.ProfileEditFragment;
import com.lorredor.fragments.ProfileFragment;
import com.lorredor.utils.Properties;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;

import io.socket.client.Socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J54 birthday reminder, J55 push notifications, J56 deep links, J57 the stored language. */
public class CrossScreenTest extends AppTestCase {

    /** The app started again with this intent, as Android does for a push or a link; the user stays signed in. */
    private void reopen(Intent intent) {
        // The old socket is disconnected before the activity is finished, so the old connection
        // does not stay open beside the new activity's connection.
        activity.socket.disconnect();
        activity.finish();
        // setup() runs the lifecycle up to a visible, resumed activity with the given intent, so
        // the new activity receives the push extras or link data the way a fresh start would.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await("socket connected", () -> activity.socket.connected());
        settle();
    }

    @Test
    public void birthdayOfAFavoriteOffersAPresentAndAMessage() throws Exception {
        // A one-element array lets otherUser hand back the session hash it obtains, which the
        // update request below must carry.
        String[] hash = new String[1];
        Socket anna = otherUser("anna@app.example", "anna2024", hash);
        LocalDate today = LocalDate.now();
        // The year is fixed but the month and day are today's, so the birthday condition holds
        // whenever the test runs. Month and day are not zero-padded: a fifth of March gives
        // 1999-3-5.
        anna.emit("updateUserParam", new JSONObject().put("hash", hash[0]).put("key", "userBdate")
                .put("value", "1999-" + today.getMonthValue() + "-" + today.getDayOfMonth()).toString());
        // The emit has no acknowledgement callback, so a short pause gives the server time to
        // store the date before this session disconnects and the main user signs in.
        Thread.sleep(300);
        anna.disconnect();
        launch();
        signIn("carl@app.example", "carl2024");
        await("birthday", () -> activity.findViewById(R.id.birthLayout).getVisibility() == View.VISIBLE);
        assertEquals("@Anna", ((TextView) activity.findViewById(R.id.birthTextView)).getText().toString());
        activity.findViewById(R.id.presentLayout).performClick();
        await("presents", () -> screen() instanceof PresentsFragment);
        activity.findViewById(R.id.messageLayout).performClick();
        await("chat", () -> screen() instanceof MessagesFragment);
        // Coming back from the presents screen, the message button opens a chat whose user id must
        // be the birthday user's id, 2.
        assertEquals(2, ((MessagesFragment) screen()).getUserId());
    }

    @Test
    public void eachPushOpensItsScreen() throws Exception {
        launch();
        signIn("carl@app.example", "carl2024");
        // Each row pairs a push's additional-data JSON, written in the lenient unquoted form
        // org.json accepts, with the fragment class that must end up on screen.
        Object[][] pushes = {
                {"{notificationType:'PostLike'}", ProfileFragment.class},
                {"{notificationType:'chatMessage',conversationType:'chat',conversationId:100,userId:2,userName:'Anna',"
                        + "userPhoto:'/files/anna.jpg'}", MessagesFragment.class},
                {"{notificationType:'UserFavorite',notificationTypeId:3}", ProfileFragment.class},
                {"{notificationType:'toDating'}", DatingFragment.class},
                {"{notificationType:'toChat'}", DialogsFragment.class},
                {"{notificationType:'toProfile',userId:6}", ProfileFragment.class},
                {"{notificationType:'toEditProfile'}", ProfileEditFragment.class},
        };
        // Every push goes through a full reopen, so each route starts from a fresh activity and
        // not from the screen the previous push left.
        for (Object[] push : pushes) {
            reopen(pushed((String) push[0]));
            Class<?> screen = (Class<?>) push[1];
            // The payload text doubles as the wait label, so a timeout names the push that failed
            // to route.
            await(push[0].toString(), () -> screen.isInstance(screen()));
        }
        // A payment push leaves the app instead of changing fragments. The activity starts a view
        // intent whose data is the refill address with the session hash appended.
        reopen(pushed("{notificationType:'toPayment'}"));
        assertEquals("https://m.app.example/refill/" + activity.settings.getHash(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // A live chat request shows a dialog instead of a screen. Only the start of its text is
        // checked, and the sender name from the payload comes first.
        reopen(pushed("{notificationType:'requestLiveChat',userId:2,userName:'Anna'}"));
        assertTrue(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()
                .startsWith("Anna wants to turn on"));
    }

    /** The intent OneSignal's opened-handler starts for a push with this payload. */
    private Intent pushed(String payload) throws Exception {
        // Reflection reaches the opened-handler stored in the push library's static init builder,
        // so the app's own handler runs. This relies on the app having set up that builder before
        // the call.
        Field builder = OneSignal.class.getDeclaredField("mInitBuilder");
        builder.setAccessible(true);
        Object init = builder.get(null);
        Field handler = init.getClass().getDeclaredField("mNotificationOpenedHandler");
        handler.setAccessible(true);
        // Only the additional data is set, and the rest of the result keeps its default fields.
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.additionalData = new JSONObject(payload);
        ((OneSignal.NotificationOpenedHandler) handler.get(init)).notificationOpened(result);
        // The started intent is read from the application's shadow, not the activity's, and the
        // assertion checks that it targets the main activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachDeepLinkOpensItsScreenAndAnUnknownOneIsIgnored() {
        launch();
        signIn("carl@app.example", "carl2024");
        // Each link is paired with the fragment it should open. Two profile ids check that links
        // with different numeric ids both reach the profile screen.
        Object[][] links = {
                {"https://app.example/fans", FansFragment.class},
                {"https://app.example/favorites", FavoritesFragment.class},
                {"https://app.example/notifications", NotificationsFragment.class},
                {"https://app.example/profile/3", ProfileFragment.class},
                {"https://app.example/profile/4", ProfileFragment.class},
                {"https://app.example/chat", DialogsFragment.class},
                {"https://app.example/dating", DatingFragment.class},
        };
        for (Object[] link : links) {
            reopen(link((String) link[0]));
            Class<?> screen = (Class<?>) link[1];
            await((String) link[0], () -> screen.isInstance(screen()));
        }
        // An unknown path and a profile link with a non-numeric id are both ignored, so the
        // activity stays on the dating screen that a fresh start shows.
        reopen(link("https://app.example/unknown-page"));
        assertTrue(screen() instanceof DatingFragment);
        reopen(link("https://app.example/profile/anna"));
        assertTrue(screen() instanceof DatingFragment);

        // A link routed by its segment is routed once.
        reopen(link("https://app.example/chat#id=3"));
        // The fragment identifier carries the chat partner's id. The wait also requires the chat's
        // view to exist before its user id is read.
        await("chat with 3", () -> screen() instanceof MessagesFragment && screen().getView() != null);
        assertEquals(3, ((MessagesFragment) screen()).getUserId());
        reopen(link("https://app.example/profile/6"));
        await("profile 6", () -> screen() instanceof ProfileFragment);
        // One back-stack entry in the activity opened by the profile link shows that this link
        // pushed its screen only once.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * The view action, together with a browser source extra, makes the intent look like a link
     * opened from a web page.
     */
    private static Intent link(String uri) {
        Bundle extras = new Bundle();
        extras.putString("source", "browser");
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).putExtras(extras);
    }

    @Test
    public void storedLanguageIsAppliedAtStart() {
        // The language is written synchronously before launch, so it is already stored when the
        // activity starts.
        Properties.setStringSync(RuntimeEnvironment.getApplication(), Properties.KEY_DEFAULT_LANGUAGE, "es");
        launch();
        // The first locale of the activity's own configuration is checked, which shows that the
        // stored value was applied to the activity.
        assertEquals("es", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
