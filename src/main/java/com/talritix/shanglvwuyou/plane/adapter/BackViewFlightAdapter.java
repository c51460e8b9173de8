/*
 * Shows the flight legs of an order as a checkable list for choosing which legs to refund.
 * Selection lives on each bean's select flag. A row click updates the flags, redraws every row
 * from them and then notifies the OnCheckClickListener so the host can recompute. Two rules apply:
 * the last selected leg cannot be unselected, and whenever the first leg is selected, all legs are
 * forced to be selected.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.model.response.BackOrderInfoModel;

import java.util.List;

public class BackViewFlightAdapter extends BaseQuickAdapter<BackOrderInfoModel.DataBean.VoyageListBean, BaseViewHolder> {

    private Context context;

    private OnCheckClickListener listener;

    public BackViewFlightAdapter(Context context, List<BackOrderInfoModel.DataBean.VoyageListBean> list) {
        super(R.layout.item_flight_no, list);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, BackOrderInfoModel.DataBean.VoyageListBean voyageListBean) {
        // The checkbox only mirrors the bean's flag; toggling goes through the row click on
        // layout_flight.
        CheckBox flightCk = (CheckBox) baseViewHolder.getConvertView().findViewById(R.id.checkbox_flight_no);
        flightCk.setChecked(voyageListBean.isSelect());

        baseViewHolder.setText(R.id.tv_address_str, voyageListBean.getFlightNameStr());
        baseViewHolder.setText(R.id.tv_fly_time_str, voyageListBean.getTakeOffTimes());
        // The flight number text joins the airline code and the number directly; for example, code
        // CA and number 1234 give CA1234.
        baseViewHolder.setText(R.id.tv_flight_no, voyageListBean.getAirCode() + voyageListBean.getFlightNo());
        baseViewHolder.setOnClickListener(R.id.layout_flight, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<BackOrderInfoModel.DataBean.VoyageListBean> data = getData();
                if (voyageListBean.isSelect()) {
                    // The count is taken before the change: with one leg selected, unselecting it
                    // would leave none, so a toast is shown and the flag is kept.
                    int selectCount = selectCount(data);
                    if (selectCount != 1) {
                        voyageListBean.setSelect(false);//不选中
                    } else {
                        ToastUtil.show(context.getApplicationContext(), "至少勾选一段航程");
                    }
                } else {
                    voyageListBean.setSelect(true);//选中

                }

                // This runs after the toggle. With legs A and B both selected, unselecting B is
                // undone here because A is still selected, while unselecting A leaves B as the
                // only choice.
                if (data.size()>0) {
                    if(data.get(0).isSelect())
                        setSelect(data, true);//只要选中第一个就全部选中
                }

                notifyDataSetChanged();
                // Called on every click, including a refused unselect; setListener must be called
                // before any row is clicked.
                listener.onChooseVoyageListener();
            }
        });
    }

    /**
     * 全部选中
     * @param data
     * @param isSelect
     */
    private void setSelect(List<BackOrderInfoModel.DataBean.VoyageListBean> data, boolean isSelect) {
        for (int i = 0; i < data.size(); i++) {
            BackOrderInfoModel.DataBean.VoyageListBean model = data.get(i);
            model.setSelect(isSelect);
        }
    }

    private int selectCount(List<BackOrderInfoModel.DataBean.VoyageListBean> data) {
        int sum = 0;
        for (int i = 0; i < data.size(); i++) {
            BackOrderInfoModel.DataBean.VoyageListBean model = data.get(i);
            if (model.isSelect()) sum++;
        }
        return sum;
    }


    public OnCheckClickListener getListener() {
        return listener;
    }

    public void setListener(OnCheckClickListener listener) {
        this.listener = listener;
    }

    //勾选之后的回调
    public interface OnCheckClickListener {
        void onChooseVoyageListener();
    }
}
