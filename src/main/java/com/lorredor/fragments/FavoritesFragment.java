/*
 * Shows the user's favorites, filling the list first from the cached Favorite table and then from
 * whatever the activity's getUserFavorite request delivers to setItems. Unlike the fans screen,
 * setItems here only updates the adapter and the visibility of the list and empty-state text; it
 * does not write the Realm cache. userId holds the person last clicked, so that the follow result
 * passed to setFollow can be matched to that row.
 */
package com.lorredor.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.adapters.FollowAdapter;
import com.lorredor.interfaces.FollowAction;
import com.lorredor.interfaces.UserFields;
import com.lorredor.listeners.PeopleListener;
import com.lorredor.models.Favorite;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class FavoritesFragment extends Fragment implements FollowAction {
    private MainActivity mainActivity;
    private View view;
    private RecyclerView recyclerView;
    private FollowAdapter followAdapter;
    private RelativeLayout emptyLayout;
    private Integer userId = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainActivity.fragment = this;
        mainActivity.initToolbar();
        // Built and loaded only on first inflation; later calls reuse the cached view without
        // requesting data again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_follow, container, false);
            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.drawerLayout.openDrawer(Gravity.START);
                }
            });
            ((TextView) view.findViewById(R.id.titleTextView)).setText("Favorites");
            this.emptyLayout = view.findViewById(R.id.emptyLayout);
            ((TextView) view.findViewById(R.id.emptyTextView)).setText("Unfortunately you haven’t got favorites yet.\nFavorite are girls you liked gathered in one place. It all helps you to follow a girl in several seconds.\nYou can add your favorite ladies with a tap on the heart icon next to the main photo. All favorites are to be shown here for quickest access.");
            followAdapter = new FollowAdapter(new ArrayList<>(), mainActivity);
            followAdapter.setListener(new PeopleListener() {
                @Override
                public void onClick(int position) {
                    // Remembered so setFollow can apply the answer to this person's row.
                    userId = followAdapter.getItem(position).getUserId();
                    mainActivity.openProfile(userId);
                }

                @Override
                public void onButton(int position) {
                    userId = followAdapter.getItem(position).getUserId();
                    mainActivity.setFollow(userId, true);
                }

                @Override
                public void onChat(int position) {
                    UserFields user = followAdapter.getItem(position);
                    mainActivity.openChat(user);
                }
            });
            recyclerView = view.findViewById(R.id.recyclerView);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mainActivity);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(followAdapter);
            getItems();
        }
        return view;
    }

    /**
     * The cache is shown at once when it has rows; otherwise the spinner stays up and the list is
     * hidden. The request to the activity is made in either case, so fresh data can follow the
     * cached list.
     */
    public void getItems() {
        Realm realm = Realm.getDefaultInstance();
        List<Favorite> favoriteList;
        try {
            // Copies are detached before the Realm is closed so they stay usable.
            favoriteList = realm.copyFromRealm(realm.where(Favorite.class).findAll());
        } finally {
            realm.close();
        }

        if (favoriteList.size() > 0) {
            setItems(favoriteList);
        } else {
            mainActivity.progressLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        mainActivity.getUserFavorite();
    }

    public void setItems(List<Favorite> items) {
        mainActivity.progressLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        followAdapter.setItems(items);
        // An empty list shows the explanatory text in place of the list.
        if (items.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFollow(String follow) {
        mainActivity.progressLayout.setVisibility(View.GONE);
        // userId is -1 until a row has been clicked.
        followAdapter.setResult(follow, userId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mainActivity = (MainActivity) context;
        }
    }
}
