/*
 * Binds a list of travellers to rows inflated from item_take_plane_person for a classic ListView
 * adapter. Each row shows a display name, the first card's number and card name, and a delete
 * icon. A tap on that icon is passed to the caller-supplied OnClickListener with the traveller and
 * its row position. upDada swaps the backing list and redraws, and getCount treats a null list as
 * empty.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;

import java.util.List;

public class InterPlaneListAdapter extends BaseAdapter {
    private Context context;
    private List<PersonModel.TravelManListBean> data;
    private OnClickListener listener;


    public InterPlaneListAdapter(Context context, List<PersonModel.TravelManListBean> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so no position is ever looked up in it.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The traveller is read before the view is built because both the texts and the delete
        // handler below capture it.
        final PersonModel.TravelManListBean personModel = data.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // The layout is inflated with a null parent, so the layout_* attributes on the item's
            // root are not resolved against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_take_plane_person, null);
            viewHolder.tvTakePlanePerson = (TextView) convertView.findViewById(R.id.tv_take_plane_person);
            viewHolder.tvIdCard = (TextView) convertView.findViewById(R.id.tv_id_card);
            viewHolder.tvCardKind = (TextView) convertView.findViewById(R.id.tv_card_kind);
            viewHolder.tvJifenCard = (TextView) convertView.findViewById(R.id.tv_jifen_card);
            viewHolder.lyJifen = (LinearLayout) convertView.findViewById(R.id.ly_jifen);
            viewHolder.tvJifenCardNumber = (TextView) convertView.findViewById(R.id.tv_jifen_card_number);
            viewHolder.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            // The holder is stored under the R.id.click_judge_tag key rather than the plain tag,
            // and the recycled branch below must read the same key.
            convertView.setTag(R.id.click_judge_tag, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
        }

        // The name is concatenated as contacts name plus "First/Last", the latter only when both
        // parts are present. For example, contacts "A", first "B" and last "C" give "AB/C", and if
        // none are set the row shows an empty string.
        String name = "";
        if (!StrUtil.isEmpty(personModel.getContactsName())){
            name = personModel.getContactsName();
        }
        if (!StrUtil.isEmpty(personModel.getFirstName())&&!StrUtil.isEmpty(personModel.getLastName())){
            name = name+personModel.getFirstName()+"/"+personModel.getLastName();
        }
        viewHolder.tvTakePlanePerson.setText(name);
        // Only the first entry of getCardList is shown, and it is indexed without a size check, so
        // each traveller must carry at least one card.
        viewHolder.tvIdCard.setText(personModel.getCardList().get(0).getCardNo());
        viewHolder.tvCardKind.setText(personModel.getCardList().get(0).getCardName());

        // A new listener is attached on every bind so that a recycled row reports the traveller
        // and position it currently shows.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickList(personModel, position);
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView tvTakePlanePerson;
        TextView tvIdCard;
        TextView tvCardKind;
        TextView tvJifenCard;
        LinearLayout lyJifen;
        TextView tvJifenCardNumber;
        ImageView ivDelete;
    }

    /**
     * Keeps the given list reference itself and calls notifyDataSetChanged so that getCount and
     * getView read the new list.
     */
    public void upDada(List<PersonModel.TravelManListBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    /**
     * Called from a row's delete icon with the bound traveller and its adapter position.
     */
    public interface OnClickListener {
        void onClickList(PersonModel.TravelManListBean personModel, int position);
    }


}
