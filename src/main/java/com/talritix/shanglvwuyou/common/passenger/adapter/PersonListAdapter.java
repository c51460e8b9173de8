/*
 * Binds PersonModel.TravelManListBean entries to selectable list rows. Each row shows name,
 * department, project, product group and a card, plus either a check mark or a tip when the entry
 * cannot be chosen. Row clicks and edit-icon clicks go to an OnItemClickListener, which can be
 * replaced after construction. The holding screen changes the data through updataData, deleteDate
 * and updataBean, each of which refreshes the list. The checkbox on each row is redrawn from the
 * bean's checked flag on every bind.
 */
package com.talritix.shanglvwuyou.common.passenger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.List;

public class PersonListAdapter extends BaseAdapter {

    private Context context;
    private List<PersonModel.TravelManListBean> list;
    private OnItemClickListener onItemClickListener;
    /**
     * When true, rows show a type label taken from the bean's travelManType.
     */
    private boolean isSearach;//是否查询点击
    /**
     * When true, an entry without a contact phone is shown as not selectable.
     */
    private boolean isTrainLine;

    public PersonListAdapter(Context context, List<PersonModel.TravelManListBean> list, OnItemClickListener onItemClickListener, boolean isSearch,boolean isTrainLine) {
        this.context = context;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
        this.isSearach = isSearch;
        this.isTrainLine = isTrainLine;
    }


    public List<PersonModel.TravelManListBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        final PersonModel.TravelManListBean bean = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_person2, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_person);
            viewHolder.tvIdCard = (TextView) convertView.findViewById(R.id.tv_id_card);
            viewHolder.tvcardKindName = (TextView) convertView.findViewById(R.id.tv_cardKindName);
            viewHolder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolder.tvDepartment = (TextView) convertView.findViewById(R.id.tv_department);
            viewHolder.layoutProject = (LinearLayout) convertView.findViewById(R.id.ll_project);
            viewHolder.tvProjectName = (TextView) convertView.findViewById(R.id.tv_project_name);
            viewHolder.tvProductTeam = (TextView) convertView.findViewById(R.id.tv_product_team);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            viewHolder.ivEdit = (ImageView) convertView.findViewById(R.id.iv_edit);
            viewHolder.layoutCardMsg = (LinearLayout) convertView.findViewById(R.id.layout_card_msg);
            viewHolder.tvNoMsg = (TextView) convertView.findViewById(R.id.tv_no_msg);
            viewHolder.ly = (RelativeLayout) convertView.findViewById(R.id.ly);
            convertView.setTag(R.id.click_judge_tag, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
        }

        // The checkbox takes no input of its own; its state changes only through the row click
        // handler below and the rebind from bean.isChecked().
        viewHolder.checkBox.setClickable(false);
        viewHolder.checkBox.setFocusable(false);
        viewHolder.checkBox.setEnabled(false);

        String name = "";
        if (!StrUtil.isEmpty(bean.getContactsName())) {
            name = bean.getContactsName();
        }
        // Same naming rule as the grid: the contact name, followed by first/last only when both
        // parts are present.
        if (!StrUtil.isEmpty(bean.getFirstName()) && !StrUtil.isEmpty(bean.getLastName())) {
            name = name + bean.getFirstName() + "/" + bean.getLastName();
        }
        viewHolder.tvTitle.setText(name);
        viewHolder.tvDepartment.setText(bean.getDepartmentName());
        // Project and product-group lines are hidden when empty, so a recycled row does not keep
        // the previous entry's text.
        if (!StrUtil.isEmpty(bean.getProjectName())) {
            viewHolder.tvProjectName.setVisibility(View.VISIBLE);
            viewHolder.tvProjectName.setText("项目：" + bean.getProjectName());
        } else {
            viewHolder.tvProjectName.setVisibility(View.GONE);
        }
        if (!StrUtil.isEmpty(bean.getProductGroupName())) {
            viewHolder.tvProductTeam.setVisibility(View.VISIBLE);
            viewHolder.tvProductTeam.setText("产品组：" + bean.getProductGroupName());
        } else {
            viewHolder.tvProductTeam.setVisibility(View.GONE);
        }
        if (isSearach) {
            viewHolder.tvType.setVisibility(View.VISIBLE);
            // A travelManType of 1 shows 个人; any other value shows 企业.
            viewHolder.tvType.setText(bean.getTravelManType() == 1 ? "个人" : "企业");
        } else {
            viewHolder.tvType.setVisibility(View.GONE);
            // This visibility is always overridden further down, where the selectable check
            // decides whether the checkbox shows.
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        }
        viewHolder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                onItemClickListener.onEditClick(bean, position);
            }
        });

        viewHolder.ly.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                // The listener is told first, then the checkbox inside the clicked row is flipped
                // for immediate feedback; the next bind resets it from bean.isChecked().
                onItemClickListener.onItemClick(bean,position);
                CheckBox checkbox= (CheckBox) v.findViewById(R.id.checkbox);
                checkbox.setChecked(!checkbox.isChecked());
            }
        });

        // Restoring the state from the bean on every bind keeps recycled rows from showing another
        // entry's check state.
        viewHolder.checkBox.setChecked(bean.isChecked());

        // An entry is selectable when isChoice is true, unless this is a train line and it has no
        // contact phone. For example, isChoice true, isTrainLine true and an empty phone fall to
        // the else branch.
        if (bean.isChoice() && !(isTrainLine && StringUtils.isEmpty(bean.getContactsPhone()))) {
            viewHolder.ly.setClickable(true);
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.tvNoMsg.setVisibility(View.GONE);
            viewHolder.layoutCardMsg.setVisibility(View.VISIBLE);
            // Card text is cleared first so that a row whose entry has no complete card does not
            // show a stale one from reuse.
            viewHolder.tvcardKindName.setText("");
            viewHolder.tvIdCard.setText("");
            // Picks the first card that has both a name and a number; later cards are ignored.
            for (int i = 0; i < bean.getCardList().size(); i++) {
                if (!StrUtil.isEmpty(bean.getCardList().get(i).getCardName()) && !StrUtil.isEmpty(bean.getCardList().get(i).getCardNo())) {
                    viewHolder.tvcardKindName.setText(bean.getCardList().get(i).getCardName());
                    viewHolder.tvIdCard.setText(bean.getCardList().get(i).getCardNo());
                    break;
                }
            }
        } else {
            if (StringUtils.isEmpty(bean.getMessageTips())) {
                // The default tip is written into the bean itself, so it persists for later binds
                // and for any other reader of the bean.
                bean.setMessageTips("信息不完善，请补充");
            }
            viewHolder.checkBox.setVisibility(View.INVISIBLE);
            // This runs after the listener is attached, because attaching a click listener makes a
            // view clickable again. Doing it here keeps unselectable entries from reaching
            // onItemClick.
            viewHolder.ly.setClickable(false);
            viewHolder.layoutCardMsg.setVisibility(View.GONE);
            viewHolder.tvNoMsg.setVisibility(View.VISIBLE);
            viewHolder.tvNoMsg.setText(bean.getMessageTips());
        }

        if (bean.isModify()) {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between editable and read-only entries.
            viewHolder.ivEdit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivEdit.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updataData(List<PersonModel.TravelManListBean> list) {
        // Replaces the backing list reference and redraws all rows.
        this.list = list;
        notifyDataSetChanged();
    }

    public void deleteDate(int position) {
        // The list must allow removal and position must be in range; otherwise List.remove throws.
        list.remove(position);
        notifyDataSetChanged();
    }

    public void updataBean(PersonModel.TravelManListBean bean, int position) {
        // Replaces the entry at position in place by removing and then inserting, so the order of
        // the other entries stays the same.
        list.remove(position);
        list.add(position, bean);
        notifyDataSetChanged();
    }

    static final class ViewHolder {
        TextView tvTitle;
        TextView tvIdCard;
        TextView tvcardKindName;
        TextView tvType;
        TextView tvDepartment;
        LinearLayout layoutProject;
        TextView tvProjectName;
        TextView tvProductTeam;
        CheckBox checkBox;
        ImageView ivEdit;
        LinearLayout layoutCardMsg;
        TextView tvNoMsg;
        RelativeLayout ly;
    }

    public interface OnItemClickListener {

        /**
         * Called from the edit icon with the bound bean and its row position.
         */
        void onEditClick(PersonModel.TravelManListBean bean, int position);

        /**
         * Called from a row click, only while the row is clickable, before its checkbox is
         * flipped.
         */
        void onItemClick(PersonModel.TravelManListBean bean,int position);
    }
}
