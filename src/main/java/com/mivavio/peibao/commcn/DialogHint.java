/*
 * Thin wrapper over AlertDialog.Builder. Each setter passes its value on and returns this for
 * chaining. create returns the built dialog without showing it. Button listeners reach AlertDialog
 * unchanged.
 */
package com.mivavio.peibao.commcn;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Message dialog with a positive and a negative button; each listener gets the dialog to dismiss.
 */
public class DialogHint {

    public static class Builder {
        private final AlertDialog.Builder mBuilder;

        public Builder(Context context) {
            mBuilder = new AlertDialog.Builder(context);
        }

        public Builder setMessage(String message) {
            mBuilder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mBuilder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mBuilder.setNegativeButton(text, listener);
            return this;
        }

        /**
         * Not shown yet; the caller must call show on the result.
         */
        public Dialog create() {
            return mBuilder.create();
        }
    }
}
