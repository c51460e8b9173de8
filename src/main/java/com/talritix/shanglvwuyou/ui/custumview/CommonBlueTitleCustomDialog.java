/*
 * Builds a rounded-corner dialog with a title, a close icon and a body of text rows. The Builder
 * only stores values; create inflates dialog_blue_title, fills in the title, adds the message row
 * and then one row per map entry using item_blue_title_dialog_custom_content, and sizes the window
 * to 90% of the screen width and 80% of its height. The dialog that create returns is not shown
 * yet, so the caller must call show.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;

import java.util.Map;

public class CommonBlueTitleCustomDialog extends Dialog {

    public CommonBlueTitleCustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public CommonBlueTitleCustomDialog(Context context){
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title="";
        private String message="";
        private Map<String,String> map;
        private DialogInterface.OnClickListener x_Listener;
        /**
         * False by default, and in that case create turns off dismissal by touching outside the
         * window.
         */
        private boolean isOutSideDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context,boolean isOutSideDismiss) {
            this.context = context;
            this.isOutSideDismiss=isOutSideDismiss;
        }

        /**
         * Each key becomes a row's index label and its value the row's text; rows follow the map's
         * own key iteration order, so a LinkedHashMap keeps insertion order.
         */
        public Builder setDataBody(Map<String,String> map){
            this.map=map;
            return this;
        }

        /**
         * Set the Dialog message
         *
         * @param message
         * @return
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         *
         * @param message
         * @return
         */
        public Builder setMessage(int message) {
            // The resource id is resolved through the builder's context at call time, not in
            // create.
            this.message = context.getText(message).toString();
            return this;
        }

        public Builder setTitle(int title) {
            this.title = context.getText(title).toString();
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CommonBlueTitleCustomDialog create() {
            final CommonBlueTitleCustomDialog dialog = new CommonBlueTitleCustomDialog(context, R.style.dialog_round_corner);
            // When isOutSideDismiss is true nothing is set here, so touches outside the window
            // follow the dialog's default behaviour.
            if(!isOutSideDismiss){
                dialog.setCanceledOnTouchOutside(false);
            }
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_blue_title, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the dialog title
            ((TextView) layout.findViewById(R.id.tv_title))
                    .setText(title);
            LinearLayout layout_parent = (LinearLayout) layout.findViewById(R.id.layout_parent);
            // Placeholder children from the layout are cleared, so only the message and the rows
            // from the map are shown. A message set on the builder is the first row, without an
            // index.
            layout_parent.removeAllViews();
            if (!TextUtils.isEmpty(message)){
                View messageView = LayoutInflater.from(context).inflate(R.layout.item_blue_title_dialog_custom_content, null);
                messageView.findViewById(R.id.tv_index).setVisibility(View.GONE);
                ((TextView) messageView.findViewById(R.id.tv_content)).setText(message);
                layout_parent.addView(messageView);
            }
            //动态生成Item
            if (map!=null&&map.keySet().size()>0){
                for (String key : map.keySet()){
                    View childView = LayoutInflater.from(context).inflate(R.layout.item_blue_title_dialog_custom_content, null);
                    TextView tv_index = childView.findViewById(R.id.tv_index);
                    TextView tv_content = childView.findViewById(R.id.tv_content);
                    // A key of "-1" hides the index label, though its text is still set, so that
                    // row shows only the value text.
                    if ("-1".equals(key)){
                        tv_index.setVisibility(View.GONE);
                    }else{
                        tv_index.setVisibility(View.VISIBLE);
                    }
                    tv_index.setText(key);
                    tv_content.setText(map.get(key));
                    layout_parent.addView(childView);
                }
            }

            // The handler dismisses the dialog built in this call, which is captured as a final
            // local.
            layout.findViewById(R.id.iv_clear).setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The back key still cancels the dialog even when outside touches are ignored.
            dialog.setCancelable(true);
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // On a 1080 by 1920 pixel screen this gives a 972 by 1536 window; the int cast drops
            // any fractional pixel.
            lp.width = (int)(ScreenUtils.getScreenWidth(context) * 0.9); // 宽度
            lp.height = (int)(ScreenUtils.getScreenHeight(context) * 0.8); // 高度
            dialogWindow.setAttributes(lp);
            dialogWindow.setContentView(layout);
            return dialog;
        }

    }
}
