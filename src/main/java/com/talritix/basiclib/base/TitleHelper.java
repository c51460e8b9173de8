/*
 * Sets up the app's title bar: the title text (tv_title_top), the right text and icon view
 * (tv_call_me), the back view (iv_back) and the center image (iv_center), all found under a host
 * Activity or View. The static setters each change one of these views right away, with no null
 * checks. Builder works in two steps: its chained setters only store values, and nothing reaches
 * the views until process() runs. That last call then applies every stored value in one pass and
 * skips any view the host layout does not have.
 */
package com.talritix.basiclib.base;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.basiclib.R;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.UI;

/**
 * TitleBar助手类
 * <br/>
 * 使用此助手后，不要再随意更改控件属性,除非不再使用此助手。
 */
public class TitleHelper {

    /**
     * 设置主标题
     */
    public static void setTitleText(View viewRoot, String text) {
        // Unlike process(), the static setters do not check the lookup result, so the root must
        // contain the id or the cast or call fails.
        TextView titleTv = (TextView) UI.create(viewRoot).findById(R.id.tv_title_top);
        titleTv.setText(text);
    }

    /**
     * Clears the right text and puts the drawable in the left compound slot of tv_call_me,
     * replacing whatever drawable was there.
     */
    public static void setRightIcon(View viewRoot, int resId) {

        ((TextView) UI.create(viewRoot).findById(R.id.tv_call_me)).setText("");
        ((TextView) UI.create(viewRoot).findById(R.id.tv_call_me)).setCompoundDrawablesWithIntrinsicBounds(viewRoot.getResources().getDrawable(resId), null, null, null);

    }

    public static void setLeftIcon(View view, int resId) {
        ((ImageView) UI.create(view).findById(R.id.iv_back)).setImageResource(resId);
    }

    /**
     * Works on the same iv_back view as the one-argument overload; the listener replaces any
     * earlier one on that view.
     */
    public static void setLeftIcon(View view, int resId, View.OnClickListener onClickListener) {
        ((ImageView) UI.create(view).findById(R.id.iv_back)).setImageResource(resId);
        ((ImageView) UI.create(view).findById(R.id.iv_back)).setOnClickListener(onClickListener);
    }

    /**
     * 右边文字
     */
    public static void setTitleRightText(View view, String text) {
        ((TextView) UI.create(view).findById(R.id.tv_call_me)).setText(text);
    }
    /**
     * colorRes is a color resource id resolved through getColor, not a raw ARGB value.
     */
    public static void setTitleRightText(View view, String text,int colorRes) {
        ((TextView) UI.create(view).findById(R.id.tv_call_me)).setText(text);
        ((TextView) UI.create(view).findById(R.id.tv_call_me)).setTextColor(view.getResources().getColor(colorRes));
    }


    /**
     * The Activity is stored as an untyped host; process() picks the lookup and the back behaviour
     * by testing whether the host is an Activity.
     */
    public static Builder create(Activity ac) {
        return new Builder(ac);
    }

    public static Builder create(View view) {
        return new Builder(view);
    }


    /**
     * 辅助Title的帮助建造类
     */
    public static class Builder {
        private String rightText;
        private String titleText;
        /**
         * The back view is shown unless showLeft(false) is called.
         */
        private boolean showLeft = true;
        /**
         * Defaults to false, so the right view is hidden unless showRight(true) is called.
         */
        private boolean showRight;
        /**
         * 0 means no right icon, and process() then leaves the existing drawable alone.
         */
        private int rightRes;
        /**
         * 0 means no center image, and process() then hides iv_center.
         */
        private int centerRes;
        /**
         * Holds the Activity or View passed to create().
         */
        private Object host;

        private View.OnClickListener leftIconClickListener;
        private View.OnClickListener rightIconClickListener;
        private View.OnClickListener centerIconClickListener;
        private View.OnClickListener centerTvClickListener;

        private Builder(Object host) {
            this.host = host;
        }


        /**
         * 主标题
         */
        public Builder title(String text) {
            this.titleText = text;
            return this;
        }

        /**
         * 右边文字
         */
        public Builder titleRight(String text) {
            this.rightText = text;
            return this;
        }

        /**
         * 右边图片
         */
        public Builder titleRightRes(int res) {
            this.rightRes = res;
            return this;
        }
        /**
         * 中间图片
         */
        public Builder titleCenterRes(int res) {
            this.centerRes = res;
            return this;
        }

        /**
         * 左边图标被点击侦听
         */
        public Builder leftIconClick(View.OnClickListener listener) {
            this.leftIconClickListener = listener;
            return this;
        }

        /**
         * 右边图标被点击侦听
         */
        public Builder rightIconClick(View.OnClickListener listener) {
            this.rightIconClickListener = listener;
            return this;
        }

        /**
         * 标题被点击侦听
         */
        public Builder centerIconClick(View.OnClickListener listener) {
            // This listener is attached to the title text view tv_title_top in process().
            this.centerIconClickListener = listener;
            return this;
        }

        /**
         * 中间图标被点击侦听
         */
        public Builder centerTvClick(View.OnClickListener listener) {
            // This listener is attached to the center image iv_center, and only when a center
            // resource is set.
            this.centerTvClickListener = listener;
            return this;
        }

        /**
         * 是否显示右部控件
         */
        public Builder showRight(boolean right) {
            this.showRight = right;
            return this;
        }

        /**
         * 是否显示左部的返回键
         */
        public Builder showLeft(boolean left) {
            this.showLeft = left;
            return this;
        }


        /**
         * 绑定方法的调用处理数据
         */
        public void process() {
            UI ui;
            // The constructor is private and only the two create() overloads call it, so a
            // non-Activity host is the View given to create(View).
            if (host instanceof Activity) {
                ui = UI.create(((Activity) host));
            } else {
                ui = UI.create((View) host);
            }

            TextView tv = (TextView) ui.findById(R.id.tv_title_top);
            if (tv != null) {
                tv.setText(titleText);
                // Always called, so an unset listener replaces any listener the title view already
                // had with null.
                tv.setOnClickListener(centerIconClickListener);
            }
            TextView tvRight = (TextView) ui.findById(R.id.tv_call_me);
            if (tvRight != null) {
                tvRight.setText(rightText);
                // For example, titleRightRes(R.drawable.x) puts that icon left of the right text,
                // while 0 skips the call and keeps any icon set earlier.
                if (rightRes != 0) {
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(rightRes, 0, 0, 0);
                }
            }

            View left = ui.findById(R.id.iv_back);
            // This is the same view as tvRight, so showRight hides or shows the right text and its
            // icon together.
            View right = ui.findById(R.id.tv_call_me);

            if (left != null) {
                left.setVisibility(showLeft ? View.VISIBLE : View.GONE);
                // Without a custom listener the back view still gets a click handler, but it only
                // finishes the host when it is an Activity.
                if (leftIconClickListener == null) {
                    // With no custom listener, the back view still gets a handler that finishes
                    // the host when it is an Activity; for a View host a tap does nothing.
                    left.setOnClickListener(new View.OnClickListener() {
                        @ClickJudge
                        @Override
                        public void onClick(View v) {
                            if (host instanceof Activity) {
                                ((Activity) host).finish();
                            }
                        }
                    });
                } else {
                    left.setOnClickListener(leftIconClickListener);
                }
            }

            if (right != null) {
                // Unlike the left side there is no default handler, so with no right listener any
                // listener set earlier stays in place.
                right.setVisibility(showRight ? View.VISIBLE : View.GONE);
                if (rightIconClickListener != null)
                    right.setOnClickListener(rightIconClickListener);

            }

            ImageView centerIv = (ImageView) ui.findById(R.id.iv_center);
            if (centerIv != null) {
                // A nonzero centerRes shows the image and attaches centerTvClickListener; for
                // example, centerRes 0 hides the view and leaves its listener untouched.
                if (centerRes != 0) {
                    centerIv.setVisibility(View.VISIBLE);
                    centerIv.setImageResource(centerRes);
                    centerIv.setOnClickListener(centerTvClickListener);
                } else {
                    centerIv.setVisibility(View.GONE);
                }
            }
        }

    }

}
