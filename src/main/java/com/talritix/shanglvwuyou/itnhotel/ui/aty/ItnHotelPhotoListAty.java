/*
 * Shows one international hotel's photos in a two-column grid, using the "hotelId" and "cityId"
 * intent extras. requestData builds the query map and hands it to the presenter. The success
 * callback replaces the photo list and shows either the content or the empty view. Failure shows
 * the error view, whose retry calls requestData again. Tapping a photo opens HotelPhotoAty with
 * every photo URL and the tapped position.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelPhotoAty;
import com.talritix.shanglvwuyou.itnhotel.adapter.ItnHotelImgAdapter;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelPhotoListModel;
import com.talritix.shanglvwuyou.itnhotel.presenter.ItnHotelPhotoListPresenter;
import com.talritix.shanglvwuyou.itnhotel.view.ItnHotelPhotoListView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 国际酒店相册 信息
 */
public class ItnHotelPhotoListAty extends MvpActivity<ItnHotelPhotoListPresenter> implements ItnHotelPhotoListView {
    @BindView(R.id.rcy_photos)
    RecyclerView rcyPhotos;
    /**
     * list is the adapter's data. mUrl is a reused buffer that getUrlList rebuilds from list.
     */
    private List<ItnHotelPhotoListModel.DataBean> list = new ArrayList<>();
    private List<String> mUrl = new ArrayList<>();
    private ItnHotelImgAdapter imgAdapter;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;


    private String hotelId;
    private String cityId;


    @Override
    protected void initView() {
        setTitle("酒店相册", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        hotelId = getIntent().getStringExtra("hotelId");
        cityId = getIntent().getStringExtra("cityId");

        imgAdapter = new ItnHotelImgAdapter(this, list);
        rcyPhotos.setLayoutManager(new GridLayoutManager(this, 2));
        rcyPhotos.setAdapter(imgAdapter);


        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });


        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ItnHotelPhotoListAty.this, HotelPhotoAty.class);
                Bundle bundle = new Bundle();
                // Together with "imgList" below, this lets the viewer open on the tapped photo.
                // Both use the same order as list.
                bundle.putInt("selectPosition", position);
                bundle.putString("title", "");

                // The cast holds because getUrlList always returns mUrl, which is created as an
                // ArrayList. putStringArrayList requires that type.
                bundle.putStringArrayList("imgList", (ArrayList<String>) getUrlList());
                intent.putExtras(bundle);

                startActivity(intent);
            }
        });


        requestData();
    }


    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cityID", cityId);
        map.put("hotelID", hotelId);
        // The source key is fixed, so every request uses the same interHotelSource value along
        // with the city and hotel IDs.
        map.put("interHotelSource", "HaoQiao");
        mvpPresenter.loadItnHotelPhotoList(map);
    }

    public List<String> getUrlList() {
        // When list is empty, mUrl is returned unchanged instead of being cleared.
        if (!ListUtils.isEmpty(list)) {
            mUrl.clear();
            for (int i = 0; i < list.size(); i++) {
                mUrl.add(list.get(i).getImageUrl());
            }

        }
        return mUrl;
    }


    @Override
    protected int getContentView() {
        return R.layout.aty_itn_hotel_photos;
    }

    @Override
    protected ItnHotelPhotoListPresenter createPresenter() {
        return new ItnHotelPhotoListPresenter(this);
    }


    @Override
    public void loadHotelPhotoListSuccess(ItnHotelPhotoListModel model) {
        // Closes the base loading dialog if one exists before the result is shown.
        if (null != getBaseLoadDialog()) {
            getBaseLoadDialog().dismiss();
        }
        // An empty response shows the empty view and leaves the previous contents of list
        // untouched.
        if (!ListUtils.isEmpty(model.getData())) {

            list.clear();
            list.addAll(model.getData());
            // The adapter receives the same list instance that was just refilled.
            imgAdapter.setNewData(list);

            multiplestatusview.showContent();

        } else {
            multiplestatusview.showEmpty();
        }

    }

    @Override
    public void loadHotelPhotoListFail(String msg) {
        multiplestatusview.showError();
    }

    @Override
    public void loadHotelPhotoListLoading() {

    }

    @Override
    public void resetLogin() {

    }
}
