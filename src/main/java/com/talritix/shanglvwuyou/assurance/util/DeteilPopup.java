/*
 * Shows a list of DetailModel rows, each with a name and a message, in a popup as wide as the
 * screen. The constructor sets up touch behaviour and the layout, then initUI binds the adapter to
 * the MaxListView. The popup and its adapter each hold their own list reference, so updateData
 * must replace both before telling the adapter to refresh. Row views are reused through a holder
 * stored on each row under a keyed tag.
 */
package com.talritix.shanglvwuyou.assurance.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.custumview.MaxListView;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.DetailModel;

import java.util.List;

public class DeteilPopup extends PopupWindow {
    private Context context;
    private List<DetailModel> list;
    private MyAdapter adapter;
    private MaxListView detailMaxList;

    public DeteilPopup(final Context context, List<DetailModel> list) {
        super();

        this.context = context;
        this.list = list;

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A background drawable, even an empty ColorDrawable, is what lets the outside-touch
        // setting dismiss the popup when the user taps outside it.
        setBackgroundDrawable(new ColorDrawable());
        View view = LayoutInflater.from(context).inflate(R.layout.pop_detail, null);
        setContentView(view);
        this.setAnimationStyle(R.style.popwin_anim_style);
        int width = ScreenUtils.getScreenWidth(context);
        setWidth(width);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // This must run after setContentView, because initUI finds the list through
        // getContentView().
        initUI();
    }

    private void initUI() {
        adapter = new MyAdapter(context, list);

        detailMaxList = (MaxListView) getContentView().findViewById(R.id.detail_maxList);
        // The list's setViewHeight receives half the screen height, measured on the same context
        // as the width.
        detailMaxList.setViewHeight(ScreenUtils.getScreenHeight(context) / 2);
        detailMaxList.setAdapter(adapter);
    }

    /**
     * The adapter keeps a separate list field, so changing only this.list would leave the rows
     * showing stale data; notifyDataSetChanged then rebinds the visible rows.
     */
    public void updateData(List<DetailModel> listt) {
        this.list = listt;
        adapter.list = listt;
        adapter.notifyDataSetChanged();
    }

    class MyAdapter extends BaseAdapter {
        private List<DetailModel> list;
        private Context context;

        public MyAdapter(Context context, List<DetailModel> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            Log.i("adapter", list.size() + "");
            if (list.size() > 0) {
                Log.i("adapter", list.get(0).getName() + "");
            }
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            DetailModel model = list.get(position);
            Log.i("getView", "getName" + model.getName());
            Log.i("getView", "getUtilPrice" + model.getUtilPrice());
            Log.i("getView", "getUtil" + model.getUtil());
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.detail_pop_item, null);
                holder = new ViewHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tv_msg = (TextView) convertView.findViewById(R.id.tv_msg);
                // The holder is stored under the keyed tag R.id.click_judge_tag rather than the
                // plain tag, and the else branch must read it back with the same key.
                convertView.setTag(R.id.click_judge_tag, holder);
            } else {
                holder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }
            holder.tv_name.setText(model.getName());
            holder.tv_msg.setText(model.getMsg());
            return convertView;
        }
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_msg;
    }
}
