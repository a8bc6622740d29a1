/*
 * Collects the profile fields a user must complete (gender, birthday, nickname, email, photo,
 * country and dating purpose) and sends them over the activity's socket. onCreateView builds the
 * form once from the user JSON in the arguments, then getProfileEdit asks the server for option
 * lists. The reply arrives through setProfileEdit, which stores the country and purpose lists and
 * reveals the form. A picked photo goes to APIIntentService, whose broadcast opens the crop
 * screen, and the cropped result returns through setCropImage. The next button checks every field
 * in a fixed order before emitting, and setOk then persists the logged-in settings in Realm and
 * opens the authenticated flow.
 */
package com.lorredor.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.GsonBuilder;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.interfaces.CropAction;
import com.lorredor.interfaces.ProfileEditAction;
import com.lorredor.listeners.ClickListener;
import com.lorredor.models.Param;
import com.lorredor.models.User;
import com.lorredor.services.APIIntentService;
import com.lorredor.utils.LogUtils;
import com.lorredor.utils.MediaPicker;
import com.lorredor.utils.Utils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ProfileEditAction and CropAction, whose setProfileEdit and setCropImage are the entry
 * points for option lists and for the cropped image path.
 */
public class FillingFragment extends WrapperFragment implements ProfileEditAction, CropAction {

    private static final String LOG_TAG = "FillingFragment";

    private ScrollView scrollView;

    /**
     * Created in onCreateView. It routes gallery and camera choices to uploadPhoto, and it relies
     * on onActivityResult and onRequestPermissionsResult being forwarded to it.
     */
    private MediaPicker mediaPicker;

    /**
     * Widgets for the option that sets gender to 1. changeGender restyles them together with the
     * matching set below.
     */
    private TextView sheTextView;
    private ImageView sheImageView;
    private ImageView sheCheckImageView;
    private RelativeLayout sheLayout;

    private TextView heTextView;
    private ImageView heImageView;
    private ImageView heCheckImageView;
    private RelativeLayout heLayout;

    private EditText liveEditText;
    /**
     * Parsed from the chosen country Param id. While it is null or 0, the next button refuses to
     * submit.
     */
    private Integer residenceId;
    private EditText purposeEditText;
    /**
     * Parsed from the chosen purpose Param id, or copied from the user when nonzero. Null or 0
     * blocks submission.
     */
    private Integer purposeId;
    private EditText dayEditText;
    private EditText monthEditText;
    private EditText yearEditText;
    /**
     * Cached root view. Because onCreateView builds only when this is null, returning to the
     * fragment reuses the same widgets and keeps the entered state.
     */
    private View view;

    private SimpleDraweeView imageView;

    private User user;
    private MainActivity mainActivity;
    /**
     * Becomes true when the user already has a non-template photo or when a crop finishes.
     * Submission requires it.
     */
    private boolean photo;
    /**
     * Both lists are filled by setProfileEdit and read by the country and purpose pickers. The
     * form stays hidden until they arrive.
     */
    private List<Param> datingGoal;
    private List<Param> country;
    /**
     * 0 means no gender chosen. The first layout sets 1 and the second sets 2.
     */
    private Integer gender = 0;
    /**
     * Day.month.year text, taken from the user or built by chooseDate. It stays null until a valid
     * date exists.
     */
    private String birthday = null;
    /**
     * Local path of the last picked image. It is kept so the file can be deleted once the upload
     * broadcast returns a path.
     */
    private String pathAttachment;

    /**
     * Handles the upload result. It hides the progress layout and, only when the intent carries
     * "path", opens ImageCropRectFragment on that path with method "cropUserImage". Without a path
     * the spinner is simply hidden.
     */
    private BroadcastReceiver getImageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            mainActivity.runOnUiThread(new Runnable() {
                public void run() {
                    mainActivity.progressLayout.setVisibility(View.GONE);
                    LogUtils.debug(LOG_TAG, "getImageReceiver");
                    if (intent.hasExtra("path")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("photo", intent.getStringExtra("path"));
                        bundle.putString("title", getString(R.string.photo));
                        bundle.putString("method", "cropUserImage");
                        // The crop fragment becomes the activity's current fragment. Its result
                        // comes back through setCropImage.
                        mainActivity.fragment = new ImageCropRectFragment();
                        mainActivity.fragment.setArguments(bundle);
                        mainActivity.changeFragment(true, 1);
                        // The originally picked local file is deleted only after the crop screen
                        // has received the path from the broadcast.
                        Utils.deleteFile(mainActivity, pathAttachment);
                    }
                }
            });
        }
    };

    /**
     * Shows the broadcast's "error" text in a modal, or the generic error string when none is
     * attached, after hiding the progress layout.
     */
    private BroadcastReceiver errorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            mainActivity.runOnUiThread(new Runnable() {
                public void run() {
                    mainActivity.progressLayout.setVisibility(View.GONE);
                    if (intent.hasExtra("error"))
                        Utils.showModal(mainActivity, intent.getStringExtra("error"));
                    else
                        Utils.showModal(mainActivity, getString(R.string.error));
                }
            });
        }
    };

    @Override
    protected void init() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // These two calls run on every view creation, even when the cached view is reused, so this
        // fragment is re-registered as current and the toolbar is rebuilt.
        mainActivity.fragment = this;
        mainActivity.initToolbar();
        if (view == null) {
            // Requires a "user" argument holding User JSON. Gson maps it to the User model.
            String data = getArguments().getString("user");
            user = new GsonBuilder().create().fromJson(data, User.class);

            view = inflater.inflate(R.layout.fragment_filling, container, false);
            scrollView = (ScrollView) view.findViewById(R.id.scrollView);

            // keep the navigation drawer closed
            mainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainActivity.onBackPressed();
                }
            });

            // The fill_photo menu supplies the two action ids that select the gallery picker or
            // the camera picker below.
            mediaPicker = new MediaPicker(mainActivity, this, R.string.photo, R.menu.fill_photo);
            mediaPicker.setImagePicker(R.id.actionPhoto, new ImagePickerCallback() {
                @Override
                public void onImagesChosen(List<ChosenImage> list) {
                    // Only the first chosen image is used, so a multi-selection uploads just one
                    // file.
                    uploadPhoto(list.get(0).getOriginalPath());
                }

                @Override
                public void onError(String s) {

                }
            });
            mediaPicker.setCameraImagePicker(R.id.actionCameraPhoto, new ImagePickerCallback() {
                @Override
                public void onImagesChosen(List<ChosenImage> list) {
                    uploadPhoto(list.get(0).getOriginalPath());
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

            sheImageView = (ImageView) view.findViewById(R.id.sheImageView);
            heImageView = (ImageView) view.findViewById(R.id.heImageView);
            sheTextView = (TextView) view.findViewById(R.id.sheTextView);
            heTextView = (TextView) view.findViewById(R.id.heTextView);
            sheCheckImageView = (ImageView) view.findViewById(R.id.sheCheckImageView);
            heCheckImageView = (ImageView) view.findViewById(R.id.heCheckImageView);
            sheLayout = (RelativeLayout) view.findViewById(R.id.sheLayout);
            heLayout = (RelativeLayout) view.findViewById(R.id.heLayout);

            // A zero id from the user is treated as unset, so gender stays 0 and purposeId stays
            // null.
            if (user.getUserGenderId() != 0)
                gender = user.getUserGenderId();

            if (user.getUserPurposeId() != 0)
                purposeId = user.getUserPurposeId();

            // Called before the click listeners are set so that a preselected gender is already
            // highlighted when the form opens.
            changeGender();

            sheLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gender = 1;
                    changeGender();
                }
            });

            heLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gender = 2;
                    changeGender();
                }
            });

            final EditText emailEditText = (EditText) view.findViewById(R.id.emailEditText);
            emailEditText.setText(user.getUserEmail());

            LinearLayout emailLayout = (LinearLayout) view.findViewById(R.id.emailLayout);
            // The email row is shown only for two authBy values. When it is hidden, the prefilled
            // email text is still checked and sent on submit.
            if (mainActivity.authBy.equals("twitter") || mainActivity.authBy.equals("facebook")) {
                emailLayout.setVisibility(View.VISIBLE);
            } else
                emailLayout.setVisibility(View.GONE);

            dayEditText = (EditText) view.findViewById(R.id.dayEditText);
            // Not focusable, so no keyboard opens and a tap goes straight to chooseDate. All three
            // date fields open the same picker and are filled together.
            dayEditText.setFocusable(false);
            dayEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseDate();
                }
            });
            monthEditText = (EditText) view.findViewById(R.id.monthEditText);
            monthEditText.setFocusable(false);
            monthEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseDate();
                }
            });
            yearEditText = (EditText) view.findViewById(R.id.yearEditText);
            yearEditText.setFocusable(false);
            yearEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseDate();
                }
            });
            // "00.00.0000" marks a missing birthday. In that case birthday stays null and the
            // birthday check blocks submission.
            if (user.getUserBirthday() != null && !user.getUserBirthday().equals("00.00.0000")) {
                birthday = user.getUserBirthday();
                Log.d("LORREDOR", "birthday: " + birthday);
                // The dot is escaped because split takes a regex. The stored value must have three
                // dot-separated parts to fill day, month and year.
                String[] value = birthday.split("\\.");
                dayEditText.setText(value[0]);
                monthEditText.setText(value[1]);
                yearEditText.setText(value[2]);
            }

            imageView = (SimpleDraweeView) view.findViewById(R.id.imageView);
            if (user.getUserPhoto() != null) {
                // The template avatar counts as no photo, so photo stays false and the user must
                // upload one.
                if (!user.getUserPhoto().contains("avatar_template.png")) {
                    photo = true;
                    imageView.setImageURI(user.getUserPhoto());
                }
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mediaPicker.show();
                }
            });

            LinearLayout nicknameLayout = (LinearLayout) view.findViewById(R.id.nicknameLayout);
            // The nickname row is visible for three authBy values. The nickname is required and
            // sent whether or not it is visible.
            if (mainActivity.authBy.equals("twitter") || mainActivity.authBy.equals("google") || mainActivity.authBy.equals("facebook")) {
                nicknameLayout.setVisibility(View.VISIBLE);
            } else
                nicknameLayout.setVisibility(View.GONE);

            final EditText nicknameEditText = (EditText) view.findViewById(R.id.nicknameEditText);
            if (user.getUserNickname() != null) {
                nicknameEditText.setText(user.getUserNickname());
            } else
                nicknameEditText.setText(user.getUserEmail().split("@")[0]);

            liveEditText = (EditText) view.findViewById(R.id.liveEditText);
            liveEditText.setFocusable(false);

            liveEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the labels from the English names and preselects the entry whose id
                    // string equals residenceId. When residenceId is unset, -1 is compared, so no
                    // entry is preselected.
                    final List<Param> params = country;
                    List<String> items = new ArrayList<String>();
                    int selected = -1;
                    for (int i = 0; i < params.size(); i++) {
                        items.add(params.get(i).getParamEn());
                        if (params.get(i).getParamId().equals(String.valueOf(residenceId != null && residenceId != 0 ? residenceId : -1)))
                            selected = i;
                    }
                    new MaterialDialog.Builder(mainActivity)
                            .title("Country")
                            .items(items.toArray(new String[items.size()]))
                            .itemsCallbackSingleChoice(selected, new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                    // A callback without a selection is rejected and leaves
                                    // residenceId and the field untouched.
                                    if (which == -1)
                                        return false;
                                    // The chosen Param's id string becomes the numeric
                                    // residenceId, and its label is shown in the field.
                                    residenceId = Integer.parseInt(params.get(which).getParamId());
                                    liveEditText.setText(String.valueOf(text));
                                    return true;
                                }
                            })
                            .positiveText("Ok")
                            .show();
                }
            });

            purposeEditText = (EditText) view.findViewById(R.id.purposeEditText);
            purposeEditText.setFocusable(false);
            purposeEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mirrors the country picker, using the datingGoal list and purposeId.
                    final List<Param> params = datingGoal;
                    List<String> items = new ArrayList<String>();
                    int selected = -1;
                    for (int i = 0; i < params.size(); i++) {
                        items.add(params.get(i).getParamEn());
                        if (params.get(i).getParamId().equals(String.valueOf(purposeId != null && purposeId != 0 ? purposeId : -1)))
                            selected = i;
                    }
                    new MaterialDialog.Builder(mainActivity)
                            .title("Purpose")
                            .items(items.toArray(new String[items.size()]))
                            .itemsCallbackSingleChoice(selected, new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                    if (which == -1)
                                        return false;
                                    purposeId = Integer.parseInt(params.get(which).getParamId());
                                    purposeEditText.setText(String.valueOf(text));
                                    return true;
                                }
                            })
                            .positiveText("Ok")
                            .show();
                }
            });

            view.findViewById(R.id.nextLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The checks run top to bottom and stop at the first failure, whose message is
                    // shown. Only when all seven pass does the progress layout appear and the data
                    // get emitted.
                    if (emailEditText.getText().toString().length() == 0)
                        Utils.showModal(mainActivity, "E-mail is a required field");
                    else if (gender == 0)
                        Utils.showModal(mainActivity, "Gender is a required field");
                    else if (birthday == null)
                        Utils.showModal(mainActivity, "Birthday is a required field");
                    else if (nicknameEditText.getText().toString().length() == 0)
                        Utils.showModal(mainActivity, "Nick name is a required field");
                    else if (!photo)
                        Utils.showModal(mainActivity, "Photo is a required field");
                    else if (residenceId == null || residenceId == 0)
                        Utils.showModal(mainActivity, "Country is a required field");
                    else if (purposeId == null || purposeId == 0)
                        Utils.showModal(mainActivity, "Purpose is a required field");
                    else {
                        mainActivity.progressLayout.setVisibility(View.VISIBLE);
                        try {
                            JSONObject data = new JSONObject();
                            // The session hash from settings authenticates the request, as it does
                            // in getProfileEdit.
                            data.put("hash", mainActivity.settings.getHash());
                            data.put("nickname", nicknameEditText.getText().toString());
                            data.put("email", emailEditText.getText().toString());
                            // birthday is day.month.year without zero padding when it comes from the
                            // picker. For example, "5.3.1990" sends bDay "5", bMounth "3" and
                            // bYear "1990".
                            String[] value = birthday.split("\\.");
                            data.put("bDay", value[0]);
                            data.put("bMounth", value[1]);
                            data.put("bYear", value[2]);
                            // Residence is sent as a string, while purpose and gender are sent as
                            // numbers.
                            data.put("residence", String.valueOf(residenceId));
                            data.put("purpose", purposeId);
                            data.put("gender", gender);
                            Log.d("LORREDOR", "userRegisterExtendedApp: " + data.toString());
                            // Nothing in this handler hides the progress layout again. setOk hides
                            // it once registration is accepted.
                            mainActivity.socket.emit("userRegisterExtendedApp", data.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Requests the option lists last, after every widget that setProfileEdit writes to has
            // been bound.
            getProfileEdit();
        }

        return view;
    }

    /**
     * Resets both options to the outlined style and then fills the one matching gender. With
     * gender 0 both stay outlined.
     */
    private void changeGender() {

        sheLayout.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.bg_button_with_border_main));
        sheTextView.setTextColor(Utils.getColor(mainActivity, R.color.colorMain));
        sheImageView.setColorFilter(Utils.getColor(mainActivity, R.color.colorMain));
        sheCheckImageView.setColorFilter(Utils.getColor(mainActivity, R.color.colorMain));
        sheCheckImageView.setImageResource(R.drawable.checkbox);

        heLayout.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.bg_button_with_border_main));
        heTextView.setTextColor(Utils.getColor(mainActivity, R.color.colorMain));
        heImageView.setColorFilter(Utils.getColor(mainActivity, R.color.colorMain));
        heCheckImageView.setColorFilter(Utils.getColor(mainActivity, R.color.colorMain));
        heCheckImageView.setImageResource(R.drawable.checkbox);

        if (gender == 2) {
            heLayout.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.bg_button_main));
            heTextView.setTextColor(Color.WHITE);
            heImageView.setColorFilter(Color.WHITE);
            heCheckImageView.setColorFilter(null);
            heCheckImageView.setImageResource(R.drawable.checkbox_selected_with_bg);
        } else if (gender == 1) {
            sheLayout.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.bg_button_main));
            sheTextView.setTextColor(Color.WHITE);
            sheImageView.setColorFilter(Color.WHITE);
            sheCheckImageView.setColorFilter(null);
            sheCheckImageView.setImageResource(R.drawable.checkbox_selected_with_bg);
        }

    }

    /**
     * Hides the form and shows progress until setProfileEdit reverses both. This keeps the pickers
     * unreachable before their lists exist.
     */
    public void getProfileEdit() {
        mainActivity.progressLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        try {
            JSONObject data = new JSONObject();
            data.put("hash", mainActivity.settings.getHash());
            mainActivity.socket.emit("getProfileEdit", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the path so the file can be deleted later, then starts APIIntentService with the
     * upload action. Results arrive only through the receivers added in registerReceivers.
     */
    void uploadPhoto(String path) {
        this.pathAttachment = path;
        mainActivity.progressLayout.setVisibility(View.VISIBLE);
        Intent intent = new Intent(mainActivity, APIIntentService.class);
        intent.setAction("action_profile_upload_image");
        intent.putExtra("path", path);
        mainActivity.startService(intent);
    }

    /**
     * Marks the settings as logged in and writes them with copyToRealmOrUpdate in one transaction,
     * then opens the authenticated screen.
     */
    public void setOk() {
        mainActivity.progressLayout.setVisibility(View.GONE);
        mainActivity.settings.setIsLogin(true);
        // The default Realm instance must be closed, so the finally block closes it even when the
        // copy or commit throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(mainActivity.settings);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
        mainActivity.openWithAuthUser();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button acts as back, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            mainActivity.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both receivers are not exported, so they accept only broadcasts from this app. Each call
     * must be balanced by unregisterReceivers, because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    @Override
    public void registerReceivers() {
        ContextCompat.registerReceiver(mainActivity, getImageReceiver, new IntentFilter("com.youproud.get_profile_image"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(mainActivity, errorReceiver, new IntentFilter("com.youproud.error_message"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void unregisterReceivers() {
        mainActivity.unregisterReceiver(getImageReceiver);
        mainActivity.unregisterReceiver(errorReceiver);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the hosting activity is MainActivity. Any other Activity throws
        // ClassCastException here.
        if (context instanceof Activity) mainActivity = (MainActivity) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results reach the picker, so a cancelled gallery or camera pick never
        // triggers its callbacks.
        if (resultCode == Activity.RESULT_OK) {
            mediaPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only the picker's request code is forwarded to it. Every other code goes to the default
        // handling.
        switch (requestCode) {
            // permission request issued by the media picker
            case MediaPicker.PERMISSION_REQUEST:
                mediaPicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void initUI() {

    }

    /**
     * Opens a bottom-sheet date picker that starts on 1990 with today's month and day and cannot
     * go past today. The month is zero-based, so picking 28 December 2000 gives monthOfYear 11,
     * the month field shows "12" and birthday becomes "28.12.2000".
     */
    public void chooseDate() {
        Calendar now = Calendar.getInstance();
        com.philliphsu.bottomsheetpickers.date.DatePickerDialog dialog = new com.philliphsu.bottomsheetpickers.date.DatePickerDialog.Builder(new com.philliphsu.bottomsheetpickers.date.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(com.philliphsu.bottomsheetpickers.date.DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                dayEditText.setText(String.valueOf(dayOfMonth));
                monthEditText.setText(String.valueOf(monthOfYear + 1));
                yearEditText.setText(String.valueOf(year));
                birthday = dayOfMonth + "." + (monthOfYear + 1) + "." + year;
            }
        }, 1990, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).build();
        dialog.setMaxDate(now);
        dialog.show(mainActivity.getSupportFragmentManager(), "LORREDOR");
    }

    /**
     * Marks the photo as present and clears Fresco's caches so the same URI is fetched again
     * rather than shown from cache. The result is appended to a fixed server base to form the
     * image URI.
     */
    @Override
    public void setCropImage(String result) {
        photo = true;
        mainActivity.progressLayout.setVisibility(View.GONE);
        Fresco.getImagePipeline().clearCaches();
        imageView.setImageURI(Uri.parse("https://m.dating.example:6010" + result));
    }

    /**
     * Uses only the country and datingGoal lists out of all those received. It stores them for the
     * pickers and shows the form.
     */
    @Override
    public void setProfileEdit(List<Param> lang, List<Param> nationality, List<Param> status, List<Param> children, List<Param> offspring, List<Param> height, List<Param> country, List<Param> datingGoal, List<Param> eyeColor, List<Param> hairColor, List<Param> bodyType, List<Param> smoke, List<Param> education, List<Param> profession, List<Param> initialConditions, List<Param> relocation, List<Param> involvementInScenario, List<Param> proposedTerms) {
        mainActivity.progressLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        this.datingGoal = datingGoal;
        this.country = country;
        for (int i = 0; i < country.size(); i++)
            if (country.get(i).getParamEn().equals(user.getUserResidence() != null ? user.getUserResidence() : "")) {
                liveEditText.setText(country.get(i).getParamEn());
                residenceId = Integer.parseInt(country.get(i).getParamId());
                break;
            }
        for (int i = 0; i < datingGoal.size(); i++)
            if (datingGoal.get(i).getParamId().equals(String.valueOf(user.getUserPurposeId()))) {
                purposeEditText.setText(datingGoal.get(i).getParamEn());
                purposeId = Integer.parseInt(datingGoal.get(i).getParamId());
                break;
            }
    }
}
