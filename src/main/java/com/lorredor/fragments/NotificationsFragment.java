/*
 * Shows the user's notifications: it first displays the copy stored in Realm, then asks the host
 * MainActivity for pages of 30 from the server. getItems loads the cache and requests offset 0.
 * getMoreItems records the offset and calls mainActivity.getNotifications. setItems, which
 * getItems also uses for the cached list, replaces or appends the adapter's rows according to that
 * recorded offset. The inherited isLoading flag, together with isEndLoading and isFirstLoading,
 * keeps the scroll listener from requesting while a load is running, after a short page, or before
 * the first page has been shown.
 */
package com.lorredor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.adapters.NotificationsAdapter;
import com.lorredor.listeners.NotificationsListener;
import com.lorredor.models.Notification;
import com.lorredor.utils.Utils;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class NotificationsFragment extends WrapperFragment {

    private static final String LOG_TAG = "NotificationsFragment";

    private View view;
    private MainActivity mainActivity;
    private List<Notification> notifications = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private NotificationsAdapter notificationsAdapter;
    /**
     * Offset of the last requested page. setItems reads it to decide between replacing and
     * appending, so each reply is treated as belonging to the latest request.
     */
    private int offset;
    private boolean isEndLoading;
    /**
     * True until the first setItems and again on pull-to-refresh, so scrolling cannot fetch a
     * later page before page one is in place.
     */
    private boolean isFirstLoading = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers itself as the current fragment and refreshes the toolbar on every view
        // creation, even when the existing view is reused.
        mainActivity.fragment = this;
        mainActivity.initToolbar();

        // The view, its listeners and the first load are set up only once; later calls return the
        // same view without reloading.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_with_read, container, false);

            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.drawerLayout.openDrawer(Gravity.START);
                }
            });

            Button readButton = view.findViewById(R.id.readButton);
            readButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets every non-null row in the adapter to read (value 1) locally, then
                    // passes the list back to the adapter so it redraws.
                    List<Notification> notifications = notificationsAdapter.getItems();
                    for(int i = 0; i < notifications.size(); i++) {
                        if(notifications.get(i) != null) {
                            notifications.get(i).setNotificationRead(1);
                        }
                    }
                    notificationsAdapter.setItems(notifications);
                }
            });

            swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh restarts from offset 0 and blocks scroll paging until the reply
                    // replaces the list.
                    isFirstLoading = true;
                    getMoreItems(0, 30);
                }
            });

            DisplayMetrics metrics = new DisplayMetrics();
            mainActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            notificationsAdapter = new NotificationsAdapter(new ArrayList<Notification>(), mainActivity);
            notificationsAdapter.setListener(new NotificationsListener() {
                @Override
                public void onProfile(int profileId) {
                    mainActivity.openProfile(profileId);
                }

                @Override
                public void onLink(String link) {
                    Log.d("LORREDOR", link);
                    // Splitting on '/' with a leading slash leaves an empty first part, so
                    // splitLink[1] is the link kind. For example, "/profile/42" opens profile 42,
                    // while "/profile/42#7" splits on '#' into two parts and opens photo 7. Kinds
                    // other than these three do nothing.
                    String[] splitLink = link.split("/");
                    switch (splitLink[1]) {
                        case "profile":
                            String[] splitPhoto = splitLink[2].split("#");
                            if(splitPhoto.length == 2) {
                                mainActivity.openProfileToPhoto(Integer.parseInt(splitPhoto[1]));
                            } else {
                                mainActivity.openProfile(Integer.parseInt(splitLink[2]));
                            }
                            break;
                        case "photo":
                            mainActivity.openMainProfile();
                            break;
                        case "fans":
                            mainActivity.fragment = new FansFragment();
                            mainActivity.changeFragment(false, -1);
                            break;
                    }
                }
            });

            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            recyclerView.setBackgroundResource(R.color.colorWhite);
            recyclerView.setPadding(0, (int) Utils.dpToPx(mainActivity, 4), 0, (int) Utils.dpToPx(mainActivity, 4));
            final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mainActivity);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(notificationsAdapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                int lastItems;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    lastItems = mLayoutManager.findLastVisibleItemPosition();
                    int itemCount = notificationsAdapter.getItems().size();
                    // Requests the next 30 rows when the last visible row is within one of the
                    // end. For example, with 30 rows and row 29 visible, 30 - 29 = 1 < 2, so
                    // offset 30 is requested.
                    if (!isLoading && (itemCount - lastItems) < 2 && itemCount > 1 && !isEndLoading && !isFirstLoading) {
                        getMoreItems(itemCount, 30);
                    }
                }
            });

            getItems();
        }

        return view;
    }

    /**
     * Shows cached notifications if Realm holds any, otherwise the activity's progress overlay,
     * and then always requests the first server page.
     */
    void getItems() {
        List<Notification> notificationsRealm;

        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<Notification> query = realm.where(Notification.class);
            // copyFromRealm detaches the results, so they stay usable after the Realm is closed
            // below.
            notificationsRealm = realm.copyFromRealm(query.findAll());
        } finally {
            realm.close();
        }

        if(notificationsRealm.size() > 0) {
            setItems(notificationsRealm);
        } else {
            mainActivity.progressLayout.setVisibility(View.VISIBLE);
        }

        isLoading = true;
        getMoreItems(0, 30);
    }

    private void getMoreItems(int offset, int limit) {
        isLoading = true;
        this.offset = offset;
        mainActivity.getNotifications(offset, limit);
    }

    /**
     * A page with fewer than 30 items marks the end; for example, 12 items stops further scroll
     * loads. Rows are marked read after they reach the adapter, and only an offset-0 list is
     * passed to saveNotifications.
     */
    public void setItems(List<Notification> notifications) {
        isLoading = false;
        swipeRefreshLayout.setRefreshing(false);
        isEndLoading = notifications.size() < 30;
        mainActivity.progressLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        isFirstLoading = false;

        if(offset == 0) {
            notificationsAdapter.setItems(notifications);
        } else {
            notificationsAdapter.addItems(notifications);
        }

        for(int i = 0; i < notifications.size(); i++) {
            notifications.get(i).setNotificationRead(1);
        }

        if(offset == 0) {
            mainActivity.saveNotifications(notifications);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    protected void init() {
        getItems();
    }

    @Override
    public void initUI() {}
}
