/*
 * Backs a ListView of trip companions in which each row shows a person's name and a check box. A
 * click on the row reports the person and position to the registered listener, then flips the box.
 * The box itself is disabled, so only the row click changes it. Every bind resets the box from the
 * bean's isSelected(), so the bean holds the selection.
 */
package com.talritix.shanglvwuyou.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.passenger.model.resp.TripPeopleBean;

import java.util.List;

public class ApplicationWithPersonAdapter extends BaseAdapter {

    /**
     * Held by reference. getList hands back this same list, so callers see selection changes made
     * through its beans.
     */
    private List<TripPeopleBean> list;

    private Context context;

    private OnItemClickListener onItemClickListener;

    public ApplicationWithPersonAdapter(Context context, List<TripPeopleBean> list) {
        this.context = context;
        this.list = list;
    }

    public List<TripPeopleBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        // A null list gives a count of zero, but getItem and getView still index into the list
        // directly.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        final TripPeopleBean tripPeopleBean = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_application_with_person, null);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            viewHolder.tvWithPerson = (TextView) convertView.findViewById(R.id.tv_person);
            viewHolder.layoutPerson = (LinearLayout) convertView.findViewById(R.id.ll_person);
            // The holder is stored under a keyed tag, so it survives recycling and leaves the
            // view's plain tag slot free.
            convertView.setTag(R.id.click_judge_tag,viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
        }

        // With the box unclickable, unfocusable and disabled, the touch goes to the row layout's
        // listener instead.
        viewHolder.checkBox.setClickable(false);
        viewHolder.checkBox.setFocusable(false);
        viewHolder.checkBox.setEnabled(false);
        viewHolder.tvWithPerson.setText(tripPeopleBean.getTripPeopleName());
        viewHolder.layoutPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the box flips, and it must be set before any row
                // is clicked.
                onItemClickListener.onItemClick(tripPeopleBean,position);
                CheckBox checkBox = (CheckBox) v.findViewById(R.id.checkbox);
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
        // This runs on every bind, so a flip that the listener does not record in the bean is
        // undone when the row is rebound.
        viewHolder.checkBox.setChecked(tripPeopleBean.isSelected());
        return convertView;
    }

    public interface OnItemClickListener {
        void onItemClick(TripPeopleBean tripPeopleBean,int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    final class ViewHolder {
        CheckBox checkBox;

        TextView tvWithPerson;

        LinearLayout layoutPerson;
    }
}
