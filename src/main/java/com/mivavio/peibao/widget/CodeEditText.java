/*
 * Reads the maximum length from the android:maxLength attribute at construction, falling back to
 * 6. On every text change, it calls the registered listener if the text length equals that
 * maximum. The callback fires again each time the text returns to that length after a deletion.
 */
package com.mivavio.peibao.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Tells its listener when the text reaches android:maxLength.
 */
public class CodeEditText extends AppCompatEditText {
    private final int mMaxLength;
    private OnTextFinishListener mListener;

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the attribute from the android namespace.
        mMaxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The null check also covers the super constructor, which can report text changes before
        // mListener is set.
        if (mListener != null && text.length() == mMaxLength) {
            mListener.onTextFinish(text, text.length());
        }
    }

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence text, int length);
    }
}
