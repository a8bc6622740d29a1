/*
 * Tests the conversation screen end to end. An account signs in, openChat walks from the chat list
 * into a conversation, and Anna, on a socket of her own, sends messages, read receipts and
 * live-chat events that the screen must show. The fields anna and annaHash are filled by anna()
 * and used by annaSends and the emits, so anna() must run first; each test that calls it
 * disconnects her socket before it ends. Messages are read through the adapter, where item 0 is
 * the newest. cash() reads the user's balance to check what each send or unlock costs. Recording
 * and playback run under Robolectric's shadows, with their files made by the test.
 */
package com.lorredor.jobs;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lorredor.AppTestCase;
import com.lorredor.R;
import com.lorredor.activities.PhotoActivity;
import com.lorredor.adapters.MessagesAdapter;
import com.lorredor.controllers.MediaController;
import com.lorredor.fragments.DialogsFragment;
import com.lorredor.fragments.MessagesFragment;
import com.lorredor.models.Message;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import io.socket.client.Socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36-J46: conversations and their messages, between the app's user and another user of the stand-in. */
public class ChatTest extends AppTestCase {

    /**
     * Null until anna() runs; every emit on it carries annaHash.
     */
    private Socket anna;
    private String annaHash;

    private RecyclerView messages() {
        return laidOut(view(R.id.recyclerView));
    }

    /**
     * Taken without laidOut, since callers need only the data, not the row views.
     */
    private MessagesAdapter adapter() {
        return (MessagesAdapter) ((RecyclerView) view(R.id.recyclerView)).getAdapter();
    }

    /**
     * The cast throws if another fragment is on screen, so callers await a MessagesFragment first.
     */
    private MessagesFragment chat() {
        return (MessagesFragment) screen();
    }

    /** Anna, on a socket of her own. */
    private void anna() throws Exception {
        String[] hash = new String[1];
        anna = otherUser("anna@app.example", "anna2024", hash);
        annaHash = hash[0];
    }

    private void annaSends(long conversationId, String type, String text, JSONArray attachments) throws Exception {
        anna.emit("sendChatMessage", new JSONObject().put("hash", annaHash).put("conversationId", conversationId)
                .put("type", type).put("message", text).put("attachment", attachments).toString());
    }

    /** Signs in and opens the chat with the user named name from the chat list. */
    private void openChat(String email, String password, String name) {
        launch();
        signIn(email, password);
        menu("Chat");
        RecyclerView[] list = new RecyclerView[1];
        // The lambda cannot assign a local, so the laid-out list is kept in list[0] for the row
        // lookup after the wait.
        await("chat list", () -> screen() instanceof DialogsFragment
                && find(list[0] = laidOut(view(R.id.recyclerView)), name) != null);
        View row = find(list[0], name);
        // Climbs to the list's direct child so the click reaches the row's own listener.
        while (row.getParent() != list[0]) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Waits until a conversation id is set, not -1, and at least one message is loaded, so
        // tests can read item 0 at once.
        await("conversation", () -> screen() instanceof MessagesFragment && screen().getView() != null
                && chat().getConversationId() != -1 && adapter().getItemCount() > 0);
    }

    /** The file the chat is recording to. */
    private File recording() throws Exception {
        // recordingPath is a private field of MessagesFragment, read by reflection to learn where
        // the current recording goes.
        java.lang.reflect.Field path = MessagesFragment.class.getDeclaredField("recordingPath");
        path.setAccessible(true);
        return new File((String) path.get(chat()));
    }

    private void send(String text) {
        type(R.id.editText, text);
        click(R.id.sendTextView);
    }

    private int cash() {
        return activity.settings.getUser().getUserCash();
    }

    @Test
    public void historyIsPagedAndReadReceiptsArrive() throws Exception {
        anna();
        // The half-second sleep gives the server time to store the 25 lines before Carl opens the
        // chat.
        for (int i = 0; i < 25; i++) {
            annaSends(100, "text", "Line " + i, new JSONArray());
        }
        Thread.sleep(500);
        openChat("carl@app.example", "carl2024", "Anna");
        assertEquals(20, adapter().getItemCount());
        assertEquals("Line 24", adapter().getItem(0).getMessageText());
        ((RecyclerView) view(R.id.recyclerView)).scrollToPosition(19);
        // Scrolling to position 19, the last loaded, pulls the next page. 28 items means 8 more:
        // the 5 remaining lines plus 3 older messages, the oldest being "Hi Carl!".
        await("next page", () -> adapter().getItemCount() == 28);
        assertEquals("Hi Carl!", adapter().getItem(27).getMessageText());

        send("Are you still there?");
        // A positive id marks the server's confirmation. An unconfirmed read state may be null or
        // 0, so both count as unread here, until Anna's userReadMessages on conversation 100 sets
        // it to 1.
        await("sent", () -> adapter().getItem(0).getMessageId() > 0);
        assertEquals(Integer.valueOf(0), adapter().getItem(0).getMessageRead() == null ? Integer.valueOf(0)
                : adapter().getItem(0).getMessageRead());
        anna.emit("userReadMessages", new JSONObject().put("hash", annaHash).put("conversationId", 100).toString());
        await("read receipt", () -> Integer.valueOf(1).equals(adapter().getItem(0).getMessageRead()));
        anna.disconnect();
    }

    @Test
    public void textIsSentPaidForAndPushedToTheOtherUser() throws Exception {
        anna();
        CompletableFuture<String> pushed = new CompletableFuture<>();
        // Registered before Carl sends, so the push cannot arrive before anyone listens; the
        // future keeps the first payload.
        anna.on("sendChatMessage", args -> pushed.complete((String) args[0]));
        openChat("carl@app.example", "carl2024", "Anna");
        int before = cash();
        type(R.id.editText, "Dinner tonight?");
        // Clicked directly and inspected at once: the pending item has messageRead -1 and a
        // negative id until the server answers.
        view(R.id.sendTextView).performClick();
        assertEquals(Integer.valueOf(-1), adapter().getItem(0).getMessageRead());
        assertTrue(adapter().getItem(0).getMessageId() < 0);
        // A text message costs 1, so the balance must drop from before to before - 1.
        await("confirmed", () -> adapter().getItem(0).getMessageId() > 0 && cash() == before - 1);
        assertEquals("Dinner tonight?", new JSONObject(pushed.get(10, TimeUnit.SECONDS)).getString("messageText"));
        // Exactly one row shows the text, so the pending item and the server's copy end up as one.
        // RulesTest shows such messages are equal whatever their ids.
        assertEquals(1, all(messages(), R.id.textTextView).stream()
                .filter(v -> "Dinner tonight?".contentEquals(((TextView) v).getText())).count());
        anna.disconnect();
    }

    @Test
    public void firstMessageMakesTheConversationAndTooLittleCashAsksForARefill() throws Exception {
        launch();
        signIn("dan@app.example", "dan2024");
        // Dan opens a chat with Bella, user 3, straight from a bundle. They have no conversation
        // yet, so the id is -1.
        activity.openChat(bundleFor(3, "Bella"));
        await("chat", () -> screen() instanceof MessagesFragment && screen().getView() != null);
        settle();
        assertEquals(-1, chat().getConversationId());
        send("Hello Bella");
        // Sending must still create the conversation (id above 0), but Dan's balance is too low.
        // The refill dialog is recognised by its imageView, and no message is added.
        await("refill", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.imageView) != null);
        assertTrue(chat().getConversationId() > 0);
        assertEquals(0, adapter().getItemCount());
    }

    private static android.os.Bundle bundleFor(int userId, String name) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("userId", userId);
        bundle.putString("userName", name);
        return bundle;
    }

    @Test
    public void stickerAndEmojiAreSent() {
        openChat("carl@app.example", "carl2024", "Anna");
        int before = cash();
        // The smile button opens a tab strip (stickersRecyclerView) over a grid
        // (smilesRecyclerView). The first grid item puts an emoji into the text field, which is
        // then sent as text.
        click(R.id.smileImageView);
        RecyclerView tabs = laidOut(view(R.id.stickersRecyclerView));
        RecyclerView grid = laidOut(view(R.id.smilesRecyclerView));
        grid.getChildAt(0).performClick();
        settle();
        send(((TextView) view(R.id.editText)).getText().toString());
        await("emoji sent", () -> adapter().getItem(0).getMessageId() > 0);
        // The second tab turns the grid into stickers, so the grid is laid out again before its
        // first item is tapped. A sticker is sent at once, with a link under url/stickers/.
        tabs.getChildAt(1).performClick();
        settle();
        laidOut(grid).getChildAt(0).performClick();
        await("sticker sent", () -> "sticker".equals(adapter().getItem(0).getType()) && adapter().getItem(0).getMessageId() > 0);
        assertTrue(adapter().getItem(0).getLink().startsWith(url + "/stickers/"));
        // Costs add up: 1 for the emoji text plus 2 for the sticker, so before - 3.
        await("paid", () -> cash() == before - 1 - 2);
    }

    @Test
    public void photoAndVoiceAreUploadedAndSentAndAnEmptyRecordingIsRefused() throws Exception {
        openChat("carl@app.example", "carl2024", "Anna");
        // Recording needs RECORD_AUDIO granted. The picked picture is handled by the service that
        // runService runs, and filesScrollView shows once it is ready.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        pickPicture(R.id.attachTextView, "chat.jpg");
        runService();
        await("file ready", () -> view(R.id.filesScrollView).getVisibility() == View.VISIBLE);

        // The recorder is Android's, under Robolectric's shadow, which writes no file: each recording's file is made
        // here as the recorder would, empty the first time.
        click(R.id.recordTextView);
        // The label reads "Stop" while recording. The file is then created empty, and stopping
        // must be refused with "The file is empty".
        assertEquals("Stop", ((TextView) view(R.id.recordTextView)).getText().toString());
        recording().createNewFile();
        click(R.id.recordTextView);
        runService();
        await("empty recording refused", () -> "The file is empty".equals(dialogText()));

        click(R.id.recordTextView);
        // Second recording, now with bytes in it. After the service runs, the files layout must
        // hold two entries, the photo and the voice, sent in that order as photo then audio
        // attachments.
        try (FileOutputStream out = new FileOutputStream(recording())) {
            out.write("OggS voice message".getBytes());
        }
        click(R.id.recordTextView);
        runService();
        await("two files", () -> ((android.view.ViewGroup) view(R.id.chatFilesLayout)).getChildCount() == 2);
        click(R.id.sendTextView);
        await("sent", () -> adapter().getItem(0).getMessageId() > 0);
        List<com.lorredor.models.Attachment> sent = adapter().getItem(0).getAttachments();
        assertEquals(2, sent.size());
        assertEquals("photo", sent.get(0).getType());
        assertEquals("audio", sent.get(1).getType());
    }

    /** Two paid photos unlocked one right after the other are both paid and both shown. */
    @Test
    public void paidPhotosAreUnlockedViewedAndSaved() throws Exception {
        anna();
        // Anna's new message carries a paid photo. Together with the one already in the
        // conversation, this makes the two buy layouts counted below.
        annaSends(100, "text", "One more", new JSONArray().put(new JSONObject().put("type", "photo")
                .put("path", "/files/anna.jpg")));
        Thread.sleep(300);
        openChat("carl@app.example", "carl2024", "Anna");
        int before = cash();
        List<View> buy = all(messages(), R.id.buyLayout);
        assertEquals(2, buy.size());
        // Both unlocks are tapped back to back. Each must be charged and shown: no buy layout
        // stays visible, and the balance falls by 10 in total.
        buy.get(0).performClick();
        buy.get(1).performClick();
        await("both unlocked", () -> all(messages(), R.id.buyLayout).stream()
                .noneMatch(v -> v.getVisibility() == View.VISIBLE));
        await("paid", () -> cash() == before - 10);
        anna.disconnect();

        View photo = all(messages(), R.id.dotsImageView).get(0);
        // The imageView beside the first dotsImageView opens PhotoActivity, with a path under
        // url/files/.
        all(((View) photo.getParent()), R.id.imageView).get(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), view.getComponent().getClassName());
        assertTrue(view.getStringExtra("path").startsWith(url + "/files/"));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage permission granted, tapping the dots starts a save. The loop drains every
        // started service, since others may have been started too, and keeps the one whose action
        // is action_save_image.
        photo.performClick();
        Intent[] save = new Intent[1];
        await("save started", () -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedService()) != null; ) {
                if ("action_save_image".equals(i.getAction())) {
                    save[0] = i;
                }
            }
            return save[0] != null;
        });
        assertTrue(save[0].getStringExtra("path").startsWith(url + "/files/"));
    }

    @Test
    public void unlockWithTooLittleCashAsksForARefill() throws Exception {
        anna();
        String[] ginaHash = new String[1];
        Socket gina = otherUser("gina@app.example", "gina2024", ginaHash);
        CompletableFuture<String> made = new CompletableFuture<>();
        anna.on("createConversation", args -> made.complete((String) args[0]));
        // Anna makes a conversation with user 8 and waits for the server's reply to learn its id,
        // then sends a paid video into it.
        anna.emit("createConversation", new JSONObject().put("hash", annaHash).put("userId", 8).toString());
        long conversation = new JSONObject(made.get(10, TimeUnit.SECONDS)).getLong("conversationId");
        annaSends(conversation, "text", "A video for you", new JSONArray().put(new JSONObject()
                .put("type", "video").put("path", "/files/anna-video.mp4").put("thumbPath", "/files/anna-video.jpg")));
        Thread.sleep(300);
        gina.disconnect();
        openChat("gina@app.example", "gina2024", "Anna");
        // The unlock must be refused for lack of cash: the refill dialog shows, the balance stays
        // 5 and the buy layout is enabled again.
        all(messages(), R.id.buyLayout).get(0).performClick();
        await("refill", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.imageView) != null);
        assertEquals(5, cash());
        await("buy restored", () -> all(messages(), R.id.buyLayout).get(0).isEnabled());
        anna.disconnect();
    }

    @Test
    public void voiceMessagePlaysAndSeeks() throws Exception {
        openChat("carl@app.example", "carl2024", "Anna");
        File voice = new File(activity.getFilesDir(), "voice-test.ogg");
        try (FileOutputStream out = new FileOutputStream(voice)) {
            out.write("OggS".getBytes());
        }
        // ShadowMediaPlayer plays only sources it has been told about: this one lasts 4000 ms and
        // prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(4000, 0));
        // The audio attachment is put on item 0 and the row rebound with notifyItemChanged, so the
        // row shows a player for the local file.
        Message message = adapter().getItem(0);
        com.lorredor.models.Attachment audio = new com.lorredor.models.Attachment();
        audio.setType("audio");
        audio.setPath(url + "/files/voice-test.ogg");
        audio.setLocalPath(voice.getAbsolutePath());
        io.realm.RealmList<com.lorredor.models.Attachment> attachments = new io.realm.RealmList<>();
        attachments.add(audio);
        message.setAttachments(attachments);
        adapter().notifyItemChanged(0);
        View play = all(messages(), R.id.audioImageView).get(0);
        play.performClick();
        // The tap must start playback of exactly this file, and the shown time must move off 0:00.
        assertTrue(MediaController.getInstance().isPlaying(voice.getAbsolutePath()));
        await("progress", () -> !"0:00".contentEquals(((TextView) all(messages(), R.id.audioTextView).get(0)).getText()));
        View wave = all(messages(), R.id.seekBarWaveformView).get(0);
        // The waveform is given a 200 px width. Lifting at x=150 is 75% of 4000 ms, that is 3000
        // ms, shown as 0:03. A second tap on play pauses.
        wave.layout(0, 0, 200, 32);
        wave.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        wave.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 150, 10, 0));
        await("seeked", () -> "0:03".contentEquals(((TextView) all(messages(), R.id.audioTextView).get(0)).getText()));
        play.performClick();
        assertTrue(MediaController.getInstance().isPaused());
    }

    @Test
    public void linkPreviewTranslationAndYouTube() throws Exception {
        openChat("carl@app.example", "carl2024", "Anna");
        // A link to the welcome page must get a preview with its title. The missing page must show
        // the failed_preview text followed by a newline and the link.
        send("Look at " + url + "/pages/welcome");
        await("preview", () -> find(messages(), "Welcome to the club") != null);
        send("And " + url + "/pages/missing");
        String failed = activity.getString(R.string.failed_preview) + "\n" + url + "/pages/missing";
        await("failed preview", () -> find(messages(), failed) != null);

        // The last item is the oldest, "Hi Carl!". Its menu's first entry translates it, and the
        // translation must read "Hola Carl!".
        int hi = adapter().getItemCount() - 1;
        assertEquals("Hi Carl!", adapter().getItem(hi).getMessageText());
        chat().onClick(hi);
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        laidOut(menu.getRecyclerView()).getChildAt(0).performClick();
        await("translated", () -> "Hola Carl!".contentEquals(((TextView) view(R.id.translateTextView)).getText()));

        // A YouTube id must open the watch URL built from it.
        chat().onYouTube("abc123");
        assertEquals("https://www.youtube.com/watch?v=abc123", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void liveChatIsRequestedConfirmedDeclinedAndClosed() throws Exception {
        anna();
        CompletableFuture<String> request = new CompletableFuture<>();
        anna.on("requestLiveChat", args -> request.complete((String) args[0]));
        openChat("carl@app.example", "carl2024", "Anna");
        // Carl's request reaches Anna carrying his user id, 4. Her decline, confirm and close
        // events must each change the status text in that order.
        click(R.id.streamTextView);
        assertEquals(4, new JSONObject(request.get(10, TimeUnit.SECONDS)).getInt("userId"));

        anna.emit("declineLiveChat", new JSONObject().put("hash", annaHash).put("userId", 4).toString());
        await("declined", () -> "The camera was declined".contentEquals(((TextView) view(R.id.statusTextView)).getText()));
        anna.emit("confirmLiveChat", new JSONObject().put("hash", annaHash).put("userId", 4).put("peer_id", "p2").toString());
        await("on", () -> "The camera is on".contentEquals(((TextView) view(R.id.statusTextView)).getText()));
        anna.emit("closeLiveChat", new JSONObject().put("hash", annaHash).put("userId", 4).toString());
        await("off", () -> "The camera is off".contentEquals(((TextView) view(R.id.statusTextView)).getText()));

        CompletableFuture<String> confirmed = new CompletableFuture<>();
        anna.on("confirmLiveChat", args -> confirmed.complete((String) args[0]));
        // Anna's own request shows a dialog. Confirming it must send confirmLiveChat with modelId
        // 4.
        anna.emit("requestLiveChat", new JSONObject().put("hash", annaHash).put("userId", 4).toString());
        await("camera request", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView() != null
                && dialogText().contains("Anna wants to turn on"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE)
                .performClick();
        assertEquals(4, new JSONObject(confirmed.get(10, TimeUnit.SECONDS)).getInt("modelId"));
        anna.disconnect();
    }

    @Test
    public void messagesAreSelectedAndCopied() {
        openChat("carl@app.example", "carl2024", "Anna");
        // The second menu entry starts selection with item 0. Tapping another row adds it, making
        // 2 selected.
        chat().onClick(0);
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        laidOut(menu.getRecyclerView()).getChildAt(1).performClick();
        settle();
        assertEquals("1 selected", ((TextView) view(R.id.selectedTextView)).getText().toString());
        List<View> rows = all(messages(), R.id.textTextView);
        View second = rows.get(1);
        while (second.getParent() != messages()) {
            second = (View) second.getParent();
        }
        second.performClick();
        settle();
        assertEquals("2 selected", ((TextView) view(R.id.selectedTextView)).getText().toString());
        click(R.id.copyTextView);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text joins the selected messages oldest first (item 1, then item 0) with a
        // newline, and copying closes the selection bar.
        assertEquals(adapter().getItem(1).getMessageText() + "\n" + adapter().getItem(0).getMessageText(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(View.GONE, view(R.id.selectLayout).getVisibility());
    }
}
