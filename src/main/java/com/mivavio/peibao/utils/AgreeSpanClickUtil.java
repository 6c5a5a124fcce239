/*
 * Turns the two bracketed agreement names inside text into clickable spans, each launching
 * AgreementActivity with its own type extra, and puts the result in a TextView.
 */
package com.mivavio.peibao.utils;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.mivavio.peibao.ui.login.activity.AgreementActivity;

public class AgreeSpanClickUtil {

    /**
     * Shows text in tv with each 《用户协议》 opening AgreementActivity type 0 and each 《隐私政策》 type 1.
     */
    public static void setClickTextViews(Context context, String text, TextView tv) {
        SpannableString ss = new SpannableString(text);
        String[] names = {"《用户协议》", "《隐私政策》"};
        for (int i = 0; i < names.length; i++) {
            // A per-iteration copy is needed because the anonymous ClickableSpan can capture only
            // an effectively final local, not the loop index.
            int type = i;
            // Searching again from s + 1 finds every occurrence; text holding the first name twice
            // gets two spans, both with type 0. A name that is absent gives indexOf -1 and no
            // span.
            for (int s = text.indexOf(names[i]); s >= 0; s = text.indexOf(names[i], s + 1)) {
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        context.startActivity(new Intent(context, AgreementActivity.class).putExtra("type", type));
                    }
                }, s, s + names[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv.setText(ss);
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
