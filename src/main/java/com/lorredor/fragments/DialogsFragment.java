/*
 * Shows the user's chat list, drawing first on the Realm cache of Dialog rows and then on the
 * server's reply, and switches to user search results while a search text is set. getDialogs is
 * the entry point. An empty search loads the cache through getRealmDialogs and asks the activity
 * for fresh chats. A non-empty one emits a searchUsers socket event, whose reply arrives in
 * setSearchUsers. Server chat lists arrive in setChats, which accepts them only while the
 * inherited isLoading flag is set and no debounced search is queued. The view, adapter and Realm
 * listener are built once and reused when the fragment's view is recreated.
 */
package com.lorredor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.adapters.DialogsAdapter;
import com.lorredor.interfaces.SearchUsersAction;
import com.lorredor.listeners.DialogsListener;
import com.lorredor.models.Dialog;
import com.lorredor.models.Menu;
import com.lorredor.models.Message;
import com.lorredor.models.User;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogsFragment extends WrapperFragment implements SearchUsersAction {
    private static final String LOG_TAG = "DialogsFragment";

    private MainActivity mainActivity;
    private View view;
    /**
     * Set again by pull-to-refresh. setChats reads and clears it, so the chat named by the userId
     * argument is opened automatically only on the first accepted reply after it is set.
     */
    private boolean isFirstLoading = true;
    private boolean isEndLoading;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private DialogsAdapter dialogsAdapter;

    /**
     * Bound to the looper of the thread that constructs the fragment; runs the delayed search
     * after typing pauses.
     */
    private Handler handler = new Handler();

    private String searchText;
    /**
     * True while a delayed search is queued; setChats ignores server chat lists during that time.
     */
    private boolean isNewSearch;
    private Realm realm;
    private RealmResults<Dialog> realmDialogs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation, before the cached-view check, so the activity points at
        // this fragment again after it returns from the back stack.
        mainActivity.fragment = this;
        mainActivity.initToolbar();
        // The view is inflated only once. On later calls the cached view, listeners and adapter
        // are reused, and only the data reload at the end runs.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_with_read, container, false);
            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.drawerLayout.openDrawer(Gravity.START);
                }
            });
            view.findViewById(R.id.readButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks everything read in four places in turn: the adapter's notification
                    // entries, the server through the readAllChatMessages event, the chat badge
                    // counters, and the cached Dialog rows.
                    dialogsAdapter.removeNotifications();

                    try {
                        JSONObject params = new JSONObject();
                        params.put("hash", mainActivity.settings.getHash());
                        Log.d(LOG_TAG, "readAllChatMessages");
                        mainActivity.socket.emit("readAllChatMessages", params.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    mainActivity.badgeChat = 0;
                    mainActivity.menuAdapter.setBadge(Menu.MenuItem.CHAT, mainActivity.badgeChat);
                    // With chat unread cleared, the toolbar badge falls back to the notification
                    // count alone and is hidden when that count is zero.
                    mainActivity.badgeTextView.setText(String.valueOf(mainActivity.badgeNotifications));
                    if (mainActivity.badgeNotifications == 0) {
                        mainActivity.badgeTextView.setVisibility(View.GONE);
                    } else {
                        mainActivity.badgeTextView.setVisibility(View.VISIBLE);
                    }
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // Only rows with unread messages are touched, and the transaction is
                        // skipped when there are none; all updates commit together.
                        RealmResults<Dialog> dialogs = realm.where(Dialog.class).greaterThan("unreadCount", 0).findAll();
                        if (dialogs.size() > 0) {
                            realm.beginTransaction();
                            for (int i = 0; i < dialogs.size(); i++) {
                                dialogs.get(i).setUnreadCount(0);
                            }
                            realm.commitTransaction();
                        }
                    } finally {
                        realm.close();
                    }
                    // Reloads the list from the now-updated cache, newest message first.
                    getRealmDialogs();
                }
            });
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Re-arms the one-time automatic opening of the chat given in the userId
                    // argument for the next accepted reply.
                    isFirstLoading = true;
                    getChats();
                }
            });

            // The adapter survives view recreation, so the listener and Realm subscription below
            // are attached only once.
            if (dialogsAdapter == null) {
                // The && chain short-circuits, so the age string is parsed only when every earlier
                // check passes and it holds a decimal integer.
                boolean monetizationOff = mainActivity.settings.getIsLogin()
                        && mainActivity.settings.getUser().getUserRole() == 10
                        && mainActivity.settings.getUser().getUserCash() == 0
                        && !mainActivity.settings.getMonetizationOff()
                        && mainActivity.settings.getUser().getUserAge().matches("\\d+")
                        && Integer.parseInt(mainActivity.settings.getUser().getUserAge()) < 30;
                dialogsAdapter = new DialogsAdapter(mainActivity, searchText, mainActivity.settings.getUser().getUserId(), monetizationOff);
                dialogsAdapter.setListener(new DialogsListener() {
                    @Override
                    public void onTelegram() {
                        mainActivity.openTelegram();
                    }

                    @Override
                    public void onSearch(String search) {
                        // A new keystroke while a search is queued cancels the queued one, while
                        // the first keystroke after idle clears the old search results instead.
                        // Either way the search runs 1000 ms after the last change, so typing "a"
                        // then "ab" within a second sends one searchUsers request for "ab".
                        if (isNewSearch) {
                            handler.removeCallbacks(searchRunnable);
                        } else {
                            dialogsAdapter.setSearchItems(null);
                        }
                        isNewSearch = true;
                        searchText = search;
                        handler.postDelayed(searchRunnable, 1000);
                    }

                    @Override
                    public void onClick(int position) {
                        Dialog dialog = dialogsAdapter.getItem(position);

                        // A conversationId of -1 marks a search result built in setSearchUsers
                        // with no stored conversation. Only real dialogs get their unread count
                        // reset and written back by primary key before the chat opens.
                        if (dialog.getConversationId() != -1) {
                            Realm realm = Realm.getDefaultInstance();
                            try {
                                realm.beginTransaction();
                                dialog.setUnreadCount(0);
                                realm.copyToRealmOrUpdate(dialog);
                                realm.commitTransaction();
                            } finally {
                                realm.close();
                            }
                        }
                        mainActivity.openChat(dialog);
                    }

                    @Override
                    public void onAssistant(Dialog dialog) {
                        // Without a stored assistant dialog, the chat is opened from arguments for
                        // user id 1 instead.
                        if (dialog != null) {
                            mainActivity.openChat(dialog);
                        } else {
                            Bundle args = new Bundle();
                            args.putInt("userId", 1);
                            args.putString("userName", "Pickbrite Assistant");
                            mainActivity.openChat(args);
                        }
                    }
                });

                realm = Realm.getDefaultInstance();
                // The list is filled from the cache only while the adapter is empty, so later
                // database changes do not replace a list already shown. Order comes from Dialog's
                // own compareTo, not from message time. The results are kept in a field so that
                // their listener stays alive; the Realm is closed when the fragment is destroyed.
                realmDialogs = realm.where(Dialog.class).findAllAsync();
                realmDialogs.addChangeListener(results -> {
                    Log.d(LOG_TAG, "ChangeListener " + results.size());
                    if (results.size() > 0 && dialogsAdapter.getItems().isEmpty()) {
                        List<Dialog> dialogs = realm.copyFromRealm(results);
                        Collections.sort(dialogs);
                        setRealmDialogs(dialogs);
                    }
                });
            }

            recyclerView = view.findViewById(R.id.recyclerView);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mainActivity);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(dialogsAdapter);
            View currentFocus = mainActivity.getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }

        getDialogs(searchText);

        return view;
    }

    /**
     * Stores the search so the delayed runnable and onCreateView reuse it. A null or empty search
     * shows the cache at once and then requests fresh chats; any other text sends a searchUsers
     * request instead of the chat request.
     */
    void getDialogs(String search) {
        searchText = search;
        if (searchText == null || searchText.isEmpty()) {
            getRealmDialogs();
            getChats();
        } else {
            isLoading = true;
            try {
                JSONObject params = new JSONObject();
                params.put("hash", mainActivity.settings.getHash());
                params.put("search", searchText);
                mainActivity.socket.emit("searchUsers", params.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private Runnable searchRunnable = () -> {
        // Cleared before the search runs so that setChats accepts chat lists again once the delay
        // has passed.
        isNewSearch = false;
        getDialogs(searchText);
    };

    /**
     * Reads every cached Dialog sorted by messageTimeLong descending. The copies are detached with
     * copyFromRealm so they stay usable after the Realm is closed.
     */
    private void getRealmDialogs() {
        Realm realm = Realm.getDefaultInstance();
        try {
            List<Dialog> dialogs = realm.copyFromRealm(realm.where(Dialog.class).sort("messageTimeLong", Sort.DESCENDING).findAll());
            Log.d(LOG_TAG, "getRealmDialogs " + dialogs);
            setRealmDialogs(dialogs);
        } finally {
            realm.close();
        }
    }

    private void setRealmDialogs(List<Dialog> dialogs) {
        // Splits one list into favorites, meaning a favorite flag equal to 1, and all dialogs,
        // summing unread counts for each. For example, dialogs with unread 2 (favorite) and 3
        // (not) give favorites with the first dialog and total 2, and all with both dialogs and
        // total 5. Favorites keep the input order.
        List<Dialog> favorites = new ArrayList<>();
        int unreadCountFavorites = 0;
        int unreadCountAll = 0;
        for (Dialog dialog : dialogs) {
            unreadCountAll += dialog.getUnreadCount();
            if (dialog.getFavorite() == 1) {
                favorites.add(dialog);
                unreadCountFavorites += dialog.getUnreadCount();
            }
        }
        dialogsAdapter.setChats(favorites, dialogs, unreadCountFavorites, unreadCountAll);
    }

    private void getChats() {
        // Sets the flag that lets setChats accept the activity's reply.
        isLoading = true;
        mainActivity.getDialogs();
    }

    public void setChats(List<Dialog> favoriteChats, List<Dialog> allChats, int unreadCountFavorites, int unreadCountAll) {
        mainActivity.progressLayout.setVisibility(View.GONE);
        Log.d(LOG_TAG, " " + favoriteChats.size() + " " + allChats.size()
                + " isLoading " + isLoading + " isNewSearch " + isNewSearch);
        // Replies that arrive when no load was requested, or while a delayed search is queued, are
        // dropped without touching the list or the refresh spinner.
        if (isLoading && !isNewSearch) {
            isEndLoading = true;
            isLoading = false;
            swipeRefreshLayout.setRefreshing(false);
            // The flag is captured and then cleared, so only this reply can trigger the automatic
            // opening below.
            boolean firstLoading = isFirstLoading;
            isFirstLoading = false;

            if (getArguments() != null) {
                int userId = getArguments().getInt("userId", -1);
                // Favorites are searched before the full list. On a match the chat opens and the
                // method returns without updating the adapter.
                if (userId != -1 && firstLoading) {
                    for (Dialog dialog : favoriteChats) {
                        if (dialog.getProfileId() == userId) {
                            mainActivity.openChat(dialog);
                            return;
                        }
                    }
                    for (Dialog dialog : allChats) {
                        if (dialog.getProfileId() == userId) {
                            mainActivity.openChat(dialog);
                            return;
                        }
                    }
                }
            }

            dialogsAdapter.setChats(favoriteChats, allChats, unreadCountFavorites, unreadCountAll);
        }
    }

    public void setNewMessages(Message message) {
        // The message itself is not used. Any new message reloads the list for the adapter's
        // current search text, so an active search runs again instead of the chat list.
        getDialogs(dialogsAdapter.search);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A fragment restored onto the back stack may be destroyed before it ever made its view.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mainActivity is assigned only when the host is MainActivity; the rest of the class
        // relies on it being set.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void initUI() {
    }

    @Override
    protected void init() {
        // Reloads with the current search text, the same call onCreateView makes.
        getDialogs(searchText);
    }


    @Override
    public void setSearchUsers(List<User> users) {
        // Wraps each found user as an unsaved Dialog with conversationId -1 and type "text", which
        // onClick uses to skip the database write. The list replaces the adapter's search items,
        // not the chat lists.
        List<Dialog> dialogs = new ArrayList<>();
        for (User user : users) {
            Dialog dialog = new Dialog();
            dialog.setConversationId(-1L);
            dialog.setProfileId(user.getUserId());
            dialog.setProfileName(user.getUserName());
            dialog.setProfilePhoto(user.getUserPhoto());
            dialog.setProfileStream(user.getModelStream());
            dialog.setProfileRole(user.getUserRole());
            dialog.setType("text");
            dialogs.add(dialog);
        }
        dialogsAdapter.setSearchItems(dialogs);
    }
}
