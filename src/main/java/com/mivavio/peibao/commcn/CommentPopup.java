/*
 * Builds a bottom-anchored input dialog with one text field and a confirm button, and passes the
 * trimmed text to a registered listener. The constructor does all the setup, including widening
 * the window to the display width and asking for the soft keyboard. Callers only need to set the
 * listener and call show.
 */
package com.mivavio.peibao.commcn;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.utils.SoftKeyboardUtil;

public class CommentPopup {

    private Context context;
    private Dialog dialog;

    private OnInputComfirmListener onInputComfirmListener;
    public EditText etInput;
    private TextView tvComfirm;
    private int smooth;

    /**
     * inputType is used only as the hint text of the input field.
     */
    public CommentPopup( Context context,String inputType) {
        this.context=context;
        View view=LayoutInflater.from(context).inflate(R.layout.popup_comment,null);
        etInput=view.findViewById(R.id.et_input);
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();
        etInput.setHint(inputType);
        tvComfirm=view.findViewById(R.id.tv_comfirm);
        dialog=new Dialog(context,R.style.PopupDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager wm = dialog.getWindow().getWindowManager();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        Display d = wm.getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);//将尺寸存入到point中
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The width is the full pixel width of the default display as filled in by getSize, so the
        // dialog spans the screen edge to edge.
        lp.width = point.x;//这便是设置窗口的宽度
        dialog.getWindow().setAttributes(lp);
        // Pan mode shifts the window up instead of resizing it when the keyboard opens, so the
        // input field stays in view.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only text is ignored and the dialog stays open. With no
                // listener set, confirm does nothing, not even dismiss.
                if(onInputComfirmListener!=null&&!TextUtils.isEmpty(etInput.getText().toString().trim())){
                    onInputComfirmListener.onInputComfirm(etInput.getText().toString().trim());
                dialog.dismiss();}
            }
        });

        // The keyboard is requested here in the constructor, before show() has been called.
        SoftKeyboardUtil.showInput(etInput,context);

    }

    public void setOnInputComfirmListener(OnInputComfirmListener listener) {
        this.onInputComfirmListener = listener;
    }

    public void show() {
        dialog.show();
    }

    public interface OnInputComfirmListener {

        void onInputComfirm(String content);
    }


}
