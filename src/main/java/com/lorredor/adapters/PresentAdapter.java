/*
 * Shows a collapsible list of present packs, where each Item in the list is either a pack header
 * or a single present, and its id doubles as the RecyclerView view type. Tapping a header inserts
 * that pack's presents right below it or removes them again. It edits the list in place and sends
 * fine-grained notify calls, so rows animate. Tapping a present hands it to the listener given to
 * setListener. The constructor keeps the list it is given, so the caller and the adapter share the
 * same list.
 */
package com.lorredor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorredor.R;
import com.lorredor.listeners.PresentsListener;
import com.lorredor.models.Item;
import com.lorredor.models.Present;
import com.lorredor.models.PresentsPack;
import com.lorredor.utils.ItemViewType;

import java.util.ArrayList;
import java.util.List;

public class PresentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only entries whose getId is ItemViewType.PACK or ItemViewType.STICKER get a holder from
     * onCreateViewHolder.
     */
    public List<Item> items = new ArrayList<>();
    private Context context;
    private PresentsListener listener;

    public PresentAdapter(List<Item> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setListener(PresentsListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than PACK or STICKER.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ItemViewType.PACK) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_presents_pack, parent, false);
            viewHolder = new ViewPackHolder(v1);
        }else if (viewType == ItemViewType.STICKER) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_presents_item, parent, false);
            viewHolder = new ViewItemHolder(v1);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The Item id is returned as it is, so a header reports PACK and a present reports
        // STICKER. onBindViewHolder then casts getObject to PresentsPack or Present to match.
        return items.get(position).getId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewPackHolder) {
            PresentsPack packModel = (PresentsPack) items.get(position).getObject();
            ((ViewPackHolder) viewHolder).textView.setText(packModel.getCategory().toUpperCase());

            // The arrow mirrors the pack's active flag: up while its presents are shown below it,
            // down while the pack is collapsed.
            if(packModel.getActive()) {
                ((ViewPackHolder) viewHolder).imageView_arrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_up));
            }else {
                ((ViewPackHolder) viewHolder).imageView_arrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down));
            }
        }else if (viewHolder instanceof ViewItemHolder) {
            Present item = (Present) items.get(position).getObject();

            // A photo value that already starts with "http" is loaded as a full URL. Any other
            // value is treated as a path and appended to a fixed server base, so "/img/a.png"
            // becomes that base followed by "/img/a.png".
            if(item.getPresentPhoto().startsWith("http")){
                ((ViewItemHolder) viewHolder).imageView.setImageURI(item.getPresentPhoto());
            }else {
                ((ViewItemHolder) viewHolder).imageView.setImageURI("https://m.dating.example:6010" + item.getPresentPhoto());
            }

            ((ViewItemHolder) viewHolder).textView_price.setText(String.valueOf(item.getPresentCoins()));
            ((ViewItemHolder) viewHolder).textView_title.setText(item.getPresentName().trim());
        }
    }

    /**
     * Replaces the whole list and redraws every row; the new list is the one that later header
     * clicks edit in place.
     */
    public void setItems(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Header row; its click opens or closes the pack by editing items directly.
     */
    private class ViewPackHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView_arrow;

        private ViewPackHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.textView);
            this.imageView_arrow = itemView.findViewById(R.id.arrowImageView);
            // The arrow is tinted once here with a fixed color, and the tint applies to every
            // drawable set on it later.
            imageView_arrow.setColorFilter(0xFF222222);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION while the row is being removed or the adapter is
                    // waiting for layout; such a click is ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;

                    PresentsPack pack = (PresentsPack) items.get(pos).getObject();

                    // Expanded pack: remove its presents; collapsed pack: insert them below the header
                    if(pack.getActive()){
                        // Walks backwards so that removing index i does not shift entries still to
                        // be checked, and each removal is reported at the index it had at that
                        // moment. Only STICKER rows whose present category equals the pack id are
                        // removed, wherever they sit. Example: with [H1, a, b, H2] and a, b in H1,
                        // i=2 removes b, then i=1 removes a.
                        for (int i=items.size()-1; i>=0; i--) {
                            if(items.get(i).getId() == ItemViewType.STICKER) {
                                if(((Present) items.get(i).getObject()).getPresentCategory().equals(pack.getId())){
                                    items.remove(i);
                                    notifyItemRemoved(i);
                                }
                            }
                        }
                        imageView_arrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down));
                    }else{
                        // Inserting each present at pos+1 from last to first leaves them in their
                        // original order under the header. Example: presents [a, b, c] are
                        // inserted as c, then b, then a, which gives H, a, b, c. One range
                        // notification then covers them all.
                        for (int i=pack.getPresents().size()-1; i>=0; i--) {
                            items.add(pos+1, new Item(ItemViewType.STICKER, pack.getPresents().get(i)));
                        }
                        notifyItemRangeInserted(pos+1, pack.getPresents().size());
                        imageView_arrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_up));
                    }
                    // The flag is flipped only after the rows change, so it records the new state
                    // that onBindViewHolder reads when this header is bound again.
                    pack.setActive(!pack.getActive());
                }
            });
        }
    }

    private class ViewItemHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;
        TextView textView_price, textView_title;

        private ViewItemHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageView);
            this.textView_price = itemView.findViewById(R.id.priceTextView);
            this.textView_title = itemView.findViewById(R.id.titleTextView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setListener must be called before any present is clicked, because listener
                    // is used without a null check. A row with no position does nothing.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The present is looked up at click time from the current position, so it
                    // stays right after packs above have expanded or collapsed.
                    listener.onItem((Present) items.get(getAdapterPosition()).getObject());
                }
            });
        }
    }
}
