/*
 * Password-entry dialog for payments. Calling show on any instance builds a second
 * PayInputPassDialog from the password layout and keeps it in the public dialog field. It wires
 * the forget, close and commit views, shows the dialog at three quarters of the screen width and
 * opens the soft keyboard. A commit click copies the typed text into pass on the instance show was
 * called on, so getPassword must be read from that instance, not from the returned dialog.
 */
package com.talritix.shanglvwuyou.common.pay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;

public class PayInputPassDialog extends Dialog {

    public PayInputPassDialog(Context context) {
        super(context);
    }

    public PayInputPassDialog(Context context, int theme) {

        super(context, theme);
    }
    private String pass;
    public PayInputPassDialog dialog;
    public boolean isWarring=false;

    /**
     * 创建并显示输入支付密码的对话框
     *
     * @param context
     * @return
     */
    public PayInputPassDialog show(Context context, final DialogInterface.OnClickListener leftClickListener,
                                   final DialogInterface.OnClickListener rightClickListener, boolean isWarring) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new dialog is built on every call and replaces whatever the dialog field held.
        dialog = new PayInputPassDialog(context, R.style.custom_dialog);
        // 通过layoutInflater获得具体布局
        View layout = inflater.inflate(R.layout.dialog_input_pay_password, null);

        final ClearEditText passWord = (ClearEditText) layout.findViewById(R.id.edit_password);


        TextView tv_warring = (TextView) layout.findViewById(R.id.tv_warring);
        // The parameter shadows the isWarring field, which show leaves unchanged; true reveals the
        // warning text and gives the password field a red background.
        if(isWarring){
            tv_warring.setVisibility(View.VISIBLE);

            ResourceUtils.setBackgroundDrawable(passWord,R.drawable.bg_pay_password_red,context);
        }



        TextView tv_forget = (TextView) layout.findViewById(R.id.tv_forget);

        if (null != leftClickListener) {
            tv_forget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both listeners receive Dialog.BUTTON_POSITIVE, so the which argument cannot
                    // tell forget from commit.
                    leftClickListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
                }
            });
        }

        ImageView iv_exit=(ImageView) layout.findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cancel rather than dismiss, so any cancel listener set on the dialog runs.
                dialog.cancel();
            }
        });




        TextView dialog_tv_commit = (TextView) layout.findViewById(R.id.dialog_tv_commit);
        if (null != rightClickListener) {
            dialog_tv_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text is read only here. Without a right listener nothing copies it, and
                    // getPassword keeps its earlier value, or null if nothing was ever committed.
                    pass = passWord.getText().toString();
                    rightClickListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
                }
            });
        }


        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        // The back key cancels the dialog; touches outside it do not.
        dialog.setCancelable(true);

        //自动弹出键盘
        dialog.show();
        // Size is applied after show; for example, a 1080-pixel-wide screen gives a width of 810,
        // with height wrapping the content.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (ScreenUtils.getScreenWidth(context) * 0.75);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setContentView(layout);

        passWord.setFocusable(true);
        passWord.setFocusableInTouchMode(true);
        passWord.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) passWord.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(passWord, 0);
        return dialog;
    }

    public String getPassword(){
        return pass;
    }

}
