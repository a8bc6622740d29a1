/*
 * Email login screen that sends typed credentials over the activity's socket and then routes the
 * user according to the profile the server returns. onCreateView builds the form once and wires
 * the register, login and social sign-in buttons to the activity. login emits the request; the
 * activity later calls setLoginOk or setError through the LoginAction and ErrorAction interfaces.
 * A successful login opens the profile form when required fields are missing, and the signed-in
 * flow otherwise.
 */
package com.lorredor.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.interfaces.ErrorAction;
import com.lorredor.interfaces.LoginAction;
import com.lorredor.models.User;
import com.lorredor.utils.LogUtils;
import com.lorredor.utils.Utils;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends Fragment implements ErrorAction, LoginAction {
    private static final String LOG_TAG = "LoginFragment";
    private MainActivity mainActivity;
    private View view;
    private EditText emailEditText;
    private EditText passwordEditText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.debug(LOG_TAG, "onCreateView");
        mainActivity.fragment = this;
        mainActivity.initToolbar();
        // Locked on every onCreateView, so the drawer cannot be opened while this screen is
        // visible.
        mainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The form is built once; its field values stay in the cached view until setLoginOk clears
        // them.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_login, container, false);
            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });
            Button registerButton = (Button) view.findViewById(R.id.registerButton);
            // ORs the underline flag into the existing flags so the other paint settings stay as
            // they are.
            registerButton.setPaintFlags(registerButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            registerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.fragment = new RegFragment();
                    // Moving to registration replaces the activity's current fragment before
                    // changeFragment is called.
                    mainActivity.changeFragment(true, 2);
                }
            });
            // Hides any progress left over from an earlier screen.
            mainActivity.progressLayout.setVisibility(View.GONE);
            emailEditText = (EditText) view.findViewById(R.id.emailEditText);
            passwordEditText = (EditText) view.findViewById(R.id.passwordEditText);
            passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the Done action submits; any other IME action returns false and keeps
                    // its default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        login();
                        return true;
                    }
                    return false;
                }
            });
            view.findViewById(R.id.loginButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    login();
                }
            });
            ((ImageView) view.findViewById(R.id.fbImageView)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.authFacebook();
                }
            });
            ((ImageView) view.findViewById(R.id.twImageView)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.authTwitter();
                }
            });
            ((ImageView) view.findViewById(R.id.gpImageView)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.authGoogle();
                }
            });
        }
        return view;
    }

    /**
     * Submits only when both fields hold at least one character; otherwise it does nothing and
     * shows no message.
     */
    private void login() {
        if (String.valueOf(emailEditText.getText()).length() > 0 && String.valueOf(passwordEditText.getText()).length() > 0) {
            mainActivity.progressLayout.setVisibility(View.VISIBLE);
            // Set before the emit, so the activity already knows the login method when the reply
            // arrives.
            mainActivity.authBy = "email";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("email", String.valueOf(emailEditText.getText()));
                jsonObject.put("pass", String.valueOf(passwordEditText.getText()));
                // The password is sent as typed, under the "pass" key.
                mainActivity.socket.emit("userLogin", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the form and progress, switches to the dating screen, and then may replace that
     * screen with the profile form.
     */
    @Override
    public void setLoginOk(User user) {
        emailEditText.setText("");
        passwordEditText.setText("");
        mainActivity.hideKeyboard();
        mainActivity.progressLayout.setVisibility(View.GONE);
        // The dating screen is always opened first; for an incomplete profile the form then opens
        // on top of it.
        mainActivity.fragment = new DatingFragment();
        mainActivity.changeFragment(false, -1);
        Gson gson = new GsonBuilder().create();
        // an incomplete profile has to be filled in before the user is treated as logged in
        if (user.getUserBirthday().equals("00.00.0000") || user.getUserResidence() == null || user.getUserGenderId().equals(0) || user.getUserPhoto().contains("avatar_template.png") || user.getUserPurposeId().equals(0)) {
            // The login flag is saved to Realm as false, so an incomplete profile is not stored as
            // signed in.
            mainActivity.settings.setIsLogin(false);
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(mainActivity.settings);
                realm.commitTransaction();
            } finally {
                realm.close();
            }
            Bundle bundle = new Bundle();
            // The user is passed as a JSON string; putSerializable accepts it because String is
            // Serializable.
            bundle.putSerializable("user", gson.toJson(user));
            mainActivity.fragment = new FillingFragment();
            mainActivity.fragment.setArguments(bundle);
            mainActivity.changeFragment(true, 1);
        } else {
            mainActivity.openWithAuthUser();
        }
    }

    /**
     * Hides progress so the form can be used again, then shows the message in a modal.
     */
    @Override
    public void setError(String message) {
        mainActivity.progressLayout.setVisibility(View.GONE);
        Utils.showModal(mainActivity, "Error", message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mainActivity = (MainActivity) context;
        }
    }
}
