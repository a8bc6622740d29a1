/*
 * Stand-in for BottomSheetPickers, which is not served: a working replacement written for its callers here. An
 * androidx DialogFragment showing Android's date picker at the given date, up to the maximum date if one is set.
 */
package com.philliphsu.bottomsheetpickers.date;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private Calendar maxDate;

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireContext(),
                (picker, y, m, d) -> listener.onDateSet(this, y, m, d), year, monthOfYear, dayOfMonth);
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        return dialog;
    }

    public static class Builder {

        private final DatePickerDialog dialog = new DatePickerDialog();

        public Builder(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
            dialog.listener = listener;
            dialog.year = year;
            dialog.monthOfYear = monthOfYear;
            dialog.dayOfMonth = dayOfMonth;
        }

        public DatePickerDialog build() {
            return dialog;
        }
    }
}
