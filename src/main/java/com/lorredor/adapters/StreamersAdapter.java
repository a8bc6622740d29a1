/*
 * Binds Streamer profiles to cards showing photo, id, name, age and a follow marker, and starts a
 * blinking indicator on every card. Each card has three tap targets, which report the current
 * adapter position to the PeopleListener's onButton, onChat and onClick. setResult updates follow
 * state in place and redraws only the affected cards. The fullWidth flag, fixed at construction,
 * makes each newly created card fill the parent width at a fixed height.
 */
package com.lorredor.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorredor.R;
import com.lorredor.listeners.PeopleListener;
import com.lorredor.models.Streamer;
import com.lorredor.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class StreamersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_ITEM = 1;

    private List<Streamer> items = new ArrayList<>();
    private PeopleListener listener;
    private Context context;
    private Boolean fullWidth;

    public StreamersAdapter(List<Streamer> items, Context context, Boolean fullWidth) {
        this.items = items;
        this.context = context;
        this.fullWidth = fullWidth;
    }

    public void setPeopleListener(PeopleListener listener) {
        this.listener = listener;
    }

    public Streamer getItem(int index) {
        return items.get(index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_streamers, parent, false);
        return new ViewItemHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewItemHolder) {
            // Photos that already start with http are used as full URLs; any other value is
            // treated as a path and prefixed with the media host.
            if (items.get(position).getUserPhoto().startsWith("http")) {
                ((ViewItemHolder) holder).imageView.setImageURI(items.get(position).getUserPhoto());
            } else {
                ((ViewItemHolder) holder).imageView.setImageURI("https://media.example:6010" + items.get(position).getUserPhoto());
            }

            ((ViewItemHolder) holder).textView_id.setText("ID:" + items.get(position).getUserId());
            ((ViewItemHolder) holder).textView_name.setText(items.get(position).getUserName());

            // desc is reset on every bind so a recycled card never keeps old text. The age "–"
            // means unknown and leaves it empty; otherwise an age of "25" becomes "25 years".
            String desc = "";

            if (!items.get(position).getUserAge().equals("–"))
                desc = items.get(position).getUserAge() + " years";

            ((ViewItemHolder) holder).textView_desc.setText(desc);

            if (items.get(position).getStars() == 0) {
                ((ViewItemHolder) holder).imageView_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star0_gray));
            } else if (items.get(position).getStars() == 1) {
                ((ViewItemHolder) holder).imageView_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star1_gray));
            } else if (items.get(position).getStars() == 2) {
                ((ViewItemHolder) holder).imageView_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star2_gray));
            } else if (items.get(position).getStars() == 3) {
                ((ViewItemHolder) holder).imageView_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star3_gray));
            } else if (items.get(position).getStars() == 4) {
                ((ViewItemHolder) holder).imageView_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star4_gray));
            } else if (items.get(position).getStars() == 5) {
                ((ViewItemHolder) holder).imageView_rating.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star5_gray));
            }

            ((ViewItemHolder) holder).imageView_rating.setVisibility(View.GONE);

            // A null favorite means not followed. Any non-null value, such as the "active" that
            // setResult stores, gives both the follow label and its icon the highlight color.
            if (items.get(position).getFavorite() == null) {
                ((ViewItemHolder) holder).textView_follow.setTextColor(0xFF222222);
                ((ViewItemHolder) holder).imageView_follow.setColorFilter(0xFF222222);
            } else {
                ((ViewItemHolder) holder).textView_follow.setTextColor(0xFFEA028A);
                ((ViewItemHolder) holder).imageView_follow.setColorFilter(0xFFEA028A);
            }
        }
    }

    public void setItems(List<Streamer> users) {
        items = users;
        notifyDataSetChanged();
    }

    /**
     * Applies a follow change for userId: action "add" stores "active", and any other action
     * clears the favorite to null. Every matching item is updated and redrawn, so duplicate
     * entries for one user stay consistent; a userId not in the list changes nothing.
     */
    public void setResult(String action, Integer userId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUserId().equals(userId)) {
                Log.d("LORREDOR", "USER LIKE CHANGED");
                items.get(i).setFavorite(action.equals("add") ? "active" : null);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This is an inner, non-static class so its constructor and click handlers can read the
     * adapter's listener, context and fullWidth.
     */
    private class ViewItemHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;
        ImageView imageView_rating;
        ImageView imageView_follow;
        ImageView imageView_air;
        TextView textView_id, textView_name, textView_desc, textView_follow;
        LinearLayout ll_root, ll_follow, ll_msg;

        private ViewItemHolder(View itemView) {
            super(itemView);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.imageView);
            imageView_rating = (ImageView) itemView.findViewById(R.id.ratingImageView);
            imageView_follow = (ImageView) itemView.findViewById(R.id.followImageView);
            imageView_air = (ImageView) itemView.findViewById(R.id.airImageView);

            // Fades the indicator from fully opaque to transparent and back, repeating without
            // end. It is started once per holder here, not on every bind.
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(500); //You can manage the blinking time with this parameter
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            imageView_air.startAnimation(anim);

            textView_id = (TextView) itemView.findViewById(R.id.idTextView);
            textView_name = (TextView) itemView.findViewById(R.id.nameTextView);
            textView_desc = (TextView) itemView.findViewById(R.id.descTextView);
            textView_follow = (TextView) itemView.findViewById(R.id.followTextView);

            ll_follow = (LinearLayout) itemView.findViewById(R.id.followLayout);
            // Each handler passes getAdapterPosition at click time, so the position matches the
            // row's current place even after items move. The listener must be set before any tap.
            ll_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onButton(getAdapterPosition());
                }
            });

            ll_msg = (LinearLayout) itemView.findViewById(R.id.chatLayout);
            ll_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onChat(getAdapterPosition());
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(getAdapterPosition());
                }
            });

            // Replaces the root's layout params with full parent width and a height of
            // Utils.dpToPx(context, 270), rounded to an int. This applies only to holders created
            // while fullWidth is true.
            if (fullWidth) {
                ll_root = (LinearLayout) itemView.findViewById(R.id.rootLayout);
                ll_root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(Utils.dpToPx(context, 270))));
            }
        }
    }
}
