/*
 * Drives an email sign-up screen: it collects email, password, confirmation and nickname, checks
 * them locally, and sends a "userRegister" event over the host activity's socket. setError handles
 * a failed outcome. setOk handles a successful one by emitting "userLogin" with the same email and
 * password, and setLoginOk then routes the user either to a profile-filling screen or into the
 * authenticated app. The fragment works through state it shares with its host activity: the
 * current fragment, the progress overlay, the socket and the settings. onAttach must therefore run
 * before onCreateView so that mainActivity is set. The three social buttons hand off to the
 * activity's Facebook, Twitter and Google flows.
 */
package com.lorredor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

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

public class RegFragment extends WrapperFragment implements ErrorAction, LoginAction {

    private static final String LOG_TAG = "RegFragment";
    /**
     * Assigned in onAttach only when the host is a MainActivity; every other method dereferences
     * it without a check.
     */
    private MainActivity mainActivity;
    private EditText emailEditText, passwordEditText, confirmEditText, nameEditText;
    /**
     * Cached across onCreateView calls, so the layout is inflated and its listeners are wired only
     * once; later calls return the same view.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.debug(LOG_TAG, "onCreateView");
        // Set on every call, even when the cached view is reused, so the activity points at this
        // fragment whenever it is shown again.
        mainActivity.fragment = this;
        mainActivity.initToolbar();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_reg, container, false);
            // The drawer stays locked closed on this screen; the menu area acts as a back button
            // instead of opening it.
            mainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                }
            });
            emailEditText = view.findViewById(R.id.emailEditText);
            passwordEditText = view.findViewById(R.id.passwordEditText);
            confirmEditText = view.findViewById(R.id.confirmEditText);
            nameEditText = view.findViewById(R.id.nameEditText);
            // Pressing Done on the confirmation field submits the form, the same as the button.
            confirmEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int keyCode, KeyEvent event) {
                    // The parameter named keyCode actually carries the IME action id, and that id
                    // is what is compared with IME_ACTION_DONE.
                    if (keyCode == EditorInfo.IME_ACTION_DONE) {
                        register();
                        return true;
                    }
                    // Returning false leaves every other editor action to the default handling.
                    return false;
                }
            });
            ((Button) view.findViewById(R.id.loginButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    register();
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

    @Override
    protected void init() {

    }

    @Override
    public void initUI() {

    }

    private void register() {
        if (!Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText())
                .matches()) {
            mainActivity.showMaterialDialog(getString(R.string.app_name), getString(R.string.invalid_email));
        } else if (!passwordEditText.getText().toString().equals(confirmEditText.getText().toString())) {
            mainActivity.showMaterialDialog(getString(R.string.app_name), getString(R.string.failed_confirm_password));
        } else if (String.valueOf(passwordEditText.getText()).length() < 4) {
            mainActivity.showMaterialDialog(getString(R.string.app_name), getString(R.string.failed_new_password));
        } else if (!Utils.nickPattern.matcher(nameEditText.getText()).matches()) {
            mainActivity.showMaterialDialog(getString(R.string.app_name), getString(R.string.failed_nick));
        } else if (String.valueOf(emailEditText.getText()).length() > 0
                && String.valueOf(passwordEditText.getText()).length() > 0
                && String.valueOf(confirmEditText.getText()).length() > 0
                && String.valueOf(nameEditText.getText()).length() > 0) {
            // The overlay shown here is hidden again in setError, setOk or setLoginOk.
            mainActivity.progressLayout.setVisibility(View.VISIBLE);
            mainActivity.authBy = "email";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("nickname", String.valueOf(nameEditText.getText()));
                jsonObject.put("email", String.valueOf(emailEditText.getText()));
                jsonObject.put("pass", String.valueOf(passwordEditText.getText()));
                // Both the password and its repeat are sent, not just one.
                jsonObject.put("passRepeat", String.valueOf(confirmEditText.getText()));
                Log.d("LORREDOR", "userRegister");
                mainActivity.socket.emit("userRegister", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            mainActivity.showMaterialDialog(getString(R.string.app_name), getString(R.string.fill_all_fields));
        }
    }

    @Override
    public void setError(String error) {
        // Hides the overlay before showing the error, so the form becomes usable again.
        mainActivity.progressLayout.setVisibility(View.GONE);
        Utils.showModal(mainActivity, error);
    }

    /**
     * Logs in right after registration, reading the email and password back from the fields, so
     * those fields must still hold the submitted values.
     */
    public void setOk() {
        mainActivity.progressLayout.setVisibility(View.GONE);
        mainActivity.hideKeyboard();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", String.valueOf(emailEditText.getText()));
            jsonObject.put("pass", String.valueOf(passwordEditText.getText()));
            Log.d("LORREDOR", "userLogin");
            mainActivity.socket.emit("userLogin", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setLoginOk(User user) {
        mainActivity.progressLayout.setVisibility(View.GONE);
        // An incomplete profile is sent to the filling screen first
        if (user.getUserBirthday().equals("00.00.0000")
                || user.getUserResidence() == null
                || user.getUserGenderId().equals(0)
                || user.getUserPhoto().contains("avatar_template.png")
                || user.getUserPurposeId().equals(0)) {
            // Clears the login flag and writes the whole settings object to Realm in one
            // transaction; the finally block closes the Realm instance even if the write throws.
            mainActivity.settings.setIsLogin(false);
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(mainActivity.settings);
                realm.commitTransaction();
            } finally {
                realm.close();
            }
            Gson gson = new GsonBuilder().create();
            Bundle bundle = new Bundle();
            // The user is passed as a JSON string under the key "user"; putSerializable accepts it
            // because String is Serializable.
            bundle.putSerializable("user", gson.toJson(user));
            mainActivity.fragment = new FillingFragment();
            mainActivity.fragment.setArguments(bundle);
            mainActivity.changeFragment(true, 1);
        } else {
            // A complete profile skips the filling screen entirely.
            mainActivity.openWithAuthUser();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves mainActivity null.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }
}
