/*
 * Lists present packs for sending a gift to the profile whose id comes in the "userId" argument.
 * getItems shows packs cached in Realm and then emits getAllPresents on the activity's socket.
 * setItems, which is public so a later list can be passed in, resets each pack to inactive, wraps
 * it as a PACK row for PresentAdapter, and replaces the Realm cache with that list. Tapping a
 * present opens a confirmation dialog whose Ok button emits buyPresent and leaves the screen
 * through onBackPressed. onAttach must set mainActivity before the view is created.
 */
package com.lorredor.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.adapters.PresentAdapter;
import com.lorredor.listeners.PresentsListener;
import com.lorredor.models.Item;
import com.lorredor.models.Present;
import com.lorredor.models.PresentsPack;
import com.lorredor.utils.ItemViewType;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PresentsFragment extends Fragment {

    private MainActivity mainActivity;
    /**
     * Recipient profile id; it is -1 when the argument bundle has no "userId".
     */
    private Integer userId;
    private View view;
    private PresentAdapter presentAdapter;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainActivity.fragment = this;
        mainActivity.initToolbar();
        // The view is built and loaded only once and reused on later calls.
        if (view == null) {

            view = inflater.inflate(R.layout.fragment_presents, container, false);

            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here the menu button acts as back instead of opening the drawer.
                    mainActivity.onBackPressed();
                }
            });

            Bundle bundle = getArguments();

            userId = bundle.getInt("userId", -1);

            presentAdapter = new PresentAdapter(new ArrayList<Item>(), mainActivity);
            presentAdapter.setListener(new PresentsListener() {
                @Override
                public void onItem(final Present present) {
                    // The dialog is shown first, and its custom views are then looked up and
                    // filled below.
                    final MaterialDialog dialog = new MaterialDialog.Builder(mainActivity)
                            .title("Send a present?")
                            .customView(R.layout.dialog_gift_confirm, true)
                            .positiveText("Ok")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        // The request carries the session hash, the recipient, the
                                        // present id and a fixed amount of 1. It is emitted as a
                                        // JSONObject, while getAllPresents emits a string.
                                        jsonObject.put("hash", mainActivity.settings.getHash());
                                        jsonObject.put("profileId", userId);
                                        jsonObject.put("presentId", present.getPresentId());
                                        jsonObject.put("presentAmount", 1);
                                        mainActivity.socket.emit("buyPresent", jsonObject);
                                        Log.d("LORREDOR", "buyPresent : " + present.getPresentId());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // Back is pressed whether or not building the JSON succeeded.
                                    mainActivity.onBackPressed();
                                }
                            })
                            .negativeText("Close")
                            .theme(Theme.LIGHT)
                            .show();

                    SimpleDraweeView imageView = (SimpleDraweeView) dialog.findViewById(R.id.imageView);
                    // Photo paths that do not start with "http" are treated as relative and get
                    // the fixed media host prefix.
                    if(present.getPresentPhoto().startsWith("http")) {
                        imageView.setImageURI(present.getPresentPhoto());
                    } else {
                        imageView.setImageURI("https://media.example:6010" + present.getPresentPhoto());
                    }

                    TextView priceTextView = (TextView) dialog.findViewById(R.id.priceTextView);
                    // The present's coin price is shown as plain digits.
                    priceTextView.setText(String.valueOf(present.getPresentCoins()));

                    TextView descTextView = (TextView) dialog.findViewById(R.id.descTextView);
                    descTextView.setText(present.getPresentDescription());
                    descTextView.setVisibility(View.VISIBLE);
                }
            });

            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mainActivity);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(presentAdapter);

            getItems();
        }

        return view;
    }

    /**
     * Cached packs appear at once. With no cache, the progress overlay replaces the list until
     * setItems runs. The full list is then requested from the server in either case.
     */
    public void getItems() {
        List<PresentsPack> presentsPacks;
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<PresentsPack> query = realm.where(PresentsPack.class);
            RealmResults<PresentsPack> results = query.findAll();
            presentsPacks = realm.copyFromRealm(results);
        } finally {
            realm.close();
        }

        if(presentsPacks.size() > 0) {
            setItems(presentsPacks);
        } else {
            mainActivity.progressLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        try {
            JSONObject jsonObject = new JSONObject();
            // The request is keyed by the logged-in user's id from settings, not by the recipient
            // userId.
            jsonObject.put("profileId", mainActivity.settings.getUser().getUserId());
            mainActivity.socket.emit("getAllPresents", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setItems(List<PresentsPack> presentsPacks) {
        mainActivity.progressLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        List<Item> items = new ArrayList<>();
        for(int i = 0; i < presentsPacks.size(); i++) {
            // Each pack is reset to inactive before it is displayed and before it is stored below.
            presentsPacks.get(i).setActive(false);
            items.add(new Item(ItemViewType.PACK, presentsPacks.get(i)));
        }

        presentAdapter.setItems(items);

        // Presents and packs are both cleared and the new packs written in one transaction, so the
        // cache ends up holding only the list just passed in.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            RealmQuery<Present> presentRealmQuery = realm.where(Present.class);
            RealmResults<Present> presents = presentRealmQuery.findAll();
            presents.deleteAllFromRealm();
            RealmQuery<PresentsPack> presentsPackQuery = realm.where(PresentsPack.class);
            RealmResults<PresentsPack> presentsPacksResult = presentsPackQuery.findAll();
            presentsPacksResult.deleteAllFromRealm();
            realm.copyToRealmOrUpdate(presentsPacks);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            mainActivity = (MainActivity) context;
        }
    }
}
