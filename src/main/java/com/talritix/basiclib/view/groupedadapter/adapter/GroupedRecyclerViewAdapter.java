/*
 * Flattens groups, each an optional header, its children and an optional footer, into one run of
 * RecyclerView positions. Subclasses supply the counts, layouts and binding. locate walks the
 * groups from the start to map a flat position to a type, storing the group and child index in
 * fields that the caller reads right after. Layout ids serve as view types, so onCreateViewHolder
 * inflates the viewType directly.
 */
package com.talritix.basiclib.view.groupedadapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talritix.basiclib.view.groupedadapter.holder.BaseViewHolder;

/**
 * 分组列表适配器：每组由 组头(可选) + 子项 + 组尾(可选) 组成。
 * 子类给出组数、每组子项数、是否有头尾、各自布局，并绑定数据。
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    //position所属的组和类型，由 locate 计算
    private int tempGroup;
    private int tempChild;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int groupPosition);

    public abstract int getFooterLayout(int groupPosition);

    public abstract int getChildLayout(int groupPosition);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /**
     * 某组占的条目数
     */
    public int countGroupItem(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        if (hasHeader(groupPosition)) {
            count++;
        }
        if (hasFooter(groupPosition)) {
            count++;
        }
        return count;
    }

    /**
     * 某组第一条在整个列表中的位置
     */
    public int getPositionForGroup(int groupPosition) {
        int position = 0;
        // Stops at getGroupCount, so a group index past the end gives the total item count.
        for (int i = 0; i < groupPosition && i < getGroupCount(); i++) {
            position += countGroupItem(i);
        }
        return position;
    }

    /**
     * 某组组头在整个列表中的位置，没有组头或组不存在时为 -1
     */
    public int getPositionForGroupHeader(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || !hasHeader(groupPosition)) {
            return -1;
        }
        return getPositionForGroup(groupPosition);
    }

    /**
     * position 的类型，同时记下所在组和子项序号
     */
    private int locate(int position) {
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            int count = countGroupItem(group);
            // Example: group 0 has a header, 2 children and a footer (4 items), and group 1 has 2
            // children. Position 5 lands in group 1 at offset 1 with no header, so it is child 1.
            if (position < start + count) {
                int offset = position - start;
                tempGroup = group;
                if (hasHeader(group)) {
                    if (offset == 0) {
                        return TYPE_HEADER;
                    }
                    offset--;
                }
                if (offset < getChildrenCount(group)) {
                    tempChild = offset;
                    return TYPE_CHILD;
                }
                // An offset past the children can only be the footer, because count includes a
                // footer only when hasFooter is true.
                return TYPE_FOOTER;
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("position " + position + " out of " + getItemCount());
    }

    /**
     * position 所在的组
     */
    public int getGroupPositionForPosition(int position) {
        locate(position);
        return tempGroup;
    }

    public boolean isHeader(int position) {
        return locate(position) == TYPE_HEADER;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    /**
     * 以布局id作为viewType
     */
    @Override
    public int getItemViewType(int position) {
        // Kinds that share a layout id share recycled holders.
        int type = locate(position);
        if (type == TYPE_HEADER) {
            return getHeaderLayout(tempGroup);
        } else if (type == TYPE_FOOTER) {
            return getFooterLayout(tempGroup);
        }
        return getChildLayout(tempGroup);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = locate(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, tempGroup);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, tempGroup);
        } else {
            onBindChildViewHolder(holder, tempGroup, tempChild);
        }
    }

    /**
     * 数据整体变化
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * 新增了一组
     */
    public void notifyGroupInserted(int groupPosition) {
        // Call after the group is in the data, since its position and size are read from the
        // subclass at notify time.
        notifyItemRangeInserted(getPositionForGroup(groupPosition), countGroupItem(groupPosition));
    }

    /**
     * 某组的子项全部插入（展开）
     */
    public void notifyChildrenInserted(int groupPosition) {
        // Children are announced right after the header, if any; call after they are back in the
        // data.
        int start = getPositionForGroup(groupPosition) + (hasHeader(groupPosition) ? 1 : 0);
        notifyItemRangeInserted(start, getChildrenCount(groupPosition));
    }

    /**
     * 某组的子项全部移除（收起）
     */
    public void notifyChildrenRemoved(int groupPosition) {
        // 子项已从数据中去掉，整组重新绑定
        notifyDataSetChanged();
    }
}
