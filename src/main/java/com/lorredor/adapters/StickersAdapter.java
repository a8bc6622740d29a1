/*
 * Shows sticker thumbnails in a RecyclerView. Each row is loaded either from a remote base URL
 * joined with the sticker's image path or, for the pack id -2 entry, from a bundled drawable. The
 * list reference is held, not copied, so setItems and setActive act on the caller's Sticker
 * objects. A row's highlight follows each Sticker's active flag, which setActive moves to a single
 * position. Row taps report the adapter position to the StickersListener.
 */
package com.lorredor.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorredor.R;
import com.lorredor.utils.Properties;
import com.lorredor.listeners.StickersListener;
import com.lorredor.models.Sticker;

import java.util.ArrayList;
import java.util.List;

public class StickersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the only view type, and getItemViewType always returns it, so onCreateViewHolder
     * never reaches its null return.
     */
    private final int VIEW_ITEM = 1;

    private List<Sticker> items = new ArrayList<>();
    private StickersListener listener;
    private Context context;

    public StickersAdapter(List<Sticker> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setStickersListener(StickersListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemHolder = null;

        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_stickers, parent, false);
            itemHolder = new ViewItemHolder(v);
        }

        return itemHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Network stickers load from the base URL stored under Properties.KEY_STICKER_URL, or the
        // default given here, followed by getStickerImg. The color filter is cleared because a
        // recycled holder may still carry the tint set for the smile entry.
        if (holder instanceof ViewItemHolder) {
            // pack id -2 marks the built-in smile entry shown from local resources
            if (items.get(position).getPackId().intValue() != -2) {
                ((ViewItemHolder) holder).imageView.setImageURI(Uri.parse(Properties.getString(context, Properties.KEY_STICKER_URL, "http://203.0.113.10:3000") + items.get(position).getStickerImg()));
                ((ViewItemHolder) holder).imageView.setColorFilter(null);
            } else {
                // Builds a res: URI whose path is the drawable's resource id, which is the form
                // SimpleDraweeView loads bundled resources from, then tints the image.
                Uri imageToShare = new Uri.Builder()
                        .scheme("res")
                        .path(String.valueOf(R.drawable.smile))
                        .build();
                ((ViewItemHolder) holder).imageView.setImageURI(imageToShare);
                ((ViewItemHolder) holder).imageView.setColorFilter(0xFF222222);
            } 
            
            // The background is set on both branches so a recycled row never keeps the previous
            // item's highlight.
            if (items.get(position).getActive()) {
                holder.itemView.setBackgroundColor(0xFFDBDCDE);
            } else {
                holder.itemView.setBackgroundColor(0xFFF0F2F4);
            }
        }
    }

    public Sticker getItem(int index) {
        return items.get(index);
    }

    public void setItems(List<Sticker> stickers) {
        items = stickers;
        notifyDataSetChanged();
    }

    /**
     * Leaves only position active: every other active item is cleared and redrawn, and the target
     * is set and redrawn even if it was already active. Example: with item 2 active, setActive(5)
     * clears 2 and marks 5, notifying both; a position outside the list just clears every item.
     */
    public void setActive(int position) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getActive() && i != position) {
                items.get(i).setActive(false);
                notifyItemChanged(i);
            } else if (i == position) {
                items.get(i).setActive(true);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private class ViewItemHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;

        private ViewItemHolder(View itemView) {
            super(itemView);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.imageView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so setStickersListener must be called
                    // before a row is tapped.
                    listener.onClick(getAdapterPosition());
                }
            });
        }
    }
}
