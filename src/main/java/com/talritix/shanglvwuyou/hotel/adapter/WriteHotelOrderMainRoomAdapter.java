/*
 * Shows the main-room travellers of a hotel order as rows with a name and an ID-card field, and
 * writes card edits back into the bound TravelManListBean. convert sets visibility from isNeedCard
 * and fills the fields. It then attaches a fresh TxtWatcher that it also stores as a tag on the
 * EditText. The watcher remembers the row position and, after each change, updates that list
 * entry's card values.
 */
package com.talritix.shanglvwuyou.hotel.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;

import java.util.List;

public class WriteHotelOrderMainRoomAdapter extends BaseQuickAdapter<PersonModel.TravelManListBean, BaseViewHolder> {

    private boolean isNeedCard ;

    public WriteHotelOrderMainRoomAdapter(@Nullable List<PersonModel.TravelManListBean> data , boolean isNeedCard) {
        super(R.layout.hotel_write_order_main_room_item, data);
        this.isNeedCard = isNeedCard;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonModel.TravelManListBean item) {
        // setGone shows the card group only when isNeedCard is true and hides it with GONE
        // otherwise.
        helper.setGone(R.id.group,isNeedCard);

        // With card fields, the bottom divider appears on every row except the last; with 3
        // travellers, rows 0 and 1 show it.
        helper.setGone(R.id.line_bottom,isNeedCard && helper.getLayoutPosition()!=getData().size()-1);
        if(!isNeedCard){
            helper.setGone(R.id.line,helper.getLayoutPosition()!=getData().size()-1);
        }
        helper.setText(R.id.edt_name, item.getContactsName());
        EditText edtCardId = (EditText) helper.getView(R.id.edt_cardId);
        // The previous watcher must be removed before setText. Otherwise a recycled row would let
        // the old position's watcher copy this item's text into the wrong entry.
        if(edtCardId.getTag(R.id.click_judge_tag) instanceof  TxtWatcher){
            edtCardId.removeTextChangedListener((TextWatcher)edtCardId.getTag(R.id.click_judge_tag));
        }
        // Emptied first so that a row without card fields never shows a recycled number.
        edtCardId.setText("");
        if(isNeedCard){
            edtCardId.setText(item.getCardNo());
        }
        // Attached only after the text is set, so filling the field does not trigger a write-back.
        // The tag lets the next bind find this watcher and remove it.
        TxtWatcher watcher = new TxtWatcher();
        watcher.setPosition(helper.getLayoutPosition());
        edtCardId.setTag(R.id.click_judge_tag,watcher);
        edtCardId.addTextChangedListener(watcher);
        helper.addOnClickListener(R.id.iv_ticket);
        helper.addOnClickListener(R.id.tv_room);
    }

    class TxtWatcher implements TextWatcher{
        private int position;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text containing * is rejected: the field is cleared and both card values are reset.
            // Clearing fires this method again with empty text, which then stores empty strings.
            if(!s.toString().contains("*")){
                getData().get(position).setCardNo(s.toString());
                getData().get(position).setCardNoCode(s.toString());
            }else{
                s.clear();
                getData().get(position).setCardNo("");
                getData().get(position).setCardNoCode("");
            }
        }
    }
}
