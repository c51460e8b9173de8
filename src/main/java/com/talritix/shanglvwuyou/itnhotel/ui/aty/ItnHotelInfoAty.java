/*
 * Shows one hotel's details: its name as the title, address, star rating, introduction, banner
 * image and a two-column grid of facility names. onCreate reads the hotel id, city id and an
 * optional JSON copy of the detail from the intent extras. With JSON present it is parsed and
 * rendered at once. Otherwise a request goes through the presenter, and its success callback
 * stores the model and renders it with setData.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelDetailModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelRoomListModel;
import com.talritix.shanglvwuyou.itnhotel.presenter.ItnHotelDetailPresenter;
import com.talritix.shanglvwuyou.itnhotel.view.ItnHotelDetailView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItnHotelInfoAty extends MvpActivity<ItnHotelDetailPresenter> implements ItnHotelDetailView {

    @Override
    protected int getContentView() {
        return R.layout.aty_itn_hotel_info_detail;
    }


    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.recycler_facility_services)
    RecyclerView recyclerFacilityServices;


    private String hotelId;
    private String cityId;
    /**
     * JSON text of the detail model handed over by the caller; when non-empty it replaces the
     * network request entirely.
     */
    private String mHotelDetailModel;
    private ItnHotelDetailModel dataBean;
    private MyAdapter adapter;
    /**
     * Starts as an empty list so the adapter always has a list before any data arrives; setData
     * may swap in the model's own facility list.
     */
    private List<ItnHotelDetailModel.DataBean.FacilityListBean> facilityListBeans = new ArrayList<ItnHotelDetailModel.DataBean.FacilityListBean>();
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            hotelId = mBundle.getString("hotelId");
            cityId = mBundle.getString("cityId");
            mHotelDetailModel = (String) mBundle.get("mHotelDetailModel");
        }
        // The adapter is created before either branch below, because both paths end in setData,
        // which calls setNewData on it.
        adapter = new MyAdapter(facilityListBeans);
        recyclerFacilityServices.setLayoutManager(new GridLayoutManager(this, 2));
        // Nested scrolling is turned off for the grid, so it does not scroll on its own inside a
        // nested-scrolling parent.
        recyclerFacilityServices.setNestedScrollingEnabled(false);
        recyclerFacilityServices.setAdapter(adapter);
        // A null or empty JSON string means nothing was handed over, so the detail is fetched by
        // hotel and city id.
        if (StrUtil.isEmpty(mHotelDetailModel)) {
            loadHotelDetailData();
        } else {
            dataBean = JsonUtil.fromJson(mHotelDetailModel, ItnHotelDetailModel.class);
            setData();
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                callKeFu();
                break;
        }
    }


    /**
     * Needs dataBean and its data to be non-null. The English name is used only when the Chinese
     * name is empty; concatenating with "" turns a null name into the text "null".
     */
    private void setData() {
        String title = dataBean.getData().getNameChn();
        if (StrUtil.isEmpty(title)) {
            title = dataBean.getData().getNameEng();
        }
        setTitle("" + title);
        // Puts the address on the first line and the English address on the second.
        tvAddress.setText(dataBean.getData().getAddress() + "\n" + dataBean.getData().getAddressEng());
        tvStar.setText(dataBean.getData().getStar() + "星级");
        tvIntro.setText("" + dataBean.getData().getIntroduction());
        GlideUtil.loadImgHotel(this, dataBean.getData().getWebsiteBanner(), iv, R.mipmap.hotel_space_img_small);
        // The facility list is replaced only when the response has entries; an empty or null list
        // keeps the previous one, initially empty, so the grid shows nothing rather than failing.
        if (!ListUtils.isEmpty(dataBean.getData().getFacilityList())) {
            facilityListBeans = dataBean.getData().getFacilityList();
        }
        adapter.setNewData(facilityListBeans);
    }

    private void loadHotelDetailData() {
        Map<String, Object> map = new HashMap<>();
        // Request parameters are the two ids from the intent plus a fixed source value.
        map.put("cityID", cityId);
        map.put("hotelID", hotelId);
        map.put("interHotelSource", "HaoQiao");
        mvpPresenter.loadItnHotelDetail(map);
    }


    /**
     * Renders each facility as one grid cell holding its Chinese name.
     */
    private class MyAdapter extends BaseQuickAdapter<ItnHotelDetailModel.DataBean.FacilityListBean, BaseViewHolder> {

        public MyAdapter(List<ItnHotelDetailModel.DataBean.FacilityListBean> data) {
            super(R.layout.layout_hotel_info_item, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ItnHotelDetailModel.DataBean.FacilityListBean bean) {
            baseViewHolder.setText(R.id.tv, bean.getNameChn());
        }
    }

    @Override
    protected ItnHotelDetailPresenter createPresenter() {
        return new ItnHotelDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // Generic title; setData later sets the hotel's name as the title when data is shown.
        setTitle("酒店介绍");
    }

    @Override
    public void loadHotelDetailSuccess(ItnHotelDetailModel resultData) {
        // The load dialog is dismissed only if the base activity has one.
        if (getBaseLoadDialog() != null) {
            getBaseLoadDialog().dismiss();
        }
        dataBean = resultData;
        setData();
    }

    @Override
    public void loadHotelDetailFail(String msg) {
        if (getBaseLoadDialog() != null) {
            getBaseLoadDialog().dismiss();
        }
        ToastUtil.show(this, msg);
    }

    /**
     * Only the detail success and failure callbacks do work here; this and the other
     * view-interface callbacks below are empty on this screen.
     */
    @Override
    public void loadHotelDetailLoading() {
    }

    @Override
    public void loadHotelRoomListSuccess(ItnHotelRoomListModel model) {

    }

    @Override
    public void loadHotelRoomListOverTimeSuccess(ItnHotelRoomListModel itnHotelRoomListModel) {
    }

    @Override
    public void loadHotelRoomListFail(String msg) {

    }

    @Override
    public void loadHotelRoomListLoading() {

    }

    @Override
    public void resetLogin() {

    }
}
