/*
 * Feeds one card's photo strip. Each position shows a photo from its path, with the media host
 * prefixed to relative paths, or a bundled placeholder drawable when the entry is null. Clicks are
 * forwarded only from the last photo, and only when a listener was set before the holders were
 * created.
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
import com.lorredor.listeners.ClickListener;
import com.lorredor.models.Photo;
import com.lorredor.utils.ItemViewType;
import com.lorredor.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DatingPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static String LOG_TAG = "PhotosAdapter";

    private List<Photo> items = new ArrayList<>();

    private Context context;

    private ClickListener listener;

    public DatingPhotosAdapter(Context context, List<Photo> items) {
        this.items = items;
        this.context = context;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // getItemViewType always returns ITEM, so this branch always runs and a holder is always
        // returned.
        if (viewType == ItemViewType.ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dating_photo, parent, false);
            viewHolder = new ViewPhotoHolder(view);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return ItemViewType.ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewPhotoHolder) {
            Photo photo = items.get(position);
            ViewPhotoHolder viewPhotoHolder = (ViewPhotoHolder) holder;
            if (photo != null) {
                if (photo.getPath().startsWith("http")) {
                    viewPhotoHolder.imageView.setImageURI(photo.getPath());
                } else {
                    viewPhotoHolder.imageView.setImageURI("https://media.example:6010" + photo.getPath());
                }
            } else {
                // A res: URI naming the drawable id lets the same Fresco view show the
                // placeholder.
                Uri uri = new Uri.Builder()
                        .scheme("res")
                        .path(String.valueOf(R.drawable.dating_empty))
                        .build();
                viewPhotoHolder.imageView.setImageURI(uri);
            }
        }
    }

    public Photo getItem(int position) {
        return items.get(position);
    }

    /**
     * Replaces the list and redraws every photo without diffing.
     */
    public void setItems(List<Photo> items) {
        LogUtils.debug(LOG_TAG, "setFeeds " + items);
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private class ViewPhotoHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView imageView;

        ViewPhotoHolder(View view) {

            super(view);

            imageView = view.findViewById(R.id.imageView);

            // Checked once per holder at creation, so calling setListener after holders exist
            // leaves those holders without click handling.
            if (listener != null) {

                // only a click on the last photo is passed on
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: with 3 photos, only position 2 equals items.size() - 1, so only
                        // that photo calls onClick(2), which the card adapter turns into opening
                        // the profile.
                        if (getAdapterPosition() == items.size() - 1) {
                            listener.onClick(getAdapterPosition());
                        }
                    }
                });
            }
        }
    }
}
