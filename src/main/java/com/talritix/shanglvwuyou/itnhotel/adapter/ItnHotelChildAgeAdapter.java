/*
 * Lists child age entries, one row per ItnHotelYearPopModel.ChildAge with a title and an age, and
 * forwards taps on a row's age area to a listener set through setItemListener.
 */
package com.talritix.shanglvwuyou.itnhotel.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.model.ItnHotelYearPopModel;

import java.util.List;

public class ItnHotelChildAgeAdapter extends BaseQuickAdapter<ItnHotelYearPopModel.ChildAge, BaseViewHolder> {
    public ItnHotelChildAgeAdapter(List<ItnHotelYearPopModel.ChildAge> data) {
        super(R.layout.item_child_age, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ItnHotelYearPopModel.ChildAge bean) {
        baseViewHolder.setText(R.id.tv_title, bean.getTitle());
        baseViewHolder.setText(R.id.tv_child_age, bean.getAge());
        RelativeLayout rl_age=(RelativeLayout) baseViewHolder.getView(R.id.rl_age);
        // The listener is read at tap time, so it may be set after binding, and without one a tap
        // does nothing. The reported position is the bean's own position field, not the adapter
        // position.
        rl_age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(rl_age, bean.getPosition());
                }
            }
        });

    }


    private AdapterItemClickListener mListener;

    public void setItemListener(AdapterItemClickListener itemListener) {
        this.mListener = itemListener;
    }

    public interface AdapterItemClickListener {
        void onItemClick(View view, int position);
    }
}
