package com.lorredor.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorredor.AppTestCase;
import com.lorredor.R;
import com.lorredor.fragments.DatingFragment;
import com.lorredor.fragments.FillingFragment;
import com.lorredor.fragments.ImageCropRectFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6 complete an incomplete profile, J7 upload and crop its avatar. */
public class ProfileCompletionTest extends AppTestCase {

    private void openCompletion() {
        launch();
        menu("Log in");
        type(R.id.emailEditText, "frank@app.example");
        type(R.id.passwordEditText, "frank2024");
        click(R.id.loginButton);
        await("profile completion", () -> screen() instanceof FillingFragment && screen().getView() != null
                && view(R.id.scrollView).isShown());
    }

    private void choose(int field, int item) {
        click(field);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.setSelectedIndex(item);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
    }

    private void pickAvatar() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.imageView);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("avatar.jpg"))));
    }

    @Test
    public void completingTheProfileSignsIn() throws Exception {
        openCompletion();
        pickAvatar();
        runService();
        await("crop screen", () -> screen() instanceof ImageCropRectFragment && screen().getView() != null);
        click(R.id.addImageView);
        await("back to completion", () -> screen() instanceof FillingFragment);
        click(R.id.sheLayout);
        click(R.id.dayEditText);
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("LORREDOR")).getDialog();
        picker.updateDate(1995, 4, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("10", ((android.widget.TextView) view(R.id.dayEditText)).getText().toString());
        choose(R.id.liveEditText, 1);
        choose(R.id.purposeEditText, 2);
        click(R.id.nextLayout);
        await("signed in", () -> activity.settings.getIsLogin() && screen() instanceof DatingFragment);
    }

    @Test
    public void missingFieldsAreNamedInOrder() throws Exception {
        openCompletion();
        click(R.id.nextLayout);
        assertEquals("Gender is a required field", dialogText());
        click(R.id.sheLayout);
        click(R.id.nextLayout);
        assertEquals("Birthday is a required field", dialogText());
        assertFalse(activity.settings.getIsLogin());
    }

    @Test
    public void failedAvatarUploadIsShown() throws Exception {
        openCompletion();
        pickAvatar();
        server.destroy();
        server.waitFor();
        runService();
        await("upload error", () -> dialogText() != null && dialogText().endsWith(".jpg"));
        assertTrue(screen() instanceof FillingFragment);
    }
}
