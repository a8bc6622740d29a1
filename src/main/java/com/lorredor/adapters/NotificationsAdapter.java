/*
 * Shows notifications one page at a time, with an optional loading row at the end. setItems
 * replaces the list and addItems appends a page. Both drop entries that lack a sender id, receiver
 * id or photo, and both mark loading as finished when the page had fewer than 30 entries before
 * that filtering. While loading is unfinished and the list is not empty, getItemCount reports one
 * extra position, which getItemViewType turns into a PROGRESS row. Binding turns each message's
 * HTML into a Spanned whose links report their URL to the NotificationsListener; a tap on the
 * avatar reports the sender id.
 */
package com.lorredor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorredor.R;
import com.lorredor.listeners.NotificationsListener;
import com.lorredor.models.Notification;
import com.lorredor.utils.ClickableSpanStyle;
import com.lorredor.utils.ItemViewType;
import com.lorredor.view.holders.ViewProgressHolder;

import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private NotificationsListener listener;
    private List<Notification> items = new ArrayList<Notification>();
    private Context context;
    /**
     * True once a page arrives with fewer than 30 entries. For example, a page of 30 keeps the
     * footer and a page of 12 removes it.
     */
    private boolean isEndLoading;

    public NotificationsAdapter(List<Notification> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setListener(NotificationsListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(viewType == ItemViewType.ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_notification, parent, false);
            holder = new ViewItemHolder(view);
        } else if(viewType == ItemViewType.PROGRESS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
            holder = new ViewProgressHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to items.size() only exists when getItemCount has added the footer.
        if(position == items.size()) {
            return ItemViewType.PROGRESS;
        }
        return ItemViewType.ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewItemHolder) {
            Spanned htmlMessage = Html.fromHtml(items.get(position).getNotificationText());
            // The builder is a mutable copy, so link spans can be swapped. The spans are collected
            // into an array first, so swapping them does not disturb the loop.
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(htmlMessage);
            URLSpan[] spans = strBuilder.getSpans(0, htmlMessage.length(), URLSpan.class);
            for(final URLSpan span: spans) {
                int start = strBuilder.getSpanStart(span);
                int end = strBuilder.getSpanEnd(span);
                makeLinkClickable(strBuilder, span);
            }
            ((ViewItemHolder) holder).textView.setText(strBuilder);
            ((ViewItemHolder) holder).textView.setMovementMethod(LinkMovementMethod.getInstance());

            // A read value of 1 hides the unread marker and uses the lighter background. Any other
            // value shows the marker on light gray. Both branches set both properties because
            // views are recycled.
            if(items.get(position).getNotificationRead() == 1) {
                ((ViewItemHolder) holder).unreadLayout.setVisibility(View.GONE);
                ((ViewItemHolder) holder).itemView.setBackgroundColor(0xFFF2F2F2);
            } else {
                ((ViewItemHolder) holder).unreadLayout.setVisibility(View.VISIBLE);
                ((ViewItemHolder) holder).itemView.setBackgroundColor(Color.LTGRAY);
            }

            // setItems and addItems drop entries with a null photo, so startsWith here depends on
            // that filter. A full "http" URL is used as given; any other value is a server path
            // appended to a fixed base URL.
            if(items.get(position).getUserPhoto().startsWith("http")) {
                ((ViewItemHolder) holder).imageView.setImageURI(items.get(position).getUserPhoto());
            } else {
                ((ViewItemHolder) holder).imageView.setImageURI("https://m.dating-app.example:6010" + items.get(position).getUserPhoto());
            }

            // The null check comes first so the Integer is not unboxed when it is null. Only the
            // value 2 shows the badge.
            if(items.get(position).getUserVerification() != null && items.get(position).getUserVerification() == 2) {
                ((ViewItemHolder) holder).verifyImageView.setImageResource(R.drawable.ic_verify);
                ((ViewItemHolder) holder).verifyImageView.setVisibility(View.VISIBLE);
            } else {
                ((ViewItemHolder) holder).verifyImageView.setImageResource(R.drawable.ic_no_verify);
                ((ViewItemHolder) holder).verifyImageView.setVisibility(View.GONE);
            }
        }
    }

    public Notification getItem(int position) {
        return items.get(position);
    }

    /**
     * The list is filtered in place, backward, so a removal at i does not shift entries not yet
     * checked. The 30 threshold counts entries before filtering: a page of 30 with 2 invalid
     * entries shows 28 and still keeps the footer.
     */
    public void setItems(List<Notification> items) {
        isEndLoading = items.size() < 30;
        if(!items.isEmpty()) {
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).getSenderId() == null
                        || items.get(i).getReceiverId() == null
                        || items.get(i).getUserPhoto() == null) {
                    items.remove(i);
                }
            }
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<Notification> items) {
        // True when the previous count included the footer, that is, the list was non-empty and
        // loading was not finished.
        boolean footer = getItemCount() > this.items.size();
        isEndLoading = items.size() < 30;
        if(!items.isEmpty()) {
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).getSenderId() == null
                        || items.get(i).getReceiverId() == null
                        || items.get(i).getUserPhoto() == null) {
                    items.remove(i);
                }
            }
        }
        this.items.addAll(items);
        // A footer that showed goes once this page is the last one.
        if (footer && isEndLoading) {
            // This index is the old list size, where the footer sat. For example, with 30 old
            // entries and 10 new ones, the footer at 30 is removed and the 10 are then inserted at
            // 30–39. If more pages are still expected, the inserts push the footer down to 40.
            notifyItemRemoved(this.items.size() - items.size());
        }
        notifyItemRangeInserted(this.items.size()-items.size(), items.size());
    }


    /**
     * Copies the link's range and flags onto a ClickableSpanStyle and then removes the URLSpan, so
     * a tap goes to listener.onLink with the URL. The LinkMovementMethod set during binding is
     * what passes taps to these spans.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpanStyle(1) {
            @Override
            public void onClick(View view) {
                listener.onLink(span.getURL());
            }};
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Returns the live list, so a caller's changes need a notify call to show.
     */
    public List<Notification> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // The footer position is added only while more pages are expected and at least one
        // notification is shown.
        if(!isEndLoading && !items.isEmpty()) {
            return items.size() + 1;
        }
        return items.size();
    }

    private class ViewItemHolder extends RecyclerView.ViewHolder {

        TextView textView;
        SimpleDraweeView imageView;
        ImageView verifyImageView;
        View unreadLayout;

        private ViewItemHolder(View view) {
            super(view);
            imageView = (SimpleDraweeView) view.findViewById(R.id.imageView);
            RoundingParams roundingParams = RoundingParams.asCircle();
            imageView.getHierarchy().setRoundingParams(roundingParams);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A holder being removed reports NO_POSITION, so the tap is ignored rather
                    // than used as an index into items.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onProfile(items.get(getAdapterPosition()).getSenderId());
                }
            });
            verifyImageView = (ImageView) view.findViewById(R.id.verifyImageView);
            unreadLayout = view.findViewById(R.id.unreadLayout);
            textView = (TextView) view.findViewById(R.id.textView);
        }
    }
}
