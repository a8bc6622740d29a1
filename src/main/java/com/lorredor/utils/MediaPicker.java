/*
 * Shows a bottom sheet menu of media sources. For the chosen item it asks for the storage or
 * camera permission that item needs, then starts a gallery or camera picker for images or video
 * from the multipicker library. Each constructor binds the object to either an Activity or a
 * Fragment, and that choice decides how pickers are built and how permissions are requested.
 * Pickers are created up front from a flag mask, or lazily by the set*Picker methods, which also
 * map a menu item id to a picker. While a permission is pending, showAfterRequest records what to
 * open, and onRequestPermissionsResult resumes it.
 */
package com.lorredor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.CameraVideoPicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.VideoPicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.lorredor.listeners.ClickListener;

import ru.whalemare.sheetmenu.SheetMenu;

public class MediaPicker {

    private int menu;

    private Context context;

    /**
     * Each constructor sets only one of these two, and the helpers test activity first.
     */
    private Activity activity;
    private Fragment fragment;

    /**
     * Built once in the constructor. initClick attaches the click handler to it, and
     * showPicker(SHOW_MENU_PICKER) displays it.
     */
    private SheetMenu.Builder menuBuilder;

    /**
     * Each picker stays null until createPickers or its setter builds it. The matching setter or
     * constructor flag must run before that item is clicked or its result arrives.
     */
    private ImagePicker imagePicker;
    private CameraImagePicker cameraImagePicker;
    private VideoPicker videoPicker;
    private CameraVideoPicker cameraVideoPicker;

    /**
     * One request code serves every permission request made here; onRequestPermissionsResult
     * ignores any other code.
     */
    public static final int PERMISSION_REQUEST = 120;

    /**
     * Bits for createPickers, combined with OR. For example, FLAG_IMAGE_PICKER | FLAG_VIDEO_PICKER
     * = 5 builds only the gallery image and gallery video pickers.
     */
    public static final int FLAG_IMAGE_PICKER = 0x0000001; // 1
    public static final int FLAG_CAMERA_IMAGE_PICKER = 0x0000002; // 2
    public static final int FLAG_VIDEO_PICKER = 0x0000004; // 4
    public static final int FLAG_CAMERA_VIDEO_PICKER = 0x0000008; // 8
    public static final int FLAG_ALL_PICKER = 0x000000f; // 15

    /**
     * Targets for showPicker, held in showAfterRequest while a permission request is pending.
     */
    private static final int SHOW_MENU_PICKER = 0;
    private static final int SHOW_IMAGE_PICKER = 1;
    private static final int SHOW_CAMERA_IMAGE_PICKER = 2;
    private static final int SHOW_VIDEO_PICKER = 3;
    private static final int SHOW_CAMERA_VIDEO_PICKER = 4;

    /**
     * Only the set*Picker methods update this. The constructors' flags parameter shadows it, so
     * createPickers never writes it.
     */
    private int flags;

    /**
     * Menu item ids matched in initClick; each stays 0 until its setter runs.
     */
    private int idImagePicker;
    private int idCameraImagePicker;
    private int idVideoPicker;
    private int idCameraVideoPicker;

    /**
     * -1 means no action is pending.
     */
    private int showAfterRequest = -1;

    /**
     * Activity-bound: pickers and permission requests go through this activity, and the sheet gets
     * no title or menu resource here.
     */
    @SuppressWarnings("UnusedDeclaration")
    public MediaPicker(Activity ctx) {
        this.context = ctx;
        this.activity = ctx;

        this.menuBuilder = SheetMenu.with(ctx)
                .setAutoCancel(true);
    }

    @SuppressWarnings("UnusedDeclaration")
    public MediaPicker(Activity ctx, int title) {
        this.context = ctx;
        this.activity = ctx;

        this.menuBuilder = SheetMenu.with(ctx).setTitle(title)
                .setAutoCancel(true);
    }

    /**
     * Fragment-bound: ctx builds the sheet and answers permission checks, while pickers and
     * permission requests go through the fragment.
     */
    @SuppressWarnings("UnusedDeclaration")
    public MediaPicker(Context ctx, Fragment fragment) {
        this.context = ctx;
        this.fragment = fragment;

        this.menuBuilder = SheetMenu.with(ctx)
                .setAutoCancel(true);
    }

    @SuppressWarnings("UnusedDeclaration")
    public MediaPicker(Context ctx, Fragment fragment, int title) {
        this.context = ctx;
        this.fragment = fragment;

        this.menuBuilder = SheetMenu.with(ctx).setTitle(title)
                .setAutoCancel(true);
    }

    @SuppressWarnings("UnusedDeclaration")
    public MediaPicker(Context ctx, Fragment fragment, String title) {
        this.context = ctx;
        this.fragment = fragment;

        this.menuBuilder = SheetMenu.with(ctx).setTitle(title)
                .setAutoCancel(true);
    }

    /**
     * menu is a menu resource for the sheet; its item ids are the ones to pass to the set*Picker
     * methods.
     */
    @SuppressWarnings("UnusedDeclaration")
    public MediaPicker(Context ctx, Fragment fragment, int title, int menu) {
        this.context = ctx;
        this.fragment = fragment;

        menuBuilder = SheetMenu.with(ctx).setTitle(title)
                .setMenu(menu)
                .setAutoCancel(true);
    }

    @SuppressWarnings("UnusedDeclaration")
    public MediaPicker(Context ctx, Fragment fragment, String title, int menu) {
        this.context = ctx;
        this.fragment = fragment;

        menuBuilder = SheetMenu.with(ctx).setTitle(title)
                .setMenu(menu)
                .setAutoCancel(true);
    }

    @SuppressWarnings("UnusedDeclaration")
    public MediaPicker(Activity ctx, int title, int menu) {
        this.context = ctx;
        this.activity = ctx;

        menuBuilder = SheetMenu.with(ctx).setTitle(title)
                .setMenu(menu)
                .setAutoCancel(true);
    }

    /**
     * Also builds the pickers selected by flags right away. Their callbacks are attached only by
     * the set*Picker methods.
     */
    @SuppressWarnings("UnusedDeclaration")
    public MediaPicker(Context ctx, Fragment fragment, int title, int menu, int flags) {
        this.context = ctx;
        this.fragment = fragment;

        menuBuilder = SheetMenu.with(ctx).setTitle(title)
                .setMenu(menu)
                .setAutoCancel(true);

        createPickers(flags);
    }

    @SuppressWarnings("UnusedDeclaration")
    public MediaPicker(Context ctx, Fragment fragment, String title, int menu, int flags) {
        this.context = ctx;
        this.fragment = fragment;

        menuBuilder = SheetMenu.with(ctx).setTitle(title)
                .setMenu(menu)
                .setAutoCancel(true);

        createPickers(flags);
    }

    @SuppressWarnings("UnusedDeclaration")
    public MediaPicker(Activity ctx, int title, int menu, int flags) {
        this.context = ctx;
        this.activity = ctx;

        menuBuilder = SheetMenu.with(ctx).setTitle(title)
                .setMenu(menu)
                .setAutoCancel(true);

        createPickers(flags);
    }

    /**
     * Stores the menu id for the gallery image picker, builds the picker if no flag built it, and
     * sets its callback. A repeat call overwrites the id.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void setImagePicker(int idMenu, ImagePickerCallback callback) {
        this.idImagePicker = idMenu;
        this.flags |= FLAG_IMAGE_PICKER;

        if (imagePicker == null) {
            initImagePicker();
        }

        imagePicker.setImagePickerCallback(callback);
    }

    /**
     * Same pattern for the camera image picker, which initClick guards with the CAMERA permission
     * rather than storage.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void setCameraImagePicker(int idMenu, ImagePickerCallback callback) {
        this.idCameraImagePicker = idMenu;
        this.flags |= FLAG_CAMERA_IMAGE_PICKER;

        if (cameraImagePicker == null) {
            initCameraImagePicker();
        }

        cameraImagePicker.setImagePickerCallback(callback);
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setVideoPicker(int idMenu, VideoPickerCallback callback) {
        this.idVideoPicker = idMenu;
        this.flags |= FLAG_VIDEO_PICKER;

        if (videoPicker == null) {
            initVideoPicker();
        }

        videoPicker.setVideoPickerCallback(callback);
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setCameraVideoPicker(int idMenu, VideoPickerCallback callback) {
        this.idCameraVideoPicker = idMenu;
        this.flags |= FLAG_CAMERA_VIDEO_PICKER;

        if (cameraVideoPicker == null) {
            initCameraVideoPicker();
        }

        cameraVideoPicker.setVideoPickerCallback(callback);
    }

    /**
     * Calls the plain overload first, so cameraVideoPicker exists before its extras are set.
     * EXTRA_DURATION_LIMIT is in seconds; for example, 30 caps recording at 30 seconds.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void setCameraVideoPicker(int idMenu, VideoPickerCallback callback, int timeLimitSeconds) {
        setCameraVideoPicker(idMenu, callback);

        Bundle extras = new Bundle();
        extras.putInt(MediaStore.EXTRA_DURATION_LIMIT, timeLimitSeconds);

        cameraVideoPicker.setExtras(extras);
    }

    /**
     * Prefers the activity when one is set. Thumbnail generation is switched off for both image
     * pickers but not for the video pickers.
     */
    private void initImagePicker() {
        if (activity != null) {
            imagePicker = new ImagePicker(activity);
        } else if (fragment != null) {
            imagePicker = new ImagePicker(fragment);
        }

        imagePicker.shouldGenerateThumbnails(false);
    }

    private void initCameraImagePicker() {
        if (activity != null) {
            cameraImagePicker = new CameraImagePicker(activity);
        } else if (fragment != null) {
            cameraImagePicker = new CameraImagePicker(fragment);
        }

        cameraImagePicker.shouldGenerateThumbnails(false);
    }

    private void initVideoPicker() {
        if (activity != null) {
            videoPicker = new VideoPicker(activity);
        } else if (fragment != null) {
            videoPicker = new VideoPicker(fragment);
        }
    }

    private void initCameraVideoPicker() {
        if (activity != null) {
            cameraVideoPicker = new CameraVideoPicker(activity);
        } else if (fragment != null) {
            cameraVideoPicker = new CameraVideoPicker(fragment);
        }
    }

    /**
     * Tests each bit on its own, so any mix of flags works. Flags 0 builds nothing and leaves all
     * building to the setters.
     */
    private void createPickers(int flags){
        if((flags & FLAG_IMAGE_PICKER) == FLAG_IMAGE_PICKER){
            initImagePicker();
        }

        if((flags  & FLAG_CAMERA_IMAGE_PICKER) == FLAG_CAMERA_IMAGE_PICKER){
            initCameraImagePicker();
        }

        if((flags & FLAG_VIDEO_PICKER) == FLAG_VIDEO_PICKER){
            initVideoPicker();
        }

        if((flags & FLAG_CAMERA_VIDEO_PICKER) == FLAG_CAMERA_VIDEO_PICKER){
            initCameraVideoPicker();
        }
    }


    /**
     * The caller's listener hears every click first, whatever the item. Then the item id is
     * matched against the registered ids: the picker opens at once if its permission is held;
     * otherwise the choice is stored and the permission requested.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void initClick(ClickListener listener) {
        menuBuilder.setClick(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The storage write check is done once and shared by the gallery image and video
                // branches; the camera branches check CAMERA themselves.
                int permission = ContextCompat.checkSelfPermission(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                listener.onClick(item.getItemId());

                if(item.getItemId() == idImagePicker){
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        showAfterRequest = SHOW_IMAGE_PICKER;
                        requestPermissions(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
                    } else {
                        imagePicker.pickImage();
                    }
                } else if(item.getItemId() == idCameraImagePicker){
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {

                        showAfterRequest = SHOW_CAMERA_IMAGE_PICKER;
                        requestPermissions(new String[]{
                                Manifest.permission.CAMERA}, PERMISSION_REQUEST);
                    } else {
                        cameraImagePicker.pickImage();
                    }
                } else if(item.getItemId() == idVideoPicker){
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        showAfterRequest = SHOW_VIDEO_PICKER;
                        requestPermissions(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
                    } else {
                        videoPicker.pickVideo();
                    }
                } else if(item.getItemId() == idCameraVideoPicker){
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {

                        showAfterRequest = SHOW_CAMERA_VIDEO_PICKER;
                        requestPermissions(new String[]{
                                Manifest.permission.CAMERA}, PERMISSION_REQUEST);
                    } else {
                        cameraVideoPicker.pickVideo();
                    }
                }

                // Returning true marks the click handled, even for ids that match no picker.
                return true;
            }
        });
    }

    @SuppressWarnings("UnusedDeclaration")
    public void show() {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted. For example, write granted and read denied gives 0 + -1 = -1, which triggers
        // the request.
        int permission = (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) + ContextCompat
                .checkSelfPermission(context,
                        Manifest.permission.READ_EXTERNAL_STORAGE));

        if (permission != PackageManager.PERMISSION_GRANTED) {
            showAfterRequest = SHOW_MENU_PICKER;
            requestPermissions(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST);
        } else {
            showPicker(SHOW_MENU_PICKER);
        }
    }

    /**
     * An unknown type, such as the initial -1, matches no case and opens nothing.
     */
    private void showPicker(int type) {
        switch (type){
            case SHOW_MENU_PICKER:
                menuBuilder.show();
            break;

            case SHOW_IMAGE_PICKER:
                imagePicker.pickImage();
            break;

            case SHOW_CAMERA_IMAGE_PICKER:
                cameraImagePicker.pickImage();
            break;

            case SHOW_VIDEO_PICKER:
                videoPicker.pickVideo();
            break;

            case SHOW_CAMERA_VIDEO_PICKER:
                cameraVideoPicker.pickVideo();
            break;
        }
    }

    /**
     * The result comes back to the host's own onRequestPermissionsResult, through ActivityCompat
     * for an activity or through the fragment itself.
     */
    private void requestPermissions(String[] permissions, int request) {
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, request);
        } else if (fragment != null) {
            fragment.requestPermissions(permissions, request);
        }
    }

    /**
     * Resumes the stored action only when grantResults[0] is granted; for the pair requested in
     * show(), that is the write-storage entry. A denial or an empty result leaves nothing opened.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPicker(showAfterRequest);
            }
        }
    }

    /**
     * Nothing in this class calls this; the host must pass its activity results here so the
     * matching picker's submit receives the returned data. Results other than RESULT_OK are
     * dropped.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes used by the multipicker library
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3111) {
                imagePicker.submit(data);
            } else if (requestCode == 4222) {
                cameraImagePicker.submit(data);
            } else if (requestCode == 5333) {
                videoPicker.submit(data);
            } else if (requestCode == 6444) {
                cameraVideoPicker.submit(data);
            }
        }
    }
}
