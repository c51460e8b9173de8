/*
 * Edits the guests staying in one room: each row shows a title, first and last name fields limited
 * to uppercase letters, and an add or delete icon. Text typed into a field is written back into
 * the StayPeopleBean at the row's bind-time position through per-row TextWatchers. Each watcher is
 * kept in the field's click_judge_tag tag so it can be taken off before the row is rebound. Adding
 * a guest is left to IvOnClickListener. Deleting tells the listener first, then removes the row
 * from the list and refreshes the adapter.
 */
package com.talritix.shanglvwuyou.itnhotel.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.InputFilterUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.model.ItnHotelStayRoomModel;

import java.util.List;

/**
 * 入住人
 */

public class ItnHotelStayPeopleAdapter extends BaseQuickAdapter<ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean, BaseViewHolder> {

    /**
     * The same list given to the base adapter. The watchers and the delete path index into it by
     * position.
     */
    private List<ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean> stayPeopleBeanList;
    private IvOnClickListener ivOnClickListener;
    /**
     * One filter array is shared by every name field. The filters apply in array order: convert to
     * uppercase, keep letters only, and cap the text at 15 characters.
     */
    private InputFilter[] inputFilter;

    public ItnHotelStayPeopleAdapter(List<ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean> data) {
        super(R.layout.item_itnhotel_stay_person, data);
        this.stayPeopleBeanList = data;
        inputFilter = new InputFilter[]{
                new InputFilter.AllCaps(), new InputFilterUtils.LetterFilter(), new InputFilter.LengthFilter(15)
        };
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean data) {
        baseViewHolder.setText(R.id.tv_title, data.getPeopleTitle());
        ClearEditText cedt_firstname = baseViewHolder.getView(R.id.cedt_firstname);
        ClearEditText cedt_lastname = baseViewHolder.getView(R.id.cedt_lastname);
        //仅英文大写字母
        cedt_firstname.setFilters(inputFilter);
        cedt_lastname.setFilters(inputFilter);

        // The previous watcher must be removed before setText. Otherwise, filling a recycled view
        // would fire the old row's watcher and write this guest's name into another guest's bean.
        if (cedt_firstname.getTag(R.id.click_judge_tag) instanceof TxtWatcher) {
            TextWatcher txtWatcher = (TextWatcher) cedt_firstname.getTag(R.id.click_judge_tag);
            cedt_firstname.removeTextChangedListener(txtWatcher);
        }
        if (cedt_lastname.getTag(R.id.click_judge_tag) instanceof TxtWatcherLast) {
            TextWatcher txtWatcher = (TextWatcher) cedt_lastname.getTag(R.id.click_judge_tag);
            cedt_lastname.removeTextChangedListener(txtWatcher);
        }

        // A null or empty stored name clears the field, so recycled views never show another
        // guest's text.
        if (!StrUtil.isEmpty(data.getPeopleFirstName())) {
            cedt_firstname.setText(data.getPeopleFirstName());
        } else {
            cedt_firstname.setText("");
        }

        if (!StrUtil.isEmpty(data.getPeopleLastName())) {
            cedt_lastname.setText(data.getPeopleLastName());
        } else {
            cedt_lastname.setText("");
        }

        // The new watchers are attached only after the text is set, so filling the fields does not
        // write back into the bean. The position is captured now and is not updated if rows move
        // without a rebind.
        TxtWatcher textWatcherFirstName = new TxtWatcher();
        textWatcherFirstName.setPosition(baseViewHolder.getLayoutPosition());
        cedt_firstname.addTextChangedListener(textWatcherFirstName);
        cedt_firstname.setTag(R.id.click_judge_tag, textWatcherFirstName);

        TxtWatcherLast textWatcherLastName = new TxtWatcherLast();
        textWatcherLastName.setPosition(baseViewHolder.getLayoutPosition());
        cedt_lastname.addTextChangedListener(textWatcherLastName);
        cedt_lastname.setTag(R.id.click_judge_tag, textWatcherLastName);

        ImageView iv_action = baseViewHolder.getView(R.id.iv_action);
        // Guest number 1 gets the add icon and every other number gets delete; the click handler
        // below repeats the same test on the bean captured at bind time.
        if (data.getPeopleNumber() == 1) {
            iv_action.setImageResource(R.mipmap.itn_hotel_add_people);
        } else {
            iv_action.setImageResource(R.mipmap.itn_hotel_delete_people);
        }

        iv_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getPeopleNumber() == 1) {
                    //添加
                    addStayPeople();
                } else {
                    //删除
                    deleteStayPeople(data, baseViewHolder.getLayoutPosition());
                }
            }
        });

    }

    /**
     * 添加
     */
    private void addStayPeople() {
        if (ivOnClickListener != null) {
            ivOnClickListener.addOtherStayPeople();
        }
    }

    /**
     * 删除
     *
     * @param delPosition
     */
    private void deleteStayPeople(ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean data, int delPosition) {
        // The listener receives the removed bean before the local list changes. setNewData then
        // rebinds every row, which also gives each watcher its new position.
        if (ivOnClickListener != null) {
            ivOnClickListener.deleteOtherStayPeople(data);
        }
        stayPeopleBeanList.remove(delPosition);
        setNewData(stayPeopleBeanList);
    }

    class TxtWatcherLast implements TextWatcher {

        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Stores the trimmed field text as the last name of the guest at the captured
            // position.
            ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean stayPeopleBean = stayPeopleBeanList.get(position);
            if (stayPeopleBean != null) {
                String firstName = editable.toString().trim();
                stayPeopleBean.setPeopleLastName(firstName);
            }
        }
    }

    class TxtWatcher implements TextWatcher {

        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Stores the trimmed field text as the first name of the guest at the captured
            // position.
            ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean stayPeopleBean = stayPeopleBeanList.get(position);
            if (stayPeopleBean != null) {
                String firstName = editable.toString().trim();
                stayPeopleBean.setPeopleFirstName(firstName);
            }
        }
    }

    public void setIvOnClickListener(IvOnClickListener ivOnClickListener) {
        this.ivOnClickListener = ivOnClickListener;
    }

    public interface IvOnClickListener {
        void addOtherStayPeople();

        /**
         * Receives the guest bean that is about to be removed from this adapter's list.
         */
        void deleteOtherStayPeople(ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean cancelStayPeopleBean);
    }

}
