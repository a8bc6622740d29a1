/*
 * Shows dating profiles as a swipeable card stack. Cards come first from the Realm cache and then
 * page by page through mainActivity.searchUser, and the results arrive in setUsers, which buffers
 * new users in nextDatings. Swipes may send follow requests through the activity, and when the
 * stack runs low the buffer is appended and the next page is requested. currentPosition counts
 * swipes and is saved in onPause, so the next view creation restores paging from that count.
 * onAttach must supply a MainActivity before onCreateView, because nearly every step goes through
 * mainActivity.
 */
package com.lorredor.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.appyvet.materialrangebar.RangeBar;
import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.adapters.DatingAdapter;
import com.lorredor.interfaces.FollowAction;
import com.lorredor.listeners.DatingListener;
import com.lorredor.models.Dating;
import com.lorredor.utils.LogUtils;
import com.lorredor.utils.Utils;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DatingFragment extends WrapperFragment implements FollowAction {
    /**
     * Page size. Each searchUser request asks for this many users, a reply with fewer marks the
     * end of the list, and the cache query loads offset plus this many rows.
     */
    public static final int COUNT_USERS = 15;

    private static final String LOG_TAG = "DatingFragment";

    private View view;

    private View emptyLayout;

    private View payLayout;

    private FrameLayout followLayout;

    private FrameLayout skipLayout;

    /**
     * Card most recently swiped while logged in; setFollow(boolean) updates its favorite flag once
     * the activity reports the follow result.
     */
    private Dating followDating;

    private MainActivity mainActivity;

    private DatingAdapter datingAdapter;

    /**
     * Users received by setUsers that are not yet in the adapter; they are merged when the stack
     * runs low or when the adapter is empty.
     */
    private List<Dating> nextDatings = new ArrayList<>();

    /**
     * True when the last reply was null or shorter than COUNT_USERS; the next page request then
     * wraps to offset 0.
     */
    private boolean isEndLoading;

    /**
     * Offset of the last accepted searchUser request; the following page is requested at offset +
     * COUNT_USERS.
     */
    private int offset = 0;

    private CardStackView cardStackView;

    private CardStackLayoutManager layoutManager;

    /**
     * Number of cards swiped since the last reset. It is saved in onPause and reset to 0 when the
     * stack runs out or the age range changes.
     */
    private int currentPosition;

    /**
     * Age range edited in the settings dialog: 18 to 75 until settings hold values. The range bar
     * changes these live, but they are saved only when OK is pressed.
     */
    private Integer yearFrom = 18;
    private Integer yearTo = 75;

    /**
     * Set when the stack runs out while logged out and monetization is off; the next setUsers call
     * that finds cards in the adapter switches to LoginFragment once.
     */
    private boolean showLogin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mainActivity is assigned in onAttach, so this line needs the fragment attached to a
        // MainActivity before its view is created.
        mainActivity.fragment = this;

        mainActivity.initToolbar();
        // 0: drawer unlocked
        mainActivity.drawerLayout.setDrawerLockMode(0);

        isLoading = false;

        // The view is built only once and kept. Later calls reuse it and only fetch again when the
        // adapter has no cards.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_dating, container, false);

            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.drawerLayout.openDrawer(Gravity.START);
                }
            });

            view.findViewById(R.id.settingsLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MaterialDialog dialog = new MaterialDialog.Builder(mainActivity)
                            .customView(R.layout.dating_settings, false)
                            .theme(Theme.LIGHT)
                            .positiveText("OK")
                            .negativeText("Cancel")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                    // Saves the range, then clears buffered and shown cards and
                                    // the position, so the search restarts at offset 0 with the
                                    // new ages.
                                    mainActivity.settings.setAgeFrom(yearFrom);
                                    mainActivity.settings.setAgeTo(yearTo);

                                    mainActivity.saveSettings();

                                    nextDatings.clear();
                                    datingAdapter.setItems(new ArrayList<Dating>());

                                    mainActivity.progressLayout.setVisibility(View.VISIBLE);
                                    cardStackView.setVisibility(View.GONE);

                                    currentPosition = 0;
                                    searchUser(0);
                                }
                            })
                            .build();

                    // Reloads the saved range before showing, so pin moves from a dialog that was
                    // cancelled earlier do not carry over; null settings keep the current values.
                    if (mainActivity.settings.getAgeFrom() != null) {
                        yearFrom = mainActivity.settings.getAgeFrom();
                    }

                    if (mainActivity.settings.getAgeTo() != null) {
                        yearTo = mainActivity.settings.getAgeTo();
                    }

                    final RangeBar rangeBar = (RangeBar) dialog.findViewById(R.id.rangeBar);
                    rangeBar.setRangePinsByValue(yearFrom, yearTo);

                    final EditText ageFromEditText = (EditText) dialog.findViewById(R.id.ageFromEditText);
                    ageFromEditText.setText(String.valueOf(yearFrom));
                    final EditText ageToEditText = (EditText) dialog.findViewById(R.id.ageToEditText);
                    ageToEditText.setText(String.valueOf(yearTo));

                    rangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
                        @Override
                        public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                            // yearFrom and yearTo are Integer, so comparing them with an int
                            // unboxes them and compares numbers. The edit texts are rewritten only
                            // when a pin value really changed.
                            if (yearFrom != Integer.parseInt(leftPinValue) || yearTo != Integer.parseInt(rightPinValue)) {
                                yearFrom = Integer.parseInt(leftPinValue);
                                yearTo = Integer.parseInt(rightPinValue);

                                ageFromEditText.setText(leftPinValue);
                                ageToEditText.setText(rightPinValue);
                            }
                        }
                    });

                    dialog.show();
                }
            });

            mainActivity.progressLayout.setVisibility(View.VISIBLE);

            emptyLayout = view.findViewById(R.id.emptyLayout);
            emptyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the empty state opens the age range dialog by clicking the settings
                    // button.
                    DatingFragment.this.view.findViewById(R.id.settingsLayout).performClick();
                }
            });
            payLayout = view.findViewById(R.id.payLayout);
            payLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the refill page in the browser, with the user's hash from settings
                    // appended to the path.
                    Intent browse = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://m.dating-portal.example/refill/" + mainActivity.settings.getHash()));
                    startActivity(browse);
                }
            });
            followLayout = (FrameLayout) view.findViewById(R.id.followLayout);
            skipLayout = (FrameLayout) view.findViewById(R.id.skipLayout);

            // Hides and resets the follow and skip overlays before any drag starts.
            defaultButton();

            cardStackView = (CardStackView) view.findViewById(R.id.cardStackView);

            isLoading = false;

            // The age is parsed only when it is a numeric string; the dash for a missing age gives
            // false. This whole condition is evaluated on every first view creation.
            boolean telegram = mainActivity.settings.getIsLogin()
                    && mainActivity.settings.getUser().getUserRole() == 10
                    && mainActivity.settings.getUser().getUserCash() == 0
                    && !mainActivity.settings.getMonetizationOff()
                    && mainActivity.settings.getUser().getUserAge().matches("\\d+")
                    && Integer.parseInt(mainActivity.settings.getUser().getUserAge()) < 30;

            // initUI later recomputes the same condition and passes it on with setTelegram.
            datingAdapter = new DatingAdapter(new ArrayList<Dating>(), mainActivity, telegram);
            datingAdapter.setListener(new DatingListener() {
                @Override
                public void onProfile(Dating dating) {
                    mainActivity.openProfile(dating.getUserId());
                }

                @Override
                public void onChat(Dating dating) {
                    mainActivity.openChat(dating);
                }

                @Override
                public void onFollow(Dating dating) {
                    // Swipes the top card right in 100 ms; onCardSwiped then handles it like a
                    // hand swipe. onSkip does the same to the left.
                    SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                            .setDirection(Direction.Right)
                            .setDuration(100)
                            .setInterpolator(new AccelerateInterpolator())
                            .build();
                    layoutManager.setSwipeAnimationSetting(setting);
                    cardStackView.swipe();
                }

                @Override
                public void onSkip(Dating dating) {
                    SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                            .setDirection(Direction.Left)
                            .setDuration(100)
                            .setInterpolator(new AccelerateInterpolator())
                            .build();
                    layoutManager.setSwipeAnimationSetting(setting);
                    cardStackView.swipe();
                }

                @Override
                public void onTelegram() {
                    mainActivity.openTelegram();
                }
            });

            followLayout.setVisibility(View.GONE);
            skipLayout.setVisibility(View.GONE);

            Realm realm = Realm.getDefaultInstance();

            // Both counters resume from the saved swipe count. For example, a saved 30 lets the
            // cache query load up to 45 rows.
            currentPosition = offset = mainActivity.settings.getOffsetDating();

            try {
                // copyFromRealm returns unmanaged copies, so the cards stay usable after the realm
                // is closed in the finally block.
                List<Dating> datings = realm.copyFromRealm(realm.where(Dating.class).limit(offset + COUNT_USERS).findAll());
                // With an empty cache the progress view stays up until setUsers delivers users.
                if (!datings.isEmpty()) {
                    mainActivity.progressLayout.setVisibility(View.GONE);

                    followLayout.setVisibility(View.VISIBLE);
                    skipLayout.setVisibility(View.VISIBLE);
                    cardStackView.setVisibility(View.VISIBLE);

                    datingAdapter.setItems(datings);
                }
            } finally {
                realm.close();
            }

            cardStackView.setAdapter(datingAdapter);

            CardStackListener cardStackListener = new CardStackListener() {
                @Override
                public void onCardDragging(Direction direction, float ratio) {
                    followLayout.setVisibility(View.GONE);
                    skipLayout.setVisibility(View.GONE);

                    // The ratio is doubled and capped at 1, so an overlay reaches full strength at
                    // half the drag. With ratio 0.25 the factor is 0.5, giving alpha 0.5, scale
                    // 0.5 and a shift of half of (half the view width minus 20 dp). With ratio 0.1
                    // the factor is 0.2, so the floors hold alpha at 0.3 and scale at 0.5. The
                    // follow overlay moves left and the skip overlay moves right.
                    if (direction == Direction.Right) {
                        followLayout.setVisibility(View.VISIBLE);

                        followLayout.setPivotX(followLayout.getWidth() / 2f);
                        followLayout.setPivotY(followLayout.getWidth() / 2f);

                        followLayout.setTranslationX(-Math.min(Math.abs(ratio * 2f), 1f) *
                                (view.getWidth() / 2f - Utils.dpToPx(mainActivity, 20f)));

                        followLayout.setAlpha(Math.max(0.3f, Math.min(Math.abs(ratio * 2f), 1f)));
                        followLayout.setScaleX(Math.max(0.5f, Math.min(Math.abs(ratio * 2f), 1.0f)));
                        followLayout.setScaleY(Math.max(0.5f, Math.min(Math.abs(ratio * 2f), 1.0f)));
                    } else if (direction == Direction.Left) {
                        skipLayout.setVisibility(View.VISIBLE);

                        skipLayout.setPivotX(skipLayout.getWidth() / 2f);
                        skipLayout.setPivotY(skipLayout.getWidth() / 2f);

                        skipLayout.setAlpha(Math.max(0.3f, Math.min(Math.abs(ratio * 2f), 1f)));
                        skipLayout.setScaleX(Math.max(0.5f, Math.min(Math.abs(ratio * 2f), 1.0f)));
                        skipLayout.setScaleY(Math.max(0.5f, Math.min(Math.abs(ratio * 2f), 1.0f)));

                        skipLayout.setTranslationX(Math.min(Math.abs(ratio * 2f), 1f) *
                                (view.getWidth() / 2f - Utils.dpToPx(mainActivity, 20f)));
                    }
                }

                @Override
                public void onCardSwiped(Direction direction) {
                    // Counts every swipe for persistence, whatever the direction.
                    currentPosition++;

                    defaultButton();

                    // The top position has already moved past the swiped card, so the item one
                    // before it is the card just swiped.
                    Dating dating = datingAdapter.getItem(layoutManager.getTopPosition() - 1);

                    if (mainActivity.settings.getIsLogin()) {
                        followDating = dating;
                        // A right swipe on a card that is not a favorite sends a follow request. A
                        // swipe in either direction on a card already marked favorite also calls
                        // setFollow. A left swipe on a card that is not a favorite sends nothing.
                        if (direction == Direction.Right && dating.getFavorite() == null) {
                            mainActivity.setFollow(dating.getUserId());
                        } else if (dating.getFavorite() != null) {
                            mainActivity.setFollow(dating.getUserId());
                        }
                    }

                    Log.d(LOG_TAG, dating + "");

                    // With fewer than ten cards left and users buffered, the buffer is appended
                    // and the next page is requested. For example, 15 cards with the top at 6
                    // leaves 9 cards.
                    if ((datingAdapter.getItemCount() - layoutManager.getTopPosition()) < 10
                            && !nextDatings.isEmpty()) {
                        List<Dating> values = new LinkedList<>(datingAdapter.getItems());
                        values.addAll(nextDatings);

                        datingAdapter.setItems(values);
                        nextDatings.clear();
                        searchUser(offset + COUNT_USERS);
                    } else if (layoutManager.getTopPosition() == datingAdapter.getItemCount()) {
                        cardStackView.setVisibility(View.GONE);

                        currentPosition = 0;

                        if (!mainActivity.settings.getMonetizationOff()) {
                            payLayout.setVisibility(View.VISIBLE);
                        } else {
                            if (!mainActivity.settings.getIsLogin()) {
                                showLogin = true;
                            }

                            datingAdapter.setItems(new LinkedList<Dating>());

                            mainActivity.progressLayout.setVisibility(View.VISIBLE);
                            cardStackView.setVisibility(View.GONE);

                            searchUser(0);
                        }
                    }

                }

                @Override
                public void onCardRewound() {
                    Log.d(LOG_TAG, "onCardRewound");
                }

                @Override
                public void onCardCanceled() {
                    Log.d(LOG_TAG, "onCardCanceled");
                    // A dragged card that fell back leaves the overlays visible, so they are reset
                    // here.
                    defaultButton();
                }

                @Override
                public void onCardAppeared(View view, int position) {
                    Log.d(LOG_TAG, "onCardAppeared " + position);
                }

                @Override
                public void onCardDisappeared(View view, int position) {
                    Log.d(LOG_TAG, "onCardDisappeared " + position);
                }
            };
            // Shows two cards at a time, needs 20% travel for a swipe and allows horizontal swipes
            // only.
            layoutManager = new CardStackLayoutManager(mainActivity, cardStackListener);
            layoutManager.setStackFrom(StackFrom.None);
            layoutManager.setVisibleCount(2);
            layoutManager.setTranslationInterval(8.0f);
            layoutManager.setScaleInterval(0.95f);
            layoutManager.setSwipeThreshold(0.2f);
            layoutManager.setMaxDegree(30.0f);
            layoutManager.setDirections(Direction.HORIZONTAL);
            layoutManager.setCanScrollHorizontal(true);
            layoutManager.setCanScrollVertical(false);
            cardStackView.setLayoutManager(layoutManager);

            // The first network page starts at the restored offset, the same as the cache query.
            searchUser(offset);
        } else if (datingAdapter.getItemCount() == 0) {
            mainActivity.progressLayout.setVisibility(View.VISIBLE);

            searchUser(offset);
        }

        Log.d(LOG_TAG, "datingAdapter.getItemCount() " + datingAdapter.getItemCount() + " currentPosition " + currentPosition + " settings.getOffsetDating " + mainActivity.settings.getOffsetDating());

        return view;
    }

    @Override
    public void onPause() {
        // Stores the swipe count before settings are written, so the next view creation restores
        // paging from it.
        mainActivity.settings.setOffsetDating(currentPosition);
        mainActivity.saveSettings();

        super.onPause();
    }

    @Override
    public void initUI() {
        // Recomputed from current settings, so a change in login, role, cash or age reaches the
        // adapter without rebuilding the view.
        boolean telegram = mainActivity.settings.getIsLogin()
                && mainActivity.settings.getUser().getUserRole() == 10
                && mainActivity.settings.getUser().getUserCash() == 0
                && !mainActivity.settings.getMonetizationOff()
                && mainActivity.settings.getUser().getUserAge().matches("\\d+")
                && Integer.parseInt(mainActivity.settings.getUser().getUserAge()) < 30;

        datingAdapter.setTelegram(telegram);
    }

    /**
     * Returns both overlays to the starting state that onCardDragging scales up from: hidden,
     * transparent, half size and not shifted.
     */
    private void defaultButton() {
        followLayout.setScaleX(0.5f);
        followLayout.setScaleY(0.5f);

        skipLayout.setScaleX(0.5f);
        skipLayout.setScaleY(0.5f);

        skipLayout.setTranslationX(0);
        followLayout.setTranslationX(0);

        followLayout.setAlpha(0f);
        skipLayout.setAlpha(0f);

        followLayout.setVisibility(View.GONE);
        skipLayout.setVisibility(View.GONE);
    }

    private void searchUser(int offset) {
        // A request made while another is in flight is dropped, and its offset is not stored.
        // setUsers clears the flag when the reply arrives.
        if (!isLoading) {
            isLoading = true;
            this.offset = offset;

            mainActivity.searchUser(offset, COUNT_USERS);
        }
    }

    /**
     * Receives a page of search results. A null list is treated like a final empty page.
     */
    public void setUsers(List<Dating> datings) {
        isLoading = false;

        LogUtils.debug(LOG_TAG, "setUsers " + (datings == null ? 0 : datings.size()));

        // For example, 12 users received is fewer than 15, so the end of the list is reached and
        // the next request wraps to 0.
        isEndLoading = datings == null || datings.size() < COUNT_USERS;

        if (datings != null) {
            // Skips users already in the adapter, judged by Dating.equals, so repeated pages do
            // not add duplicate cards.
            for (Dating dating : datings) {
                if (!datingAdapter.getItems().contains(dating)) {
                    nextDatings.add(dating);
                }
            }

            if (!datings.isEmpty()) {
                // When only 1 to 4 new users were found, another page is requested right away. For
                // example, offset 30 with 3 new users out of 15 requests offset 45.
                if (nextDatings.size() < 5 && nextDatings.size() > 0) {
                    searchUser(isEndLoading ? 0 : offset + COUNT_USERS);
                }
            } else {
                // An empty page restarts the search at 0 only when cards are still shown and
                // monetization is off or the user has refilled.
                if ((mainActivity.settings.getMonetizationOff() || mainActivity.settings.getUserRefill() > 0)
                        && datingAdapter.getItemCount() > 0) {
                    searchUser(0);
                }
            }
        }

        // An empty adapter means a first load or a reset, so buffered users go straight into the
        // stack instead of waiting for it to run low.
        if (datingAdapter.getItemCount() == 0) {
            mainActivity.progressLayout.setVisibility(View.GONE);

            if (datings != null && !nextDatings.isEmpty()) {
                cardStackView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                payLayout.setVisibility(View.GONE);

                datingAdapter.addItems(nextDatings);
                nextDatings.clear();

                if (!isEndLoading) {
                    searchUser(offset + COUNT_USERS);
                }
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else if (showLogin) {
            showLogin = false;

            mainActivity.fragment = new LoginFragment();
            mainActivity.changeFragment(true, 2);
        }
    }

    @Override
    public void setFollow(String value) {
        // "add" marks the card as a favorite; any other value clears the mark.
        setFollow(value.equals("add"));
    }

    private void setFollow(boolean value) {
        mainActivity.progressLayout.setVisibility(View.GONE);

        // followDating is null until a card has been swiped while logged in, and then the result
        // is ignored.
        if (followDating != null) {
            followDating.setFavorite(value ? "true" : null);

            datingAdapter.setFollow(followDating);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the context is not a MainActivity, mainActivity stays unset.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    protected void init() {
        // Restarts the search at the current offset, unless a request is already in flight.
        searchUser(offset);
    }
}
