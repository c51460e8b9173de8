/*
 * Builds the "mine" tab. When the view is created it fills the greeting and company name from
 * shared preferences, places the title bar below the status bar, registers for EventBus events and
 * asks the server whether to show the invoice entry. As the scroll view moves, onScrollChanged
 * turns the scroll offset into a 0–255 alpha that fades in the title background and switches the
 * status bar between transparent and a fixed tint. setUserVisibleHint reapplies the last alpha
 * when the tab returns, and onResume refreshes the greeting and company name. A BooleanEvent
 * re-evaluates the company-order permission, and onClick sends each tapped entry to its screen.
 */
package com.talritix.shanglvwuyou.main.fgt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.UIUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.ui.aty.AssOrderListWebAty;
import com.talritix.shanglvwuyou.car.ui.aty.CarOrderListActivity;
import com.talritix.shanglvwuyou.common.jpush.aty.MsgCenterAty;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelOrderListAty;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.ItnHotelOrderListAty;
import com.talritix.shanglvwuyou.main.aty.HelpAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.aty.ReplaceCompanyAty;
import com.talritix.shanglvwuyou.main.model.BooleanEvent;
import com.talritix.shanglvwuyou.others.mine.ui.aty.AboutUsActivity;
import com.talritix.shanglvwuyou.others.mine.ui.aty.AccSecureAty;
import com.talritix.shanglvwuyou.others.mine.ui.aty.CommonInformationActivity;
import com.talritix.shanglvwuyou.others.mine.ui.aty.CompanyOrderAty;
import com.talritix.shanglvwuyou.others.mine.ui.aty.MyInvoiceActivity;
import com.talritix.shanglvwuyou.others.mine.ui.aty.PersonalInformationActivity;
import com.talritix.shanglvwuyou.others.mine.ui.aty.ScoreAty;
import com.talritix.shanglvwuyou.plane.ui.aty.InterPlaneTicketOrderListAty;
import com.talritix.shanglvwuyou.plane.ui.aty.PlaneTicketOrderListAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderListActivity;
import com.talritix.shanglvwuyou.ui.custumview.MyScrollView;
import com.talritix.shanglvwuyou.ui.poputil.SharePop;
import com.talritix.shanglvwuyou.vip.ui.aty.FourVipAty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the scroll listener so that onScrollChanged drives the title fade and the status bar
 * state.
 */
public class MineFgt extends BaseFragment implements MyScrollView.ScrollViewListener {
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_red_mark)
    ImageView ivRedMark;
    @BindView(R.id.scrollView)
    MyScrollView myScrollView;
    @BindView(R.id.layout_title)
    RelativeLayout titleLayout;
    @BindView(R.id.tv_order_company)
    TextView tvOrderCompany;
    @BindView(R.id.split_line)
    View splitLine;
    @BindView(R.id.dot)
    View dot;
    @BindView(R.id.view)
    View bgView;
    @BindView(R.id.layout_invoice)
    LinearLayout layoutInvoice;

    private Activity mActivity;

    public static String TAG_SHOW = "isShow";
    /**
     * Last title-background alpha computed from scrolling, kept so setUserVisibleHint can restore
     * it; it starts at 0, matching the transparent title set in onViewCreated.
     */
    private int alpha;
    //我的发票数据接口是否返回成功
    private boolean isShowMyInvoice = false;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded because onViewCreated can run again when the view is recreated, while
        // unregistering happens only in onDestroy; EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String userName = SharedUtil.getString(mActivity.getApplicationContext(), "userName");
        // An empty stored name gives the plain greeting; otherwise the name is appended to it.
        if (StrUtil.isEmpty(userName)) {
            tvName.setText("你好");
        } else {
            tvName.setText(String.format("你好,%s", SharedUtil.getString(mActivity.getApplicationContext(), "userName")));
        }
        tvCompany.setText(SharedUtil.getString(mActivity.getApplicationContext(), "ApplyCompanyName"));
        // Applies the company-order permission now; later changes arrive through onPermissEvent.
        setCompanyOrderShow();

        // The is_update flag, false when absent, decides whether the red mark is visible.
        boolean isUpdate = SharedUtil.getBoolean(mActivity, "is_update", false);
        if (isUpdate) {
            ivRedMark.setVisibility(View.VISIBLE);
        } else {
            ivRedMark.setVisibility(View.GONE);
        }
        myScrollView.setScrollViewListener(this);
        titleLayout.setBackgroundColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, mActivity));
        // The title starts fully transparent over the header and only gains color as
        // onScrollChanged raises alpha.
        titleLayout.getBackground().setAlpha(0);
        RelativeLayout.LayoutParams titleLayoutLp = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        // Pushing the title down by the status bar height keeps it under the status bar, which
        // this screen draws transparent or tinted.
        titleLayoutLp.setMargins(0, ScreenUtils.getStatusBarHeight(mActivity.getApplicationContext()), 0, 0);
        // mTop places the transition view just under the title. For example, a 72 px status bar
        // plus 60 dp at density 3 (180 px) gives 252 px.
        int mTop = ScreenUtils.getStatusBarHeight(mActivity.getApplicationContext()) + UIUtils.dpToPx(getResources(), 60);

        //设置过渡图层距离
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) bgView.getLayoutParams();
        lp.setMargins(0, mTop, 0, 0);

        // Even an empty listener makes the title clickable, so taps on it are consumed instead of
        // reaching the scroll content behind it.
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        loadData();
    }

    /**
     * Asks the invoice API whether the invoice entry applies. Only a non-null response with code 1
     * shows layoutInvoice; any other code, a null response or an error hides it. The request runs
     * on the io scheduler and results arrive on the main thread, so the callbacks can touch views
     * directly.
     */
    private void loadData() {
        RetrofitHelper.create(ApiStores.API_INVOICE, ApiStores.class)
                .isShowMyInvoice()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResponseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isShowMyInvoice = false;
                        layoutInvoice.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(BaseResponseModel baseResponseModel) {
                        if (baseResponseModel != null && baseResponseModel.getCode() == 1) {
                            isShowMyInvoice = true;
                            Log.d("bhx", "是否展示我的发票:" + baseResponseModel.getCode());
                            layoutInvoice.setVisibility(View.VISIBLE);
                        } else {
                            isShowMyInvoice = false;
                            layoutInvoice.setVisibility(View.GONE);
                        }
                    }
                });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity is assigned only when the host is MainAty, and the preference reads, status
        // bar calls and dialer intents in this class all use it.
        if (context instanceof MainAty) {
            mActivity = (Activity) context;
        }
    }

    private void setCompanyOrderShow() {
        // The null check lets this run from onPermissEvent without assuming the views are bound.
        if (tvOrderCompany != null && splitLine != null) {
            //权限控制是否显示公司订单
            if (AppConfig.getInstance().isHas_companyorder()) {
                tvOrderCompany.setVisibility(View.VISIBLE);
                splitLine.setVisibility(View.VISIBLE);
            } else {
                tvOrderCompany.setVisibility(View.GONE);
                splitLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The status bar belongs to the whole activity, so coming back to this tab must reapply
        // the title alpha and status bar state left by the last scroll. It uses the same threshold
        // and tint rule as onScrollChanged.
        if (isVisibleToUser) {
            titleLayout.getBackground().setAlpha(alpha);
            if (alpha <= 80) {
                StatusBarUtil.setTransparentForImageView(mActivity, null);
            } else {
                StatusBarUtil.setColor(mActivity, Color.parseColor("#3276ea"), 255 - alpha <= 40 ? 255 - alpha : 40);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the company and user name on every resume, so values changed by other screens
        // while this one was paused show on return.
        if (tvCompany != null) {
            tvCompany.setText(SharedUtil.getString(mActivity.getApplicationContext(), "ApplyCompanyName"));
        }

        if (tvName != null) {
            String userName = SharedUtil.getString(mActivity.getApplicationContext(), "userName");
            if (StrUtil.isEmpty(userName)) {
                tvName.setText("你好");
            } else {
                // Same greeting rule as in onViewCreated: an empty name gives the plain greeting.
                tvName.setText(String.format("你好，%s", userName));
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.fgt_mine;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @OnClick({R.id.iv_call, R.id.tv_msg, R.id.tv_set, R.id.tv_company, R.id.tv_jifen, R.id.ll_use_car, R.id.ll_inter_plane_ticket, R.id.ll_inHotel,
            R.id.ll_hotel, R.id.ll_train, R.id.ll_plane_ticket, R.id.ll_vip, R.id.ll_ass, R.id.tv_order_company, R.id.tv_user_info,
            R.id.tv_account_info, R.id.tv_about, R.id.iv_header, R.id.tv_help_center, R.id.layout_invoice})
    @ClickJudge
    public void onClick(View v) {
        // One bundle is shared by the cases below, and each case adds its own extras. ll_hotel
        // passes it with none, while the other order lists add isFinish.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.layout_invoice:
                //我的发票
                startActivity(MyInvoiceActivity.class, null);
                break;
            case R.id.iv_call:
                //电话
                String telNum = SharedUtil.getString(mActivity, "hotTelNum");
                // Falls back to the kefu string resource when no hotline number is stored.
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                if (StrUtil.isEmpty(telNum)) {
                    telNum = getResources().getString(R.string.kefu);
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telNum));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tv_about:
                startActivity(AboutUsActivity.class, null);
                break;
            case R.id.tv_account_info:
                //普通用户进普通信息界面
                startActivity(CommonInformationActivity.class, null);
                break;
            case R.id.tv_set:
                startActivity(AccSecureAty.class, null);
                break;
            case R.id.iv_header:
            case R.id.tv_user_info:
                startActivity(PersonalInformationActivity.class, null);
                break;

            case R.id.tv_company:
                //切换公司
                startActivityForResult(ReplaceCompanyAty.class, null, 2);
                break;
            case R.id.tv_order_company:
                startActivity(CompanyOrderAty.class, null);
                break;
            case R.id.tv_jifen:
                //积分
                startActivity(ScoreAty.class, null);
                break;
            case R.id.tv_help_center:
                //帮助中心
                startActivity(HelpAty.class, null);
                break;

            case R.id.ll_use_car:
                //用车
                bundle.putBoolean("isFinish", true);
                startActivity(CarOrderListActivity.class, bundle);
                break;
            case R.id.ll_vip:
                //VIP
                Bundle bundleVip = new Bundle();
                // VIP builds its own bundle with type "0" and isFinish instead of reusing the
                // shared one.
                bundleVip.putString("type", "0");
                bundleVip.putBoolean("isFinish", true);
                startActivity(FourVipAty.class, bundleVip);
                break;
            case R.id.ll_plane_ticket:
                //机票
                bundle.putBoolean("isPerson", true);
                bundle.putBoolean("isFinish", true);
                startActivity(PlaneTicketOrderListAty.class, bundle);
                break;
            case R.id.ll_inter_plane_ticket:
                //国际机酒
                bundle.putBoolean("isFinish", true);
                startActivity(InterPlaneTicketOrderListAty.class, bundle);
                break;
            case R.id.ll_ass:
                //保险订单
                bundle.putString("type", "0");
                bundle.putBoolean("isFinish", true);
                startActivity(AssOrderListWebAty.class, bundle);
                break;
            case R.id.ll_train:
                //火车
                bundle.putBoolean("isFinish", true);
                startActivity(TrainOrderListActivity.class, bundle);
                break;
            case R.id.ll_hotel:
                //酒店
                startActivity(HotelOrderListAty.class, bundle);
                break;
            case R.id.ll_inHotel:
                bundle.putBoolean("isFinish", true);
                startActivity(ItnHotelOrderListAty.class, bundle);
                break;
            case R.id.tv_msg:
                //消息中心
                startActivity(new Intent(mActivity, MsgCenterAty.class),null);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void showSharePop() {
        SharePop sharePop = new SharePop(mActivity, R.style.pop_round_translucent, SharePop.Share_url);
        sharePop.show();
    }

    /**
     * Replaces the view's layout params with LinearLayout params a quarter of the screen wide, for
     * example 270 px on a 1080 px screen, with wrapped height. The view's parent must be a
     * LinearLayout for these params to apply.
     */
    public void setNewWidth(TextView textView) {
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int viewDefaultWidth = ScreenUtils.getScreenWidth(mActivity) / 4;
        linearParams.width = viewDefaultWidth;// 控件的宽度
        textView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
    }


    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Maps the scroll offset linearly onto 0–255 over the first 150 px. For example, y = 60
        // gives 60 / 150 * 255 = 102, y = 200 gives 340, which is clamped to 255, and a negative
        // overscroll clamps to 0.
        int topDeceleration = 150;
        alpha = (int) (((float) y / topDeceleration) * 255);
        if (alpha > 0) {
            if (alpha > 255) {
                alpha = 255;
            }
        } else {
            alpha = 0;
        }
        titleLayout.getBackground().setAlpha(alpha);
        // Up to alpha 80 the status bar stays transparent over the header. Above it, the bar gets
        // the fixed color with a third argument of min(255 - alpha, 40), so alpha 102 passes 40
        // and alpha 255 passes 0.
        if (alpha <= 80) {
            //设置状态栏为透明
            StatusBarUtil.setTransparentForImageView(mActivity, null);
        } else {
            StatusBarUtil.setColor(mActivity, Color.parseColor("#3276ea"), 255 - alpha <= 40 ? 255 - alpha : 40);
        }
    }

    public void toggleMsgDot(boolean hasNewMsg) {
        // Shows the message dot for true and removes it from layout for false.
        if (hasNewMsg) {
            dot.setVisibility(View.VISIBLE);
        } else {
            dot.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissEvent(BooleanEvent event) {
        setCompanyOrderShow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onViewCreated.
        EventBus.getDefault().unregister(this);
    }
}
