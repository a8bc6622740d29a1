/*
 * Shows a grid of gift packs and their stickers, and sends a purchase request over the activity's
 * socket when the user confirms a sticker for the profile named in the arguments. onCreateView
 * builds the view and adapter once, then calls getItems, which shows the Realm cache at once and
 * asks the socket for a fresh list. setItems puts a list on screen and replaces the cache with it.
 * onAttach must run first, because every method reads the activity reference it stores.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.adapters.GiftsAdapter;
import com.lorredor.listeners.GiftsListener;
import com.lorredor.models.GiftPack;
import com.lorredor.models.GiftSticker;
import com.lorredor.utils.ItemViewType;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftsFragment extends Fragment {
    /**
     * Set in onAttach; onCreateView dereferences it on its first line, so it must be non-null by
     * then.
     */
    private MainActivity mainActivity;
    /**
     * Profile that receives the gift; -1 when the arguments carry no "userId".
     */
    private Integer userId;
    private View view;
    private RecyclerView recyclerView;
    private GiftsAdapter giftsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every onCreateView, including when the cached view is reused after returning
        // from the back stack, so the activity always points at the visible fragment.
        mainActivity.fragment = this;
        mainActivity.initToolbar();
        // The view is kept in a field, so returning to this fragment reuses it without rebuilding
        // the adapter or calling getItems again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_gifts, container, false);
            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });
            userId = getArguments().getInt("userId", -1);
            // The adapter starts empty; rows appear only once setItems is called.
            giftsAdapter = new GiftsAdapter(new ArrayList<>(), mainActivity);
            giftsAdapter.setListener(new GiftsListener() {
                @Override
                public void onSticker(final GiftSticker giftSticker, String price) {
                    // Each sticker tap opens a new confirmation dialog; Close just dismisses it
                    // and sends nothing.
                    MaterialDialog dialog = new MaterialDialog.Builder(mainActivity)
                            .title("Make a gift?")
                            .customView(R.layout.dialog_gift_confirm, true)
                            .positiveText("Ok")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("hash", mainActivity.settings.getHash());
                                        // The profile is the userId from the arguments, not the
                                        // logged-in user.
                                        jsonObject.put("profileId", userId);
                                        jsonObject.put("giftId", giftSticker.getStickerId());
                                        mainActivity.socket.emit("buyGift", jsonObject.toString());
                                        Log.d("LORREDOR", "buyGift : profileId=" + userId + ", giftId=" + giftSticker.getStickerId());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Leaves the gift screen right after the request is sent,
                                    // without waiting for a reply.
                                    mainActivity.onBackPressed();
                                }
                            })
                            .negativeText("Close")
                            .theme(Theme.LIGHT)
                            .show();
                    // The custom view exists only after show(), so the image and price are filled
                    // in after the dialog is built.
                    SimpleDraweeView imageView = (SimpleDraweeView) dialog.findViewById(R.id.imageView);
                    // Absolute image paths are used as they are; relative ones get the gift host
                    // prefix.
                    if (giftSticker.getStickerImg().startsWith("http")) {
                        imageView.setImageURI(giftSticker.getStickerImg());
                    } else {
                        imageView.setImageURI("https://gifts.example" + giftSticker.getStickerImg());
                    }
                    TextView priceTextView = (TextView) dialog.findViewById(R.id.priceTextView);
                    priceTextView.setText(price);
                }
            });
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            // Three cells per row: a pack row spans all 3 cells and is a full-width header, while
            // each sticker takes 1, so a pack with five stickers lays out as header, then 3
            // stickers, then 2.
            final GridLayoutManager layoutManager = new GridLayoutManager(mainActivity, 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the adapter's current items, so this lookup stays correct after
                    // setGiftPacks replaces the list.
                    if (giftsAdapter.items.get(position).getId() == ItemViewType.PACK) {
                        return 3;
                    }
                    return 1;
                }
            });
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(giftsAdapter);
            getItems();
        }
        return view;
    }

    /**
     * Shows any cached packs at once, then always asks the server for the full list.
     */
    public void getItems() {
        List<GiftPack> giftPacks;
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyFromRealm returns detached copies, so the list stays usable after the realm is
            // closed below.
            giftPacks = realm.copyFromRealm(realm.where(GiftPack.class).findAll());
        } finally {
            realm.close();
        }
        if (giftPacks.size() > 0) {
            setItems(giftPacks);
        } else {
            mainActivity.progressLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // This request uses the logged-in user's id, not the userId of the profile receiving
            // the gift.
            jsonObject.put("profileId", mainActivity.settings.getUser().getUserId());
            mainActivity.socket.emit("getAllGift", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the given packs on screen, then replaces the cache with them.
     */
    public void setItems(List<GiftPack> giftPacks) {
        mainActivity.progressLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        giftsAdapter.setGiftPacks(giftPacks);
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Both tables are cleared in the same transaction as the write, so no pack or sticker
            // from an earlier list is left in the cache.
            realm.where(GiftPack.class).findAll().deleteAllFromRealm();
            realm.where(GiftSticker.class).findAll().deleteAllFromRealm();
            realm.copyToRealmOrUpdate(giftPacks);
            realm.commitTransaction();
        } finally {
            realm.close();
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
