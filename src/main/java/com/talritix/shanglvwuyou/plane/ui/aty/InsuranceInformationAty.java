/*
 * Shows a read-only list of insurance entries for an order. It decodes the list from the Intent's
 * "InsurOrderInfoList" JSON and hands it to an InsuranceInfoAdapter in its original order. It has
 * no presenter and no cancel action.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;
import com.talritix.shanglvwuyou.plane.adapter.InsuranceInfoAdapter;

import java.util.List;

/**
 * 保险信息
 */
public class InsuranceInformationAty extends BaseActivity{
    InsuranceInfoAdapter insuranceInfoAdapter;
    /**
     * Typed InsuranceBean list decoded from the Intent's JSON extra. It is shown unsorted.
     */
    List<GetOrderDetailModel.WholeOrderInoBean.InsuranceOrderBean.InsuranceBean> mModelList;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    String orderId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same extra key is used as in InsuranceInfoAty, but here the JSON is decoded into a
        // different bean type.
        String insurInfos = getIntent().getStringExtra("InsurOrderInfoList");
        mModelList = JsonUtil.fromJson(insurInfos, new TypeToken<List<GetOrderDetailModel.WholeOrderInoBean.InsuranceOrderBean.InsuranceBean>>() {
        });
        orderId = getIntent().getStringExtra("orderId");
        initThisView();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_insurance_info;
    }

    @Override
    protected void initView() {
        setTitle("保险信息");
    }

    /**
     * 初始化界面和事件
     */
    public void initThisView() {
        // Runs after super.onCreate, because it dereferences the bound recyclerView.
        insuranceInfoAdapter=new InsuranceInfoAdapter(mModelList);
        // Shown when the list has no entries. MATCH_PARENT params let it fill the list area.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        insuranceInfoAdapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(insuranceInfoAdapter);
    }
}
