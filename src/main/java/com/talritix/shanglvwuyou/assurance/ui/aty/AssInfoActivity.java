/*
 * Shows one insurance product's details, loaded by the KeyID extra from the launching intent.
 * onCreate asks AssInfoPresenter for the detail, and the view callbacks move the
 * MultipleStatusView between loading, error, empty and content. On a non-null result the activity
 * first builds three swipeable tab pages, which creates the description and claim text views, and
 * only then fills the header and those texts. The buy button packs the product into a Bundle and
 * hands it to TravelApprovalUtil's permission query.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.adapter.AssSaveAdapter;
import com.talritix.shanglvwuyou.assurance.adapter.ViewPagerAdapter;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeDetailModel;
import com.talritix.shanglvwuyou.assurance.presenter.AssInfoPresenter;
import com.talritix.shanglvwuyou.assurance.view.AssInfoView;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class AssInfoActivity extends MvpActivity<AssInfoPresenter> implements AssInfoView, TabLayout.OnTabSelectedListener {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Pages and titles are only appended here, never cleared, so each successful load adds three
     * more of each.
     */
    private List<View> mViewList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private TabLayout.Tab tab1, tab2, tab3;
    /**
     * Not bound by ButterKnife: initViewPager looks them up inside the inflated tab pages, and
     * they stay null until it runs.
     */
    private TextView tvAssDes, tvAssPay;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.ly_buy_now)
    LinearLayout lyButNow;
    @BindView(R.id.iv_ass_company)
    ImageView ivAssCompany;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_ass_age)
    TextView tvAssAge;
    @BindView(R.id.tv_ass_salve_date)
    TextView tvAssSalveDate;
    @BindView(R.id.tv_ass_min_price)
    TextView tvAssMinPrice;
    /**
     * Detail payload from the last success callback; settingRecycler reads it and onClick sends it
     * in the bundle.
     */
    private AssTypeDetailModel.DataBean model;
    private String KeyID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("保险详情");
        // getExtras() is dereferenced directly, so the launching intent must carry extras with a
        // KeyID string.
        KeyID = getIntent().getExtras().getString("KeyID");
        mvpPresenter.getAssDetailInfo(KeyID);
        // Retry repeats the same request with the stored KeyID.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.getAssDetailInfo(KeyID);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.ass_info_aty;
    }

    @Override
    protected void initView() {

    }

    /**
     * tvAssDes and tvAssPay belong to tab pages, so initTab must have run first or the last two
     * setText calls hit null fields. The price view gets guaranteeMoney as is, while age and
     * period get a fixed label, e.g. an applyAge of 18-60 shows as 适用年龄：18-60.
     */
    protected void initView(AssTypeDetailModel.DataBean bean) {
        GlideUtil.loadImgInsurance(this, bean.getProductInfo().getProductPic(), ivAssCompany);
        tvAssName.setText(bean.getProductInfo().getProductName());
        tvAssAge.setText("适用年龄：" + bean.getApplyAge());
        tvAssSalveDate.setText("保障期间：" + bean.getGuaranteePeriod());
        tvAssMinPrice.setText(bean.getGuaranteeMoney());
        tvAssDes.setText(bean.getProductInfo().getInsuredCaption());
        tvAssPay.setText(bean.getCompanyInfo().getClaimInfo());
    }


    /**
     * Inflates the three page layouts in tab order, with the explanation list on the first page,
     * and keeps the two text views that initView fills. It then attaches the pages and mTitleList
     * to the pager. setupWithViewPager rebuilds the TabLayout's tabs from the adapter, and the
     * page-change listener keeps the tab selection in step with swipes.
     */
    public void initViewPager() {
        View tabview1 = LayoutInflater.from(this).inflate(R.layout.ass_tab_one, null);
        RecyclerView recyclerView = tabview1.findViewById(R.id.recyclerView);
        settingRecycler(recyclerView);
        mViewList.add(tabview1);
        View tabview2 = LayoutInflater.from(this).inflate(R.layout.ass_tab_two, null);
        tvAssDes = tabview2.findViewById(R.id.tv_ass_buy_des);
        mViewList.add(tabview2);
        View tabview3 = LayoutInflater.from(this).inflate(R.layout.ass_tab_three, null);
        tvAssPay = tabview3.findViewById(R.id.tv_ass_pay);
        mViewList.add(tabview3);
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(mViewList, mTitleList);
        viewpager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    public void settingRecycler(RecyclerView recyclerView) {
        // Reads the model field, so getAssInfoSuc must have stored a non-null DataBean before
        // initTab reaches this.
        AssSaveAdapter adapter = new AssSaveAdapter(model.getProdExplainList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        Log.i("tag", adapter.getItemCount() + "count");
    }

    public void initTab() {
        tab1 = tabLayout.newTab();
        tab2 = tabLayout.newTab();
        tab3 = tabLayout.newTab();
        // Titles are added before initViewPager, which hands mTitleList to the pager adapter.
        mTitleList.add("保障权益");
        mTitleList.add("投保须知");
        mTitleList.add("理赔说明");
        tabLayout.addTab(tab1);
        tabLayout.addTab(tab2);
        tabLayout.addTab(tab3);
        initViewPager();
        tabLayout.setOnTabSelectedListener(this);
    }

    @Override
    protected AssInfoPresenter createPresenter() {
        return new AssInfoPresenter(this);
    }

    @Override
    public void getAssInfoSuc(AssTypeDetailModel model) {
        // Stored before the null check so that settingRecycler, reached through initTab, can read
        // it.
        this.model = model.getData();
        if (model.getData() == null) {
            multipleStatusView.showEmpty();
        } else {
            // initTab runs before initView because initView writes into text views that
            // initViewPager creates.
            initTab();
            initView(model.getData());
            multipleStatusView.showContent();
        }
    }

    @Override
    public void getAssInfoFail(String errMsg) {
        multipleStatusView.showError();
    }

    @Override
    public void getAssInfoFrist() {
        multipleStatusView.showLoading();
    }

    @Override
    public void resetLogin() {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Maps a tab tap to a page; the listener added in initViewPager handles the other
        // direction.
        viewpager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick(R.id.ly_buy_now)
    @ClickJudge
    public void onClick() {
        Bundle bundle = new Bundle();
        // The product name is tested for each insurer substring in this order, and the first match
        // wins; e.g. 太平洋旅行意外险 yields name 太平洋. With no match the bundle has no name key.
        if (tvAssName.getText().toString().contains("合众")) {
            bundle.putString("name", "合众");
        } else if (tvAssName.getText().toString().contains("太平洋")) {
            bundle.putString("name", "太平洋");
        } else if (tvAssName.getText().toString().contains("亚太")) {
            bundle.putString("name", "亚太");
        } else if (tvAssName.getText().toString().contains("人保")) {
            bundle.putString("name", "人保");
        }
        bundle.putSerializable("model", model);
        // The timestamp is the current time formatted as yyyy-MM-dd HH:mm:ss. The bundle with name
        // and model goes to the utility together with the base loading dialog.
        TravelApprovalUtil.getInstance(this).queryTravelPermission(getBaseLoadDialog(), this, DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"), "", 5, "", "", "", bundle);

    }
}
