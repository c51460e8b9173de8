/*
 * Shows a popup that checks cabin prices for one approval item and lets the user refuse or agree.
 * The constructor inflates the layout and binds its views. loadData then posts keyId as JSON and
 * shows a spinning loading panel. On reply it switches to either the result panel, which setUI
 * fills, or the failure panel. Button taps pass the response and the typed opinion to the
 * OnClickListener given to setOnClickListener. showAtLocation dims the host activity window to
 * half alpha, and dismiss restores it and cancels the pending request.
 */
package com.talritix.shanglvwuyou.common.approval.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.adapter.CheckCabinProductAdapter;
import com.talritix.shanglvwuyou.common.approval.model.response.CheckCabinPriceResponseModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能: 校验舱位价成功失败弹窗
 */
public class TravelApprovalCheckCabinPricePop extends PopupWindow {
    private TextView tv_msg_tips;
    private View line1;
    private View line2;
    private RecyclerView recyclerView;
    private EditText et_opinion;
    private TextView tv_explain;
    private TextView tv_refuse;
    private TextView tv_agree;

    private LinearLayout lyChecking;
    private ImageView ivLoading;
    private Animation rotateAnimation;
    private LinearLayout lyCheckedFail;
    private LinearLayout lyCheckContent;


    private OnClickListener onClickListener;
    private View view;
    /**
     * Kept so dismiss can cancel a request still in flight; each loadData call replaces it.
     */
    private Subscriber<CheckCabinPriceResponseModel> subscriber;

    /**
     * Backing list handed to the adapter; each successful reply clears and refills it rather than
     * replacing it.
     */
    private List<CheckCabinPriceResponseModel.DataBean.TripInfoListBean> listBeans = new ArrayList<>();
    /**
     * Traveller count from the reply, passed to the adapter along with the trip list.
     */
    private int count;
    private CheckCabinProductAdapter adapter;

    /**
     * Identifier sent as the data field of the request body in loadData.
     */
    private String keyId;
    private Context context;
    /**
     * Window whose attributes backgroundAlpha changes; both showAtLocation and dismiss use it, so
     * it must not be null.
     */
    private Activity mActivity;

    /**
     * Focusable plus a non-null background drawable let outside taps and the back key dismiss the
     * popup; width fills the parent and height wraps the content.
     */
    public TravelApprovalCheckCabinPricePop(final Context context, String keyId, Activity mActivity) {
        super(context);
        this.keyId = keyId;
        this.context = context;
        this.mActivity = mActivity;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        setAnimationStyle(R.style.popwin_anim_style);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        view = LayoutInflater.from(context).inflate(R.layout.travel_approval_pop_product_content, null);
        setContentView(view);

        initView();
    }

    /**
     * Dims the activity only after the popup is on screen; other show methods are not overridden
     * and leave the window undimmed.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.5f);
    }

    private void initView() {

        tv_msg_tips = (TextView) view.findViewById(R.id.tv_msg_tips);
        line1 = view.findViewById(R.id.line1);
        line2 = view.findViewById(R.id.line2);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        et_opinion = (EditText) view.findViewById(R.id.et_opinion);
        tv_explain = (TextView) view.findViewById(R.id.tv_explain);
        tv_refuse = (TextView) view.findViewById(R.id.tv_refuse);
        tv_agree = (TextView) view.findViewById(R.id.tv_agree);

        lyChecking = (LinearLayout) view.findViewById(R.id.ly_checking);
        lyCheckedFail = (LinearLayout) view.findViewById(R.id.ly_checked_fail);
        lyCheckContent = (LinearLayout) view.findViewById(R.id.ly_check_content);
        ivLoading = (ImageView) view.findViewById(R.id.iv_loading);

        // Lets the list move with an enclosing scroll container instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);

        // The null check keeps a single loaded animation; the linear interpolator makes the
        // spinner turn at constant speed, so repeated turns join without easing.
        if (rotateAnimation == null) {
            rotateAnimation = AnimationUtils.loadAnimation(context,
                    R.anim.travel_check_rotate_anim);
            //先构造一个插值器
            LinearInterpolator lir = new LinearInterpolator();
            //为动画设置插值器
            rotateAnimation.setInterpolator(lir);

        }
    }

    /**
     * Call after construction. Network work runs on the io scheduler and the reply arrives on the
     * main thread. Only a non-null reply with code 1 counts as success; any other reply, or an
     * error, shows the failure panel. onCompleted does nothing because onNext has already chosen
     * the panel.
     */
    public void loadData() {
        showContent(0);
        BaseRequestModel<String> model = new BaseRequestModel<>();
        model.setData(keyId);
        subscriber = new Subscriber<CheckCabinPriceResponseModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showContent(2);
            }

            @Override
            public void onNext(CheckCabinPriceResponseModel checkCabinPriceResponseModel) {
                if (checkCabinPriceResponseModel != null && checkCabinPriceResponseModel.getCode() == 1) {
                    showContent(1);
                    setUI(checkCabinPriceResponseModel);
                } else {
                    showContent(2);
                }
            }
        };
        // The body is the JSON of a BaseRequestModel whose data is keyId, sent as UTF-8
        // application/json.
        ApiStores apiServiceCookie = RetrofitHelper.create(ApiStores.API_JAVA, ApiStores.class);
        apiServiceCookie.checkCabinPrice(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model)))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(subscriber);
    }

    /**
     * Chooses one of three panels: 0 is loading, 1 is result, 2 is failure. Each case shows
     * exactly one panel, and any other value changes nothing.
     */
    private void showContent(int type) {
        switch (type) {
            case 0:
                lyCheckedFail.setVisibility(View.GONE);
                lyCheckContent.setVisibility(View.GONE);
                lyChecking.setVisibility(View.VISIBLE);
                // Starts the spinner only when none is attached, so a repeated loading call does
                // not restart it.
                if (ivLoading.getAnimation() == null) {
                    ivLoading.startAnimation(rotateAnimation);
                }
                break;
            case 1:
                // Stops the spinner before hiding its panel.
                ivLoading.clearAnimation();
                lyCheckedFail.setVisibility(View.GONE);
                lyChecking.setVisibility(View.GONE);
                lyCheckContent.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivLoading.clearAnimation();
                lyCheckContent.setVisibility(View.GONE);
                lyChecking.setVisibility(View.GONE);
                lyCheckedFail.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Reads getData in every branch, so the reply must carry a data object.
     */
    private void setUI(final CheckCabinPriceResponseModel checkCabinPriceResponseModel) {

        String msgTips = checkCabinPriceResponseModel.getData().getMessageTips();
        // A non-empty tip message takes the place of the first divider; with no tip, the divider
        // shows instead.
        if (!StrUtil.isEmpty(msgTips)) {
            tv_msg_tips.setText(msgTips);
            tv_msg_tips.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
        } else {
            tv_msg_tips.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
        }

        // Clearing first stops a later reply from appending to earlier trips; a null or empty trip
        // list leaves the table empty.
        listBeans.clear();
        count = checkCabinPriceResponseModel.getData().getUserCount();
        List<CheckCabinPriceResponseModel.DataBean.TripInfoListBean> list = checkCabinPriceResponseModel.getData().getTripInfoList();
        if (!ListUtils.isEmpty(list)) {
            listBeans.addAll(list);
        }
        adapter = new CheckCabinProductAdapter(listBeans,count);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // When auditing is not allowed, only refusal remains available.
        if (!checkCabinPriceResponseModel.getData().isIsCanAudit()) {
            changeButton(checkCabinPriceResponseModel.getData().getIsCanAuditMessage());
        }

        tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing needs an opinion; text of only spaces trims to empty and shows a toast
                // instead of calling the listener.
                String opinion = et_opinion.getText().toString().trim();
                if (StrUtil.isEmpty(opinion)) {
                    ToastUtil.show(context, "请输入审批意见", Gravity.CENTER);
                } else {
                    if (onClickListener != null) {
                        onClickListener.clickRefuse(checkCabinPriceResponseModel, opinion);
                    }
                }
            }
        });

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing passes the trimmed opinion even when it is empty.
                String opinion = et_opinion.getText().toString().trim();
                if (onClickListener != null) {
                    onClickListener.clickAgree(checkCabinPriceResponseModel, opinion);
                }
            }
        });


    }

    /**
     * Hides agree and restyles refuse as the main button, with the app background and white text.
     * The explanation replaces line2 only when the text is non-empty; otherwise line2 stays.
     */
    private void changeButton(String testExplain) {
        if (!StrUtil.isEmpty(testExplain)) {
            tv_explain.setVisibility(View.VISIBLE);
            tv_explain.setText(testExplain);
            line2.setVisibility(View.GONE);
        }
        tv_agree.setVisibility(View.GONE);
        tv_refuse.setVisibility(View.VISIBLE);
        tv_refuse.setBackground(context.getResources().getDrawable(R.drawable.app_main_bg));
        tv_refuse.setTextColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Skips a null or already-unsubscribed subscriber, so dismissing before loadData or after the
     * reply does nothing here.
     */
    public void unsubscribeSub(Subscriber subscriber) {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
    }

    /**
     * Unsubscribing drops any reply that arrives after dismissal, so the panels of a hidden popup
     * are not updated.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        unsubscribeSub(subscriber);
        backgroundAlpha(1.0f);
    }

    /**
     * Sets the alpha of the whole activity window, not only the popup: 1.0 is opaque and 0.5 is
     * half transparent.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Both callbacks get the full response so the caller can read the trip data; the popup does
     * not dismiss itself after a tap.
     */
    public interface OnClickListener {
        void clickRefuse(CheckCabinPriceResponseModel model, String opinion);

        void clickAgree(CheckCabinPriceResponseModel model, String opinion);
    }
}
