/*
 * Shows a chat list in a RecyclerView: a search row first, then, outside search, fixed rows for
 * the assistant, the Favorites and All tabs and an optional Telegram banner, followed by the
 * dialog rows. setChats stores both chat lists, pulls the dialog with profile id 1 out as the
 * assistant, and copies the current tab's list into items through setItems. setSearchItems
 * switches to search mode, where only the search row comes before the dialogs. The adapter
 * position maps to an items index with the same offset in getItemCount, onBindViewHolder and the
 * row click handler, so all three must change together.
 */
package com.lorredor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorredor.R;
import com.lorredor.listeners.DialogsListener;
import com.lorredor.models.Dialog;
import com.lorredor.utils.ItemViewType;
import com.lorredor.utils.Utils;
import com.vanniktech.emoji.EmojiTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DialogsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private static final String LOG_TAG = "DialogsAdapter";

    /**
     * Display modes held in status; they decide which fixed rows exist and which list items shows.
     */
    public static final int STATUS_ALL = 0;
    public static final int STATUS_FAVORITE = 1;
    public static final int STATUS_SEARCH = 2;

    private Context context;
    private DialogsListener listener;
    /**
     * allChats and favoriteChats are held by reference, and setChats removes the assistant dialog
     * from the caller's lists; items is the adapter's own list, refilled by setItems.
     */
    private List<Dialog> allChats = new ArrayList<>();
    private List<Dialog> favoriteChats = new ArrayList<>();
    private List<Dialog> items = new ArrayList<>();

    /**
     * Current search text; the search row writes it before calling the listener and reads it when
     * binding.
     */
    public String search;
    private int mainUserId;
    private boolean isTelegram;

    /**
     * Tab totals shown as badges on the Favorites and All rows, set by setChats and zeroed by
     * removeNotifications.
     */
    private int unreadCountAll;
    private int unreadCountFavorites;

    private int status = STATUS_ALL;
    /**
     * Dialog taken out of the chat lists by setChats; it stays null when neither list holds
     * profile id 1.
     */
    private Dialog assistantDialog;

    /**
     * True only while onBindViewHolder runs, so that setItems skips notifyDataSetChanged, which
     * RecyclerView rejects during a layout pass.
     */
    private boolean onBind;

    public DialogsAdapter(Context context, String search, int mainUserId, boolean isTelegram) {
        this.context = context;
        this.search = search;
        this.mainUserId = mainUserId;
        this.isTelegram = isTelegram;
    }

    public void setListener(DialogsListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each view type gets its own layout and holder; CHAT_ASSISTANT, CHAT_FAVORITES, CHAT_ALL
        // and CHAT_TELEGRAM all share the static layout.
        if (viewType == ItemViewType.ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog, parent, false);
            holder = new ViewItemHolder(v);
        } else if (viewType == ItemViewType.SEARCH) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_search, parent, false);
            holder = new ViewItemSearchHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_static, parent, false);
            holder = new ViewItemStaticHolder(v);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the search row, and in search mode every later position is a
        // dialog.
        if (position == 0) {
            return ItemViewType.SEARCH;
        } else if (status == STATUS_SEARCH) {
            return ItemViewType.ITEM;
        } else if (position == 1) {
            return ItemViewType.CHAT_ASSISTANT;
        } else if (position == 2) {
            return ItemViewType.CHAT_FAVORITES;
        } else if (position == 3) {
            return ItemViewType.CHAT_ALL;
        } else if (position == 4 && isTelegram) {
            return ItemViewType.CHAT_TELEGRAM;
        } else {
            return ItemViewType.ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        onBind = true;

        // Item
        if (holder instanceof ViewItemHolder) {

            Dialog dialog;
            // Skips the fixed rows before the dialogs: with isTelegram, position 5 maps to items
            // index 5 - 4 - 1 = 0; in search mode, position 1 maps to index 0.
            if (status == STATUS_SEARCH) {
                dialog = items.get(position - 1);
            } else {
                dialog = items.get(position - 4 - (isTelegram ? 1 : 0));
            }

            ((ViewItemHolder) holder).verifyImageView.setVisibility(View.GONE);

            String profilePhoto = dialog.getProfilePhoto();
            // Relative photo paths are prefixed with the fixed server origin; full http(s) URLs
            // are used as they are.
            if (!profilePhoto.startsWith("http")) {
                profilePhoto = "https://m.sampleapp.example:6010" + profilePhoto;
            }
            ((ViewItemHolder) holder).imageView.setImageURI(profilePhoto);

            ((ViewItemHolder) holder).eventImageView.setVisibility(View.GONE);
            ((ViewItemHolder) holder).idTextView.setVisibility(View.VISIBLE);
            ((ViewItemHolder) holder).idTextView.setText("ID:" + dialog.getProfileId());

            ((ViewItemHolder) holder).nameTextView.setText(dialog.getProfileName());

            // The null check comes first because comparing the Integer with an int unboxes it,
            // which would throw on null.
            if (dialog.getSenderId() == null || dialog.getSenderId() != mainUserId) {
                ((ViewItemHolder) holder).userTextView.setVisibility(View.GONE);
            } else {
                ((ViewItemHolder) holder).userTextView.setVisibility(View.VISIBLE);
                ((ViewItemHolder) holder).userTextView.setText(R.string.you_with_dots);
            }

            // Type "text" shows the message text; any other type hides the text and loads the
            // dialog's link into the sticker view.
            if (dialog.getType().equals("text")) {
                ((ViewItemHolder) holder).stickerImageView.setVisibility(View.GONE);
                ((ViewItemHolder) holder).textTextView.setVisibility(View.VISIBLE);
                ((ViewItemHolder) holder).textTextView.setText(dialog.getMessageText());
            } else {
                ((ViewItemHolder) holder).stickerImageView.setVisibility(View.VISIBLE);
                ((ViewItemHolder) holder).textTextView.setVisibility(View.GONE);
                ((ViewItemHolder) holder).stickerImageView.setImageURI(dialog.getLink());
            }

            ((ViewItemHolder) holder).timeTextView.setText(dialog.getMessageTimeStr());

            // A null or zero count hides the badge.
            if (dialog.getUnreadCount() == null || dialog.getUnreadCount() == 0) {
                ((ViewItemHolder) holder).unreadTextView.setVisibility(View.GONE);
            } else {
                ((ViewItemHolder) holder).unreadTextView.setVisibility(View.VISIBLE);
                ((ViewItemHolder) holder).unreadTextView.setText(String.valueOf(dialog.getUnreadCount()));
            }

            ((ViewItemHolder) holder).airImageView.clearAnimation();
            // The air indicator appears only for profile role 19, and blinks only when the stream
            // value is 1.
            if (dialog.getProfileRole() != null && dialog.getProfileRole() == 19) {
                ((ViewItemHolder) holder).wrapAirLayout.setVisibility(View.VISIBLE);

                if (dialog.getProfileStream() != null && dialog.getProfileStream() == 1) {
                    // Alpha runs 1 to 0 in 500 ms and reverses forever, so one fade-out and
                    // fade-in cycle takes 1 s.
                    Animation anim = new AlphaAnimation(1.0f, 0.0f);
                    anim.setDuration(500);
                    anim.setInterpolator(new LinearInterpolator());
                    anim.setRepeatCount(Animation.INFINITE);
                    anim.setRepeatMode(Animation.REVERSE);

                    ((ViewItemHolder) holder).airImageView.startAnimation(anim);
                    ((ViewItemHolder) holder).airImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_air_on));
                } else {
                    ((ViewItemHolder) holder).airImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_air_off));
                }
            } else {
                ((ViewItemHolder) holder).wrapAirLayout.setVisibility(View.GONE);
            }

        // Search
        } else if (holder instanceof ViewItemSearchHolder) {

            // An empty or null search leaves the field alone; setting the same text as search does
            // not re-trigger onSearch, because the watcher compares with search.
            if (search != null && !search.isEmpty()) {
                ((ViewItemSearchHolder) holder).editText.setText(search);
                ((ViewItemSearchHolder) holder).editText.setSelection(search.length());
            }

        // Static
        } else if (holder instanceof ViewItemStaticHolder) {

            // Static rows are told apart only by position: 1 assistant, 2 Favorites, 3 All, 4
            // Telegram.
            switch (position) {
                case 1:
                    ((ViewItemStaticHolder) holder).imageView.setImageResource(R.drawable.ic_assistant);
                    ((ViewItemStaticHolder) holder).titleTextView.setText("SampleApp Assistant");
                    // The badge appears only when an assistant dialog exists and has a positive
                    // unread count.
                    if (assistantDialog != null && assistantDialog.getUnreadCount() != null && assistantDialog.getUnreadCount() > 0) {
                        ((ViewItemStaticHolder) holder).unreadTextView.setVisibility(View.VISIBLE);
                        ((ViewItemStaticHolder) holder).unreadTextView.setText(String.valueOf(assistantDialog.getUnreadCount()));
                        ((ViewItemStaticHolder) holder).unreadTextView.setBackgroundResource(R.drawable.unread_favorites);
                    } else {
                        ((ViewItemStaticHolder) holder).unreadTextView.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    ((ViewItemStaticHolder) holder).imageView.setImageResource(R.drawable.ic_chat_favorites);
                    ((ViewItemStaticHolder) holder).titleTextView.setText("Favorites chats");
                    // The row of the active tab gets the highlight background; the other gets a
                    // transparent one.
                    if (status == STATUS_FAVORITE) {
                        ((ViewItemStaticHolder) holder).itemView.setBackgroundColor(Color.parseColor("#E9ECF2"));
                    } else {
                        ((ViewItemStaticHolder) holder).itemView.setBackgroundColor(Color.TRANSPARENT);
                    }
                    if (unreadCountFavorites > 0) {
                        ((ViewItemStaticHolder) holder).unreadTextView.setVisibility(View.VISIBLE);
                        ((ViewItemStaticHolder) holder).unreadTextView.setText(String.valueOf(unreadCountFavorites));
                        ((ViewItemStaticHolder) holder).unreadTextView.setBackgroundResource(R.drawable.unread_favorites);
                    } else {
                        ((ViewItemStaticHolder) holder).unreadTextView.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    ((ViewItemStaticHolder) holder).imageView.setImageResource(R.drawable.ic_chat_all);
                    ((ViewItemStaticHolder) holder).titleTextView.setText("All chats");
                    if (status == STATUS_ALL) {
                        ((ViewItemStaticHolder) holder).itemView.setBackgroundColor(Color.parseColor("#E9ECF2"));
                    } else {
                        ((ViewItemStaticHolder) holder).itemView.setBackgroundColor(Color.TRANSPARENT);
                    }
                    if (unreadCountAll > 0) {
                        ((ViewItemStaticHolder) holder).unreadTextView.setVisibility(View.VISIBLE);
                        ((ViewItemStaticHolder) holder).unreadTextView.setText(String.valueOf(unreadCountAll));
                        ((ViewItemStaticHolder) holder).unreadTextView.setBackgroundResource(R.drawable.unread_all);
                    } else {
                        ((ViewItemStaticHolder) holder).unreadTextView.setVisibility(View.GONE);
                    }
                    break;
                // The banner restyles the shared static layout and shows a fixed badge of "1".
                case 4:
                    ((ViewItemStaticHolder) holder).imageView.setImageResource(R.drawable.ic_girl);
                    ((ViewItemStaticHolder) holder).titleTextView.setText(R.string.join_telegram);
                    ((ViewItemStaticHolder) holder).titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
                    ((ViewItemStaticHolder) holder).titleTextView.setTextColor(Utils.getColor(context, R.color.colorWhite));
                    ((ViewItemStaticHolder) holder).titleTextView.setAllCaps(true);
                    ((ViewItemStaticHolder) holder).titleTextView.setTypeface(((ViewItemStaticHolder) holder).titleTextView.getTypeface(), Typeface.BOLD);
                    ((ViewItemStaticHolder) holder).itemView.setBackgroundColor(Color.parseColor("#0988F9"));
                    ((ViewItemStaticHolder) holder).unreadTextView.setVisibility(View.VISIBLE);
                    ((ViewItemStaticHolder) holder).unreadTextView.setTextColor(Color.parseColor("#0988F9"));
                    ((ViewItemStaticHolder) holder).unreadTextView.setText("1");
                    ((ViewItemStaticHolder) holder).unreadTextView.setBackgroundResource(R.drawable.bg_ellipse_white);
                    break;
            }
        }

        onBind = false;
    }


    public Dialog getItem(int i) {
        return items.get(i);
    }

    public List<Dialog> getItems() {
        return items;
    }


    /**
     * New chat data ends any search and returns to the All tab, while the Favorites tab stays
     * selected if it was active.
     */
    public void setChats(List<Dialog> favoriteChats, List<Dialog> allChats, int unreadCountFavorites, int unreadCountAll) {

        if (status == STATUS_SEARCH) {
            status = STATUS_ALL;
        }

        this.allChats = allChats;
        this.favoriteChats = favoriteChats;
        this.unreadCountAll = unreadCountAll;
        this.unreadCountFavorites = unreadCountFavorites;
        assistantDialog = null;

        // The break right after remove ends the loop, so iteration never goes on over the list it
        // just changed; only the first match is taken.
        for (Dialog d : allChats) {
            if (d.getProfileId() == 1) {
                assistantDialog = d;
                allChats.remove(d);
                break;
            }
        }

        // Favorites are searched only while no assistant has been found in allChats.
        if (assistantDialog == null) {
            for (Dialog d : favoriteChats) {
                if (d.getProfileId() == 1) {
                    assistantDialog = d;
                    favoriteChats.remove(d);
                    break;
                }
            }
        }

        // Only the list of the current tab is copied into items; the other is kept for a later tab
        // switch.
        if (status == STATUS_ALL) {
            setItems(allChats);
        } else if (status == STATUS_FAVORITE) {
            setItems(favoriteChats);
        }
    }

    /**
     * Any list given here replaces items and turns off the fixed tab rows until the next setChats
     * or tab click.
     */
    public void setSearchItems(List<Dialog> items) {
        status = STATUS_SEARCH;
        setItems(items);
    }

    private void setItems(List<Dialog> list) {

        // The old rows are cleared and announced first; the second notify then covers the new
        // contents.
        if (!items.isEmpty()) {
            items.clear();
            if (!onBind) notifyDataSetChanged();
        }

        // A null or empty list leaves items empty, so only the fixed rows remain.
        if (list != null && !list.isEmpty()) {
            for(Dialog dialog: list) {
                items.add(dialog);
            }
        }

        if (!onBind) notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds the fixed rows to the dialog count: 10 dialogs give 15 rows with isTelegram, 14
        // without, and 11 in search mode.
        return status == STATUS_SEARCH ? items.size() + 1 : items.size() + 4 + (isTelegram ? 1 : 0);
    }

    /**
     * Zeroes every positive unread count in memory and both tab totals. Null counts are left as they are.
     */
    public void removeNotifications() {
        unreadCountAll = unreadCountFavorites = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUnreadCount() != null && items.get(i).getUnreadCount() > 0) {
                items.get(i).setUnreadCount(0);
            }
        }
        // A full refresh is needed because the tab badges live in the fixed rows as well as in the
        // dialog rows.
        notifyDataSetChanged();
    }

    /**
     * Holder for one dialog row; a click clears the row's unread count and reports the dialog's
     * items index to the listener.
     */
    private class ViewItemHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView imageView;
        ImageView eventImageView;
        ImageView verifyImageView;
        SimpleDraweeView stickerImageView;
        TextView idTextView;
        TextView nameTextView;
        TextView userTextView;
        EmojiTextView textTextView;
        TextView unreadTextView;
        TextView timeTextView;
        ImageView airImageView;
        View wrapAirLayout;

        private ViewItemHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.imageView);
            eventImageView = v.findViewById(R.id.eventImageView);
            verifyImageView = v.findViewById(R.id.verifyImageView);
            stickerImageView = v.findViewById(R.id.stickerImageView);
            idTextView = v.findViewById(R.id.idTextView);
            nameTextView = v.findViewById(R.id.nameTextView);
            userTextView = v.findViewById(R.id.userTextView);
            textTextView = v.findViewById(R.id.textTextView);
            unreadTextView = v.findViewById(R.id.unreadTextView);
            timeTextView = v.findViewById(R.id.timeTextView);
            airImageView = v.findViewById(R.id.airImageView);
            wrapAirLayout = v.findViewById(R.id.wrapAirLayout);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Turns the adapter position into an items index with the same offsets used in
                    // onBindViewHolder. The listener gets the items index; the row is refreshed at
                    // its adapter position.
                    int position = getAdapterPosition();
                    // The click is ignored while the row has no adapter position, for example
                    // during removal.
                    if (position == RecyclerView.NO_POSITION) return;
                    if (status == STATUS_SEARCH) {
                        position--;
                    } else {
                        position -= 4 + (isTelegram ? 1 : 0);
                    }
                    // The count is cleared before the row is rebound, so its badge disappears at
                    // once.
                    items.get(position).setUnreadCount(0);
                    notifyItemChanged(getAdapterPosition());
                    listener.onClick(position);
                }
            });
        }
    }

    /**
     * Holder for the fixed rows; a click opens the assistant or the banner through the listener,
     * or switches the tab in place.
     */
    private class ViewItemStaticHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView imageView;
        TextView titleTextView;
        TextView unreadTextView;

        private ViewItemStaticHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.imageView);
            titleTextView = v.findViewById(R.id.titleTextView);
            unreadTextView = v.findViewById(R.id.unreadTextView);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == 1) {
                        // Passes assistantDialog as it is, which can be null.
                        listener.onAssistant(assistantDialog);
                    } else if (getAdapterPosition() == 2) {
                        // The status changes before setItems, so its notifyDataSetChanged rebinds
                        // the tab rows with the new highlight.
                        status = STATUS_FAVORITE;
                        setItems(favoriteChats);
                    } else if (getAdapterPosition() == 3) {
                        status = STATUS_ALL;
                        setItems(allChats);
                    } else {
                        // Any other static position, which is only position 4 with isTelegram,
                        // opens the Telegram action.
                        listener.onTelegram();
                    }
                }
            });
        }
    }

    /**
     * Holder for the search row; it keeps the search field in step with search and reports each
     * new query to the listener.
     */
    private class ViewItemSearchHolder extends RecyclerView.ViewHolder {

        EditText editText;
        ImageView clearImageView;

        private ViewItemSearchHolder(View v) {
            super(v);
            editText = v.findViewById(R.id.editText);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override
                public void afterTextChanged(Editable s) {
                    // Reports only real changes, so setText with the current search value, as in
                    // binding, does not call onSearch again.
                    if (!s.toString().equals(search)) {
                        search = String.valueOf(editText.getText());
                        listener.onSearch(search);
                    }
                }
            });
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                }
            });
            clearImageView = v.findViewById(R.id.clearImageView);
            clearImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.hideKeyboard(editText, context);
                    // search is cleared before setText, so the watcher sees equal text and stays
                    // quiet; onSearch is then called once directly with the empty query.
                    search = "";
                    editText.setText(search);
                    listener.onSearch(search);
                    Utils.hideKeyboard(editText, context);
                }
            });
        }
    }
}
