/*
 * List adapter for selected travellers. For each row it shows a name, the first ID card's number
 * and type, and optionally a related application ID. It also wires a delete icon that reports the
 * row's person and position to the listener supplied by the caller. The caller swaps in a new list
 * through upDada, which triggers a redraw.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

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
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel.TravelManListBean;

import java.util.List;

public class TrainPeronAdapter extends BaseAdapter {
    private Context context;
    private List<TravelManListBean> data;

    public TrainPeronAdapter(Context context, List<TravelManListBean> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    private OnClickListener listener;

    public interface OnClickListener {
        void onClickList(TravelManListBean person, int position);
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list, not a crash.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows are not exposed through getItem or getItemId; the click listener receives the
        // person object directly instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        // Reads straight from the list, so the position must be within the current data.
        final TravelManListBean personModel = data.get(i);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout
                    .item_take_plane_person, null);
            viewHolder.tvTakePlanePerson = convertView.findViewById(R.id.tv_take_plane_person);
            viewHolder.tvIdCard = convertView.findViewById(R.id.tv_id_card);
            viewHolder.tvCardKind = convertView.findViewById(R.id.tv_card_kind);
            viewHolder.tvJifenCard = convertView.findViewById(R.id.tv_jifen_card);
            viewHolder.lyJifen = convertView.findViewById(R.id.ly_jifen);
            viewHolder.tvJifenCardNumber = convertView.findViewById(R.id.tv_jifen_card_number);
            viewHolder.tvApplyText = convertView.findViewById(R.id.tv_apply_text);
            viewHolder.tvApplyId = convertView.findViewById(R.id.tv_apply_id);
            viewHolder.ivDelete = convertView.findViewById(R.id.iv_delete);
            // The holder is stored under a specific tag key rather than the default tag, and
            // recycled rows read it back with the same key.
            convertView.setTag(R.id.click_judge_tag, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
        }
        // Starting from an empty string means a recycled row never keeps the previous person's
        // name. Contacts name wins; otherwise first "ZHANG" and last "SAN" give "ZHANG/SAN", and a
        // missing part leaves it empty.
        String name = "";
        if (!StrUtil.isEmpty(personModel.getContactsName())) {
            name = personModel.getContactsName();
        } else if (!StrUtil.isEmpty(personModel.getFirstName()) && !StrUtil.isEmpty(personModel
                .getLastName())) {
            name = name + personModel.getFirstName() + "/" + personModel.getLastName();
        }
        viewHolder.tvTakePlanePerson.setText(name);
        // Only the first card is shown; the card list must be non-empty.
        viewHolder.tvIdCard.setText(personModel.getCardList().get(0).getCardNo());
        viewHolder.tvCardKind.setText(personModel.getCardList().get(0).getCardName());
        // The points-card section is always hidden in this list.
        viewHolder.lyJifen.setVisibility(View.GONE);

        // The application ID appears only when the stored setting "applyRelationType" is 1 and
        // this person has a non-empty ID. Both branches set visibility so recycled rows reset.
        if (SharedUtil.getInt(context, "applyRelationType") == 1 && !TextUtils.isEmpty(personModel.getRelateApplyID())) {
            viewHolder.tvApplyText.setVisibility(View.VISIBLE);
            viewHolder.tvApplyId.setVisibility(View.VISIBLE);
            viewHolder.tvApplyId.setText(personModel.getRelateApplyID());
        } else {
            viewHolder.tvApplyText.setVisibility(View.GONE);
            viewHolder.tvApplyId.setVisibility(View.GONE);
        }
        // A fresh listener is attached on every bind so it captures this row's person and
        // position; the listener passed to the constructor must not be null.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickList(personModel, i);
            }
        });
        return convertView;
    }

    /**
     * Keeps the caller's list reference and asks the view to re-query count and rows.
     */
    public void upDada(List<TravelManListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so recycled rows skip repeated findViewById calls.
     */
    class ViewHolder {
        TextView tvTakePlanePerson, tvIdCard, tvCardKind, tvJifenCard, tvJifenCardNumber, tvApplyText,
                tvApplyId;
        ImageView ivDelete;
        LinearLayout lyJifen;
    }
}
