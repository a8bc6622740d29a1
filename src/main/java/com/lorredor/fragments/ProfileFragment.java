/*
 * Shows one user's profile inside MainActivity, reading the user from stored settings or
 * requesting it through mainActivity.getUserInfo, then building ProfileAdapter rows and turning
 * the adapter's listener callbacks into socket emits, fragment switches or activity launches.
 * Results come back through setProfile, setFollow, setCropImage, the public result methods and two
 * broadcast receivers for uploads and errors. For users with role value 19, an air button toggles
 * a LibVLC live view; createPlayer and releasePlayer share libvlc and mediaPlayer, where a null
 * libvlc means no player exists. onAttach must run before onCreateView, because every step goes
 * through mainActivity.
 */
package com.lorredor.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.activities.VideoActivity;
import com.lorredor.adapters.ProfileAdapter;
import com.lorredor.interfaces.CropAction;
import com.lorredor.interfaces.FollowAction;
import com.lorredor.interfaces.ProfileAction;
import com.lorredor.listeners.ClickListener;
import com.lorredor.listeners.ProfileListener;
import com.lorredor.models.Item;
import com.lorredor.models.Photo;
import com.lorredor.models.User;
import com.lorredor.models.Video;
import com.lorredor.services.APIIntentService;
import com.lorredor.utils.ItemViewType;
import com.lorredor.utils.MediaPicker;
import com.lorredor.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public class ProfileFragment extends WrapperFragment implements FollowAction, ProfileAction, CropAction {
    /**
     * Host activity, set in onAttach; supplies settings, socket, progressLayout and fragment
     * switching to every method here.
     */
    private MainActivity mainActivity;
    /**
     * Last user given to setProfile; it stays null until the first call, and getProfile uses that
     * null to decide whether to show the loading spinner.
     */
    private User user;
    /**
     * Profile being shown: the "userId" argument, or the signed-in user's id when the argument is
     * absent (-1).
     */
    private Integer userId;
    /**
     * Taken from the "present" argument and consumed by the first setProfile call that matches
     * userId, which then opens the presents screen once.
     */
    private boolean openPresents;
    /**
     * Root view cached across onCreateView calls, so the setup block runs only once per fragment
     * instance.
     */
    private View view;
    private RecyclerView recyclerView;
    private MediaPicker mediaPicker;
    /**
     * Photo whose like request is pending; setProfilePhotoLike applies the reply to it and clears
     * it, so a second like before the reply replaces the first id.
     */
    private Integer activePhotoId;
    private ProfileAdapter profileAdapter;
    /**
     * Local file of the last upload, deleted by getImageReceiver once the upload broadcast reports
     * a path.
     */
    private String pathAttachment;
    /**
     * Photo to scroll to, from the "photoId" argument; -1 means none, and it is reset to -1 after
     * the first setProfile call with isFirst true.
     */
    private Integer scrollToPhotoId;
    private RelativeLayout cameraLayout;
    /**
     * Non-null only while a player exists; releasePlayer returns early on null, which makes
     * repeated releases harmless.
     */
    private LibVLC libvlc;
    private MediaPlayer mediaPlayer = null;
    /**
     * Whether the live view is switched on; onResume rebuilds the player when this is true.
     */
    private boolean isStream = false;
    /**
     * Set only by setProfile from the user's stream flag; while false, taps on the air button are
     * ignored.
     */
    private boolean isCanStream = false;
    private SurfaceView surfaceView;
    private ImageView airImageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every onCreateView, also when the cached view is reused, so the activity always
        // points back at this fragment and redraws the toolbar.
        mainActivity.fragment = this;
        mainActivity.initToolbar();

        if (view == null) {
            view = inflater.inflate(R.layout.fragment_profile, container, false);
            // The back-stack depth is checked twice: here, once, to pick the icon, and again in
            // the click handler, at tap time, to choose between going back and opening the drawer.
            if (mainActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                ((ImageView) view.findViewById(R.id.menuImageView)).setImageResource(R.drawable.ic_back);
                view.findViewById(R.id.menuLayout).setBackground(null);
            }
            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        mainActivity.onBackPressed();
                    } else {
                        mainActivity.drawerLayout.openDrawer(Gravity.START);
                    }
                }
            });

            // getInt falls back to -1 when no id was passed, and -1 is then replaced by the
            // signed-in user's id.
            userId = getArguments().getInt("userId", -1);
            if (userId == -1) {
                userId = mainActivity.settings.getUser().getUserId();
            }
            // The edit button is shown only on the user's own profile and opens
            // ProfileEditFragment.
            if (userId.equals(mainActivity.settings.getUser().getUserId())) {
                view.findViewById(R.id.editImageView).setVisibility(View.VISIBLE);
                view.findViewById(R.id.editImageView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainActivity.fragment = new ProfileEditFragment();
                        mainActivity.changeFragment(true, 1);
                    }
                });
            }

            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            LinearLayoutManager llm = new LinearLayoutManager(mainActivity);
            recyclerView.setLayoutManager(llm);
            // With no item animator, rows replaced by setItems or a tab switch change without
            // change animations.
            recyclerView.setItemAnimator(null);

            scrollToPhotoId = getArguments().getInt("photoId", -1);
            openPresents = getArguments().getBoolean("present", false);
            cameraLayout = (RelativeLayout) view.findViewById(R.id.cameraLayout);
            DisplayMetrics metrics = new DisplayMetrics();
            mainActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Stream view keeps a 170:130 aspect ratio across the screen width
            int cameraLayoutHeight = (metrics.widthPixels * 130) / 170;
            // For a screen 1080 pixels wide, the height is 1080*130/170 = 825 after integer
            // division, and the width fills the parent.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cameraLayoutHeight);
            cameraLayout.setLayoutParams(layoutParams);
            surfaceView = (SurfaceView) view.findViewById(R.id.surfaceView);

            airImageView = (ImageView) view.findViewById(R.id.airImageView);
            airImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("LORREDOR", "air: " + isCanStream);
                    // While streaming is not allowed, a tap does nothing. Otherwise it hides the
                    // view and releases the player, or shows the view and creates the player, and
                    // only then flips isStream.
                    if (!isCanStream) {
                        return;
                    }
                    if (isStream) {
                        cameraLayout.setVisibility(View.GONE);
                        releasePlayer();
                    } else {
                        cameraLayout.setVisibility(View.VISIBLE);
                        createPlayer();
                    }
                    isStream = !isStream;
                }
            });

            // Gallery and camera picks both send the first chosen image's original path to
            // uploadPhoto; picker errors and menu clicks are ignored.
            mediaPicker = new MediaPicker(mainActivity, this, R.string.photo, R.menu.fill_photo);
            mediaPicker.setImagePicker(R.id.actionPhoto, new ImagePickerCallback() {
                @Override
                public void onImagesChosen(List<ChosenImage> images) {
                    uploadPhoto(images.get(0).getOriginalPath());
                }

                @Override
                public void onError(String s) {
                }
            });
            mediaPicker.setCameraImagePicker(R.id.actionCameraPhoto, new ImagePickerCallback() {
                @Override
                public void onImagesChosen(List<ChosenImage> images) {
                    uploadPhoto(images.get(0).getOriginalPath());
                }

                @Override
                public void onError(String s) {

                }
            });
            mediaPicker.initClick(new ClickListener() {
                @Override
                public void onClick(int position) {

                }
            });
        }

        // Called on every onCreateView, so coming back to a cached view also refreshes the
        // profile.
        getProfile();
        return view;
    }

    public void getProfile() {
        // On the own profile, the cached settings user is drawn at once with isFirst false. For
        // another user, the spinner is shown only while nothing has loaded yet. In both cases
        // fresh data is then requested for userId.
        if (userId.equals(mainActivity.settings.getUser().getUserId())) {
            setProfile(mainActivity.settings.getUser(), false);
        } else {
            if (user == null) {
                mainActivity.progressLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        mainActivity.getUserInfo(userId);
    }

    void uploadPhoto(String path) {
        // The path is kept so that getImageReceiver can delete the file after the service reports
        // success; either receiver hides the spinner that is shown here.
        pathAttachment = path;
        mainActivity.progressLayout.setVisibility(View.VISIBLE);
        Intent intent = new Intent(mainActivity, APIIntentService.class);
        intent.setAction("action_profile_upload_image");
        intent.putExtra("path", path);
        mainActivity.startService(intent);
    }

    @Override
    protected void init() {

    }

    @Override
    public void initUI() {

    }

    @Override
    public void setProfile(User user) {
        // External entry point: isFirst true means a scroll to the target photo jumps rather than
        // animates, and scrollToPhotoId is cleared afterwards.
        setProfile(user, true);
    }

    public void setProfile(User user, boolean isFirst) {
        this.user = user;
        // The spinner is hidden and the list shown before the id check, so a user that doesn't
        // match still ends the loading state.
        mainActivity.progressLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Only the user this fragment shows is applied; a User with any other id changes nothing
        // below.
        if (user.getUserId().equals(userId)) {
            ((TextView) view.findViewById(R.id.titleTextView)).setText(user.getUserName());
            // Stream flag 1 starts an endless fade that takes 500 ms each way, sets both stream
            // flags and starts the player. Any other value, or null, stops the fade, shows the off
            // icon and releases the player.
            if (user.getUserRole() == 19) {
                airImageView.setVisibility(View.VISIBLE);
                if (user.getModelStream() != null && user.getModelStream() == 1) {
                    Animation anim = new AlphaAnimation(1.0f, 0.0f);
                    anim.setDuration(500);
                    anim.setInterpolator(new LinearInterpolator());
                    anim.setRepeatCount(Animation.INFINITE);
                    anim.setRepeatMode(Animation.REVERSE);
                    airImageView.startAnimation(anim);
                    airImageView.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_air_on));
                    isStream = isCanStream = true;
                    cameraLayout.setVisibility(View.VISIBLE);
                    createPlayer();
                } else {
                    airImageView.clearAnimation();
                    airImageView.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_air_off));
                    cameraLayout.setVisibility(View.GONE);
                    isStream = isCanStream = false;
                    releasePlayer();
                }
            }

            // Rows are PROFILE first, BUTTONS only for another user, PRESENTS unless monetization
            // is off, and TABS last. For example, the own profile with monetization on gives
            // PROFILE, PRESENTS, TABS.
            List<Item> items = new ArrayList<>();
            Item i = new Item(ItemViewType.PROFILE, null);
            items.add(i);

            if (!user.getUserId().equals(mainActivity.settings.getUser().getUserId())) {
                i = new Item(ItemViewType.BUTTONS, null);
                items.add(i);
            }

            if(!mainActivity.settings.getMonetizationOff()) {
                i = new Item(ItemViewType.PRESENTS, null);
                items.add(i);
            } else {
                // With monetization off, the meeting request on the user object is cleared as well
                // as the presents row being left out.
                user.setRequestMeeting(null);
            }

            i = new Item(ItemViewType.TABS, 0);
            items.add(i);

            DisplayMetrics metrics = new DisplayMetrics();
            mainActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The adapter and its listener are built once. Later calls only replace items and
            // user, and the listener's callbacks keep reading the user passed to the call that
            // built the adapter.
            if (profileAdapter == null) {
                profileAdapter = new ProfileAdapter(mainActivity.settings, user, items, mainActivity, metrics.widthPixels);
                profileAdapter.setListener(new ProfileListener() {
                    @Override
                    public void onProfile(Integer userId) {
                        // Tapping the profile that is already shown does nothing; any other id
                        // opens that profile.
                        if (userId.equals(user.getUserId())) {
                            return;
                        }
                        mainActivity.openProfile(userId);
                    }

                    @Override
                    public void onFollow() {
                        mainActivity.setFollow(user.getUserId());
                    }

                    @Override
                    public void onChat() {
                        mainActivity.openChat(user);
                    }

                    @Override
                    public void onTab(String tab) {
                        // The tab change is posted to the list's queue, so the adapter's content
                        // is swapped after the current callback returns; tab names other than the
                        // four listed are ignored.
                        recyclerView.post(() -> {
                            if (tab.equals("PHOTO")) {
                                profileAdapter.setPhotos(-1);
                            } else if (tab.equals("SECRET")) {
                                profileAdapter.setPrivatePhotos();
                            } else if (tab.equals("VIDEO")) {
                                profileAdapter.setVideos();
                            } else if (tab.equals("INFO")) {
                                profileAdapter.setInfo();
                            }
                        });
                    }

                    @Override
                    public void onPhotoNew() {
                        mediaPicker.show();
                    }

                    @Override
                    public void onPhotoBuy(Photo photo) {
                        // Only the socket request is sent here; the adapter is updated when
                        // buyPhotoResult is called.
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("hash", mainActivity.settings.getHash());
                            jsonObject.put("profileId", user.getUserId());
                            jsonObject.put("imageId", photo.getId());
                            mainActivity.socket.emit("buyPhoto", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onVideo(Video video) {
                        Intent intent = new Intent(mainActivity, VideoActivity.class);
                        intent.putExtra("path", video.getVideo());
                        startActivity(intent);
                    }

                    @Override
                    public void onVideoBuy(Video video) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("hash", mainActivity.settings.getHash());
                            jsonObject.put("profileId", user.getUserId());
                            jsonObject.put("videoId", video.getId());
                            mainActivity.socket.emit("buyVideo", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPhotoMain(Photo photo) {
                        // Opens the crop screen with this photo's path and the "cropUserImage"
                        // method; when setCropImage is called, the profile reloads.
                        Bundle bundle = new Bundle();
                        bundle.putString("photo", photo.getPath());
                        bundle.putString("title", getString(R.string.photo));
                        bundle.putString("method", "cropUserImage");
                        mainActivity.fragment = new ImageCropRectFragment();
                        mainActivity.fragment.setArguments(bundle);
                        mainActivity.changeFragment(true, 1);
                    }

                    @Override
                    public void onPhotoDelete(Photo photo) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("hash", mainActivity.settings.getHash());
                            jsonObject.put("image", photo.getPath());
                            mainActivity.socket.emit("deleteUserImage", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The photo is removed from the adapter right after the emit, without
                        // waiting for any reply.
                        profileAdapter.removePhoto(photo.getId());
                    }

                    @Override
                    public void onPhotoLike(Photo photo) {
                        // Stored so that setProfilePhotoLike knows which photo the like count
                        // belongs to.
                        activePhotoId = photo.getId();
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("hash", mainActivity.settings.getHash());
                            jsonObject.put("profileId", user.getUserId());
                            jsonObject.put("imageId", photo.getId());
                            mainActivity.socket.emit("updateUserImageLike", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onMeetingBuy() {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("hash", mainActivity.settings.getHash());
                            jsonObject.put("profileId", user.getUserId());
                            mainActivity.socket.emit("requestMeeting", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The adapter shows the waiting message at once, right after the request
                        // is emitted.
                        profileAdapter.buyMeetingResult("Wait for confirmation.");
                    }

                    @Override
                    public void onGifts() {
                        // Gifts open only for another user's profile; a tap on the own profile is
                        // ignored.
                        if(userId.equals(mainActivity.settings.getUser().getUserId())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("userId", userId);
                        mainActivity.fragment = new GiftsFragment();
                        mainActivity.fragment.setArguments(bundle);
                        mainActivity.changeFragment(true, 1);
                    }

                    @Override
                    public void onPresent() {
                        openPresent();
                    }

                    @Override
                    public void onStarterPack() {
                        mainActivity.buyStarterPack();
                    }
                });
                recyclerView.setAdapter(profileAdapter);
            } else {
                profileAdapter.setItems(items);
                profileAdapter.setUser(user);
            }
            // setPhotos returns the row of the target photo, or -1. With a "photoId" argument on
            // the own profile, the cached call (isFirst false) smooth-scrolls and keeps the
            // target, then the server call (isFirst true) jumps there and clears it.
            int scrollPosition = profileAdapter.setPhotos(scrollToPhotoId);
            if (isFirst) {
                scrollToPhotoId = -1;
            }
            if (scrollPosition != -1) {
                recyclerView.post(() -> {
                    // The scroll is posted so that it runs after the adapter's new rows are laid
                    // out.
                    if (!isFirst) {
                        recyclerView.smoothScrollToPosition(scrollPosition);
                    }
                    else
                        recyclerView.scrollToPosition(scrollPosition);
                });
            }
            if(openPresents) {
                // Cleared before opening, so later profile refreshes don't open the presents
                // screen again.
                openPresents = false;
                openPresent();
            }
        }
    }

    public void openPresent() {
        // Opens PresentsFragment for userId; unlike onGifts, this has no check against the own
        // profile.
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        mainActivity.fragment = new PresentsFragment();
        mainActivity.fragment.setArguments(bundle);
        mainActivity.changeFragment(true, 1);
    }

    public void setProfilePhotoLike(String likes) {
        mainActivity.progressLayout.setVisibility(View.GONE);
        // Applies the likes text to the photo stored by onPhotoLike and then clears it.
        profileAdapter.setPhotoLike(activePhotoId, likes);
        activePhotoId = null;
    }

    @Override
    public void setFollow(String follow) {
        mainActivity.progressLayout.setVisibility(View.GONE);
        profileAdapter.setFollow(follow);
    }

    public void buyPhotoResult(Boolean b, Integer photoId) {
        // On success the adapter marks the photo as bought. On failure a refill dialog opens, and
        // tapping its image opens a web page with the session hash added.
        if (b) {
            profileAdapter.buyPhotoResult(photoId);
        } else {
            MaterialDialog dialog = new MaterialDialog.Builder(mainActivity)
                    .customView(R.layout.dialog_refill, true)
                    .positiveText("Close")
                    .theme(Theme.LIGHT)
                    .show();

            ((ImageView)dialog.findViewById(R.id.imageView)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://m.shop.example/refill/" + mainActivity.settings.getHash()));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Same flow as buyPhotoResult; the parameter holds the video id given to the adapter.
     */
    public void buyVideoResult(Boolean b, Integer photoId) {
        if (b) {
            profileAdapter.buyVideoResult(photoId);
        } else {
            MaterialDialog dialog = new MaterialDialog.Builder(mainActivity)
                    .customView(R.layout.dialog_refill, true)
                    .positiveText("Close")
                    .theme(Theme.LIGHT)
                    .show();

            ((ImageView)dialog.findViewById(R.id.imageView)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://m.shop.example/refill/" + mainActivity.settings.getHash()));
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results reach the picker; cancelled or failed picks are dropped here.
        if (resultCode == Activity.RESULT_OK) {
            mediaPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the picker's request code goes to the picker. All others go to the default handling.
        if (requestCode == MediaPicker.PERMISSION_REQUEST) {
            mediaPicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void releasePlayer() {
        // Every caller can call this while no player exists, and this guard turns those calls into
        // no-ops.
        if (libvlc == null)
            return;
        mediaPlayer.stop();
        final IVLCVout vout = mediaPlayer.getVLCVout();
        vout.removeCallback(callback);
        vout.detachViews();
        mediaPlayer.release();
        // Playback is stopped, views are detached and the player released before the library is
        // released, and libvlc is nulled so the guard above holds.
        libvlc.release();
        libvlc = null;
    }

    private void createPlayer() {
        // Any earlier player is released first, so at most one LibVLC instance exists.
        releasePlayer();
        try {
            ArrayList<String> options = new ArrayList<>();
            libvlc = new LibVLC(mainActivity, options);
            final ProgressBar streamProgressBar = (ProgressBar) view.findViewById(R.id.streamProgressBar);
            mediaPlayer = new MediaPlayer(libvlc);
            mediaPlayer.setEventListener(new MediaPlayer.EventListener() {
                @Override
                public void onEvent(MediaPlayer.Event event) {
                    // The progress bar shows during buffering and hides on every other event.
                    // EndReached releases the player but leaves isStream true, so the view stays
                    // visible and onResume starts the stream again.
                    switch (event.type) {
                        case MediaPlayer.Event.EndReached:
                            Log.d("LORREDOR", "MediaPlayerEndReached");
                            streamProgressBar.setVisibility(View.GONE);
                            releasePlayer();
                            break;
                        case MediaPlayer.Event.Buffering:
                            streamProgressBar.setVisibility(View.VISIBLE);
                            break;
                        default:
                            streamProgressBar.setVisibility(View.GONE);
                            break;
                    }
                }
            });
            // The surface is attached before the media is set and play is called, so video has a
            // view to render into.
            final IVLCVout vout = mediaPlayer.getVLCVout();
            vout.setVideoView(surfaceView);
            vout.addCallback(callback);
            vout.attachViews();
            // The media address is built from userId, so each profile plays its own live stream.
            Media media = new Media(libvlc, Uri.parse("rtmp://203.0.113.10:1935/live/id" + userId + "s") );
            mediaPlayer.setMedia(media);
            media.release();
            mediaPlayer.play();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mainActivity, "Error in creating player!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Of these callbacks, only the hardware-acceleration error acts: it releases the player and
     * shows a toast, and it leaves isStream unchanged.
     */
    private IVLCVout.Callback callback = new IVLCVout.Callback() {
        @Override
        public void onSurfacesCreated(IVLCVout vout) {
        }

        @Override
        public void onSurfacesDestroyed(IVLCVout vout) {

        }

        @Override
        public void onNewLayout(IVLCVout vout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {

        }

        @Override
        public void onHardwareAccelerationError(IVLCVout vlcVout) {
            Log.e("LORREDOR", "Error with hardware acceleration");
            releasePlayer();
            Toast.makeText(mainActivity, "Error with hardware acceleration", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // onPause released the player, so while isStream is on the blinking icon and the player
        // are both rebuilt here.
        if(isStream) {
            airImageView.clearAnimation();
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(500);
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            airImageView.startAnimation(anim);
            createPlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume makes the player again while isStream is on.
        releasePlayer();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host activity is MainActivity.
        if (context instanceof Activity) {
            mainActivity = ((MainActivity) context);
        }
    }

    @Override
    public void registerReceivers() {
        // Both receivers are registered as not exported, so they only get broadcasts from within
        // this app. Each register must be matched by one unregister, because unregisterReceiver
        // throws for a receiver that isn't registered.
        ContextCompat.registerReceiver(mainActivity, getImageReceiver, new IntentFilter("com.youproud.get_profile_image"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(mainActivity, errorReceiver, new IntentFilter("com.youproud.error_message"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void unregisterReceivers() {
        mainActivity.unregisterReceiver(getImageReceiver);
        mainActivity.unregisterReceiver(errorReceiver);
    }

    private BroadcastReceiver getImageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Work is moved onto the UI thread because it touches views.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.progressLayout.setVisibility(View.GONE);
                    // An intent without a "path" extra only hides the spinner. With one, the
                    // profile reloads and the local upload file is deleted.
                    if (intent.hasExtra("path")) {
                        getProfile();
                        Utils.deleteFile(mainActivity, pathAttachment);
                    }
                }
            });
        }
    };

    private BroadcastReceiver errorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.progressLayout.setVisibility(View.GONE);
                    // Shows the "error" extra when one is present, and the generic error string
                    // otherwise.
                    if (intent.hasExtra("error")) {
                        Utils.showModal(mainActivity, intent.getStringExtra("error"));
                    } else {
                        Utils.showModal(mainActivity, getString(R.string.error));
                    }
                }
            });
        }
    };

    @Override
    public void setCropImage(String path) {
        // The cropped image path is not used here; reloading the profile brings in the new main
        // photo.
        getProfile();
    }
}
