/*
 * Runs the app's single-activity shell: a drawer layout whose content area changeFragment swaps,
 * one Socket.IO connection whose listeners turn server replies into Realm writes and calls on the
 * current screen, and the email, Google, Facebook and Twitter login paths. Three fields carry
 * shared state: settings is a detached Realm object that saveSettings writes back, fragment names
 * the screen on show and is set before every changeFragment call, and socket carries every
 * request. onCreate must run initSettings before ws, because the listeners read settings, and ws
 * must run before onResume emits its first requests. Listeners run off the main thread, so each
 * reply is parsed there and only the final call into a screen is posted with runOnUiThread. Push
 * payloads and incoming links are routed in checkOpenOtherScreen on each resume.
 */
package com.lorredor.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Scope;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.onesignal.OneSignal;
import com.lorredor.R;
import com.lorredor.adapters.MenuAdapter;
import com.lorredor.fragments.DatingFragment;
import com.lorredor.fragments.DialogsFragment;
import com.lorredor.fragments.FansFragment;
import com.lorredor.fragments.FavoritesFragment;
import com.lorredor.fragments.FillingFragment;
import com.lorredor.fragments.GiftsFragment;
import com.lorredor.fragments.LoginFragment;
import com.lorredor.fragments.MediaFragment;
import com.lorredor.fragments.MessagesFragment;
import com.lorredor.fragments.NotificationsFragment;
import com.lorredor.fragments.PresentsFragment;
import com.lorredor.fragments.ProfileEditFragment;
import com.lorredor.fragments.ProfileFragment;
import com.lorredor.fragments.RegFragment;
import com.lorredor.fragments.SettingsFragment;
import com.lorredor.fragments.TransactionsFragment;
import com.lorredor.fragments.WrapperFragment;
import com.lorredor.interfaces.CropAction;
import com.lorredor.interfaces.ErrorAction;
import com.lorredor.interfaces.FollowAction;
import com.lorredor.interfaces.LoginAction;
import com.lorredor.interfaces.ProfileAction;
import com.lorredor.interfaces.ProfileEditAction;
import com.lorredor.interfaces.RequestPermissionsAction;
import com.lorredor.interfaces.SearchUsersAction;
import com.lorredor.interfaces.UserFields;
import com.lorredor.models.Address;
import com.lorredor.models.Attachment;
import com.lorredor.models.Dating;
import com.lorredor.models.Dialog;
import com.lorredor.models.Fan;
import com.lorredor.models.Favorite;
import com.lorredor.models.Gift;
import com.lorredor.models.GiftPack;
import com.lorredor.models.Menu;
import com.lorredor.models.Message;
import com.lorredor.models.ModelBirthday;
import com.lorredor.models.Notification;
import com.lorredor.models.Param;
import com.lorredor.models.Photo;
import com.lorredor.models.PresentsPack;
import com.lorredor.models.RealmString;
import com.lorredor.models.Settings;
import com.lorredor.models.Sticker;
import com.lorredor.models.Streamer;
import com.lorredor.models.Transaction;
import com.lorredor.models.User;
import com.lorredor.models.Video;
import com.lorredor.utils.LogUtils;
import com.lorredor.utils.Properties;
import com.lorredor.utils.Utils;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Request codes passed to requestPermissions. onRequestPermissionsResult routes a result with
     * the write code to the current fragment when no RequestPermissionsAction is registered; any
     * other code goes to the superclass.
     */
    public static final int PERMISSION_WRITE_REQUEST = 1100;
    public static final int PERMISSION_LOCATION_REQUEST = 1200;

    private static final String LOG_TAG = "MainActivity";

    public DrawerLayout drawerLayout;

    public GoogleSignInClient googleSignInClient;
    /**
     * callbackManager and twitterAuthClient are built lazily by authFacebook and authTwitter, so
     * each stays null until its login has been started once. onActivityResult checks for null
     * before forwarding, so a result that arrives before either exists is dropped.
     */
    public CallbackManager callbackManager;
    public TwitterAuthClient twitterAuthClient;

    /**
     * Full-screen loading overlay. setFollow and googleResult show it; googleResult, a failed
     * extended registration and a socket disconnect hide it.
     */
    public View progressLayout;

    private static final String FRAGMENT_TAG = "fragment_tag";
    /**
     * The screen currently in the content area. Every navigation method assigns it first and then
     * calls changeFragment, which reads it. Socket listeners read it from their own thread, which
     * is why most of them test its type once before parsing and again inside the runOnUiThread
     * block.
     */
    public Fragment fragment;
    /**
     * When set, onBackPressed runs this instead of popping the back stack or moving the task to
     * the background. initToolbar clears it, so a screen that sets it must rely on that call to
     * give the default back behaviour back.
     */
    public Runnable backCallback;

    public MenuAdapter menuAdapter;


    /**
     * Detached copy of the single Settings row. Because it is not managed by Realm, socket threads
     * can read and change it without a transaction, and nothing reaches the database until
     * saveSettings or an explicit copyToRealmOrUpdate writes the whole object back.
     */
    public Settings settings;
    /**
     * The one connection to the server. ws creates it in onCreate, and every request method emits
     * on it without a null check.
     */
    public Socket socket;

    /**
     * Delay in milliseconds before the floating badge may reappear after a fragment transition. It
     * is given to postDelayed in changeFragment and onBackPressed.
     */
    private Integer ANIMATION_TIME = 400;

    /**
     * Created while the activity is being built on the main thread, so badgeRunnable also runs on
     * the main thread.
     */
    private Handler badgeHandler = new Handler();
    public TextView badgeTextView;
    /**
     * Latest counts from the getNotificationsCount reply. The floating badge shows their sum and
     * the menu shows each one separately.
     */
    public Integer badgeNotifications = 0, badgeChat = 0;
    private Runnable badgeRunnable;

    public Address lastAddress;

    /**
     * Names the login flow now in progress. onActivityResult uses it to choose which SDK gets the
     * result. The default "email" matches none of the branches, so results are ignored until a
     * social login starts.
     */
    public String authBy = "email";

    private View birthLayout;
    /**
     * Birthday entry currently on show. The present and message buttons read it, so
     * showModelBirthday stores it before making birthLayout visible.
     */
    private ModelBirthday modelBirthday;
    private TextView birthTextView;
    private SimpleDraweeView birthImageView;

    /**
     * Request code for the Google sign-in intent. authGoogle starts the intent with it and
     * onActivityResult matches it.
     */
    public int RC_SIGN_IN = 9001;

    /**
     * Held weakly so the activity does not keep the registering object alive. Once that object is
     * collected, get() returns null and onRequestPermissionsResult falls back to its default
     * routing.
     */
    private WeakReference<RequestPermissionsAction> permissionsAction;
    /**
     * Each call replaces the previous registration. There is no unregister method; the weak
     * reference simply empties when its target is gone.
     */
    public void setPermissionsAction(RequestPermissionsAction permissionsAction){
        this.permissionsAction = new WeakReference<>(permissionsAction);
    }

    /**
     * Runs before onCreate, so the stored language applies to every resource this activity loads,
     * including the layout inflated in onCreate.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    /**
     * Uses the language saved under KEY_DEFAULT_LANGUAGE when that key exists, otherwise the
     * current default locale. Setting the JVM default also changes the month names that the Joda d
     * MMMM patterns print in parseMessage and parseDialogs.
     */
    private Context updateBaseContextLocale(Context context) {
        Locale locale = Locale.getDefault();

        if (Properties.isKey(context, Properties.KEY_DEFAULT_LANGUAGE)) {
            String language = Properties.getString(context, Properties.KEY_DEFAULT_LANGUAGE, "en");
            locale = new Locale(language);
            Locale.setDefault(locale);
        }
        Log.d(LOG_TAG, locale + "");
        // On API 24 and later the configuration is applied through a new context. Older versions
        // change the shared Resources in place instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResourcesLocale(context, locale);
        }
        return updateResourcesLocaleLegacy(context, locale);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and before any view is inflated, or the
        // window and layout would use the manifest theme.
        setTheme(R.style.AppTheme);

        Utils.checkDisplaySize(this, getResources().getConfiguration());

        super.onCreate(savedInstanceState);

        if (Properties.isKey(this, Properties.KEY_DEFAULT_LANGUAGE)) {
            Utils.setLocale(this, Properties.getString(this, Properties.KEY_DEFAULT_LANGUAGE, "en"));
            Log.d(LOG_TAG, Properties.getString(this, Properties.KEY_DEFAULT_LANGUAGE, "en"));
        }

        // If reading settings throws, the Realm file for a freshly built default configuration is
        // deleted and the activity recreated. The next onCreate then finds no Settings row and
        // builds the defaults. Returning at once skips setContentView and ws on the broken store.
        try {
            initSettings();
        }catch (Exception e){
            e.printStackTrace();
            Realm.deleteRealm(new RealmConfiguration.Builder().build());
            recreate();
            return;
        }

        setContentView(R.layout.activity_main);

        // Builds a Fresco URI for a local drawable, using the resource id as the path, so the
        // animated loader inside progressLayout plays on its own.
        Uri uri =  new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(R.drawable.loader)).build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build();
        ((SimpleDraweeView)findViewById(R.id.progressImageView)).setController(controller);
        progressLayout = findViewById(R.id.progressLayout);

        badgeTextView = findViewById(R.id.badgeTextView);

        birthLayout = findViewById(R.id.birthLayout);
        birthImageView = findViewById(R.id.birthImageView);
        birthTextView = findViewById(R.id.birthTextView);

        // Tapping the close icon or the dim background only hides the birthday card. The present
        // and message buttons hide it and then navigate using the stored modelBirthday.
        findViewById(R.id.closeImageView).setOnClickListener(view -> birthLayout.setVisibility(View.GONE));
        birthLayout.setOnClickListener(view -> birthLayout.setVisibility(View.GONE));
        // A click listener already runs on the main thread, so runOnUiThread executes this body
        // immediately.
        findViewById(R.id.presentLayout).setOnClickListener(view -> runOnUiThread(() -> {
            birthLayout.setVisibility(View.GONE);
            openPresent(modelBirthday.getUserId());
        }));
        findViewById(R.id.messageLayout).setOnClickListener(view -> runOnUiThread(() -> {
            birthLayout.setVisibility(View.GONE);
            openChat(modelBirthday);
        }));

        // Posted after a fragment transition to bring the floating badge back. It only ever makes
        // the badge visible, and only for a logged-in user whose badge text parses to a number
        // above zero; hiding is done by the callers.
        badgeRunnable = new Runnable() {
            @Override
            public void run() {
                if(settings.getIsLogin()) {
                    if (Integer.parseInt(String.valueOf(badgeTextView.getText())) > 0)
                        badgeTextView.setVisibility(View.VISIBLE);
                }
            }
        };

        drawerLayout = findViewById(R.id.drawerLayout);
        // Used only as a drawer listener here, with no toolbar passed in. Every drawer state
        // change hides the soft keyboard so a focused field does not stay open over the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, null,
                R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerStateChanged(int newState) {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // 2 is DrawerLayout.STATE_SETTLING, reported while the drawer animates to rest. At
                // that point unread counts, streamers and balance are requested again so the menu
                // is current when it finishes opening.
                if(newState == 2){
                    getUnreadMessages();
                    getStreamers();
                    getUserCash();
                }
            }
        };
        drawerLayout.addDrawerListener(toggle);

        // Google client requesting email plus extra scopes. authGoogle starts its sign-in intent,
        // and onActivityResult receives the result under RC_SIGN_IN.
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestScopes(new Scope("https://www.googleapis.com/auth/plus.login"),
                                new Scope("https://www.googleapis.com/auth/plus.profile.emails.read"),
                                new Scope("https://www.googleapis.com/auth/user.birthday.read"),
                                new Scope("https://www.googleapis.com/auth/plus.me"))
                        .build());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // A failure to set up the socket is only logged. Later emits assume socket was assigned.
        try {
            ws();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the single Settings row, or creates it with defaults: logged out, first login pending,
     * ages 18 to 75, monetization off, no birthday check date. In both branches the settings field
     * ends up unmanaged. copyToRealm returns a managed copy that is thrown away, and copyFromRealm
     * detaches the found row. The object therefore stays usable after the realm is closed.
     */
    private void initSettings() {
        Realm realm = Realm.getDefaultInstance();
        try {
            settings = realm.where(Settings.class).findFirst();
            if(settings == null){
                settings = new Settings();
                settings.setId(1);
                settings.setIsLogin(false);
                settings.setFirstLogin(true);
                settings.setAgeFrom(18);
                settings.setAgeTo(75);
                settings.setOffsetDating(0);
                settings.setMonetizationOff(true);
                settings.setLastBirthdayDate("");

                // Only the first run, or the first run after clearData wiped the store, reaches
                // this insert. Later launches take the copyFromRealm branch.
                realm.beginTransaction();
                realm.copyToRealm(settings);
                realm.commitTransaction();
            }else{
                settings = realm.copyFromRealm(settings);
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Routes a push payload or a link to a screen, but only for a logged-in user and only when the
     * intent carries extras. A link intent without extras is therefore ignored. A push JSON in the
     * "push" extra takes precedence over the intent's data string.
     */
    void checkOpenOtherScreen(Intent intent) {
        if (!settings.getIsLogin() || intent == null || intent.getExtras() == null) return;

        String push = intent.getStringExtra("push");
        if (push != null) {
            try {
                JSONObject data = new JSONObject(push);
                Log.d("LORREDOR", "data: " + data.toString());

                // Selects the screen by notificationType. Unknown types do nothing. A required key
                // missing from the payload throws JSONException, which the catch below logs,
                // leaving the current screen as it is.
                switch (data.getString("notificationType")) {
                    case "PostLike":
                        openMainProfile();
                        break;

                    // Builds the same arguments MessagesFragment receives elsewhere: always the
                    // conversation id and type, then user fields for a "chat" conversation or
                    // event fields for an "event" one. The optional verification and stream values
                    // are copied only when present.
                    case "chatMessage":
                        Bundle bundle = new Bundle();

                        String conversationType = data.getString("conversationType");
                        bundle.putLong("conversationId", data.getLong("conversationId"));
                        bundle.putString("conversationType", conversationType);

                        if (conversationType.equals("chat")) {
                            bundle.putInt("userId", data.getInt("userId"));
                            bundle.putString("userName", data.getString("userName"));
                            bundle.putString("userPhoto", data.getString("userPhoto"));
                            if(data.has("userVerification")) bundle.putInt("userVerification", data.getInt("userVerification"));
                            if(data.has("modelStream")) bundle.putInt("modelStream", data.getInt("modelStream"));
                        } else if (conversationType.equals("event")) {
                            bundle.putInt("eventId", data.getInt("eventId"));
                            bundle.putString("eventName", data.getString("eventName"));
                            bundle.putString("eventImage", data.getString("eventImage"));
                        }

                        openChat(bundle);
                        break;

                    case "UserFavorite":
                        openProfile(data.getInt("notificationTypeId"));
                        break;

                    case "requestLiveChat":
                        showDialogStream(data.getInt("userId"), data.getString("userName"));
                        break;

                    case "toDating":
                        // The toDating and toChat cases make a new root screen by clearing the
                        // back stack. toEditProfile instead pushes the edit screen with the
                        // right-slide animation, so back returns to the previous screen.
                        fragment = new DatingFragment();
                        changeFragment(false, -1);
                        break;

                    case "toChat":
                        fragment = new DialogsFragment();
                        changeFragment(false, -1);
                        break;

                    case "toProfile":
                        openProfile(data.getInt("userId"));
                        break;

                    case "toEditProfile":
                        fragment = new ProfileEditFragment();
                        changeFragment(true, 1);
                        break;

                    // Opens the refill page in a browser, with the session hash appended as the
                    // last path segment.
                    case "toPayment":
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                        sendIntent.setData(Uri.parse("https://m.app.example/refill/" + settings.getHash()));
                        startActivity(sendIntent);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (intent.getDataString() != null) {
            // Snapshot of the current screen. Every branch of the segment pass that navigates
            // assigns fragment, so an unchanged reference means nothing was routed.
            Fragment unrouted = fragment;
            // Splits the link at the host marker. A link ending in chat#id=42 yields two parts,
            // the second being chat#id=42. A link with no marker yields one part and skips
            // straight to the path pass.
            String[] dataSegments = intent.getDataString().split("app.example/");
            if (dataSegments.length >= 2) {
                if (dataSegments.length == 2) {
                    if (dataSegments[1].startsWith("chat")) {
                        String[] dataSegmentsChat = dataSegments[1].split("#id=");
                        // chat#id=42 splits into "chat" and "42". The digits-only id opens a new
                        // chat with that user, using conversationId -1 because no conversation is
                        // known yet. Any other chat link opens the chat list.
                        if (dataSegmentsChat.length == 2 && dataSegmentsChat[1].matches("\\d+")) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("conversationId", -1);
                            bundle.putString("conversationType", "chat");
                            bundle.putInt("userId", Integer.parseInt(dataSegmentsChat[1]));
                            openChat(bundle);
                        } else {
                            fragment = new DialogsFragment();
                            changeFragment(false, -1);
                        }
                    } else if (dataSegments[1].equals("fans")) {
                        fragment = new FansFragment();
                        changeFragment(false, -1);

                    } else if (dataSegments[1].equals("favorites")) {
                        fragment = new FavoritesFragment();
                        changeFragment(false, -1);

                    } else if (dataSegments[1].equals("notifications")) {
                        fragment = new NotificationsFragment();
                        changeFragment(false, -1);

                    } else if (dataSegments[1].startsWith("profile")) {
                        // profile/7 splits into "profile" and "7". Your own id opens the main
                        // profile and any other id opens that user's profile. A non-numeric id
                        // routes nothing here, so the path pass below tries it again.
                        String[] dataSegmentsProfile = dataSegments[1].split("/");
                        if (dataSegmentsProfile.length == 2) {
                            if (dataSegmentsProfile[1].matches("\\d+")) {
                                if (Integer.parseInt(dataSegmentsProfile[1]) == settings.getUser().getUserId()) {
                                    openMainProfile();
                                } else {
                                    openProfile(Integer.parseInt(dataSegmentsProfile[1]));
                                }
                            }
                        }
                    }
                }
            }

            // This path-based pass runs only for a link that the segment pass above did not route.
            if (fragment != unrouted) return;
            LogUtils.debug(LOG_TAG, "checkOpenOtherScreen " + intent.getDataString());
            try {
                // The path pass takes the URI path. /profile/7 splits into "", "profile", "7", so
                // index 1 is the action and index 2 the id. Java's split drops trailing empty
                // strings, so /profile/ gives two parts and opens your own profile.
                URI uri = new URI(intent.getDataString());
                String path = uri.getPath();
                String[] paths = path.split("/");
                if (paths.length > 1) {
                    String action = paths[1];
                    if (action.equals("chat")) {
                        fragment = new DialogsFragment();
                        changeFragment(false, -1);
                    } else if (action.equals("dating")) {
                        fragment = new DatingFragment();
                        changeFragment(false, -1);

                    } else if (paths[1].equals("fans")) {
                        fragment = new FansFragment();
                        changeFragment(false, -1);

                    } else if (paths[1].equals("favorites")) {
                        fragment = new FavoritesFragment();
                        changeFragment(false, -1);

                    } else if (action.equals("notifications")) {
                        fragment = new NotificationsFragment();
                        changeFragment(false, -1);

                    } else if (action.equals("profile")) {
                        if (paths.length > 2) {
                            // A non-numeric id such as /profile/abc throws NumberFormatException,
                            // which is caught below and leaves the current screen.
                            openProfile(Integer.parseInt(paths[2]));
                        } else {
                            openMainProfile();
                        }
                    }
                }
            } catch (URISyntaxException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the current screen by its shared tag after recreation or a return to the app.
        // If nothing is attached, Dating becomes the root. An existing WrapperFragment only has
        // its UI rebuilt.
        fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new DatingFragment();
            changeFragment(false, -1);
        }else if(fragment instanceof WrapperFragment){
            ((WrapperFragment) fragment).initUI();
        }

        // The intent is replaced with an empty one after handling. Its null extras make
        // checkOpenOtherScreen return early on later resumes, so the same push or link is not
        // routed twice.
        checkOpenOtherScreen(getIntent());
        setIntent(new Intent());

        // Clears the OneSignal notifications in the system tray, since the user is now inside the
        // app.
        OneSignal.clearOneSignalNotifications();

        // Chat prices and balance are asked for on every resume. Their replies update settings and
        // the menu in the getChatElementsCost and getUserCash listeners.
        socket.emit("getChatElementsCost");
        getUserCash();

        if(settings.getIsLogin())
            showModelBirthday();
    }

    /**
     * Shows at most one pending birthday card per call. The server list is fetched at most once
     * per calendar day: when the stored check date differs from today's yyyy-MM-dd,
     * getModelsByBirthday is requested. Its reply stores the list and fetches favorites, and the
     * favorites reply calls back here to do the matching.
     */
    private void showModelBirthday(){
        String currentDate = DateTimeFormat.forPattern("yyyy-MM-dd").print(System.currentTimeMillis());
        if(currentDate.equals(settings.getLastBirthdayDate())){
            Realm realm = Realm.getDefaultInstance();
            try {
                List<ModelBirthday> modelBirthdays = realm.copyFromRealm(realm.where(ModelBirthday.class).findAll());
                List<Favorite> favorites = realm.copyFromRealm(realm.where(Favorite.class).findAll());
                for(ModelBirthday modelBirthday : modelBirthdays){
                    // Only entries whose show flag is explicitly false qualify. A null flag or one
                    // already set to true is skipped, so each birthday appears once.
                    if(modelBirthday.getShow() == null || modelBirthday.getShow()) continue;

                    // A birthday is shown only when its userId matches a stored Favorite. For
                    // example, birthdays for users 5 and 9 with only user 9 in favorites show the
                    // card for 9.
                    for(Favorite dating : favorites){
                        if(modelBirthday.getUserId().equals(dating.getUserId())){
                            modelBirthday.setShow(true);

                            // The show flag is saved before display so a later resume or favorites
                            // reply does not pick the same entry again.
                            realm.beginTransaction();
                            realm.insertOrUpdate(modelBirthday);
                            realm.commitTransaction();

                            showModelBirthday(modelBirthday);
                            // Returns after the first match. The finally block still closes the
                            // realm, and a later call can show the next pending birthday.
                            return;
                        }
                    }
                }
            } finally {
                realm.close();
            }
        }else{
            getModelsByBirthday();
        }
    }

    /**
     * The reply is handled by the getUserFavorite listener, which replaces the stored Favorite
     * rows.
     */
    public void getUserFavorite() {
        try {
            JSONObject data = new JSONObject();
            data.put("hash", settings.getHash());
            Log.d("LORREDOR", "getUserFavorite: " + data.toString());
            socket.emit("getUserFavorite", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends two requests: the unread counts, whose reply updates badges and may start first-login
     * loading, and the user's settings, whose reply goes through parseSettings.
     */
    public void getUnreadMessages() {
        try {
            JSONObject data = new JSONObject();
            data.put("hash", settings.getHash());
            Log.d("LORREDOR", "getNotificationsCount: " + data.toString());
            socket.emit("getNotificationsCount", data.toString());

            JSONObject data2 = new JSONObject();
            data2.put("hash", settings.getHash());
            Log.d("LORREDOR", "getUserSettings: " + data2.toString());
            socket.emit("getUserSettings", data2.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * For a logged-in user, the cached Streamer rows are shown in the menu at once and a fresh
     * list is then requested. An empty cache leaves the menu's current list unchanged.
     * copyFromRealm detaches the rows, so the list stays usable after the realm closes.
     */
    public void getStreamers() {
        if(settings.getIsLogin()) {
            Realm realm = Realm.getDefaultInstance();
            List<Streamer> users;
            try {
                users = realm.copyFromRealm(realm.where(Streamer.class).findAll());
            } finally {
                realm.close();
            }

            if (users.size() > 0)
                menuAdapter.setStreamers(users);

            try {
                JSONObject data = new JSONObject();
                data.put("hash", settings.getHash());
                Log.d("LORREDOR", "getModelStream : " + data.toString());
                socket.emit("getModelStream", data.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Asks only for the counts, without the settings request that getUnreadMessages also sends.
     * Chat listeners call it after each sent or read message.
     */
    public void getUnreadNotifications() {
        try {
            JSONObject data = new JSONObject();
            data.put("hash", settings.getHash());
            Log.d("LORREDOR", "getNotificationsCount: " + data.toString());
            socket.emit("getNotificationsCount", data.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates the socket and registers every event listener before connect() is called, so no
     * reply can arrive without its handler. The server address comes from stored properties, with
     * a fixed default. The listeners run on the socket's own thread.
     */
    private void ws() {
        IO.Options options = new IO.Options();
        options.reconnection = true;
        options.reconnectionAttempts = 0;

        try {
            socket = IO.socket(Properties.getString(this, Properties.KEY_SOCKET_URL, "https://m.app.example:6010"), options);
            socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d("LORREDOR", "EVENT_CONNECT");

                    // On every connect, including reconnects, a logged-in session asks for its own
                    // profile, re-registers the session hash with updateAuthClient and refreshes
                    // the unread counts.
                    if (settings.getIsLogin()) {
                        try {
                            JSONObject data = new JSONObject();
                            data.put("hash", settings.getHash());
                            data.put("profileId", settings.getUser().getUserId());
                            socket.emit("getProfile", data.toString());

                            JSONObject data2 = new JSONObject();
                            data2.put("hash", settings.getHash());
                            Log.d("LORREDOR", "updateAuthClient : " + data2.toString());
                            socket.emit("updateAuthClient", data2);

                            getUnreadMessages();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }
            }).on("userLogin", new Emitter.Listener() {
                // Reply to an email login. On success the new hash is saved and getUserAuthInfo is
                // requested; that listener finishes the login. On failure the server's error text
                // goes to the current screen if it implements ErrorAction.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        Log.d("LORREDOR", data.toString());

                        if (data.getBoolean("success")) {
                            // The hash must be stored before getUserAuthInfo is emitted, because
                            // that request and every later one carry it.
                            settings.setHash(data.getString("hash"));

                            Realm realm = Realm.getDefaultInstance();
                            try {
                                realm.beginTransaction();
                                realm.copyToRealmOrUpdate(settings);
                                realm.commitTransaction();
                            }finally {
                                realm.close();
                            }

                            JSONObject data2 = new JSONObject();
                            data2.put("hash", settings.getHash());

                            Log.d("LORREDOR", "getUserAuthInfo: " + data2.toString());
                            socket.emit("getUserAuthInfo", data2.toString());
                        } else {
                            String error = data.getString("error");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof ErrorAction) {
                                        ((ErrorAction) fragment).setError(error);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("authLogin", new Emitter.Listener() {
                // Second login reply handled exactly like userLogin: store and persist the hash,
                // then ask for the user's data, or pass the error to an ErrorAction screen.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        Log.d("LORREDOR", data.toString());

                        if (data.getBoolean("success")) {
                            settings.setHash(data.getString("hash"));

                            Realm realm = Realm.getDefaultInstance();
                            try {
                                realm.beginTransaction();
                                realm.copyToRealmOrUpdate(settings);
                                realm.commitTransaction();
                            }finally {
                                realm.close();
                            }

                            JSONObject data2 = new JSONObject();
                            data2.put("hash", settings.getHash());

                            Log.d("LORREDOR", "getUserAuthInfo: " + data2.toString());
                            socket.emit("getUserAuthInfo", data2.toString());
                        } else {
                            String error = data.getString("error");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof ErrorAction) {
                                        ((ErrorAction) fragment).setError(error);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getUserAuthInfo", new Emitter.Listener() {
                // Completes a login. Gson maps the whole reply onto User; age and userBdate are
                // copied separately as strings when present. The session is marked logged in and
                // saved. The current LoginAction screen is told about the user, the session hash
                // is registered, counts are refreshed and the push service is tagged with the user
                // id.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        LogUtils.debug("LORREDOR", "getUserAuthInfo: " + data.toString());

                        Gson gson = new GsonBuilder().create();
                        final User user = gson.fromJson(data.toString(), User.class);
                        if(data.has("age"))
                            user.setUserAge(data.getString("age"));
                        if(data.has("userBdate"))
                            user.setUserBirthday(data.getString("userBdate"));

                        // isLogin becomes true only here. Checks elsewhere, such as openChat or
                        // the badge logic, depend on this flag and not on the hash.
                        settings.setIsLogin(true);
                        settings.setUserRefill(user.getUserRefill());
                        settings.setUser(user);

                        saveSettings();

                        // Runs the once-per-day birthday check now that a user exists, rather than
                        // waiting for the next resume.
                        showModelBirthday();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fragment instanceof LoginAction) {
                                    ((LoginAction) fragment).setLoginOk(user);
                                }
                            }
                        });

                        try {
                            JSONObject data2 = new JSONObject();
                            data2.put("hash", settings.getHash());
                            Log.d("LORREDOR", "updateAuthClient : " + data2.toString());
                            socket.emit("updateAuthClient", data2);

                            getUnreadMessages();

                            // Tags this device with the user id for OneSignal. logout removes the
                            // same tag.
                            OneSignal.sendTag("userId", String.valueOf(settings.getUser().getUserId()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getUserSettings", new Emitter.Listener() {
                // Reply to getUserSettings. parseSettings stores monetization and subscription
                // flags, then the menu shows the chat status and an open SettingsFragment is told
                // the save finished. The two posts run on the main thread in the order they were
                // posted.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        Log.d("LORREDOR", "getUserSettings: " + data.toString());

                        parseSettings(data);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                menuAdapter.setUserChatStatus(settings.getUserChatStatus());
                            }
                        });

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fragment instanceof SettingsFragment) {
                                    ((SettingsFragment) fragment).setOk();
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("userRegister", new Emitter.Listener() {
                // Registration reply. Success tells RegFragment to proceed. A failure's error may
                // be an array of objects with text, or a single such object; both become one
                // comma-separated message.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        Log.d("LORREDOR", "userRegister: " + data.toString());

                        if (data.getBoolean("success")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof RegFragment) {
                                        ((RegFragment) fragment).setOk();
                                    }
                                }
                            });
                        } else {
                            // An error of [{"text":"A"},{"text":"B"}] becomes "A, B". A single
                            // object {"text":"A"} becomes "A".
                            List<String> errorsList = new ArrayList<>();
                            if (data.get("error") instanceof JSONArray) {
                                for (int i = 0; i < data.getJSONArray("error").length(); i++) {
                                    errorsList.add(data.getJSONArray("error").getJSONObject(i).getString("text"));
                                }
                            } else {
                                errorsList.add(data.getJSONObject("error").getString("text"));
                            }

                            final String error = TextUtils.join(", ", errorsList);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof RegFragment) {
                                        ((RegFragment) fragment).setError(error);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getUserInfo", new Emitter.Listener() {
                // Full profile reply: the user object plus separate arrays for public and private
                // photos, videos and gifts, and prices at the top level. Every listed array and
                // key is required; a missing one throws and the whole reply is dropped.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject object = new JSONObject((String) args[0]);
                        Utils.longInfo("getUserInfo: " + object.toString());

                        Gson gson = new GsonBuilder().create();
                        final User user = gson.fromJson(object.getJSONObject("user").toString(), User.class);

                        if(object.getJSONObject("user").has("age")) {
                            user.setUserAge(object.getJSONObject("user").getString("age"));
                        }

                        // The birthday is the first three numbers of userBdate in array order,
                        // joined with dots and not zero-padded. [12, 3, 1990] becomes 12.3.1990.
                        JSONArray dateArray = object.getJSONObject("user").getJSONArray("userBdate");
                        user.setUserBirthday(dateArray.getInt(0) + "." + dateArray.getInt(1) + "." + dateArray.getInt(2));

                        RealmList<Photo> photos = new RealmList<>();
                        for (int i = 0; i < object.getJSONArray("imagesGeneral").length(); i++) {
                            photos.add(gson.fromJson(object.getJSONArray("imagesGeneral").getJSONObject(i).toString(), Photo.class));
                        }
                        user.setImages(photos);

                        photos = new RealmList<>();
                        for (int i = 0; i < object.getJSONArray("imagesPrivate").length(); i++) {
                            photos.add(gson.fromJson(object.getJSONArray("imagesPrivate").getJSONObject(i).toString(), Photo.class));
                        }
                        user.setImagesPr(photos);

                        RealmList<Video> videos = new RealmList<>();
                        for (int i = 0; i < object.getJSONArray("video").length(); i++) {
                            videos.add(gson.fromJson(object.getJSONArray("video").getJSONObject(i).toString(), Video.class));
                        }
                        user.setVideos(videos);

                        RealmList<Gift> gifts = new RealmList<>();
                        for (int i = 0; i < object.getJSONArray("gift").length(); i++) {
                            gifts.add(gson.fromJson(object.getJSONArray("gift").getJSONObject(i).toString(), Gift.class));
                        }
                        user.setGift(gifts);

                        user.setImagePrice(object.getInt("imagePrice"));
                        user.setVideoPrice(object.getInt("videoPrice"));
                        user.setRequestMeetingPrice(object.getInt("requestMeetingPrice"));
                        user.setRequestMeeting(object.getString("requestMeeting"));

                        // Runs on the main thread. The comparison uses Integer.equals, so ids are
                        // compared by value rather than by object identity.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // When the reply is about the logged-in user, it replaces the
                                // saved user, refreshes the drawer header and rebuilds Dating if
                                // that screen is showing. The reply is passed to any ProfileAction
                                // screen whether or not it is the logged-in user.
                                if(settings.getUser().getUserId().equals(user.getUserId())) {
                                    settings.setUser(user);
                                    saveSettings();

                                    menuAdapter.setProfile(settings.getUser(), settings);

                                    if(fragment instanceof DatingFragment){
                                        ((DatingFragment) fragment).initUI();
                                    }
                                }
                                if (fragment instanceof ProfileAction) {
                                    ((ProfileAction) fragment).setProfile(user);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getProfileEdit", new Emitter.Listener() {
                // Edit-profile reply. It carries the user with seven multi-choice id arrays, and
                // option lists for the pickers. The user is saved into settings first. The lists
                // are then passed to a ProfileEditAction screen if one is showing.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        Utils.longInfo(data.toString());
                        Gson gson = new GsonBuilder().create();

                        final User user = gson.fromJson(data.getJSONObject("user").toString(), User.class);
                        if(data.getJSONObject("user").has("age")) {
                            user.setUserAge(data.getJSONObject("user").getString("age"));
                        }
                        // Same birthday rule as getUserInfo: three array values joined with dots
                        // in array order.
                        user.setUserBirthday(data.getJSONObject("user").getJSONArray("userBdate").getInt(0) + "." + data.getJSONObject("user").getJSONArray("userBdate").getInt(1) + "." + data.getJSONObject("user").getJSONArray("userBdate").getInt(2));

                        // Each multi-choice field arrives as an array of ids. Every id is wrapped
                        // in a RealmString so it can be stored in a RealmList; ["3", "7"] becomes
                        // two RealmString rows holding "3" and "7".
                        RealmList<RealmString> realmStrings = new RealmList<>();
                        for (int i = 0; i < data.getJSONObject("user").getJSONArray("userHobbiesId").length(); i++) {
                            RealmString realmString = new RealmString();
                            realmString.setS(data.getJSONObject("user").getJSONArray("userHobbiesId").getString(i));
                            realmStrings.add(realmString);
                        }
                        user.setUserHobbiesIds(realmStrings);

                        realmStrings = new RealmList<>();
                        for (int i = 0; i < data.getJSONObject("user").getJSONArray("userFavoriteColorId").length(); i++) {
                            RealmString realmString = new RealmString();
                            realmString.setS(data.getJSONObject("user").getJSONArray("userFavoriteColorId").getString(i));
                            realmStrings.add(realmString);
                        }
                        user.setUserFavoriteColorIds(realmStrings);

                        realmStrings = new RealmList<>();
                        for (int i = 0; i < data.getJSONObject("user").getJSONArray("userSportId").length(); i++) {
                            RealmString realmString = new RealmString();
                            realmString.setS(data.getJSONObject("user").getJSONArray("userSportId").getString(i));
                            realmStrings.add(realmString);
                        }
                        user.setUserSportIds(realmStrings);

                        realmStrings = new RealmList<>();
                        for (int i = 0; i < data.getJSONObject("user").getJSONArray("userBeenAbroadId").length(); i++) {
                            RealmString realmString = new RealmString();
                            realmString.setS(data.getJSONObject("user").getJSONArray("userBeenAbroadId").getString(i));
                            realmStrings.add(realmString);
                        }
                        user.setUserBeenAbroadIds(realmStrings);

                        realmStrings = new RealmList<>();
                        for (int i = 0; i < data.getJSONObject("user").getJSONArray("userDatingGoalId").length(); i++) {
                            RealmString realmString = new RealmString();
                            realmString.setS(data.getJSONObject("user").getJSONArray("userDatingGoalId").getString(i));
                            realmStrings.add(realmString);
                        }
                        user.setUserDatingGoalIds(realmStrings);

                        realmStrings = new RealmList<>();
                        for (int i = 0; i < data.getJSONObject("user").getJSONArray("userCharacterId").length(); i++) {
                            RealmString realmString = new RealmString();
                            realmString.setS(data.getJSONObject("user").getJSONArray("userCharacterId").getString(i));
                            realmStrings.add(realmString);
                        }
                        user.setUserCharacterIds(realmStrings);

                        realmStrings = new RealmList<>();
                        for (int i = 0; i < data.getJSONObject("user").getJSONArray("userInterestId").length(); i++) {
                            RealmString realmString = new RealmString();
                            realmString.setS(data.getJSONObject("user").getJSONArray("userInterestId").getString(i));
                            realmStrings.add(realmString);
                        }
                        user.setUserInterestIds(realmStrings);

                        // The settings user is replaced and written straight to Realm, the same
                        // work saveSettings does.
                        settings.setUser(user);

                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(settings);
                            realm.commitTransaction();
                        }finally {
                            realm.close();
                        }

                        // The server option lists are parsed in one pattern: each JSON object
                        // becomes a Param through Gson, in array order. Every one of these arrays
                        // must be present, or the reply is dropped.
                        List<Param> bodies = new ArrayList<>();
                        for (int i = 0; i < data.getJSONArray("body").length(); i++) {
                            bodies.add(gson.fromJson(data.getJSONArray("body").getJSONObject(i).toString(), Param.class));
                        }

                        List<Param> sports = new ArrayList<>();
                        for (int i = 0; i < data.getJSONArray("sport").length(); i++) {
                            sports.add(gson.fromJson(data.getJSONArray("sport").getJSONObject(i).toString(), Param.class));
                        }

                        List<Param> educations = new ArrayList<>();
                        for (int i = 0; i < data.getJSONArray("education").length(); i++) {
                            educations.add(gson.fromJson(data.getJSONArray("education").getJSONObject(i).toString(), Param.class));
                        }

                        List<Param> countries = new ArrayList<>();
                        for (int i = 0; i < data.getJSONArray("country").length(); i++) {
                            countries.add(gson.fromJson(data.getJSONArray("country").getJSONObject(i).toString(), Param.class));
                        }

                        List<Param> characters = new ArrayList<>();
                        for (int i = 0; i < data.getJSONArray("character").length(); i++) {
                            characters.add(gson.fromJson(data.getJSONArray("character").getJSONObject(i).toString(), Param.class));
                        }

                        List<Param> religions = new ArrayList<>();
                        for (int i = 0; i < data.getJSONArray("religion").length(); i++) {
                            religions.add(gson.fromJson(data.getJSONArray("religion").getJSONObject(i).toString(), Param.class));
                        }

                        List<Param> colors = new ArrayList<>();
                        for (int i = 0; i < data.getJSONArray("color").length(); i++) {
                            colors.add(gson.fromJson(data.getJSONArray("color").getJSONObject(i).toString(), Param.class));
                        }

                        List<Param> interests = new ArrayList<>();
                        for (int i = 0; i < data.getJSONArray("interest").length(); i++) {
                            interests.add(gson.fromJson(data.getJSONArray("interest").getJSONObject(i).toString(), Param.class));
                        }

                        List<Param> genders = new ArrayList<>();
                        for (int i = 0; i < data.getJSONArray("gender").length(); i++) {
                            genders.add(gson.fromJson(data.getJSONArray("gender").getJSONObject(i).toString(), Param.class));
                        }

                        List<Param> datingGoals = new ArrayList<>();
                        for (int i = 0; i < data.getJSONArray("dating_goal").length(); i++) {
                            datingGoals.add(gson.fromJson(data.getJSONArray("dating_goal").getJSONObject(i).toString(), Param.class));
                        }

                        List<Param> maritals = new ArrayList<>();
                        for (int i = 0; i < data.getJSONArray("marital_status").length(); i++) {
                            maritals.add(gson.fromJson(data.getJSONArray("marital_status").getJSONObject(i).toString(), Param.class));
                        }

                        List<Param> hobbies = new ArrayList<>();
                        for (int i = 0; i < data.getJSONArray("hobbie").length(); i++) {
                            hobbies.add(gson.fromJson(data.getJSONArray("hobbie").getJSONObject(i).toString(), Param.class));
                        }

                        List<Param> hairs = new ArrayList<>();
                        for (int i = 0; i < data.getJSONArray("hair").length(); i++) {
                            hairs.add(gson.fromJson(data.getJSONArray("hair").getJSONObject(i).toString(), Param.class));
                        }

                        List<Param> ethnicities = new ArrayList<>();
                        for (int i = 0; i < data.getJSONArray("ethnicity").length(); i++) {
                            ethnicities.add(gson.fromJson(data.getJSONArray("ethnicity").getJSONObject(i).toString(), Param.class));
                        }

                        // These four lists are built here rather than read from the reply, with
                        // fixed ids and only English labels. The "Not selected" entry uses id "0"
                        // for smoking and drinking but an empty id for eyes and English level.
                        List<Param> smokes = new ArrayList<>();
                        Param param = new Param();
                        param.setParamId("0");
                        param.setParamEn("Not selected");
                        smokes.add(param);
                        param = new Param();
                        param.setParamId("1");
                        param.setParamEn("YES");
                        smokes.add(param);
                        param = new Param();
                        param.setParamId("2");
                        param.setParamEn("NO");
                        smokes.add(param);

                        List<Param> eyes = new ArrayList<>();
                        param = new Param();
                        param.setParamId("");
                        param.setParamEn("Not selected");
                        eyes.add(param);

                        param = new Param();
                        param.setParamId("1");
                        param.setParamEn("Green");
                        eyes.add(param);
                        param = new Param();
                        param.setParamId("2");
                        param.setParamEn("Blue");
                        eyes.add(param);
                        param = new Param();
                        param.setParamId("3");
                        param.setParamEn("Gray");
                        eyes.add(param);
                        param = new Param();
                        param.setParamId("4");
                        param.setParamEn("Blue-gray");
                        eyes.add(param);
                        param = new Param();
                        param.setParamId("5");
                        param.setParamEn("Green-gray");
                        eyes.add(param);
                        param = new Param();
                        param.setParamId("6");
                        param.setParamEn("Hazel");
                        eyes.add(param);
                        param = new Param();
                        param.setParamId("7");
                        param.setParamEn("Brown");
                        eyes.add(param);
                        param = new Param();
                        param.setParamId("8");
                        param.setParamEn("Black");
                        eyes.add(param);

                        List<Param> drinks = new ArrayList<>();
                        param = new Param();
                        param.setParamId("0");
                        param.setParamEn("Not selected");
                        drinks.add(param);
                        param = new Param();
                        param.setParamId("1");
                        param.setParamEn("YES");
                        drinks.add(param);
                        param = new Param();
                        param.setParamId("2");
                        param.setParamEn("NO");
                        drinks.add(param);

                        List<Param> englishes = new ArrayList<>();
                        param = new Param();
                        param.setParamId("");
                        param.setParamEn("Not selected");
                        englishes.add(param);
                        param = new Param();
                        param.setParamId("78");
                        param.setParamEn("Don't speak");
                        englishes.add(param);
                        param = new Param();
                        param.setParamId("79");
                        param.setParamEn("Basic");
                        englishes.add(param);
                        param = new Param();
                        param.setParamId("80");
                        param.setParamEn("With difficulties");
                        englishes.add(param);
                        param = new Param();
                        param.setParamId("81");
                        param.setParamEn("Average");
                        englishes.add(param);
                        param = new Param();
                        param.setParamId("82");
                        param.setParamEn("Good");
                        englishes.add(param);
                        param = new Param();
                        param.setParamId("83");
                        param.setParamEn("Intermediate");
                        englishes.add(param);
                        param = new Param();
                        param.setParamId("84");
                        param.setParamEn("Fluent");
                        englishes.add(param);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // All eighteen arguments share the type List<Param>, so the
                                // compiler cannot catch swapped positions. Their order must match
                                // the parameter order of setProfileEdit.
                                if(fragment instanceof ProfileEditAction){
                                    ((ProfileEditAction) fragment).setProfileEdit(
                                            bodies, sports, educations, smokes, characters, colors,
                                            countries, datingGoals, eyes, genders, hairs, interests,
                                            drinks, hobbies, religions, maritals, ethnicities, englishes);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getNotificationsCount", new Emitter.Listener() {
                // Unread counts reply. count sets the notification badge. unreadChatCount sets the
                // chat badge only when present; otherwise the previous chat count is kept. On the
                // first login after install or logout, this reply also starts loading dialogs,
                // notifications, stickers and the first dating page.
                @Override
                public void call(Object... args) {
                    LogUtils.debug("LORREDOR", "getNotificationsCount: " + args[0]);
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        badgeNotifications = data.getInt("count");
                        if(data.has("unreadChatCount")) badgeChat = data.getInt("unreadChatCount");

                        // The firstLogin flag set by initSettings drives this one-time fetch of
                        // dialogs, stickers and the first 20 dating users. It is cleared and saved
                        // in the same block, so later count replies skip it.
                        if (settings.getFirstLogin()) {
                            getDialogs();
                        }

                        // Notifications are fetched only when some are unread, or on first login
                        // to fill the empty cache. Thirty are fetched, starting at offset 0.
                        if (badgeNotifications > 0 || settings.getFirstLogin()) {
                            getNotifications(0, 30);
                        }

                        if (settings.getFirstLogin()) {
                            JSONObject data2 = new JSONObject();
                            data2.put("hash", settings.getHash());
                            socket.emit("getUserStickers", data2.toString());

                            searchUser(0, 20);
                            settings.setFirstLogin(false);
                            saveSettings();
                        }

                        // The floating badge shows the sum of both counts. With count 3 and
                        // unreadChatCount 2 it reads "5" and is visible; with both 0, or with no
                        // logged-in user, it is hidden.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                menuAdapter.setBadge(Menu.MenuItem.NOTIFICATIONS, badgeNotifications);
                                menuAdapter.setBadge(Menu.MenuItem.CHAT, badgeChat);
                                badgeTextView.setText(String.valueOf(badgeChat + badgeNotifications));
                                if (badgeNotifications + badgeChat == 0 || !settings.getIsLogin()) {
                                    badgeTextView.setVisibility(View.GONE);
                                } else {
                                    badgeTextView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("updateUserImageLike", new Emitter.Listener() {
                // The like state after a photo like or unlike. It is passed as the server's action
                // string to ProfileFragment only.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        Log.d("LORREDOR", data.toString());

                        final String action = data.getString("action");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fragment instanceof ProfileFragment) {
                                    ((ProfileFragment) fragment).setProfilePhotoLike(action);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("socketNotifications", new Emitter.Listener() {
                // A page of notifications. If the notifications screen is open they are shown
                // without being stored. Otherwise they replace the whole stored Notification table
                // through saveNotifications, so the screen can load them when it opens.
                @Override
                public void call(Object... args) {
                    try {
                        LogUtils.debug("LORREDOR", "socketNotifications: " + args[0]);
                        JSONObject data = new JSONObject((String) args[0]);
                        final List<Notification> notifications = new ArrayList<>();

                        Gson gson = new GsonBuilder().create();
                        for (int i = 0; i < data.getJSONArray("notifications").length(); i++) {
                            notifications.add(gson.fromJson(data.getJSONArray("notifications").getJSONObject(i).toString(), Notification.class));
                        }

                        // The first type check picks between showing and saving. The second check
                        // inside the post covers a screen change in the time between the two.
                        if (fragment instanceof NotificationsFragment) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof NotificationsFragment) {
                                        ((NotificationsFragment) fragment).setItems(notifications);
                                    }
                                }
                            });
                        } else {
                            saveNotifications(notifications);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getUserFavorite", new Emitter.Listener() {
                // Replaces every stored Favorite with the reply and marks each one "active". An
                // open favorites screen gets the list. Any other screen triggers
                // showModelBirthday, which closes the birthday loop started by getModelsByBirthday
                // by matching birthdays against these favorites.
                @Override
                public void call(Object... args) {
                    try {
                        LogUtils.debug("LORREDOR", "getUserFavorite: " + args[0]);
                        JSONObject data = new JSONObject((String) args[0]);
                        JSONArray jsonArray = data.getJSONArray("users");
                        Log.d("LORREDOR", jsonArray.toString());

                        final List<Favorite> favorites = new ArrayList<>();

                        Gson gson = new GsonBuilder().create();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Favorite data2 = gson.fromJson(jsonArray.getJSONObject(i).toString(), Favorite.class);
                            data2.setFavorite("active");
                            favorites.add(data2);
                        }


                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            // Deleting before inserting in one transaction makes the table mirror
                            // the reply exactly. Users missing from the reply are removed.
                            realm.where(Favorite.class).findAll().deleteAllFromRealm();
                            realm.copyToRealmOrUpdate(favorites);
                            realm.commitTransaction();
                        } finally {
                            realm.close();
                        }


                        if (fragment instanceof FavoritesFragment) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof FavoritesFragment) {
                                        ((FavoritesFragment) fragment).setItems(favorites);
                                    }
                                }
                            });
                        }else{
                            showModelBirthday();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getUserFans", new Emitter.Listener() {
                // Parsed only while FansFragment is showing. Otherwise the reply is logged and
                // dropped, since fans are not cached.
                @Override
                public void call(Object... args) {
                    LogUtils.debug("LORREDOR", "getUserFans: " + args[0]);
                    if (fragment instanceof FansFragment) {
                        try {
                            JSONObject data = new JSONObject((String) args[0]);
                            JSONArray jsonArray = data.getJSONArray("users");
                            Log.d("LORREDOR", jsonArray.toString());

                            final List<Fan> fans = new ArrayList<>();
                            Gson gson = new GsonBuilder().create();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                fans.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), Fan.class));
                            }

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof FansFragment) {
                                        ((FansFragment) fragment).setItems(fans);
                                    }
                                }
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).on("addUserFavorite", new Emitter.Listener() {
                // Follow or unfollow result. The reply is parsed only while the current screen
                // implements FollowAction, and its action string is passed on.
                @Override
                public void call(Object... args) {
                    LogUtils.debug("LORREDOR", "addUserFavorite: " + args[0]);
                    try {
                        if (fragment instanceof FollowAction) {
                            JSONObject data = new JSONObject((String) args[0]);

                            LogUtils.debug("LORREDOR", data.toString());
                            final String action = data.getString("action");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof FollowAction) {
                                        ((FollowAction) fragment).setFollow(action);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("searchUsersInChat", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Reply is only logged; no screen or store is updated.
                    Utils.longInfo("LORREDOR", "searchUsersInChat: " + args[0]);
                }
            }).on("searchUsers", new Emitter.Listener() {
                // Search results for a SearchUsersAction screen. A reply without success true
                // still posts an empty list, so the screen can show that nothing matched.
                @Override
                public void call(Object... args) {
                    Utils.longInfo("LORREDOR", "searchUsers: " + args[0]);
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        LogUtils.debug("LORREDOR", data.toString());

                        final List<User> users = new ArrayList<>();
                        if (data.has("success") && data.getBoolean("success")) {
                            JSONArray jsonArray = data.getJSONArray("users");

                            Gson gson = new GsonBuilder().create();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                users.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), User.class));
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fragment instanceof SearchUsersAction) {
                                    ((SearchUsersAction) fragment).setSearchUsers(users);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getChatListByCategories", new Emitter.Listener() {
                // Chat list reply split into all and favorite conversations. Both lists are
                // formatted by parseDialogs and upserted. The unread counts for each tab come from
                // the reply. Nothing happens unless success is true.
                @Override
                public void call(Object... args) {
                    Utils.longInfo("LORREDOR", "getChatListByCategories: " + args[0]);
                    try {
                        JSONObject data = new JSONObject((String) args[0]);

                        if (data.has("success") && data.getBoolean("success")) {
                            JSONArray jsonArray = data.getJSONArray("chatListAll");
                            final List<Dialog> dialogs = parseDialogs(jsonArray);

                            JSONArray jsonArray2 = data.getJSONArray("chatListFavorites");
                            final List<Dialog> favoriteDialogs = parseDialogs(jsonArray2);

                            // getDialogs cleared the Dialog table before sending this request, so
                            // after this write the table holds only the conversations from the
                            // reply.
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(dialogs);
                            realm.copyToRealmOrUpdate(favoriteDialogs);
                            realm.commitTransaction();
                            realm.close();

                            int unreadCountFavorites = data.getInt("unreadCountFavorites");
                            int unreadCountAll = data.getInt("unreadCountAll");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof DialogsFragment) {
                                        ((DialogsFragment) fragment).setChats(favoriteDialogs, dialogs, unreadCountFavorites, unreadCountAll);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("createConversation", new Emitter.Listener() {
                // A new conversation was created. Its id and participant user ids go to the open
                // chat screen, which starts as conversation -1 until this reply arrives.
                @Override
                public void call(Object... args) {
                    LogUtils.debug("LORREDOR", "createConversation: " + args[0]);
                    try {
                        if (fragment instanceof MessagesFragment) {
                            JSONObject data = new JSONObject((String) args[0]);

                            if (data.has("success") && data.getBoolean("success")) {
                                try {
                                    final long conversationId = data.getLong("conversationId");
                                    final JSONArray participantsArray = data.getJSONArray("participants");

                                    final List<Integer> ids = new ArrayList<>();
                                    for (int i = 0; i < participantsArray.length(); i++) {
                                        ids.add(participantsArray.getInt(i));
                                    }

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (fragment instanceof MessagesFragment) {
                                                ((MessagesFragment) fragment).setNewConversation(conversationId, ids);
                                            }
                                        }
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("chatMessageError", new Emitter.Listener() {
                // A send failure type, forwarded only to an open chat screen.
                @Override
                public void call(Object... args) {
                    try {
                        LogUtils.debug("LORREDOR", "chatMessageError: " + args[0]);
                        if (fragment instanceof MessagesFragment) {
                            JSONObject data = new JSONObject((String) args[0]);
                            final String type = data.getString("type");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof MessagesFragment) {
                                        ((MessagesFragment) fragment).setErrorMessage(type);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("checkPrivateConversationExists", new Emitter.Listener() {
                // Answers whether a private chat with the user already exists. It applies only
                // while a chat screen is open that still has conversation -1, the value used when
                // a chat is opened without an id. An existing conversation id is set; otherwise
                // null is set.
                @Override
                public void call(Object... args) {
                    try {
                        Utils.longInfo("checkPrivateConversationExists: " + args[0]);
                        JSONObject data = new JSONObject((String) args[0]);

                        if (fragment instanceof MessagesFragment && ((MessagesFragment) fragment).getConversationId() == -1 && data.getBoolean("success")) {
                            if (data.getBoolean("isConversationExists")) {
                                final Long conversationId = data.getLong("conversationId");

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (fragment instanceof MessagesFragment) {
                                            ((MessagesFragment) fragment).setConversationId(conversationId);
                                        }
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (fragment instanceof MessagesFragment) {
                                            ((MessagesFragment) fragment).setConversationId(null);
                                        }
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getChatMessages", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        Utils.longInfo("getChatMessages: " + data.toString());

                        // A reply without conversationId gives the open chat an empty message
                        // list.
                        if (!data.has("conversationId")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof MessagesFragment) {
                                        ((MessagesFragment) fragment).setMessages(new ArrayList<>());
                                    }
                                }
                            });
                        } else if (fragment instanceof MessagesFragment && ((MessagesFragment) fragment).getConversationId() == data.getLong("conversationId")) {
                            // A page of messages is applied only if it belongs to the conversation
                            // now open; replies for other conversations are dropped.
                            final MessagesFragment messagesFragment = (MessagesFragment) fragment;

                            int unreadReceiversCount = 0;
                            JSONArray messagesArray;
                            final List<Message> messages = new ArrayList<>();
                            if (data.has("messages")) {
                                messagesArray = data.getJSONArray("messages");

                                // For a later page (offset above 0), the count of the user's own
                                // messages still unread by the receiver continues from the
                                // fragment. For the first page it comes from the reply.
                                if (messagesFragment.getOffset() > 0) {
                                    unreadReceiversCount = messagesFragment.getUnreadReceiversCount();
                                } else if (data.has("unreadReceiversCount")) {
                                    unreadReceiversCount = data.getInt("unreadReceiversCount");
                                }

                                int userId = settings.getUser().getUserId();
                                // Walks the array from its last element back to the first, so
                                // messages end up in the reverse of reply order. The first N of
                                // the user's own messages met on the way are marked unread (0) and
                                // everything else read (1). With N=2 and the reply [own, other,
                                // own, own], the two last own messages get 0 and the rest get 1.
                                for (int i = messagesArray.length() - 1; i >= 0; i--) {
                                    Message message = parseMessage(messagesArray.getJSONObject(i));

                                    if (unreadReceiversCount > 0 && message.getUserId().equals(userId)) {
                                        unreadReceiversCount--;
                                        message.setMessageRead(0);
                                    } else {
                                        message.setMessageRead(1);
                                    }

                                    messages.add(message);
                                }
                            }

                            // Whatever is left of the count is stored so the next page continues
                            // from it.
                            messagesFragment.setUnreadReceiversCount(unreadReceiversCount);

                            Realm realm = Realm.getDefaultInstance();
                            try {
                                realm.beginTransaction();
                                // Deletes all stored messages of this conversation before
                                // inserting the page, so Realm holds only the latest page received
                                // for it.
                                realm.where(Message.class).beginGroup()
                                        .equalTo("conversationId", data.getLong("conversationId"))
                                        .endGroup().findAll().deleteAllFromRealm();

                                realm.copyToRealmOrUpdate(messages);
                                realm.commitTransaction();
                            } finally {
                                realm.close();
                            }

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof MessagesFragment) {
                                        ((MessagesFragment) fragment).setMessages(messages);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("sendChatMessage", new Emitter.Listener() {
                // Confirmation of a sent message, or of one received in real time. With status OK
                // the message is stored, the list's preview is updated, and it is handed to the
                // open chat or chat-list screen, followed by a balance refresh. Any other status
                // is passed as the error code to an open chat. Unread counts are refreshed in both
                // cases.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        final String status = data.getString("status");
                        LogUtils.debug("LORREDOR", "sendChatMessage: " + data.toString());

                        if (status.equals("OK")) {
                            final Message message = parseMessage(data);
                            LogUtils.debug("LORREDOR", message + "");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Realm instances are tied to the thread that opened them.
                                    // This one is opened, written and closed inside the
                                    // main-thread block. Messages without a conversation id are
                                    // not stored.
                                    if (message.getConversationId() != null) {
                                        Realm realm = Realm.getDefaultInstance();
                                        try {
                                            // The dialog is queried before the transaction begins
                                            // but changed inside it. A managed object may only be
                                            // changed between beginTransaction and
                                            // commitTransaction.
                                            Dialog dialog = realm.where(Dialog.class).equalTo("conversationId", message.getConversationId()).findFirst();

                                            realm.beginTransaction();
                                            realm.copyToRealmOrUpdate(message);
                                            // Every stored message with a messageId below zero is
                                            // removed in the same transaction that stores the
                                            // confirmed message.
                                            realm.where(Message.class).lessThan("messageId", 0).findAll().deleteAllFromRealm();

                                            if (dialog != null) {
                                                dialog.setMessageTimeLong(message.getMessageTimeLong());
                                                dialog.setMessageTime(message.getMessageTime());
                                                dialog.setMessageText(message.getMessageText());
                                            }
                                            realm.commitTransaction();
                                        } finally {
                                            realm.close();
                                        }
                                    }

                                    // An open chat appends the message. An open chat list updates
                                    // its rows; an exception from that update is logged so the
                                    // confirmation handling still completes.
                                    if (fragment instanceof MessagesFragment) {
                                        ((MessagesFragment) fragment).addMessage(message);
                                    } else if (fragment instanceof DialogsFragment) {
                                        try {
                                            ((DialogsFragment) fragment).setNewMessages(message);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });

                            getUserCash();
                        } else if (fragment instanceof MessagesFragment) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof MessagesFragment) {
                                        ((MessagesFragment) fragment).setErrorMessage(status);
                                    }
                                }
                            });
                        }

                        getUnreadNotifications();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("updateChatMessage", new Emitter.Listener() {
                // Parses the updated message and only logs it; the store and screens are not
                // changed.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        LogUtils.debug("LORREDOR", "updateChatMessage: " + data.toString());
                        Message message = parseMessage(data);
                        LogUtils.debug("LORREDOR", message + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("userReadMessages", new Emitter.Listener() {
                // Read receipt. When a chat screen is open and the payload has conversationId but
                // no success key, the conversation and reader ids are passed to it. Unread counts
                // are refreshed either way.
                @Override
                public void call(Object... args) {
                    try {
                        LogUtils.debug("LORREDOR", "userReadMessages: " + args[0]);

                        if (fragment instanceof MessagesFragment) {
                            JSONObject data = new JSONObject((String) args[0]);
                            if (!data.has("success")) {
                                if (data.has("conversationId")) {
                                    final int conversationId = data.getInt("conversationId");
                                    final int userId = data.getInt("userId");

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (fragment instanceof MessagesFragment) {
                                                ((MessagesFragment) fragment).setReadMessages(conversationId, userId);
                                            }
                                        }
                                    });
                                }
                            }
                        }

                        getUnreadNotifications();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getChatElementsCost", new Emitter.Listener() {
                // Chat price list, an array of {name, price}. The array is turned into a
                // name-to-price map, copied into settings by fixed names, saved, and the map is
                // handed to an open chat screen.
                @Override
                public void call(Object... args) {
                    Log.d("LORREDOR", "getChatElementsCost: " + args[0]);
                    try {
                        JSONArray data = new JSONArray((String) args[0]);
                        final Map<String, Integer> elements = new HashMap<>();

                        for (int i = 0; i < data.length(); i++) {
                            JSONObject elementsData = data.getJSONObject(i);

                            elements.put(elementsData.getString("name"), elementsData.getInt("price"));
                        }

                        // A name missing from the reply gives null from the map, and that null is
                        // stored. For example, [{"name":"chat","price":2}] sets costSymbol to 2
                        // and every other cost to null.
                        settings.setCostSymbol(elements.get("chat"));
                        settings.setCostEmoji(elements.get("chat_emoji"));
                        settings.setCostSticker(elements.get("chat_sticker"));
                        settings.setCostSendPhoto(elements.get("chat_photo_send"));
                        settings.setCostSendVideo(elements.get("chat_video_send"));
                        settings.setCostBuyPhoto(elements.get("chat_photo_buy"));
                        settings.setCostBuyVideo(elements.get("chat_video_buy"));
                        settings.setCostSendAudio(elements.get("chat_audio_send"));
                        settings.setCostBuyAudio(elements.get("chat_audio_buy"));

                        saveSettings();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fragment instanceof MessagesFragment) {
                                    ((MessagesFragment) fragment).setCost(elements);
                                }
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("purchaseAttachment", new Emitter.Listener() {
                // Result of buying a chat attachment. With status OK and success true the whole
                // reply is parsed as the Attachment. OK without success passes null. A non-OK
                // status passes null plus the status as the error code. The balance is refreshed
                // only for OK.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        final String status = data.getString("status");
                        LogUtils.debug("LORREDOR", "purchaseAttachment: " + data.toString());

                        if (status.equals("OK")) {
                            final Attachment attachment = data.getBoolean("success") ? new GsonBuilder().create().fromJson(data.toString(), Attachment.class) : null;

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof MessagesFragment) {
                                        ((MessagesFragment) fragment).buyAttachment(attachment);
                                    }
                                }
                            });

                            getUserCash();
                        } else if (fragment instanceof MessagesFragment) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof MessagesFragment) {
                                        ((MessagesFragment) fragment).buyAttachment(null);
                                        ((MessagesFragment) fragment).setErrorMessage(status);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("buyPhoto", new Emitter.Listener() {
                // Result of buying a profile photo. The photo id defaults to -1 when the reply has
                // no image object. The result goes to ProfileFragment only, and the balance is
                // refreshed after every reply.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject object = new JSONObject((String) args[0]);

                        final Boolean result = object.getBoolean("result");
                        final Integer photoId = object.has("image") ? object.getJSONObject("image").getInt("id") : -1;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(fragment instanceof ProfileFragment){
                                    ((ProfileFragment) fragment).buyPhotoResult(result, photoId);
                                }
                            }
                        });

                        getUserCash();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("buyVideo", new Emitter.Listener() {
                // Same flow as buyPhoto for videos. The id comes from the video object, or -1 when
                // it is absent.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject object = new JSONObject((String) args[0]);

                        final Boolean result = object.getBoolean("result");
                        final Integer videoId = object.has("video") ? object.getJSONObject("video").getInt("id") : -1;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(fragment instanceof ProfileFragment){
                                    ((ProfileFragment) fragment).buyVideoResult(result, videoId);
                                }
                            }
                        });

                        getUserCash();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("buyGift", new Emitter.Listener() {
                // When result is false a refill dialog is shown. Tapping its image opens the
                // refill page with the session hash. The balance is refreshed in every case.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject object = new JSONObject((String) args[0]);
                        Log.d("LORREDOR", "buyGift : " + args[0].toString());

                        final Boolean result = object.getBoolean("result");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(!result) {
                                    MaterialDialog dialog = new MaterialDialog.Builder(MainActivity.this)
                                            .customView(R.layout.dialog_refill, true)
                                            .positiveText("Close")
                                            .theme(Theme.LIGHT)
                                            .show();
                                    ImageView iv = (ImageView) dialog.findViewById(R.id.imageView);
                                    iv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //open refill screen
                                            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                                            sendIntent.setData(Uri.parse("https://m.app.example/refill/" + settings.getHash()));
                                            startActivity(sendIntent);
                                        }
                                    });
                                }
                            }
                        });

                        getUserCash();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("buyPresent", new Emitter.Listener() {
                // Same refill flow as buyGift. This listener expects args[0] to be a JSONObject
                // already, while the other listeners parse a String.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject object = (JSONObject) args[0];
                        Log.d("LORREDOR", "buyPresent : " + args[0].toString());

                        final Boolean result = object.getBoolean("result");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(!result) {
                                    MaterialDialog dialog = new MaterialDialog.Builder(MainActivity.this)
                                            .customView(R.layout.dialog_refill, true)
                                            .positiveText("Close")
                                            .theme(Theme.LIGHT)
                                            .show();
                                    ImageView iv = (ImageView) dialog.findViewById(R.id.imageView);
                                    iv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //open refill screen
                                            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                                            sendIntent.setData(Uri.parse("https://m.app.example/refill/" + settings.getHash()));
                                            startActivity(sendIntent);
                                        }
                                    });
                                }
                            }
                        });

                        getUserCash();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("requestMeeting", new Emitter.Listener() {
                // Same refill flow as buyGift for a meeting request that fails.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject object = new JSONObject((String) args[0]);
                        Log.d("LORREDOR", "requestMeeting: " + args[0].toString());

                        final Boolean result = object.getBoolean("result");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(!result) {
                                    MaterialDialog dialog = new MaterialDialog.Builder(MainActivity.this)
                                            .customView(R.layout.dialog_refill, true)
                                            .positiveText("Close")
                                            .theme(Theme.LIGHT)
                                            .show();
                                    ImageView iv = (ImageView) dialog.findViewById(R.id.imageView);
                                    iv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //open refill screen
                                            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                                            sendIntent.setData(Uri.parse("https://m.app.example/refill/" + settings.getHash()));
                                            startActivity(sendIntent);
                                        }
                                    });
                                }
                            }
                        });

                        getUserCash();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("userStickers", new Emitter.Listener() {
                // Sticker reply. Only stickers whose pack id appears in favoritePacks are kept.
                // Each is marked inactive and upserted, and the kept list is handed to an open
                // chat screen.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject object = new JSONObject((String) args[0]);
                        Log.d("LORREDOR", "userStickers : " + object.toString());

                        List<String> favoritePacks = new ArrayList<>();
                        for (int i = 0; i < object.getJSONArray("favoritePacks").length(); i++) {
                            favoritePacks.add(object.getJSONArray("favoritePacks").getString(i));
                        }

                        Gson gson = new GsonBuilder().create();

                        final List<Sticker> smiles = new ArrayList<>();

                        JSONObject images = object.getJSONObject("stickers").getJSONObject("images");

                        Iterator<String> iter = images.keys();
                        while (iter.hasNext()){
                            String key = iter.next();
                            Sticker sticker = gson.fromJson(images.getJSONObject(key).toString(), Sticker.class);
                            sticker.setActive(false);

                            // favoritePacks holds strings, so the numeric packId is turned into a
                            // string before the lookup. Pack 3 matches "3" in the list.
                            if (favoritePacks.contains(String.valueOf(sticker.getPackId()))) {
                                smiles.add(sticker);
                            }
                        }

                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(smiles);
                            realm.commitTransaction();
                        }finally {
                            realm.close();
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fragment instanceof MessagesFragment) {
                                    ((MessagesFragment) fragment).setSmiles(smiles);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getAllGift", new Emitter.Listener() {
                // Gift catalogue. giftCollect.pack is an object keyed by pack id. Each key becomes
                // the pack's numeric id, and the single top-level giftPrice is copied onto every
                // pack.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject object = new JSONObject((String) args[0]);
                        Log.d("LORREDOR", "getAllGift : " + object.toString());

                        Gson gson = new GsonBuilder().create();

                        final List<GiftPack> giftPacks = new ArrayList<>();

                        JSONObject images = object.getJSONObject("giftCollect").getJSONObject("pack");

                        Iterator<String> iter = images.keys();
                        while (iter.hasNext()){
                            String key = iter.next();
                            GiftPack giftPack = gson.fromJson(images.getJSONObject(key).toString(), GiftPack.class);
                            // The key is the id. "4" gives packId 4; a non-numeric key would throw
                            // NumberFormatException.
                            giftPack.setPackId(Integer.parseInt(key));
                            giftPack.setGiftPrice(object.getString("giftPrice"));

                            giftPacks.add(giftPack);
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fragment instanceof GiftsFragment) {
                                    ((GiftsFragment) fragment).setItems(giftPacks);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getAllPresents", new Emitter.Listener() {
                // Present catalogue as an array of packs. Packs with no presents are dropped. Each
                // kept pack takes the category of its first present as its id.
                @Override
                public void call(Object... args) {
                    try {
                        JSONArray object = new JSONArray((String) args[0]);
                        Log.d("LORREDOR", "getAllPresents : " + object.toString());

                        Gson gson = new GsonBuilder().create();

                        final List<PresentsPack> presentsPacks = new ArrayList<>();

                        for (int i = 0; i < object.length(); i++) {
                            PresentsPack pack = gson.fromJson(object.getJSONObject(i).toString(), PresentsPack.class);
                            if(pack.getPresents().size() > 0) {
                                pack.setId(pack.getPresents().get(0).getPresentCategory());

                                presentsPacks.add(pack);
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fragment instanceof PresentsFragment) {
                                    ((PresentsFragment) fragment).setItems(presentsPacks);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("searchUserDating", new Emitter.Listener() {
                // Dating cards. Without a users key the stored Dating rows are cleared and the
                // screen gets null. Otherwise each user is parsed and the whole Dating table is
                // replaced with this result.
                @Override
                public void call(Object... args) {
                    try {
                        Utils.longInfo("LORREDOR", "searchUserDating: " + args[0].toString());

                        JSONObject data = new JSONObject(args[0].toString());

                        if (!data.has("users")) {
                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            realm.where(Dating.class).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            realm.close();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fragment instanceof DatingFragment && fragment.getView() != null) {
                                        ((DatingFragment) fragment).setUsers(null);
                                    }
                                }
                            });
                        } else {
                            Gson gson = new GsonBuilder().create();

                            final List<Dating> datings = new LinkedList<>();
                            JSONArray jsonArray = data.getJSONArray("users");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Dating dating = gson.fromJson(jsonArray.getJSONObject(i).toString(), Dating.class);
                                // The photos array holds plain path strings. Each is wrapped in a
                                // Photo with only its path set; ["a.jpg", "b.jpg"] gives two
                                // Photos.
                                if (jsonArray.getJSONObject(i).has("photos")) {
                                    RealmList<Photo> photos = new RealmList<>();
                                    JSONArray photoArray = jsonArray.getJSONObject(i).getJSONArray("photos");
                                    for (int j = 0; j < photoArray.length(); j++) {
                                        Photo photo = new Photo();
                                        photo.setPath(photoArray.getString(j));

                                        photos.add(photo);
                                    }

                                    dating.setImages(photos);
                                }

                                datings.add(dating);
                            }



                            Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            // The table is cleared and the new cards inserted in one transaction,
                            // so it never holds a mix of old and new results.
                            realm.where(Dating.class).findAll().deleteAllFromRealm();
                            realm.copyToRealmOrUpdate(datings);
                            realm.commitTransaction();
                            realm.close();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A Dating screen whose view is not made yet asks for its own cards when it is.
                                    if (fragment instanceof DatingFragment && fragment.getView() != null) {
                                        ((DatingFragment) fragment).setUsers(datings);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("cropUserImage", new Emitter.Listener() {
                // Cropped image name from the server, passed to a CropAction screen.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        Log.d("LORREDOR", "cropUserImage : " + data.toString());

                        final String image = data.getString("image");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fragment instanceof CropAction) {
                                    ((CropAction) fragment).setCropImage(image);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("userRegisterExtendedApp", new Emitter.Listener() {
                // Result of the extended registration form. The JSON fields are read inside the
                // main-thread block, which has its own try. Failure hides the overlay and shows
                // only the text of the first error.
                @Override
                public void call(Object... args) {
                    try {
                        final JSONObject response = new JSONObject((String) args[0]);

                        Log.d("LORREDOR", "userRegisterExtendedApp : " + response.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (response.getBoolean("success")) {
                                        if (fragment instanceof FillingFragment) {
                                            ((FillingFragment) fragment).setOk();
                                        }
                                    } else {
                                        progressLayout.setVisibility(View.GONE);

                                        Utils.showModal(MainActivity.this, response.getJSONArray("error").getJSONObject(0).getString("text"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }).on("translatedChat", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The payload is a raw string. Every double quote is stripped, so "\"Hola\""
                    // becomes Hola, and quotes inside the text are removed as well.
                    final String text = ((String) args[0]).replace("\"", "");
                    LogUtils.debug("LORREDOR", "translatedChat : " + text);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (fragment instanceof MessagesFragment) {
                                ((MessagesFragment) fragment).setTranslated(text);
                            }
                        }
                    });


                }
            }).on("getModelStream", new Emitter.Listener() {
                // Streamer list. age is copied separately when present. The Streamer table is
                // replaced so getStreamers can show this list straight away next time, and the
                // menu gets it now.
                @Override
                public void call(Object... args) {
                    try {
                        JSONArray data = new JSONArray((String) args[0]);
                        Log.d("LORREDOR", "getModelStream : " + data.toString());

                        final List<Streamer> users = new ArrayList<>();
                        Gson gson = new GsonBuilder().create();
                        for (int i = 0; i < data.length(); i++) {
                            Streamer streamer = gson.fromJson(data.getJSONObject(i).toString(), Streamer.class);

                            if(data.getJSONObject(i).has("age")) {
                                streamer.setUserAge(data.getJSONObject(i).getString("age"));
                            }

                            users.add(streamer);
                        }

                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            realm.where(Streamer.class).findAll().deleteAllFromRealm();
                            realm.copyToRealmOrUpdate(users);
                            realm.commitTransaction();
                        }finally {
                            realm.close();
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                menuAdapter.setStreamers(users);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getTransaction", new Emitter.Listener() {
                // Transaction history, passed to TransactionsFragment only. It is not stored.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        Log.d("LORREDOR", "getTransactions : " + data.toString());
                        final List<Transaction> transactions = new ArrayList<>();

                        Gson gson = new GsonBuilder().create();

                        for (int i = 0; i < data.getJSONArray("transaction").length(); i++) {
                            transactions.add(gson.fromJson(data.getJSONArray("transaction").getJSONObject(i).toString(), Transaction.class));
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fragment instanceof TransactionsFragment) {
                                    ((TransactionsFragment) fragment).setItems(transactions);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getUserCash", new Emitter.Listener() {
                // Balance reply. The balance is written into the saved user and persisted, then
                // shown in the menu. A user object must already be present in settings.
                @Override
                public void call(Object... args) {
                    try {
                        JSONObject data = new JSONObject((String) args[0]);
                        Log.d("LORREDOR", "getUserCash: " + data.toString());

                        final Integer userCash = data.getInt("userCash");
                        settings.getUser().setUserCash(userCash);
                        saveSettings();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                menuAdapter.setCash(userCash);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getModelsByBirthday", new Emitter.Listener() {
                // Birthday list. The check date is set to today even when the list is empty, so
                // showModelBirthday does not ask again until the date changes. A non-empty list is
                // upserted, and favorites are requested so the favorites listener can match them.
                @Override
                public void call(Object... args) {
                    Log.d("LORREDOR", "getModelsByBirthday: " + args[0]);

                    try {
                        JSONArray response = new JSONArray((String) args[0]);
                        List<ModelBirthday> modelBirthdays = new ArrayList<>();
                        Gson gson = new GsonBuilder().create();
                        for (int i = 0; i < response.length(); i++) {
                            modelBirthdays.add(gson.fromJson(response.getJSONObject(i).toString(), ModelBirthday.class));
                        }

                        settings.setLastBirthdayDate(DateTimeFormat.forPattern("yyyy-MM-dd").print(System.currentTimeMillis()));
                        saveSettings();

                        if (!modelBirthdays.isEmpty()) {
                            Realm realm = Realm.getDefaultInstance();
                            try {
                                realm.beginTransaction();
                                realm.copyToRealmOrUpdate(modelBirthdays);
                                realm.commitTransaction();
                            } finally {
                                realm.close();
                            }

                            getUserFavorite();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("getUserMediaFiles", new Emitter.Listener() {
                // Media file list. Each entry is parsed inside its own try, so one malformed entry
                // is skipped without losing the rest.
                @Override
                public void call(Object... args) {
                    try {
                        JSONArray data = new JSONArray((String) args[0]);
                        Log.d("LORREDOR", "getUserMediaFiles : " + data.toString());

                        final List<Attachment> items = new ArrayList<>();

                        Gson gson = new GsonBuilder().create();
                        for (int i = 0; i < data.length(); i++) {
                            try {
                                items.add(gson.fromJson(data.getJSONObject(i).toString(), Attachment.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fragment instanceof MediaFragment) {
                                    ((MediaFragment) fragment).setItems(items);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("showRefillForm", new Emitter.Listener() {
                // Asks an open chat to show its refill prompt, using the same error path with the
                // code "REFILL".
                @Override
                public void call(Object... args) {
                    Log.d("LORREDOR", "showRefillForm : " + args[0].toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (fragment instanceof MessagesFragment) {
                                ((MessagesFragment) fragment).setErrorMessage("REFILL");
                            }
                        }
                    });
                }
            }).on("userLogout", new Emitter.Listener() {
                // The server ended the session. logout runs on the main thread because it changes
                // fragments and the menu.
                @Override
                public void call(Object... args) {
                    LogUtils.debug("LORREDOR", "userLogout");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            logout();
                        }
                    });
                }
            }).on("requestLiveChat", new Emitter.Listener() {
                // A user asks to start a live video chat. The accept or decline dialog is shown on
                // the main thread.
                @Override
                public void call(Object... args) {
                    Utils.longInfo("LORREDOR", "requestLiveChat: " + args[0]);
                    try {
                        JSONObject object = new JSONObject((String) args[0]);

                        final Integer userId = object.getInt("userId");
                        final String userName = object.getString("userName");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showDialogStream(userId, userName);
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("confirmLiveChat", new Emitter.Listener() {
                // The streamer accepted. The model id and peer id go to an open chat screen to
                // connect the stream.
                @Override
                public void call(Object... args) {
                    Utils.longInfo("LORREDOR", "confirmLiveChat: " + args[0]);
                    try {
                        JSONObject object = new JSONObject((String) args[0]);

                        final Integer modelId = object.getInt("modelId");
                        final String peerId = object.getString("peer_id");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(fragment instanceof MessagesFragment)
                                    ((MessagesFragment) fragment).connectStreamUser(modelId, peerId);
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("declineLiveChat", new Emitter.Listener() {
                // The streamer declined. Only an open chat screen is told.
                @Override
                public void call(Object... args) {
                    Utils.longInfo("LORREDOR", "declineLiveChat: " + args[0]);
                    try {
                        JSONObject object = new JSONObject((String) args[0]);

                        final Integer modelId = object.getInt("modelId");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(fragment instanceof MessagesFragment)
                                    ((MessagesFragment) fragment).declineStreamUser(modelId);
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("closeLiveChat", new Emitter.Listener() {
                // A live chat ended. Only an open chat screen is told.
                @Override
                public void call(Object... args) {
                    Utils.longInfo("LORREDOR", "closeLiveChat: " + args[0]);
                    try {
                        JSONObject object = new JSONObject((String) args[0]);

                        final Integer userId = object.getInt("userId");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(fragment instanceof MessagesFragment)
                                    ((MessagesFragment) fragment).closeStreamUser(userId);
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).on("updateUserParam", new Emitter.Listener() {
                // updateUserParam and payBroadcast replies are only logged.
                @Override
                public void call(Object... args) {
                    Utils.longInfo("LORREDOR", "updateUserParam: " + args[0]);
                }
            }).on("payBroadcast", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Utils.longInfo("LORREDOR", "payBroadcast: " + args[0]);
                }
            }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                // After a disconnect the loading overlay is hidden, because any request that
                // showed it will get no reply on this connection.
                @Override
                public void call(Object... args) {
                    Log.d("LORREDOR", "EVENT_DISCONNECT");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressLayout.setVisibility(View.GONE);
                        }
                    });
                }
            });
            // Connects only after every listener is registered, so the first EVENT_CONNECT already
            // has its handler.
            socket.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a message JSON into a Message ready for display. Gson maps the fields. Attachments are
     * filtered, a display time is derived, the text is taken from messageText or message and
     * passed through Utils.showEmoji, the sender id comes from userId or senderId, and the type
     * defaults to "text".
     */
    private Message parseMessage(JSONObject data) throws JSONException {
        Message message;

        Gson gson = new GsonBuilder().create();

        message = gson.fromJson(data.toString(), Message.class);


        // With monetization off, only attachments that have a non-empty path are kept. With
        // monetization on, every attachment is kept. An attachment value that is not an array
        // leaves the Gson result as it is.
        if (data.has("attachment") && data.get("attachment") instanceof JSONArray) {
            RealmList<Attachment> attachments = new RealmList<>();
            for (int i = 0; i < data.getJSONArray("attachment").length(); i++) {
                Attachment attachment = gson.fromJson(data.getJSONArray("attachment").getJSONObject(i).toString(), Attachment.class);

                if((attachment.getPath() != null && !attachment.getPath().isEmpty()) || !settings.getMonetizationOff()) {
                    attachments.add(attachment);
                }
            }

            message.setAttachments(attachments);
        }

        DateTime dt1 = new DateTime(System.currentTimeMillis());
        if (message.getMessageTime() != null) {
            // Server time in ISO form with milliseconds and offset, for example
            // 2020-01-31T18:05:00.000+0000. It is converted to epoch millis for sorting and to a
            // short label for display.
            Long timeMillis = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parseDateTime(message.getMessageTime()).getMillis();
            DateTime dt2 = new DateTime(timeMillis);

            // daysBetween counts whole 24-hour periods from the message time to now. 0 shows only
            // HH:mm, 1 prefixes the yesterday label, and any other value shows day and month name.
            // A message three hours old gives 0.
            int days = Days.daysBetween(dt2, dt1).getDays();
            if(days == 0){
                message.setMessageTimeStr(DateTimeFormat.forPattern("HH:mm").print(timeMillis));
            }else if(days == 1){
                message.setMessageTimeStr(getString(R.string.yesterday) + " " + DateTimeFormat.forPattern("HH:mm").print(timeMillis));
            }else{
                message.setMessageTimeStr(DateTimeFormat.forPattern("d MMMM HH:mm").print(timeMillis));
            }
            message.setMessageTimeLong(timeMillis);
        } else {
            // With no server time the current time is used. Both times are then now, so the day
            // count is 0 and the label is just the current HH:mm.
            Long timeMillis = System.currentTimeMillis();
            DateTime dt2 = new DateTime(timeMillis);

            int days = Days.daysBetween(dt1, dt2).getDays();
            if(days == 0){
                message.setMessageTimeStr(DateTimeFormat.forPattern("HH:mm").print(timeMillis));
            }else if(days == 1){
                message.setMessageTimeStr(getString(R.string.yesterday) + " " + DateTimeFormat.forPattern("HH:mm").print(timeMillis));
            }else{
                message.setMessageTimeStr(DateTimeFormat.forPattern("d MMMM HH:mm").print(timeMillis));
            }
            message.setMessageTimeLong(timeMillis);
        }

        String text = message.getMessageText();
        // Replies that carry the text under "message" rather than in the mapped field fall back to
        // it, so text is null only when both are missing.
        if (text == null && data.has("message")) {
            text = data.getString("message");
        }
        message.setMessageText(Utils.showEmoji(text));

        // userId wins when both keys are present. senderId is used only when userId is absent.
        // With neither, the Gson value stays.
        if(data.has("userId"))
            message.setUserId(data.getInt("userId"));
        else if(data.has("senderId"))
            message.setUserId(data.getInt("senderId"));

        if(message.getType() == null){
            message.setType("text");
        }

        return message;
    }

    public void openTelegram(){
        // Opens a fixed external link with ACTION_VIEW and lets the system choose the app.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("https://t.me/example_bot"));
        startActivity(sendIntent);
    }

    public void buyStarterPack(){
        // Opens the first-refill page in a browser, with the session hash as the last path
        // segment.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("https://m.app.example/refill-first/" + settings.getHash()));
        startActivity(sendIntent);
    }

    /**
     * Formats chat list rows in the same way parseMessage does: the same day-based time label, and
     * a display text made safe for the list. A row with no time gets type "text", an empty label
     * and the current time as its sort value.
     */
    private List<Dialog> parseDialogs(JSONArray chatListArray) throws JSONException {
        List<Dialog> dialogs = new ArrayList<>();

        DateTime dt1 = new DateTime(System.currentTimeMillis());
        Gson gson = new GsonBuilder().create();
        for (int i = 0; i < chatListArray.length(); i++) {
            Dialog dialog = gson.fromJson(chatListArray.getJSONObject(i).toString(), Dialog.class);

            if (dialog.getMessageTime() != null) {
                Long timeMillis = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parseDateTime(dialog.getMessageTime()).getMillis();
                DateTime dt2 = new DateTime(timeMillis);

                int days = Days.daysBetween(dt2, dt1).getDays();
                if(days == 0){
                    dialog.setMessageTimeStr(DateTimeFormat.forPattern("HH:mm").print(timeMillis));
                }else if(days == 1){
                    dialog.setMessageTimeStr(getString(R.string.yesterday) + " " + DateTimeFormat.forPattern("HH:mm").print(timeMillis));
                }else{
                    dialog.setMessageTimeStr(DateTimeFormat.forPattern("d MMMM HH:mm").print(timeMillis));
                }
                dialog.setMessageTimeLong(timeMillis);
            } else {
                dialog.setType("text");
                dialog.setMessageTimeStr("");
                dialog.setMessageTimeLong(System.currentTimeMillis());
            }

            String text = dialog.getMessageText();

            // The text goes through the emoji conversion, newlines become <br/>, and Html.fromHtml
            // turns it into plain text, so markup is dropped and entities are decoded. "Tom &amp;
            // Jerry" shows as "Tom & Jerry". A null text shows as "–".
            dialog.setMessageText(text != null ? Html.fromHtml(Utils.showEmoji(text).replaceAll("\n", "<br/>")).toString() : "–");

            dialogs.add(dialog);
        }

        return dialogs;
    }

    /**
     * Requests one page of notifications. The reply arrives as socketNotifications.
     */
    public void getNotifications(int offset, int count) {
        try {
            JSONObject data = new JSONObject();
            data.put("hash", settings.getHash());
            data.put("offset", offset);
            data.put("count", count);

            Log.d(LOG_TAG, "getSocketNotifications: " + data.toString());
            socket.emit("getSocketNotifications", data.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of dating cards filtered by the saved age range. A logged-in user sends
     * the hash and refill value; a guest sends userRefill 0 and no hash. The reply arrives as
     * searchUserDating.
     */
    public void searchUser(int offset, int count) {
        offsetDating = offset;
        try {
            JSONObject data = new JSONObject();
            if (settings.getIsLogin()) {
                data.put("hash", settings.getHash());
                data.put("userRefill", settings.getUserRefill());
            }else{
                data.put("userRefill", 0);
            }
            data.put("offset", offset);
            data.put("count", count);
            data.put("ageFrom", settings.getAgeFrom());
            data.put("ageTo", settings.getAgeTo());

            Log.d(LOG_TAG, "searchUserDating: " + data.toString());
            socket.emit("searchUserDating", data.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private int offsetDating;

    /**
     * Clears the stored chat list before asking for it, so the getChatListByCategories reply fully
     * replaces it instead of merging with stale rows.
     */
    public void getDialogs() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(Dialog.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();

        try {
            JSONObject data = new JSONObject();
            data.put("hash", settings.getHash());

            Log.d("LORREDOR", "getChatListByCategories: " + data.toString());
            socket.emit("getChatListByCategories", data.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply arrives as getUserInfo. That listener also refreshes the saved user when profileId
     * is the logged-in user's id.
     */
    public void getUserInfo(int profileId) {
        try {
            JSONObject data = new JSONObject();
            data.put("hash", settings.getHash());
            data.put("profileId", profileId);

            Log.d("LORREDOR", "getUserInfo: " + data.toString());
            socket.emit("getUserInfo", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply updates the saved balance and the menu through the getUserCash listener.
     */
    public void getUserCash() {
        try {
            JSONObject data = new JSONObject();
            data.put("hash", settings.getHash());

            Log.d("LORREDOR", "getUserCash: " + data);
            socket.emit("getUserCash", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getModelsByBirthday() {
        try {
            JSONObject data = new JSONObject();
            data.put("hash", settings.getHash());

            Log.d("LORREDOR", "getModelsByBirthday: " + data);
            socket.emit("getModelsByBirthday", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits getSettingsData with the session hash.
     */
    public void getSettingsData() {
        try {
            JSONObject data = new JSONObject();
            data.put("hash", settings.getHash());

            socket.emit("getSettingsData", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the id in arguments and opens with the default right-slide animation.
     */
    public void openProfile(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);

        openProfile(bundle);
    }

    public void openProfile(Bundle bundle) {
        openProfile(bundle, 1);
    }

    /**
     * type picks the animation passed to changeFragment, and the profile is pushed onto the back
     * stack. A guest gets the login screen sliding up from the bottom.
     */
    public void openProfile(Bundle bundle, int type) {
        if (settings.getIsLogin()) {
            fragment = new ProfileFragment();
            fragment.setArguments(bundle);
            changeFragment(true, type);
        } else {
            fragment = new LoginFragment();
            changeFragment(true, 2);
        }
    }

    /**
     * Opens settings as a new root, clearing the back stack. scrollTo is passed on as an argument.
     * A guest gets the login screen.
     */
    public void openSettingsScrollTo(int scrollTo) {
        if (settings.getIsLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("scrollTo", scrollTo);
            fragment = new SettingsFragment();
            fragment.setArguments(bundle);
            changeFragment(false, -1);
        } else {
            fragment = new LoginFragment();
            changeFragment(true, 2);
        }
    }

    /**
     * Your own profile becomes a new root screen, clearing the back stack, rather than being
     * pushed like another user's profile.
     */
    public void openMainProfile() {
        if (settings.getIsLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("userId", settings.getUser().getUserId());

            fragment = new ProfileFragment();
            fragment.setArguments(bundle);
            changeFragment(false, -1);
        } else {
            fragment = new LoginFragment();
            changeFragment(true, 2);
        }
    }

    /**
     * Like openMainProfile, plus a photo id passed as the photoId argument.
     */
    public void openProfileToPhoto(int photoId) {
        if (settings.getIsLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("userId", settings.getUser().getUserId());
            bundle.putInt("photoId", photoId);

            fragment = new ProfileFragment();
            fragment.setArguments(bundle);
            changeFragment(false, -1);
        } else {
            fragment = new LoginFragment();
            changeFragment(true, 2);
        }
    }
    public void openCrop(String imageName, String imageLink){};
    public void openSearchCity(boolean show){};
    public void openPlace(int id){};

    /**
     * Starts turn-by-turn navigation to the coordinates. The intent is limited to one package, so
     * that app must be installed for any activity to match it.
     */
    public void routePlace(double lat, double lng){
        Uri uri = Uri.parse("google.navigation:q=" + lat + "," + lng);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.google.android.apps.maps");
        startActivity(intent);
    }

    public void setFollow(int profileId) {
        setFollow(profileId, true);
    }

    /**
     * For a logged-in user, optionally shows the overlay and sends the follow toggle. The result
     * comes back in the addUserFavorite listener. A guest gets the login screen instead.
     */
    public void setFollow(int profileId, boolean show) {
        if (settings.getIsLogin()) {
            if (show) {
                progressLayout.setVisibility(View.VISIBLE);
            }

            try {
                JSONObject data = new JSONObject();
                data.put("hash", settings.getHash());
                data.put("profileId", profileId);

                Log.d(LOG_TAG, "addUserFavorite: " + data.toString());
                socket.emit("addUserFavorite", data.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            fragment = new LoginFragment();
            changeFragment(true, 2);
        }
    }

    /**
     * Sends a like for a dating card, with both the target and your own user id. A guest is sent
     * to login. setSwipeDislike works the same way with the dislike event.
     */
    public void setSwipeLike(int profileId) {
        if (settings.getIsLogin()) {
            try {
                JSONObject data = new JSONObject();
                data.put("hash", settings.getHash());
                data.put("profileId", profileId);
                data.put("userId", settings.getUser().getUserId());

                Log.d(LOG_TAG, "swipeLike: " + data.toString());
                socket.emit("swipeLike", data.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            fragment = new LoginFragment();
            changeFragment(true, 2);
        }
    }

    public void setSwipeDislike(int profileId) {
        if (settings.getIsLogin()) {
            try {
                JSONObject data = new JSONObject();
                data.put("hash", settings.getHash());
                data.put("profileId", profileId);
                data.put("userId", settings.getUser().getUserId());

                Log.d(LOG_TAG, "swipeDislike: " + data.toString());
                socket.emit("swipeDislike", data.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            fragment = new LoginFragment();
            changeFragment(true, 2);
        }
    }

    /**
     * Builds chat arguments from any UserFields source. No conversationId is set, so the chat
     * opens without a known conversation. modelStream is added only when the source has one.
     */
    public void openChat(UserFields userFields) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userFields.getUserId());
        bundle.putString("userName", userFields.getUserName());
        bundle.putString("userPhoto", userFields.getUserPhoto());
        if (userFields.getModelStream() != null) {
            bundle.putInt("modelStream", userFields.getModelStream());
        }

        openChat(bundle);
    }

    /**
     * Opens a chat from a list row with its known conversation id. modelStream is passed only when
     * the row has a stream value and profileRole equals 19.
     */
    public void openChat(Dialog dialog) {
        Bundle bundle = new Bundle();
        bundle.putLong("conversationId", dialog.getConversationId());
        bundle.putInt("userId", dialog.getProfileId());
        bundle.putString("userName", dialog.getProfileName());
        bundle.putString("userPhoto", dialog.getProfilePhoto());
        if (dialog.getProfileStream() != null && dialog.getProfileRole() == 19) {
            bundle.putInt("modelStream", dialog.getProfileStream());
        }

        openChat(bundle);
    }

    /**
     * Every chat path ends here. The chat is pushed with the right-slide animation; a guest gets
     * the login screen from the bottom.
     */
    public void openChat(Bundle bundle) {
        if (settings.getIsLogin()) {
            fragment = new MessagesFragment();
            fragment.setArguments(bundle);
            changeFragment(true, 1);
        } else {
            fragment = new LoginFragment();
            changeFragment(true, 2);
        }
    }

    /**
     * Opens the user's profile with present true in its arguments, reusing the profile route and
     * its login check.
     */
    public void openPresent(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putBoolean("present", true);

        openProfile(bundle);
    }

    /**
     * Stores the entry for the card's buttons, then fills and shows the card on the main thread.
     * Socket listeners call this path too.
     */
    public void showModelBirthday(ModelBirthday modelBirthday){
        this.modelBirthday = modelBirthday;
        runOnUiThread(() -> {
            String photo = modelBirthday.getUserPhoto();
            // A photo path that does not start with http is made absolute by prepending the fixed
            // server base.
            if(!photo.startsWith("http")) photo = "https://m.app.example:6010" + photo;

            birthImageView.setImageURI(photo);
            birthTextView.setText("@" + modelBirthday.getUserNickname());

            birthLayout.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Copies server preferences into settings and saves them. monetizationOff is optional. The
     * subscribe object and its userChatStatus are required, and each other subscription flag is
     * true only when its key is present and equals 1.
     */
    private void parseSettings(JSONObject data) throws JSONException {
        if(data.has("monetizationOff")){
            settings.setMonetizationOff(data.getBoolean("monetizationOff"));
        }

        // The three-item guest menu built by logout is left alone. Any other menu gets the
        // monetization state, the balance, and whether userRefill is above 0.
        if(menuAdapter.getItemCount() != 3){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    menuAdapter.setMonetizationOff(settings.getMonetizationOff(), settings.getUser().getUserCash(), settings.getUser().getUserRefill() != null && settings.getUser().getUserRefill() > 0);
                }
            });
        }

        settings.setUserChatStatus(data.getJSONObject("subscribe").getInt("userChatStatus"));
        // Each flag is true only for the value 1: "subscribeGift": 1 sets true, while 0 or a
        // missing key sets false.
        settings.setSubscribeMessages(data.getJSONObject("subscribe").has("subscribeMessages") && data.getJSONObject("subscribe").getInt("subscribeMessages") == 1);
        settings.setSubscribeUserFavorite(data.getJSONObject("subscribe").has("subscribeUserFavorite") && data.getJSONObject("subscribe").getInt("subscribeUserFavorite") == 1);
        settings.setSubscribeGift(data.getJSONObject("subscribe").has("subscribeGift") && data.getJSONObject("subscribe").getInt("subscribeGift") == 1);
        settings.setSubscribePhotoLike(data.getJSONObject("subscribe").has("subscribePhotoLike") && data.getJSONObject("subscribe").getInt("subscribePhotoLike") == 1);

        settings.setSubscribePushMessages(data.getJSONObject("subscribe").has("subscribePushMessages") && data.getJSONObject("subscribe").getInt("subscribePushMessages") == 1);
        settings.setSubscribePushUserFavorite(data.getJSONObject("subscribe").has("subscribePushUserFavorite") && data.getJSONObject("subscribe").getInt("subscribePushUserFavorite") == 1);
        settings.setSubscribePushGift(data.getJSONObject("subscribe").has("subscribePushGift") && data.getJSONObject("subscribe").getInt("subscribePushGift") == 1);
        settings.setSubscribePushPhotoLike(data.getJSONObject("subscribe").has("subscribePushPhotoLike") && data.getJSONObject("subscribe").getInt("subscribePushPhotoLike") == 1);

        saveSettings();
    }

    /**
     * Updates the menu first, so the change shows at once, then sends it to the server and saves
     * it locally. There is no listener for a reply to this request.
     */
    public void changeUserChatStatus(int status) {
        menuAdapter.setUserChatStatus(status);
        try {
            JSONObject data = new JSONObject();
            data.put("hash", settings.getHash());
            data.put("status", status);
            socket.emit("changeUserChatStatus", data.toString());
            Log.d("LORREDOR", "changeUserChatStatus: " + data.toString());
            settings.setUserChatStatus(status);

            saveSettings();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the fragment held in the fragment field, tagged FRAGMENT_TAG, so onResume can find it
     * again. addToStack pushes it over the current screen; otherwise the back stack is cleared and
     * it becomes the root. type selects the animation, and -1 means none.
     */
    public void changeFragment(boolean addToStack, int type) {
        LogUtils.debug(LOG_TAG, "changeFragment");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (type != -1) {
            // 1 - slide in from the right, 2 - slide in from the bottom
            if (type == 1) {
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            }else if(type == 2){
                transaction.setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_top, R.anim.enter_from_top, R.anim.exit_to_bottom);
            }
        }
        // Hides the floating badge during the transition. Any pending re-show is cancelled and a
        // new one posted after ANIMATION_TIME, so quick taps do not stack up runnables.
        if (addToStack) {
            badgeTextView.setVisibility(View.GONE);
            badgeHandler.removeCallbacks(badgeRunnable);
            badgeHandler.postDelayed(badgeRunnable, ANIMATION_TIME);

            transaction.replace(R.id.content, fragment, FRAGMENT_TAG);
            transaction.addToBackStack(FRAGMENT_TAG);
        } else {
            // popBackStack with a null name and the inclusive flag pops every entry, so the
            // replace below leaves this fragment as the only screen.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            transaction.replace(R.id.content, fragment, FRAGMENT_TAG);
        }
        // commitAllowingStateLoss lets the change run even after the state has been saved, for
        // example when a push arrives while the activity is stopping. The cost is that such a
        // change can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Back priority: close an open drawer first, then run backCallback if one is set, then send
     * the task to the background at the root, else pop one screen.
     */
    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        Log.d("LORREDOR", "Count: " + count);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if(backCallback != null){
                backCallback.run();
            } else if (count == 0) {
                // At the root the task is moved to the background instead of finishing, so the
                // socket and state survive until the user returns.
                moveTaskToBack(true);
            } else {
                // Same badge handling as a push in changeFragment, so the badge reappears only
                // after the pop animation.
                badgeTextView.setVisibility(View.GONE);
                badgeHandler.removeCallbacks(badgeRunnable);
                badgeHandler.postDelayed(badgeRunnable, ANIMATION_TIME);
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Google results are matched by request code and by authBy. They are handled only while
        // the current screen is a LoginAction.
        if (requestCode == RC_SIGN_IN && authBy.equals("google")) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            if(fragment instanceof LoginAction)
                googleResult(result);
        } else if (callbackManager != null && authBy.equals("facebook")) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }else if (twitterAuthClient != null && authBy.equals("twitter")) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Simple dismissible dialog whose only button is OK, shown as the negative action.
     */
    public void showMaterialDialog(String title, String text) {
        new MaterialDialog.Builder(this)
                .title(title)
                .cancelable(true)
                .negativeText(android.R.string.ok)
                .content(text)
                .theme(Theme.LIGHT)
                .show();
    }

    /**
     * Writes the whole detached settings object over the stored row. Any change made to the field
     * is lost on restart unless this, or an equivalent write, follows it.
     */
    public void saveSettings() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(settings);
            realm.commitTransaction();
        }finally {
            realm.close();
        }
    }

    /**
     * Replaces the whole Notification table with the given list in one transaction.
     */
    public void saveNotifications(List<Notification> notifications) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.where(Notification.class).findAll().deleteAllFromRealm();
            realm.copyToRealm(notifications);
            realm.commitTransaction();
        }finally {
            realm.close();
        }
    }

    /**
     * After a successful Google sign-in, an OAuth token for the account is fetched and sent to the
     * server with authTokenLoginNew. The login reply then continues in the socket listeners. A
     * failed sign-in shows its status code.
     */
    public void googleResult(final GoogleSignInResult result) {
        if (result.isSuccess()) {
            LogUtils.debug(LOG_TAG, "googleResult true");
            progressLayout.setVisibility(View.VISIBLE);
            // GoogleAuthUtil.getToken blocks on network work and must not run on the main thread,
            // so it runs on a new thread. Only the UI update and the emit are posted back.
            new Thread() {
                public void run() {
                    try {
                        final String token = GoogleAuthUtil.getToken(
                                MainActivity.this,
                                result.getSignInAccount().getAccount().name,
                                "oauth2:" + "https://www.googleapis.com/auth/plus.login");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressLayout.setVisibility(View.GONE);

                                try {
                                    JSONObject data = new JSONObject();
                                    data.put("network", "google");
                                    data.put("token", token);

                                    authBy = "google";
                                    Log.d("LORREDOR", "authTokenLoginNew : google");
                                    socket.emit("authTokenLoginNew", data.toString());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If fetching the token fails, the overlay is hidden so the screen does
                        // not stay locked.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressLayout.setVisibility(View.GONE);
                            }
                        });

                    }
                }
            }.start();
        } else {
            LogUtils.debug(LOG_TAG, "googleResult false");
            // The message includes the sign-in status code, for example "Login error (12501)".
            Utils.showModal(MainActivity.this, "Login error (" + result.getStatus().getStatusCode() + ")");
        }
    }

    /**
     * Deletes every object of every type in the default Realm, including Settings, so the next
     * initSettings builds fresh defaults.
     */
    private void clearData() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.deleteAll();
            realm.commitTransaction();
        }finally {
            realm.close();
        }
    }

    /**
     * After login, cached dating cards are cleared, Dating becomes the new root, and the full
     * profile is requested so the menu and settings get the user's data.
     */
    public void openWithAuthUser() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(Dating.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();

        fragment = new DatingFragment();
        changeFragment(false, -1);

        getUserInfo(settings.getUser().getUserId());
    }

    /**
     * Order matters. The push tag is removed while the user is still known, the store is wiped,
     * and initSettings then rebuilds default settings: logged out, first login pending. The guest
     * menu follows, then Dating as root with login pushed over it, so back from login lands on
     * Dating.
     */
    public void logout() {
        OneSignal.deleteTag("userId");
        clearData();
        initSettings();

        // Exactly three items. parseSettings checks for this count so it does not replace the
        // guest menu.
        List<Menu> menus = new ArrayList<>();
        menus.add(new Menu(Menu.MenuItem.LOGIN, "Log in", 0, true));
        menus.add(new Menu(Menu.MenuItem.DATING, "Dating", 0, false));
        menus.add(new Menu(Menu.MenuItem.STREAMERS, null, 0, false));
        menuAdapter.setItems(menus);

        fragment = new DatingFragment();
        changeFragment(false, -1);

        fragment = new LoginFragment();
        changeFragment(true, 2);
    }

    /**
     * Sends one profile field change as a key and value pair. The updateUserParam listener only
     * logs the reply.
     */
    public void updateUserParam(String key, Object value){
        try {
            JSONObject data = new JSONObject();
            data.put("hash", settings.getHash());
            data.put("key", key);
            data.put("value", value);

            socket.emit("updateUserParam", data.toString());
            LogUtils.debug(LOG_TAG, "updateUserParam: " + data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * authBy is set before the login starts, so onActivityResult forwards the result to
     * callbackManager. The callback is registered only once, when callbackManager is first
     * created, which keeps repeated taps from registering it again. Only public_profile is
     * requested.
     */
    public void authFacebook(){
        authBy = "facebook";
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();

            // On success the access token is sent to the server with authTokenLoginNew. Cancel and
            // error do nothing, so the login screen stays as it is.
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    try {
                        JSONObject data = new JSONObject();
                        data.put("network", "facebook");
                        data.put("token", loginResult.getAccessToken().getToken());

                        Log.d("LORREDOR", "authTokenLoginNew : facebook");

                        authBy = "facebook";
                        socket.emit("authTokenLoginNew", data.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException exception) {
                }
            });
        }

        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    public void authTwitter(){
        authBy = "twitter";
        if (twitterAuthClient == null) {
            twitterAuthClient= new TwitterAuthClient();
        }
        // Twitter login sends both the token and its secret, because the server needs both to act
        // for the user. Failure does nothing.
        twitterAuthClient.authorize(this, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                try {
                    JSONObject data = new JSONObject();
                    data.put("network", "twitter");
                    data.put("token", result.data.getAuthToken().token);
                    data.put("token_secret", result.data.getAuthToken().secret);

                    authBy = "twitter";
                    socket.emit("authTokenLoginNew", data.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(TwitterException exception) {
            }
        });
    }

    /**
     * The result comes back through onActivityResult under RC_SIGN_IN and then goes through
     * googleResult.
     */
    public void authGoogle(){
        authBy = "google";
        startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A registered, still-alive RequestPermissionsAction gets every result first. Otherwise
        // the write-permission code goes to the current fragment, and any other code to the
        // superclass.
        if(permissionsAction != null && permissionsAction.get() != null){
           permissionsAction.get().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }else if (requestCode == PERMISSION_WRITE_REQUEST) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Logs each signing certificate's digest twice: as lower-case hex from SHA1, and in Base64
     * from a "SHA" MessageDigest, which standard providers treat as SHA-1. Lookup and digest
     * exceptions are ignored.
     */
    public void printHashKey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                Log.d(LOG_TAG, "HASH KEY: " + SHA1(signature));
                Log.d(LOG_TAG, "HASH KEY: " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException | UnsupportedEncodingException e) {
        }
    }

    /**
     * Hex SHA-1 of one signing certificate. The 20-byte digest becomes 40 characters.
     */
    public String SHA1(Signature sig) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        md.update(sig.toByteArray());
        byte[] digest = md.digest();
        return convertToHex(digest);
    }

    // Lower-case hex, high nibble first.
    private String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte aData : data) {
            // The byte is widened to an int with its sign, so the mask keeps only the high nibble.
            // For 0xAF (-81), -81 >>> 4 & 0x0F gives 0xA.
            int halfbyte = (aData >>> 4) & 0x0F;
            int two_halfs = 0;
            // The loop body runs exactly twice, because two_halfs++ < 1 is true once. The first
            // pass writes the high nibble and the second the low one, so 0xAF appends "af".
            do {
                if ((0 <= halfbyte) && (halfbyte <= 9))
                    buf.append((char) ('0' + halfbyte));
                else
                    buf.append((char) ('a' + (halfbyte - 10)));
                halfbyte = aData & 0x0F;
            } while (two_halfs++ < 1);
        }
        return buf.toString();
    }

    /**
     * Hides the soft keyboard for whichever view has focus. With no focused view it does nothing.
     */
    public void hideKeyboard() {
        View view = MainActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Screens call this to drop any back override, so onBackPressed returns to its default order.
     */
    public void initToolbar(){
        backCallback = null;
    }

    /**
     * Returns true only when write storage permission is already granted. Otherwise it starts the
     * request and returns false at once. The answer later reaches onRequestPermissionsResult with
     * PERMISSION_WRITE_REQUEST.
     */
    public boolean isPermissionWrite() {
        boolean result = false;
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MainActivity.PERMISSION_WRITE_REQUEST);
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Non-cancelable prompt for a live-chat request, so the user must accept or decline. Declining
     * tells the server with declineLiveChat.
     */
    public void showDialogStream(final int userId, final String userName){
        new MaterialDialog.Builder(this)
            .content(userName + " wants to turn on his camera for you")
                .positiveText("Accept")
                .negativeText("Decline")
                .cancelable(false)
                .onNegative((dialog, which) -> {
                    try {
                        JSONObject data = new JSONObject();
                        data.put("hash", settings.getHash());
                        data.put("userId", userId);

                        Log.d("LORREDOR", "declineLiveChat: " + data);
                        socket.emit("declineLiveChat", data.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
            .onPositive((dialog, which) -> {
                // Accepting reuses the open chat when it is with the same user. Otherwise a chat
                // with that user opens with userStream true, through openChat and its login check.
                if(fragment instanceof MessagesFragment && ((MessagesFragment) fragment).getUserId() == userId) {
                    ((MessagesFragment) fragment).setStreamUser();
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", userId);
                    bundle.putString("userName", userName);
                    bundle.putBoolean("userStream", true);

                    openChat(bundle);
                }
            })
            .theme(Theme.LIGHT)
            .show();
    }
}
