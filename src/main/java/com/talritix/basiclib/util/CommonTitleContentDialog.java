/*
 * Builds a rounded-corner tip dialog with an optional title, up to two message lines, an image, an
 * extra content view and up to two buttons. Callers chain Builder setters to record values, then
 * call create(). create() inflates the layout, binds each recorded value to its view, hides the
 * parts that were left empty and wires each button to the caller's listener followed by a cancel.
 * The Builder keeps references to the views it found, so each create() call points those fields at
 * the newest layout.
 */
package com.talritix.basiclib.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.basiclib.R;

/**
 * Adds only constructors to Dialog; all content and behaviour are set up by Builder.create().
 */
public class CommonTitleContentDialog extends Dialog {

    /**
     * theme is a style resource id handed to Dialog; create() passes R.style.dialog_round_corner
     * here.
     */
    public CommonTitleContentDialog(Context context, int theme) {
        super(context, theme);
    }

    public CommonTitleContentDialog(Context context) {
        super(context);
    }

    /**
     * Holds settings until create() applies them. Setters can be called in any order, a later call
     * overwrites an earlier one, and each returns the builder so calls can be chained.
     */
    public static class Builder {
        private Context context;
        private String title;//标题头
        private String messageContent2;
        private ImageView dialog_content_iv;//图片
        private TextView contentText1;// 消息内容
        private TextView contentText2;// 消息内容2
        private SpannableStringBuilder messageBuilder;// 消息内容
        private String leftbtnText;// 左边按钮
        private String rightBtnText;// 右边按钮
        private TextView lefTextView;// 左边按钮
        private TextView rightTextView;// 右边按钮
        private DialogInterface.OnClickListener leftBtnClickListener;
        private DialogInterface.OnClickListener rightBtnClickListener;
        private View contentView;
        private int buttonId = -1;
        private TextView textTitle;
        String[] items = null;
        private int titleTextColor = Integer.MAX_VALUE;
        private int buttonTextColor = Integer.MAX_VALUE;
        private int buttonbackgroundId = -1;
        /**
         * Defaults to true and is passed to dialog.setCancelable in create(), which decides
         * whether the back key can dismiss the dialog.
         */
        private boolean Cancelable = true;
        /**
         * Margins for contentView, passed to MarginLayoutParams.setMargins and so taken as pixels;
         * they stay 0 unless the five-argument setView is used.
         */
        private int left;
        private int top;
        private int right;
        private int bottom;
        /**
         * Defaults to false, so a builder made with the one-argument constructor produces a dialog
         * that ignores touches outside it.
         */
        private boolean isOutSideDismiss;//点击空白是否消失
        /**
         * Drawable resource id for the image view; 0 means no image was set.
         */
        private int res;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, boolean isOutSideDismiss) {
            this.context = context;
            this.isOutSideDismiss = isOutSideDismiss;
        }

        /**
         * 设置提示消息
         */
        public Builder setMessage1(String message) {
            this.messageContent1 = message;
            return this;
        }

        private String messageContent1;

        /**
         * 设置提示消息
         */
        public Builder setMessage2(String message) {
            this.messageContent2 = message;
            return this;
        }


        /**
         * 设置标题
         */
        public Builder setTitle(int title) {
            // The resource is resolved to a String at once with the builder's context, so the
            // context must already be valid when this is called.
            this.title = context.getText(title).toString();
            return this;
        }

        /**
         * 设置是否可取消
         */
        public Builder setClosable(boolean can) {
            this.Cancelable = can;
            return this;
        }

        /**
         * 设置标题
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置内容View
         */
        public Builder setView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Same as setView(View), plus margins around the inserted view; with the one-argument form
         * all four margins stay 0.
         */
        public Builder setView(View v, int left, int top, int right, int bottom) {
            this.contentView = v;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            return this;
        }

        /**
         * 左边按钮
         */
        public Builder setLeftBtn(String leftText, DialogInterface.OnClickListener listener) {
            this.leftbtnText = leftText;
            this.leftBtnClickListener = listener;
            return this;
        }

        /**
         * 右边按钮
         */
        public Builder setRightBtn(String rightText,
                                   DialogInterface.OnClickListener listener) {
            this.rightBtnText = rightText;
            this.rightBtnClickListener = listener;
            return this;
        }

        /**
         * 设置图片资源
         */
        public Builder setImageResource(int res) {
            this.res = res;
            return this;
        }


        /**
         * Inflates dialog_title_content_tip, fills it from the builder's fields, and returns the
         * dialog without showing it. Binding happens only here, so setter calls made after
         * create() have no effect on the dialog it returned.
         */
        public CommonTitleContentDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化dialog
            final CommonTitleContentDialog dialog = new CommonTitleContentDialog(
                    context, R.style.dialog_round_corner);
            // Only the false case is set, so when isOutSideDismiss is true the Dialog default for
            // outside touches stays in force.
            if (!isOutSideDismiss) {
                dialog.setCanceledOnTouchOutside(false);
            }
            // Inflated with no parent, so the root's XML layout params are not applied; the
            // MATCH_PARENT width and WRAP_CONTENT height given to addContentView below supply them
            // instead.
            View layout = inflater.inflate(R.layout.dialog_title_content_tip, null);
            lefTextView = layout.findViewById(R.id.dialog_left_tv);//左边按钮
            rightTextView = layout.findViewById(R.id.dialog_right_tv);//右边按钮
            dialog_content_iv = layout.findViewById(R.id.dialog_content_iv);
            contentText1 = layout.findViewById(R.id.dialog_content_tv1);// 消息
            contentText2 = layout.findViewById(R.id.dialog_content_tv2);// 消息
            textTitle = layout.findViewById(R.id.dialog_title);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));// 放置布局文件到dialog里面
            // An empty title removes the title view from the layout (GONE) rather than leaving a
            // blank line.
            if (StrUtil.isEmpty(title)) {
                textTitle.setVisibility(View.GONE);
            } else {
                textTitle.setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.dialog_title))
                        .setText(title);
            }

            lefTextView.setText(leftbtnText);
            // With res 0 the image is cleared, and visibility is only ever switched to VISIBLE, so
            // the layout's own default visibility decides what shows when no image was set.
            dialog_content_iv.setImageResource(res);
            if (res != 0) {
                dialog_content_iv.setVisibility(View.VISIBLE);
            }
            // Both listeners are called with -1 as the which argument, and before cancel(), so a
            // listener runs while the dialog is still showing.
            if (leftBtnClickListener != null) {
                lefTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        leftBtnClickListener.onClick(dialog, -1);
                        // Only the left button is made unclickable after its listener runs; the
                        // right button's click handler does not do this.
                        lefTextView.setClickable(false);
                        dialog.cancel();
                    }
                });
            } else {
                // Without a listener a button only cancels the dialog.
                lefTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
            }
            rightTextView.setText(rightBtnText);
            if (rightBtnClickListener != null) {
                rightTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightBtnClickListener.onClick(dialog, -1);
                        dialog.cancel();
                    }
                });
            } else {
                rightTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
            }
            // Each message line is shown only when its text is non-empty; otherwise it is GONE and
            // takes no space.
            if (!StrUtil.isEmpty(messageContent1)) {
                contentText1
                        .setVisibility(View.VISIBLE);
                contentText1.setText(messageContent1);
            } else {
                contentText1.setVisibility(View.GONE);
            }
            if (!StrUtil.isEmpty(messageContent2)) {
                contentText2
                        .setVisibility(View.VISIBLE);
                contentText2.setText(messageContent2);
            } else {
                contentText2.setVisibility(View.GONE);
            }
            // The custom view is inserted into contentText2's parent directly after contentText2,
            // so it appears below both messages even when contentText2 is GONE. That parent must
            // be a ViewGroup for the cast to succeed.
            if (contentView != null) {
                // 自定义内容放在消息下面
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(left, top, right, bottom);
                ViewGroup content = (ViewGroup) contentText2.getParent();
                content.addView(contentView, content.indexOfChild(contentText2) + 1, params);
            }
            // Applied after all views are bound; Cancelable also decides whether the back key
            // closes the dialog.
            dialog.setCancelable(Cancelable);
            dialog.setContentView(layout);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {

                }
            });
            // A missing button text hides that button and the shared divider line.
            if (StrUtil.isEmpty(leftbtnText)) {
                lefTextView.setVisibility(View.GONE);
                layout.findViewById(R.id.dialog_common_line).setVisibility(View.GONE);
            }
            if (StrUtil.isEmpty(rightBtnText)) {
                rightTextView.setVisibility(View.GONE);
                layout.findViewById(R.id.dialog_common_line).setVisibility(View.GONE);
            }
            // With neither button text set, the whole button row is hidden as well.
            if (StrUtil.isEmpty(rightBtnText) && StrUtil.isEmpty(leftbtnText)) {
                layout.findViewById(R.id.dialog_linearlayout).setVisibility(View.GONE);
            }
            // When exactly one button remains it gets common_dialog_btn_selector as its
            // background. Example: only the right text is set, so the left button and divider are
            // GONE and the right button takes the selector.
            if (StrUtil.isEmpty(leftbtnText) && !StrUtil.isEmpty(rightBtnText)) {
                rightTextView.setBackgroundResource(R.drawable.common_dialog_btn_selector);
            } else if (!StrUtil.isEmpty(leftbtnText) && StrUtil.isEmpty(rightBtnText)) {
                lefTextView.setBackgroundResource(R.drawable.common_dialog_btn_selector);
            }
            return dialog;
        }
    }
}
