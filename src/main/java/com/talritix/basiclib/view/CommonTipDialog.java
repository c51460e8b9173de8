/*
 * Builds a themed tip dialog from a layout. Builder collects a title, image, message and up to two
 * buttons. create inflates the layout, hides each part left blank, and wires each button to run
 * its listener and then cancel the dialog. It also sizes the dialog to three quarters of the
 * screen width. Setters return the Builder so calls can chain, and each create call builds a new
 * dialog.
 */
package com.talritix.basiclib.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.basiclib.R;
import com.talritix.basiclib.util.StrUtil;

/**
 * 通用提示框：标题、图片、内容，底部左右两个按钮（文字为空的按钮不显示），点按钮先回调再关闭
 */
public class CommonTipDialog extends Dialog {

    public CommonTipDialog(Context context, int theme) {
        super(context, theme);
    }

    public CommonTipDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;//标题头
        private CharSequence message;// 消息内容
        private String leftBtnText;// 左边按钮
        private String rightBtnText;// 右边按钮
        private DialogInterface.OnClickListener leftBtnClickListener;
        private DialogInterface.OnClickListener rightBtnClickListener;
        private boolean cancelable = true;
        /**
         * false by default, so create turns off dismissal on outside touch unless the two-argument
         * constructor passes true.
         */
        private boolean isOutSideDismiss;//点击空白是否消失
        private boolean contentGravityLeft;//内容左对齐
        /**
         * Image resource id; 0 means no image, and create then leaves the image view as the layout
         * defines it.
         */
        private int res;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, boolean isOutSideDismiss) {
            this.context = context;
            this.isOutSideDismiss = isOutSideDismiss;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(SpannableStringBuilder message) {
            this.message = message;
            return this;
        }

        /**
         * 设置是否可取消（返回键）
         */
        public Builder setClosable(boolean can) {
            this.cancelable = can;
            return this;
        }

        /**
         * 内容文字左对齐（默认居中）
         */
        public Builder setTextContentGravyLeft() {
            this.contentGravityLeft = true;
            return this;
        }

        public Builder setImageResource(int res) {
            this.res = res;
            return this;
        }

        public Builder setLeftBtn(String leftText, DialogInterface.OnClickListener listener) {
            this.leftBtnText = leftText;
            this.leftBtnClickListener = listener;
            return this;
        }

        public Builder setRightBtn(String rightText, DialogInterface.OnClickListener listener) {
            this.rightBtnText = rightText;
            this.rightBtnClickListener = listener;
            return this;
        }

        public CommonTipDialog create() {
            final CommonTipDialog dialog = new CommonTipDialog(context, R.style.basic_tip_dialog);
            // When isOutSideDismiss is true nothing is set, which leaves Dialog's own default for
            // outside touches.
            if (!isOutSideDismiss) {
                dialog.setCanceledOnTouchOutside(false);
            }
            View layout = LayoutInflater.from(context).inflate(R.layout.basic_common_tip_dialog, null);
            TextView tvTitle = (TextView) layout.findViewById(R.id.basic_tip_title);
            ImageView iv = (ImageView) layout.findViewById(R.id.basic_tip_image);
            TextView tvContent = (TextView) layout.findViewById(R.id.basic_tip_content);
            TextView tvLeft = (TextView) layout.findViewById(R.id.basic_tip_left);
            TextView tvRight = (TextView) layout.findViewById(R.id.basic_tip_right);
            View line = layout.findViewById(R.id.basic_tip_line);

            // StrUtil.isEmpty trims, so a whitespace-only title also hides the title view.
            tvTitle.setVisibility(StrUtil.isEmpty(title) ? View.GONE : View.VISIBLE);
            tvTitle.setText(title);
            if (res != 0) {
                iv.setImageResource(res);
                iv.setVisibility(View.VISIBLE);
            }
            // Both String and SpannableStringBuilder messages are held as a CharSequence, so spans
            // carry through into setText.
            if (message == null || message.length() == 0) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setText(message);
            }
            tvContent.setGravity(contentGravityLeft ? Gravity.START : Gravity.CENTER_HORIZONTAL);

            bindButton(dialog, tvLeft, leftBtnText, leftBtnClickListener);
            bindButton(dialog, tvRight, rightBtnText, rightBtnClickListener);
            // The divider between the buttons shows only when both have text; when both are blank,
            // the whole button row is hidden.
            if (StrUtil.isEmpty(leftBtnText) || StrUtil.isEmpty(rightBtnText)) {
                line.setVisibility(View.GONE);
            }
            if (StrUtil.isEmpty(leftBtnText) && StrUtil.isEmpty(rightBtnText)) {
                layout.findViewById(R.id.basic_tip_buttons).setVisibility(View.GONE);
            }
            dialog.setCancelable(cancelable);
            // The width is 75% of the screen width in pixels, so 1080 gives 810; the height wraps
            // the content.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75f),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

        private void bindButton(final CommonTipDialog dialog, TextView tv, String text,
                                final DialogInterface.OnClickListener listener) {
            // Blank text hides the button and leaves it without a click handler.
            if (StrUtil.isEmpty(text)) {
                tv.setVisibility(View.GONE);
                return;
            }
            tv.setText(text);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Both buttons report BUTTON_POSITIVE, so a listener shared by the two
                        // cannot tell them apart by the which argument.
                        listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                    // The listener runs first, then cancel closes the dialog and fires any cancel
                    // listener; with a null listener the button only closes the dialog.
                    dialog.cancel();
                }
            });
        }
    }
}
