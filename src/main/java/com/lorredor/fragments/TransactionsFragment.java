/*
 * Lists account transactions in a RecyclerView. It first shows any copy cached in Realm, then
 * always requests a fresh list with the "getTransaction" socket event. setItems replaces the whole
 * cache with the list it is given and passes that list to the adapter. Tapping a row opens a
 * profile by position, and the payment callback opens a refill page in the browser with the user's
 * hash appended.
 */
package com.lorredor.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.adapters.TransactionsAdapter;
import com.lorredor.listeners.TransactionsListener;
import com.lorredor.models.Transaction;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionsFragment extends Fragment {

    private MainActivity mainActivity;
    private View view;
    private TransactionsAdapter transactionsAdapter;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainActivity.fragment = this;
        mainActivity.initToolbar();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_transactions, container, false);
            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.drawerLayout.openDrawer(GravityCompat.START);
                }
            });
            // The adapter starts empty and is filled only through setItems.
            transactionsAdapter = new TransactionsAdapter(new ArrayList<>(), mainActivity);
            transactionsAdapter.setTransactionsListener(new TransactionsListener() {
                @Override
                public void onClick(int position) {
                    // The adapter position is passed straight to openProfile.
                    mainActivity.openProfile(position);
                }

                @Override
                public void onPayment() {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.app.example/refill/" + mainActivity.settings.getHash()));
                    startActivity(i);
                }
            });
            recyclerView = view.findViewById(R.id.recyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Item animations are turned off for this list.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(transactionsAdapter);
            getItems();
        }
        return view;
    }

    /**
     * copyFromRealm returns unmanaged copies, so the list stays usable after the Realm instance is
     * closed in the finally block.
     */
    public void getItems() {
        Realm realm = Realm.getDefaultInstance();
        List<Transaction> items;
        try {
            items = realm.copyFromRealm(realm.where(Transaction.class).findAll());
        } finally {
            realm.close();
        }
        // A non-empty cache is shown at once, which also rewrites the same rows through setItems.
        // An empty cache hides the list behind the overlay until setItems runs. The request below
        // is sent in both cases.
        if (items.size() > 0) {
            setItems(items);
        } else {
            mainActivity.progressLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("hash", mainActivity.settings.getHash());
            mainActivity.socket.emit("getTransaction", jsonObject.toString());
            Log.d("LORREDOR", "getTransaction");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every stored transaction and inserts the given ones in a single transaction, so rows
     * missing from the new list also disappear from the cache. For example, a cache of 5 and a new
     * list of 3 leaves 3 rows.
     */
    public void setItems(List<Transaction> transactions) {
        mainActivity.progressLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.where(Transaction.class).findAll().deleteAllFromRealm();
            realm.copyToRealmOrUpdate(transactions);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
        transactionsAdapter.setItems(transactions);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mainActivity = (MainActivity) context;
        }
    }
}
