/*
 * Shows attachments in a RecyclerView, using a video tile for attachments typed "video" and a
 * photo tile for all others. Each tile fills the parent's width and has its height set to
 * displayWidth. Images load through SimpleDraweeView, with relative paths prefixed by the media
 * host base. Tapping a tile hands its Attachment to mediaListener. setItems swaps the whole list
 * and redraws every row.
 */
package com.lorredor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorredor.R;
import com.lorredor.listeners.MediaListener;
import com.lorredor.models.Attachment;

import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private MediaListener mediaListener;
    private List<Attachment> items = new ArrayList<Attachment>();

    /**
     * These two view types are chosen only by getItemViewType and resolved only by
     * onCreateViewHolder.
     */
    private final int VIEW_ITEM_PHOTO = 1;
    private final int VIEW_ITEM_VIDEO = 2;
    int displayWidth;

    /**
     * displayWidth becomes each tile's height in pixels, so a tile is square when its parent is
     * displayWidth wide.
     */
    public MediaAdapter(List<Attachment> items, Context context, Integer dispalyWidth) {
        this.items = items;
        this.context = context;
        this.displayWidth = dispalyWidth;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_ITEM_PHOTO) {
            viewHolder = new ViewItemPhotoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_media_photo, parent, false));
        } else if (viewType == VIEW_ITEM_VIDEO) {
            viewHolder = new ViewItemVideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_media_video, parent, false));
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "video" selects the video tile, and any other type is shown as a
        // photo.
        if (items.get(position).getType().equals("video")) {
            return VIEW_ITEM_VIDEO;
        } else {
            return VIEW_ITEM_PHOTO;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewItemVideoHolder) {
            // Each bind replaces the image view's layout params, fixing the height to displayWidth
            // while the width matches the parent.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Math.round(displayWidth));
            ((ViewItemVideoHolder) holder).imageView.setLayoutParams(params);
            // Loading is skipped when path is null. Otherwise the video tile shows the thumbnail
            // path, with the host base added unless the path begins with "http".
            if (items.get(position).getPath() != null) {
                if (items.get(position).getPath().startsWith("http")) {
                    ((ViewItemVideoHolder) holder).imageView.setImageURI(items.get(position).getThumbPath());
                } else {
                    ((ViewItemVideoHolder) holder).imageView.setImageURI("https://media.example:6010" + items.get(position).getThumbPath());
                }
            }
        } else if (holder instanceof ViewItemPhotoHolder) {
            // The photo tile gets the same height rule but uses LinearLayout params.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(displayWidth));
            ((ViewItemPhotoHolder) holder).imageView.setLayoutParams(params);
            if (items.get(position).getPath() != null) {
                // The photo tile loads the attachment path itself, with the same "http" prefix
                // check deciding whether the host base is prepended.
                if (items.get(position).getPath().startsWith("http")) {
                    ((ViewItemPhotoHolder) holder).imageView.setImageURI(items.get(position).getPath());
                } else {
                    ((ViewItemPhotoHolder) holder).imageView.setImageURI("https://media.example:6010" + items.get(position).getPath());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This replaces the list reference rather than copying it and calls notifyDataSetChanged, so
     * every visible row rebinds.
     */
    public void setItems(List<Attachment> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private class ViewItemPhotoHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;

        private ViewItemPhotoHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are ignored while the row has no adapter position, for example during
                    // a data-set change.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    mediaListener.onClick(items.get(getAdapterPosition()));
                }
            });
        }
    }

    private class ViewItemVideoHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;

        private ViewItemVideoHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Video tiles report the same Attachment as photo tiles, so the listener must
                    // inspect its type itself.
                    mediaListener.onClick(items.get(getAdapterPosition()));
                }
            });
        }
    }
}
