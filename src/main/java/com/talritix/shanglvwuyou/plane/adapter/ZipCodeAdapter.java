/*
 * Backs an indexed ListView of SortModel entries, where each row shows a name, the entry's city
 * code prefixed with "+", and a letter header on the first row of each letter group. getView
 * builds or recycles a row and colours it by the entry's checked flag. In multi-select mode it
 * also attaches a click handler that toggles the flag and asks the CheckedListener whether the
 * selection limit was hit, undoing the check if so. Section lookups scan for the first entry with
 * a matching sort letter, so each letter group sits under one header only when the list is ordered
 * by sort letter.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.List;

public class ZipCodeAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Must be set before any row is clicked in multi-select mode, because the click handler calls
     * it directly.
     */
    private CheckedListener checkedListener;
    public interface CheckedListener{
        /**
         * Called after the entry's checked flag has already been flipped; returning true means the
         * selection limit is reached, and the adapter then flips the flag back if it had just been
         * checked.
         */
        boolean setIsChecked(SortModel sortModel);
    }
    public void setCheckedListener(CheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }
    private ListView gridview;
    private boolean isMulit;//是否多选
    // 上下文
    private Context mContext;
    /**
     * Replaced wholesale by updateListView and isMax; getView and the click handler read this
     * field at the time they run, so they see the latest list.
     */
    private  List<SortModel> list;

    public ZipCodeAdapter(Context mContext, boolean isMulit, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
        this.isMulit = isMulit;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     * 
     * @param list
     */
    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields an empty view here, while the other lookups assume a non-null list.
        return list == null ? 0 : list.size();
    }

    @Override
    public SortModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        final SortModel mContent = list.get(position);
        final ViewHolder viewHolder;
        // Inflation and findViewById run only for a new row; recycled rows reuse the holder stored
        // under the click_judge_tag key.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.listitem_zipcode, null);
            viewHolder.tvTitle = (TextView)view.findViewById(R.id.title);
            viewHolder.tvLetter = (TextView)view.findViewById(R.id.catalog);
            viewHolder.tvContent = (TextView)view.findViewById(R.id.content);
            viewHolder.ly = (LinearLayout)view.findViewById(R.id.ly);
            viewHolder.lyContent = (LinearLayout)view.findViewById(R.id.ll_constact);
            viewHolder.divider = view.findViewById(R.id.catalog_divider);
            view.setTag(R.id.click_judge_tag, viewHolder);
        } else {
            viewHolder = (ViewHolder)view.getTag(R.id.click_judge_tag);
        }

        // Colours are reapplied on every bind because a recycled row may still carry the previous
        // entry's highlight.
        if(list.get(position).isChecked()) {
            viewHolder.lyContent.setBackgroundColor(mContext.getResources().getColor(R.color.zipcode_list_bg));
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.app_blue));
            viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.app_blue));
        }else {
            viewHolder.lyContent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.black1));
            viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.black1));
        }
        if (isMulit){
            viewHolder.ly.setClickable(true);
            // A fresh listener is set on every bind so a recycled row acts on its current position
            // and holder, not the ones it was created for; in single-select mode the adapter sets
            // no listener at all.
            viewHolder.ly.setOnClickListener(new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View view) {
                    list.get(position).setChecked(!list.get(position).isChecked());//多选用来判断点击状态
                    list.get(position).setPosition(position);//存储position
                    boolean isMax = checkedListener.setIsChecked(list.get(position));//点击回传，判断是否已达选择上限
                    // Only a new check can be refused; an uncheck just restores the plain colours,
                    // and the listener's result is ignored.
                    if(list.get(position).isChecked()){
                        if (!isMax) {
                            viewHolder.lyContent.setBackgroundColor(mContext.getResources().getColor(R.color.zipcode_list_bg));
                            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.app_blue));
                            viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.app_blue));
                        }else {
                            list.get(position).setChecked(!list.get(position).isChecked());//已达上限，恢复未选中状态
                            viewHolder.lyContent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.black1));
                            viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.black1));
                        }
                    }else{
                        viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.black1));
                        viewHolder.lyContent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.black1));
                    }
                }
            });
        }

        // Example: sort letters A, A, B give sections 65, 65, 66; position 1 finds the first A at
        // 0, so its header is hidden, while position 2 finds B at 2 and shows "B".
        int section = getSectionForPosition(position);

        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.GONE);
        }
        String name = list.get(position).getName();
        viewHolder.tvTitle.setText(name);
        viewHolder.tvContent.setText("+"+list.get(position).getCityCode());
        return view;

    }

    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        TextView tvContent;
        LinearLayout lyContent,ly;
        View divider;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort letter, so getSortLetters must be non-empty for
        // every entry.
        return list.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan costing up to getCount steps per call; returns -1 when no entry matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            // Each entry is upper-cased before its first character is compared with the section
            // code.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Replaces the list and redraws, the same as updateListView.
     */
    public void isMax(List<SortModel> sourceDateList, boolean isMax) {
        this.list = sourceDateList;
        notifyDataSetChanged();
    }
}
