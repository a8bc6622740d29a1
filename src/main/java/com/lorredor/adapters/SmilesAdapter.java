/*
 * Fills a grid with stickers, each shown either as an image loaded from a sticker server or as
 * HTML text rendered with emoji support; the sticker's pack id picks which. The constructor
 * supplies two row heights, one for image stickers and one for text smiles. Each row's grid layout
 * params get the matching height when its holder is made. A tap on either kind of row sends only
 * the adapter position to the listener, and getItem maps a position back to its Sticker.
 */
package com.lorredor.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorredor.R;
import com.lorredor.utils.Properties;
import com.lorredor.listeners.SmilesListener;
import com.lorredor.models.Sticker;
import com.lorredor.utils.ItemViewType;
import com.vanniktech.emoji.EmojiTextView;

import java.util.ArrayList;
import java.util.List;

public class SmilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Sticker> items = new ArrayList<>();
    private Context context;
    private SmilesListener listener;
    /**
     * Row heights in pixels, applied once per holder: heightSticker for image rows and
     * heightSmiles for text rows.
     */
    private int heightSticker, heightSmiles;

    public SmilesAdapter(List<Sticker> items, Context context, int heightSticker, int heightSmiles) {
        this.items = items;
        this.context = context;
        this.heightSticker = heightSticker;
        this.heightSmiles = heightSmiles;
    }

    public void setListener(SmilesListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than ITEM or SMILE.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ItemViewType.ITEM) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_smiles, parent, false);
            viewHolder = new ViewItemHolder(v1);
        }
        else if (viewType == ItemViewType.SMILE) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_smiles_text, parent, false);
            viewHolder = new ViewItemTextHolder(v1);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Pack id -2 holds text smiles instead of image stickers
        if(items.get(position).getPackId() == -2){
            return ItemViewType.SMILE;
        }else {
            return ItemViewType.ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The image URL is the sticker base stored in Properties, or a built-in default when none
        // is stored, with the sticker's image path appended directly. Text rows instead render the
        // same getStickerImg value as HTML.
        if (viewHolder instanceof ViewItemHolder) {
            ((ViewItemHolder) viewHolder).imageView.setImageURI(Uri.parse(Properties.getString(context, Properties.KEY_STICKER_URL, "http://203.0.113.10:3000")+items.get(position).getStickerImg()));
        }else if (viewHolder instanceof ViewItemTextHolder) {
            ((ViewItemTextHolder) viewHolder).textView.setText(Html.fromHtml(items.get(position).getStickerImg()));
        }
    }

    public Sticker getItem(int pos){
        return items.get(pos);
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setItems(List<Sticker> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private class ViewItemHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;
        private ViewItemHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the position, read at click time, is sent. listener is used without a
                    // null check, so setListener must be called before any tap.
                    listener.onClick(getAdapterPosition());
                }
            });

            // Inflating with the parent gave the view the parent's layout params; the cast expects
            // a GridLayoutManager. The height is fixed here once, so binding never resizes the
            // row.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();
            layoutParams.height = heightSticker;
            itemView.setLayoutParams(layoutParams);
        }
    }

    private class ViewItemTextHolder extends RecyclerView.ViewHolder {
        EmojiTextView textView;
        private ViewItemTextHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.textView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(getAdapterPosition());
                }
            });

            // Same fixed-height setup as the image rows, using heightSmiles.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();
            layoutParams.height = heightSmiles;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
