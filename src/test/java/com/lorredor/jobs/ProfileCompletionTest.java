/*
 * Robolectric tests of the profile-completion screen, shown after signing in with an account whose
 * profile is incomplete. openCompletion signs in through the login form and waits until the
 * completion form is shown. The tests then fill the form, add an avatar by camera or picker, or
 * leave fields out. Picture uploads go through runService and then crop; the failure test stops
 * the server before the upload runs.
 */
package com.lorredor.jobs;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;

import com.lorredor.AppTestCase;
import com.lorredor.R;
import com.lorredor.fragments.DatingFragment;
import com.lorredor.fragments.FillingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6 complete an incomplete profile, J7 upload and crop its avatar. */
public class ProfileCompletionTest extends AppTestCase {

    /**
     * Uses the login form rather than signIn. It waits for the form's scroll view to be shown, not
     * only the fragment, before any field is typed.
     */
    private void openCompletion() {
        launch();
        menu("Log in");
        type(R.id.emailEditText, "frank@app.example");
        type(R.id.passwordEditText, "frank2024");
        click(R.id.loginButton);
        await("profile completion", () -> screen() instanceof FillingFragment && screen().getView() != null
                && view(R.id.scrollView).isShown());
    }

    @Test
    public void completingTheProfileSignsIn() throws Exception {
        openCompletion();
        fillProfile();
        // fillProfile is expected to put 10 in the day field.
        assertEquals("10", ((android.widget.TextView) view(R.id.dayEditText)).getText().toString());
        click(R.id.nextLayout);
        await("signed in", () -> activity.settings.getIsLogin() && screen() instanceof DatingFragment);
    }

    /** "Take a photo": the camera gets a content URI of the picker's file provider, and its picture is uploaded. */
    @Test
    public void takenPhotoIsUploadedAndCropped() throws Exception {
        openCompletion();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(R.id.imageView);
        // Item 1 of the chooser is the camera entry; the view argument is null because only the
        // position is used.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.lorredor.multipicker.fileprovider", output.getAuthority());
        // The camera writes its picture to that URI: the provider's "photos" path, files/pictures.
        File photo = new File(activity.getFilesDir(), "pictures/" + output.getLastPathSegment());
        Files.copy(picture("camera.jpg").toPath(), photo.toPath());
        // The camera result carries no data, since the picture is already at the output URI.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        runService();
        crop();
        await("back to completion", () -> screen() instanceof FillingFragment);
    }

    @Test
    public void missingFieldsAreNamedInOrder() throws Exception {
        openCompletion();
        // With nothing filled, gender is named first. Once she is picked, birthday is named next,
        // and the account stays signed out.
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
        pickPicture(R.id.imageView, "avatar.jpg");
        // The server is stopped, and its exit awaited, after the picture is picked but before the
        // upload service runs, so the upload fails. The error dialog ends with the file name, and
        // the form stays on screen.
        server.destroy();
        server.waitFor();
        runService();
        await("upload error", () -> dialogText() != null && dialogText().endsWith(".jpg"));
        assertTrue(screen() instanceof FillingFragment);
    }
}
