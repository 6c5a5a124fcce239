package com.mivavio.peibao.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftKeyboardUtil {

    /**
     * Opens the keyboard for et once it is on screen.
     */
    public static void showInput(EditText et, Context context) {
        et.requestFocus();
        et.post(() -> ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(et, InputMethodManager.SHOW_IMPLICIT));
    }
}
