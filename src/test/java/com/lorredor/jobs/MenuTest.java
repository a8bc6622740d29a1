/*
 * Robolectric tests of the side menu after sign-in. Its rows open screens or outside pages, the
 * chat-status dialog and the streamer cards change data on the server, and the badge and a menu
 * row show the unread count and cash. Menu content is found through menuView, and streamerCard
 * climbs from a name to its card. Server state is read back with ask under the same account. The
 * logout test also stops and restarts the server process to check that the app signs itself out.
 */
package com.lorredor.jobs;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorredor.AppTestCase;
import com.lorredor.R;
import com.lorredor.fragments.DatingFragment;
import com.lorredor.fragments.DialogsFragment;
import com.lorredor.fragments.FansFragment;
import com.lorredor.fragments.FavoritesFragment;
import com.lorredor.fragments.LoginFragment;
import com.lorredor.fragments.MediaFragment;
import com.lorredor.fragments.MessagesFragment;
import com.lorredor.fragments.NotificationsFragment;
import com.lorredor.fragments.ProfileFragment;
import com.lorredor.fragments.SettingsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8 side menu, J9 chat status, J10 badges and cash, J11 streamers, J12 log out, J13 starter pack, J15 Telegram. */
public class MenuTest extends AppTestCase {

    /**
     * Thin wrapper over menuList, so every menu lookup goes through one place.
     */
    private View menuView() {
        return menuList();
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        launch();
        signIn("carl@app.example", "carl2024");
        // The drawer is opened only once the dating screen is up. Each row is then clicked in
        // turn, and the shown fragment is checked straight after, with no wait.
        await("dating", () -> screen() instanceof DatingFragment && screen().getView() != null);
        click(R.id.menuLayout);
        await("drawer open", () -> activity.drawerLayout.isDrawerOpen(Gravity.START));
        // Pairs of a menu label and the fragment class it must show. Dating comes last, which
        // returns to the starting screen.
        Object[][] rows = {{"Chat", DialogsFragment.class}, {"Favorite", FavoritesFragment.class},
                {"Fan", FansFragment.class}, {"Media Storage", MediaFragment.class},
                {"Notification", NotificationsFragment.class}, {"Settings", SettingsFragment.class},
                {"Dating", DatingFragment.class}};
        for (Object[] row : rows) {
            menu((String) row[0]);
            assertEquals(row[1], screen().getClass());
        }
    }

    @Test
    public void chatStatusIsStoredOnTheServer() throws Exception {
        launch();
        signIn("carl@app.example", "carl2024");
        menu("Ready to talk");
        // The third status layout in the dialog sets status 3. The server then reports it as
        // userChatStatus, and the menu shows it as "Don't write me".
        ShadowDialog.getLatestDialog().findViewById(R.id.status3Layout).performClick();
        settle();
        assertNotNull(find(menuView(), "Don't write me"));
        assertEquals(3, ask("carl@app.example", "carl2024", "getUserSettings").getJSONObject("subscribe")
                .getInt("userChatStatus"));
    }

    @Test
    public void badgeShowsUnreadCountsAndTheMenuTheCash() {
        launch();
        signIn("carl@app.example", "carl2024");
        // The badge must be shown with a number above 0, and the menu must list the balance 100 as
        // a row.
        await("badge", () -> activity.badgeTextView.getVisibility() == View.VISIBLE
                && Integer.parseInt(activity.badgeTextView.getText().toString()) > 0);
        await("cash row", () -> find(menuView(), "100") != null);
    }

    @Test
    public void onAirModelsAreListedAndOpenTheirProfile() {
        launch();
        signIn("carl@app.example", "carl2024");
        await("dating", () -> screen() instanceof DatingFragment && screen().getView() != null);
        click(R.id.menuLayout);
        await("streamer", () -> find(menuView(), "Anna") != null);
        // The card with the on-air name links to profile 2.
        streamerCard("Anna").performClick();
        settle();
        await("profile", () -> screen() instanceof ProfileFragment);
        assertEquals(2, screen().getArguments().getInt("userId"));
    }

    /** The streamer card in the menu that shows name. */
    private View streamerCard(String name) {
        // Climbs from the view with the name to the card, the first ancestor whose parent is a
        // RecyclerView; the name must be shown in the menu.
        View row = find(menuView(), name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void streamerCardFollowsAndOpensTheChat() throws Exception {
        launch();
        signIn("dan@app.example", "dan2024");
        click(R.id.menuLayout);
        await("streamer", () -> find(menuView(), "Anna") != null);
        TextView follow = streamerCard("Anna").findViewById(R.id.followTextView);
        // The follow text's color marks the state: 0xFF222222 before following and 0xFFEA028A once
        // it is done. The server then lists user 2 first among the favorites.
        assertEquals(0xFF222222, follow.getCurrentTextColor());
        streamerCard("Anna").findViewById(R.id.followLayout).performClick();
        await("followed", () -> ((TextView) streamerCard("Anna").findViewById(R.id.followTextView))
                .getCurrentTextColor() == 0xFFEA028A);
        assertEquals(2, ask("dan@app.example", "dan2024", "getUserFavorite").getJSONArray("users")
                .getJSONObject(0).getInt("userId"));

        // The chat button opens a chat with user 2, and the drawer must be closed.
        streamerCard("Anna").findViewById(R.id.chatLayout).performClick();
        await("chat", () -> screen() instanceof MessagesFragment
                && !activity.drawerLayout.isDrawerVisible(Gravity.START));
        assertEquals(2, ((MessagesFragment) screen()).getUserId());
    }

    @Test
    public void logoutAndTheServersForcedLogoutSignOut() throws Exception {
        launch();
        signIn("carl@app.example", "carl2024");
        // Logout returns to the login screen at once and clears the sign-in flag.
        menu("Logout");
        assertTrue(screen() instanceof LoginFragment);
        assertFalse(activity.settings.getIsLogin());

        signIn("carl@app.example", "carl2024");
        // Stopping the server process and waiting for it to exit frees the port, so a new server
        // can start on the same port read from url. The app then has to sign itself out.
        server.destroy();
        server.waitFor();
        startServer(URI.create(url).getPort());
        await("forced logout", () -> !activity.settings.getIsLogin() && screen() instanceof LoginFragment);
    }

    @Test
    public void starterPackAndTelegramRowsOpenTheirPages() {
        launch();
        signIn("dan@app.example", "dan2024");
        menu("Starter pack: more cash for less");
        // Both rows start outside pages; the starter pack URL ends in the session hash.
        assertEquals("https://m.app.example/refill-first/" + activity.settings.getHash(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        menu("Join us on Telegram");
        assertEquals("https://t.me/example_bot", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
