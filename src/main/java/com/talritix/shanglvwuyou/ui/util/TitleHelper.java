/*
 * Fills in a shared title bar made of a centre title tv_title_top, a left back icon iv_back and a
 * right text or icon tv_call_me. Each static setter updates one of these views under a given root.
 * create returns a Builder that collects settings and applies them all in process. process looks
 * the views up from either an Activity or a View.
 */
package com.talritix.shanglvwuyou.ui.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.UI;
import com.talritix.shanglvwuyou.R;

/**
 * 标题统一类
 */

public class TitleHelper {
    /**
     * 设置中间的标题
     */
    public static void setTitleText(View viewRoot, String text) {
        TextView titleTv = (TextView) UI.create(viewRoot).findById(R.id.tv_title_top);
        titleTv.setText(text);
    }

    /**
     * 右上角图标
     */
    public static void setRightIcon(View viewRoot, int resouce) {
        ((TextView) UI.create(viewRoot).findById(R.id.tv_call_me)).setText("");
        ((TextView) UI.create(viewRoot).findById(R.id.tv_call_me)).setCompoundDrawablesWithIntrinsicBounds(viewRoot.getResources().getDrawable(resouce), null, null, null);
    }

    /**
     * 左上角图标
     */
    public static void setLeftIcon(View view, int icon) {
        ((ImageView) UI.create(view).findById(R.id.iv_back)).setImageResource(icon);
    }

    /**
     * Besides the icon, this replaces the back view's click handler.
     */
    public static void setLeftIcon(View view, int icon, View.OnClickListener listener) {
        ((ImageView) UI.create(view).findById(R.id.iv_back)).setImageResource(icon);
        ((ImageView) UI.create(view).findById(R.id.iv_back)).setOnClickListener(listener);
    }

    public static void setTitleRightText(View view, String text) {
        ((TextView) UI.create(view).findById(R.id.tv_call_me)).setText(text);
    }

    /**
     * colorRes is a colour resource id resolved through getColor, not a raw colour value.
     */
    public static void setTitleRightText(View view, String text, int colorRes) {
        ((TextView) UI.create(view).findById(R.id.tv_call_me)).setText(text);
        ((TextView) UI.create(view).findById(R.id.tv_call_me)).setTextColor(view.getResources().getColor(colorRes));
    }

    public static Builder create(Activity ac) {
        return new Builder(ac);
    }

    public static Builder create(View view) {
        return new Builder(view);
    }

    public static class Builder {
        private View.OnClickListener leftIconClickListener;
        private View.OnClickListener rightIconClickListener;

        private String titleText;
        private String rightText;
        private int rightRes;
        private boolean showRight;
        /**
         * The left view is shown by default and the right view is hidden unless showRight(true) is
         * called; process only applies either setting when the title view exists.
         */
        private boolean showLeft = true;
        /**
         * Only an Activity or a View is passed in by the create methods; process casts anything
         * that is not an Activity to View.
         */
        private Object obj;

        private Builder(Object obj) {
            this.obj = obj;
        }


        public Builder title(String title) {
            this.titleText = title;
            return this;
        }

        public Builder titleRight(String text) {
            rightText = text;
            return this;
        }

        public Builder titleRightRes(int res) {
            rightRes = res;
            return this;
        }

        public Builder leftIconClick(View.OnClickListener listener) {
            leftIconClickListener = listener;
            return this;
        }

        public Builder rightIconClick(View.OnClickListener listener) {
            rightIconClickListener = listener;
            return this;
        }

        public Builder showRight(boolean show) {
            showRight = show;
            return this;
        }

        public Builder showLeft(boolean show) {
            showLeft = show;
            return this;
        }

        public void process() {
            UI ui;
            if (obj instanceof Activity)
                ui = UI.create((Activity) obj);
            else ui = UI.create((View) obj);

            TextView tv = (TextView) ui.findById(R.id.tv_title_top);
            if (tv != null) {
                tv.setText(titleText);
            }

            TextView tvRight = (TextView) ui.findById(R.id.tv_call_me);
            if (tvRight != null) {
                // An empty rightText leaves whatever text the view already has.
                if (!StrUtil.isEmpty(rightText)) {
                    tvRight.setText(rightText);
                }
                // A rightRes of 0 means no icon. Otherwise the drawable goes in the first,
                // left-hand slot, beside the text.
                if (rightRes != 0) {
                    Drawable rightDrawable = null;
                    if (obj instanceof Activity) {
                        rightDrawable = ((Activity)obj).getResources().getDrawable(rightRes);
                    } else {
                        rightDrawable = ((View)obj).getResources().getDrawable(rightRes);
                    }
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(rightDrawable, null, null, null);
                }
            }

            // Without a title view, visibility and click wiring are skipped, although the title
            // text and right text or icon above may already have been applied.
            if (ui.findById(R.id.tv_title_top) == null) {
                return;
            }
            View left = ui.findById(R.id.iv_back);
            View right = ui.findById(R.id.tv_call_me);
            if (left != null) {
                left.setVisibility(showLeft ? View.VISIBLE : View.GONE);
                // The default back action finishes the Activity only when the Builder was made
                // from an Activity; when it was made from a View, the default click does nothing.
                if (leftIconClickListener == null) {
                    left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (obj instanceof Activity) {
                                ((Activity) obj).finish();
                            }
                        }
                    });
                } else {
                    left.setOnClickListener(leftIconClickListener);
                }
            }
            if (right != null) {
                right.setVisibility(showRight ? View.VISIBLE : View.GONE);
                // With no right listener, any click handler already on the right view is kept.
                if (rightIconClickListener != null) {
                    right.setOnClickListener(rightIconClickListener);
                }
            }
        }
    }
}
