/*
 * Builds a rounded-corner dialog that shows styled privacy text with tappable spans, an optional
 * title, and agree and disagree buttons. Builder setters only store values. create() inflates a
 * fresh dialog_privacy_policy layout on each call, binds the message, title and both buttons,
 * applies cancelability, and returns a new dialog. Tapping either button runs that button's
 * listener, disables that button, and cancels the dialog. Outside-touch cancelling is off unless
 * the two-argument constructor receives true.
 */
package com.talritix.shanglvwuyou.main.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;

public class PrivacyPolicyDialog extends Dialog {
    public PrivacyPolicyDialog(Context context, int theme) {
        super(context, theme);
    }

    public PrivacyPolicyDialog(Context context) {
        super(context);
    }

    /**
     * Stores settings until create(). Each create() call inflates new views and reassigns the view
     * fields, so those fields refer to the most recently built dialog.
     */
    public static class Builder {
        private Context context;
        private String title;
        private TextView textTitle;
        private TextView textContent;
        private View contentView;
        private TextView positiveTextView;
        private TextView negativeTextView;
        private String positivebtnText;
        private String negativebtnText;
        private SpannableStringBuilder message;

        private DialogInterface.OnClickListener positiveBtnClickListener;
        private DialogInterface.OnClickListener negativeBtnClickListener;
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
        private boolean contentGravityLeft;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, boolean isOutSideDismiss) {
            this.context = context;
            this.isOutSideDismiss = isOutSideDismiss;
        }

        /**
         * Takes a SpannableStringBuilder so that spans such as ClickableSpan reach the TextView.
         * create() pairs it with LinkMovementMethod so those spans respond to taps.
         */
        public Builder setMessage(SpannableStringBuilder message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(int title) {
            // The string resource is resolved immediately with the context, so an unknown id
            // throws Resources.NotFoundException at this call.
            this.title = context.getText(title).toString();
            return this;
        }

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

        public Builder setPositiveBtn(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positivebtnText = positiveButtonText;
            this.positiveBtnClickListener = listener;
            return this;
        }

        /**
         * Stores the second button's text and listener. A null listener leaves that button without
         * a click handler.
         */
        public Builder setNegativeBtn(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.negativebtnText = positiveButtonText;
            this.negativeBtnClickListener = listener;
            return this;
        }

        public Builder setImageResource(int res) {
            this.res = res;
            return this;
        }

        /**
         * In create(), this left-aligns the content text and sets the title size to 16.
         */
        public Builder setTextContentGravyLeft() {
            this.contentGravityLeft = true;
            return this;
        }

        @SuppressLint("InflateParams")
        public PrivacyPolicyDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(context, R.style.dialog_round_corner);
            if (!isOutSideDismiss) {
                dialog.setCanceledOnTouchOutside(false);
            }
            View layout = inflater.inflate(R.layout.dialog_privacy_policy, null);
            positiveTextView = (TextView) layout.findViewById(R.id.tv_agree_dialog);
            negativeTextView = (TextView) layout.findViewById(R.id.tv_disagree_logout);
            textTitle = (TextView) layout.findViewById(R.id.tv_title);
            textContent= (TextView) layout.findViewById(R.id.tv_privacy_policy_content);
            // A null message shows an empty body, because TextView treats null text as empty.
            textContent.setText(message);
            if (contentGravityLeft) {
                textContent.setGravity(Gravity.LEFT);
                textTitle.setTextSize(16);
            }
            // Without LinkMovementMethod, ClickableSpans in the message would display but ignore
            // taps.
            textContent.setMovementMethod(LinkMovementMethod.getInstance());
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty title is hidden with GONE, so it takes no layout space.
            if (StrUtil.isEmpty(title)) {
                textTitle.setVisibility(View.GONE);

            } else {
                textTitle.setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            }
            positiveTextView.setText(positivebtnText);
            if (positiveBtnClickListener != null) {
                // The caller's listener runs first, then the button is made unclickable to block a
                // second tap before dismissal, then the dialog is cancelled.
                positiveTextView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        positiveBtnClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                        positiveTextView.setClickable(false);
                        dialog.cancel();
                    }
                });
            }
            // The negative button follows the same sequence: listener, then disable, then cancel.
            // A null negative text shows an empty button.
            negativeTextView.setText(negativebtnText);
            if (negativeBtnClickListener != null) {
                negativeTextView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        negativeBtnClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                        negativeTextView.setClickable(false);
                        dialog.cancel();
                    }
                });
            }
            // Runs after setCanceledOnTouchOutside. setClosable(false) therefore blocks both
            // back-key and outside-touch cancelling, while true keeps the outside-touch choice
            // made from isOutSideDismiss.
            dialog.setCancelable(Cancelable);
            dialog.setContentView(layout);
            // An empty cancel listener, so cancels from the buttons, the back key or an outside
            // touch do nothing further.
            dialog.setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
            return dialog;
        }
    }
}
