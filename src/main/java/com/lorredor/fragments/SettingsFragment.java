/*
 * Shows switches for email and push notifications about messages, photo likes, favourites and
 * gifts. On the first view creation it shows the progress overlay and emits "getUserSettings" with
 * the user's hash. setOk later reveals the scroll view and fills each switch from the activity's
 * settings. Each tap on a switch updates the matching settings field, sends the change through
 * updateUserParam as 1 or 0, and then saves the settings.
 */
package com.lorredor.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.lorredor.R;
import com.lorredor.activities.MainActivity;

import org.json.JSONObject;

public class SettingsFragment extends Fragment {

    /**
     * Assigned in onAttach whenever the context is any Activity, and cast to MainActivity.
     */
    private MainActivity mainActivity;
    /**
     * Cached so that inflating, wiring and the settings request happen only on the first
     * onCreateView.
     */
    private View view;
    private ScrollView scrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainActivity.fragment = this;
        mainActivity.initToolbar();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_settings, container, false);
            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the registration screen, the menu area here opens the navigation
                    // drawer.
                    mainActivity.drawerLayout.openDrawer(GravityCompat.START);
                }
            });
            scrollView = view.findViewById(R.id.scrollView);
            // The overlay stays visible until setOk hides it.
            mainActivity.progressLayout.setVisibility(View.VISIBLE);
            getSettings();
        }
        return view;
    }

    /**
     * Catches every Exception, so a failure here is only logged and the overlay remains shown.
     */
    public void getSettings() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("hash", mainActivity.settings.getHash());
            Log.d("LORREDOR", "getUserSettings");
            mainActivity.socket.emit("getUserSettings", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no data; it reads the current values from mainActivity.settings, so those values must
     * already be up to date when it is called.
     */
    public void setOk() {
        mainActivity.progressLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        Switch mSwitch = view.findViewById(R.id.emailNewMsgSwitch);
        // The getters return a Boolean that may be null, and null counts as off: null gives false,
        // as does false, and only true checks the switch. The same rule applies to every switch
        // below.
        mSwitch.setChecked(mainActivity.settings.getSubscribeMessages() != null && mainActivity.settings.getSubscribeMessages());
        // An OnClickListener fires only on user taps, not on the setChecked calls here, so filling
        // the switches sends no updates.
        mSwitch.setOnClickListener(notificationChange);
        mSwitch = view.findViewById(R.id.pushNewMsgSwitch);
        mSwitch.setChecked(mainActivity.settings.getSubscribePushMessages() != null && mainActivity.settings.getSubscribePushMessages());
        mSwitch.setOnClickListener(notificationChange);
        mSwitch = view.findViewById(R.id.emailPhotoLikeSwitch);
        mSwitch.setChecked(mainActivity.settings.getSubscribePhotoLike() != null && mainActivity.settings.getSubscribePhotoLike());
        mSwitch.setOnClickListener(notificationChange);
        mSwitch = view.findViewById(R.id.pushPhotoLikeSwitch);
        mSwitch.setChecked(mainActivity.settings.getSubscribePushPhotoLike() != null && mainActivity.settings.getSubscribePushPhotoLike());
        mSwitch.setOnClickListener(notificationChange);
        mSwitch = view.findViewById(R.id.emailUserFavoriteSwitch);
        mSwitch.setChecked(mainActivity.settings.getSubscribeUserFavorite() != null && mainActivity.settings.getSubscribeUserFavorite());
        mSwitch.setOnClickListener(notificationChange);
        mSwitch = view.findViewById(R.id.pushUserFavoriteSwitch);
        mSwitch.setChecked(mainActivity.settings.getSubscribePushUserFavorite() != null && mainActivity.settings.getSubscribePushUserFavorite());
        mSwitch.setOnClickListener(notificationChange);
        mSwitch = view.findViewById(R.id.emailGiftsSwitch);
        mSwitch.setChecked(mainActivity.settings.getSubscribeGift() != null && mainActivity.settings.getSubscribeGift());
        mSwitch.setOnClickListener(notificationChange);
        mSwitch = view.findViewById(R.id.pushGiftsSwitch);
        mSwitch.setChecked(mainActivity.settings.getSubscribePushGift() != null && mainActivity.settings.getSubscribePushGift());
        mSwitch.setOnClickListener(notificationChange);
        // When monetization is off, the whole gifts block is hidden, including both gift switches.
        if (mainActivity.settings.getMonetizationOff()) view.findViewById(R.id.giftsLayout).setVisibility(View.GONE);
    }

    /**
     * Shared by all eight switches; the view id selects which settings field to change and which
     * parameter name to send.
     */
    private View.OnClickListener notificationChange = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Read inside the click handler, after the switch has toggled, so it holds the new
            // state.
            boolean isChecked = ((Switch) view).isChecked();
            String method = "";
            switch (view.getId()) {
                case R.id.emailNewMsgSwitch:
                    mainActivity.settings.setSubscribeMessages(isChecked);
                    method = "subscribeMessages";
                    break;
                case R.id.pushNewMsgSwitch:
                    mainActivity.settings.setSubscribePushMessages(isChecked);
                    method = "subscribePushMessages";
                    break;
                case R.id.emailPhotoLikeSwitch:
                    mainActivity.settings.setSubscribePhotoLike(isChecked);
                    method = "subscribePhotoLike";
                    break;
                case R.id.pushPhotoLikeSwitch:
                    mainActivity.settings.setSubscribePushPhotoLike(isChecked);
                    method = "subscribePushPhotoLike";
                    break;
                case R.id.emailUserFavoriteSwitch:
                    mainActivity.settings.setSubscribeUserFavorite(isChecked);
                    method = "subscribeUserFavorite";
                    break;
                case R.id.pushUserFavoriteSwitch:
                    mainActivity.settings.setSubscribePushUserFavorite(isChecked);
                    method = "subscribePushUserFavorite";
                    break;
                case R.id.emailGiftsSwitch:
                    mainActivity.settings.setSubscribeGift(isChecked);
                    method = "subscribeGift";
                    break;
                case R.id.pushGiftsSwitch:
                    mainActivity.settings.setSubscribePushGift(isChecked);
                    method = "subscribePushGift";
                    break;
            }
            // The boolean is sent as an int. For example, turning on the push gifts switch sends
            // ("subscribePushGift", 1).
            mainActivity.updateUserParam(method, isChecked ? 1 : 0);
            // Persists the changed settings locally after the update has been sent.
            mainActivity.saveSettings();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mainActivity = (MainActivity) context;
        }
    }
}
