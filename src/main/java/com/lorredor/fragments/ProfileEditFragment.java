/*
 * Shows the signed-in user's profile as an editable list and sends each change back to the server.
 * On first view creation it asks the server over the activity's socket for the option lists. They
 * arrive through setProfileEdit, which builds one Edit row per profile field from the cached user
 * and gives the rows to ProfileEditAdapter. Each change the adapter reports is converted by field
 * type and passed to mainActivity.updateUserParam. onAttach must store the host activity before
 * onCreateView runs, because every later step goes through it.
 */
package com.lorredor.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorredor.R;
import com.lorredor.activities.MainActivity;
import com.lorredor.adapters.ProfileEditAdapter;
import com.lorredor.interfaces.ProfileEditAction;
import com.lorredor.listeners.ProfileEditListener;
import com.lorredor.models.Edit;
import com.lorredor.models.Param;
import com.lorredor.models.RealmString;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * setProfileEdit is the ProfileEditAction callback that receives the option lists the server
 * returns for the request sent in getProfileEdit.
 */
public class ProfileEditFragment extends Fragment implements ProfileEditAction {

    /**
     * Set in onAttach; all socket, settings, progress and navigation access goes through this host
     * reference.
     */
    private MainActivity mainActivity;

    /**
     * Kept after the first inflation so a later onCreateView returns the same tree, with its
     * adapter and data, instead of rebuilding it and asking the server again.
     */
    private View view;

    private RecyclerView recyclerView;

    private ProfileEditAdapter profileEditAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every call, including when the cached view is reused, so the activity's fragment
        // field points here whenever this screen is shown.
        mainActivity.fragment = this;
        mainActivity.initToolbar();

        // Inflation, list setup and the server request happen only while no view has been cached,
        // so once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_profile_edit, container, false);
            view.findViewById(R.id.menuLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu layout acts as a back button and leaves the screen through the
                    // activity's normal back handling.
                    mainActivity.onBackPressed();
                }
            });

            recyclerView = view.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
            recyclerView.setLayoutManager(layoutManager);
            // A null item animator turns off row change animations, so rows refresh in place when
            // their values change.
            recyclerView.setItemAnimator(null);

            getProfileEdit();
        }

        return view;
    }

    public void getProfileEdit() {
        // The progress overlay stays up and the list stays hidden until setProfileEdit reverses
        // both when the server reply arrives.
        mainActivity.progressLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        try {
            JSONObject object = new JSONObject();
            // The request carries only the session hash from settings; the reply comes back later
            // through setProfileEdit, not as a return value here.
            object.put("hash", mainActivity.settings.getHash());
            mainActivity.socket.emit("getProfileEdit", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setProfileEdit(
            List<Param> userBodies,
            List<Param> userSports,
            List<Param> userEducations,
            List<Param> userSmokes,
            List<Param> userCharacters,
            List<Param> userFavoriteColors,
            List<Param> userBeenAbroads,
            List<Param> userDatingGoal,
            List<Param> userEyes,
            List<Param> userGenders,
            List<Param> userHairs,
            List<Param> userInterests,
            List<Param> userDrinks,
            List<Param> userHobbies,
            List<Param> userReligions,
            List<Param> userMaritalStatuses,
            List<Param> userEthnicities,
            List<Param> userEnglishLevels
    ) {
        // The children options are built locally rather than taken from the server: a "–" entry
        // with an empty id, then 1 to 10 with id equal to label (for example "3" and "3"), 11
        // entries in all.
        List<Param> userChildrens = new ArrayList<>();
        Param param = new Param();
        param.setParamEn("–");
        param.setParamId("");
        userChildrens.add(param);
        for (int i = 1; i <= 10; i++) {
            param = new Param();
            param.setParamEn(String.valueOf(i));
            param.setParamId(String.valueOf(i));
            userChildrens.add(param);
        }

        mainActivity.progressLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // Each row holds the key sent to the server, a label, an input type, the current value
        // read from the cached user, and its option list, or null for free text and birthday rows.
        List<Edit> edits = new ArrayList<>();
        edits.add(new Edit("userStatus", "Status", Edit.Type.TEXT, mainActivity.settings.getUser().getUserStatus(), null));
        edits.add(new Edit("userResidenceId", "Residence", Edit.Type.CHOOSE_SINGLE, mainActivity.settings.getUser().getUserResidenceId(), userBeenAbroads));
        edits.add(new Edit("userBdate", "Birthdate", Edit.Type.CHOOSE_BDAY, mainActivity.settings.getUser().getUserBirthday(), null));
        edits.add(new Edit("userGenderId", "Gender", Edit.Type.CHOOSE_SINGLE, mainActivity.settings.getUser().getUserGenderId(), userGenders));
        edits.add(new Edit("userEyesId", "Eyes", Edit.Type.CHOOSE_SINGLE, mainActivity.settings.getUser().getUserEyesId(), userEyes));
        edits.add(new Edit("userHairId", "Hair", Edit.Type.CHOOSE_SINGLE, mainActivity.settings.getUser().getUserHairId(), userHairs));
        edits.add(new Edit("userBodyId", "Body type", Edit.Type.CHOOSE_SINGLE, mainActivity.settings.getUser().getUserBodyId(), userBodies));
        edits.add(new Edit("userWeight", "Weight", Edit.Type.TEXT, mainActivity.settings.getUser().getUserWeight(), null));
        edits.add(new Edit("userHeight", "Height", Edit.Type.TEXT, mainActivity.settings.getUser().getUserHeight(), null));
        edits.add(new Edit("userReligionId", "Religion", Edit.Type.CHOOSE_SINGLE, mainActivity.settings.getUser().getUserReligionId(), userReligions));
        edits.add(new Edit("userEducationId", "Education", Edit.Type.CHOOSE_SINGLE, mainActivity.settings.getUser().getUserEducationId(), userEducations));
        edits.add(new Edit("userOccupation", "Occupation", Edit.Type.TEXT, mainActivity.settings.getUser().getUserOccupation(), null));
        edits.add(new Edit("userSmokeId", "Smoke", Edit.Type.CHOOSE_SINGLE, mainActivity.settings.getUser().getUserSmokeId(), userSmokes));
        edits.add(new Edit("userDrinkId", "Drink", Edit.Type.CHOOSE_SINGLE, mainActivity.settings.getUser().getUserDrinkId(), userDrinks));
        edits.add(new Edit("userHobbiesId", "Hobbies", Edit.Type.CHOOSE_MULTI, mainActivity.settings.getUser().getUserHobbiesIds(), userHobbies));
        edits.add(new Edit("userFavoriteColorId", "Favorite color", Edit.Type.CHOOSE_MULTI, mainActivity.settings.getUser().getUserFavoriteColorIds(), userFavoriteColors));
        edits.add(new Edit("userSportId", "Sport", Edit.Type.CHOOSE_MULTI, mainActivity.settings.getUser().getUserSportIds(), userSports));
        edits.add(new Edit("userBeenAbroadId", "Been abroad", Edit.Type.CHOOSE_MULTI, mainActivity.settings.getUser().getUserBeenAbroadIds(), userBeenAbroads));
        edits.add(new Edit("userInterestId", "Interests", Edit.Type.CHOOSE_MULTI, mainActivity.settings.getUser().getUserInterestIds(), userInterests));
        edits.add(new Edit("userCharacterId", "Character traits", Edit.Type.CHOOSE_MULTI, mainActivity.settings.getUser().getUserCharacterIds(), userCharacters));
        edits.add(new Edit("userMaritalStatusId", "Marital status", Edit.Type.CHOOSE_SINGLE, mainActivity.settings.getUser().getUserMaritalStatusId(), userMaritalStatuses));
        edits.add(new Edit("userChildren", "Children", Edit.Type.CHOOSE_SINGLE, mainActivity.settings.getUser().getUserChildren(), userChildrens));
        edits.add(new Edit("userDatingGoalId", "Dating goal", Edit.Type.CHOOSE_MULTI, mainActivity.settings.getUser().getUserDatingGoalIds(), userDatingGoal));
        edits.add(new Edit("userEthnicityId", "Ethnicity", Edit.Type.CHOOSE_SINGLE, mainActivity.settings.getUser().getUserEthnicityId(), userEthnicities));
        edits.add(new Edit("userEnglishId", "English level", Edit.Type.CHOOSE_SINGLE, mainActivity.settings.getUser().getUserEnglishId(), userEnglishLevels));
        edits.add(new Edit("userAboutMyself", "ABOUT MYSELF", Edit.Type.TEXT, mainActivity.settings.getUser().getUserAboutMyself(), null));
        edits.add(new Edit("userAboutPartner", "ABOUT PARTNER", Edit.Type.TEXT, mainActivity.settings.getUser().getUserAboutPartner(), null));

        // The adapter also receives settings, the activity and the fragment manager; it reports
        // edits only through the listener set on the next line.
        profileEditAdapter = new ProfileEditAdapter(mainActivity.settings, edits, mainActivity, mainActivity.getSupportFragmentManager());
        profileEditAdapter.setListener(new ProfileEditListener() {
            @Override
            public void onText(Edit edit) {
                // For these types the answer is forwarded unchanged under the row's id.
                if (edit.type == Edit.Type.TEXT || edit.type == Edit.Type.CHOOSE_SINGLE || edit.type == Edit.Type.CHECKBOX) {
                    Log.d("LORREDOR", edit.id + " / " + edit.answer);
                    mainActivity.updateUserParam(edit.id, edit.answer);
                } else if (edit.type == Edit.Type.CHOOSE_BDAY) {
                    Log.d("LORREDOR", edit.id + " / " + edit.answer);
                    // dd.MM.yyyy -> yyyy-MM-dd
                    String[] birthdays = ((String) edit.answer).split("\\.");
                    // Any other shape, such as an empty answer, is dropped with no update and no
                    // message to the user.
                    if (birthdays.length != 3) return;
                    mainActivity.updateUserParam(edit.id, birthdays[2] + "-" + birthdays[1] + "-" + birthdays[0]);
                } else if (edit.type == Edit.Type.CHOOSE_MULTI) {
                    Log.d("LORREDOR", edit.id);
                    // A multi-choice answer is a RealmList of RealmString; its strings are copied
                    // in order into a JSON array, for example ids "2" and "5" become ["2","5"].
                    RealmList<RealmString> ids = (RealmList<RealmString>) edit.answer;
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < ids.size(); i++)
                        array.put(ids.get(i).getS());
                    mainActivity.updateUserParam(edit.id, array);
                }
            }
        });
        // The adapter is attached only once all rows and the listener are set, so the list never
        // shows a partial state.
        recyclerView.setAdapter(profileEditAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only Activity contexts are stored; the cast assumes the host is MainActivity and would
        // throw ClassCastException for any other activity.
        if (context instanceof Activity){
            this.mainActivity = (MainActivity) context;
        }
    }
}
