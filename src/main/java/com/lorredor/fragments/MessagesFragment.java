/*
 * Runs one conversation screen: it reads conversation, user and stream settings from its
 * arguments, sends requests over MainActivity's socket through emit, and takes the answers in
 * public methods called on the fragment MainActivity holds. Messages live in a reversed
 * MessagesAdapter list whose position 0 is the newest; own messages appear at once under negative
 * ids and are swapped for the server's copy in addMessage or dropped in setErrorMessage.
 * Attachments are uploaded by APIIntentService, return as a broadcast and wait in files until the
 * next text message, and voice recording and playback go through the shared MediaController.
 */
package com.lorredor.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.activities.PhotoActivity;
import com.lorredor.activities.VideoActivity;
import com.lorredor.adapters.MessagesAdapter;
import com.lorredor.adapters.SmilesAdapter;
import com.lorredor.adapters.StickersAdapter;
import com.lorredor.controllers.MediaController;
import com.lorredor.controllers.NotificationCenter;
import com.lorredor.listeners.ChatFilesListener;
import com.lorredor.listeners.MessagesListener;
import com.lorredor.models.Attachment;
import com.lorredor.models.Message;
import com.lorredor.models.Settings;
import com.lorredor.models.Sticker;
import com.lorredor.services.APIIntentService;
import com.lorredor.utils.MediaPicker;
import com.lorredor.utils.Properties;
import com.lorredor.utils.Utils;

import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import io.realm.RealmList;

/**
 * The conversation with one user: its messages page by page (newest at the bottom), read receipts, text, emoji,
 * stickers, photos, videos and voice messages to send, paid attachments to unlock, translation, selection, and the
 * live-chat camera. The server's replies come through MainActivity's socket listeners.
 */
public class MessagesFragment extends Fragment implements MessagesListener, ChatFilesListener {

    /**
     * Page size for getChatMessages; a reply shorter than this marks the history fully loaded.
     */
    private static final int COUNT_MESSAGES = 20;
    /** The text smiles, pack -2, sent as emoji in a text message. */
    private static final String[] SMILES = {"&#x1F600;", "&#x1F602;", "&#x1F60D;", "&#x1F618;", "&#x1F609;",
            "&#x1F60E;", "&#x1F622;", "&#x1F621;", "&#x1F44D;", "&#x2764;", "&#x1F339;", "&#x1F525;"};

    private MainActivity mainActivity;
    private View view;
    private RecyclerView recyclerView;
    private MessagesAdapter messagesAdapter;
    private StickersAdapter stickersAdapter;
    private SmilesAdapter smilesAdapter;
    private MediaPicker mediaPicker;
    private EditText editText;
    private LinearLayout filesLayout;
    private TextView statusTextView, streamTextView, translateTextView, recordTextView, selectedTextView;

    /**
     * -1 until the server names a conversation with this user; while -1 no pages are requested and
     * outgoing messages wait in waitingConversation.
     */
    private long conversationId = -1;
    private String conversationType;
    private int userId;
    private Integer modelStream;
    private boolean userStream;
    private boolean streaming;
    /**
     * Offset of the last page requested; setMessages replaces the list when it is 0 and appends
     * otherwise.
     */
    private int offset;
    /**
     * loading blocks a second page request until a reply arrives; allLoaded stops requests once a
     * short page came back.
     */
    private boolean loading, allLoaded;
    private int unreadReceiversCount;
    /**
     * Local ids for unsent messages count down from -1, so a negative id marks a message as
     * waiting and stays apart from server ids.
     */
    private long pendingId = -1;
    /** The messages whose purchaseAttachment answers are awaited, in the order the requests were sent. */
    private final Queue<Long> buyingMessageIds = new ArrayDeque<>();
    /**
     * Set while a recording started here runs; record() uses it to choose between starting and
     * stopping.
     */
    private String recordingPath;
    /**
     * Uploaded attachments waiting to go with the next text message.
     */
    private final List<Attachment> files = new ArrayList<>();
    /**
     * Complete sendChatMessage payloads written before a conversation exists, in the order
     * written.
     */
    private final List<JSONObject> waitingConversation = new ArrayList<>();
    /**
     * Every sticker the grid can show: the text smiles first, then the server's stickers.
     */
    private final List<Sticker> smiles = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // MainActivity hands server replies to the fragment held here, so this is set before any
        // request below goes out; onAttach has already set mainActivity.
        mainActivity.fragment = this;
        view = inflater.inflate(R.layout.fragment_messages, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        conversationId = args.getLong("conversationId", -1);
        conversationType = args.getString("conversationType", "chat");
        userId = args.getInt("userId");
        // getInt alone would give 0 for a missing key, so containsKey keeps null meaning no
        // stream.
        modelStream = args.containsKey("modelStream") ? args.getInt("modelStream") : null;
        userStream = args.getBoolean("userStream");

        view.findViewById(R.id.menuLayout).setOnClickListener(v -> mainActivity.onBackPressed());
        ((TextView) view.findViewById(R.id.titleTextView)).setText(args.getString("userName"));
        SimpleDraweeView photoImageView = view.findViewById(R.id.photoImageView);
        String photo = args.getString("userPhoto");
        if (photo != null) {
            photoImageView.setImageURI(photo.startsWith("http") ? photo : "https://media.example:6010" + photo);
        }
        photoImageView.setOnClickListener(v -> mainActivity.openProfile(userId));

        statusTextView = view.findViewById(R.id.statusTextView);
        translateTextView = view.findViewById(R.id.translateTextView);
        translateTextView.setOnClickListener(v -> v.setVisibility(View.GONE));
        streamTextView = view.findViewById(R.id.streamTextView);
        // The camera button shows only when a stream was offered in either direction.
        streamTextView.setVisibility(modelStream != null || userStream ? View.VISIBLE : View.GONE);
        streamTextView.setOnClickListener(v -> {
            // While streaming, the camera is closed on the server and locally at once; otherwise a
            // request goes out and the status waits for connectStreamUser or declineStreamUser.
            if (streaming) {
                emit("closeLiveChat", "userId", userId);
                closeStreamUser(userId);
            } else {
                emit("requestLiveChat", "userId", userId);
                showStatus("Waiting for the camera to be accepted");
            }
        });

        Settings settings = mainActivity.settings;
        messagesAdapter = new MessagesAdapter(new ArrayList<>(), conversationType, settings, mainActivity,
                getResources().getDisplayMetrics().widthPixels);
        messagesAdapter.setMessagesListener(this);
        // Prices per message kind from the settings, kept until setCost brings a new map.
        Map<String, Integer> cost = new HashMap<>();
        cost.put("chat", settings.getCostSymbol());
        cost.put("chat_emoji", settings.getCostEmoji());
        cost.put("chat_sticker", settings.getCostSticker());
        cost.put("chat_photo_send", settings.getCostSendPhoto());
        cost.put("chat_video_send", settings.getCostSendVideo());
        cost.put("chat_audio_send", settings.getCostSendAudio());
        cost.put("chat_photo_buy", settings.getCostBuyPhoto());
        cost.put("chat_video_buy", settings.getCostBuyVideo());
        cost.put("chat_audio_buy", settings.getCostBuyAudio());
        messagesAdapter.setCost(cost);
        // The adapter follows playback progress and end; onDestroyView removes it from the same
        // two ids.
        NotificationCenter.getInstance().addObserver(messagesAdapter, NotificationCenter.messagePlayingDidReset);
        NotificationCenter.getInstance().addObserver(messagesAdapter,
                NotificationCenter.messagePlayingProgressDidChanged);

        recyclerView = view.findViewById(R.id.recyclerView);
        // reverseLayout puts position 0, the newest message, at the bottom.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(messagesAdapter);
        // The list is newest first and drawn from the bottom, so the oldest loaded message is the last position.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A page is requested when the view gets within three items of the oldest loaded
                // one: with 20 items, seeing position 17 asks for offset 20. The flags keep one
                // request in flight and none after a short page.
                if (!loading && !allLoaded && conversationId != -1
                        && layoutManager.findLastVisibleItemPosition() >= messagesAdapter.getItemCount() - 3) {
                    getMessages(messagesAdapter.getItemCount());
                }
            }
        });

        editText = view.findViewById(R.id.editText);
        view.findViewById(R.id.sendTextView).setOnClickListener(v -> sendText());
        filesLayout = view.findViewById(R.id.chatFilesLayout);
        recordTextView = view.findViewById(R.id.recordTextView);
        recordTextView.setOnClickListener(v -> record());
        initSelection();
        initSmiles();
        initMediaPicker();

        // Upload results and errors arrive as these broadcasts; both receivers are removed in
        // onDestroyView.
        ContextCompat.registerReceiver(mainActivity, attachmentReceiver,
                new IntentFilter("com.youproud.get_chat_attachment"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(mainActivity, errorReceiver,
                new IntentFilter("com.youproud.error_message"), ContextCompat.RECEIVER_NOT_EXPORTED);

        emit("getUserStickers");
        // With no conversation id the server is first asked whether one exists, and
        // setConversationId takes the answer.
        if (conversationId == -1) {
            emit("checkPrivateConversationExists", "userId", userId);
        } else {
            getMessages(0);
        }
        // A screen opened with the other user's stream accepts it at once.
        if (userStream) {
            setStreamUser();
        }
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onDestroyView() {
        // The receivers are registered on the activity, so they are removed here to stop them
        // outliving this view.
        mainActivity.unregisterReceiver(attachmentReceiver);
        mainActivity.unregisterReceiver(errorReceiver);
        NotificationCenter.getInstance().removeObserver(messagesAdapter, NotificationCenter.messagePlayingDidReset);
        NotificationCenter.getInstance().removeObserver(messagesAdapter,
                NotificationCenter.messagePlayingProgressDidChanged);
        // Playback is paused, not released, so the shared player keeps its file.
        MediaController.getInstance().pause();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picks reach the picker; a cancelled pick is ignored.
        if (resultCode == Activity.RESULT_OK) {
            mediaPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The picker's own permission request goes to it; the audio request made by record()
        // starts recording once granted.
        if (requestCode == MediaPicker.PERMISSION_REQUEST) {
            mediaPicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (requestCode == MainActivity.PERMISSION_WRITE_REQUEST + 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            record();
        }
    }

    /* Requests. Each carries the hash; a reply comes back under the same name. */

    private void emit(String event, Object... keysAndValues) {
        try {
            // Arguments alternate key and value, so they must come in pairs, and every payload
            // also carries the account hash. emit("getChatMessages", "conversationId", 5,
            // "offset", 0, "count", 20) sends {hash, conversationId: 5, offset: 0, count: 20} as a
            // JSON string.
            JSONObject data = new JSONObject();
            data.put("hash", mainActivity.settings.getHash());
            for (int i = 0; i < keysAndValues.length; i += 2) {
                data.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            mainActivity.socket.emit(event, data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getMessages(int offset) {
        // Kept so setMessages can tell the first page from later ones.
        this.offset = offset;
        loading = true;
        emit("getChatMessages", "conversationId", conversationId, "offset", offset, "count", COUNT_MESSAGES);
    }

    /* What MainActivity hands on from the server. */

    public long getConversationId() {
        return conversationId;
    }

    /** The answer to checkPrivateConversationExists: null when the two users have no conversation yet. */
    public void setConversationId(Long conversationId) {
        // A found conversation loads its first page; none gives an empty list marked fully loaded,
        // and later messages wait for createConversation.
        if (conversationId != null) {
            this.conversationId = conversationId;
            getMessages(0);
        } else {
            setMessages(new ArrayList<>());
        }
    }

    /** A conversation made for the first message: the messages written meanwhile go now. */
    public void setNewConversation(long conversationId, List<Integer> participantIds) {
        this.conversationId = conversationId;
        // Each queued payload already holds the hash and content and only lacks the conversation
        // id, added here before sending in the order written.
        for (JSONObject message : waitingConversation) {
            try {
                message.put("conversationId", conversationId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mainActivity.socket.emit("sendChatMessage", message.toString());
        }
        waitingConversation.clear();
    }

    public int getOffset() {
        return offset;
    }

    public int getUnreadReceiversCount() {
        return unreadReceiversCount;
    }

    public void setUnreadReceiversCount(int unreadReceiversCount) {
        this.unreadReceiversCount = unreadReceiversCount;
    }

    /** A page of messages, newest first; the first page replaces the list and is marked read. */
    public void setMessages(List<Message> messages) {
        loading = false;
        // A page shorter than 20 means no older messages remain.
        allLoaded = messages.size() < COUNT_MESSAGES;
        if (offset == 0) {
            // The adapter gets its own list, not the caller's.
            messagesAdapter.setItems(new ArrayList<>(messages));
            if (conversationId != -1) {
                // Only the first page marks the conversation read, and only when one exists.
                emit("userReadMessages", "conversationId", conversationId);
            }
        } else {
            messagesAdapter.addLastItems(messages);
        }
    }

    /**
     * A message the server sent or confirmed. Only this conversation's are shown; a confirmed own message takes the
     * place of the oldest one still waiting.
     */
    public void addMessage(Message message) {
        boolean own = message.getUserId().equals(mainActivity.settings.getUser().getUserId());
        // Messages with no conversation or another one are ignored; the boxed id is unboxed and
        // compared by value.
        if (message.getConversationId() == null || message.getConversationId() != conversationId) {
            return;
        }
        if (own) {
            // The scan runs from the highest position, the oldest, toward 0 and stops at the first
            // waiting item (negative id): it is removed unless it equals the incoming message, in
            // which case nothing is removed.
            for (int i = messagesAdapter.getItemCount() - 1; i >= 0; i--) {
                if (messagesAdapter.getItem(i).getMessageId() < 0 && !messagesAdapter.getItem(i).equals(message)) {
                    messagesAdapter.remove(i);
                    break;
                } else if (messagesAdapter.getItem(i).getMessageId() < 0) {
                    break;
                }
            }
        } else {
            // The other user's message is on screen, so it is marked read at once.
            emit("userReadMessages", "conversationId", conversationId);
        }
        messagesAdapter.addItem(message);
        // Position 0 is the newest message, at the bottom.
        recyclerView.scrollToPosition(0);
    }

    /** The other user read this conversation: every own message shows as read. */
    public void setReadMessages(int conversationId, int userId) {
        // Both ids must match; a receipt for another conversation or from another user changes
        // nothing.
        if (conversationId == this.conversationId && userId == this.userId) {
            messagesAdapter.setReadItems();
        }
    }

    /** A message that could not go: the waiting copies are dropped, and a short of cash opens the refill dialog. */
    public void setErrorMessage(String error) {
        // Every waiting copy goes, not only the last one sent; scanning down from the end keeps
        // each removal from shifting positions not yet checked.
        for (int i = messagesAdapter.getItemCount() - 1; i >= 0; i--) {
            if (messagesAdapter.getItem(i).getMessageId() < 0) {
                messagesAdapter.remove(i);
            }
        }
        // REFILL opens a dialog whose image opens the refill page for this account's hash in a
        // browser; any other error is shown as received.
        if (error.equals("REFILL")) {
            MaterialDialog dialog = new MaterialDialog.Builder(mainActivity)
                    .customView(R.layout.dialog_refill, true)
                    .positiveText("Close")
                    .theme(Theme.LIGHT)
                    .show();
            dialog.findViewById(R.id.imageView).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://m.app.example/refill/" + mainActivity.settings.getHash()))));
        } else {
            Utils.showModal(mainActivity, error);
        }
    }

    public void setCost(Map<String, Integer> cost) {
        messagesAdapter.setCost(cost);
        messagesAdapter.notifyDataSetChanged();
    }

    /** The answer to purchaseAttachment: the unlocked attachment, or null when it was not bought. */
    public void buyAttachment(Attachment attachment) {
        // Answers are matched to requests by order, taking the oldest id queued by
        // buyAttachment(Integer, Long); an answer with nothing queued is dropped.
        Long buyingMessageId = buyingMessageIds.poll();
        if (buyingMessageId == null) {
            return;
        }
        if (attachment != null) {
            messagesAdapter.buyAttachment(buyingMessageId, attachment);
        } else {
            messagesAdapter.errorAttachment(buyingMessageId);
        }
    }

    public void setTranslated(String text) {
        translateTextView.setText(text);
        translateTextView.setVisibility(View.VISIBLE);
    }

    public int getUserId() {
        return userId;
    }

    /** This user accepted the other's camera: the answer goes to the server and the chat is streamed. */
    public void setStreamUser() {
        // The peer id sent is "peer-" plus this account's user id, e.g. "peer-42" for user 42.
        emit("confirmLiveChat", "userId", userId, "peer_id", "peer-" + mainActivity.settings.getUser().getUserId());
        setStreaming(true);
    }

    public void connectStreamUser(Integer modelId, String peerId) {
        // The Integer is unboxed and compared by value with this conversation's user; answers
        // about other users change nothing.
        if (modelId == userId) {
            setStreaming(true);
        }
    }

    public void declineStreamUser(Integer modelId) {
        if (modelId == userId) {
            showStatus("The camera was declined");
        }
    }

    public void closeStreamUser(Integer userId) {
        if (userId == this.userId) {
            setStreaming(false);
            showStatus("The camera is off");
        }
    }

    private void setStreaming(boolean streaming) {
        this.streaming = streaming;
        // The button becomes visible after any change, even on a screen opened without a stream.
        streamTextView.setVisibility(View.VISIBLE);
        streamTextView.setText(streaming ? "Stop camera" : "Camera");
        messagesAdapter.setCanStream(streaming);
        if (streaming) {
            showStatus("The camera is on");
        }
    }

    private void showStatus(String status) {
        statusTextView.setText(status);
        statusTextView.setVisibility(View.VISIBLE);
    }

    /** The favourite packs' stickers; the smile tab of text smiles comes first. */
    public void setSmiles(List<Sticker> stickers) {
        smiles.clear();
        // The text smiles are rebuilt on each call as pack -2 with ids smile0 to smile11, so they
        // are always the first tab.
        for (int i = 0; i < SMILES.length; i++) {
            Sticker smile = new Sticker();
            smile.setStickerId("smile" + i);
            smile.setStickerImg(SMILES[i]);
            smile.setPackId(-2);
            smile.setActive(false);
            smiles.add(smile);
        }
        smiles.addAll(stickers);
        List<Sticker> packs = new ArrayList<>();
        List<Integer> packIds = new ArrayList<>();
        // One tab per pack id, each stood for by its first sticker in first-seen order, and only
        // the first tab is marked active; stickers in packs 7, 7, 9 give tabs for -2, 7 and 9.
        for (Sticker sticker : smiles) {
            if (!packIds.contains(sticker.getPackId())) {
                packIds.add(sticker.getPackId());
                sticker.setActive(packs.isEmpty());
                packs.add(sticker);
            }
        }
        stickersAdapter.setItems(packs);
        // The grid returns to the first tab, the text smiles.
        onPack(0);
    }

    /* Sending. */

    private void sendText() {
        String text = editText.getText().toString().trim();
        // Nothing goes when both text and attachment strip are empty; attachments alone go with
        // empty text.
        if (text.isEmpty() && files.isEmpty()) {
            return;
        }
        Message message = newMessage("text");
        message.setMessageText(text);
        // The attachments are copied into the message before files is cleared below.
        RealmList<Attachment> attachments = new RealmList<>();
        attachments.addAll(files);
        message.setAttachments(attachments);
        send(message);
        editText.setText("");
        files.clear();
        showFiles();
    }

    private Message newMessage(String type) {
        Message message = new Message();
        // The first waiting message gets -1, the next -2, and so on.
        message.setMessageId(pendingId--);
        message.setType(type);
        message.setUserId(mainActivity.settings.getUser().getUserId());
        message.setMessageRead(-1);
        message.setMessageTimeLong(System.currentTimeMillis());
        // Time of day as HH:mm in the device's default time zone.
        message.setMessageTimeStr(DateTimeFormat.forPattern("HH:mm").print(System.currentTimeMillis()));
        return message;
    }

    /** Shown at once as waiting (-1); the server's copy replaces it. Without a conversation one is made first. */
    private void send(Message message) {
        // The local copy carries null as its conversation while none exists.
        message.setConversationId(conversationId == -1 ? null : conversationId);
        messagesAdapter.addItem(message);
        recyclerView.scrollToPosition(0);
        try {
            JSONObject data = new JSONObject();
            data.put("hash", mainActivity.settings.getHash());
            data.put("userId", userId);
            data.put("type", message.getType());
            data.put("message", message.getMessageText() == null ? "" : message.getMessageText());
            data.put("link", message.getLink());
            JSONArray attachments = new JSONArray();
            if (message.getAttachments() != null) {
                for (Attachment attachment : message.getAttachments()) {
                    attachments.put(attachment.toJSON());
                }
            }
            data.put("attachment", attachments);
            // Only the first waiting message asks for a conversation; later ones queue behind it
            // until setNewConversation sends them all.
            if (conversationId == -1) {
                waitingConversation.add(data);
                if (waitingConversation.size() == 1) {
                    emit("createConversation", "userId", userId);
                }
            } else {
                data.put("conversationId", conversationId);
                mainActivity.socket.emit("sendChatMessage", data.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initSmiles() {
        final View smilesLayout = view.findViewById(R.id.smilesLayout);
        view.findViewById(R.id.smileImageView).setOnClickListener(v ->
                smilesLayout.setVisibility(smilesLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        stickersAdapter = new StickersAdapter(new ArrayList<>(), mainActivity);
        stickersAdapter.setStickersListener(this::onPack);
        RecyclerView stickersRecyclerView = view.findViewById(R.id.stickersRecyclerView);
        stickersRecyclerView.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
        stickersRecyclerView.setAdapter(stickersAdapter);
        int size = (int) Utils.dpToPx(mainActivity, 80);
        smilesAdapter = new SmilesAdapter(new ArrayList<>(), mainActivity, size, (int) Utils.dpToPx(mainActivity, 48));
        smilesAdapter.setListener(this::onSmile);
        RecyclerView smilesRecyclerView = view.findViewById(R.id.smilesRecyclerView);
        smilesRecyclerView.setLayoutManager(new GridLayoutManager(mainActivity, 5));
        smilesRecyclerView.setAdapter(smilesAdapter);
        // Fills the first tab with the text smiles before any server stickers arrive; it needs
        // both adapters created above.
        setSmiles(new ArrayList<>());
    }

    /** A pack tab: its stickers fill the grid. */
    private void onPack(int position) {
        // Out-of-range positions are ignored, which also covers an empty tab list.
        if (position < 0 || position >= stickersAdapter.getItemCount()) {
            return;
        }
        stickersAdapter.setActive(position);
        Integer packId = stickersAdapter.getItem(position).getPackId();
        List<Sticker> pack = new ArrayList<>();
        for (Sticker sticker : smiles) {
            // Pack ids are Integers, so they are compared with equals, not ==.
            if (sticker.getPackId().equals(packId)) {
                pack.add(sticker);
            }
        }
        smilesAdapter.setItems(pack);
    }

    /** A sticker goes at once; a text smile goes into the text. */
    private void onSmile(int position) {
        Sticker sticker = smilesAdapter.getItem(position);
        // Pack -2 marks a text smile, whose emoji is inserted at the cursor instead of being sent.
        if (sticker.getPackId() == -2) {
            editText.getText().insert(editText.getSelectionStart(), Utils.showEmoji(sticker.getStickerImg()));
        } else {
            Message message = newMessage("sticker");
            // A sticker message carries only a link: the configured sticker base URL, with a
            // built-in default, followed by the sticker's image name.
            message.setLink(Properties.getString(mainActivity, Properties.KEY_STICKER_URL, "http://203.0.113.10:3000") + sticker.getStickerImg());
            send(message);
        }
    }

    /* Attachments: picked or recorded, uploaded through APIIntentService, then sent with the next message. */

    private void initMediaPicker() {
        mediaPicker = new MediaPicker(mainActivity, this, R.string.photo, R.menu.chat_files);
        ImagePickerCallback images = new ImagePickerCallback() {
            @Override
            public void onImagesChosen(List<ChosenImage> list) {
                // Only the first chosen file is uploaded.
                upload(list.get(0).getOriginalPath());
            }

            @Override
            public void onError(String s) {
                Utils.showModal(mainActivity, s);
            }
        };
        VideoPickerCallback videos = new VideoPickerCallback() {
            @Override
            public void onVideosChosen(List<ChosenVideo> list) {
                upload(list.get(0).getOriginalPath());
            }

            @Override
            public void onError(String s) {
                Utils.showModal(mainActivity, s);
            }
        };
        mediaPicker.setImagePicker(R.id.actionPhoto, images);
        mediaPicker.setCameraImagePicker(R.id.actionCameraPhoto, images);
        mediaPicker.setVideoPicker(R.id.actionVideo, videos);
        mediaPicker.setCameraVideoPicker(R.id.actionCameraVideo, videos);
        mediaPicker.initClick(position -> {
        });
        view.findViewById(R.id.attachTextView).setOnClickListener(v -> mediaPicker.show());
    }

    private void upload(String path) {
        // The progress overlay stays until one of the receivers below hides it.
        mainActivity.progressLayout.setVisibility(View.VISIBLE);
        Intent intent = new Intent(mainActivity, APIIntentService.class);
        intent.setAction("action_chat_attachment");
        intent.putExtra("path", path);
        mainActivity.startService(intent);
    }

    /** Starts a voice message, or ends it and uploads it. */
    private void record() {
        // recordingPath tells the two states apart: set means stop and upload, null means start.
        if (recordingPath != null) {
            String path = MediaController.getInstance().stopRecording();
            recordingPath = null;
            recordTextView.setText("Mic");
            // A recording that failed to stop yields null and is not uploaded.
            if (path != null) {
                upload(path);
            }
        } else if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // This request code comes back in onRequestPermissionsResult, which calls record()
            // again once granted.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},
                    MainActivity.PERMISSION_WRITE_REQUEST + 1);
        } else {
            // Each recording gets a new file in the app's files directory, named by the current
            // time in milliseconds.
            String path = Utils.getFilesDir() + "/voice" + System.currentTimeMillis() + ".ogg";
            // On failure the button stays at Mic and recordingPath stays null.
            if (MediaController.getInstance().startRecording(path)) {
                recordingPath = path;
                recordTextView.setText("Stop");
            }
        }
    }

    private final BroadcastReceiver attachmentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mainActivity.progressLayout.setVisibility(View.GONE);
            // A broadcast without an attachment only hides the overlay.
            Attachment attachment = intent.getParcelableExtra("attachment");
            if (attachment != null) {
                files.add(attachment);
                showFiles();
            }
        }
    };

    private final BroadcastReceiver errorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mainActivity.progressLayout.setVisibility(View.GONE);
            String error = intent.getStringExtra("error");
            // A missing error text falls back to the app's generic error string.
            Utils.showModal(mainActivity, error != null ? error : getString(R.string.error));
        }
    };

    /** The strip of attachments waiting to be sent: a tap opens one, a long tap removes it. */
    private void showFiles() {
        // The strip is rebuilt from files on each change, so every view's captured position
        // matches its index.
        filesLayout.removeAllViews();
        for (int i = 0; i < files.size(); i++) {
            final int position = i;
            Attachment attachment = files.get(i);
            View file;
            // Photos and videos show a thumbnail, falling back to the file path, with the media
            // server prefix added to a relative path; any other type shows a Voice label.
            if ("photo".equals(attachment.getType()) || "video".equals(attachment.getType())) {
                SimpleDraweeView image = new SimpleDraweeView(mainActivity);
                String thumb = attachment.getThumbPath() != null ? attachment.getThumbPath() : attachment.getPath();
                image.setImageURI(thumb.startsWith("http") ? thumb : "https://media.example:6010" + thumb);
                file = image;
            } else {
                TextView audio = new TextView(mainActivity);
                audio.setText("Voice");
                file = audio;
            }
            int size = (int) Utils.dpToPx(mainActivity, 56);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // These margins are raw pixels, not dp.
            params.setMargins(4, 4, 4, 4);
            filesLayout.addView(file, params);
            file.setOnClickListener(v -> onOpen(position));
            file.setOnLongClickListener(v -> {
                onDelete(position);
                return true;
            });
        }
        // The strip's scroll view is hidden while no attachment waits.
        view.findViewById(R.id.filesScrollView).setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onOpen(int position) {
        onAttachment(files.get(position));
    }

    @Override
    public void onDelete(int position) {
        // Removal shifts later indexes, so the strip is rebuilt to renumber its listeners.
        files.remove(position);
        showFiles();
    }

    /* Selection: a tap on a message offers to translate or select it; while some are selected a tap toggles. */

    private void initSelection() {
        selectedTextView = view.findViewById(R.id.selectedTextView);
        view.findViewById(R.id.cancelTextView).setOnClickListener(v -> {
            messagesAdapter.clearSelection();
            onSelect();
        });
        view.findViewById(R.id.copyTextView).setOnClickListener(v -> {
            StringBuilder text = new StringBuilder();
            // Walking from the highest position down to 0 joins the selected texts oldest first,
            // one per line; selected messages without text are skipped.
            for (int i = messagesAdapter.getItemCount() - 1; i >= 0; i--) {
                Message message = messagesAdapter.getItem(i);
                if (messagesAdapter.getSelectedItems().contains(message.getMessageId())
                        && message.getMessageText() != null) {
                    text.append(text.length() > 0 ? "\n" : "").append(message.getMessageText());
                }
            }
            ((ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("messages", text));
            messagesAdapter.clearSelection();
            onSelect();
        });
    }

    @Override
    public void onSelect() {
        // The selection bar shows only while at least one message is selected.
        int count = messagesAdapter.getSelectedCount();
        selectedTextView.setText(count + " selected");
        view.findViewById(R.id.selectLayout).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /* MessagesListener */

    @Override
    public void onProfile(int position) {
        mainActivity.openProfile(messagesAdapter.getItem(position).getUserId());
    }

    @Override
    public void onClick(int position) {
        final Message message = messagesAdapter.getItem(position);
        new MaterialDialog.Builder(mainActivity)
                .items("Translate", "Select")
                .itemsCallback((dialog, itemView, which, text) -> {
                    // Translate sends the message text with the language pair from the settings,
                    // and setTranslated shows the answer; Select adds the message id to the
                    // adapter's set and redraws the list.
                    if (which == 0) {
                        Settings settings = mainActivity.settings;
                        emit("translateChat", "text", message.getMessageText(), "langFrom", settings.getLangFrom(),
                                "langTo", settings.getLangTo());
                    } else {
                        messagesAdapter.getSelectedItems().add(message.getMessageId());
                        messagesAdapter.notifyDataSetChanged();
                        onSelect();
                    }
                })
                .theme(Theme.LIGHT)
                .show();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(int position) {
        // Null when that row is not currently laid out.
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Override
    public void onSaveAttachment(Attachment attachment) {
        // Nothing happens without write permission; a video uses the video save action, any other
        // type the image one.
        if (mainActivity.isPermissionWrite()) {
            Intent intent = new Intent(mainActivity, APIIntentService.class);
            intent.setAction("video".equals(attachment.getType()) ? "action_save_video" : "action_save_image");
            String path = attachment.getPath();
            intent.putExtra("path", path.startsWith("http") ? path : "https://media.example:6010" + path);
            mainActivity.startService(intent);
        }
    }

    @Override
    public void onAttachment(Attachment attachment) {
        Intent intent = new Intent(mainActivity, "video".equals(attachment.getType())
                ? VideoActivity.class : PhotoActivity.class);
        // The raw path is passed; the photo and video screens add the media prefix to a relative
        // one.
        intent.putExtra("path", attachment.getPath());
        startActivity(intent);
    }

    /** The adapter hands the message's id as its second argument. */
    @Override
    public void buyAttachment(Integer attachmentId, Long messageId) {
        // The id is queued before the request goes out, so buyAttachment(Attachment) can pair it
        // with the answer.
        buyingMessageIds.add(messageId);
        emit("purchaseAttachment", "attachmentId", attachmentId, "messageId", messageId);
    }

    @Override
    public void onYouTube(String videoId) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId)));
    }

    @Override
    public void onName(String username) {
        // The mention goes at the very start of the text, whatever the cursor position.
        editText.getText().insert(0, "@" + username + " ");
    }

    @Override
    public void onStarterPack() {
        mainActivity.buyStarterPack();
    }
}
