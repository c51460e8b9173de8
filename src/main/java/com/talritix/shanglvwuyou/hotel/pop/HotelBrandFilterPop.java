/*
 * A dropdown that lets the user pick hotel brands from the model's PinPaiList while keeping two
 * flags per entry apart: isShowSelect is the pending choice drawn and toggled in the grid, and
 * isSelect is the committed choice. When the popup is built, committed flags are copied into
 * pending ones. Grid taps and reset change only pending flags and refresh the tvRed badge from
 * them. Confirm copies pending into committed and passes the model to the listener. Every dismiss
 * recounts tvRed from committed flags across all five filter lists and recolors tvBrand, so
 * pending changes the user did not confirm stop counting.
 */
package com.talritix.shanglvwuyou.hotel.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.model.HotelModel;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 酒店品牌筛选
 */

public class HotelBrandFilterPop extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View view;
    /**
     * Holds at most 16 brand entries taken from PinPaiList, leaving out index 0. These are the
     * same objects as in the model, so grid taps change the model's own entries.
     */
    private List<HotelModel.HotelDataBean> data = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private BrandAdapter mBrandAdapter;
    private BrandFilterListener mBrandFilterListener;

    private TextView hotel_tv_rest;
    private TextView hotel_tv_sure;
    private TextView tvRed;
    private TextView tvBrand;

    /**
     * Shared with the caller. Both the brand grid and the badge counts read it and change its
     * entries' flags.
     */
    private HotelModel model;


    public HotelBrandFilterPop(Context context, HotelModel model, TextView tvRed, TextView tvBrand) {
        super(context);
        this.context = context;
        this.model = model;
        this.tvRed = tvRed;
        this.tvBrand = tvBrand;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        // Data is prepared before the view is inflated. initUI gives this same list object to the
        // adapter, so it must run after setContentView, because it looks up views inside the
        // inflated layout.
        addData(model);
        setSelectToShowSelect(model);
        view = LayoutInflater.from(context).inflate(R.layout.hotel_brand_filter_pop, null);
        setContentView(view);
        initUI();

    }
    /**
     * Runs on every close, whether from confirm or a touch outside. The badge is recounted from
     * committed isSelect flags, so pending toggles the user did not confirm no longer count.
     * tvBrand stays blue only when a brand after index 0 is committed.
     */
    @Override
    public void dismiss() {
        dealCountSelect(tvRed);
        if (isHasSelect()) {
            tvBrand.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.brand_selected_blue);
            tvBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            tvBrand.setTextColor(ResourceUtils.getColorResource(R.color.black1, context));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.brand_unselected_black);
            tvBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        super.dismiss();
    }

    /**
     * Marks tvBrand as active while the popup is open. dismiss sets the colour and icon again when
     * it closes.
     */
    @Override
    public void showAsDropDown(View anchor) {
        tvBrand.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
        Drawable drawable = context.getResources().getDrawable(R.mipmap.brand_selected_blue);
        tvBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        super.showAsDropDown(anchor);
    }

    //显示之前给所有属性设置显示
    public void setSelectToShowSelect(HotelModel model) {
        if (model.getPinPaiList() != null && model.getPinPaiList().size()>0) {
            for (int i = 0; i < model.getPinPaiList().size(); i++) {
                if (model.getPinPaiList().get(i).isSelect()) {
                    model.getPinPaiList().get(i).setShowSelect(true);
                } else {
                    model.getPinPaiList().get(i).setShowSelect(false);
                }
            }
        }
    }
    //确定的时候给所有属性设置选中
    private void setShowSelectToSelect(HotelModel model) {
        if (model.getPinPaiList() != null && model.getPinPaiList().size()>0) {
            for (int i = 0; i < model.getPinPaiList().size(); i++) {
                if (model.getPinPaiList().get(i).isShowSelect()) {
                    model.getPinPaiList().get(i).setSelect(true);
                } else {
                    model.getPinPaiList().get(i).setSelect(false);
                }
            }
        }
    }

    private void initUI() {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
        mBrandAdapter = new BrandAdapter(data);
        // Four brand cells per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        mRecyclerView.setAdapter(mBrandAdapter);
        hotel_tv_rest = (TextView) view.findViewById(R.id.hotel_tv_rest);
        hotel_tv_sure = (TextView) view.findViewById(R.id.hotel_tv_sure);
        hotel_tv_rest.setOnClickListener(this);
        hotel_tv_sure.setOnClickListener(this);
    }

    /**
     * Leaves out index 0 and caps the grid at 16 entries. With 20 brands, subList(1,17) keeps
     * entries 1 to 16. With 5 brands it keeps 1 to 4. With a single brand the grid is empty. The
     * list is cleared and refilled in place, so repeated calls do not pile up entries.
     */
    private void addData(HotelModel model){
        data.clear();
        List<HotelModel.HotelDataBean> list = model.getPinPaiList();
        if (!ListUtils.isEmpty(list)) {
            if (list.size() > 17) {
                data.addAll(list.subList(1,17));
            } else {
                data.addAll(list.subList(1,list.size()));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.hotel_tv_rest:
                doRest();
                break;
            // Commits pending choices before notifying and closing. The listener call has no null
            // check, so setBrandFilterListener must have been called before confirm can be tapped.
            case R.id.hotel_tv_sure:
                setShowSelectToSelect(model);
                mBrandFilterListener.mBrandFilerListener(model);
                dismiss();
                break;
        }
    }
    //重置
    private void doRest() {
        if (model.getPinPaiList()!=null&&model.getPinPaiList().size()>0) {
            setAllPp(model);
            dealCountShowSelect(model, tvRed);
        }
    }

    private void setAllPp(HotelModel model) {
        if (model.getPinPaiList()!=null&&model.getPinPaiList().size()>0) {
            if (model.getPinPaiList() != null && model.getPinPaiList().size()>0) {
                for (int i = 0; i < model.getPinPaiList().size(); i++) {
                    model.getPinPaiList().get(i).setShowSelect(false);
                    // Clears every pending flag, then marks only the entry named "不限" as
                    // pending-selected. If no entry has that name, nothing stays selected.
                    if ("不限".equals(model.getPinPaiList().get(i).getName())) {
                        model.getPinPaiList().get(i).setShowSelect(true);
                    }
                }
            }
            update(model);
        }
    }


    /**
     * Starts at index 1, so a committed first entry alone counts as no brand filter.
     */
    private boolean isHasSelect() {
        if (model.getPinPaiList()!=null&&model.getPinPaiList().size()>0) {
            for (int i = 1; i < model.getPinPaiList().size(); i++) {
                if (model.getPinPaiList().get(i).isSelect()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setShowSelect(List<HotelModel.HotelDataBean> modelList, boolean mshowselect) {
        for (int i = 0; i < modelList.size(); i++) {
            modelList.get(i).setShowSelect(mshowselect);
        }
    }

    /**
     * Counts pending selections over five lists and shows the total on tvRed. Each loop starts at
     * index 1, so every list's first entry is never counted. Shebei, ChuangX and ZaoCan are read
     * without null checks and must not be null. Example: brands 2 and 5 plus one breakfast option
     * are pending, so tvRed shows "3". A count of 0 hides the badge.
     */
    public void dealCountShowSelect(HotelModel model, TextView tvRed) {
        List<HotelModel.HotelDataBean> tempList = new ArrayList<>();
        for (int i = 1; i < model.getShebeiList().size(); i++) {
            if (model.getShebeiList().get(i).isShowSelect()) {
                tempList.add(model.getShebeiList().get(i));
            }
        }
        for (int i = 1; i < model.getChuangXList().size(); i++) {
            if (model.getChuangXList().get(i).isShowSelect()) {
                tempList.add(model.getChuangXList().get(i));
            }
        }
        for (int i = 1; i < model.getZaoCanList().size(); i++) {
            if (model.getZaoCanList().get(i).isShowSelect()) {
                tempList.add(model.getZaoCanList().get(i));
            }
        }
        if (model.getPinPaiList() != null) {
            for (int i = 1; i < model.getPinPaiList().size(); i++) {
                if (model.getPinPaiList().get(i).isShowSelect()) {
                    tempList.add(model.getPinPaiList().get(i));
                }
            }
        }
        if(model.getZhuTiList()!=null&&model.getZhuTiList().size()>0){
            for(int i=1;i<model.getZhuTiList().size();i++){
                if(model.getZhuTiList().get(i).isShowSelect()){
                    tempList.add(model.getZhuTiList().get(i));
                }
            }
        }
        // The int is turned into text by string concatenation. Passing a bare int to setText would
        // be read as a string resource id.
        tvRed.setText(tempList.size()+"");
        if (tempList.size()!=0) {
            tvRed.setVisibility(View.VISIBLE);
        }
        else   tvRed.setVisibility(View.GONE);
    }
    //计算选中的个数
    private void dealCountSelect(TextView tvRed) {
        List<HotelModel.HotelDataBean> tempList = new ArrayList<>();
        for (int i = 1; i < model.getShebeiList().size(); i++) {
            if (model.getShebeiList().get(i).isSelect()) {
                tempList.add(model.getShebeiList().get(i));
            }
        }
        for (int i = 1; i < model.getChuangXList().size(); i++) {
            if (model.getChuangXList().get(i).isSelect()) {
                tempList.add(model.getChuangXList().get(i));
            }
        }
        for (int i = 1; i < model.getZaoCanList().size(); i++) {
            if (model.getZaoCanList().get(i).isSelect()) {
                tempList.add(model.getZaoCanList().get(i));
            }
        }
        if (model.getPinPaiList() != null) {
            for (int i = 1; i < model.getPinPaiList().size(); i++) {
                if (model.getPinPaiList().get(i).isSelect()) {
                    tempList.add(model.getPinPaiList().get(i));
                }
            }

        }
        if(model.getZhuTiList()!=null&&model.getZhuTiList().size()>0){
            for(int i=1;i<model.getZhuTiList().size();i++){
                if(model.getZhuTiList().get(i).isSelect()){
                    tempList.add(model.getZhuTiList().get(i));
                }
            }
        }
        tvRed.setText(tempList.size()+"");
        if (tempList.size()!=0) {
            tvRed.setVisibility(View.VISIBLE);
        }
        else   tvRed.setVisibility(View.GONE);
    }


    /**
     * Rebuilds the grid from the model's current PinPaiList.
     */
    public void update(HotelModel model){
        addData(model);
        mBrandAdapter.notifyDataSetChanged();
    }

    class BrandAdapter extends BaseQuickAdapter<HotelModel.HotelDataBean, BaseViewHolder> {

        public BrandAdapter(@Nullable List<HotelModel.HotelDataBean> data) {
            super(R.layout.hotel_item_brand_choose, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotelModel.HotelDataBean item) {
            TextView tv = helper.getView(R.id.name);
            tv.setText(item.getName());
            if (item.isShowSelect()) {
                tv.setTextColor(context.getResources().getColor(R.color.white));

                tv.setBackground( context.getResources().getDrawable(R.drawable.btn_brand_orange_corner_pressed));
            } else {
                tv.setTextColor(context.getResources().getColor(R.color.black_222));
                tv.setBackground( context.getResources().getDrawable(R.drawable.btn_brand_gray_corner_unpressed));
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips only the pending flag. The badge is recounted at once, and the whole
                    // grid is redrawn so this cell's colours update.
                    item.setShowSelect(!item.isShowSelect());
                    dealCountShowSelect(HotelBrandFilterPop.this.model, tvRed);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Must be set before the user confirms.
     */
    public void setBrandFilterListener(BrandFilterListener mFilterListener){
        mBrandFilterListener = mFilterListener;
    }

    public interface BrandFilterListener{
        void mBrandFilerListener(HotelModel data);
    }
}
