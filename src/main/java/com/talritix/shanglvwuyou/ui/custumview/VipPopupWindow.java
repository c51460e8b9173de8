/*
 * Shows a screen-wide pop-up listing ticket contacts under a header row, where tapping a row
 * toggles one of two selection flags on that contact object. checkType picks the flag, and the
 * flags are changed in place on the list's DataBean objects. Showing animates the resumed
 * activity's window alpha down to 0.3; dismissing animates it back to 1 and hands the current list
 * and type to the CallBack, which reads the choices from those objects. upPopData swaps in a new
 * list while the pop-up is open.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.talritix.basiclib.custumview.MaxListView;
import com.talritix.basiclib.util.ActivityStack;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.others.mine.model.TicketPersonModel;

import java.util.ArrayList;
import java.util.List;

public class VipPopupWindow extends PopupWindow {

    private View view;
    private Context context;
    private ArrayList<TicketPersonModel.DataBean> pList;
    private CallBack call;
    /**
     * Passed back unchanged through CallBack.callback and not otherwise read here.
     */
    private int type;
    /**
     * 1 or 2 select which flag rows show and toggle; any other value shows ChooseVipTwo, but taps
     * change nothing.
     */
    private int checkType;
    private MyAdapter adapter;


    public VipPopupWindow(Context context, final ArrayList<TicketPersonModel.DataBean> pList, final int type, final CallBack call, final int checkType) {
        this.pList = pList;
        this.context = context;
        this.call = call;
        this.type = type;
        this.checkType = checkType;
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);

        this.setBackgroundDrawable(new ColorDrawable());
        this.setWidth(ScreenUtils.getScreenWidth(context));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // pList here is the field, so a list set later by upPopData is reported.
                call.callback(VipPopupWindow.this.pList, type);
                // Runs after the callback, fading window alpha from 0.3 back to 1 over 500 ms.
                dimBackground(0.3f, 1.0f);
            }

        });
        this.setAnimationStyle(R.style.popwin_anim_style);

        view = LayoutInflater.from(context).inflate(R.layout.vip_popup, null);
        initUI(pList);
        this.setContentView(view);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims before super shows the window; the other show methods are not overridden, so they
        // skip this dim while dismissal still fades alpha from 0.3 to 1.
        dimBackground(1f, 0.3f);
        super.showAtLocation(parent, gravity, x, y);
    }

    private void initUI(ArrayList<TicketPersonModel.DataBean> pList) {

        adapter = new MyAdapter(pList);
        MaxListView listview = (MaxListView) view.findViewById(R.id.lv_pop);
        listview.setViewHeight(ScreenUtils.getScreenHeight(context) / 2);
        // The header is added before setAdapter, and ListView offsets positions past it, so
        // getView's position indexes pList directly.
        listview.addHeaderView(initHeader());
        listview.setAdapter(adapter);
    }

    private View initHeader() {
        View view = LayoutInflater.from(context).inflate(R.layout.vip_header, null);

        return view;
    }

    class MyAdapter extends BaseAdapter {

        /**
         * upPopData assigns this field directly.
         */
        private ArrayList<TicketPersonModel.DataBean> pList;

        public MyAdapter(ArrayList<TicketPersonModel.DataBean> pList) {
            this.pList = pList;
        }

        @Override
        public int getCount() {
            return pList.size();
        }

        /**
         * Rows are not looked up by item or id: getItem returns null and getItemId 0 for every
         * position.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A recycled row keeps its last image and listener, so everything below is set again
            // for each position.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_vipup, parent, false);
            }
            final TicketPersonModel.DataBean person = pList.get(position);

            TextView tv_plane_name = (TextView) convertView.findViewById(R.id.tv_plane_name);
            final ImageView iv_checked = (ImageView) convertView.findViewById(R.id.iv_checked);
            final ConstraintLayout layout_vip_pop = (ConstraintLayout) convertView.findViewById(R.id.layout_vip_pop);

            iv_checked.setVisibility(View.VISIBLE);
            tv_plane_name.setText(person.getContactsName());

            if (checkType == 1) {
                if (person.isChooseVipOne()) {
                    iv_checked.setImageResource(R.mipmap.ic_write_plane_order_selected);
                } else {
                    // setImageResource(0) clears the image, leaving the visible ImageView blank.
                    iv_checked.setImageResource(0);
                }
            } else {
                if (person.isChooseVipTwo()) {
                    iv_checked.setImageResource(R.mipmap.ic_write_plane_order_selected);
                } else {
                    iv_checked.setImageResource(0);
                }
            }
            // The listener captures this row's person and ImageView and changes the flag and icon
            // together without notifyDataSetChanged; with checkType 1, a first tap sets
            // ChooseVipOne true and shows the selected icon, and a second tap reverts both.
            layout_vip_pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkType == 1) {
                        if (person.isChooseVipOne()) {
                            person.setChooseVipOne(false);
                            iv_checked.setImageResource(0);
                        } else {
                            person.setChooseVipOne(true);
                            iv_checked.setImageResource(R.mipmap.ic_write_plane_order_selected);
                        }
                    }
                    if (checkType == 2) {
                        if (person.isChooseVipTwo()) {
                            person.setChooseVipTwo(false);
                            iv_checked.setImageResource(0);
                        } else {
                            person.setChooseVipTwo(true);
                            iv_checked.setImageResource(R.mipmap.ic_write_plane_order_selected);
                        }
                    }
                }
            });
            return convertView;
        }
    }

    public void upPopData(ArrayList<TicketPersonModel.DataBean> list) {
        // The adapter is given the new list, and notifyDataSetChanged redraws it.
        this.pList = list;
        adapter.pList = list;
        adapter.notifyDataSetChanged();
    }

    public interface CallBack {
        void callback(List<TicketPersonModel.DataBean> pList, int type);
    }

    /**
     * Animates the resumed activity window's alpha from from to to over 500 ms, writing the window
     * attributes on each frame; returns without change when getResumeActivity gives null. Example:
     * dimBackground(1f, 0.3f) fades the activity behind the pop-up.
     */
    public void dimBackground(final float from, final float to) {
        if (ActivityStack.getInstance().getResumeActivity() == null) {
            return;
        }
        // The window is captured once, so the animation keeps writing to it even if another
        // activity resumes midway.
        final Window window = ActivityStack.getInstance().getResumeActivity().getWindow();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = (Float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        valueAnimator.start();
    }

    /**
     * Same as above, with the duration given in milliseconds.
     */
    public void dimBackground(final float from, final float to, int duration) {
        if (ActivityStack.getInstance().getResumeActivity() == null) {
            return;
        }
        final Window window = ActivityStack.getInstance().getResumeActivity().getWindow();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = (Float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        valueAnimator.start();
    }
}
