/*
 * Builds and shows alert dialogs through static helpers, each taking the Context the dialog is
 * attached to. Most helpers fill a CommonTipDialog.Builder with a title, a message and up to two
 * labelled buttons, then create and show the dialog in one call. A few return the dialog or
 * builder so the caller keeps a handle on it. Other helpers inflate a layout into a plain Dialog
 * and wire its single button to dismiss it. The only shared state is the static instance held for
 * getInstance; none of the static helpers read it.
 */
package com.talritix.basiclib.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.basiclib.R;
import com.talritix.basiclib.view.CommonTipDialog;
import com.talritix.shanglvwuyou.main.util.NoticeTipDialog;

public class DialogUtil {

    /**
     * Singleton slot filled lazily by getInstance; stays null until the first call.
     */
    public static DialogUtil dialog;
    /**
     * Set to an application context when created through getInstance, or to whatever the
     * constructor was given otherwise.
     */
    public Context context;

    public DialogUtil(Context context) {
        this.context = context;
    }

    /**
     * Keeps the first instance created, holding the application context of the first caller, so
     * the context passed on later calls is ignored.
     */
    public static DialogUtil getInstance(Context context) {
        if (dialog == null) {
            dialog = new DialogUtil(context.getApplicationContext());
        }
        return dialog;
    }

    /**
     * Same setup as the four-argument showDialog but returns the dialog unshown, so the caller
     * decides when to call show() and can keep the reference.
     */
    public static CommonTipDialog createDialog(Context context, String title, String content, DialogInterface.OnClickListener dialogInterface) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        // The left button gets the fixed cancel label and a null listener, so only the right
        // button runs caller code.
        builder.setLeftBtn("取消", null);
        builder.setRightBtn("确定", dialogInterface);
        return builder.create();
    }

    public static void showDialog(Context context, String title, String content, DialogInterface.OnClickListener dialogInterface) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn("取消", null);
        builder.setRightBtn("确定", dialogInterface);
        builder.create().show();
    }

    /**
     * Accepts a SpannableStringBuilder so the message can carry styled spans instead of plain
     * text.
     */
    public static void showDialog(Context context, String title, SpannableStringBuilder content, String leftBtnName, DialogInterface.OnClickListener leftDialogInterface, String RightBtnName, DialogInterface.OnClickListener rightDialogInterface) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn(leftBtnName, leftDialogInterface);
        builder.setRightBtn(RightBtnName, rightDialogInterface);
        builder.create().show();
    }


    public static void showDialog(Context context, String title, String content, String leftBtnName, DialogInterface.OnClickListener leftDialogInterface, String RightBtnName, DialogInterface.OnClickListener rightDialogInterface) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn(leftBtnName, leftDialogInterface);
        builder.setRightBtn(RightBtnName, rightDialogInterface);
        builder.create().show();
    }

    /**
     * Uses CommonTitleContentDialog, whose builder takes two separate message strings rather than
     * one.
     */
    public static void showDialog(Context context, String title, String message1, String message2, String leftBtnName, DialogInterface.OnClickListener leftDialogInterface, String RightBtnName, DialogInterface.OnClickListener rightDialogInterface) {
        CommonTitleContentDialog.Builder builder = new CommonTitleContentDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage1(message1);
        builder.setMessage2(message2);
        builder.setLeftBtn(leftBtnName, leftDialogInterface);
        builder.setRightBtn(RightBtnName, rightDialogInterface);
        builder.create().show();
    }

    /**
     * The extra boolean is handed to setClosable before the buttons are set.
     */
    public static void showDialog(Context context, boolean colseble, String title, String content, String leftBtnName, DialogInterface.OnClickListener leftDialogInterface, String RightBtnName, DialogInterface.OnClickListener rightDialogInterface) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setClosable(colseble);
        builder.setLeftBtn(leftBtnName, leftDialogInterface);
        builder.setRightBtn(RightBtnName, rightDialogInterface);
        builder.create().show();
    }

    /**
     * @param context
     * @param title       窗口标题
     * @param content     窗口内容
     */
    public static void showMsg(final Context context, String title, String content) {
        // A plain Dialog with a rounded-corner style; the inflated layout supplies its own title
        // view, so setTitle and the text_title view both receive the title.
        final Dialog dialog = new Dialog(context, R.style.dialog_round_corner);
        dialog.setTitle(title);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_main, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.text_title);
        TextView tvContent = (TextView) view.findViewById(R.id.text_content);
        TextView tvButton = (TextView) view.findViewById(R.id.text_button);
        tvTitle.setText(title);
        // ScrollingMovementMethod lets a long message scroll inside the TextView instead of being
        // cut off.
        tvContent.setMovementMethod(new ScrollingMovementMethod());
        tvContent.setText(content);
        tvButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    public static void showInsurenceMsg(final Context context, String title,
                                        String content) {
        // Uses a transparent variant of the rounded-corner style so the full-screen layout below
        // draws without a dialog frame.
        final Dialog dialog = new Dialog(context, R.style.dialog_round_corner_transparent);
        dialog.setTitle(title);

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_insurance, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.text_title);
        TextView tvContent = (TextView) view.findViewById(R.id.text_content);
        ImageView tvButton = (ImageView) view.findViewById(R.id.text_button);
        tvTitle.setText(title);
        tvContent.setMovementMethod(new ScrollingMovementMethod());
        tvContent.setText(content);
        tvButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        // The window attributes are changed after setContentView so the content is laid out at the
        // full MATCH_PARENT size.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // The translucent status and navigation flags exist only from KitKat on, so older versions
        // fall back to FLAG_FULLSCREEN to hide the status bar instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        dialog.show();
    }

    /**
     * Same as the seven-argument showDialog, except the message text is aligned left through the
     * builder.
     */
    public static void showDialogOnContentLeft(Context context, String title, String content, String leftBtnName, DialogInterface.OnClickListener leftDialogInterface, String RightBtnName, DialogInterface.OnClickListener rightDialogInterface) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn(leftBtnName, leftDialogInterface);
        builder.setRightBtn(RightBtnName, rightDialogInterface);
        // create() runs before setTextContentGravyLeft, so the alignment call is made on the
        // builder after the dialog already exists.
        CommonTipDialog dialog = builder.create();
        builder.setTextContentGravyLeft();
        dialog.show();
    }

    /**
     * Variant of showMsg with fixed grey text colours, a train_err button background and no
     * scrolling on the content.
     */
    public static void showTrainErrMsg(final Context context, String title, String content, DialogInterface.OnDismissListener listener) {
        final Dialog dialog = new Dialog(context, R.style.dialog_round_corner);
        dialog.setTitle(title);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_main, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.text_title);
        tvTitle.setTextColor(Color.parseColor("#303030"));
        TextView tvContent = (TextView) view.findViewById(R.id.text_content);
        TextView tvButton = (TextView) view.findViewById(R.id.text_button);
        tvButton.setBackgroundResource(R.drawable.train_err);
        tvContent.setTextColor(Color.parseColor("#626262"));
        tvTitle.setText(title);
        tvContent.setText(content);
        // The button's click calls dismiss(), so this listener fires on a button press as well as
        // on any other dismissal.
        dialog.setOnDismissListener(listener);
        tvButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is shown before its window width and content view are set.
        dialog.show();
        Window window = dialog.getWindow();
        int weight = ScreenUtils.getScreenWidth(context);
        WindowManager.LayoutParams p = window.getAttributes();
        // Width is 90% of the screen width, truncated to int: a 1080-pixel screen gives 972.
        p.width = (int) (weight * 0.9);
        window.setAttributes(p); //设置生效
        dialog.setContentView(view);
    }

    /**
     * Shows content under a fixed warning title; no title parameter is taken and dialog.setTitle
     * is not called.
     */
    public static void showWorring(final Context context, String content) {
        final Dialog dialog = new Dialog(context, R.style.dialog_round_corner);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_worring, null);
        TextView title = (TextView) view.findViewById(R.id.text_title);
        title.setText("警告！");
        TextView tvContent = (TextView) view.findViewById(R.id.text_content);
        TextView tvButton = (TextView) view.findViewById(R.id.text_button);
        tvContent.setText(content);
        tvButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    public static void showDialogOneButton(Context context, String title, String content, DialogInterface.OnClickListener dialogInterface) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        // Passes null for both the left button's label and its listener; only the right button
        // carries a label and an action.
        builder.setLeftBtn(null, null);
        builder.setRightBtn("确定", dialogInterface);
        builder.create().show();
    }

    public static void showDialogOneButton(Context context, String title, String btnName, String content, DialogInterface.OnClickListener dialogInterface) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn(null, null);
        builder.setRightBtn(btnName, dialogInterface);
        builder.create().show();
    }

    /**
     * Uses NoticeTipDialog, which has a single positive button.
     */
    public static void showNoticeDialog(Context context, String title, String btnName, String content, final DialogInterface.OnClickListener listener) {
        NoticeTipDialog.Builder builder = new NoticeTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveBtn(btnName, listener);
        builder.create().show();
    }

    public static void showDialog(Context context, String title, String content, String leftBtnName, DialogInterface.OnClickListener leftDialogInterface, String RightBtnName, DialogInterface.OnClickListener rightDialogInterface, boolean isOutSideDismiss) {
        // isOutSideDismiss is passed both to the builder constructor and to setClosable, so one
        // flag drives both settings.
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context, isOutSideDismiss);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn(leftBtnName, leftDialogInterface);
        builder.setRightBtn(RightBtnName, rightDialogInterface);
        builder.setClosable(isOutSideDismiss);
        builder.create().show();
    }

    /**
     * Configures the builder like the eight-argument showDialog and calls create(), but returns
     * the builder and shows nothing.
     */
    public static CommonTipDialog.Builder showBuikderDialog(Context context, String title, String content, String leftBtnName, DialogInterface.OnClickListener leftDialogInterface, String RightBtnName, DialogInterface.OnClickListener rightDialogInterface, boolean isOutSideDismiss) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context, isOutSideDismiss);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn(leftBtnName, leftDialogInterface);
        builder.setRightBtn(RightBtnName, rightDialogInterface);
        builder.setClosable(isOutSideDismiss);
        builder.create();
        return builder;
    }

    public static CommonTipDialog showDialogTwo(Context context, String title, String content, String leftBtnName, DialogInterface.OnClickListener leftDialogInterface, String RightBtnName, DialogInterface.OnClickListener rightDialogInterface) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn(leftBtnName, leftDialogInterface);
        builder.setRightBtn(RightBtnName, rightDialogInterface);
        CommonTipDialog dialog = builder.create();
        // Both flags are turned off, so neither an outside touch nor the back key closes the
        // dialog; the dialog is returned so the caller can dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Shows an image-and-text dialog with no buttons set.
     */
    public static void showDialog(Context context, String title, String content,int imgResId,  boolean isOutSideDismiss, DialogInterface.OnCancelListener onCancelListener) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context, isOutSideDismiss);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setImageResource(imgResId);
        CommonTipDialog dialog = builder.create();
        // The cancel listener runs only when the dialog is cancelled, for example by the back key
        // or an outside touch when allowed. A plain dismiss() does not call it.
        dialog.setOnCancelListener(onCancelListener);
        dialog.show();
    }

}
