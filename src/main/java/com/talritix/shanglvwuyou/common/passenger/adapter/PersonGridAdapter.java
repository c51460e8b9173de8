/*
 * Shows PersonModel.TravelManListBean entries as a grid of name labels and reports taps by
 * position to the listener passed to the constructor. setNewData swaps the whole backing list and
 * refreshes the grid. getView recycles cells through a ViewHolder stored under the click_judge_tag
 * key and rebinds the text and the click handler on every call.
 */
package com.talritix.shanglvwuyou.common.passenger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;

import java.util.List;

public class PersonGridAdapter extends BaseAdapter {
    private Context context;
    private OnGridItemClickLisstener onGridItemClick;
    private List<PersonModel.TravelManListBean> mDataList;

    public PersonGridAdapter(List<PersonModel.TravelManListBean> list, Context context,OnGridItemClickLisstener onGridItemClickLisstener) {
        this.mDataList = list;
        this.context = context;
        this.onGridItemClick =onGridItemClickLisstener;
    }

    //设置新的数据源
    public void setNewData(List<PersonModel.TravelManListBean> list) {
        // The list reference is replaced, not copied, so later changes to the caller's list show
        // up after the next refresh.
        this.mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero cells.
        return mDataList==null?0:mDataList.size();
    }

    @Override
    public PersonModel.TravelManListBean getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.person_grid_item_layout, null);
            holder.tvName = (TextView) view.findViewById(R.id.tv_selected);
            holder.layContent = (LinearLayout) view.findViewById(R.id.ll_selected);
            view.setTag(R.id.click_judge_tag, holder);
        } else {
            holder = (ViewHolder) view.getTag(R.id.click_judge_tag);
        }
           PersonModel.TravelManListBean itemData = mDataList.get(position);
        // The label joins the contact name with first/last name. For example, contactsName "A",
        // firstName "B" and lastName "C" give "AB/C". A missing first or last name drops that
        // part, and all empty gives an empty label.
        String name = "";
        if (!StrUtil.isEmpty(mDataList.get(position).getContactsName())) {
            name = mDataList.get(position).getContactsName();
        }
        if (!StrUtil.isEmpty(itemData.getFirstName()) && !StrUtil.isEmpty(itemData.getLastName())) {
            name = name + itemData.getFirstName() + "/" + itemData.getLastName();
        }
        holder.tvName.setText(name);
        // The click handler is set on every bind so that a recycled cell reports the position it
        // now shows, not the one it was created for.
        holder.layContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGridItemClick.onGridItemClick(position);
            }
        });
        return view;
    }

    public interface OnGridItemClickLisstener{
        void onGridItemClick(int position);
    }

    private class ViewHolder {
        private LinearLayout layContent;
        private TextView tvName;
    }
}
