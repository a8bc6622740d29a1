/*
 * Renders a profile edit form from a list of Edit entries. Each user change is written into the
 * entry's answer before the entry is passed to the listener's onText. Edit.type picks one of three
 * layouts: a free text field, a checkbox, or a read-only field that opens a picker. Picker rows
 * store parameter ids from the entry's Param list but display their English labels, and birthdays
 * are stored as a day.month.year string. The runtime type of answer depends on the entry: String
 * for text and birthday, Integer for checkbox, a param id for single choice, and a RealmList of
 * RealmString for multi choice.
 */
package com.lorredor.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.philliphsu.bottomsheetpickers.date.DatePickerDialog;
import com.lorredor.R;
import com.lorredor.listeners.ProfileEditListener;
import com.lorredor.models.Edit;
import com.lorredor.models.Param;
import com.lorredor.models.RealmString;
import com.lorredor.models.Settings;
import com.lorredor.utils.ItemViewType;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProfileEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor keeps the caller's list. Binding reads each answer and the holder listeners
     * write it back, so this list holds the form's whole state.
     */
    private List<Edit> items = new ArrayList<>();
    private Context context;
    /**
     * Every holder listener calls this without a null check, so setListener must be called before
     * the user edits anything.
     */
    private ProfileEditListener listener;
    /**
     * Used to show the birthday bottom-sheet picker.
     */
    private FragmentManager fragmentManager;
    private Settings settings;

    public ProfileEditAdapter(Settings settings, List<Edit> items, Context context, FragmentManager fragmentManager) {
        this.items = items;
        this.context = context;
        this.settings = settings;
        this.fragmentManager = fragmentManager;
    }

    public void setListener(ProfileEditListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for an unknown view type. getItemViewType only yields TEXT, CHECKBOX,
        // CITY_LIVE or CHOOSE, and this method handles all four.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ItemViewType.TEXT) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_profile_edit_text, parent, false);
            viewHolder = new ViewTextHolder(v1);
        }else if (viewType == ItemViewType.CHECKBOX) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_profile_edit_checkbox, parent, false);
            viewHolder = new ViewCheckboxHolder(v1);
        }
        else if (viewType == ItemViewType.CHOOSE || viewType == ItemViewType.CITY_LIVE) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_profile_edit_choose, parent, false);
            viewHolder = new ViewChooseHolder(v1);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // All remaining types, CHOOSE_SINGLE, CHOOSE_MULTI and CHOOSE_BDAY, share the CHOOSE
        // layout, and CITY_LIVE uses it too; bind and click then branch on Edit.type.
        if(items.get(position).type == Edit.Type.TEXT){
            return ItemViewType.TEXT;
        }else if(items.get(position).type == Edit.Type.CHECKBOX){
            return ItemViewType.CHECKBOX;
        }else if(items.get(position).type == Edit.Type.CITY_LIVE){
            return ItemViewType.CITY_LIVE;
        }else{
            return ItemViewType.CHOOSE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewTextHolder) {
            ((ViewTextHolder) viewHolder).textView.setText(items.get(position).title);
            ((ViewTextHolder) viewHolder).editText.setText((String) items.get(position).answer);
        }else if (viewHolder instanceof ViewCheckboxHolder) {
            ((ViewCheckboxHolder) viewHolder).textView.setText(items.get(position).title);

            Log.d("LORREDOR", "TITLE: "+items.get(position).title);

            // Here answer must hold an Integer. The value 1 means checked, and any other value
            // means unchecked.
            if(( (Integer)items.get(position).answer) == 1) {
                ((ViewCheckboxHolder) viewHolder).checkBox.setChecked(true);
            }else {
                ((ViewCheckboxHolder) viewHolder).checkBox.setChecked(false);
            }
        }
        else if (viewHolder instanceof ViewChooseHolder) {
            ((ViewChooseHolder) viewHolder).textView.setText(items.get(position).title);

            // CITY_LIVE rows share this holder but match none of the branches below, so only their
            // title is set.
            if(items.get(position).type == Edit.Type.CHOOSE_SINGLE) {
                String ans = "";

                // A linear scan for the param whose id equals the answer's string form, so an
                // answer of 3 matches paramId "3". The last match wins, and the field shows an
                // empty string if nothing matches.
                for(int i=0; i<items.get(position).list.size(); i++){
                    if(items.get(position).list.get(i).getParamId().equals(String.valueOf(items.get(position).answer))){
                        ans = items.get(position).list.get(i).getParamEn();
                    }
                }
                ((ViewChooseHolder) viewHolder).editText.setText(ans);
            }else if(items.get(position).type == Edit.Type.CHOOSE_MULTI) {
                // Here answer must be a RealmList of RealmString, as the multi-choice dialog
                // stores it.
                RealmList<RealmString> array_answers = (RealmList<RealmString>) items.get(position).answer;

                List<String> k = new ArrayList<>();
                // The outer loop runs over params, so labels follow the params' order, not the
                // answers' order. Example: params [1 Red, 2 Blue] and answers ["2", "1"] show
                // "Red, Blue". A duplicated answer id repeats its label.
                for(int j=0; j<items.get(position).list.size(); j++){
                    for(int i=0; i<array_answers.size(); i++){
                        if(items.get(position).list.get(j).getParamId().equals(array_answers.get(i).getS())){
                            k.add(items.get(position).list.get(j).getParamEn());
                        }
                    }
                }
                ((ViewChooseHolder) viewHolder).editText.setText(TextUtils.join(", ", k.toArray(new String[k.size()])));
            }else if(items.get(position).type == Edit.Type.CHOOSE_BDAY) {
                String answer = (String) items.get(position).answer;

                // "0.0.0" marks an unset birthday
                if(answer.equals("0.0.0")){
                    answer = "";
                }

                ((ViewChooseHolder) viewHolder).editText.setText(answer);

            }
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; the text row calls it when
     * its field loses focus.
     */
    public void hideKeyboard(View view, Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns the entry, with its current answer, at an adapter position.
     */
    public Edit getItem(int pos){
        return items.get(pos);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private class ViewTextHolder extends RecyclerView.ViewHolder {
        TextView textView;
        EditText editText;

        private ViewTextHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.textView);
            this.editText = itemView.findViewById(R.id.editText);

            // The answer is committed only when the field loses focus, not on each keystroke, so
            // nothing is written while the field keeps focus.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        hideKeyboard(v, context);
                        // Stored as a String so that the cast in onBindViewHolder holds.
                        items.get(getAdapterPosition()).answer = String.valueOf(editText.getText());
                        listener.onText(items.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    private class ViewCheckboxHolder extends RecyclerView.ViewHolder {
        TextView textView;
        CheckBox checkBox;

        private ViewCheckboxHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.textView);
            this.checkBox = itemView.findViewById(R.id.checkbox);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int check = isChecked ? 1 : 0;

                    // answer.equals(check) compares boxed Integers, so only a toggle that differs
                    // from the stored answer is saved and reported.
                    if(!items.get(getAdapterPosition()).answer.equals(check)) {
                        items.get(getAdapterPosition()).answer = isChecked ? 1 : 0;
                        listener.onText(items.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    private class ViewChooseHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView_arrow;
        EditText editText;

        private ViewChooseHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.textView);
            this.editText = itemView.findViewById(R.id.editText);
            // Not focusable, so a tap runs the click listener below instead of opening the
            // keyboard. Only binding or the pickers change this text.
            this.editText.setFocusable(false);

            this.editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type is read at click time. CITY_LIVE matches none of these branches, so
                    // tapping it does nothing here.
                    if(items.get(getAdapterPosition()).type == Edit.Type.CHOOSE_SINGLE) {
                        // This local Param list hides the adapter's items field, which is why the
                        // row's entry is reached through ProfileEditAdapter.this.items.
                        List<Param> items = ProfileEditAdapter.this.items.get(getAdapterPosition()).list;

                        // Stays -1, which preselects nothing, when the stored answer matches no
                        // param; otherwise it holds the last matching index.
                        int selected = -1;
                        List<String> data = new ArrayList<String>();
                        for(int i=0; i<items.size(); i++){
                            data.add(items.get(i).getParamEn());

                            if(items.get(i).getParamId().equals(String.valueOf(ProfileEditAdapter.this.items.get(getAdapterPosition()).answer))){
                                selected = i;
                            }
                        }

                        new MaterialDialog.Builder(context)
                                .title(ProfileEditAdapter.this.items.get(getAdapterPosition()).title)
                                .items(data.toArray(new String[data.size()]))
                                .alwaysCallSingleChoiceCallback()
                                .itemsCallbackSingleChoice(selected, new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                        // Stores the chosen param's id, not its label.
                                        // notifyItemChanged then rebinds the row so the field
                                        // shows the label.
                                        ProfileEditAdapter.this.items.get(getAdapterPosition()).answer =  items.get(which).getParamId();
                                        listener.onText(ProfileEditAdapter.this.items.get(getAdapterPosition()));
                                        notifyItemChanged(getAdapterPosition());
                                        return true;
                                    }
                                })
                                .positiveText("Ok")
                                .show();

                    }
                    else if(items.get(getAdapterPosition()).type == Edit.Type.CHOOSE_MULTI) {
                        final List<Param> items = ProfileEditAdapter.this.items.get(getAdapterPosition()).list;

                        // Indices of the params whose ids are among the stored answers; they
                        // pre-check those boxes in the dialog.
                        List<Integer> selected = new ArrayList<>();
                        RealmList<RealmString> array_answers = (RealmList<RealmString>) ProfileEditAdapter.this.items.get(getAdapterPosition()).answer;
                        List<String> data = new ArrayList<String>();
                        for(int j=0; j<items.size(); j++){
                            data.add(items.get(j).getParamEn());

                            for(int i=0; i<array_answers.size(); i++){
                                if(items.get(j).getParamId().equals(array_answers.get(i).getS())){
                                    selected.add(j);
                                }
                            }
                        }

                        new MaterialDialog.Builder(context)
                                .title(ProfileEditAdapter.this.items.get(getAdapterPosition()).title)
                                .items(data.toArray(new String[data.size()]))
                                .alwaysCallMultiChoiceCallback()
                                .itemsCallbackMultiChoice(selected.toArray(new Integer[selected.size()]), new MaterialDialog.ListCallbackMultiChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                        // A new RealmList replaces the old answer instead of
                                        // editing it. which holds the indices of all boxes now
                                        // checked, so which [0, 2] stores the ids of params 0 and
                                        // 2.
                                        RealmList<RealmString> answers = new RealmList<>();

                                        for (int i=0; i<which.length; i++){
                                            RealmString param = new RealmString();
                                            param.setS(items.get(which[i]).getParamId());
                                            answers.add(param);
                                        }

                                        ProfileEditAdapter.this.items.get(getAdapterPosition()).answer = answers;
                                        listener.onText(ProfileEditAdapter.this.items.get(getAdapterPosition()));

                                        notifyItemChanged(getAdapterPosition());
                                        return true;
                                    }
                                })
                                .positiveText("Ok")
                                .show();



                    }
                    else  if(items.get(getAdapterPosition()).type == Edit.Type.CHOOSE_BDAY){
                        // The picker opens on today's date, not on the stored birthday.
                        Calendar now = Calendar.getInstance();
                        DatePickerDialog datePickerDialog =  new DatePickerDialog.Builder(
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(com.philliphsu.bottomsheetpickers.date.DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                                        // monthOfYear is zero-based, hence the +1. Example: 5
                                        // March 1990 arrives as (1990, 2, 5) and is stored as
                                        // "5.3.1990", with no zero padding.
                                        String date_right_format = dayOfMonth + "." + (monthOfYear+1) + "." + year;

                                        // The field text is set directly and the row is not
                                        // rebound, unlike the list pickers.
                                        editText.setText(date_right_format);
                                        ProfileEditAdapter.this.items.get(getAdapterPosition()).answer = date_right_format;
                                        listener.onText(ProfileEditAdapter.this.items.get(getAdapterPosition()));
                                    }
                                },
                                now.get(Calendar.YEAR),
                                now.get(Calendar.MONTH),
                                now.get(Calendar.DAY_OF_MONTH)
                        ).build();

                        datePickerDialog.show(fragmentManager, "LORREDOR");
                    }
                }

            });

            // The arrow is tinted once with a fixed color when the holder is created.
            this.imageView_arrow = itemView.findViewById(R.id.arrowImageView);
            imageView_arrow.setColorFilter(0xDD313133);
        }
    }
}
