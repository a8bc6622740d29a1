/*
 * Exercises the card deck of the dating screen through real touch events against a local stub
 * server: as a guest, as signed-in users with and without a refill, and under an age filter.
 * Helpers read the deck through the stack's adapter, swipe by dragging horizontally from the
 * stack's centre, or tap a button on the top card. Each action ends with settle, so later checks
 * see the app's response. One test restarts the stub server with twenty extra users to force a
 * second page.
 */
package com.lorredor.jobs;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.appyvet.materialrangebar.RangeBar;
import com.lorredor.AppTestCase;
import com.lorredor.R;
import com.lorredor.adapters.DatingAdapter;
import com.lorredor.fragments.DatingFragment;
import com.lorredor.models.Dating;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J16 dating cards (also as a guest, with the empty and pay states), J17 follow and skip, J18 the age filter. */
public class DatingTest extends AppTestCase {

    /**
     * Swiped cards stay in the adapter's count, which is why the next-page test expects 15 to grow
     * to 26 and the end-of-deck test expects the same count again.
     */
    private DatingAdapter cards() {
        return (DatingAdapter) ((CardStackView) view(R.id.cardStackView)).getAdapter();
    }

    private void awaitCards() {
        // Waiting for a non-empty adapter after the view exists keeps tests from reading the deck
        // before the first page arrives.
        await("cards", () -> screen() instanceof DatingFragment && screen().getView() != null && cards().getItemCount() > 0);
    }

    /** A finger dragged across the top card. */
    private void drag(float dx) {
        CardStackView stack = view(R.id.cardStackView);
        long t = SystemClock.uptimeMillis();
        // The drag starts at the stack's centre, so the touch lands on the top card whatever size
        // the stack has.
        float x = stack.getWidth() / 2f, y = stack.getHeight() / 2f;
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves of a fifth each, 10 ms apart, give a gradual drag. With dx -600 the finger
        // passes x-120, x-240 and so on to x-600, then lifts at 60 ms. A negative dx drags left
        // and a positive one drags right.
        for (int i = 1; i <= 5; i++) {
            stack.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 5, y, 0));
        }
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y, 0));
        settle();
    }

    /** A short press on a button of the top card. */
    private void press(int button) {
        CardStackView stack = view(R.id.cardStackView);
        // The last child in the layout manager is taken as the top card.
        View top = stack.getLayoutManager().getChildAt(stack.getLayoutManager().getChildCount() - 1);
        View target = top.findViewById(button);
        long t = SystemClock.uptimeMillis();
        // Events go to the button itself, so (1,1) lies inside it. Down and up 50 ms apart make a
        // tap, not a long press.
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    @Test
    public void guestSeesTheServersCardsAndTheDeckStartsAgainAtTheEnd() {
        launch();
        awaitCards();
        int count = cards().getItemCount();
        // A guest sees the six cards of the seeded server.
        assertEquals(6, count);
        for (int i = 0; i < count; i++) {
            drag(-600);
        }
        CardStackLayoutManager manager = (CardStackLayoutManager) ((CardStackView) view(R.id.cardStackView)).getLayoutManager();
        // The deck counts as restarted when the same number of cards is back, the top position is
        // the first card, and the stack is visible again.
        await("deck again", () -> cards().getItemCount() == count && manager.getTopPosition() == 0
                && view(R.id.cardStackView).getVisibility() == View.VISIBLE);
    }

    /** With more users than a page, the next page waits and joins the deck when fewer than 10 cards are left. */
    @Test
    public void nextPageJoinsTheDeck() throws Exception {
        // The seed is read from the stub server's data file, relative to the working directory,
        // and twenty more users are appended to its list.
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()),
                StandardCharsets.UTF_8));
        JSONArray users = seed.getJSONArray("users");
        for (int i = 0; i < 20; i++) {
            users.put(new JSONObject().put("userId", 100 + i).put("email", "u" + i + "@app.example").put("pass", "x")
                    .put("userName", "User " + i).put("userRole", 10).put("userGenderId", 1)
                    .put("bdate", new JSONArray().put(1).put(1).put(1995)).put("userResidenceId", 1)
                    .put("userPurposeId", 1).put("userPhoto", "/files/u.jpg").put("userCash", 0).put("userRefill", 0));
        }
        // Only the users list goes into the overrides file, which the restarted server receives as
        // its second argument.
        File overrides = File.createTempFile("users", ".json");
        Files.write(overrides.toPath(), new JSONObject().put("users", users).toString().getBytes(StandardCharsets.UTF_8));
        // The running server is stopped and awaited before a new one starts on the same port, so
        // the two never compete for it.
        server.destroy();
        server.waitFor();
        startServer(URI.create(url).getPort(), overrides.getAbsolutePath());

        launch();
        awaitCards();
        // The first page holds 15 cards. Six swipes leave 9, fewer than 10, so the next page
        // loads. The total of 26 is the 6 seeded cards plus the 20 added users.
        assertEquals(15, cards().getItemCount());
        for (int i = 0; i < 6; i++) {
            drag(-600);
        }
        await("next page", () -> cards().getItemCount() == 26);
    }

    @Test
    public void userWithoutRefillSeesThePayStateAtTheEnd() {
        launch();
        signIn("dan@app.example", "dan2024");
        awaitCards();
        int count = cards().getItemCount();
        for (int i = 0; i < count; i++) {
            // One skip-button tap per card runs through the whole deck without dragging.
            press(R.id.skipLayout);
        }
        await("pay state", () -> view(R.id.payLayout).getVisibility() == View.VISIBLE);
        click(R.id.payLayout);
        // The pay button opens the refill page with the session hash appended, as a started view
        // intent.
        assertEquals("https://m.dating-portal.example/refill/" + activity.settings.getHash(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Anna is already Carl's favorite: any swipe on her toggles her off; a skip on Bella sends nothing; each card takes the answer. */
    @Test
    public void swipesFollowAndUnfollowAndSkipsSendNothing() throws Exception {
        launch();
        signIn("carl@app.example", "carl2024");
        awaitCards();
        // The card objects are kept so their favorite field can still be watched after they leave
        // the top of the deck.
        assertEquals("Anna", cards().getItems().get(0).getUserName());
        assertEquals("Dan", cards().getItems().get(2).getUserName());
        Dating anna = cards().getItems().get(0), dan = cards().getItems().get(2);
        drag(600);
        await("Anna's card unfollowed", () -> anna.getFavorite() == null);
        // The skip uses up the second card, so the next drag lands on the third.
        press(R.id.skipLayout);
        drag(600);
        await("Dan's card followed", () -> "true".equals(dan.getFavorite()));
        // A separate request reads the favorites back from the server. The single favorite left
        // must have id 5.
        JSONArray favorites = ask("carl@app.example", "carl2024", "getUserFavorite").getJSONArray("users");
        assertEquals(1, favorites.length());
        assertEquals(5, favorites.getJSONObject(0).getInt("userId"));
    }

    @Test
    public void ageFilterReloadsTheDeckAndAnEmptyRangeShowsTheEmptyState() {
        launch();
        awaitCards();
        // Ages 40 to 50 leave one seeded card, and the lower bound is saved in settings.
        filter(R.id.settingsLayout, 40, 50);
        await("filtered", () -> cards().getItemCount() == 1);
        assertEquals("Eva", cards().getItems().get(0).getUserName());
        assertEquals(Integer.valueOf(40), activity.settings.getAgeFrom());
        // A range with no seeded users empties the deck and shows the empty state.
        filter(R.id.settingsLayout, 70, 75);
        await("empty state", () -> view(R.id.emptyLayout).getVisibility() == View.VISIBLE);

        // Tapping the empty state asks again; the cards found show and are swiped.
        filter(R.id.emptyLayout, 25, 33);
        // More than one card must return, so a drag can move the top position from 0 to 1.
        await("cards again", () -> cards().getItemCount() > 1);
        assertEquals(View.GONE, view(R.id.emptyLayout).getVisibility());
        drag(-600);
        assertEquals(1, ((CardStackLayoutManager) ((CardStackView) view(R.id.cardStackView)).getLayoutManager())
                .getTopPosition());
    }

    /**
     * The opener shows a range dialog. Pins are set by value and confirmed with the positive
     * button, and settle lets the reload run before the caller waits.
     */
    private void filter(int opener, int from, int to) {
        click(opener);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((RangeBar) dialog.findViewById(R.id.rangeBar)).setRangePinsByValue(from, to);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
    }
}
