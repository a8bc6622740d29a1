/*
 * Lists the user's photo and video attachments and opens a tapped item in the matching full-screen
 * viewer. getItems shows the Realm cache at once and always asks the socket for the current list;
 * setItems displays a list, replaces the cache with it and switches to an empty-state layout when
 * the list is empty. The activity reference stored in onAttach must be set before onCreateView,
 * which uses it.
 */
package com.lorredor.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.activities.PhotoActivity;
import com.lorredor.activities.VideoActivity;
import com.lorredor.adapters.MediaAdapter;
import com.lorredor.listeners.MediaListener;
import com.lorredor.models.Attachment;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaFragment extends Fragment {
    private static final String LOG_TAG = "MediaFragment";
    private MainActivity mainActivity;
    private View view;
    private RecyclerView recyclerView;
    private MediaAdapter mediaAdapter;
    private RelativeLayout emptyLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every onCreateView so the activity tracks the visible fragment even when the
        // cached view is reused.
        mainActivity.fragment = this;
        mainActivity.initToolbar();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_media, container, false);
            // This menu button opens the navigation drawer instead of going back.
            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.drawerLayout.openDrawer(Gravity.START);
                }
            });
            emptyLayout = (RelativeLayout) view.findViewById(R.id.emptyLayout);
            // The adapter gets the screen width in pixels at creation; it is not updated if the
            // width changes later.
            DisplayMetrics metrics = new DisplayMetrics();
            mainActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            mediaAdapter = new MediaAdapter(new ArrayList<>(), mainActivity, metrics.widthPixels);
            mediaAdapter.setMediaListener(new MediaListener() {
                @Override
                public void onClick(Attachment attachment) {
                    // Only the type "video" opens the video player; every other type, including
                    // unknown ones, opens the photo viewer.
                    if (attachment.getType().equals("video")) {
                        Intent intent = new Intent(mainActivity, VideoActivity.class);
                        intent.putExtra("path", attachment.getPath());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mainActivity, PhotoActivity.class);
                        intent.putExtra("path", attachment.getPath());
                        startActivity(intent);
                    }
                }
            });
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(mediaAdapter);
            // Called only when the view is first built, so returning from the back stack does not
            // reload.
            getItems();
        }
        return view;
    }

    public void getItems() {
        List<Attachment> attachments;
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyFromRealm gives detached copies that stay valid after the realm closes.
            attachments = realm.copyFromRealm(realm.where(Attachment.class).findAll());
        } finally {
            realm.close();
        }
        // An empty cache shows the progress layout and hides the list until setItems runs.
        if (attachments.size() > 0) {
            setItems(attachments);
        } else {
            mainActivity.progressLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // The request carries only the session hash.
            jsonObject.put("hash", mainActivity.settings.getHash());
            Log.d(LOG_TAG, "getUserMediaFiles");
            mainActivity.socket.emit("getUserMediaFiles", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setItems(List<Attachment> attachments) {
        mainActivity.progressLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The adapter gets the list before the cache is rewritten, so the screen updates even if
        // the write fails.
        mediaAdapter.setItems(attachments);
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Clearing and writing in one transaction leaves only the new attachments in the
            // cache.
            realm.where(Attachment.class).findAll().deleteAllFromRealm();
            realm.copyToRealmOrUpdate(attachments);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
        // getItems passes only a non-empty cache, so the empty layout appears only when setItems
        // receives an empty list directly.
        if (attachments.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes every hosting Activity is a MainActivity.
        if (context instanceof Activity) {
            mainActivity = (MainActivity) context;
        }
    }
}
