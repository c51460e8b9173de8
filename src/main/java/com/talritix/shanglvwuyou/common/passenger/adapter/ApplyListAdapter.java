/*
 * Adapts a list of TripPeopleBean rows to an AdapterView, showing each row's apply ID after a
 * fixed label and the trip person's name in the listitem_apply_list layout. Row views are recycled
 * through a ViewHolder kept under the click_judge_tag key, so findViewById runs only when a new
 * row is inflated.
 */
package com.talritix.shanglvwuyou.common.passenger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.passenger.model.resp.TripPeopleBean;

import java.util.List;

public class ApplyListAdapter extends BaseAdapter {

    private Context context;
    private List<TripPeopleBean> list;

    public ApplyListAdapter(Context context, List<TripPeopleBean> list) {
        this.context = context;
        this.list = list;
    }

    public List<TripPeopleBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        TripPeopleBean tripPeopleBean = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_apply_list, null);
            viewHolder.tvApplyID = (TextView) convertView.findViewById(R.id.tv_apply_id);
            viewHolder.tvPerson = (TextView) convertView.findViewById(R.id.tv_person);
            // The holder is stored under a keyed tag rather than the plain tag, so the reuse
            // branch below must read the same key.
            convertView.setTag(R.id.click_judge_tag, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
        }

        viewHolder.tvApplyID.setText("申请单号：" + tripPeopleBean.getApplyID());
        viewHolder.tvPerson.setText(tripPeopleBean.getTripPeopleName());

        return convertView;
    }

    final class ViewHolder {
        TextView tvApplyID;
        TextView tvPerson;
    }
}
