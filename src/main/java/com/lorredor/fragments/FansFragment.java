/*
 * Shows the list of the user's fans, filling it first from the cached Fan table and then from the
 * server's reply to a getUserFans socket event. setItems is the one place the list is shown. It
 * replaces the whole cached table with the given list and switches between the list and the
 * empty-state text. userId records the person last clicked or followed, so that the follow result
 * in setFollow can be matched to that row.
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
import com.lorredor.models.Fan;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FansFragment extends Fragment implements FollowAction {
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
        // The view is inflated and the data requested only once; a later call returns the cached
        // view without reloading.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_follow, container, false);
            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.drawerLayout.openDrawer(Gravity.START);
                }
            });
            ((TextView) view.findViewById(R.id.titleTextView)).setText("Fans");
            this.emptyLayout = view.findViewById(R.id.emptyLayout);
            ((TextView) view.findViewById(R.id.emptyTextView)).setText("Unfortunately you haven’t got fans yet.\nFan are girls, which liked you and put you to their «Favorite». So you can see who likes you.\nFill out your profile at fullest by uploading more photos and info. Don't forget to follow ladies for future aquaintances, developing your fan list.");
            followAdapter = new FollowAdapter(new ArrayList<>(), mainActivity);
            followAdapter.setListener(new PeopleListener() {
                @Override
                public void onClick(int position) {
                    // Remembered so setFollow can apply the server's answer to this person's row.
                    userId = followAdapter.getItem(position).getUserId();
                    mainActivity.openProfile(userId);
                }

                @Override
                public void onButton(int position) {
                    userId = followAdapter.getItem(position).getUserId();
                    // Remembered as in onClick; the follow result comes back through setFollow.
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
     * The cache is shown at once when it has rows. Otherwise the spinner stays up and the list is
     * hidden until a reply reaches setItems. The request is sent in both cases.
     */
    public void getItems() {
        Realm realm = Realm.getDefaultInstance();
        List<Fan> fans;
        try {
            // Copies are detached before the Realm closes so they stay usable afterward.
            fans = realm.copyFromRealm(realm.where(Fan.class).findAll());
        } finally {
            realm.close();
        }

        if (fans.size() > 0) {
            setItems(fans);
        } else {
            mainActivity.progressLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        try {
            JSONObject data = new JSONObject();
            data.put("hash", mainActivity.settings.getHash());
            mainActivity.socket.emit("getUserFans", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setItems(List<Fan> fans) {
        mainActivity.progressLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Every Fan row is deleted before the new list is inserted, in one transaction, so the
        // cache matches the given list exactly and fans missing from a reply are dropped. When
        // called from getItems, this rewrites the cached rows unchanged.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.where(Fan.class).findAll().deleteAllFromRealm();
            realm.copyToRealmOrUpdate(fans);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
        followAdapter.setItems(fans);
        // An empty list shows the explanatory text in place of the list.
        if (fans.size() == 0) {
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
        // userId is -1 if no row has been clicked since the fragment was created.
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
