/*
 * Shows a sorted list of SortModel rows with a letter header at the start of each group, plus a
 * checkbox per row unless the adapter is in city mode. Sections are the character codes of each
 * model's first sort letter: getView asks getSectionForPosition for the row's section and
 * getPositionForSection for where it starts, and uses the two to choose between header, hidden
 * divider and divider. Check changes are written back into the model along with its position and
 * passed to the CheckedListener. isMax swaps in a list and a mode in which only rows already
 * checked stay clickable.
 */
package com.talritix.shanglvwuyou.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private List<SortModel> list;
    /**
     * When true, unchecked rows are made unclickable in getView and only checked rows can still
     * change.
     */
    private boolean isMax = false;
    private Context mContext;
    private CheckedListener checkedListener;
    /**
     * When true, rows show no checkbox and getView sets no click handlers at all.
     */
    private boolean isCitySort;

    public SortAdapter(Context mContext, boolean isCitySort, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
        this.isCitySort=isCitySort;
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
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;
        final SortModel mContent = list.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.phone_constacts_item, parent, false);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
            viewHolder.tvContent = (TextView) view.findViewById(R.id.content);
            viewHolder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            viewHolder.ly = (LinearLayout) view.findViewById(R.id.ly);
            viewHolder.divider = view.findViewById(R.id.catalog_divider);
            // The holder is kept under R.id.click_judge_tag rather than the plain tag, and the
            // else branch must read the same key.
            view.setTag(R.id.click_judge_tag, viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag(R.id.click_judge_tag);
        }
        if (isCitySort){
            viewHolder.checkBox.setVisibility(View.GONE);
        }else{
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            // The box is set from the model before the isMax check, because that check reads this
            // box to decide whether the row stays clickable.
            viewHolder.checkBox.setChecked(list.get(position).isChecked());
            final ViewHolder finalViewHolder = viewHolder;
            if (!isMax) {
                viewHolder.checkBox.setClickable(true);
                // The checkbox has already toggled itself by the time onClick runs, so its new
                // state is copied into the model.
                viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        list.get(position).setChecked(finalViewHolder.checkBox.isChecked());
                        list.get(position).setPosition(position);
                        checkedListener.setIsChecked(list.get(position));
                    }
                });

                viewHolder.ly.setClickable(true);
                // Clicking the row flips the model's flag directly; the checkbox on screen is not
                // changed here.
                viewHolder.ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        list.get(position).setChecked(!list.get(position).isChecked());
                        list.get(position).setPosition(position);
                        checkedListener.setIsChecked(list.get(position));
                    }
                });
            } else {
                // Only rows whose box shows checked keep their handlers, so in this mode a checked
                // item can be unchecked but an unchecked one cannot be checked.
                if (!finalViewHolder.checkBox.isChecked()) {
                    viewHolder.checkBox.setClickable(false);
                    viewHolder.ly.setClickable(false);
                } else if (finalViewHolder.checkBox.isChecked()) {
                    viewHolder.checkBox.setClickable(true);
                    viewHolder.ly.setClickable(true);
                    viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            list.get(position).setChecked(finalViewHolder.checkBox.isChecked());
                            list.get(position).setPosition(position);
                            checkedListener.setIsChecked(list.get(position));
                        }
                    });
                    viewHolder.ly.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            list.get(position).setChecked(!list.get(position).isChecked());
                            list.get(position).setPosition(position);
                            checkedListener.setIsChecked(list.get(position));
                        }
                    });
                }
            }
        }

        int section = getSectionForPosition(position);
        String name = list.get(position).getName();

        // Names of rows not flagged isItnHotel are cut before the first '(' unless they contain 北京
        // or 上海; for example "Hotel(East)" becomes "Hotel".
        if (!list.get(position).isItnHotel()){
            if(name != null && name.contains("(")){
                if (name.contains("北京") || name.contains("上海")){
                    viewHolder.tvContent.setText(name);
                }else{
                    viewHolder.tvContent.setText(name.substring(0,name.indexOf("(")));
                }
            }else{
                viewHolder.tvContent.setText(name);
            }
        }else {
            viewHolder.tvContent.setText(name);
        }

        // For sort letters A, A, A, B: row 0 is the first A, so it shows title A without a
        // divider; row 1 is first plus one, so both title and divider are hidden; row 2 shows the
        // divider; row 3 starts B and shows its title.
        if (position == getPositionForSection(section)) {
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.tvTitle.setText(mContent.getSortLetters());
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
        } else if (position == getPositionForSection(section) + 1) {
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.tvTitle.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setVisibility(View.GONE);
        }

        return view;

    }

    public void setCheckedListener(CheckedListener checkListener) {
        this.checkedListener = checkListener;
    }

    static final class ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        CheckBox checkBox;
        LinearLayout ly;
        View divider;
    }

    public interface CheckedListener {
        void setIsChecked(SortModel sortModel);
    }

    @Override
    public Object[] getSections() {
        // No section objects are supplied; getView relies only on the two index methods below.
        return null;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw code of the first character, for example 65 for "A"; an empty
        // sort-letter string throws here.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // A linear scan from the top that compares upper-cased first letters with the section
        // code, so sort letters must already be upper case for a section from
        // getSectionForPosition to be found; otherwise the result is -1.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Replaces the list and the mode together and refreshes, so the new clickability applies to
     * every visible row at once.
     */
    public void isMax(List<SortModel> list, boolean isMax) {
        this.list = list;
        this.isMax = isMax;
        this.notifyDataSetChanged();
    }
}
