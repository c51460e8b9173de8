/*
 * Drives the insurance section of an order-filling screen: it fetches insurance groups and sale
 * settings for the stored company and a business line, then shows or hides the section, fills a
 * RecyclerView and builds clickable terms text. One shared instance holds the Context, the bound
 * views, the attached InsuranceView and the network subscription. initUI and attachView must run
 * before a response arrives, because dealInsurance, dealInsuranceFail and initInsurance use those
 * fields without null checks. Results and user actions go back to the screen through
 * InsuranceView, and onDataUnsubscribe cancels the request and drops the shared instance.
 */
package com.talritix.shanglvwuyou.assurance.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.talritix.basiclib.util.ActivityStack;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.OrSingleInsuranceProductResponse;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;
import com.talritix.shanglvwuyou.plane.adapter.InsuranceAdapter;
import com.talritix.shanglvwuyou.plane.adapter.InsuranceMustBuyAdapter;
import com.talritix.shanglvwuyou.ui.custumview.DividerItemDecorationNoBottom;
import com.talritix.shanglvwuyou.ui.poputil.DownListPopupWindow;
import com.talritix.shanglvwuyou.ui.util.InsuranUtile;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WriteOrderInsuranceHelper {
    /**
     * The fetch started by getInsuranceList, kept so onDataUnsubscribe can cancel it.
     */
    private Subscription subscription;
    /**
     * The chaining methods return this field rather than this; both are the same object until
     * onDataUnsubscribe clears it.
     */
    private static WriteOrderInsuranceHelper insuranceHelper;
    private TextView tvInsuranceTitle;
    private InsuranceAdapter mInsuranceAdapter;
    /**
     * Set by dealInsurance from the tied-sale type: true for type 1, false for the default case,
     * untouched for type 2. It decides which adapter initInsuranceAdapter builds.
     */
    private boolean isMustByInsurance;
    private RecyclerView recyclerInsurance;
    private LinearLayout rlInsurance;
    /**
     * Passed to InsuranceAdapter when the list is built, so it must be set before the response
     * arrives to take effect.
     */
    private boolean isShowYouHui;
    private InsuranceView mvpView;

    /**
     * Double-checked creation: the Context argument is used only when no instance exists, and
     * later calls ignore it.
     */
    public static WriteOrderInsuranceHelper getInstance(Context context) {
        if (insuranceHelper == null) {
            synchronized (WriteOrderInsuranceHelper.class) {
                if (insuranceHelper == null) {
                    insuranceHelper = new WriteOrderInsuranceHelper(context);
                }
            }
        }
        return insuranceHelper;
    }

    private WriteOrderInsuranceHelper(Context context) {
        this.context = context;
    }

    public WriteOrderInsuranceHelper attachView(InsuranceView mvpView){
        this.mvpView = mvpView;
        return insuranceHelper;
    }

    /**
     * Looks up the section views in the given Activity; this parameter shadows the context field
     * and is not stored.
     */
    public WriteOrderInsuranceHelper initUI(Activity context) {
        recyclerInsurance = context.findViewById(R.id.id_write_order_insurance_recycler);
        rlInsurance = context.findViewById(R.id.id_write_order_insurance_rl);
        tvInsuranceTitle = context.findViewById(R.id.id_write_order_insurance_tv_title);
        return insuranceHelper;
    }

    public boolean isShowYouHui() {
        return isShowYouHui;
    }

    public WriteOrderInsuranceHelper setShowYouHui(boolean showYouHui) {
        isShowYouHui = showYouHui;
        return insuranceHelper;
    }

    /**
     * Subscribes to the insurance request; a response code of 1 counts as success, while any other
     * code or a stream error hides the section.
     */
    public void getInsuranceList(Context context, String busLine) {
        subscription = getInsuranceObservable(context, busLine)
                .subscribe(new Subscriber<OrSingleInsuranceProductResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dealInsuranceFail();
                    }

                    @Override
                    public void onNext(OrSingleInsuranceProductResponse insuranceModel) {
                        if (insuranceModel.getCode() == 1) {
                            dealInsurance(insuranceModel);
                            // Passing null makes dealTerms start from an empty builder, so the
                            // terms text holds only the titles.
                            dealTerms(insuranceModel,null);
                        } else {
                            dealInsuranceFail();
                        }
                    }
                });
    }

    /**
     * Appends each terms title, with no separator, to the given builder or a new one, and makes
     * each title clickable. A caller may pass a builder that already holds leading text. If there
     * is no data or the terms list is empty, onGetTerms is not called at all.
     */
    public void dealTerms(OrSingleInsuranceProductResponse insuranceModel, SpannableStringBuilder spannableStringBuilder) {
        if (insuranceModel.getData()!=null&&!ListUtils.isEmpty(insuranceModel.getData().getTiaokuanList())) {
            if (spannableStringBuilder == null) {
                spannableStringBuilder = new SpannableStringBuilder();
            }
            // The existing length, so span positions are offset past any text the caller supplied.
            int len = spannableStringBuilder.length();
            StringBuilder strBuilder = new StringBuilder();
            for (OrSingleInsuranceProductResponse.DataBean.TiaoKuanListBean tiaoKuanListBean : insuranceModel.getData().getTiaokuanList()) {
                spannableStringBuilder.append(tiaoKuanListBean.getTitle());
                strBuilder.append(tiaoKuanListBean.getTitle());
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // A URL ending in ".pdf" opens the PDF viewer; any other URL opens the
                        // in-app web page with the title.
                        if (tiaoKuanListBean.getUrl().endsWith(".pdf")) {
                            CommonUtil.startPdfView(context, tiaoKuanListBean.getUrl());
                        } else {
                            CommonWebViewActivity.jumpToMe(tiaoKuanListBean.getTitle(), tiaoKuanListBean.getUrl(), false, context);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Drawn in the light app blue with no underline, replacing the default
                        // link style.
                        ds.setColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
                        ds.setUnderlineText(false);
                    }
                };
                // Spans cover the title just appended to the running title text, then are shifted
                // by len. With "Read " already in the builder (len 5) and titles "A" then "BC",
                // "A" gets 5..6 and "BC" gets 6..8.
                spannableStringBuilder.setSpan(clickableSpan1, strBuilder.length() - tiaoKuanListBean.getTitle().length() + len, strBuilder.length() + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if(mvpView!=null){
                mvpView.onGetTerms(spannableStringBuilder);
            }
        }
    }

    /**
     * Builds the request from the CompanyID saved in SharedUtil and the business line. The work
     * runs on the io scheduler and results arrive on the main thread, so subscribers can touch
     * views.
     */
    public static Observable<OrSingleInsuranceProductResponse> getInsuranceObservable(Context context, String busLine) {
        return RetrofitHelper.createTSL(HttpConfig.API_JAVA, ApiStores.class)
                .insurTypeGroupListAndSaleSetting(SharedUtil.getString(context, "CompanyID"),
                        busLine)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * With a non-empty group list the section is shown. Tied-sale type 1 sets the company-provided
     * title and must-buy mode, type 2 hides the section, and any other value sets the promotional
     * title and lets InsuranUtile prepare the list. initInsurance then runs in all three cases,
     * including type 2, so the list reaches the screen even while hidden.
     */
    public void dealInsurance(OrSingleInsuranceProductResponse insuranceInfos) {
        if (insuranceInfos != null && insuranceInfos.getData() != null && !ListUtils.isEmpty(insuranceInfos.getData().getTypeGroupList())) {
            rlInsurance.setVisibility(View.VISIBLE);
            recyclerInsurance.setVisibility(View.VISIBLE);
            List<TypeGroupListBean> mBeanList = insuranceInfos.getData().getTypeGroupList();
            if (insuranceInfos.getData().getTieSale() != null && insuranceInfos.getData().getTieSale().getTiedSaleType() == 1) {
                tvInsuranceTitle.setText(("公司已为您提供保险"));
                tvInsuranceTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tvInsuranceTitle.setTextColor(ResourceUtils.getColorResource(R.color.black1, context));
                isMustByInsurance = true;
            } else if (insuranceInfos.getData().getTieSale() != null && insuranceInfos.getData().getTieSale().getTiedSaleType() == 2) {
                dealInsuranceFail();
            } else {
                tvInsuranceTitle.setBackgroundColor(Color.parseColor("#FFF7EC"));
                tvInsuranceTitle.setText(("90%商旅人士出行会选择购买保险,一份保险,多一份安心"));
                tvInsuranceTitle.setTextColor(ResourceUtils.getColorResource(R.color.color_orange_btn, context));
                isMustByInsurance = false;
                InsuranUtile.initInsuran(mBeanList);
            }
            initInsurance(mBeanList);
        } else {
            dealInsuranceFail();
        }
    }

    public void dealInsuranceFail() {
        rlInsurance.setVisibility(View.GONE);
        recyclerInsurance.setVisibility(View.GONE);
    }

    /**
     * Unlike the other callbacks, onGetList is called without a null check, so a view must be
     * attached.
     */
    private void initInsurance(List<TypeGroupListBean> insuranceList) {
        mvpView.onGetList(insuranceList);
        initInsuranceAdapter(insuranceList);
    }

    /**
     * Nested scrolling is off so the list scrolls with its parent. The must-buy adapter gets
     * products from InsuranceMustBuyAdapter.getProList and has no item click listener. The
     * optional adapter adds a divider, honours isShowYouHui and reports item clicks by position.
     * Both adapters show the about text in a dialog.
     */
    private void initInsuranceAdapter(List<TypeGroupListBean> insuranceList) {
        recyclerInsurance.setNestedScrollingEnabled(false);
        recyclerInsurance.setLayoutManager(new LinearLayoutManager(context));
        if (isMustByInsurance) {
            InsuranceMustBuyAdapter insuranceMustBuyAdapter = new InsuranceMustBuyAdapter(InsuranceMustBuyAdapter.getProList(insuranceList));
            insuranceMustBuyAdapter.setOnListener(new InsuranceAdapter.onAboutListener() {
                @Override
                public void OnClickAboutListener(String title, String aboutMsg) {
                    DialogUtil.showInsurenceMsg(context, title, aboutMsg);
                }
            });
            recyclerInsurance.setAdapter(insuranceMustBuyAdapter);
        } else {
            recyclerInsurance.addItemDecoration(new DividerItemDecorationNoBottom(context, DividerItemDecoration.VERTICAL, false));
            mInsuranceAdapter = new InsuranceAdapter(insuranceList, isShowYouHui);
            mInsuranceAdapter.setOnListener(new InsuranceAdapter.onAboutListener() {
                @Override
                public void OnClickAboutListener(String title, String aboutMsg) {
                    DialogUtil.showInsurenceMsg(context, title, aboutMsg);
                }
            });
            mInsuranceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(mvpView!=null){
                        mvpView.onInsuranceItemClick(position);
                    }
                }
            });
            recyclerInsurance.setAdapter(mInsuranceAdapter);
        }
    }

    /**
     * Shows the product picker from the bottom and dims the window from full to 0.3 alpha,
     * restoring it on dismiss. A choice refreshes mInsuranceAdapter, which only the optional
     * branch of initInsuranceAdapter creates, and then notifies the view.
     */
    public void showInusrancePopupWindow(TypeGroupListBean model, View view) {
        final DownListPopupWindow dowList = new DownListPopupWindow(model, context);
        dowList.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        dimBackground(1f, 0.3f);
        dowList.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dimBackground(0.3f, 1f);
            }
        });
        dowList.setOnMyChoose(new DownListPopupWindow.onChooseInsuranceListener() {
            @Override
            public void onChooseInsurance(TypeGroupListBean.InsurProListBean selectedModel) {
                mInsuranceAdapter.notifyDataSetChanged();
                if(mvpView!=null){
                    mvpView.onSelectedInsurance();
                }
            }
        });
    }

    /**
     * Animates the alpha of the resumed activity's window, taken from ActivityStack rather than
     * the stored context, over 500 ms. For example, passing 1f then 0.3f fades the window to 30
     * percent.
     */
    public void dimBackground(final float from, final float to) {
        final Window window = ActivityStack.getInstance().getResumeActivity().getWindow();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = window.getAttributes();
                // The attributes are read and written back on each frame, because changing the
                // alpha alone does not reach the window until setAttributes.
                params.alpha = (Float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        valueAnimator.start();
    }

    /**
     * Cancels a pending fetch and releases the context and view.
     */
    public void onDataUnsubscribe(){
        if(subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        context = null;
        mvpView = null;
        // With the static reference cleared, the next getInstance builds a new helper with a fresh
        // Context.
        insuranceHelper = null;
    }

    /**
     * The Context from the first getInstance call, used for colours, dialogs and opening links; it
     * is null after onDataUnsubscribe.
     */
    private Context context;

    /**
     * Screen callbacks: onGetList after each accepted group list, onGetTerms with the built terms
     * text, onSelectedInsurance after a picker choice, and onInsuranceItemClick with a row
     * position from the optional list.
     */
    public interface InsuranceView {
        void onGetList(List<TypeGroupListBean> insuranceList);

        void onGetTerms(SpannableStringBuilder str);

        void onSelectedInsurance();

        void onInsuranceItemClick(int position);
    }
}
