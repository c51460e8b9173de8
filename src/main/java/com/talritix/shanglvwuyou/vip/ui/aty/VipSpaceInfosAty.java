/*
 * Shows the details of one VIP space product and starts its ordering flow. onCreate reads the
 * extras and asks the presenter to load the product for KeyID. The VipPayView callbacks then drive
 * the screen: getFirst shows the loading state, and getSuc stores the product bean, fills the
 * price, hours, address and description text, builds the picture banner and the service grid, and
 * then shows the content. The order button reads the stored bean, so it relies on getSuc having
 * run first. It passes the bean as JSON, together with the company-pay extras received at start,
 * to WriteVipOrderAty.
 */
package com.talritix.shanglvwuyou.vip.ui.aty;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.ui.adapter.LocalImageHolderView;
import com.talritix.shanglvwuyou.ui.custumview.FullyGridLayoutManager;
import com.talritix.shanglvwuyou.vip.model.VipServiceModel;
import com.talritix.shanglvwuyou.vip.model.VipSpaceModel;
import com.talritix.shanglvwuyou.vip.persenter.VipInfosPresenter;
import com.talritix.shanglvwuyou.vip.util.GetBeanUtil;
import com.talritix.shanglvwuyou.vip.view.VipPayView;

import java.util.ArrayList;
import java.util.List;

public class VipSpaceInfosAty extends MvpActivity<VipInfosPresenter> implements VipPayView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_vip_order)
    TextView tv_vip_order;

    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;

    @BindView(R.id.tv_service_space)
    TextView tvServiceSpace;

    @BindView(R.id.tv_vip_price_item)
    TextView tvVipPriceItem;
    @BindView(R.id.tv_vip_back_des)
    TextView tvVipBackDes;
    @BindView(R.id.tv_vip_service_des)
    TextView tvVipServiceDes;


    /**
     * Not bound through an annotation; initHeader looks it up with findViewById before initBanner
     * uses it.
     */
    ConvenientBanner mConvenientBanner;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * Product id sent to the presenter in onCreate.
     */
    String KeyID;
    String title;

    /**
     * These three values are not used on this screen; onClick writes them back into the order
     * extras under the same keys they were read from.
     */
    private boolean isAllowCompanyPay;
    private String notCompanyPayReason = "";
    private String grideUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Without extras the fields keep their declared defaults, and the request is still sent
        // with a null KeyID.
        if (bundle != null) {
            KeyID = bundle.getString("KeyID");
            title = bundle.getString("title");
            isAllowCompanyPay = bundle.getBoolean("isAllowCompanyPay");
            notCompanyPayReason = bundle.getString("notAllowCompanyPayMessage");
            grideUrl = bundle.getString("setAllowCompanyPay");
        }

        setTitle(title);


        // Only starts the request; the views stay unfilled until getSuc delivers the product.
        mvpPresenter.getVipSpaceInfo(KeyID);
    }

    /**
     * Set in getSuc and serialized into the "info" extra by onClick.
     */
    VipSpaceModel.ProductInfoBean mProductInfoBean;

    @Override
    protected VipInfosPresenter createPresenter() {
        return new VipInfosPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_vip_space_infos;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void getSuc(VipSpaceModel.ProductInfoBean model) {
        mProductInfoBean = model;
        initUI(model);
    }

    private void initUI(VipSpaceModel.ProductInfoBean bean) {

        // A positive sale price shows as the prefix from CommonUtil.getRMB() followed by the price
        // and "/人". For example, 128.0 gives the prefix plus "128.0/人". A zero or negative price
        // puts the hall product name in its place.
        if (!StrUtil.isEmpty("" + bean.getSalePrice()) && bean.getSalePrice() > 0.0) {
            tvVipPriceItem.setText(CommonUtil.getRMB() + bean.getSalePrice() + "/人");
        } else {
            tvVipPriceItem.setText(CommonUtil.getRMB() + bean.getHallProductName() + "/人");
        }

        initHeader(bean.getPictures());
        // Each time is cut at "T" and piece 1 is kept, then trimmed to its first five characters.
        // A time part such as 08:30:00 therefore shows as 08:30.
        tvServiceTime.setText("营业时间：" + StrUtil.getCutString(bean.getBusinessStartTimes(), "T", 1).substring(0, 5) + "-" + StrUtil.getCutString(bean.getBusinessEndTimes(), "T", 1).substring(0, 5));
        tvServiceSpace.setText(bean.getAddress());
        tvVipServiceDes.setText(bean.getServiceCaption());
        initService(bean.getServiceItemsIDNames());


        // Switches the status view from loading to the filled content.
        multiplestatusview.showContent();
    }

    // ----------------- 头部滚动区域 ------------------
    public void initHeader(String headerUrl) {
        mConvenientBanner = findViewById(R.id.convenientBanner);
        // 头部高度占屏幕高度的 0.33
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(this) * (0.33)));
        mConvenientBanner.setLayoutParams(params);
        // 得到图片集合
        List<String> list = new ArrayList<>();

        if (!StrUtil.isEmpty(headerUrl)) {

            // The pictures string is a comma-separated list of entries. Only the part of each
            // entry before its first "|" is kept as the image path, so "a.jpg|x,b.jpg|y" becomes
            // [a.jpg, b.jpg].
            String[] url = StrUtil.cutString(headerUrl, "\\,");

            for (String s : url) {
                String[] path = StrUtil.cutString(s, "\\|");
                list.add(path[0]);
            }

        } else {
            // With no pictures, the list gets one blank entry, so the banner takes the single-page
            // branch.
            list.add("");
            initBanner(list);
        }
        initBanner(list);

    }

    private void initBanner(List<String> list) {
        // A single page gets no auto-turning and no manual swiping. Two or more pages get
        // right-aligned dot indicators and looping.
        if (list.size() == 1) {
            mConvenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                @Override
                public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }
            }, list);
            mConvenientBanner.stopTurning();
            mConvenientBanner.setManualPageable(false);
        } else {
            mConvenientBanner.setPages(
                    new CBViewHolderCreator<LocalImageHolderView>() {
                        @Override
                        public LocalImageHolderView createHolder() {
                            return new LocalImageHolderView();
                        }
                    }, list)
                    //设置指示器的方向
                    .setPageIndicator(new int[]{R.drawable.shape_dot_white, R.drawable.shape_dot})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .setCanLoop(true);
        }
    }

    //--------------------- 底部方格区域 --------------
    public void initService(String serviceIdName) {
        // Four columns per row.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));
        // GetBeanUtil turns the service id/name string into VipServiceModel items, each of which
        // supplies an icon resource and a name for one cell.
        recyclerView.setAdapter(new MyAdapter(GetBeanUtil.getBeanList(serviceIdName), this));
    }

    /**
     * Grid adapter over the parsed services; each cell shows the item's image resource and name.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private Context context;
        private List<VipServiceModel> list;

        public MyAdapter(List<VipServiceModel> list, Context context) {
            this.context = context;
            this.list = list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.vip_item_recyler, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            VipServiceModel model = list.get(position);
            holder.vipServiceImg.setImageResource(model.getServiceRes());
            holder.vipServiceDes.setText(model.getServiceName());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView vipServiceImg;
            TextView vipServiceDes;

            public MyViewHolder(View view) {
                super(view);
                vipServiceImg = view.findViewById(R.id.vip_service_img);
                vipServiceDes = view.findViewById(R.id.vip_service_des);
            }
        }
    }

    @Override
    public void getFail(String msg) {

    }

    @Override
    public void getFirst() {
        multiplestatusview.showLoading();
    }

    @Override
    public void resetLogin() {
        // Shows a login-expired toast and opens LoginAty.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    /**
     * ClickJudge and the debouncing listener both wrap this handler against repeated taps.
     */
    @OnClick({R.id.tv_vip_order})
    @ClickJudge()
    public void onClick(View view) {
        if (view.getId() == R.id.tv_vip_order) {

            // Starts from the incoming extras, so keys such as KeyID and title go on to the order
            // screen. The three company-pay keys are then overwritten with the stored values, and
            // the product is added as JSON under "info".
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("notAllowCompanyPayMessage", notCompanyPayReason);
            bundle.putString("setAllowCompanyPay", grideUrl);
            bundle.putBoolean("isAllowCompanyPay", isAllowCompanyPay);

            bundle.putString("info", JsonUtil.toJson(mProductInfoBean));

            startActivity(WriteVipOrderAty.class,bundle);

        }
    }
}
