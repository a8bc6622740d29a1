/*
 * Builds the navigation drawer's menu from the login and monetization state in the host
 * MainActivity's settings, and sends each tap back to that activity. onAttach must run before the
 * view is created, because onCreateView calls setMenu at once. setMenu reads settings, creates a
 * MenuAdapter, stores it on the activity and attaches it to this fragment's list. The listener
 * handed to the adapter opens screens by assigning mainActivity.fragment and then calling
 * changeFragment, so that field is the shared hand-off for navigation. setMenu is public and
 * builds a new list each time, so it can be called again to rebuild the rows.
 */
package com.lorredor.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.adapters.MenuAdapter;
import com.lorredor.listeners.MenuListener;
import com.lorredor.models.Menu;
import com.lorredor.models.Menu.MenuItem;
import com.lorredor.models.Streamer;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends Fragment {

    /**
     * Host captured in onAttach; all settings reads and menu actions go through it, so it must be
     * set before setMenu runs.
     */
    private MainActivity mainActivity;
    private View view;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_menu, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // Item animations are off, so row changes redraw without move or fade effects.
        recyclerView.setItemAnimator(null);

        // The menu is filled during view creation, which relies on mainActivity having been set in
        // onAttach.
        setMenu();

        return view;
    }

    /**
     * Builds the full list from scratch on each call. A logged-out user gets three rows: login,
     * dating and streamers. A logged-in user gets profile, status, an optional money or
     * starter-pack row, the fixed navigation rows, an optional Telegram row, and streamers last.
     * Each Menu gets an id, a payload (text, user, status, cash or null), 0, and a flag that is
     * true only for the Dating row.
     */
    public void setMenu(){
        List<Menu> menus = new ArrayList<>();

        if (!mainActivity.settings.getIsLogin()) {
            menus.add(new Menu(MenuItem.LOGIN, "Log in", 0, false));
            menus.add(new Menu(MenuItem.DATING, "Dating", 0, true));
            menus.add(new Menu(MenuItem.STREAMERS, null, 0, false));
        } else {
            menus.add(new Menu(MenuItem.PROFILE, mainActivity.settings.getUser(), 0, false));
            menus.add(new Menu(MenuItem.STATUS, mainActivity.settings.getUserChatStatus(), 0, false));
            // With monetization on, a refill value that is non-null and above zero shows the cash
            // balance row. Otherwise, for example with refill null or 0, the starter-pack offer is
            // shown. With monetization off, neither row appears.
            if(!mainActivity.settings.getMonetizationOff()) {
                if (mainActivity.settings.getUser().getUserRefill() != null && mainActivity.settings.getUser().getUserRefill() > 0) {
                    menus.add(new Menu(MenuItem.MONEY, mainActivity.settings.getUser().getUserCash(), 0, false));
                } else {
                    menus.add(new Menu(MenuItem.STARTER_PACK, null, 0, false));
                }
            }
            menus.add(new Menu(MenuItem.DATING, "Dating", 0, true));
            menus.add(new Menu(MenuItem.CHAT, "Chat", 0, false));
            menus.add(new Menu(MenuItem.FAVORITES, "Favorite", 0, false));
            menus.add(new Menu(MenuItem.FANS, "Fan", 0, false));
            // The media storage row is left out whenever monetization is off.
            if(!mainActivity.settings.getMonetizationOff()) {
                menus.add(new Menu(MenuItem.MEDIA, "Media Storage", 0, false));
            }
            menus.add(new Menu(MenuItem.NOTIFICATIONS, "Notification", 0, false));
            menus.add(new Menu(MenuItem.SETTINGS, "Settings", 0, false));
            menus.add(new Menu(MenuItem.LOGOUT, "Logout", 0, false));

            // All four conditions must hold. Because && short-circuits, the age is parsed only
            // when the earlier checks pass and getUserAge() is a decimal integer string; the dash
            // for a missing age leaves the row out.
            if (mainActivity.settings.getUser().getUserRole() == 10 && mainActivity.settings.getUser().getUserCash() == 0 && !mainActivity.settings.getMonetizationOff() && mainActivity.settings.getUser().getUserAge().matches("\\d+") && Integer.parseInt(mainActivity.settings.getUser().getUserAge()) < 30) {
                menus.add(new Menu(MenuItem.TELEGRAM, null, 0, false));
            }

            // In both branches the streamers row is added last.
            menus.add(new Menu(MenuItem.STREAMERS, null, 0, false));
        }

        // The screen width in pixels is read from the default display and passed to the adapter.
        DisplayMetrics metrics = new DisplayMetrics();
        mainActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The adapter is kept on the activity rather than here, so onClick below reads rows from
        // that same instance through mainActivity.menuAdapter.
        mainActivity.menuAdapter = new MenuAdapter(menus, mainActivity, metrics.widthPixels);
        mainActivity.menuAdapter.setMenuListener(new MenuListener() {

            @Override
            public void onStarterPack() {
                mainActivity.buyStarterPack();
            }

            @Override
            public void onLogin() {
                // Login opens LoginFragment with changeFragment(true, 2), while the menu screens
                // in onClick use changeFragment(false, -1).
                mainActivity.drawerLayout.closeDrawers();
                mainActivity.fragment = new LoginFragment();
                mainActivity.changeFragment(true, 2);
            }

            @Override
            public void onProfile() {
                mainActivity.drawerLayout.closeDrawers();
                mainActivity.openMainProfile();
            }

            @Override
            public void onUser(int userId) {
                // A logged-out user who taps a profile is sent to the login screen instead, the
                // same way as onLogin.
                if(!mainActivity.settings.getIsLogin()) {
                    mainActivity.drawerLayout.closeDrawers();
                    mainActivity.fragment = new LoginFragment();
                    mainActivity.changeFragment(true, 2);
                } else {

                    mainActivity.drawerLayout.closeDrawers();
                    mainActivity.openProfile(userId);

                }

            }

            @Override
            public void onTelegram() {
                mainActivity.openTelegram();
            }

            // The follow answer goes only to a FollowAction screen, so the streamers are asked for
            // again and come back with the new follow state.
            @Override
            public void onFollow(int userId) {
                mainActivity.setFollow(userId, false);
                mainActivity.getStreamers();
            }

            @Override
            public void onChat(Streamer streamer) {
                mainActivity.drawerLayout.closeDrawers();
                Bundle bundle = new Bundle();
                // The chat screen receives the streamer's id, name and photo under these three
                // keys.
                bundle.putInt("userId", streamer.getUserId());
                bundle.putString("userName", streamer.getUserName());
                bundle.putString("userPhoto", streamer.getUserPhoto());
                mainActivity.openChat(bundle);
            }

            @Override
            public void onClick(int position) {
                // The position indexes the adapter's current list, which is the menus list built
                // above.
                Menu menu = mainActivity.menuAdapter.getItem(position);
                // LOGIN, PROFILE, STARTER_PACK, TELEGRAM and STREAMERS have no case here, so
                // tapping them only closes the drawer below.
                switch (menu.id) {
                    case MONEY:
                        mainActivity.fragment = new TransactionsFragment();
                        mainActivity.changeFragment(false, -1);
                        break;
                    case STATUS:
                        // Opens a light-themed dialog with three status choices; each one
                        // dismisses the dialog and passes 1, 2 or 3 to changeUserChatStatus.
                        final MaterialDialog dialog = new MaterialDialog.Builder(mainActivity)
                                .customView(R.layout.dialog_chat_status, false)
                                .theme(Theme.LIGHT)
                                .show();

                        dialog.findViewById(R.id.status1Layout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                mainActivity.changeUserChatStatus(1);
                            }
                        });
                        dialog.findViewById(R.id.status2Layout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                mainActivity.changeUserChatStatus(2);
                            }
                        });
                        dialog.findViewById(R.id.status3Layout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                mainActivity.changeUserChatStatus(3);
                            }
                        });
                        break;
                    case DATING:
                        mainActivity.fragment = new DatingFragment();
                        mainActivity.changeFragment(false, -1);
                        break;
                    case CHAT:
                        mainActivity.fragment = new DialogsFragment();
                        mainActivity.changeFragment(false, -1);
                        break;
                    case FAVORITES:
                        mainActivity.fragment = new FavoritesFragment();
                        mainActivity.changeFragment(false, -1);
                        break;
                    case FANS:
                        mainActivity.fragment = new FansFragment();
                        mainActivity.changeFragment(false, -1);
                        break;
                    case MEDIA:
                        mainActivity.fragment = new MediaFragment();
                        mainActivity.changeFragment(false, -1);
                        break;
                    case NOTIFICATIONS:
                        mainActivity.fragment = new NotificationsFragment();
                        mainActivity.changeFragment(false, -1);
                        break;
                    case SETTINGS:
                        mainActivity.fragment = new SettingsFragment();
                        mainActivity.changeFragment(false, -1);
                        break;
                    case LOGOUT:
                        // The unread badge is hidden before logout runs.
                        mainActivity.badgeTextView.setVisibility(View.GONE);
                        mainActivity.logout();
                        break;
                }
                // Runs after every case, including rows with no case, so any tap closes the
                // drawer.
                mainActivity.drawerLayout.closeDrawers();
            }
        });

        recyclerView.setAdapter(mainActivity.menuAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Any Activity host is cast to MainActivity.
        if (context instanceof Activity) {
            mainActivity = (MainActivity) context;
        }
    }
}
