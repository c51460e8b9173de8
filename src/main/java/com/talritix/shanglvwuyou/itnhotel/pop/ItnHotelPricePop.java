/*
 * A dropdown popup with a grid of price-range options where at most one can be checked. Nothing
 * reaches the caller until the confirm button passes the whole list to FilterCallBack. A
 * caller-supplied shade view is shown while the popup is open and hidden on dismiss. The popup,
 * its adapter and the click handler all read the same list of ItnHotelStartLevelModel, and
 * selection is stored only in each model's checked flag.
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

public class ItnHotelPricePop extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View view;
    private GridView mGridView;
    private View viewShade;
    private TextView hotelTvSure;
    private List<ItnHotelStartLevelModel> list = new ArrayList<>();
    private MyAdapter adapter;
    private FilterCallBack filterCallBack;

    public ItnHotelPricePop(Context context, View viewShade) {
        super(context);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is required for the focusable, outside-touchable popup to close on
        // outside touches on older platform versions.
        setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        this.context = context;
        this.viewShade = viewShade;

        view = LayoutInflater.from(context).inflate(R.layout.itn_hotel_price_pop, null);
        setContentView(view);
        initUI();
    }

    /**
     * Both the popup's field and the adapter's field must be replaced together. The item click
     * handler and the confirm button read the outer field while rows are drawn from the adapter's,
     * so updating only one would flag models that aren't displayed.
     */
    public void setList(List<ItnHotelStartLevelModel> list) {
        this.list = list;
        adapter.list = list;
        adapter.notifyDataSetChanged();
    }

    private void initUI() {

        // The field starts as an empty ArrayList, so during construction this always fills in the
        // six default ranges, which all have a null id. setList can replace them afterwards.
        if (ListUtils.isEmpty(list)) {
            list.add(new ItnHotelStartLevelModel(null,"不限",false));
            list.add(new ItnHotelStartLevelModel(null,"￥200以下",false));
            list.add(new ItnHotelStartLevelModel(null,"￥200-500",false));
            list.add(new ItnHotelStartLevelModel(null,"￥500-800",false));
            list.add(new ItnHotelStartLevelModel(null,"￥800-1200",false));
            list.add(new ItnHotelStartLevelModel(null,"￥1200以上",false));
        }
        adapter = new MyAdapter(context, list);
        mGridView = (GridView) view.findViewById(R.id.mGridView);
        mGridView.setAdapter(adapter);

        hotelTvSure = (TextView) view.findViewById(R.id.itn_hotel_tv_sure);
        hotelTvSure.setOnClickListener(this);
        // Single selection: the tapped index is checked and every other entry unchecked, e.g.
        // tapping position 2 leaves only the third entry checked. Tapping a checked entry again
        // leaves it checked.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ListUtils.isEmpty(list)){
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position){
                            list.get(position).setChecked(true);
                        }else {
                            list.get(i).setChecked(false);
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
            case R.id.itn_hotel_tv_sure://确定
                if (filterCallBack != null) {
                    // The callback receives the live list rather than a copy, so the caller must
                    // scan it for the checked entry, and any changes it makes persist into the
                    // next showing.
                    filterCallBack.call(list);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The shade is shown before the window appears and hidden in dismiss, which also runs when
        // the popup closes by outside touch.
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
            // A null list, possible only through setList(null), shows an empty grid instead of
            // throwing here.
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
            // The text view is looked up again on every bind, so the holder saves no lookups. It
            // only carries the reference between these lines.
            viewHolder.tv_itn_hotel_start = (TextView) convertView.findViewById(R.id.tv_itn_hotel_start);
            viewHolder.tv_itn_hotel_start.setText(list.get(position).getStartLevel());
            ItnHotelStartLevelModel model = list.get(position);

            // The selected state is set in both directions because a recycled cell would otherwise
            // keep the selection of the entry it showed before.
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
     * Called with the full option list when the user confirms. The checked flags show the choice,
     * and none may be checked if the user never tapped a cell.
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
