/*
 * A dropdown popup with a grid of hotel star-level options, allowing several to be checked or an
 * exclusive "any" entry. It works like the price popup, with a shared model list, a shade view
 * shown while open and a FilterCallBack for the result. It adds a reset button that clears every
 * check and calls back with null. Selection rules sit in the item click handler, and the grid only
 * mirrors each model's checked flag.
 */
package com.talritix.shanglvwuyou.itnhotel.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.util.ListUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.model.ItnHotelStartLevelModel;

import java.util.ArrayList;
import java.util.List;

public class ItnHotelStartLevelPop extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View view;
    private GridView mGridView;
    private View viewShade;
    private TextView itn_hotel_tv_reset;
    private TextView hotelTvSure;
    /**
     * Shared by the adapter, the click handler and both buttons. setList keeps the adapter's copy
     * of the reference in step with this one.
     */
    private List<ItnHotelStartLevelModel> list = new ArrayList<>();
    private MyAdapter adapter;
    private FilterCallBack filterCallBack;

    public ItnHotelStartLevelPop(Context context, View viewShade) {
        super(context);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        this.context = context;
        this.viewShade = viewShade;

        view = LayoutInflater.from(context).inflate(R.layout.itn_hotel_start_pop, null);
        setContentView(view);
        initUI();
    }

    /**
     * Any list passed here needs a non-null id on every entry, because the click handler calls
     * getId().equals on each model.
     */
    public void setList(List<ItnHotelStartLevelModel> list) {
        this.list = list;
        adapter.list = list;
        adapter.notifyDataSetChanged();
    }

    private void initUI() {

        // Always true at construction since the field starts empty, so the six defaults are added.
        // The entry with id "6" is the one the click handler treats as exclusive.
        if (ListUtils.isEmpty(list)) {
            list.add(new ItnHotelStartLevelModel("6","不限",false));
            list.add(new ItnHotelStartLevelModel("1","经济/青旅",false));
            list.add(new ItnHotelStartLevelModel("2","二星/其他",false));
            list.add(new ItnHotelStartLevelModel("3","三星/舒适",false));
            list.add(new ItnHotelStartLevelModel("4","四星/高档",false));
            list.add(new ItnHotelStartLevelModel("5","五星/豪华",false));
        }
        adapter = new MyAdapter(context, list);
        mGridView = (GridView) view.findViewById(R.id.mGridView);
        mGridView.setAdapter(adapter);

        itn_hotel_tv_reset = (TextView) view.findViewById(R.id.itn_hotel_tv_reset);
        hotelTvSure = (TextView) view.findViewById(R.id.itn_hotel_tv_sure);

        hotelTvSure.setOnClickListener(this);
        itn_hotel_tv_reset.setOnClickListener(this);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ListUtils.isEmpty(list)){
                    // Tapping the "6" entry checks it and unchecks every other entry. Tapping any
                    // other entry unchecks "6" and toggles only the tapped one. Example: with
                    // {1,3} checked, tapping "6" gives {6}, then tapping "2" gives {2}, and
                    // tapping "2" again gives an empty selection.
                    if (list.get(position).getId().equals("6")){
                        for (ItnHotelStartLevelModel todo : list) {
                            if (todo.getId().equals("6")){
                                todo.setChecked(true);
                            }else {
                                todo.setChecked(false);
                            }
                        }
                    }else {
                        for (ItnHotelStartLevelModel todo : list) {
                            if (todo.getId().equals("6")){
                                todo.setChecked(false);
                            }
                        }
                        if (list.get(position).isChecked()){
                            list.get(position).setChecked(false);
                        }else {
                            list.get(position).setChecked(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset clears every check and reports null rather than the list, so a FilterCallBack
            // must accept a null argument as meaning no filter. The popup then closes.
            case R.id.itn_hotel_tv_reset://清空
                if (!ListUtils.isEmpty(list)){
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setChecked(false);
                        adapter.notifyDataSetChanged();
                    }
                }
                if (filterCallBack != null) {
                    filterCallBack.call(null);
                }
                dismiss();
                break;
            case R.id.itn_hotel_tv_sure://确定
                // Confirm passes the live list, where any mix of checked entries may be present,
                // including none.
                if (filterCallBack != null) {
                    filterCallBack.call(list);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The shade stays visible exactly while the popup is shown, and dismiss hides it on every
        // close path.
        viewShade.setVisibility(View.VISIBLE);
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        viewShade.setVisibility(View.GONE);
        super.dismiss();
    }

    class MyAdapter extends BaseAdapter {
        private List<ItnHotelStartLevelModel> list;
        private Context context;

        private MyAdapter(Context context, List<ItnHotelStartLevelModel> list) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_itn_hotel_star, null);
                convertView.setTag(R.id.click_judge_tag, viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }
            // The holder is refilled with a fresh lookup on each bind, so recycled and new cells
            // follow the same path.
            viewHolder.tv_itn_hotel_start = (TextView) convertView.findViewById(R.id.tv_itn_hotel_start);
            viewHolder.tv_itn_hotel_start.setText(list.get(position).getStartLevel());
            ItnHotelStartLevelModel model = list.get(position);

            // Both branches are needed because a recycled cell keeps the selected state of its
            // previous entry.
            if (model.isChecked()) {
                viewHolder.tv_itn_hotel_start.setSelected(true);
            } else {
                viewHolder.tv_itn_hotel_start.setSelected(false);
            }
            return convertView;
        }

        private class ViewHolder {
            TextView tv_itn_hotel_start;
        }
    }

    /**
     * Receives either the full option list with its checked flags, or null after reset.
     */
    public interface FilterCallBack {
        void call(List<ItnHotelStartLevelModel> model);
    }

    public FilterCallBack getCall() {
        return filterCallBack;
    }

    public void setCall(FilterCallBack call) {
        this.filterCallBack = call;
    }
}
