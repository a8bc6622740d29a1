/*
 * Shows gift packs as an expandable RecyclerView list. Tapping a pack row inserts that pack's
 * stickers as rows right after it, or removes them again. Tapping a sticker row passes the sticker
 * and its pack's price to the listener. Packs and stickers share one flat list of Item wrappers,
 * and each Item id also serves as its row's view type. setGiftPacks builds that list fully
 * collapsed and fills packToPrice, the map that sticker rows read for their price text both when
 * bound and when clicked.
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
import com.lorredor.listeners.GiftsListener;
import com.lorredor.models.GiftPack;
import com.lorredor.models.GiftSticker;
import com.lorredor.models.Item;
import com.lorredor.utils.ItemViewType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GiftsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private GiftsListener listener;
    /**
     * The click handlers add and remove rows in this list directly, so a list passed to the
     * constructor or to setItems is changed in place.
     */
    public List<Item> items = new ArrayList<>();
    /**
     * Maps each pack id to its price text and is filled only by setGiftPacks; a sticker whose pack
     * was not loaded that way finds no price here.
     */
    private Map<Integer, String> packToPrice = new LinkedHashMap<>();

    public GiftsAdapter(List<Item> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setListener(GiftsListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ItemViewType.PACK) {
            viewHolder = new ViewPackHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_gifts_pack, parent, false));
        } else if (viewType == ItemViewType.STICKER) {
            viewHolder = new ViewStickerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_gifts_sticker, parent, false));
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The Item id is used as the view type, so it must equal ItemViewType.PACK or
        // ItemViewType.STICKER for onCreateViewHolder to build a holder.
        return items.get(position).getId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewPackHolder) {
            GiftPack giftPack = (GiftPack) items.get(position).getObject();
            ((ViewPackHolder) holder).textView.setText(giftPack.getPackName().toUpperCase());
            // The up arrow marks a pack whose stickers are currently shown below it; the down
            // arrow marks a collapsed pack.
            if (giftPack.getActive()) {
                ((ViewPackHolder) holder).arrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_up));
            } else {
                ((ViewPackHolder) holder).arrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down));
            }
        } else if (holder instanceof ViewStickerHolder) {
            GiftSticker giftSticker = (GiftSticker) items.get(position).getObject();
            // Image paths without an "http" prefix are treated as relative and get the sticker
            // host base prepended.
            if(giftSticker.getStickerImg().startsWith("http")){
                ((ViewStickerHolder) holder).imageView.setImageURI(giftSticker.getStickerImg());
            } else {
                ((ViewStickerHolder) holder).imageView.setImageURI("https://stickers.example"+giftSticker.getStickerImg());
            }

            ((ViewStickerHolder) holder).priceTextView.setText(packToPrice.get(giftSticker.getPackId()));
        }

    }

    public void setItems(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Each pack is reset to inactive because the new list contains no sticker rows, so the arrows
     * start in the collapsed state. Old price entries are cleared first so that only the new packs
     * have prices.
     */
    public void setGiftPacks(List<GiftPack> items) {
        List<Item> list = new ArrayList<>();
        packToPrice.clear();
        for (GiftPack giftPack : items) {
            giftPack.setActive(false);
            list.add(new Item(ItemViewType.PACK, giftPack));
            packToPrice.put(giftPack.getPackId(), giftPack.getGiftPrice());
        }
        setItems(list);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private class ViewPackHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView arrowImageView;

        private ViewPackHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            arrowImageView = itemView.findViewById(R.id.arrowImageView);
            // Tints the arrow icon a fixed dark grey regardless of which drawable is shown.
            arrowImageView.setColorFilter(0xff222222);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    // The adapter position is NO_POSITION while the row is being removed or the
                    // data set is changing, so the click is ignored then.
                    if (pos == RecyclerView.NO_POSITION) return;
                    GiftPack giftPack = (GiftPack) items.get(pos).getObject();
                    // Collapse walks backward so that removing index i does not shift indices
                    // still to be visited. For example, with a pack at 0 and its stickers at 1 and
                    // 2, it removes 2 and then 1, notifying each removal separately.
                    if (giftPack.getActive()) {
                        for (int i = items.size() - 1; i >= 0; i--) {
                            if (items.get(i).getId() == ItemViewType.STICKER
                                    && ((GiftSticker) items.get(i).getObject()).getPackId().equals(giftPack.getPackId())) {
                                items.remove(i);
                                notifyItemRemoved(i);
                            }
                        }
                        arrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down));
                    } else {
                        // Expand inserts at pos + 1 in reverse order so the stickers keep their
                        // original order. For stickers A, B, C it inserts C, then B before C, then
                        // A before B, leaving A, B, C after the pack, followed by one range
                        // notification.
                        for (int i = giftPack.getStickers().size() - 1; i >= 0; i--) {
                            items.add(pos + 1, new Item(ItemViewType.STICKER, giftPack.getStickers().get(i)));
                        }
                        notifyItemRangeInserted(pos + 1, giftPack.getStickers().size());
                        arrowImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_up));
                    }
                    // The flag is flipped after the rows and arrow change, so the next tap takes
                    // the opposite branch.
                    giftPack.setActive(!giftPack.getActive());
                    items.get(pos).setObject(giftPack);
                }
            });
        }
    }

    private class ViewStickerHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;
        TextView priceTextView;

        private ViewStickerHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            priceTextView = itemView.findViewById(R.id.priceTextView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    GiftSticker giftSticker = (GiftSticker) items.get(getAdapterPosition()).getObject();
                    // The price sent is the one mapped to the sticker's pack id, the same text
                    // shown in the row.
                    listener.onSticker(giftSticker, packToPrice.get(giftSticker.getPackId()));
                }
            });
        }
    }
}
