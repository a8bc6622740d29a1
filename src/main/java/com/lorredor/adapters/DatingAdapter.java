/*
 * Shows a list of dating cards. Each card has its own vertically paged photo strip with a dot
 * indicator, name, ID, verification and live badges, and follow, skip, chat, profile and Telegram
 * controls that report to a DatingListener. Each bind builds a fresh DatingPhotosAdapter for the
 * card's photos, and a scroll listener on every strip records the first visible photo in the
 * shared photoPosition field. setFollow marks a card in followPosition and rebinds it; that bind
 * scrolls the new strip back to photoPosition and clears the mark, so the card keeps showing the
 * same photo across the refresh. List changes after the first fill go through DiffUtil, matching
 * items by equals.
 */
package com.lorredor.adapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorredor.R;
import com.lorredor.listeners.ClickListener;
import com.lorredor.listeners.DatingListener;
import com.lorredor.models.Dating;
import com.lorredor.models.Photo;
import com.lorredor.utils.Utils;
import com.lorredor.view.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

public class DatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String LOG_TAG = "DatingAdapter";

    /**
     * Starts as the list passed to the constructor. addItems and addItem on an empty list append
     * to that same list object, while later changes swap in a new copy.
     */
    private List<Dating> items = new ArrayList<>();
    /**
     * Index of the card that setFollow asked to rebind, or -1 when none is pending. While it is
     * set, scroll events stop overwriting photoPosition.
     */
    private int followPosition = -1;
    /**
     * First visible photo of whichever photo strip scrolled last. A single value is shared by all
     * cards, not kept per card.
     */
    private int photoPosition;

    private DatingListener listener;

    private Context context;
    private boolean isTelegram;

    public DatingAdapter(List<Dating> items, Context context, boolean isTelegram) {
        this.items = items;
        this.context = context;
        this.isTelegram = isTelegram;
    }

    public void setListener(DatingListener listener) {
        this.listener = listener;
    }

    public void setTelegram(boolean isTelegram) {
        this.isTelegram = isTelegram;
        // Rebinds everything, since each card's Telegram layout visibility is set only in
        // onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dating, parent, false);
        return new DatingAdapter.ViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewItemHolder) {
            ViewItemHolder viewItemHolder = (ViewItemHolder) holder;
            final Dating dating = items.get(position);

            // Copying the images means a null image list becomes an empty strip with the indicator
            // hidden.
            List<Photo> photos = new ArrayList<>();
            if (dating.getImages() != null) {
                photos.addAll(dating.getImages());
            }
            DatingPhotosAdapter adapter = new DatingPhotosAdapter(context, photos);
            // Must be set before the strip gets its adapter, because DatingPhotosAdapter attaches
            // click handlers only to holders created while its listener is non-null.
            adapter.setListener(new ClickListener() {
                @Override
                public void onClick(int position) {
                    listener.onProfile(dating);
                }
            });
            viewItemHolder.recyclerView.setAdapter(adapter);
            // Lets the dot indicator follow the new adapter's item count.
            adapter.registerAdapterDataObserver(viewItemHolder.indicator.getAdapterDataObserver());
            adapter.notifyDataSetChanged();

            // Only the card named by setFollow restores its photo, and clearing the mark
            // afterwards lets the scroll listener track photoPosition again. Example: the user is
            // on photo 2 of card 5 and taps follow; setFollow sets followPosition to 5, the rebind
            // builds a new strip at photo 0, and this scrolls it to photo 2.
            if (followPosition == position) {
                Log.d(LOG_TAG, "followPosition " + followPosition + " photoPosition " + photoPosition);
                viewItemHolder.layoutManager.scrollToPosition(photoPosition);
                followPosition = -1;
            }

            // With a single photo or none, there is only one page, so the dots are hidden.
            if (photos.size() > 1) {
                viewItemHolder.indicator.setVisibility(View.VISIBLE);
            } else {
                viewItemHolder.indicator.setVisibility(View.GONE);
            }

            String photo = dating.getUserPhoto();
            // Relative paths get the media host prefixed, while both http and https links pass
            // through unchanged.
            if (!photo.startsWith("http")) {
                photo = "https://media.example:6010" + photo;
            }
            viewItemHolder.imageView.setImageURI(photo);

            viewItemHolder.idTextView.setText("ID:" + dating.getUserId());
            viewItemHolder.nameTextView.setText(dating.getUserName());
            viewItemHolder.verifyImageView.setVisibility(View.VISIBLE);
            if (isTelegram) {
                viewItemHolder.telegramLayout.setVisibility(View.VISIBLE);
            } else {
                viewItemHolder.telegramLayout.setVisibility(View.GONE);
            }
            // The badge shows only for verification level 2; a null or any other level hides it.
            if (dating.getUserVerification() != null && dating.getUserVerification() == 2) {
                viewItemHolder.verifyImageView.setImageResource(R.drawable.ic_verify);
            } else {
                viewItemHolder.verifyImageView.setImageResource(R.drawable.ic_no_verify);
                viewItemHolder.verifyImageView.setVisibility(View.GONE);
            }
            viewItemHolder.infoTextView.setText(Utils.getSubtitleText(context, dating));

            // A recycled holder may still carry the blinking animation from another card, which is
            // why the off branch clears it.
            if (dating.getModelStream() != null && dating.getModelStream() == 1) {
                viewItemHolder.airImageView.setImageResource(R.drawable.ic_air_on);
                Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
                animation.setDuration(500); // duration - half a second
                animation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
                animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
                animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in
                viewItemHolder.airImageView.startAnimation(animation);
            } else {
                viewItemHolder.airImageView.clearAnimation();
                viewItemHolder.airImageView.setImageResource(R.drawable.ic_air_off);
            }

        }
    }

    public List<Dating> getItems() {
        return items;
    }

    public Dating getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<Dating> items) {
        // The diff is computed while this.items still points at the old list, and updates are
        // dispatched only after the swap, so getItemCount already matches the new list when
        // RecyclerView receives them.
        DatingDiffUtilCallback callback = new DatingDiffUtilCallback(this.items, items);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        this.items = items;
        result.dispatchUpdatesTo(this);
    }

    public void addItems(List<Dating> items) {
        // The first fill appends in place and refreshes everything. Otherwise the extended copy
        // goes through setItems, so cards whose equals still matches stay untouched and the
        // appended ones arrive as inserts. Example: 3 cards plus 2 new ones yields inserts at
        // positions 3 and 4.
        if (this.items.size() == 0) {
            this.items.addAll(items);
            notifyDataSetChanged();
        } else {
            List<Dating> array = new LinkedList<>(this.items);
            array.addAll(items);
            setItems(array);
        }
    }

    /**
     * Takes the same two paths as addItems, for a single card.
     */
    public void addItem(Dating item) {
        if (this.items.size() == 0) {
            this.items.add(item);
            notifyDataSetChanged();
        } else {
            List<Dating> array = new LinkedList<>(this.items);
            array.add(item);
            setItems(array);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the first card equal to dating and rebinds only that card. A card not in the list
     * leaves followPosition at -1, and nothing changes.
     */
    public void setFollow(Dating dating) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(dating)) {
                followPosition = i;
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Wires all controls once at creation. The handlers look the card up by getAdapterPosition at
     * event time rather than capturing a bound item.
     */
    private class ViewItemHolder extends RecyclerView.ViewHolder {

        ImageView followImageView;
        ImageView airImageView;
        ImageView verifyImageView;
        SimpleDraweeView imageView;
        RecyclerView recyclerView;

        TextView idTextView;
        TextView nameTextView;
        TextView infoTextView;

        View skipLayout;
        View followLayout;
        View telegramLayout;
        CircleIndicator2 indicator;
        CustomLinearLayoutManager layoutManager;

        private ViewItemHolder(View view) {
            super(view);

            recyclerView = view.findViewById(R.id.recyclerView);
            followLayout = view.findViewById(R.id.followLayout);
            // Handles raw touches so it can time the press and animate it. The action field skips
            // any event whose action repeats the previous one, such as a run of ACTION_MOVE, and
            // returning true keeps the whole gesture on this view.
            followLayout.setOnTouchListener(new View.OnTouchListener() {
                long timeDown;
                int action = -1;
                @Override
                public boolean onTouch(View v, MotionEvent e) {

                    if (action != e.getAction()) {

                        switch (e.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                Log.d(LOG_TAG, "ACTION_DOWN");
                                timeDown = System.currentTimeMillis();
                                scaleAnimation(followLayout);
                                break;
                            case MotionEvent.ACTION_UP:
                                // a short press counts as a follow
                                long diff = System.currentTimeMillis() - timeDown;
                                // Example: a release after 400 ms follows the card; a release
                                // after 1200 ms does nothing.
                                if (diff < 1000 && getAdapterPosition() != RecyclerView.NO_POSITION) {
                                    // The row is looked up at release time, so it matches the
                                    // item's position after any list changes. A row with no
                                    // position (an update pending or the row removed) does nothing.
                                    listener.onFollow(items.get(getAdapterPosition()));
                                }
                                break;
                        }

                        action = e.getAction();

                    }

                    return true;
                }
            });
            skipLayout = view.findViewById(R.id.skipLayout);
            // Uses the same timing rule as follow, but a release under 1000 ms reports onSkip
            // instead.
            skipLayout.setOnTouchListener(new View.OnTouchListener() {
                long timeDown;
                int action = -1;
                @Override
                public boolean onTouch(View v, MotionEvent e) {

                    if (action != e.getAction()) {

                        switch (e.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                Log.d(LOG_TAG, "ACTION_DOWN");
                                timeDown = System.currentTimeMillis();
                                scaleAnimation(skipLayout);
                                break;
                            case MotionEvent.ACTION_UP:
                                long diff = System.currentTimeMillis() - timeDown;
                                if (diff < 1000 && getAdapterPosition() != RecyclerView.NO_POSITION) {
                                    listener.onSkip(items.get(getAdapterPosition()));
                                }
                                break;
                        }

                        action = e.getAction();

                    }

                    return true;
                }
            });

            followImageView = view.findViewById(R.id.followImageView);
            airImageView = view.findViewById(R.id.airImageView);

            view.findViewById(R.id.profileLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps while the row has no adapter position, such as during a pending
                    // update or after removal.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onProfile(items.get(getAdapterPosition()));
                }
            });

            telegramLayout = view.findViewById(R.id.telegramLayout);
            telegramLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes no card, so no position lookup is made.
                    listener.onTelegram();
                }
            });

            ImageView chatImageView = view.findViewById(R.id.chatImageView);
            chatImageView.setColorFilter(Color.BLACK);
            chatImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onChat(items.get(getAdapterPosition()));
                }
            });

            verifyImageView = view.findViewById(R.id.verifyImageView);
            imageView = view.findViewById(R.id.imageView);
            idTextView = view.findViewById(R.id.idTextView);
            nameTextView = view.findViewById(R.id.nameTextView);
            infoTextView = view.findViewById(R.id.infoTextView);

            // Each card gets its own vertical layout manager, which bind uses to restore the
            // followed photo.
            layoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

            // PagerSnapHelper makes the strip stop on one photo at a time, and the indicator reads
            // the snapped page from the same helper.
            SnapHelper snapHelper = new PagerSnapHelper();
            recyclerView.setLayoutManager(layoutManager); // set LayoutManager to RecyclerView
            snapHelper.attachToRecyclerView(recyclerView);

            indicator = view.findViewById(R.id.indicator);
            indicator.attachToRecyclerView(recyclerView, snapHelper);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                    // Skipping updates while a follow rebind is pending keeps scroll callbacks
                    // from the rebuilt strip from overwriting the index that bind is about to
                    // restore.
                    if (followPosition == -1) {
                        photoPosition = layoutManager.findFirstVisibleItemPosition();
                    }

                    Log.d(LOG_TAG, "photoPosition " + photoPosition + " getAdapterPosition() " + getAdapterPosition());
                }

            });

        }

        /**
         * Grows the view from 1.0 to 1.3 over 1000 ms. When an update reports exactly 1.3f, the
         * end value, it starts a second 300 ms animator that shrinks the view back to 1.0.
         * Example: a press at time 0 reaches 1.3 at 1000 ms and is back to normal size by about
         * 1300 ms.
         */
        void scaleAnimation(View view) {
            Log.d(LOG_TAG, "startScaleAnimation");
            final ValueAnimator va = ValueAnimator.ofFloat(1.0f, 1.3f);
            int mDuration = 1000; //in millis
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    float mScaleValue = (float) va.getAnimatedValue();
                    view.setScaleX(mScaleValue);
                    view.setScaleY(mScaleValue);
                    if (mScaleValue == 1.3f) {
                        final ValueAnimator va = ValueAnimator.ofFloat(1.3f, 1.0f);
                        long mDuration = 300; //in millis
                        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float mScaleValue = (float) va.getAnimatedValue();
                                view.setScaleX(mScaleValue);
                                view.setScaleY(mScaleValue);
                            }
                        });
                        va.setDuration(mDuration);
                        va.start();


                    }
                }
            });
            va.setDuration(mDuration);
            va.start();
        }

    }
    /**
     * Both checks use equals, so a card counts as unchanged only when equals holds. A card that
     * stops being equal is reported as removed and inserted, not as changed.
     */
    public class DatingDiffUtilCallback extends DiffUtil.Callback {

        private final List<Dating> oldList;
        private final List<Dating> newList;

        public DatingDiffUtilCallback(List<Dating> oldList, List<Dating> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }

}
