/*
 * Dialog for setting a payment password, built by the static show method. Each call creates a new
 * dialog, records it in the static dialog field, wires the close, left and right views to it, and
 * shows it at three quarters of the screen width with the keyboard open. The left view copies the
 * typed password into the static pass before calling its listener, so getPassword returns the last
 * value entered through any of these dialogs.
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

import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;

public class PaySetPassDialog extends Dialog {
    private Context context;

    public PaySetPassDialog(Context context) {
        super(context);
        this.context=context;
    }

    public PaySetPassDialog(Context context, int theme) {

        super(context, theme);
        this.context=context;
    }
    /**
     * Shared by all instances. It stays null until the first left click and keeps its value after
     * the dialog closes, because onStop does not clear it.
     */
    public static String pass;
    /**
     * The static field holds only the most recent dialog, and is cleared when that dialog stops.
     * Each dialog's listeners act on the dialog they belong to.
     */
    public static PaySetPassDialog dialog;

    @Override
    protected void onStop() {
        super.onStop();
        // For example, if A is shown and then B, A stopping leaves dialog pointing to B.
        if (dialog == this) {
            dialog = null;
        }
    }

    /**
     * 创建并显示设置支付密码的对话框
     *
     * @param context
     * @return
     */
    public static PaySetPassDialog show(Context context, final DialogInterface.OnClickListener leftClickListener,
                                   final DialogInterface.OnClickListener rightClickListener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final PaySetPassDialog current = new PaySetPassDialog(context, R.style.custom_dialog);
        dialog = current;
        // 通过layoutInflater获得具体布局
        View layout = inflater.inflate(R.layout.dialog_set_pay_password, null);

        final ClearEditText passWord = (ClearEditText) layout.findViewById(R.id.edit_password);

        TextView dialog_left_tv = (TextView) layout.findViewById(R.id.dialog_left_tv);
        TextView dialog_right_tv = (TextView) layout.findViewById(R.id.dialog_right_tv);


        ImageView iv_exit=(ImageView) layout.findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses dismiss rather than cancel, so a cancel listener does not run when this
                // icon closes the dialog.
                current.dismiss();
            }
        });


        if (null != leftClickListener) {
            dialog_left_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the left view captures the text; the right view calls its listener
                    // without touching pass.
                    pass = passWord.getText().toString();
                    leftClickListener.onClick(current, Dialog.BUTTON_POSITIVE);
                }
            });
        }
        if (null != rightClickListener) {
            dialog_right_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rightClickListener.onClick(current, Dialog.BUTTON_POSITIVE);
                }
            });
        }


        // The static field still equals current here, since nothing between its assignment and
        // this line replaces it.
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        //自动弹出键盘
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Size is applied after show; for example, a 1080-pixel-wide screen gives a width of 810,
        // with height wrapping the content.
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

    public static String getPassword(){
        return pass;
    }

}
