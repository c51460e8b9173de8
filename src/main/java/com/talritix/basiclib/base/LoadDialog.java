/*
 * Modal loading dialog built from a fixed layout, with an optional text line under the spinner.
 * The constructor inflates the layout and sets the default cancel rules. The `initDialog` factory
 * then sets the message, cancelability and cancel listener in one call.
 */
package com.talritix.basiclib.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talritix.basiclib.R;

/**
 * 加载中对话框：转圈加提示文字，默认“正在加载中...”，可按返回键取消，点外部不取消
 */
public class LoadDialog extends Dialog {

    private TextView tvMessage;

    public LoadDialog(Context context) {
        super(context, R.style.basic_load_dialog);
        // Inflated with no parent, because the dialog's content view has no container yet.
        View view = LayoutInflater.from(context).inflate(R.layout.basic_load_dialog, null);
        tvMessage = (TextView) view.findViewById(R.id.basic_tv_load_message);
        setContentView(view);
        // Back key cancels by default, but touches outside the dialog do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置提示文字，为空时隐藏
     */
    public void setMessage(String message) {
        tvMessage.setText(message);
        // An empty or null message hides the text view completely, so no blank line is left under
        // the spinner.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /**
     * 创建带提示文字的加载框
     */
    public static LoadDialog initDialog(Context context, String message, boolean cancelable,
                                        DialogInterface.OnCancelListener cancelListener) {
        // The factory's `cancelable` argument overrides the constructor default of true.
        LoadDialog dialog = new LoadDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }
}
