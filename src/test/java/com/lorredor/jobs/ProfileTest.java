/*
 * Robolectric tests of the profile screen, reached either from a dating card (openAnna) or from
 * the menu header (openOwnProfile, openHeader). awaitProfile waits until the profile fragment is
 * shown, loading is done and the tab row is in the list, then checks the userId argument. Content
 * inside the RecyclerView is found with inList, tab selects a tab by its label, and cash reads the
 * balance from the app's settings. The tests cover own versus other profiles, following, likes,
 * own photos, the avatar, buying with cash, the refill dialog and the live stream.
 */
package com.lorredor.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorredor.AppTestCase;
import com.lorredor.R;
import com.lorredor.activities.VideoActivity;
import com.lorredor.fragments.DatingFragment;
import com.lorredor.fragments.ProfileFragment;
import com.lorredor.models.Photo;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J19-J29: own and other profiles, follow, likes, photos, purchases, the meeting and the live stream. */
public class ProfileTest extends AppTestCase {

    private RecyclerView list() {
        return laidOut(view(R.id.recyclerView));
    }

    /**
     * All views with the id inside the current list, in the order all returns them.
     */
    private List<View> inList(int id) {
        return all(list(), id);
    }

    /**
     * The tab row lives inside the list, so its presence marks the profile content as loaded.
     */
    private void awaitProfile(int userId) {
        await("profile " + userId, () -> screen() instanceof ProfileFragment && screen().getView() != null
                && activity.progressLayout.getVisibility() == View.GONE && !inList(R.id.tabLayout).isEmpty());
        assertEquals(userId, screen().getArguments().getInt("userId"));
    }

    /** Signs in and opens the first dating card's profile: Anna's. */
    private void openAnna(String email, String password) {
        launch();
        signIn(email, password);
        await("cards", () -> screen() instanceof DatingFragment && screen().getView() != null
                && all(view(R.id.cardStackView), R.id.profileLayout).size() > 0);
        // The last profile button found is clicked, and awaitProfile(2) checks that it opens
        // profile 2.
        List<View> buttons = all(view(R.id.cardStackView), R.id.profileLayout);
        buttons.get(buttons.size() - 1).performClick();
        awaitProfile(2);
    }

    private void openOwnProfile() {
        launch();
        signIn("carl@app.example", "carl2024");
        openHeader();
    }

    /** The menu's header: the signed-in user's own profile. */
    private void openHeader() {
        // The header row is found by the own name and climbed to the direct child of menuList,
        // which is read anew on each step.
        await("menu header", () -> find(menuList(), "Carl") != null);
        View header = find(menuList(), "Carl");
        while (header.getParent() != menuList()) {
            header = (View) header.getParent();
        }
        header.performClick();
        awaitProfile(4);
    }

    /**
     * Labels are matched with contentEquals because tab text is a CharSequence. An unknown name
     * selects nothing, and settle runs either way.
     */
    private void tab(String name) {
        TabLayout tabs = (TabLayout) inList(R.id.tabLayout).get(0);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (name.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        settle();
    }

    private int cash() {
        return activity.settings.getUser().getUserCash();
    }

    @Test
    public void ownProfileShowsEditAndAddPhotoButNoFollow() {
        openOwnProfile();
        assertEquals("Carl", ((TextView) view(R.id.titleTextView)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.editImageView).getVisibility());
        // On the own profile, the list holds one add-photo button and no follow button.
        assertEquals(1, inList(R.id.button).size());
        assertTrue(inList(R.id.followLayout).isEmpty());
    }

    @Test
    public void anotherProfileShowsItsTabsAndFollowTogglesOnTheServer() throws Exception {
        openAnna("carl@app.example", "carl2024");
        assertEquals(View.GONE, view(R.id.editImageView).getVisibility());
        // Another user's profile shows four tabs and no edit icon.
        assertEquals(4, ((TabLayout) inList(R.id.tabLayout).get(0)).getTabCount());
        // The account already follows this user: the first click unfollows, leaving 0 favorites on
        // the server, and the second follows again, leaving 1.
        inList(R.id.followLayout).get(0).performClick();
        await("answered", () -> activity.progressLayout.getVisibility() == View.GONE);
        assertEquals(0, ask("carl@app.example", "carl2024", "getUserFavorite").getJSONArray("users").length());
        inList(R.id.followLayout).get(0).performClick();
        await("answered", () -> activity.progressLayout.getVisibility() == View.GONE);
        assertEquals(1, ask("carl@app.example", "carl2024", "getUserFavorite").getJSONArray("users").length());
    }

    @Test
    public void likeButtonAndDoubleTapLikeAndUnlike() {
        openAnna("carl@app.example", "carl2024");
        // The like button raises the count from 0 to 1; two clicks on the first photo then act as
        // a double tap and bring it back to 0.
        inList(R.id.likeLayout).get(0).performClick();
        await("liked", () -> "1".contentEquals(((TextView) inList(R.id.likeTextView).get(0)).getText()));
        View photo = all(inList(R.id.contentPhotoLayout).get(0), R.id.imageView).get(0);
        photo.performClick();
        photo.performClick();
        await("unliked", () -> "0".contentEquals(((TextView) inList(R.id.likeTextView).get(0)).getText()));
    }

    @Test
    public void ownPhotosAreAddedMadeTheAvatarAndDeleted() throws Exception {
        openOwnProfile();
        // Delete buttons count the own photos; the picked picture adds one once the upload service
        // has run.
        int before = inList(R.id.deleteLayout).size();
        pickPicture(R.id.button, "new.jpg");
        runService();
        await("photo added", () -> inList(R.id.deleteLayout).size() == before + 1);

        // The newest photo is listed first.
        List<Photo> photos = activity.settings.getUser().getImages();
        // The newest photo is last in the settings list but first on screen, so cropping card 0
        // must make its path the avatar.
        String newest = photos.get(photos.size() - 1).getPath();
        inList(R.id.mainLayout).get(0).performClick();
        crop();
        await("profile again", () -> screen() instanceof ProfileFragment && screen().getView() != null);
        // The own profile is opened again from the header before the avatar is checked.
        openHeader();
        await("avatar", () -> newest.equals(activity.settings.getUser().getUserPhoto()));

        // One of the stand-in's own photos, listed last, is cropped as well.
        List<View> cards = inList(R.id.mainLayout);
        // Cropping picks the chosen card's photo as the avatar, so the data path replaces the
        // newest path.
        cards.get(cards.size() - 1).performClick();
        crop();
        await("profile again", () -> screen() instanceof ProfileFragment && screen().getView() != null);
        openHeader();
        await("avatar from data", () -> "/files/carl.jpg".equals(activity.settings.getUser().getUserPhoto()));

        // Deleting the first card, the newest photo, brings the count back to what it was.
        inList(R.id.deleteLayout).get(0).performClick();
        settle();
        assertEquals(before, inList(R.id.deleteLayout).size());
    }

    @Test
    public void privatePhotoVideoAndMeetingAreBoughtWithCash() {
        openAnna("carl@app.example", "carl2024");
        // Starting from 100, the private photo costs 10 (100 to 90), the video 20 (90 to 70) and
        // the meeting request 50 (70 to 20).
        tab("SECRET");
        inList(R.id.buyButton).get(0).performClick();
        await("photo bought", () -> cash() == 90);
        // Once bought, the first item's buy overlay is hidden.
        assertEquals(View.GONE, inList(R.id.contentBuyLayout).get(0).getVisibility());

        tab("VIDEO");
        inList(R.id.buyButton).get(0).performClick();
        await("video bought", () -> cash() == 70);
        // Clicking the bought video starts VideoActivity with its local path.
        inList(R.id.contentPhotoLayout).get(0).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("path").endsWith("/files/anna-video.mp4"));

        tab("INFO");
        inList(R.id.buyButton).get(0).performClick();
        await("meeting asked", () -> cash() == 20);
        assertEquals("Wait for confirmation.", ((TextView) inList(R.id.requestTextView).get(0)).getText().toString());
    }

    @Test
    public void tooLittleCashOpensTheRefillDialog() {
        // This account has 5 cash, too little for the private photo, so the refill dialog opens
        // and the balance stays 5.
        openAnna("gina@app.example", "gina2024");
        tab("SECRET");
        inList(R.id.buyButton).get(0).performClick();
        await("refill dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.imageView) != null);
        assertEquals(5, cash());
    }

    /** Without a refill the private photo gives way to the starter pack, and the free photos still show after it. */
    @Test
    public void freePhotosShowAfterThePrivateTabWithoutRefill() {
        openAnna("dan@app.example", "dan2024");
        tab("SECRET");
        assertEquals(View.VISIBLE, inList(R.id.starterImageView).get(0).getVisibility());
        tab("PHOTO");
        for (View starter : inList(R.id.starterImageView)) {
            assertEquals(View.GONE, starter.getVisibility());
        }
    }

    @Test
    public void modelsLiveStreamPlaysToItsEnd() {
        openAnna("carl@app.example", "carl2024");
        // The on-air marker and the camera layout show at once; the stream's progress bar hides
        // when the stream ends.
        assertEquals(View.VISIBLE, view(R.id.airImageView).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.cameraLayout).getVisibility());
        await("stream ended", () -> view(R.id.streamProgressBar).getVisibility() == View.GONE);
    }
}
