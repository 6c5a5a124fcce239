/*
 * Shows simple choice and date dialogs and formats dates. List pickers report the chosen index.
 * The date picker reports a Date built from the chosen year, month and day.
 */
package com.mivavio.peibao.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;

import com.mivavio.peibao.ui.counselor.bean.AllCourseBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PickerUtils {

    public static void showSinglPicker(Activity activity, List<String> list, OnSingleSelectedListener listener) {
        // which is the position in list, so callers map it back through their own list.
        new AlertDialog.Builder(activity)
                .setItems(list.toArray(new String[0]), (dialog, which) -> listener.onSelectd(which))
                .show();
    }

    /**
     * Lists the course names.
     */
    public static void showDataSinglPicker(Activity activity, List<AllCourseBean> beans, OnSingleSelectedListener listener) {
        // Names keep the order of beans, so the index the listener receives also indexes beans.
        List<String> names = new ArrayList<>();
        for (AllCourseBean bean : beans) {
            names.add(bean.getName());
        }
        showSinglPicker(activity, names, listener);
    }

    public static void showTimePickerView(Activity activity, OnPickerListener listener) {
        // The dialog opens on today.
        Calendar cal = Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, day) -> {
            // DatePickerDialog gives a zero-based month, which Calendar.set also expects, so it
            // passes through unchanged. The time of day stays the moment the dialog was created.
            cal.set(year, month, day);
            listener.onSelectd(cal.getTime());
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * "yyyy-MM-dd", the birthday form the server takes.
     */
    public static String getTime(Date date) {
        // A new formatter on each call.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    public interface OnSingleSelectedListener {
        void onSelectd(int index);
    }

    public interface OnPickerListener {
        void onSelectd(Date date);
    }
}
