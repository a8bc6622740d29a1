package com.lorredor;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorredor.activities.MainActivity;
import com.lorredor.fragments.FillingFragment;
import com.lorredor.fragments.ImageCropRectFragment;
import com.lorredor.services.APIIntentService;
import com.lorredor.utils.Properties;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.socket.client.IO;
import io.socket.client.Socket;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its host does, against the server stand-in (stubs/server) started on a free loopback port for each
 * test, with the app's addresses pointed at it. Helpers drive the screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected String url;
    protected MainActivity activity;
    protected Process server;

    @Before
    public void startServer() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        url = "http://127.0.0.1:" + port;
        startServer(port);
        android.content.Context context = RuntimeEnvironment.getApplication();
        Properties.setStringSync(context, Properties.KEY_SOCKET_URL, url);
        Properties.setStringSync(context, Properties.KEY_UPLOAD_URL, url);
        Properties.setStringSync(context, Properties.KEY_STICKER_URL, url);
        Properties.setStringSync(context, Properties.KEY_MEDIA_URL, url);
    }

    /** Starts the stand-in afresh on the port, with its seed state (and the seed keys an overrides file replaces). */
    protected void startServer(int port, String... overrides) throws Exception {
        java.util.List<String> command = new java.util.ArrayList<>(java.util.Arrays.asList("node",
                new File("stubs/server/server.js").getAbsolutePath(), String.valueOf(port)));
        command.addAll(java.util.Arrays.asList(overrides));
        server = new ProcessBuilder(command).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        String line = CompletableFuture.supplyAsync(() -> {
            try {
                return out.readLine();
            } catch (Exception e) {
                return null;
            }
        }).get(20, TimeUnit.SECONDS);
        if (line == null || !line.contains("listening")) {
            fail("server stand-in did not start: " + line);
        }
    }

    @After
    public void stopServer() {
        if (activity != null && activity.socket != null) {
            activity.socket.disconnect();
        }
        server.destroy();
    }

    /** Starts the app through its launcher activity and waits for its socket. */
    protected MainActivity launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("socket connected", () -> activity.socket != null && activity.socket.connected());
        return activity;
    }

    /**
     * One frame: the main looper runs with time moving on. The drawer's slide is driven from drawing, which this host
     * does not do, so the frame also moves it on.
     */
    private void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        if (activity != null && activity.drawerLayout != null) {
            activity.drawerLayout.computeScroll();
        }
    }

    /** Runs the main looper, with time moving on, until the condition holds. */
    protected void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            frame();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the app and the server settle: runs the looper for a while. */
    protected void settle() {
        long end = System.currentTimeMillis() + 700;
        while (System.currentTimeMillis() < end) {
            frame();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected Fragment screen() {
        return activity.fragment;
    }

    protected <T extends View> T view(int id) {
        T view = activity.fragment.getView().findViewById(id);
        if (view == null) {
            fail("no view " + activity.getResources().getResourceEntryName(id) + " on " + activity.fragment);
        }
        return view;
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    protected void click(int id) {
        view(id).performClick();
        settle();
    }

    /** The side menu's list, laid out whole so that every row is there. */
    protected RecyclerView menuList() {
        return laidOut((RecyclerView) activity.getSupportFragmentManager().findFragmentById(R.id.menuFragment).getView());
    }

    /** A list laid out tall enough that every row is bound. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 6000);
        return list;
    }

    /** The views with this id under root, in document order. */
    protected static java.util.List<View> all(View root, int id) {
        java.util.List<View> found = new java.util.ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** Taps the side menu's row showing this text. */
    protected void menu(String title) {
        RecyclerView list = menuList();
        View row = find(list, title);
        if (row == null) {
            fail("no menu row " + title);
        }
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        settle();
    }

    /** The first view under root whose text is text. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the dialog shown last. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof MaterialDialog && ((MaterialDialog) dialog).getContentView() != null
                ? ((MaterialDialog) dialog).getContentView().getText().toString() : null;
    }

    /** Waits for the app to start the upload service and runs its request, as Android would. */
    protected void runService() {
        Intent[] started = new Intent[1];
        await("upload service started", () -> {
            for (Intent intent; (intent = shadowOf(activity).getNextStartedService()) != null; ) {
                if (intent.getComponent() != null
                        && intent.getComponent().getClassName().equals(APIIntentService.class.getName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        Robolectric.buildIntentService(APIIntentService.class, started[0]).create().handleIntent();
        settle();
    }

    /** A small JPEG picture made here, in the app's cache folder. */
    protected File picture(String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The gallery's answer to the picker opened by tapping view: a picture made here. */
    protected void pickPicture(int view, String name) throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(view);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture(name))));
    }

    /** The crop screen as the user leaves it: the picture is shown and the frame sent is not empty; then "add". */
    protected void crop() {
        await("crop screen", () -> screen() instanceof ImageCropRectFragment && screen().getView() != null);
        CropImageView picture = view(R.id.cropImageView);
        await("picture shown", () -> picture.getDrawable() != null);
        float[] frame = picture.getCropPoints();
        assertTrue((int) (frame[2] - frame[0]) > 0 && (int) (frame[5] - frame[1]) > 0);
        click(R.id.addImageView);
    }

    private void choose(int field, int item) {
        click(field);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.setSelectedIndex(item);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
    }

    /** Fills profile completion as a user does: an avatar uploaded and cropped, gender, birthday, country, purpose. */
    protected void fillProfile() throws Exception {
        pickPicture(R.id.imageView, "avatar.jpg");
        runService();
        crop();
        await("back to completion", () -> screen() instanceof FillingFragment);
        click(R.id.sheLayout);
        click(R.id.dayEditText);
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("LORREDOR")).getDialog();
        picker.updateDate(1995, 4, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        choose(R.id.liveEditText, 1);
        choose(R.id.purposeEditText, 2);
    }

    /** Signs in with e-mail and password from the signed-out menu, as a user does. */
    protected void signIn(String email, String password) {
        menu("Log in");
        type(R.id.emailEditText, email);
        type(R.id.passwordEditText, password);
        click(R.id.loginButton);
        await("signed in", () -> activity.settings.getIsLogin() && activity.settings.getUser() != null);
    }

    /** A second user on the stand-in, through its own socket: signs in and returns the socket with its hash. */
    protected Socket otherUser(String email, String password, String[] hash) throws Exception {
        Socket socket = IO.socket(url);
        CompletableFuture<String> login = new CompletableFuture<>();
        socket.on("userLogin", args -> login.complete((String) args[0]));
        socket.connect();
        socket.emit("userLogin", new JSONObject().put("email", email).put("pass", password).toString());
        hash[0] = new JSONObject(login.get(10, TimeUnit.SECONDS)).getString("hash");
        socket.emit("updateAuthClient", new JSONObject().put("hash", hash[0]));
        return socket;
    }

    /** Asks the stand-in, as this user on a socket of its own, and returns its answer. */
    protected JSONObject ask(String email, String password, String event) throws Exception {
        String[] hash = new String[1];
        Socket socket = otherUser(email, password, hash);
        CompletableFuture<String> reply = new CompletableFuture<>();
        socket.on(event, args -> reply.complete((String) args[0]));
        socket.emit(event, new JSONObject().put("hash", hash[0]).toString());
        try {
            return new JSONObject(reply.get(10, TimeUnit.SECONDS));
        } finally {
            socket.disconnect();
        }
    }
}
