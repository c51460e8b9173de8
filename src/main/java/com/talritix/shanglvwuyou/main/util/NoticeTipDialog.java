/*
 * Builds a rounded-corner notice dialog with an optional title, one positive button and a body
 * rendered as HTML in a WebView. Builder setters only store values. create() inflates a fresh
 * dialog_notice_tip layout on each call, binds the stored title, button text, listener and message
 * to it, and returns a new dialog. The Builder's view fields are reassigned on each create(), so
 * they always point at the views of the most recently built dialog. Tapping the positive button
 * runs the caller's listener and then cancels the dialog.
 */
package com.talritix.shanglvwuyou.main.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.talritix.basiclib.R;
import com.talritix.basiclib.util.StrUtil;

public class NoticeTipDialog extends Dialog {
    public NoticeTipDialog(Context context, int theme) {
        super(context, theme);
    }

    public NoticeTipDialog(Context context) {
        super(context);
    }

    /**
     * Holds settings until create(). Because create() builds a new dialog and layout each time,
     * one Builder can produce several dialogs, and all of them carry the same stored values.
     */
    public static class Builder {
        private Context context;
        private String message;
        private TextView positiveTextView;
        private String title;
        private TextView textTitle;
        private String positivebtnText;
        private View contentView;
        private WebView webNoticeContent;
        private DialogInterface.OnClickListener positiveBtnClickListener;
        private TextView content;

        private int left;
        private int bottom;
        private int top;
        private int right;
        private int res;
        private int buttonId = -1;
        String[] items = null;
        private int titleTextColor = Integer.MAX_VALUE;
        private int buttonTextColor = Integer.MAX_VALUE;
        private int buttonbackgroundId = -1;
        private boolean Cancelable = true;
        private boolean isOutSideDismiss;
        private boolean textContentGravyLeft;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The one-argument constructor leaves isOutSideDismiss false, so touching outside is
         * disabled unless true is passed here.
         */
        public Builder(Context context, boolean isOutSideDismiss) {
            this.context = context;
            this.isOutSideDismiss = isOutSideDismiss;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Resolves the string resource at call time through the context, so an unknown id throws
         * Resources.NotFoundException here rather than in create().
         */
        public Builder setTitle(int title) {
            this.title = context.getText(title).toString();
            return this;
        }

        /**
         * Stored and applied by create() through setCancelable. It defaults to true, so the back
         * key cancels the dialog unless this is called with false.
         */
        public Builder setClosable(boolean canClose) {
            this.Cancelable = canClose;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setView(View v) {
            contentView = v;
            return this;
        }

        public Builder setView(View v, int left, int top, int right, int bottom) {
            contentView = v;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            return this;
        }

        /**
         * The listener may be null. In that case create() still shows the text but attaches no
         * click handler, and the button does nothing.
         */
        public Builder setPositiveBtn(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positivebtnText = positiveButtonText;
            this.positiveBtnClickListener = listener;
            return this;
        }

        public Builder setImageResource(int res) {
            this.res = res;
            return this;
        }

        /**
         * Within create(), the only visible effect of this flag is that the title text size is set
         * to 16.
         */
        public Builder setTextContentGravyLeft() {
            this.textContentGravyLeft = true;
            return this;
        }

        @SuppressLint("InflateParams")
        public NoticeTipDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final NoticeTipDialog dialog = new NoticeTipDialog(context, R.style.dialog_round_corner);
            // Outside-touch cancelling is only switched off here. When isOutSideDismiss is true,
            // the dialog keeps the platform default.
            if (!isOutSideDismiss) {
                dialog.setCanceledOnTouchOutside(false);
            }
            // Inflated with a null parent, so the root's XML layout params are dropped. The
            // MATCH_PARENT by WRAP_CONTENT params passed to addContentView stand in for them.
            View layout = inflater.inflate(R.layout.dialog_notice_tip, null);
            positiveTextView = (TextView) layout.findViewById(R.id.dialog_positive_tv);
            textTitle = (TextView) layout.findViewById(R.id.notice_title);
            webNoticeContent = (WebView) layout.findViewById(R.id.webview_notice_content);
            if (textContentGravyLeft) {
                if (content != null) {
                    content.setGravity(Gravity.LEFT);
                }
                textTitle.setTextSize(16);
            }
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty title hides the view with GONE rather than INVISIBLE, so the title takes no
            // space and the body moves up.
            if (StrUtil.isEmpty(title)) {
                textTitle.setVisibility(View.GONE);

            } else {
                textTitle.setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.notice_title)).setText(title);
            }
            // If no button text was set, a null text shows as an empty button, because TextView
            // treats null as empty.
            positiveTextView.setText(positivebtnText);
            if (positiveBtnClickListener != null) {
                // The order is: the caller's listener runs first with this dialog and
                // BUTTON_POSITIVE; then the button is made unclickable so a quick second tap
                // cannot fire the listener again; then the dialog is cancelled.
                positiveTextView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        positiveBtnClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                        positiveTextView.setClickable(false);
                        dialog.cancel();
                    }
                });
            }
            // The message is loaded as HTML with a null base URL, so relative links or images in
            // it have no origin to resolve against. With an empty message, the WebView stays
            // blank.
            if (!StrUtil.isEmpty(message)) {
                webNoticeContent.loadDataWithBaseURL(null,message,"text/html","utf-8",null);
            }
            // Runs after setCanceledOnTouchOutside. setCancelable(false) therefore also stops
            // outside-touch cancelling, while true keeps the earlier outside-touch setting.
            dialog.setCancelable(Cancelable);
            dialog.setContentView(layout);
            // An empty cancel listener, so cancelling through the button, the back key or an
            // outside touch triggers no extra work.
            dialog.setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
            return dialog;
        }
    }
}
