/*
 * Dialog that collects a payment password. The caller supplies the forget-password and commit
 * actions, and a close button dismisses the dialog. show() inflates the layout into a second
 * PayPasswordDialog built with the custom_dialog style, sizes that window to 90% of screen width,
 * and opens the soft keyboard on the password field. The password view is stored on the instance
 * show() was called on, so getPassword() must be called on that instance, and only after show().
 */
package com.talritix.shanglvwuyou.common.pay.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;

public class PayPasswordDialog extends Dialog {

    private Context context;
    /**
     * The dialog actually displayed by show(); this instance only builds it and keeps references
     * to its views.
     */
    private PayPasswordDialog dialog;
    private ClearEditText passWord;
    private TextView tvForgetPassword;
    private TextView tvCommit;

    private boolean isSetPwd;

    public PayPasswordDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PayPasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected PayPasswordDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    public PayPasswordDialog show(View.OnClickListener forgetClick, View.OnClickListener payClick) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialog = new PayPasswordDialog(context, R.style.custom_dialog);
        View layout = inflater.inflate(R.layout.dialog_pay_password, null);
        passWord = (ClearEditText) layout.findViewById(R.id.edit_password);

        tvForgetPassword = layout.findViewById(R.id.tv_forget);
        tvForgetPassword.setOnClickListener(forgetClick);

        tvCommit = layout.findViewById(R.id.commit);
        tvCommit.setOnClickListener(payClick);

        View close = layout.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        // Tapping outside does not close the dialog, but the back key still cancels it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        // Window attributes are adjusted on the displayed dialog's window after it is shown.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        double width = ScreenUtils.getScreenWidth(context);
        // The width is 90% of the screen width, truncated to an int: a 1080-pixel screen gives
        // 972.
        lp.width = (int) (width * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setContentView(layout);

        // The field is made focusable and given focus before showSoftInput, so the keyboard opens
        // for it at once.
        passWord.setFocusable(true);
        passWord.setFocusableInTouchMode(true);
        passWord.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) passWord.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(passWord, 0);

        return dialog;
    }

    /**
     * Reads the field bound in show(); before show() runs, passWord is null and this call throws.
     */
    public String getPassword() {
        return passWord.getText().toString();
    }
}
