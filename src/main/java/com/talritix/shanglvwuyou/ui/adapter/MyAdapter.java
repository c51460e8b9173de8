/*
 * Shows one row per flight, and for rows marked expanded it builds a nested list of up to three
 * cabin offers. convert fills the header from AirBean and loads the airline logo with Picasso. It
 * then either inflates cabin rows into ly_content and expands the ExpandView, or hides and
 * collapses it. Expansion state is read from each bean: a row tap only reports the wanted state
 * through ClickListener.upExpendState, so the row changes only when the bean's isExpend() reads
 * differently on a later bind. Choosing a cabin and asking for more cabins also go out through the
 * listener, so setClickListener must be called before rows are tapped.
 */
package com.talritix.shanglvwuyou.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.global.AppConfig;
import com.talritix.shanglvwuyou.mvp.model.AirModel;
import com.talritix.shanglvwuyou.ui.custumview.ExpandView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyAdapter extends BaseQuickAdapter<AirModel.AirBean, BaseViewHolder> {

    /**
     * Created once from the constructor's context and used to inflate the cabin rows.
     */
    private LayoutInflater inflater;
    private ClickListener clickListener;
    private Context context;


    public MyAdapter(List<AirModel.AirBean> data, Context context) {
        super(R.layout.listitem_plane_ticket_reserve, data);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final AirModel.AirBean airBean) {

        final ExpandView expandView = baseViewHolder.getView(R.id.expandview);
        baseViewHolder.setText(R.id.tv_airlines, airBean.getAirName() + airBean.getFlightNo());
        baseViewHolder.setText(R.id.tv_number, airBean.getPlaneStyle());
        baseViewHolder.setText(R.id.tv_rice, airBean.getMealDisPlay() + "餐食");
        baseViewHolder.setText(R.id.tv_start_time, airBean.getDepTimeDisPlay());
        baseViewHolder.setText(R.id.tv_end_time, airBean.getArrTimeDisPlay());
        // Removes every occurrence of 机场 from the airport name before appending the terminal, so a
        // name "X机场" with terminal "T2" shows "XT2".
        baseViewHolder.setText(R.id.tv_start_airlines, airBean.getOrgAirportName().replace("机场", "")+airBean.getOrgAirportTerminal());
        baseViewHolder.setText(R.id.tv_end_airlines, airBean.getDstAirportName().replace("机场", "")+airBean.getDstAirportTerminal());
        // The starting price comes from the first cabin only, truncated to int and followed by 起,
        // so every bean needs at least one cabin; a fare of 580.5 shows "580起".
        baseViewHolder.setText(R.id.tv_low_price, (int) airBean.getCabin().get(0).getFdinfo().getFare() + "起");

        // 加载图片
        AppConfig.picasso(context);
        Picasso.with(context).load("http://" + airBean.getAirLogo()).config(Bitmap.Config.ARGB_8888).into((ImageView) baseViewHolder.getView(R.id.iv_plane));


        final TextView tvMore = (TextView) expandView.findViewById(R.id.tv_more);
        final LinearLayout lyContent = (LinearLayout) expandView.findViewById(R.id.ly_content);


        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.openMore(airBean);
            }
        });


        if (airBean.isExpend()) {
            // Old children are removed first because the holder may be recycled from another
            // flight, and lyContent would otherwise keep that flight's cabin rows.
            lyContent.removeAllViews();


            // Limits the rows to three and shows tv_more when there are more: 5 cabins give three
            // rows with tv_more visible, while 2 cabins give two rows with tv_more hidden.
            int num = airBean.getCabinCount();
            if (num > 3) {
                num = 3;
                tvMore.setVisibility(View.VISIBLE);
            } else {

                tvMore.setVisibility(View.GONE);
            }

            for (int i = 0; i < num; i++) {

                final LinearLayout lyChild = (LinearLayout) inflater.inflate(R.layout.item_plane_reserve_content, null);


                // The loop index is copied into a final local so the click listener below can
                // capture it.
                final int finalI = i;

                lyChild.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.get(airBean, airBean.getCabin().get(finalI));
                    }
                });


                TextView tvChildPrice = (TextView) lyChild.findViewById(R.id.tv_child_price);
                TextView tvShippingSpace = (TextView) lyChild.findViewById(R.id.tv_shipping_space);
                TextView tvdiscount = (TextView) lyChild.findViewById(R.id.tv_discount);


                tvdiscount.setText(airBean.getCabin().get(i).getFdinfo().getDiscountRate() + "折");
                tvChildPrice.setText((int) airBean.getCabin().get(i).getFdinfo().getFare() + "");
                tvShippingSpace.setText(airBean.getCabin().get(i).getFdinfo().getPolicyCode());
                // The divider is hidden only on the last of all cabins. With 3 cabins, row 2 loses
                // its line; with 5 cabins, no shown row does.
                if (i == airBean.getCabinCount() - 1) {
                    lyChild.findViewById(R.id.line).setVisibility(View.GONE);
                }
                lyContent.addView(lyChild);

            }


            expandView.expand();  //展开
            expandView.setVisibility(View.VISIBLE);
        } else {
            expandView.setVisibility(View.GONE);
            expandView.collapse();   //合并

        }


        baseViewHolder.setOnClickListener(R.id.relayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the view's current state, not the bean's, and requests the opposite state
                // for the holder's present adapter position.
                if (expandView.isExpand()) {

                    clickListener.upExpendState(baseViewHolder.getAdapterPosition(), false);
                } else {
                    clickListener.upExpendState(baseViewHolder.getAdapterPosition(), true);

                }
            }
        });
    }


    /**
     * 供外部调用逻辑方法
     */
    public interface ClickListener {
        void upExpendState(int position, boolean isExpend);

        void get(AirModel.AirBean bean, AirModel.AirBean.CabinBean cabinBean);

        void openMore(AirModel.AirBean bean);
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
