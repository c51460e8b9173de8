/*
 * Backs a plain ListView of chosen travellers, showing each person's display name and first
 * identity card and, depending on settings, a big-customer warning and a linked apply ID. Rows are
 * recycled through a ViewHolder kept under a view tag, the delete icon reports the person and
 * position to the OnClickListener, and upDada swaps in a new list.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;

import java.util.List;

public class PlaneListAdapter extends BaseAdapter {
    private List<PersonModel.TravelManListBean> data;
    private Context context;
    private OnClickListener listener;
    private boolean isBigCustomer;

    public PlaneListAdapter(Context context, List<PersonModel.TravelManListBean> data, OnClickListener listener, boolean isBigCustomer) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        this.isBigCustomer = isBigCustomer;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView draws no rows before data arrives.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final PersonModel.TravelManListBean personModel = data.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_take_plane_person, null);
            viewHolder.tvTakePlanePerson = (TextView) convertView.findViewById(R.id.tv_take_plane_person);
            viewHolder.tvIdCard = (TextView) convertView.findViewById(R.id.tv_id_card);
            viewHolder.tvCardKind = (TextView) convertView.findViewById(R.id.tv_card_kind);
            viewHolder.tvJifenCard = (TextView) convertView.findViewById(R.id.tv_jifen_card);
            viewHolder.lyJifen = (LinearLayout) convertView.findViewById(R.id.ly_jifen);
            viewHolder.tvJifenCardNumber = (TextView) convertView.findViewById(R.id.tv_jifen_card_number);
            viewHolder.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            viewHolder.tvBigCustomer = (TextView) convertView.findViewById(R.id.tv_big_customer);
            viewHolder.tvApplyText = (TextView) convertView.findViewById(R.id.tv_apply_text);
            viewHolder.tvApplyId = (TextView) convertView.findViewById(R.id.tv_apply_id);
            // The holder is stored under a keyed tag and read back under the same key on reuse, so
            // both calls must keep using R.id.click_judge_tag.
            convertView.setTag(R.id.click_judge_tag, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
        }
        // Prefers the contacts name; otherwise "First/Last" when both parts are set; else the name
        // stays empty, so a recycled row never shows the previous person's name.
        String name = "";
        if (!StrUtil.isEmpty(personModel.getContactsName())) {
            name = personModel.getContactsName();
        } else if (!StrUtil.isEmpty(personModel.getFirstName())
                && !StrUtil.isEmpty(personModel.getLastName())) {
            name += personModel.getFirstName() + "/" + personModel.getLastName();
        }
        // The warning shows only when the adapter is in big-customer mode and this person is not
        // allowed to buy such tickets.
        if (!personModel.isCanBuyBigCustomer() && isBigCustomer) {
            viewHolder.tvBigCustomer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvBigCustomer.setVisibility(View.GONE);
        }
        viewHolder.tvTakePlanePerson.setText(name);
        // The setting is read from shared preferences on every bind; only value 1 with a non-empty
        // apply ID shows the ID row, and every other case hides both views.
        int eapplyRelationType = SharedUtil.getInt(context, "applyRelationType");
        if (eapplyRelationType == 1 && !TextUtils.isEmpty(personModel.getRelateApplyID())) {
            viewHolder.tvApplyText.setVisibility(View.VISIBLE);
            viewHolder.tvApplyId.setVisibility(View.VISIBLE);
            viewHolder.tvApplyId.setText(personModel.getRelateApplyID());
        } else {
            viewHolder.tvApplyText.setVisibility(View.GONE);
            viewHolder.tvApplyId.setVisibility(View.GONE);
        }
        // Shows only the first card, so each person must have at least one card.
        viewHolder.tvIdCard.setText(personModel.getCardList().get(0).getCardNo());
        viewHolder.tvCardKind.setText(personModel.getCardList().get(0).getCardName());
        // A new listener is set on each bind so the captured person and position match the current
        // row, not the one the recycled view showed before.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickList(personModel, position);
            }
        });
        return convertView;
    }

    /**
     * Replaces the list reference and redraws; the caller's list is used directly, not copied
     * here.
     */
    public void upDada(List<PersonModel.TravelManListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tvTakePlanePerson;//乘机人名字
        TextView tvIdCard;//卡号
        TextView tvCardKind;//卡类型
        TextView tvJifenCard;//积分卡 目前没有
        LinearLayout lyJifen;//积分卡容器 里面是 积分卡号：123456
        TextView tvJifenCardNumber;//积分卡号;
        ImageView ivDelete;//  删除按钮
        TextView tvBigCustomer;//不可购买大客户票提示
        TextView tvApplyText;//申请单号标识
        TextView tvApplyId;//申请单号
    }

    /**
     * Fired by the delete icon with the person and the row position at bind time.
     */
    public interface OnClickListener {
        void onClickList(PersonModel.TravelManListBean person, int position);
    }
}
