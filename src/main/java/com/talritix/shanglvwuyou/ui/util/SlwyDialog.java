/*
 * A centred dialog with an optional image, content text, a close icon and up to two buttons.
 * Calling show on an instance builds a new SlwyDialog with the custom_dialog style and inflates
 * slwy_dialog. It then wires the buttons, hides the parts whose inputs are empty, shows the dialog
 * and sizes its window to 80% of the screen width. The new dialog is stored in the dialog field
 * and returned; the instance that show is called on is not displayed.
 */
package com.talritix.shanglvwuyou.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;

/**
 * 自定义居中Dialog
 */

public class SlwyDialog extends Dialog {


    /**
     * Holds the dialog created by the latest show call; each call replaces it.
     */
    private SlwyDialog dialog;
    private Context context;

    public SlwyDialog(Context context) {
        super(context);
        this.context = context;
    }

    public SlwyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public SlwyDialog show(
            Context context,
            String leftString,
            final DialogInterface.OnClickListener onClickListenerLeft,
            String rightString,
            final DialogInterface.OnClickListener onClickListenerRight,
            Object ResImg,
            String content) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final SlwyDialog dialog = this.dialog = new SlwyDialog(context, R.style.custom_dialog);
        View layout = inflater.inflate(R.layout.slwy_dialog, null);
        ImageView ivExit = (ImageView) layout.findViewById(R.id.iv_exit);
        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        ImageView ivImg = (ImageView) layout.findViewById(R.id.iv_img);
        View line = layout.findViewById(R.id.view_line);
        if (ResImg != null) {
            // A non-null ResImg must be an Integer drawable resource id; any other type throws
            // ClassCastException here.
            ivImg.setImageResource((Integer) ResImg);
            ivImg.setVisibility(View.VISIBLE);
        } else {
            ivImg.setVisibility(View.GONE);
        }
        TextView tvContent = (TextView) layout.findViewById(R.id.tv_content);
        TextView dialogTvLeft = (TextView) layout.findViewById(R.id.dialog_tv_left);
        TextView dialogTvRight = (TextView) layout.findViewById(R.id.dialog_tv_right);
        if (onClickListenerLeft != null) {
            dialogTvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both buttons pass which = -1, the value of DialogInterface.BUTTON_POSITIVE,
                    // so a listener shared by both cannot tell them apart from that argument. The
                    // left button leaves the dialog open.
                    onClickListenerLeft.onClick(dialog, -1);
                }
            });
        }
        if (onClickListenerRight != null) {
            dialogTvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerRight.onClick(dialog, -1);
                    // The right button closes the dialog after its listener runs, using cancel, so
                    // any OnCancelListener fires as well.
                    dialog.cancel();
                }
            });
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            // The placeholder text is set, but the view is hidden, so it does not appear.
            tvContent.setText("内容不能为空");
            tvContent.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(leftString)) {
            dialogTvLeft.setVisibility(View.VISIBLE);
            dialogTvLeft.setText(leftString);
        } else {
            // The divider between the buttons is hidden when either button label is empty.
            line.setVisibility(View.GONE);
            dialogTvLeft.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(rightString)) {
            dialogTvRight.setVisibility(View.VISIBLE);
            dialogTvRight.setText(rightString);
        } else {
            line.setVisibility(View.GONE);
            dialogTvRight.setVisibility(View.GONE);
        }
        dialog.setContentView(layout);
        // Touching outside does not close the dialog, but the back key does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is sized after show; for example, a 1080 px screen gives a width of 864 px.
        lp.width = (int)(ScreenUtils.getScreenWidth(context) * 0.8); //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置高度
        window.setAttributes(lp);
        window.setContentView(layout);
        return dialog;

    }
}
