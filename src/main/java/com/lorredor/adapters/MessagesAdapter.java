/*
 * Binds a list of chat messages to RecyclerView rows, picking one of four layouts from two facts:
 * whether the sender is the signed-in user, and whether the message is a sticker. Text rows can
 * also show attachments, link previews, the sender's avatar and name, read status and a selection
 * checkbox. Attachments are photos, videos, an audio player with a waveform, or a buy or
 * starter-pack prompt when the file path is empty. Audio playback goes through the MediaController
 * singleton: audioPlayingPosition marks the playing row, and notifications reset or advance that
 * row's waveform, reaching its holder through the listener's getViewHolder. Audio files not yet on
 * disk are downloaded by an AsyncTask into the app files directory, and the row is then rebound.
 * Link previews are read from a Realm cache and refreshed by TextCrawler when the cache is older
 * than the message.
 */
package com.lorredor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.leocardz.link.preview.library.LinkPreviewCallback;
import com.leocardz.link.preview.library.SourceContent;
import com.leocardz.link.preview.library.TextCrawler;
import com.lorredor.R;
import com.lorredor.components.MediaActionDrawable;
import com.lorredor.components.SeekBar;
import com.lorredor.components.SeekBarWaveform;
import com.lorredor.controllers.MediaController;
import com.lorredor.controllers.NotificationCenter;
import com.lorredor.listeners.MessagesListener;
import com.lorredor.models.Attachment;
import com.lorredor.models.Link;
import com.lorredor.models.Message;
import com.lorredor.models.Settings;
import com.lorredor.utils.LogUtils;
import com.lorredor.utils.Utils;
import com.lorredor.view.SeekBarWaveformView;
import com.vanniktech.emoji.EmojiTextView;

import io.realm.Realm;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Receives playback events in didReceivedNotification and keeps selection, playback and price
 * state that every bind reads.
 */
public class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NotificationCenter.NotificationCenterDelegate {

    private static final String LOG_TAG = "MessagesAdapter";
    /**
     * Holds the same list object the caller passed in, not a copy. addItem inserts at index 0 and
     * addLastItems appends at the end, so index 0 holds the most recently added single message.
     */
    private List<Message> items = new ArrayList<>();
    /**
     * Message ids, not positions, so a selection survives inserts and removals. Whether this list
     * is empty decides between normal clicks and selection mode in both holder types.
     */
    private List<Long> selectedItems = new ArrayList<>();
    /**
     * Read once in the constructor. Every message's user id is compared with it through equals()
     * to choose right-hand (own) or left-hand layouts and sender-specific styling.
     */
    private Integer mainUserId;
    private Context context;

    private String conversationType;
    private Settings settings;
    /**
     * Pixel width of the screen. It is the upper bound in getViewWidth and the base of the text
     * wrap widths used to place the time label.
     */
    private int deviceWidth;

    private MessagesListener listener;

    /**
     * These four codes are the only values getItemViewType returns, and onCreateViewHolder maps
     * each one to a layout and holder class.
     */
    private final int VIEW_RIGHT_TEXT = 1;
    private final int VIEW_RIGHT_STICKER = 2;
    private final int VIEW_LEFT_TEXT = 3;
    private final int VIEW_LEFT_STICKER = 4;
    /**
     * Adapter position of the row whose audio was last started, or -1 when none. A play tap sets
     * it. A pause tap or clearAudioPlaying puts it back to -1.
     */
    private int audioPlayingPosition = -1;

    /**
     * When true, every purchase price shown on a locked attachment is doubled.
     */
    private boolean isCanStream;

    /**
     * settings.getUser() is dereferenced right away, so it must return a user when the adapter is
     * built.
     */
    public MessagesAdapter(List<Message> orders, String conversationType, Settings settings, Context context, int deviceWidth) {
        this.items = orders;
        this.conversationType = conversationType;
        this.settings = settings;
        this.context = context;
        this.deviceWidth = deviceWidth;

        mainUserId = settings.getUser().getUserId();
    }

    public void setMessagesListener(MessagesListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds every row so that prices already on screen pick up the new multiplier.
     */
    public void setCanStream(boolean isCanStream){
        this.isCanStream = isCanStream;
        this.notifyDataSetChanged();
    }

    /**
     * The right and left layouts of one kind share a holder class. Views that only some layouts
     * contain, such as the avatar or the status icon, are looked up and null-checked inside the
     * holders.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_RIGHT_TEXT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_message_right_text, parent, false);
            vh = new ViewTextHolder(view);
        } else if (viewType == VIEW_RIGHT_STICKER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_message_right_sticker, parent, false);
            vh = new ViewStickerHolder(view);
        } else if (viewType == VIEW_LEFT_TEXT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_message_left_text, parent, false);
            vh = new ViewTextHolder(view);
        } else if (viewType == VIEW_LEFT_STICKER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_message_left_sticker, parent, false);
            vh = new ViewStickerHolder(view);
        }

        return vh;
    }

    /**
     * Price table read by bind through the keys chat_photo_buy, chat_video_buy and chat_audio_buy.
     * The value is unboxed for the multiplication, so the map must be set and hold the key before
     * a locked attachment of that type is bound.
     */
    public void setCost(Map<String, Integer> coin){
        this.coin = coin;
    }

    /**
     * Only the type string "sticker" gets a sticker layout; every other type uses a text layout.
     * For example, a sticker from the main user gives VIEW_RIGHT_STICKER, and a "photo" message
     * from someone else gives VIEW_LEFT_TEXT.
     */
    @Override
    public int getItemViewType(int position) {

        if (items.get(position).getUserId().equals(mainUserId)) {
            if(items.get(position).getType().equals("sticker")){
                return VIEW_RIGHT_STICKER;
            }else {
                return VIEW_RIGHT_TEXT;
            }
        } else {
            if(items.get(position).getType().equals("sticker")){
                return VIEW_LEFT_STICKER;
            }else {
                return VIEW_LEFT_TEXT;
            }
        }

    }

    /**
     * Holders are recycled, so every visibility, padding, margin and background set in one branch
     * is also reset in the other branch. Otherwise a row would keep what the previous message left
     * on it.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Message order = items.get(position);
        if (holder instanceof ViewTextHolder) {
            final ViewTextHolder customHolder = (ViewTextHolder) holder;

            // extra is 3.5 dp in pixels; at density 3 it is 10.5 px. It is added to the time width
            // when padding the text so the inline time label has a small gap.
            final float scale = context.getResources().getDisplayMetrics().density;
            final float extra = scale * 3.5f;

            String time = order.getMessageTimeStr();
            // Only an isEdited value of exactly 1 adds the localized "edited" prefix; null or any
            // other value leaves the bare time.
            if (order.getIsEdited() != null && order.getIsEdited() == 1) {
                time = context.getString(R.string.edited) + " " + time;
            }
            customHolder.timeTextView.setText(time);
            // The width is measured after the text is set, so it includes any "edited" prefix. The
            // row has not been laid out yet, so getViewWidth measures it on demand.
            final int timeWidth = getViewWidth(customHolder.timeLayout);

            // The text size is 14 scaled by display density, so it roughly matches a 14 dp message
            // font. It is used only for these two measurement layouts, never for drawing.
            TextPaint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
            // Lays the text out at the full bubble width: device width minus 75 dp. At 1080 px and
            // density 3 that is 1080 - 225 = 855 px.
            StaticLayout staticLayout = new StaticLayout(order.getMessageText() != null ? order.getMessageText() : "", textPaint, Math.round(deviceWidth - Utils.dpToPx(context, 75)), StaticLayout.Alignment.ALIGN_NORMAL, 1, Utils.dpToPx(context, 5), true);

            // Lays the same text out with room kept for the time. With the numbers above and a
            // time width of 150 px, the width is 855 - 150 - 20 = 685 px. If both layouts give the
            // same line count, the last line has space for the time.
            StaticLayout staticLayoutTime = new StaticLayout(order.getMessageText() != null ? order.getMessageText() : "", textPaint, Math.round(deviceWidth - Utils.dpToPx(context, 75) - timeWidth - 20f), StaticLayout.Alignment.ALIGN_NORMAL, 1, Utils.dpToPx(context, 5), true);


            // Hidden by default so a recycled holder never keeps a player from an earlier audio
            // message.
            customHolder.audioLayout.setVisibility(View.GONE);

            // Only the first attachment is checked for audio. When it is audio with a path, the
            // player replaces the whole file area and any further attachments are not drawn.
            if (order.getAttachments() != null && order.getAttachments().size() != 0) {
                Attachment attachment = order.getAttachments().first();
                if (attachment.getType().equals("audio") && attachment.getPath() != null && !attachment.getPath().isEmpty()) {
                    customHolder.filesLayout.setVisibility(View.GONE);
                    customHolder.audioLayout.setVisibility(View.VISIBLE);

                    if(attachment.getLocalPath() == null){
                        // A path that does not start with "http" is treated as relative and gets
                        // the fixed media base address put in front.
                        String link = attachment.getPath();
                        if (!link.startsWith("http")) {
                            link = "https://media.example:6010" + link;
                        }

                        // The local file is named after the last URL segment. For example, a path
                        // ending in "/voice/123.m4a" maps to the files directory plus "/123.m4a".
                        // LoadingAudioTask derives the same name, so a finished download is found
                        // here on the next bind.
                        int lastSlashIndex = link.lastIndexOf('/');
                        if (lastSlashIndex != -1) {
                            String filename = link.substring(lastSlashIndex + 1);
                            String path = Utils.getFilesDir() + "/" + filename;
                            // An existing file is reused, and its path is stored on the attachment
                            // so later binds skip the lookup.
                            if(new File(path).exists()){
                                attachment.setLocalPath(path);
                            } else {
                                // The task keeps this row's message and looks it up again in the
                                // list when it finishes.
                                new LoadingAudioTask(position).execute(link);
                            }
                        }
                    }
                    // While a download is still running, this block is skipped. The task's
                    // notifyItemChanged rebinds the row once the local path has been set.
                    if(attachment.getLocalPath() != null){
                        Log.d("MessageAdapter", "firstAttachment.getLocalPath() " + attachment.getLocalPath());

                        // The middle colour passed is black on other people's messages and white
                        // on the main user's own messages; the other two colours are the same for
                        // both.
                        if (!order.getUserId().equals(mainUserId)) {
                            customHolder.seekBarWaveform.setColors(0xFFB1DEFF, Color.BLACK, 0xFFB1DEFF);
                        } else {
                            customHolder.seekBarWaveform.setColors(0xFFB1DEFF, Color.WHITE, 0xFFB1DEFF);
                        }

                        // The waveform comes from MediaController for this local file and is drawn
                        // by the row's waveform view.
                        customHolder.seekBarWaveformView.setWaveform(MediaController.getInstance().getWaveform(attachment.getLocalPath()));
                        // The cast binds before the division, so the duration is cut to an int and
                        // then integer-divided by 1000. For example, 65400 becomes 65 before
                        // formatting.
                        customHolder.audioTextView.setText(Utils.formatLongDuration((int) Utils.getDuration(attachment.getLocalPath()) / 1000));
                    }

                } else {
                    // The views are removed first because a recycled holder may still hold
                    // attachment views from another message.
                    customHolder.filesLayout.setVisibility(View.VISIBLE);
                    customHolder.filesLayout.removeAllViews();

                    // Each attachment gets its own freshly inflated view, chosen by type. Any type
                    // other than "photo" or "video" uses the audio attachment layout.
                    for (Attachment file : order.getAttachments()) {
                        if (file.getType().equals("photo")) {
                            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            ViewGroup layout = (ViewGroup) vi.inflate(R.layout.list_message_attachment_photo, null);
                            // A non-empty path means the file is available and can be shown. A
                            // null or empty path means the attachment is locked and a purchase or
                            // starter-pack prompt is shown instead.
                            if (file.getPath() != null && !file.getPath().isEmpty()) {

                                SimpleDraweeView im = (SimpleDraweeView) layout.findViewById(R.id.imageView);
                                // Absolute http paths are loaded as they are; any other path gets
                                // the media base address in front.
                                if (file.getPath().startsWith("http")) {
                                    im.setImageURI(file.getPath());
                                } else {
                                    im.setImageURI("https://media.example:6010" + file.getPath());
                                }

                                // The attachment travels on the view's tag, and every click
                                // handler reads it from there rather than from a captured
                                // variable.
                                im.setTag(file);
                                im.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Attachment item = (Attachment) view.getTag();

                                        listener.onAttachment(item);
                                    }
                                });

                                im.setLongClickable(true);
                                // Returning true consumes the long press, so the plain click that
                                // opens the attachment does not fire as well.
                                im.setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        Attachment item = (Attachment) view.getTag();
                                        listener.onSaveAttachment(item);
                                        return true;
                                    }
                                });

                                // The dots button offers the same save action as a long press on
                                // the image.
                                ImageView dotsImageView = (ImageView) layout.findViewById(R.id.dotsImageView);
                                dotsImageView.setTag(file);
                                dotsImageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Attachment item = (Attachment) v.getTag();
                                        listener.onSaveAttachment(item);
                                    }
                                });
                            } else {
                                // The preview area is hidden for locked files. Which prompt
                                // appears depends only on whether the user's refill value is
                                // greater than zero.
                                View mainLayout = layout.findViewById(R.id.mainLayout);
                                mainLayout.setVisibility(View.GONE);

                                if (settings.getUser().getUserRefill() != null && settings.getUser().getUserRefill() > 0) {

                                    RelativeLayout buyLayout = (RelativeLayout) layout.findViewById(R.id.buyLayout);
                                    buyLayout.setVisibility(View.VISIBLE);

                                    TextView priceTextView = (TextView) layout.findViewById(R.id.priceTextView);
                                    // The price is the table value, doubled when streaming is
                                    // allowed. For example, a table value of 10 shows 20 when
                                    // isCanStream is true and 10 otherwise.
                                    priceTextView.setText(String.valueOf(coin.get("chat_photo_buy") * (isCanStream?2:1)));

                                    // The tag packs the attachment id and message id. The click
                                    // handler casts them back to Integer and Long, so those
                                    // getters must return exactly those boxed types.
                                    buyLayout.setTag(new Object[]{file.getAttachmentId(), items.get(position).getMessageId()});
                                    buyLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Disabling the button stops repeated purchase taps. A
                                            // later notifyItemChanged, from buyAttachment or
                                            // errorAttachment, rebinds the row and inflates a new,
                                            // enabled button.
                                            v.setEnabled(false);
                                            Object[] ids = (Object[]) v.getTag();

                                            listener.buyAttachment((Integer) ids[0], (Long) ids[1]);
                                        }
                                    });
                                } else {
                                    // Users without a positive refill value get the starter-pack
                                    // entry instead of a price.
                                    View starterImageView = layout.findViewById(R.id.starterImageView);
                                    starterImageView.setVisibility(View.VISIBLE);
                                    starterImageView.setOnClickListener(v -> {
                                        listener.onStarterPack();
                                    });
                                }
                            }

                            customHolder.filesLayout.addView(layout);
                        } else if (file.getType().equals("video")) {

                            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            ViewGroup layout = (ViewGroup) vi.inflate(R.layout.list_message_attachment_video, null);
                            // Same rules as for photos, except that the preview loads the
                            // thumbnail path. Whether that path gets the media base address in
                            // front is decided by testing the attachment's main path.
                            if (file.getPath() != null && !file.getPath().isEmpty()) {

                                SimpleDraweeView im = (SimpleDraweeView) layout.findViewById(R.id.imageView);
                                if (file.getPath().startsWith("http")) {
                                    im.setImageURI(file.getThumbPath());
                                } else {
                                    im.setImageURI("https://media.example:6010" + file.getThumbPath());
                                }

                                im.setTag(file);
                                im.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Attachment item = (Attachment) view.getTag();

                                        listener.onAttachment(item);
                                    }
                                });

                                im.setLongClickable(true);
                                im.setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View view) {
                                        Attachment item = (Attachment) view.getTag();
                                        listener.onSaveAttachment(item);
                                        return true;
                                    }
                                });

                                ImageView dotsImageView = (ImageView) layout.findViewById(R.id.dotsImageView);
                                dotsImageView.setTag(file);
                                dotsImageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Attachment item = (Attachment) v.getTag();
                                        listener.onSaveAttachment(item);
                                    }
                                });
                            } else {
                                View mainLayout = layout.findViewById(R.id.mainLayout);
                                mainLayout.setVisibility(View.GONE);

                                if (settings.getUser().getUserRefill() != null && settings.getUser().getUserRefill() > 0) {

                                    RelativeLayout buyLayout = (RelativeLayout) layout.findViewById(R.id.buyLayout);
                                    buyLayout.setVisibility(View.VISIBLE);

                                    TextView priceTextView = (TextView) layout.findViewById(R.id.priceTextView);
                                    // Video prices use the chat_video_buy key with the same
                                    // doubling rule.
                                    priceTextView.setText(String.valueOf(coin.get("chat_video_buy")*(isCanStream?2:1)));

                                    buyLayout.setTag(new Object[]{file.getAttachmentId(), items.get(position).getMessageId()});
                                    buyLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            v.setEnabled(false);
                                            Object[] ids = (Object[]) v.getTag();

                                            listener.buyAttachment((Integer) ids[0], (Long) ids[1]);
                                        }
                                    });
                                } else {
                                    View starterImageView = layout.findViewById(R.id.starterImageView);
                                    starterImageView.setVisibility(View.VISIBLE);
                                    starterImageView.setOnClickListener(v -> {
                                        listener.onStarterPack();
                                    });
                                }
                            }

                            customHolder.filesLayout.addView(layout);
                        } else {
                            // Covers audio and any other type that reached this loop. Only the
                            // locked case adds controls; with a path, the inflated layout is added
                            // as it is.
                            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            ViewGroup layout = (ViewGroup) vi.inflate(R.layout.list_message_attachment_audio, null);
                            if (file.getPath() == null || file.getPath().isEmpty()) {

                                if (settings.getUser().getUserRefill() != null && settings.getUser().getUserRefill() > 0) {

                                    RelativeLayout buyLayout = (RelativeLayout) layout.findViewById(R.id.buyLayout);
                                    buyLayout.setVisibility(View.VISIBLE);

                                    TextView priceTextView = (TextView) layout.findViewById(R.id.priceTextView);
                                    priceTextView.setText(String.valueOf(coin.get("chat_audio_buy")*(isCanStream?2:1)));

                                    buyLayout.setTag(new Object[]{file.getAttachmentId(), items.get(position).getMessageId()});
                                    buyLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            v.setEnabled(false);
                                            Object[] ids = (Object[]) v.getTag();

                                            listener.buyAttachment((Integer) ids[0], (Long) ids[1]);
                                        }
                                    });
                                } else {
                                    View starterImageView = layout.findViewById(R.id.starterImageView);
                                    starterImageView.setVisibility(View.VISIBLE);
                                    starterImageView.setOnClickListener(v -> {
                                        listener.onStarterPack();
                                    });
                                }
                            }

                            customHolder.filesLayout.addView(layout);
                        }
                    }
                }
            } else {
                // A message with no attachments hides the file area left over from a recycled
                // holder.
                customHolder.filesLayout.setVisibility(View.GONE);
            }

            // The wrapper width is reset to WRAP_CONTENT on every bind and widened to MATCH_PARENT
            // only when link previews are shown. The params are written back further down.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) customHolder.wrapLayout.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;

            if (order.getMessageText() != null && order.getMessageText().length() != 0) {
                customHolder.textTextView.setVisibility(View.VISIBLE);
                // Newlines become <br/> before HTML parsing because HTML collapses plain newlines.
                // toString() then drops the markup, so the text view receives plain text with line
                // breaks kept.
                String text = Html.fromHtml(order.getMessageText().replaceAll("\n", "<br/>")).toString();
                // Links are taken from the parsed plain text, so markup in the raw message does
                // not produce extra links.
                List<String> links = Utils.extractLinks(text);
                Log.d(LOG_TAG, "" + links);
                if (!links.isEmpty()) {
                    customHolder.linksLayout.setVisibility(View.VISIBLE);
                    customHolder.linksLayout.removeAllViews();
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;

                    List<String> usesLinks = new LinkedList<>();
                    for (String link : links) {
                        if (!link.contains("://")) {
                            link = "https://" + link;
                        }
                        if (!usesLinks.contains(link.toLowerCase())) {
                            usesLinks.add(link.toLowerCase());
                            // A new preview object and view are made on every bind. It keeps the
                            // link in its original case and the message time, which decides
                            // whether a cached preview is refreshed.
                            ChatLinkPreview mLinkPreviewContainer = new ChatLinkPreview(link, order.getMessageTimeLong());

                            customHolder.linksLayout.addView(mLinkPreviewContainer.getMainView());
                            mLinkPreviewContainer.show();
                        }
                    }
                } else {
                    customHolder.linksLayout.setVisibility(View.GONE);
                }

                customHolder.textTextView.setText(text);
            } else {
                customHolder.textTextView.setVisibility(View.GONE);
                customHolder.linksLayout.setVisibility(View.GONE);
            }

            customHolder.wrapLayout.setLayoutParams(params);

            // Avatar and name appear only on other people's messages, and only when the
            // conversation type is not "chat".
            if (!order.getUserId().equals(mainUserId)) {
                if (conversationType.equals("chat")) {
                    customHolder.photoImageView.setVisibility(View.GONE);
                    customHolder.nameTextView.setVisibility(View.GONE);
                } else {
                    Log.d(LOG_TAG, "" + order);
                    customHolder.photoImageView.setVisibility(View.VISIBLE);
                    customHolder.nameTextView.setVisibility(View.VISIBLE);
                    customHolder.verifyImageView.setVisibility(View.GONE);

                    // INVISIBLE, not GONE, keeps the avatar's space, so consecutive messages from
                    // one sender stay lined up when the message just before in the list shares
                    // that sender.
                    if (position != 0 && items.get(position - 1).getUserId().equals(order.getUserId())) {
                        customHolder.photoImageView.setVisibility(View.INVISIBLE);
                    }

                    // The name is hidden when the message just after in the list is also from this
                    // sender and is of type "text". The last item never has that neighbour, so it
                    // always shows the name.
                    if (position != items.size() - 1) {
                        Message nextOrder = items.get(position + 1);
                        if(nextOrder.getUserId().equals(order.getUserId())){

                            if(nextOrder.getType().equals("text")){
                                customHolder.nameTextView.setVisibility(View.GONE);
                            }

                        }
                    }

                    // The avatar image is loaded only when the avatar is visible, which skips
                    // loading for hidden and placeholder avatars.
                    if (customHolder.photoImageView.getVisibility() == View.VISIBLE) {
                        if (order.getUserPhoto().startsWith("http")) {
                            customHolder.photoImageView.setImageURI(order.getUserPhoto());
                        } else {
                            customHolder.photoImageView.setImageURI("https://media.example:6010" + order.getUserPhoto());
                        }

                        customHolder.verifyImageView.setVisibility(View.VISIBLE);
                        // Only a verification value of exactly 2 shows the verified badge; any
                        // other value, or null, hides the badge.
                        if (order.getUserVerification() != null && order.getUserVerification() == 2) {
                            customHolder.verifyImageView.setImageResource(R.drawable.ic_verify);
                            customHolder.verifyImageView.setVisibility(View.VISIBLE);
                        } else {
                            customHolder.verifyImageView.setImageResource(R.drawable.ic_no_verify);
                            customHolder.verifyImageView.setVisibility(View.GONE);
                        }
                    }

                    if (customHolder.nameTextView.getVisibility() == View.VISIBLE) {
                        customHolder.nameTextView.setText(Utils.getTitleText(context, order.getUserId().toString(), order.getUserName(), 12));
                    }
                }
            }

            // When the text keeps its line count even with room left for the time, the time is pulled up beside the last line
            if (staticLayout.getLineCount() == staticLayoutTime.getLineCount() && (order.getAttachments() == null || order.getAttachments().size() == 0) && customHolder.linksLayout.getVisibility() == View.GONE) {
                // The negative top margin of 14 dp pulls the time up onto the last text line. The
                // right padding keeps the text clear of it: a 150 px time plus 10.5 px extra gives
                // about 160 px.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) customHolder.timeLayout.getLayoutParams();
                layoutParams.setMargins(0, -(int) Utils.dpToPx(context, 14), 0, 0);
                customHolder.timeLayout.setLayoutParams(layoutParams);

                customHolder.textTextView.setPadding(0, 0, (int) (timeWidth + extra), 0);

            } else {
                // Otherwise the time sits on its own line, and the margin and padding are cleared
                // so a recycled holder does not keep the inline layout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) customHolder.timeLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                customHolder.timeLayout.setLayoutParams(layoutParams);

                customHolder.textTextView.setPadding(0, 0, 0, 0);
            }


            // The status icon exists only in some layouts. A null or 0 read value shows a single
            // check, -1 shows the waiting icon, and any other value shows the double check.
            if(customHolder.statusImageView != null) {
                customHolder.statusImageView.setVisibility(View.VISIBLE);
                if (order.getMessageRead() == null || order.getMessageRead() == 0) {
                    customHolder.statusImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_black_48dp));
                } else if(order.getMessageRead() == -1){
                    customHolder.statusImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chat_wait_send));
                }else {
                    customHolder.statusImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_all_black_48dp));
                }
            }

            // The checkbox is made visible first and hidden again below only when nothing is
            // selected, so entering selection mode shows it on every rebound row.
            customHolder.checkImageView.setVisibility(View.VISIBLE);

            // Other people's rows get a 10 dp right margin on the wrapper. It grows to 50 dp when
            // no selection is active and the checkbox is gone. The margin is set on the same
            // params object applied above.
            if (!order.getUserId().equals(mainUserId)) {
                params.rightMargin = (int) Utils.dpToPx(context, 10);
            }

            if (selectedItems.contains(order.getMessageId())) {
                // Selected rows get the highlight background and the filled checkbox; unselected
                // rows go back to a transparent background.
                customHolder.itemView.setBackgroundResource(R.color.colorMessageSelected);
                customHolder.checkImageView.setImageResource(R.drawable.ic_message_selected);
            } else {
                customHolder.checkImageView.setImageResource(R.drawable.ic_message_unselected);
                if(selectedItems.isEmpty()) {
                    customHolder.checkImageView.setVisibility(View.GONE);
                    if (!order.getUserId().equals(mainUserId)) {
                        params.rightMargin = (int) Utils.dpToPx(context, 50);
                    }
                }

                customHolder.itemView.setBackgroundResource(android.R.color.transparent);
            }

        } else if (holder instanceof ViewStickerHolder) {
            final ViewStickerHolder customHolder = (ViewStickerHolder) holder;

            // A sticker's image comes from the message link, parsed as a Uri, rather than from an
            // attachment.
            customHolder.imageView.setImageURI(Uri.parse(order.getLink()));
            customHolder.timeTextView.setText(order.getMessageTimeStr());

            if(customHolder.statusImageView != null) {
                if (order.getMessageRead() == null || order.getMessageRead() == 0) {
                    customHolder.statusImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_black_48dp));
                } else if(order.getMessageRead() == -1){
                    customHolder.statusImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chat_wait_send));
                }else {
                    customHolder.statusImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_all_black_48dp));
                }
            }

            if (!order.getUserId().equals(mainUserId)) {
                // Avatar rules match the text rows, except that sticker rows show no name. The
                // verification badge stays hidden in every branch here.
                if (conversationType.equals("chat")) {
                    customHolder.photoImageView.setVisibility(View.GONE);
                } else {
                    customHolder.photoImageView.setVisibility(View.VISIBLE);
                    customHolder.verifyImageView.setVisibility(View.GONE);

                    if (position != 0 && items.get(position - 1).getUserId().equals(order.getUserId())) {
                        customHolder.photoImageView.setVisibility(View.INVISIBLE);
                    }

                    if (customHolder.photoImageView.getVisibility() == View.VISIBLE) {
                        if (order.getUserPhoto().startsWith("http")) {
                            customHolder.photoImageView.setImageURI(order.getUserPhoto());
                        } else {
                            customHolder.photoImageView.setImageURI("https://media.example:6010" + order.getUserPhoto());
                        }

                        customHolder.verifyImageView.setVisibility(View.GONE);
                        if (order.getUserVerification() != null && order.getUserVerification() == 2) {
                            customHolder.verifyImageView.setImageResource(R.drawable.ic_verify);
                            customHolder.verifyImageView.setVisibility(View.GONE);
                        } else {
                            customHolder.verifyImageView.setImageResource(R.drawable.ic_no_verify);
                            customHolder.verifyImageView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            customHolder.checkImageView.setVisibility(View.VISIBLE);

            if (selectedItems.contains(order.getMessageId())) {
                customHolder.itemView.setBackgroundResource(R.color.colorMessageSelected);
                customHolder.checkImageView.setImageResource(R.drawable.ic_message_selected);
            } else {
                customHolder.checkImageView.setImageResource(R.drawable.ic_message_unselected);
                if(selectedItems.isEmpty()) {
                    // In sticker rows the unselected checkbox becomes INVISIBLE rather than GONE,
                    // so sticker rows keep the checkbox's space.
                    customHolder.checkImageView.setVisibility(View.INVISIBLE);
                }
                customHolder.itemView.setBackgroundResource(android.R.color.transparent);
            }
        }
    }

    /**
     * Appends at the end and notifies only the new range. For example, 20 items plus 10 new ones
     * notifies positions 20 to 29.
     */
    public void addLastItems(List<Message> orders) {
        int start = items.size();
        items.addAll(orders);
        this.notifyItemRangeInserted(start, orders.size());
    }

    /**
     * Marks every message as read with value 1, which binds as the double check, and notifies each
     * row one by one.
     */
    public void setReadItems() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setMessageRead(1);
            this.notifyItemChanged(i);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder for sticker rows. A tap on the row opens the message through the listener when
     * nothing is selected; otherwise it toggles the row's selection.
     */
    private class ViewStickerHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView photoImageView;
        ImageView verifyImageView;
        SimpleDraweeView imageView;
        TextView timeTextView;
        ImageView statusImageView;
        ImageView checkImageView;

        private ViewStickerHolder(View v) {
            super(v);

            photoImageView = (SimpleDraweeView) v.findViewById(R.id.photoImageView);
            if(photoImageView != null) {
                photoImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onProfile(getAdapterPosition());
                    }
                });
            }

            verifyImageView = (ImageView) v.findViewById(R.id.verifyImageView);

            imageView = (SimpleDraweeView) v.findViewById(R.id.imageView);

            timeTextView = (TextView) v.findViewById(R.id.timeTextView);
            checkImageView = (ImageView) v.findViewById(R.id.checkImageView);

            statusImageView = (ImageView) v.findViewById(R.id.statusImageView);
            if(statusImageView != null){
                // The status icon is tinted white in sticker rows, whereas text rows tint it dark
                // grey.
                statusImageView.setColorFilter(Color.WHITE);
            }

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedItems.isEmpty()){
                        listener.onClick(getAdapterPosition());
                    } else {
                        selectMessage(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Holder for text rows. It owns the play/pause drawable and the waveform objects, so each
     * recycled row keeps its own player widgets.
     */
    private class ViewTextHolder extends RecyclerView.ViewHolder implements SeekBar.SeekBarDelegate {

        SimpleDraweeView photoImageView;
        ImageView verifyImageView;
        ImageView audioImageView;
        TextView audioTextView;
        TextView timeTextView;
        TextView nameTextView;
        EmojiTextView textTextView;

        LinearLayout audioLayout;
        LinearLayout linksLayout;
        LinearLayout wrapLayout;
        LinearLayout timeLayout;
        LinearLayout filesLayout;


        SeekBarWaveformView seekBarWaveformView;
        SeekBar seekBar;
        SeekBarWaveform seekBarWaveform;

        ImageView statusImageView;
        ImageView checkImageView;

        /**
         * Each holder has its own drawable, so clearAudioPlaying can switch the icon of one
         * specific row back to play.
         */
        MediaActionDrawable playPauseDrawable = new MediaActionDrawable();

        private ViewTextHolder(View v) {
            super(v);

            audioImageView = (ImageView) v.findViewById(R.id.audioImageView);
            audioTextView = (TextView) v.findViewById(R.id.audioTextView);

            Matrix matrix = new Matrix();
            // The icon is scaled to 80% around a point 24 dp in on each axis. The MATRIX scale
            // type set below is what makes the image matrix take effect.
            matrix.postScale(.8f, .8f, Utils.dpToPx(24), Utils.dpToPx(24));
            audioImageView.setImageMatrix(matrix);
            audioImageView.setImageDrawable(playPauseDrawable);

            audioImageView.setScaleType(ImageView.ScaleType.MATRIX);
            // A tap on the row that is playing and not paused pauses it and clears
            // audioPlayingPosition. Any other tap stops the previous row only if the player is not
            // paused, then marks this row as playing and plays its local file.
            audioImageView.setOnClickListener(v1 -> {
                // NO_POSITION is returned while the holder is detached from a position, and
                // items.get would fail on it.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Message msg = items.get(getAdapterPosition());
                Attachment attachment = msg.getAttachments().first();

                if(MediaController.getInstance().isPlaying(attachment.getLocalPath()) && !MediaController.getInstance().isPaused()) {
                    MediaController.getInstance().pause();
                    playPauseDrawable.setIcon(MediaActionDrawable.ICON_PLAY, true);
                    audioPlayingPosition = -1;
                } else {
                    if(!MediaController.getInstance().isPaused()){
                        clearAudioPlaying();
                    }
                    audioPlayingPosition = getAdapterPosition();
                    playPauseDrawable.setIcon(MediaActionDrawable.ICON_PAUSE, true);
                    MediaController.getInstance().play(attachment.getLocalPath());
                }
            });

            photoImageView = (SimpleDraweeView) v.findViewById(R.id.photoImageView);
            if(photoImageView != null) {
                photoImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onProfile(getAdapterPosition());
                    }
                });
            }

            verifyImageView = (ImageView) v.findViewById(R.id.verifyImageView);

            nameTextView = (TextView) v.findViewById(R.id.nameTextView);
            wrapLayout = (LinearLayout) v.findViewById(R.id.wrapLayout);
            timeLayout = (LinearLayout) v.findViewById(R.id.timeLayout);
            filesLayout = (LinearLayout) v.findViewById(R.id.filesLayout);

            linksLayout = (LinearLayout) v.findViewById(R.id.linksLayout);
            audioLayout = (LinearLayout) v.findViewById(R.id.audioLayout);

            textTextView = (EmojiTextView) v.findViewById(R.id.textTextView);
            timeTextView = (TextView) v.findViewById(R.id.timeTextView);
            checkImageView = (ImageView) v.findViewById(R.id.checkImageView);
            if(nameTextView != null) {
                nameTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

            statusImageView = (ImageView) v.findViewById(R.id.statusImageView);
            if(statusImageView != null){
                statusImageView.setColorFilter(0xFF222222);
            }

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedItems.isEmpty()){
                        listener.onClick(getAdapterPosition());
                    } else {
                        selectMessage(getAdapterPosition());
                    }
                }
            });
            // The plain SeekBar's delegate does nothing when dragged. Seeking is handled by the
            // waveform delegate below.
            seekBar = new SeekBar(v);
            seekBar.setDelegate(this);
            seekBarWaveform = new SeekBarWaveform(context);
            // Dragging the waveform stores the percentage on the message through
            // realmSet$audioProgress and seeks the global player to it.
            seekBarWaveform.setDelegate(percent -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                items.get(getAdapterPosition()).realmSet$audioProgress(percent);
                MediaController.getInstance().seekToProgress(percent);
            });
            seekBarWaveformView = (SeekBarWaveformView) v.findViewById(R.id.seekBarWaveformView);
            seekBarWaveformView.setSeekBarWaveform(seekBarWaveform);
        }

        @Override
        public void onSeekBarDrag(float progress) {
        }
    }

    /**
     * A reset event clears the playing row. A progress event carries a Float progress in args[0]
     * and a Long position in args[1], and updates the row only while a row is marked as playing.
     */
    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
        if (id == NotificationCenter.messagePlayingDidReset) {
            Log.d("MessageAdapter", "clearAudioPlaying messagePlayingDidReset" + audioPlayingPosition);
            clearAudioPlaying();
        } else if (id == NotificationCenter.messagePlayingProgressDidChanged) {
            if(audioPlayingPosition != -1){
                Float progress = (Float) args[0];
                Long position = (Long) args[1];

                // The adapter does not keep its holders, so the listener supplies the one at the
                // playing position. A missing or non-text holder is simply skipped.
                RecyclerView.ViewHolder h = listener.getViewHolder(audioPlayingPosition);
                if (h instanceof ViewTextHolder) {
                    ViewTextHolder customHolder = (ViewTextHolder) h;
                    // The update is skipped while the user drags the waveform, so the thumb is not
                    // pulled away from under the finger.
                    if(!customHolder.seekBarWaveformView.isDragging()){
                        customHolder.seekBarWaveformView.setProgress(progress);
                        // The position is divided by 1000 before formatting; for example, 65400
                        // shows as 65.
                        customHolder.audioTextView.setText(Utils.formatLongDuration((int) (position / 1000)));
                    }
                }
            }
        }
    }

    /**
     * Stops playback and puts the playing row back to its idle state: play icon, zero progress and
     * full duration text. audioPlayingPosition is cleared even when that row's holder cannot be
     * found.
     */
    private void clearAudioPlaying() {
        Log.d("MessageAdapter", "clearAudioPlaying " + audioPlayingPosition);
        if(audioPlayingPosition != -1){
            MediaController.getInstance().pause();

            RecyclerView.ViewHolder h = listener.getViewHolder(audioPlayingPosition);
            if (h instanceof ViewTextHolder) {
                ViewTextHolder customHolder = (ViewTextHolder) h;
                customHolder.playPauseDrawable.setIcon(MediaActionDrawable.ICON_PLAY, true);
                customHolder.seekBarWaveformView.setProgress(0);

                Message msg = getItem(audioPlayingPosition);
                Attachment attachment = msg.getAttachments().first();
                customHolder.audioTextView.setText(Utils.formatLongDuration((int) Utils.getDuration(attachment.getLocalPath()) / 1000));
            }

            audioPlayingPosition = -1;
        }
    }

          /**
           * Downloads one audio file for the message at the given position. The message object is
           * kept rather than the position, because rows can move before the download finishes.
           */
          class LoadingAudioTask extends AsyncTask<String, Void, String> {
            private Message message;

            public LoadingAudioTask(int position){
                this.message = getItem(position);
            }

            @Override
            protected String doInBackground(String... urls) {
                String link = urls[0];
                String loadPath = null;
                try {
                    // A connection is opened and connected first. The bytes themselves are read
                    // from a separate stream opened through url.openStream().
                    URL url = new URL(link);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    connection.getContentLength();

                    // The stream is wrapped in a 8192-byte buffer, and data is copied in 1024-byte
                    // chunks until read returns -1.
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    // The file name comes from the last URL segment, the same rule
                    // onBindViewHolder uses to check for an existing file.
                    int lastSlashIndex = link.lastIndexOf('/');
                    if (lastSlashIndex != -1) {
                        String filename = link.substring(lastSlashIndex + 1);
                        loadPath = Utils.getFilesDir() + "/" + filename;
                        // The download goes to a ".part" file, so a bind meanwhile never finds a
                        // partly written file under the final name.
                        OutputStream output = new FileOutputStream(loadPath + ".part");

                        byte data[] = new byte[1024];
                        int count;
                        while ((count = input.read(data)) != -1) {
                            output.write(data, 0, count);
                        }

                        output.flush();
                        output.close();
                        input.close();
                        // Renaming to the final name is what makes the file visible to the
                        // existence check in onBindViewHolder.
                        new File(loadPath + ".part").renameTo(new File(loadPath));

                        // The path is returned and passed on to onPostExecute, which runs on the
                        // main thread.
                        return loadPath;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadPath = null;
                }

                // On an exception the stack trace is printed and null is returned, so no partial
                // file is used.
                return loadPath;
            }

            @Override
            protected void onPostExecute(String loadPath) {
                // The message is looked up again, since rows may have been added or removed while
                // the file was loading.
                int position = items.indexOf(message);
                // If the message is no longer in the list, the path is still set on the kept
                // object, but no row is notified.
                Message msg = position != -1 ? getItem(position) : message;
                // The path goes only to the first attachment, the one the bind checked for audio.
                // A null path from a failed download changes nothing.
                if(msg.getAttachments() != null && !msg.getAttachments().isEmpty() && loadPath != null){
                    Attachment attachment = msg.getAttachments().first();
                    attachment.setLocalPath(loadPath);
                    if (position != -1) notifyItemChanged(position);
                }
            }

        }

    /**
     * Builds one link preview view. It shows the Realm-cached Link at once when one exists, or a
     * loading animation when none does, and fetches fresh data when the cache is missing or older
     * than the message time.
     */
    private class ChatLinkPreview implements LinkPreviewCallback {

        private String url;
        private Link link;
        private View mainView;
        private LinearLayout linearLayout;

        private long time;

        /**
         * The view is inflated without a parent. The caller adds getMainView() to its links
         * container before calling show().
         */
        public ChatLinkPreview(String url, long time) {
            mainView = LayoutInflater.from(context).inflate(R.layout.link_preview_main, null);
            this.url = url;
            this.time = time;
        }

        public View getMainView(){
            return mainView;
        }

        /**
         * The cached Link is copied out of Realm with copyFromRealm, so it can be read and changed
         * after the Realm is closed and saved again in onPos.
         */
        public void show() {
            linearLayout = (LinearLayout) mainView.findViewById(R.id.externalLayout);

            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();

                link = realm.where(Link.class).equalTo("url", url).findFirst();

                if (link != null) {
                    link = realm.copyFromRealm(link);
                    showLink();
                }
                realm.commitTransaction();
            } finally {
                realm.close();
            }

            // With no cached link, an animated loader drawable is shown through a Fresco
            // controller. showLink later clears it when the preview arrives.
            if(link == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View layout = inflater.inflate(R.layout.item_progress_custom, null);
                Uri uri = new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(R.drawable.loader)).build();

                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build();
                SimpleDraweeView img = (SimpleDraweeView) layout.findViewById(R.id.imageView);
                img.setController(controller);
                linearLayout.addView(layout);
            }

            // A refresh is started when there is no cache, no stored time, or a stored time older
            // than this message. For example, a cached time of 1000 against a message time of 2000
            // refetches. The old preview stays on screen until onPos replaces it.
            if (link == null || link.getLastTime() == null || link.getLastTime() < time) {
                LogUtils.debug(LOG_TAG, "show " + link + " time " + time);
                TextCrawler textCrawler = new TextCrawler();
                textCrawler.makePreview(this, url);
            }
        }

        @Override
        public void onPre() {

        }

        /**
         * Creates the Link when none was cached and moves its time forward only to a newer message
         * time. b is stored through setNull and, when true, leaves the image, title and
         * description untouched.
         */
        @Override
        public void onPos(SourceContent sourceContent, boolean b) {
            if(link == null){
                link = new Link();
                link.setUrl(url);
                link.setLastTime(time);
            } else if(link.getLastTime() == null || link.getLastTime() < time){
                link.setLastTime(time);
            }

            link.setNull(b);
            link.setFinalUrl(sourceContent.getFinalUrl());

            if (!b && !sourceContent.getFinalUrl().equals("")) {
                // Only the first image found by the crawler is kept.
                if (sourceContent.getImages().size() > 0) {
                    link.setImageUrl((String) sourceContent.getImages().get(0));
                }

                link.setTitle(sourceContent.getTitle());
                link.setDescription(sourceContent.getDescription());
            }

            LogUtils.debug(LOG_TAG, "onPos " + link);
            // The view is refreshed before saving. copyToRealmOrUpdate then stores the detached
            // object so later binds can read it from the cache.
            showLink();

            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();

                realm.copyToRealmOrUpdate(link);

                realm.commitTransaction();
            } finally {
                realm.close();
            }
        }

        /**
         * Clears the container first to remove the loader or an older preview. Inflating with
         * linearLayout as the root attaches the content and returns that root, so the findViewById
         * calls search the new content.
         */
        private void showLink() {
            LogUtils.debug(LOG_TAG, "" + link);
            linearLayout.removeAllViews();
            if (!link.getNull() && !link.getFinalUrl().equals("")) {
                LayoutInflater inflater = LayoutInflater.from(context);
                LinearLayout parentLayout = (LinearLayout) inflater.inflate(R.layout.link_preview_content, linearLayout);

                LinearLayout infoLayout = (LinearLayout) parentLayout.findViewById(R.id.infoLayout);
                SimpleDraweeView imageView = (SimpleDraweeView) parentLayout.findViewById(R.id.imageView);
                SimpleDraweeView longImageView = (SimpleDraweeView) parentLayout.findViewById(R.id.longImageView);
                RelativeLayout wrapLongLayout = (RelativeLayout) parentLayout.findViewById(R.id.wrapLongLayout);

                TextView title = (TextView) infoLayout.findViewById(R.id.titleTextView);

                TextView description = (TextView) parentLayout.findViewById(R.id.descriptionTextView);

                // Tapping the preview image opens it like a photo attachment, built on the spot
                // from the image URL.
                if (link.getImageUrl() != null) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Attachment attachment = new Attachment();
                            attachment.setType("photo");
                            attachment.setPath(link.getImageUrl());

                            listener.onAttachment(attachment);
                        }
                    });
                    imageView.setImageURI(link.getImageUrl());

                    // For a final URL whose host contains "youtube", the video id is taken from
                    // the "v" query parameter and the large image layout is shown. The early
                    // return skips setting the title and description.
                    if (link.getFinalUrl().toLowerCase().contains("youtube")) {
                        Uri uri = Uri.parse(link.getFinalUrl());
                        if (uri.getAuthority().contains("youtube")) {
                            String videoId = uri.getQueryParameter("v");

                            imageView.setVisibility(View.GONE);
                            wrapLongLayout.setVisibility(View.VISIBLE);
                            longImageView.setImageURI(link.getImageUrl());
                            longImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onYouTube(videoId);
                                }
                            });

                            return;
                        }
                    }
                } else {
                    // Without an image, the image view is hidden and the info column gets weight 3
                    // instead of 2.
                    showHideImage(imageView, infoLayout, false);
                }

                title.setText(link.getTitle());

                description.setText(link.getDescription());
            } else {
                // A null or empty result shows the failure text together with the final URL.
                LayoutInflater inflater = LayoutInflater.from(context);
                LinearLayout parentLayout = (LinearLayout) inflater.inflate(R.layout.link_preview_failed, linearLayout);

                TextView text = (TextView) parentLayout.findViewById(R.id.text);
                text.setText(context.getString(R.string.failed_preview) + "\n" + link.getFinalUrl());
            }
        }

        /**
         * Both branches set 5 px padding and a zero-width weighted layout. Only the weight
         * differs: 2 beside a visible image, 3 when the image is hidden.
         */
        private void showHideImage(View imageView, View layout, boolean hasImages) {
            if (hasImages) {
                imageView.setVisibility(View.VISIBLE);
                layout.setPadding(5, 5, 5, 5);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
                layout.setLayoutParams(params);
            } else {
                imageView.setVisibility(View.GONE);
                layout.setPadding(5, 5, 5, 5);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
                layout.setLayoutParams(params);
            }
        }
    }

    /**
     * The view is measured with at most the device width and any height, so its width is known
     * before the first layout pass.
     */
    public int getViewWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * Replaces the attachment with the same id inside the matching message and rebinds that row,
     * which swaps the locked prompt for the content. The search stops at the first message with
     * that id whose attachment list is not null.
     */
    public void buyAttachment(Long messageId, Attachment attachment) {
        for (int i = 0; i < items.size(); i++) {
            Message order = items.get(i);
            if (order.getMessageId().equals(messageId)) {
                if (order.getAttachments() != null) {
                    for (int j = 0; j < order.getAttachments().size(); j++) {
                        Attachment a = order.getAttachments().get(j);
                        if (a.getAttachmentId().equals(attachment.getAttachmentId())) {
                            order.getAttachments().set(j, attachment);
                            notifyItemChanged(i);
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Rebinding the row inflates new attachment views, so a purchase button disabled by a tap
     * becomes usable again.
     */
    public void errorAttachment(Long messageId){
        for (int i = 0; i < items.size(); i++) {
            Message order = items.get(i);
            if (order.getMessageId().equals(messageId)) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Set only through setCost and read during bind for locked attachments.
     */
    private Map<String, Integer> coin;

    /**
     * Toggles the message id in the selection. When the selection was empty before the toggle,
     * every row is rebound so all checkboxes appear; otherwise only this row is refreshed.
     */
    private void selectMessage(int pos) {

        boolean empty = selectedItems.isEmpty();

        Message order = items.get(pos);

        if(selectedItems.contains(order.getMessageId())){
            selectedItems.remove(order.getMessageId());
        } else {
            selectedItems.add(order.getMessageId());
        }

        listener.onSelect();

        if(empty){
            notifyDataSetChanged();
        }else {
            notifyItemChanged(pos);
        }
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made by the caller alter the selection without
     * any row being notified.
     */
    public List<Long> getSelectedItems() {
        return selectedItems;
    }

    public Message getItem(int position) {
        return items.get(position);
    }

    /**
     * Replaces the list reference and rebinds every row. From then on, the adapter works on the
     * caller's list.
     */
    public void setItems(List<Message> orders) {
        this.items = orders;
        this.notifyDataSetChanged();
    }

    /**
     * A message with a positive id replaces, in place, a list item that has a negative id and is
     * equal to it under Message.equals. For example, an incoming id 120 equal to an item at index
     * 3 with id -5 sets index 3 and notifies it. Otherwise the message is inserted at index 0.
     */
    public void addItem(Message order) {
        if (!items.isEmpty() && order.getMessageId() > 0L) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getMessageId() < 0L && items.get(i).equals(order)) {
                    Log.d("CHAT", "MESSAGE REMOVE " + items.get(i).getMessageText());
                    items.set(i, order);
                    notifyItemChanged(i);
                    return;
                }
            }
        }
        items.add(0, order);
        this.notifyItemInserted(0);
    }

    /**
     * The position must be a valid index; removal shifts the later rows up by one.
     */
    public void remove(int position) {
        items.remove(position);
        this.notifyItemRemoved(position);
    }

    /**
     * Finds the row by message id through getPosition and does nothing when no row matches.
     */
    public void remove(Message order) {
        int position = getPosition(order);
        if (position > -1) {
            items.remove(position);
            this.notifyItemRemoved(position);
        }
    }

    /**
     * Linear scan returning the first index whose message id equals the given one, or -1 when none
     * matches.
     */
    public int getPosition(Message order) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMessageId().equals(order.getMessageId())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * For each row, checks the read messages by id, marks the first match as read with value 1 and
     * notifies only that row. The cost is rows times read messages.
     */
    public void setReadItems(List<Message> readMessages) {
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < readMessages.size(); j++) {
                if (items.get(i).getMessageId().equals(readMessages.get(j).getMessageId())) {
                    items.get(i).setMessageRead(1);
                    this.notifyItemChanged(i);
                    break;
                }
            }

        }
    }

}
