/* Stand-in for CardStackView, which is not served: a working replacement written for its callers here. */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays the adapter's cards from the top position on, the top card in front and up to visibleCount - 1 behind it, each
 * smaller by scaleInterval. It keeps the top position and tells the listener as cards appear, move and go.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final CardStackListener listener;
    private int topPosition;
    private int appearedPosition = -1;
    private int visibleCount = 3;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        // StackFrom.None is the only arrangement: the cards behind sit straight behind the top one.
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        // With StackFrom.None the cards behind are not shifted.
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        // Cards move only sideways here.
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public int getTopPosition() {
        return topPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (topPosition > state.getItemCount()) {
            topPosition = state.getItemCount();
        }
        int last = Math.min(topPosition + visibleCount, state.getItemCount()) - 1;
        for (int position = last; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom());
            float scale = (float) Math.pow(scaleInterval, position - topPosition);
            card.setTranslationX(0);
            card.setRotation(0);
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
        if (topPosition <= last && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(getTopView(), topPosition);
        }
    }

    private RecyclerView.Adapter<?> adapter;

    /** An emptied deck starts again from its first card. */
    private final RecyclerView.AdapterDataObserver deckObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (adapter.getItemCount() == 0) {
                topPosition = 0;
                appearedPosition = -1;
            }
        }
    };

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        adapter = view.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(deckObserver);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(deckObserver);
        }
    }

    View getTopView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** The top card dragged by dx pixels: it follows and turns, and the listener hears the drag's ratio. */
    void drag(float dx) {
        View top = getTopView();
        if (top == null || !canScrollHorizontal) {
            return;
        }
        top.setTranslationX(dx);
        top.setRotation(maxDegree * dx / getWidth());
        listener.onCardDragging(dx < 0 ? Direction.Left : Direction.Right, dx / getWidth());
    }

    /** A drag let go: past the threshold in an allowed direction the card goes, else it comes back. */
    void release(float dx) {
        Direction direction = dx < 0 ? Direction.Left : Direction.Right;
        if (Math.abs(dx) / getWidth() >= swipeThreshold && directions.contains(direction)) {
            swipe(direction, swipeAnimationSetting.duration);
        } else if (getTopView() != null) {
            getTopView().animate().translationX(0).rotation(0).setDuration(150).start();
            listener.onCardCanceled();
        }
    }

    void swipe() {
        swipe(swipeAnimationSetting.direction, swipeAnimationSetting.duration);
    }

    private void swipe(Direction direction, int duration) {
        final View top = getTopView();
        if (top == null) {
            return;
        }
        final int swiped = topPosition;
        float sign = direction == Direction.Left ? -1 : 1;
        top.animate().translationX(sign * getWidth() * 1.5f).rotation(sign * maxDegree).setDuration(duration)
                .setInterpolator(swipeAnimationSetting.interpolator)
                .withEndAction(() -> {
                    topPosition = swiped + 1;
                    listener.onCardDisappeared(top, swiped);
                    listener.onCardSwiped(direction);
                    requestLayout();
                }).start();
    }
}
