/*
 * Robolectric tests that sign in to a running test server as fixed accounts, open one list screen
 * from the side menu and check what it lists and where its rows lead. Each test goes through open,
 * which launches the app, signs in, picks the menu row and waits for the screen with the progress
 * layout gone. Later lookups re-read the RecyclerView through list. Some tests first act as
 * another session over a separate Socket, so the server holds the data the screen is to show. The
 * settings test reads the stored values back from the server with ask.
 */
package com.lorredor.jobs;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorredor.AppTestCase;
import com.lorredor.R;
import com.lorredor.activities.PhotoActivity;
import com.lorredor.fragments.FansFragment;
import com.lorredor.fragments.FavoritesFragment;
import com.lorredor.fragments.MediaFragment;
import com.lorredor.fragments.MessagesFragment;
import com.lorredor.fragments.NotificationsFragment;
import com.lorredor.fragments.ProfileFragment;
import com.lorredor.fragments.SettingsFragment;
import com.lorredor.fragments.TransactionsFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import io.socket.client.Socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J47 favorites, J48 fans, J49 notifications, J50 read, J51 transactions, J52 media, J53 settings. */
public class ListsTest extends AppTestCase {

    /**
     * Looked up afresh on every call rather than kept, so each lookup sees the RecyclerView of the
     * screen shown now.
     */
    private RecyclerView list() {
        return laidOut(view(R.id.recyclerView));
    }

    /**
     * Climbs from a view inside a row up to the row itself, the list's direct child, so a click
     * lands on the row's own listener. The view must lie inside the current list, which is read
     * once before the climb.
     */
    private View rowOf(View view) {
        RecyclerView list = list();
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * row is both the menu label that is clicked and the await label; screen is the fragment class
     * expected. The wait also needs the fragment's view created and the progress layout gone, so
     * callers still have to wait for their own rows.
     */
    private void open(String email, String password, String row, Class<?> screen) {
        launch();
        signIn(email, password);
        menu(row);
        await(row, () -> screen.isInstance(screen()) && screen().getView() != null
                && activity.progressLayout.getVisibility() == View.GONE);
    }

    /** The links of Anna's favorite notification: her profile, then the fans. */
    private ClickableSpan[] links() {
        // Found by its full text, so the refreshed row must already be listed; spans are read over
        // the whole text length.
        TextView text = (TextView) find(list(), "Anna added you to favorites. See your fans");
        return ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
    }

    /**
     * Calls the refresh listener held in SwipeRefreshLayout's private mListener field, the one a
     * pull gesture would fire. If that field were renamed, getDeclaredField would throw
     * NoSuchFieldException.
     */
    private void pullToRefresh() throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view(R.id.swipeRefreshLayout))).onRefresh();
    }

    /**
     * The chat button in the favorite's row opens a chat whose user id is 2.
     */
    @Test
    public void favoritesListTheFollowedAndOpenTheirChat() {
        open("carl@app.example", "carl2024", "Favorite", FavoritesFragment.class);
        await("Anna", () -> find(list(), "Anna") != null);
        // all gives the chat buttons inside the row found by name; only the first is clicked.
        all(rowOf(find(list(), "Anna")), R.id.chatLayout).get(0).performClick();
        await("chat", () -> screen() instanceof MessagesFragment);
        assertEquals(2, ((MessagesFragment) screen()).getUserId());
    }

    /**
     * With an account that has no favorites, only the empty layout is awaited; no rows are
     * checked.
     */
    @Test
    public void noFavoritesShowsTheEmptyText() {
        open("dan@app.example", "dan2024", "Favorite", FavoritesFragment.class);
        await("empty", () -> view(R.id.emptyLayout).getVisibility() == View.VISIBLE);
    }

    /**
     * Clicking the whole fan row, not an inner button, opens that fan's profile, with 3 as the
     * userId argument.
     */
    @Test
    public void fansOpenTheirProfile() {
        open("carl@app.example", "carl2024", "Fan", FansFragment.class);
        await("Bella", () -> find(list(), "Bella") != null);
        rowOf(find(list(), "Bella")).performClick();
        await("profile", () -> screen() instanceof ProfileFragment);
        assertEquals(3, screen().getArguments().getInt("userId"));
    }

    @Test
    public void notificationsPageRefreshAndOpenTheirLinks() throws Exception {
        // A one-slot array lets otherUser hand back the session hash, which every emit below
        // needs.
        String[] hash = new String[1];
        Socket anna = otherUser("anna@app.example", "anna2024", hash);
        // 31 rounds of two like updates on the same photo of profile 4 make 62 events. That is
        // enough for the later checks: at least 30 rows at first, and more than 31 after
        // scrolling.
        for (int i = 0; i < 31; i++) {
            anna.emit("updateUserImageLike", new JSONObject().put("hash", hash[0]).put("profileId", 4).put("imageId", 25).toString());
            anna.emit("updateUserImageLike", new JSONObject().put("hash", hash[0]).put("profileId", 4).put("imageId", 25).toString());
        }
        // Gives the server time to handle the emits before the screen loads, since emit doesn't
        // wait for an answer.
        Thread.sleep(500);
        open("carl@app.example", "carl2024", "Notification", NotificationsFragment.class);
        await("first page", () -> list().getAdapter().getItemCount() >= 30);
        // Scrolling to the last row is what asks for the next page.
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        await("second page", () -> list().getAdapter().getItemCount() > 31);

        // The new favorite event arrives after the list is loaded, so it is only seen through the
        // refresh below.
        anna.emit("addUserFavorite", new JSONObject().put("hash", hash[0]).put("profileId", 4).toString());
        Thread.sleep(300);
        pullToRefresh();
        await("refreshed", () -> find(list(), "Anna added you to favorites. See your fans") != null);
        // The first link opens profile 2; the second, clicked after going back, opens the fans
        // screen.
        links()[0].onClick(view(R.id.recyclerView));
        await("profile", () -> screen() instanceof ProfileFragment);
        assertEquals(2, screen().getArguments().getInt("userId"));
        // Going back must rebuild the notifications view before its row can be found again.
        activity.onBackPressed();
        await("back", () -> screen() instanceof NotificationsFragment && screen().getView() != null);
        links()[1].onClick(view(R.id.recyclerView));
        await("fans", () -> screen() instanceof FansFragment);
        anna.disconnect();
    }

    @Test
    public void readButtonMarksTheListedNotificationsRead() {
        open("carl@app.example", "carl2024", "Notification", NotificationsFragment.class);
        // Rows with an unread mark must be shown before the button is pressed.
        await("rows", () -> !all(list(), R.id.unreadLayout).isEmpty());
        click(R.id.readButton);
        // The marks are gathered again after the click: at least two must exist, and each must be
        // hidden.
        List<View> marks = all(list(), R.id.unreadLayout);
        assertTrue(marks.size() >= 2);
        for (View mark : marks) {
            assertEquals(View.GONE, mark.getVisibility());
        }
    }

    @Test
    public void transactionsListTheHistoryAndOpenProfileAndRefill() {
        // The menu's cash row, labelled with the balance 100, opens the transactions screen.
        open("carl@app.example", "carl2024", "100", TransactionsFragment.class);
        await("row", () -> find(list(), "Top-up") != null);
        // Clicking the first row starts an intent for the refill page, whose URL ends in the
        // session hash.
        list().getChildAt(0).performClick();
        assertEquals("https://m.app.example/refill/" + activity.settings.getHash(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // The first textView4 in the list leads to the profile of user 4.
        all(list(), R.id.textView4).get(0).performClick();
        await("profile", () -> screen() instanceof ProfileFragment);
        assertEquals(4, screen().getArguments().getInt("userId"));
    }

    @Test
    public void mediaStorageOpensAnUnlockedPhoto() throws Exception {
        String[] hash = new String[1];
        // A second session as the same account buys an attachment, so the media screen has an
        // unlocked item to show.
        Socket carl = otherUser("carl@app.example", "carl2024", hash);
        CompletableFuture<String> page = new CompletableFuture<>();
        // The listener is set before the emit, so the answer can't arrive unheard. page.get waits
        // at most 10 seconds, then throws TimeoutException.
        carl.on("getChatMessages", args -> page.complete((String) args[0]));
        carl.emit("getChatMessages", new JSONObject().put("hash", hash[0]).put("conversationId", 100).toString());
        JSONArray messages = new JSONObject(page.get(10, TimeUnit.SECONDS)).getJSONArray("messages");
        // The last message of conversation 100 is taken as the paid one, and its first attachment
        // is bought.
        JSONObject paid = messages.getJSONObject(messages.length() - 1);
        carl.emit("purchaseAttachment", new JSONObject().put("hash", hash[0]).put("messageId", paid.getLong("messageId"))
                .put("attachmentId", paid.getJSONArray("attachment").getJSONObject(0).getInt("attachmentId")).toString());
        // Time for the purchase to be stored before the app reads it; the extra session is then
        // closed.
        Thread.sleep(300);
        carl.disconnect();

        open("carl@app.example", "carl2024", "Media Storage", MediaFragment.class);
        // Exactly one tile, the bought photo, is expected.
        await("tile", () -> list().getAdapter().getItemCount() == 1);
        list().getChildAt(0).performClick();
        // Clicking the tile starts PhotoActivity with the file's local path in the path extra.
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertTrue(photo.getStringExtra("path").endsWith("/files/anna-beach.jpg"));
    }

    @Test
    public void eachNotificationSwitchIsStoredOnTheServer() throws Exception {
        open("carl@app.example", "carl2024", "Settings", SettingsFragment.class);
        await("switches", () -> view(R.id.scrollView).getVisibility() == View.VISIBLE);
        // Each switch is checked on entry and turned off by one click. The eight ids pair in order
        // with the eight server keys below: email then push, for messages, photo likes, favorites
        // and gifts.
        int[] ids = {R.id.emailNewMsgSwitch, R.id.pushNewMsgSwitch, R.id.emailPhotoLikeSwitch, R.id.pushPhotoLikeSwitch,
                R.id.emailUserFavoriteSwitch, R.id.pushUserFavoriteSwitch, R.id.emailGiftsSwitch, R.id.pushGiftsSwitch};
        for (int id : ids) {
            assertTrue(((Switch) view(id)).isChecked());
            view(id).performClick();
        }
        settle();
        JSONObject subscribe = ask("carl@app.example", "carl2024", "getUserSettings").getJSONObject("subscribe");
        for (String key : new String[]{"subscribeMessages", "subscribePushMessages", "subscribePhotoLike",
                "subscribePushPhotoLike", "subscribeUserFavorite", "subscribePushUserFavorite", "subscribeGift",
                "subscribePushGift"}) {
            // The key serves as the failure message, so a failed check names its setting; each
            // setting must now be 0.
            assertEquals(key, 0, subscribe.getInt(key));
        }
    }
}
