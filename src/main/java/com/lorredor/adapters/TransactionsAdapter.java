/*
 * Lists transactions under a single header row, where a null list entry stands for the header and
 * every other entry is a transaction. setItems inserts that null at index 0, getItemViewType maps
 * null to the header type, and onBindViewHolder fills only transaction rows. Tapping the header
 * calls the listener's onPayment, and tapping a row's user name reports that transaction's profile
 * id.
 */
package com.lorredor.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorredor.R;
import com.lorredor.listeners.TransactionsListener;
import com.lorredor.models.Transaction;

import java.util.ArrayList;
import java.util.List;

public class TransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_HEADER = 0;
    private final int VIEW_ITEM = 1;

    private List<Transaction> items = new ArrayList<>();
    private Context context;
    private TransactionsListener listener;

    /**
     * Uses the list as given. Unlike setItems it adds no header, so a header appears only if the
     * caller's list already holds null.
     */
    public TransactionsAdapter(List<Transaction> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Null is the only test, so any null entry, not just the one at index 0, becomes a header
        // row.
        if (items.get(position) == null) {
            return VIEW_HEADER;
        } else {
            return VIEW_ITEM;
        }
    }

    public void setTransactionsListener(TransactionsListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v;

        if (viewType == VIEW_HEADER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_transaction_header, parent, false);
            holder = new ViewHeaderHolder(v);
        } else if (viewType == VIEW_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_transaction_item, parent, false);
            holder = new ViewItemHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header holders need no data, so only item holders are bound. Position indexes the same
        // list that holds the header, so transactions start at 1 after setItems.
        if (holder instanceof ViewItemHolder) {
            ((ViewItemHolder) holder).textView1.setText("#" + items.get(position).getTransactionId());

            ((ViewItemHolder) holder).textView2.setText(items.get(position).getTransactionType());

            ((ViewItemHolder) holder).textView3.setText(items.get(position).getTransactionDate());

            ((ViewItemHolder) holder).textView4.setText(Html.fromHtml("<u>"+items.get(position).getUserName()+"</u>"));

            ((ViewItemHolder) holder).textView5.setText("ID:" + items.get(position).getProfileId());

            ((ViewItemHolder) holder).textView6.setText(String.valueOf(items.get(position).getTransactionSum()));

            // Zero counts as incoming: a sum of 0 shows ic_up, while a sum of -50 shows ic_down.
            if (items.get(position).getTransactionSum() >= 0) {
                ((ViewItemHolder) holder).imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up));
            } else {
                ((ViewItemHolder) holder).imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down));
            }
        }
    }

    /* set and get items */
    public Transaction getItem(int position) {
        // Returns null at the header position, so callers must skip it.
        return items.get(position);
    }

    public void setItems(List<Transaction> item) {
        // Mutates the caller's list by inserting the header placeholder, which shifts every
        // transaction down one place. Passing the same list twice adds a second header.
        item.add(0, null);
        items = item;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /* HEADER VIEW HOLDER */
    private class ViewHeaderHolder extends RecyclerView.ViewHolder {
        private ViewHeaderHolder(View itemView) {
            super(itemView);
            // The listener is read at click time, so setTransactionsListener must be called before
            // the header is tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPayment();
                }
            });
        }
    }

    /* ITEM VIEW HOLDER */
    private class ViewItemHolder extends RecyclerView.ViewHolder {
        TextView textView1, textView2, textView3, textView4, textView5, textView6;
        ImageView imageView;

        private ViewItemHolder(View itemView) {
            super(itemView);
            textView1 = (TextView) itemView.findViewById(R.id.textView1);
            textView2 = (TextView) itemView.findViewById(R.id.textView2);
            textView3 = (TextView) itemView.findViewById(R.id.textView3);

            textView4 = (TextView) itemView.findViewById(R.id.textView4);
            textView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores taps that arrive while the row has no adapter position, such as
                    // during removal or before layout.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Looks up the transaction at click time rather than bind time, so the
                    // reported profile id matches the row's current position.
                    listener.onClick(items.get(getAdapterPosition()).getProfileId());
                }
            });

            textView5 = (TextView) itemView.findViewById(R.id.textView5);
            textView6 = (TextView) itemView.findViewById(R.id.textView6);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }
}
