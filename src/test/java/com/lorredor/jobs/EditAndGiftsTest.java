/*
 * Walks through profile editing, gifts and presents as a signed-in user against the stub server,
 * then checks the results on the server and in the stored user's cash. openProfile reaches either
 * the user's own profile from the menu header or another user's profile from the dating cards. It
 * then waits until the profile list shows its tab row. Rows are found by text and climbed up to
 * the list's direct child. Pickers are read as the latest shown dialog, so each step acts on the
 * dialog opened by the click just before it.
 */
package com.lorredor.jobs;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.lorredor.AppTestCase;
import com.lorredor.R;
import com.lorredor.fragments.DatingFragment;
import com.lorredor.fragments.GiftsFragment;
import com.lorredor.fragments.PresentsFragment;
import com.lorredor.fragments.ProfileEditFragment;
import com.lorredor.fragments.ProfileFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** J30 edit each kind of profile field, J31 send a gift, J32 send a present. */
public class EditAndGiftsTest extends AppTestCase {

    private RecyclerView list() {
        return laidOut(view(R.id.recyclerView));
    }

    /** The row of a list whose label reads label. */
    private View row(String label) {
        RecyclerView list = list();
        View row = find(list, label);
        assertNotNull(label, row);
        // find can return a nested text view. Climbing parents until the list is the direct parent
        // yields the row the list laid out.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * This returns the most recently shown dialog, so it must be called right after the click that
     * opened the intended one.
     */
    private MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private void openProfile(String email, String password, boolean own) {
        launch();
        signIn(email, password);
        if (own) {
            // The own branch finds the menu header by the display name shown for the signed-in
            // account, then climbs to its row in the menu list.
            await("menu header", () -> find(menuList(), "Carl") != null);
            View header = find(menuList(), "Carl");
            while (header.getParent() != menuList()) {
                header = (View) header.getParent();
            }
            header.performClick();
        } else {
            await("cards", () -> screen() instanceof DatingFragment && screen().getView() != null
                    && all(view(R.id.cardStackView), R.id.profileLayout).size() > 0);
            // The last profile button found among the cards is clicked, taken as the one on the
            // top card.
            List<View> buttons = all(view(R.id.cardStackView), R.id.profileLayout);
            buttons.get(buttons.size() - 1).performClick();
        }
        // The progress layout must be hidden and the tab row present before the profile list is
        // searched.
        await("profile", () -> screen() instanceof ProfileFragment && screen().getView() != null
                && activity.progressLayout.getVisibility() == View.GONE && !all(list(), R.id.tabLayout).isEmpty());
    }

    @Test
    public void eachKindOfFieldIsStoredOnTheServer() throws Exception {
        openProfile("carl@app.example", "carl2024", true);
        click(R.id.editImageView);
        await("edit rows", () -> screen() instanceof ProfileEditFragment && screen().getView() != null
                && view(R.id.recyclerView).getVisibility() == View.VISIBLE);

        EditText status = row("Status").findViewById(R.id.editText);
        status.setText("Happy today");
        // Calling the focus listener with false makes the field act as if it lost focus, which
        // sends the text to the server without moving focus.
        status.getOnFocusChangeListener().onFocusChange(status, false);

        row("Gender").findViewById(R.id.editText).performClick();
        // Choice dialogs list their options in a recycler. The first gender option must be stored
        // as gender id 1.
        laidOut(dialog().getRecyclerView()).getChildAt(0).performClick();

        row("Eyes").findViewById(R.id.editText).performClick();
        laidOut(dialog().getRecyclerView()).getChildAt(1).performClick();

        row("Hobbies").findViewById(R.id.editText).performClick();
        // Hobbies allow several picks. Choosing the first and third options must store the strings
        // "1" and "3".
        laidOut(dialog().getRecyclerView()).getChildAt(0).performClick();
        laidOut(dialog().getRecyclerView()).getChildAt(2).performClick();

        row("Birthdate").findViewById(R.id.editText).performClick();
        settle();
        // The date picker sits in a dialog fragment under the app's tag, so its dialog comes from
        // the fragment manager and not from the latest-dialog shadow.
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("LORREDOR")).getDialog();
        // Android months start at 0, so month 6 is July. The server stores the date as day, month,
        // year: 21, 7, 1988.
        picker.updateDate(1988, 6, 21);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        // A separate request reads the stored edit data, which checks what the server kept and not
        // what the screen shows.
        JSONObject user = ask("carl@app.example", "carl2024", "getProfileEdit").getJSONObject("user");
        assertEquals("Happy today", user.getString("userStatus"));
        assertEquals(1, user.getInt("userGenderId"));
        assertEquals("[\"1\",\"3\"]", user.getJSONArray("userHobbiesId").toString());
        assertEquals("[21,7,1988]", user.getJSONArray("userBdate").toString());

        activity.onBackPressed();
        await("profile", () -> screen() instanceof ProfileFragment && screen().getView() != null
                && !all(list(), R.id.tabLayout).isEmpty());
        // The tab whose text is INFO is selected, and the eyes option picked earlier must appear
        // there as text.
        TabLayout tabs = (TabLayout) all(list(), R.id.tabLayout).get(0);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("INFO".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        await("the picked eyes shown", () -> find(list(), "Green") != null);
    }

    @Test
    public void giftIsSentForItsPrice() {
        openProfile("carl@app.example", "carl2024", false);
        // The first gift image on the other user's profile opens the gift screen.
        all(list(), R.id.imageView1).get(0).performClick();
        await("gifts", () -> screen() instanceof GiftsFragment && screen().getView() != null
                && find(list(), "FLOWERS") != null);
        // The category row is opened first. The first priced item is then climbed to its row and
        // tapped, and the dialog's positive button sends the gift.
        row("FLOWERS").performClick();
        settle();
        View sticker = all(list(), R.id.priceTextView).get(0);
        while (sticker.getParent() != list()) {
            sticker = (View) sticker.getParent();
        }
        sticker.performClick();
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        // The stored user's cash must reach the expected balance, after which the app returns to
        // the profile.
        await("cash", () -> activity.settings.getUser().getUserCash() == 85);
        await("back", () -> screen() instanceof ProfileFragment);
    }

    @Test
    public void presentIsSentForItsPrice() {
        openProfile("carl@app.example", "carl2024", false);
        sendFirstPresent();
        await("cash", () -> activity.settings.getUser().getUserCash() == 70);
    }

    @Test
    public void presentWithTooLittleCashOpensTheRefillDialog() {
        openProfile("gina@app.example", "gina2024", false);
        sendFirstPresent();
        // The refill dialog is recognised by containing an image view while still showing. The
        // cash must stay at 5.
        await("refill dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.imageView) != null
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(5, (int) activity.settings.getUser().getUserCash());
    }

    /**
     * Opens presents from the profile, picks the flowers category and the named present, and
     * confirms. Each caller then checks the cash outcome.
     */
    private void sendFirstPresent() {
        all(list(), R.id.presentBtnLayout).get(0).performClick();
        await("presents", () -> screen() instanceof PresentsFragment && screen().getView() != null
                && find(list(), "FLOWERS") != null);
        row("FLOWERS").performClick();
        settle();
        View present = row("Bouquet of roses");
        present.performClick();
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        settle();
    }
}
