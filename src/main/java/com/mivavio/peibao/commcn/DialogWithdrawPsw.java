/*
 * Shows a withdrawal amount and a code-entry field in a full-width, centred dialog. ButterKnife
 * fills the three view fields in onCreate, so they are null until the dialog is first shown. When
 * the CodeEditText reports that input is finished, the text is handed to the listener given to the
 * constructor, and then the dialog closes. The close icon dismisses the dialog without calling the
 * listener.
 */
package com.mivavio.peibao.commcn;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.widget.CodeEditText;

/**
 * 提现密码输入框
 */
public class DialogWithdrawPsw extends Dialog {

    @BindView(R.id.dialog_dismiss)
    ImageView dialogDismiss;
    @BindView(R.id.dialog_withdraw_money)
    TextView dialogWithdrawMoney;
    @BindView(R.id.et_psw)
    CodeEditText etPsw;

    /**
     * Called without a null check when input finishes, so a null listener throws
     * NullPointerException at that point.
     */
    private OnPswFinishListener mOnPswFinishListener;
    /**
     * Displayed exactly as passed, with no formatting or validation.
     */
    private String mMoney;

    public DialogWithdrawPsw(Context context, OnPswFinishListener listener, String money) {
        super(context, R.style.share_dialog_sty);
        mOnPswFinishListener = listener;
        mMoney = money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdraw_psw);
        // Must come after setContentView, because binding looks the ids up in the content just
        // set.
        ButterKnife.bind(this);

        // A tap outside cancels the dialog, which also skips the listener.
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();

        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams wl = window.getAttributes();
        // Stretches the window to full screen width; the theme alone does not do this.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.y = -1;
        window.setAttributes(wl);

        dialogWithdrawMoney.setText(mMoney);
        etPsw.setFocusable(true);
        etPsw.setFocusableInTouchMode(true);
        // Moves focus to the code field so typing can start without a tap.
        etPsw.requestFocus();
        etPsw.findFocus();

        etPsw.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence text, int lenght) {
                // The listener runs before dismiss, so it still sees the dialog as showing.
                mOnPswFinishListener.onPswFinishListener(text.toString());
                dismiss();
            }
        });

    }

    @OnClick(R.id.dialog_dismiss)
    public void onViewClicked() {
        dismiss();
    }

    public interface OnPswFinishListener {
        void onPswFinishListener(String psw);
    }
}
