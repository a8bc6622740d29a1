/*
 * Shows a list of users, each with photo, ID, name, age and a follow button tinted by favorite
 * state. There are no header rows, so adapter positions are list indices, and the row, follow and
 * chat clicks each pass that position to a PeopleListener. setResult updates the favorite field of
 * matching users in place and refreshes only those rows.
 */
package com.lorredor.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorredor.R;
import com.lorredor.interfaces.UserFields;
import com.lorredor.listeners.PeopleListener;
import com.lorredor.utils.ItemViewType;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The list is held by reference, not copied; setItems replaces it and redraws everything.
     */
    private List<? extends UserFields> items = new ArrayList<>();
    private PeopleListener listener;

    public FollowAdapter(List<? extends UserFields> list, Context context) {
        items = list;
        this.context = context;
    }

    public void setListener(PeopleListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_people, parent, false);
        return new ViewItemHolder(v);
    }

    /**
     * One layout serves every row.
     */
    @Override
    public int getItemViewType(int position) {
        return ItemViewType.ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewItemHolder) {
            // Relative photo paths get the fixed server origin in front of them; absolute http(s)
            // URLs are used unchanged.
            if (items.get(position).getUserPhoto().startsWith("http")) {
                ((ViewItemHolder) holder).imageView.setImageURI(items.get(position).getUserPhoto());
            } else {
                ((ViewItemHolder) holder).imageView.setImageURI("https://m.sampleapp.example:6010" + items.get(position).getUserPhoto());
            }
            ((ViewItemHolder) holder).idTextView.setText("ID:" + items.get(position).getUserId());
            ((ViewItemHolder) holder).nameTextView.setText(items.get(position).getUserName());

            // Age
            String age = "";
            // The "–" value stands for an unknown age and leaves the description empty; any other
            // value shows as, for example, "25 years".
            if (!items.get(position).getUserAge().equals("–")) {
                age = items.get(position).getUserAge() + " years";
            }
            ((ViewItemHolder) holder).descTextView.setText(age);

            ((ViewItemHolder) holder).ratingImageView.setVisibility(View.GONE);

            // A null favorite draws the follow button in dark grey, and any other value draws it
            // in the accent color; both colors are fully opaque ARGB ints.
            if (items.get(position).getFavorite() == null) {
                ((ViewItemHolder) holder).followTextView.setTextColor(0xFF222222);
                ((ViewItemHolder) holder).followImageView.setColorFilter(0xFF222222);
            } else {
                ((ViewItemHolder) holder).followTextView.setTextColor(0xFFEA028A);
                ((ViewItemHolder) holder).followImageView.setColorFilter(0xFFEA028A);
            }
        }
    }


    public UserFields getItem(int i) {
        return items.get(i);
    }

    public void setItems(List<? extends UserFields> list) {
        items = list;
        notifyDataSetChanged();
    }

    /**
     * Every row with a matching user id is updated, since the loop does not stop at the first
     * match; "add" sets the favorite to "active", and any other action clears it to null.
     */
    public void setResult(String action, Integer userId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUserId().equals(userId)) {
                Log.d("SAMPLEAPP", "USER LIKE CHANGED");
                items.get(i).setFavorite(action.equals("add") ? "active" : null);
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
        ImageView ratingImageView;
        ImageView followImageView;
        TextView idTextView;
        TextView nameTextView;
        TextView descTextView;
        TextView followTextView;
        LinearLayout followLayout;
        LinearLayout chatLayout;

        private ViewItemHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.imageView);
            ratingImageView = v.findViewById(R.id.ratingImageView);
            followImageView = v.findViewById(R.id.followImageView);
            idTextView = v.findViewById(R.id.idTextView);
            nameTextView = v.findViewById(R.id.nameTextView);
            descTextView = v.findViewById(R.id.descTextView);
            followTextView = v.findViewById(R.id.followTextView);
            followLayout = v.findViewById(R.id.followLayout);
            followLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Positions go to the listener unchanged; each equals the index in items
                    // because there are no extra rows.
                    listener.onButton(getAdapterPosition());
                }
            });
            chatLayout = v.findViewById(R.id.chatLayout);
            chatLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onChat(getAdapterPosition());
                }
            });
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(getAdapterPosition());
                }
            });
        }
    }
}
