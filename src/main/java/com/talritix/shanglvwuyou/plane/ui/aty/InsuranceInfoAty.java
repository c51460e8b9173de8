/*
 * Shows a list of insurance policies and lets the user ask for one to be cancelled. onCreate reads
 * the policy list as JSON from the Intent, along with an order id and a flag, then sorts the list
 * and hands it to an InsurancePlaneAdapter. Cancelling a policy goes through back, which asks for
 * confirmation before calling the presenter. The presenter then reports back through applyFirst,
 * applyFail or apply, which open and close the loading dialog. On success, the order detail screen
 * is opened with the stored order id and this screen closes.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;
import com.talritix.shanglvwuyou.main.model.response.ResultModel;
import com.talritix.shanglvwuyou.plane.adapter.InsurancePlaneAdapter;
import com.talritix.shanglvwuyou.plane.persenter.InsuranceBackPresenter;
import com.talritix.shanglvwuyou.plane.view.InsuranceBackView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 保险信息
 */
public class InsuranceInfoAty extends MvpActivity<InsuranceBackPresenter> implements InsuranceBackView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, InsurancePlaneAdapter.backListener {
    /**
     * The adapter receives the presenter, the refund flag and this activity as its back listener.
     */
    InsurancePlaneAdapter adapter;
    /**
     * Policy list decoded from the "InsurOrderInfoList" extra and sorted in place by insurance
     * type id.
     */
    List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> mModelList;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    String orderId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Page counter. Only onRefresh writes it, setting it to 1.
     */
    int page = 0;

    /**
     * Read from the "isNotShowRefund" extra and passed to the adapter unchanged.
     */
    private boolean isNotShowRefund;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra holds a JSON array, which a TypeToken decodes into a typed list.
        String insurInfos = getIntent().getStringExtra("InsurOrderInfoList");
        mModelList = JsonUtil.fromJson(insurInfos, new TypeToken<List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean>>() {
        });
        orderId = getIntent().getStringExtra("orderId");
        // Read through getExtras(), which requires the Intent to carry an extras bundle.
        isNotShowRefund = getIntent().getExtras().getBoolean("isNotShowRefund");
        // Runs after super.onCreate, because it dereferences the bound recyclerView.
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
        // Sorts by insurance type id, ascending. Collections.sort is stable, so policies with
        // equal ids keep their Intent order; ids 3, 1, 3, 2 become 1, 2, 3, 3.
        Collections.sort(mModelList, new Comparator<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean>() {
            @Override
            public int compare(GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean o1, GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean o2) {
                // Comparing the ids instead of subtracting them keeps the order correct even for
                // extreme int values.
                int id1 = o1.getInsurTypeID();
                int id2 = o2.getInsurTypeID();
                if(id1 > id2){
                    return 1;
                }
                return id1 < id2 ? -1 : 0;
            }
        });

        adapter = new InsurancePlaneAdapter(mModelList, mvpPresenter, isNotShowRefund, this);
        // Shown by the adapter when the list is empty. The MATCH_PARENT params let it fill the
        // list area.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        adapter.setEmptyView(emptyView);
        adapter.setBackListener(this);
        // A LinearLayoutManager lays the policies out as a single vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected InsuranceBackPresenter createPresenter() {
        return new InsuranceBackPresenter(this);
    }

    @Override
    public void resetLogin() {
        // Opens the login screen without finishing, so this screen remains under it.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    public void onRefresh() {
        page = 1;
    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly, with no extra handling.
        finish();
    }

    @Override
    public void applyFirst() {
        // Opens the loading dialog that apply and applyFail later dismiss.
        getBaseLoadDialog().show();
    }

    @Override
    public void applyFail(String errMsg) {
        getBaseLoadDialog().dismiss();
        // On failure the dialog closes, the user stays on this screen, and the server message is
        // shown.
        ToastUtil.show(getApplicationContext(), errMsg);
    }

    @Override
    public void apply(ResultModel resultModel) {
        // On success the message is shown, then the order detail screen opens for the same
        // orderId, and finish removes this screen from the back stack.
        ToastUtil.show(getApplicationContext(), resultModel.getMessage());
        getBaseLoadDialog().dismiss();
        Intent intent = new Intent(this, PlaneTicketOrderDetailAty.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }

    /**
     * 申请退保
     */
    @Override
    public void back(final GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean infos) {
        // The cancel request is only sent from the dialog's confirm callback, so dismissing the
        // dialog sends nothing.
        DialogUtil.showDialog(this, "", "确认申请退保?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sends the sub-order id of the chosen policy together with the user name saved
                // under the "userName" key.
                mvpPresenter.applyBack(infos.getSubOrderID(), SharedUtil.getString(getApplicationContext(), "userName"));
            }
        });
    }
}
