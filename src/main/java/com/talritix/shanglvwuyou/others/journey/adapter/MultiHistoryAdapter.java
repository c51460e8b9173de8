/*
 * Backs a grid of history cities for a multi-city picker, holding one SortModel per cell, and
 * sends a tap on a city to the caller's OnClickHistoryCity. getView reuses cells through a holder
 * stored under the click_judge_tag key. It shows each model's name and uses isChecked to set the
 * cell's selected state.
 */
package com.talritix.shanglvwuyou.others.journey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.List;

public class MultiHistoryAdapter extends BaseAdapter {

    private List<SortModel> historyList;

    private Context context;

    private OnClickHistoryCity onClickHistoryCity;

    /**
     * The list is held by reference and not copied, so changes the caller makes show up after
     * notifyDataSetChanged. historyList must be non-null, because getCount reads its size.
     */
    public MultiHistoryAdapter(Context context, List<SortModel> historyList, OnClickHistoryCity onClickHistoryCity){
        this.context = context;
        this.historyList = historyList;
        this.onClickHistoryCity = onClickHistoryCity;
    }

    @Override
    public int getCount() {
        return historyList.size();
    }

    @Override
    public SortModel getItem(int position) {
        return historyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        HistoryViewHolder historyViewHolder;

        if(convertView == null){
            historyViewHolder = new HistoryViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.multi_city_grid_item, null);
            // This id comes from the basiclib R class, not the app's R, so the grid item layout
            // must contain that id.
            historyViewHolder.tvCity = (TextView) convertView.findViewById(com.talritix.basiclib.R.id.tv_city);
            // The holder is stored under a keyed tag rather than the default tag, and the else
            // branch must read it with the same key.
            convertView.setTag(R.id.click_judge_tag, historyViewHolder);
        }else{
            historyViewHolder = (HistoryViewHolder) convertView.getTag(R.id.click_judge_tag);
        }

        historyViewHolder.tvCity.setText(historyList.get(position).getName());
        // Selected state follows isChecked on every bind, so a recycled cell does not keep the
        // previous model's selection.
        historyViewHolder.tvCity.setSelected(historyList.get(position).isChecked());

        // A new listener is set on each bind so it captures this cell's position. The model is
        // looked up when the tap happens, so it reflects the list contents at that moment.
        historyViewHolder.tvCity.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {

                if(onClickHistoryCity != null)
                    onClickHistoryCity.onClickHistoryCity(historyList.get(position));
            }
        });

        return convertView;
    }

    public interface OnClickHistoryCity{
        void onClickHistoryCity(SortModel sortModel);
    }

    private class HistoryViewHolder{
        TextView tvCity;
    }
}
