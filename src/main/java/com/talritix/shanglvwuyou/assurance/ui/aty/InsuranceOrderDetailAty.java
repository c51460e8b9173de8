/*
 * Shows the insured-person details of one insurance order, loaded by order id and business type
 * taken from the launching intent. The presenter reports back through getFirst, getSuc and
 * getFail, which switch the status view between loading, content and error. Results fill the
 * shared dataList, which an outer adapter shows as one row per insurance type. Each row holds an
 * inner list of insured persons whose status decides the colors and buttons. From a person row the
 * user can open the policy document, fetched first when no link is present, or ask for a
 * surrender, after which the whole order is reloaded.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.InsuranceDetailModel;
import com.talritix.shanglvwuyou.assurance.model.response.PdfUrlModel;
import com.talritix.shanglvwuyou.assurance.presenter.InsuranceOrderDetailPresenter;
import com.talritix.shanglvwuyou.assurance.view.InsuranceOrderDetailView;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.ResultModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class InsuranceOrderDetailAty extends MvpActivity<InsuranceOrderDetailPresenter> implements InsuranceOrderDetailView {
    /**
     * Extra keys read by dealIntent: the order id as a String and the business type as an int.
     */
    public static final String Key_Order_id = "orderId";
    public static final String Key_type_bis = "key_type";
    @BindView(R.id.content_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Stays empty when the intent has no extras, so a retry then requests with an empty id and
     * type 0.
     */
    String orderId = "";
    private MyAdapter adapter;
    /**
     * Shared by the activity and MyAdapter: getSuc replaces its contents and the outer adapter
     * reads it by position.
     */
    private List<InsuranceDetailModel.DataBean> dataList = new ArrayList<>();
    @BindView(R.id.layout_approve)
    RelativeLayout layoutApprove;
    /**
     * Read from shared preferences at start and sent with each surrender request.
     */
    private String userName;
    private int bisType;

    @Override
    protected int getContentView() {
        return R.layout.aty_insurance_order_detail;
    }

    @Override
    protected void initView() {
        setTitle("保险详情");
        userName = SharedUtil.getString(this, "userName");
        tvTips.setText(getResources().getText(R.string.iusrance_fail_des));
        // The first request starts here, before the adapter exists; getSuc relies on initAdapter
        // having run by the time a result arrives.
        dealIntent();
        initRecycler();
        initAdapter();
    }


    /**
     * Without extras no request is made, and the screen waits in its initial state until the user
     * taps retry.
     */
    private void dealIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString(Key_Order_id);
            bisType = extras.getInt(Key_type_bis);
            mvpPresenter.getInsuranceInfo(orderId, bisType);
        }

        // Retry reuses the stored id and type, so it repeats exactly the request that failed.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.getInsuranceInfo(orderId, bisType);
            }
        });

    }

    private void initAdapter() {
        adapter = new MyAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected InsuranceOrderDetailPresenter createPresenter() {
        return new InsuranceOrderDetailPresenter(this);
    }

    @Override
    public void getFirst() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getSuc(InsuranceDetailModel model) {
        dataList.clear();
        dataList.addAll(model.getData());
        // Runs before the refresh so the failure banner and the rows change together.
        showFailTitleView(model);
        adapter.notifyDataSetChanged();
        multiplestatusview.showContent();
    }

    @Override
    public void getFail(String msg) {
        multiplestatusview.showError();
    }

    //订单状态是否是失败
    private void showFailTitleView(InsuranceDetailModel model) {
        // Walks every type's person list and stops at the first person with status 4 in that type.
        // This path only sets the banner visible and never hides it, so once shown it stays shown
        // after later reloads.
        Observable.from(model.getData()).subscribe(new Action1<InsuranceDetailModel.DataBean>() {
            @Override
            public void call(InsuranceDetailModel.DataBean data) {
                for (int i = 0; i < data.getInsurSingleOrderList().size(); i++) {
                    if (data.getInsurSingleOrderList().get(i).getInsuranceStatus() == 4) {//状态为失败
                        layoutApprove.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        });


    }

    //保单url链接
    private void pdfUrl(String orderId, final Dialog loadDialog) {
        // Loading dialog is shown before the request and dismissed on both the success and error
        // paths.
        loadDialog.show();
        final ApiStores apiStores = RetrofitHelper.create(HttpConfig.API_JAVA, ApiStores.class);
        // The request runs on an IO thread and the callbacks on the main thread, so they can touch
        // the dialog and start UI.
        apiStores.getPdfUrl(orderId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Subscriber<PdfUrlModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadDialog.dismiss();
                        // A failed request is handled like an empty link, so the user gets the
                        // hotline dialog instead of an error.
                        openPolicyLink("");
                    }

                    @Override
                    public void onNext(PdfUrlModel pdfUrlModel) {
                        String policyDownloadLink = "";
                        // Only code 1 is taken as success; any other code leaves the link empty,
                        // which again leads to the hotline dialog.
                        if (pdfUrlModel.getCode() == 1) {
                            policyDownloadLink = pdfUrlModel.getData();
                        }
                        loadDialog.dismiss();
                        openPolicyLink(policyDownloadLink);
                    }
                });
    }

    //有链接则打开，否则提示联系客服
    private void openPolicyLink(String policyDownloadLink) {
        // With an empty link it shows a dialog carrying the hotline number read from shared
        // preferences; otherwise it opens the link in a browser.
        if (TextUtils.isEmpty(policyDownloadLink)) {
            callDialog(InsuranceOrderDetailAty.this, ""
                    , "如需要保单请询问客服,客服热线：" + SharedUtil.getString(InsuranceOrderDetailAty.this, "hotTelNum")
            );
        } else {
            openBrowser(policyDownloadLink);
        }
    }

    /**
     * Outer list with one row per entry of dataList, showing the type name, the price per unit and
     * a nested list of insured persons.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(InsuranceOrderDetailAty.this).inflate(R.layout.item_insurance_detail_layout, null));
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {

            holder.tv_insu_name.setText(dataList.get(position).getInsurTypeName());
            holder.tv_price.setText(CommonUtil.getRMB() + dataList.get(position).getInsurancePrice() + "/份");
            // Looks the item up by the holder's current adapter position at click time, so the
            // explanation matches the row even after it moved.
            holder.iv_about.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showDialogOneButton(InsuranceOrderDetailAty.this
                            , ""
                            , dataList.get(holder.getAdapterPosition()).getInsuranceExplanation()
                            , null);
                }
            });
            // Each bind gives the nested list a new layout manager and adapter, so a recycled row
            // never keeps the persons of its previous entry.
            holder.mPersonRecycler.setLayoutManager(new LinearLayoutManager(InsuranceOrderDetailAty.this));
            holder.mPersonRecycler.setAdapter(new ItemPersonAdapter(dataList.get(position).getInsurSingleOrderList()));
        }

        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            RecyclerView mPersonRecycler;
            TextView tv_insu_name, tv_price, tv_insu_des;
            ImageView iv_about;

            public MyHolder(View itemView) {
                super(itemView);
                mPersonRecycler = itemView.findViewById(R.id.mPersonRecycler);
                tv_insu_name = itemView.findViewById(R.id.tv_insu_name);
                tv_price = itemView.findViewById(R.id.tv_price);
                tv_insu_des = itemView.findViewById(R.id.tv_insu_des);
                iv_about = itemView.findViewById(R.id.iv_about);
            }
        }
    }


    /**
     * Inner list of insured persons for one insurance type. It holds the list it was given and
     * does not copy it.
     */
    class ItemPersonAdapter extends RecyclerView.Adapter<ItemPersonAdapter.MyHolder> {

        private List<InsuranceDetailModel.DataBean.InsurSingleOrderListBean> dataBeanList;

        ItemPersonAdapter(List<InsuranceDetailModel.DataBean.InsurSingleOrderListBean> dataBeanList) {
            this.dataBeanList = dataBeanList;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(InsuranceOrderDetailAty.this).inflate(R.layout.item_insur_adapter_layout, null));
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, final int pos) {
            holder.tv_name.setText(dataBeanList.get(pos).getLifeAssured());
            holder.tv_status.setText(dataBeanList.get(pos).getInsuranceStatusName());
            holder.tv_no.setText(dataBeanList.get(pos).getInsurNumber());
            // Begin time parsed as milliseconds, compared below with the current time to decide
            // whether surrender is still offered.
            long longTime = DateUtil.getLongByFormatTwo(dataBeanList.get(pos).getInsuranceBeginTime(), "yyyy-MM-dd HH:mm:ss");
            long newTime = System.currentTimeMillis();
            // Each branch sets the color and visibility of every view it uses, because holders are
            // recycled and would otherwise keep the look of an earlier row.
            if (dataBeanList.get(pos).getInsuranceStatus() == 5) {
                holder.tv_name.setTextColor(Color.parseColor("#000000"));
                holder.tv_status.setTextColor(Color.parseColor("#003CA0"));
                holder.iv_lost.setVisibility(View.GONE);
                holder.tv_failed_reason.setVisibility(View.GONE);
                // Type 1 gets the muted button style, but the button still shows; tapping it shows
                // a notice instead of a surrender prompt.
                if (dataBeanList.get(pos).getTiedSaleType() == 1) {
                    holder.tvBackInsu.setBackgroundResource(R.drawable.btn_gray_stroke);
                    holder.tvBackInsu.setTextColor(Color.parseColor("#b2b2b2"));
                } else {
                    holder.tvBackInsu.setBackgroundResource(R.drawable.btn_og_stroke);
                    holder.tvBackInsu.setTextColor(Color.parseColor("#ff8317"));
                }
                // Surrender is offered only before coverage begins: a begin time two hours ahead
                // gives longTime greater than newTime and the button shows, while a begin time
                // already passed hides it.
                if (longTime <= newTime) {
                    holder.tvBackInsu.setVisibility(View.GONE);
                } else {
                    holder.tvBackInsu.setVisibility(View.VISIBLE);
                }
                holder.tv_look_insu.setVisibility(View.VISIBLE);
            } else if (dataBeanList.get(pos).getInsuranceStatus() == 4 || dataBeanList.get(pos).getInsuranceStatus() == 7) {//失败
                holder.tv_name.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tv_status.setTextColor(Color.parseColor("#b2b2b2"));
                holder.iv_lost.setVisibility(View.VISIBLE);
                holder.tv_failed_reason.setVisibility(View.VISIBLE);
                holder.tv_failed_reason.setText(dataBeanList.get(pos).getMsgInfo());
                holder.tvBackInsu.setVisibility(View.INVISIBLE);
                holder.tv_look_insu.setVisibility(View.INVISIBLE);
            } else {//其他
                // Any other status shows the row in normal colors with both buttons hidden but
                // still taking space.
                holder.tv_name.setTextColor(Color.parseColor("#000000"));
                holder.tv_status.setTextColor(Color.parseColor("#000000"));
                holder.iv_lost.setVisibility(View.GONE);
                holder.tv_failed_reason.setVisibility(View.GONE);
                holder.tvBackInsu.setVisibility(View.INVISIBLE);
                holder.tv_look_insu.setVisibility(View.INVISIBLE);
            }
            holder.tv_look_insu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A link already present in the row opens at once; otherwise one is fetched by
                    // sub-order id through pdfUrl.
                    if (!TextUtils.isEmpty(dataBeanList.get(holder.getAdapterPosition()).getPolicyDownloadLink())) {
                        openBrowser(dataBeanList.get(holder.getAdapterPosition()).getPolicyDownloadLink());
                    } else {
                        pdfUrl(dataBeanList.get(holder.getAdapterPosition()).getSubOrderID(), getBaseLoadDialog());
                    }
                }
            });
            // This listener uses the position captured at bind time, unlike the view-policy
            // listener, which looks up the current adapter position.
            holder.tvBackInsu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showApplyDialog(dataBeanList.get(pos).getTiedSaleType(), dataBeanList.get(pos));
                }
            });
        }


        /**
         * Type 1 only shows the limit text from the bean. Any other type asks for confirmation
         * before sending the surrender request.
         */
        private void showApplyDialog(int tiedSaleType, final InsuranceDetailModel.DataBean.InsurSingleOrderListBean bean) {
            if ((tiedSaleType == 1)) {//不可申请
                DialogUtil.showDialogOneButton(InsuranceOrderDetailAty.this, "", bean.getTiedSaleLimit(), null);
            } else {//申请退保
                DialogUtil.showDialog(InsuranceOrderDetailAty.this, "", "确认申请退保?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getBaseLoadDialog().show();
                        // Sends the sub-order id and stored user name; on error the dialog is
                        // closed with no message to the user.
                        mvpPresenter.applyBack(bean.getSubOrderID(), userName, new Subscriber<ResultModel>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                getBaseLoadDialog().dismiss();
                            }

                            @Override
                            public void onNext(ResultModel resultModel) {
                                // On success the whole order is reloaded, so the statuses and
                                // buttons come from the server rather than being changed locally.
                                if (resultModel.getCode() == 1) {
                                    mvpPresenter.getInsuranceInfo(orderId, bisType);
                                } else {
                                    ToastUtil.show(InsuranceOrderDetailAty.this, resultModel.getMessage());
                                }
                                getBaseLoadDialog().dismiss();
                            }
                        });
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the type has no person list, so a null list shows as an empty nested
            // list.
            return dataBeanList == null ? 0 : dataBeanList.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView tv_name, tv_status, tv_no, tv_failed_reason, tv_look_insu, tvBackInsu, tv_insu_no;
            ImageView iv_lost;

            public MyHolder(View itemView) {
                super(itemView);
                tvBackInsu = itemView.findViewById(R.id.tv_back_insu);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_no = itemView.findViewById(R.id.tv_no);
                iv_lost = itemView.findViewById(R.id.iv_lost);
                tv_failed_reason = itemView.findViewById(R.id.tv_failed_reason);
                tv_look_insu = itemView.findViewById(R.id.tv_look_insu);
                tv_insu_no = itemView.findViewById(R.id.tv_insu_no);
            }
        }
    }
}
