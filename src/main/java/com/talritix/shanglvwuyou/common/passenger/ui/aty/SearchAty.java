/*
 * Searches the traveler directory by typed keyword, lists the matches and lets the user pick
 * passengers up to a per-booking limit. initView registers with EventBus, builds the loading
 * header and empty-result footer, reads the intent and preferences, then wires the views and a
 * debounced Rx search pipeline; every result batch ends in the shared subscriber, which refreshes
 * queryList. When applyRelationType is 1 and tag is not "approve", a tap does not select the
 * person; it queries that person's travel applications through the presenter and branches on the
 * returned business code. Picks leave either as EventBus posts or as a result Intent backed by
 * DataMemory "applydList", and finish tears down the subscription and EventBus registration.
 */
package com.talritix.shanglvwuyou.common.passenger.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.passenger.adapter.PersonListAdapter;
import com.talritix.shanglvwuyou.common.passenger.model.PersonRefreshEvent;
import com.talritix.shanglvwuyou.common.passenger.model.request.TravelApplyRequest;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.presenter.SearchPersonPresenter;
import com.talritix.shanglvwuyou.common.passenger.view.SearchPersonView;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.journey.model.CheckEnterpriseSourceResponse;
import com.talritix.shanglvwuyou.others.journey.persenter.CheckEnterpriseSourcePresenter;
import com.talritix.shanglvwuyou.others.journey.view.CheckEnterpriseSourceView;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.util.DataMemory;
import com.talritix.shanglvwuyou.ui.util.DialogUtil;
import com.talritix.shanglvwuyou.ui.util.StringTagUtil;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;
import com.talritix.shanglvwuyou.work.ui.aty.AddJourneyAty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 搜索列表的Aty
 */
public class SearchAty extends MvpActivity<SearchPersonPresenter> implements View.OnClickListener, PersonListAdapter.OnItemClickListener, SearchPersonView {


    // 关联申请单页面的请求码
    public static final int RESULT_CODE_SEARCH = 6;
    /**
     * Extra key under which onActivityResult hands tempCheckList back to the caller.
     */
    public static final String KEY_CHECKED_LIST="checkedList";
    // 保存选中的集合
    private ArrayList<PersonModel.TravelManListBean> tempList = new ArrayList<>();
    // 关键字
    ClearEditText editSearch;
    ImageView ivBack;

    private ListView list;

    // 适配器
    private PersonListAdapter adapter;

    // 查询到的
    private ArrayList<PersonModel.TravelManListBean> queryList = new ArrayList<>();

    // 业务线
    private int businessline;
    // 申请单号
    private String applyId;

    /**
     * Read from the "is_proxy_book" extra and turned into the list-type argument of every search
     * request by StringTagUtil.getSearchPersonListType.
     */
    private boolean isProxyBook;
    // 本次预定的最大乘客数
    private int max;
    // 座位名称，用于余票提示
    private String seatName;

    // 暂时无匹配的关键字
    TextView emptyTextView;

    // 加载中提示
    TextView loadingTextView;

    // 区分到底是哪个Aty跳转来的
    private String tag;

    // 申请单相关标识 1表示需要关联申请单/需要审批
    private int applyRelationType;
    //已选中的数据
    private ArrayList<PersonModel.TravelManListBean> checkedList;
    /**
     * Replaced in dealIntent by the "cardTypeList" extra, which is null if the caller sent none;
     * it is only forwarded to the edit page in onEditClick.
     */
    private ArrayList<PersonModel.CardInfoListBean> cardList = new ArrayList<>();
    //审批参数
    private TravelApprovalUtil.ApprovalRequest approvalRequest;
    //选中的乘机人
    private PersonModel.TravelManListBean chooseTravelManListBean;
    /**
     * Chosen person's staff ID, or their key ID when the staff ID is empty; copied into
     * travelApplyRequest.
     */
    private String applyUserId;
    private String applyUserName;
    /**
     * Filled from the enterprise check's data on code 1 in commitApply and passed on to
     * AddJourneyAty.
     */
    private String controlLevel;
    /**
     * Read from shared preferences and sent with the authorization request in the 1003 branch.
     */
    private String userName;

    private int travelManType;

    /**
     * Rebuilt from scratch on each relation query, so no fields carry over between people.
     */
    private TravelApplyRequest travelApplyRequest;

    /**
     * People confirmed through the application-relation flow; counted with tempList against max
     * and returned to the caller through DataMemory and the result Intent.
     */
    private ArrayList<PersonModel.TravelManListBean> tempCheckList =new ArrayList<>();

    /**
     * Kept in a field because the anonymous view built in commitApply calls queryCostOpen back on
     * this same presenter.
     */
    private CheckEnterpriseSourcePresenter checkEnterpriseSourcePresenter;
    @Override
    protected int getContentView() {
        return R.layout.aty_search;
    }

    @Override
    public void initView() {
        // Registration lets updateData receive PersonRefreshEvent; it is undone in finish and in
        // updateData's subscriber.
        EventBus.getDefault().register(this);
        // Both text views must exist before the search pipeline starts adding and removing them as
        // list header and footer.
        createEmptyTextView();
        createLoadingTextView();
        // dealIntent has to run before dealView, because the adapter built there reads tag to
        // decide train mode.
        dealIntent();
        dealView();
    }

    private void createEmptyTextView() {
        emptyTextView = new TextView(this);
        emptyTextView.setPadding(10, 15, 10, 15);
        emptyTextView.setText("暂无匹配关键字");
        emptyTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        emptyTextView.setTextColor(getResources().getColor(R.color.black1));
        emptyTextView.setTextSize(16);
    }

    private void createLoadingTextView() {
        loadingTextView = new TextView(this);
        loadingTextView.setPadding(10, 15, 10, 15);
        loadingTextView.setText("正在加载中...");
        loadingTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        loadingTextView.setTextColor(getResources().getColor(R.color.black1));
        loadingTextView.setTextSize(16);
    }

    /**
     * 初始化控件
     */
    private void dealView() {
        // The adapter shares queryList with this activity; its last argument is true only when tag
        // is "Train".
        adapter = new PersonListAdapter(this, queryList, this, true, "Train".equals(tag));
        editSearch = (ClearEditText) findViewById(R.id.edit_search);
        // The subscriber has to exist before initRxTextView, because the pipeline subscribes this
        // field.
        initSubscriber();
        list = (ListView) findViewById(R.id.list);
        initRxTextView(editSearch);
        ((TextView) findViewById(R.id.tv_back)).setOnClickListener(this);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        list.setAdapter(adapter);
    }


    /**
     * 处理传入的Intent
     */
    private void dealIntent() {
        // applyRelationType and userName come from shared preferences, not from the intent.
        applyRelationType = SharedUtil.getInt(getApplicationContext(), "applyRelationType");
        // applyRelationType and userName come from shared preferences, not from the intent.
        userName = SharedUtil.getString(this, "userName");
        tag = getIntent().getStringExtra("tag");
        businessline = getIntent().getIntExtra("BusinessLine", 0);
        applyId = getIntent().getStringExtra("applyId");
        isProxyBook = getIntent().getBooleanExtra("is_proxy_book", false);
        // Defaults to 0 when the extra is absent; dealMax then finds 0 + 0 >= 0 and refuses every
        // pick.
        max = getIntent().getIntExtra("maxPerson", 0);
        seatName = getIntent().getStringExtra("toastMsg");
        // Passengers the caller already chose; replaces the empty list the field started with and
        // counts toward max.
        tempList = (ArrayList<PersonModel.TravelManListBean>) getIntent().getSerializableExtra("checkedList");
        cardList = (ArrayList<PersonModel.CardInfoListBean>) getIntent().getSerializableExtra("cardTypeList");
        // Source of the cities, company and dates copied into each travel-application query in
        // dealIsMax.
        approvalRequest = (TravelApprovalUtil.ApprovalRequest) getIntent().getExtras().getSerializable("approvalRequest");
    }

    /**
     * Shared end point of the search pipeline; finish unsubscribes it so late responses stop
     * touching the list.
     */
    Subscriber<List<PersonModel.TravelManListBean>> subscriber;

    /**
     * 初始化观察者
     */
    private void initSubscriber() {

        subscriber = new Subscriber<List<PersonModel.TravelManListBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Skips the toast once the page is closing.
                if (isFinishing())
                    return;
                ToastUtil.show(SearchAty.this, "请求失败，请重试");
            }

            @Override
            public void onNext(List<PersonModel.TravelManListBean> dataBeans) {
                // 在相应的处理方式前，如果页面已经销毁了，不执行
                if (isFinishing())
                    return;

                // Both the header and the footer are removed before either is re-added, so each is
                // attached at most once. An empty or null batch gets the "no match" footer.
                queryList.clear();
                list.removeHeaderView(loadingTextView);
                list.removeFooterView(emptyTextView);
                if (dataBeans != null && dataBeans.size() > 0) {
                    queryList.addAll(dataBeans);
                } else {
                    list.addFooterView(emptyTextView);
                }

                if (adapter != null)
                    adapter.updataData(queryList);

            }
        };
    }

    private Observable<BaseResponseModel<PersonModel>> getSearchOb(String text) {
        if (businessline == 1001) {
            return RetrofitHelper.create(HttpConfig.API_LOGIN_JAVA, ApiStores.class).getAllTravelMan(text, applyId, StringTagUtil.getUpSceneByTag(tag), StringTagUtil.getSearchPersonListType(isProxyBook));
        } else {
            return RetrofitHelper.create(HttpConfig.API_LOGIN_JAVA, ApiStores.class).getAllTravelMan(text, "", StringTagUtil.getUpSceneByTag(tag), StringTagUtil.getSearchPersonListType(isProxyBook));
        }
    }

    /**
     * 输入框的监听
     *
     * @param editSearch
     */
    private void initRxTextView(EditText editSearch) {
        // Text changes are debounced by 300 ms and empty text is dropped. switchMap then issues
        // one request per surviving value and discards the response of an older request once newer
        // text arrives. For example, typing "zh" then "zha" within 300 ms sends only "zha".
        RxTextView.textChanges(editSearch)

                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        // Clearing the box sends no request, so the last results stay on screen.
                        return !TextUtils.isEmpty(charSequence.toString());
                    }
                })

                // 把搜索操作放在子线程
                .observeOn(Schedulers.io())
                .switchMap(new Func1<CharSequence, Observable<BaseResponseModel<PersonModel>>>() {
                    @Override
                    public Observable<BaseResponseModel<PersonModel>> call(CharSequence charSequence) {
                        // switchMap runs on the io scheduler, so the header and footer changes are
                        // posted to the UI thread. Remove-then-add keeps a single loading header
                        // when requests overlap.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                list.removeHeaderView(loadingTextView);
                                list.addHeaderView(loadingTextView);
                                list.removeFooterView(emptyTextView);
                            }
                        });
                        if (TextUtils.isEmpty(charSequence.toString())) {
                            queryList.clear();
                            list.removeHeaderView(loadingTextView);
                            adapter.updataData(queryList);
                        }
                        // The keyword is trimmed before sending, so "  li " is searched as "li".
                        return getSearchOb(charSequence.toString().trim())
                                .onErrorReturn(new Func1<Throwable, BaseResponseModel<PersonModel>>() {
                                    @Override
                                    public BaseResponseModel<PersonModel> call(Throwable throwable) {
                                        // A failed request becomes an empty model instead of an
                                        // error, so the outer stream stays alive and later
                                        // keystrokes still search.
                                        return new BaseResponseModel<PersonModel>();
                                    }
                                });
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseResponseModel<PersonModel>>>() {
                    @Override
                    public Observable<? extends BaseResponseModel<PersonModel>> call(Throwable throwable) {
                        // Fallback for errors outside the per-request handler: it emits one empty
                        // model and never completes.
                        return Observable.create(new Observable.OnSubscribe<BaseResponseModel<PersonModel>>() {
                            @Override
                            public void call(Subscriber<? super BaseResponseModel<PersonModel>> subscriber) {
                                subscriber.onNext(new BaseResponseModel<PersonModel>());
                            }
                        });
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<BaseResponseModel<PersonModel>, List<PersonModel.TravelManListBean>>() {
                    @Override
                    public List<PersonModel.TravelManListBean> call(BaseResponseModel<PersonModel> personModel) {
                        // Only code 1 yields the server's traveler list. Any other code gives an
                        // empty list, which onNext shows as the "no match" footer.
                        if (personModel.getCode() == 1) {
                            queryList.clear();
                            return personModel.getData().getTravelManList();
                        }
                        return new ArrayList<PersonModel.TravelManListBean>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                // In relation mode the back button returns tag and stores tempCheckList under
                // "applydList". Otherwise the page finishes without setting a result.
                if (applyRelationType == 1){
                    Intent backIntent = new Intent();
                    backIntent.putExtra("tag", tag);
                    DataMemory.getInstance().putValue("applydList", tempCheckList);
                    setResult(RESULT_OK, backIntent);
                }
                finish();
                break;
        }

    }

    /**
     * Returns false once tempList and tempCheckList together hold max people. For example, max = 3 with 3 chosen
     * blocks a fourth. tempList comes from the checkedList extra. For Train, a max other than 5 is
     * reported as seats left for seatName rather than as a person limit.
     */
    private boolean dealMax() {

        if (tempList.size() + tempCheckList.size() >= max) {
            if ("Train".equals(tag)) {
                if (max == 5) {
                    ToastUtil.show(getApplicationContext(), "最多可选择" + max + "人,已达到上限", Gravity.CENTER);
                } else {
                    ToastUtil.show(getApplicationContext(), seatName + "余票数量仅余" + max + "张", Gravity.CENTER);
                }
            } else {
                ToastUtil.show(getApplicationContext(), "最多可选择" + max + "人,已达到上限", Gravity.CENTER);
            }
            return false;
        }

        return true;
    }

    /**
     * 条目的点击事件回调
     *
     * @param addData
     */
    @Override
    @ClickJudge
    public void onItemClick(PersonModel.TravelManListBean addData, int position) {
        //检测乘客数量是否到达上限
        if(dealMax()) {
            // In relation mode the tapped item is shown unchecked and remembered, and the
            // application query is sent; it only becomes checked in the 1002 branch of
            // queryPassengerTravelApplySuccess. Otherwise it is checked right away and posted on
            // EventBus.
            if (applyRelationType == 1 && !"approve".equals(tag)) {
                addData.setChecked(false);
                adapter.notifyDataSetChanged();
                dealIsMax(addData);
                // Set after the query is sent; the response arrives asynchronously and reads this
                // field, so it refers to the last person tapped.
                chooseTravelManListBean = addData;
            } else {
                addData.setChecked(true);
                EventBus.getDefault().post(addData);
            }
        }
    }

    /**
     * onItemClick clears the checked flag just before calling this, so from there the else branch
     * runs and builds the application query for the tapped person.
     */
    private void dealIsMax(PersonModel.TravelManListBean addData) {
        if(applyRelationType == 1 && !"approve".equals(tag)) {
            if (addData.isChecked()) {  //取消选中
                addData.setChecked(false);
            } else {   //选中
                if (!tempCheckList.contains(addData)) {
                    adapter.notifyDataSetChanged();
                }
                // The staff ID is preferred; the key ID is the fallback when the staff ID is
                // empty.
                if (!StrUtil.isEmpty(addData.getStaffID())) {
                    applyUserId = addData.getStaffID();
                } else {
                    applyUserId = addData.getKeyID();
                }
                applyUserName = addData.getContactsName();
                travelManType = addData.getTravelManType();
                travelApplyRequest = new TravelApplyRequest();
                travelApplyRequest.setApplyUserId(applyUserId);
                travelApplyRequest.setApplyUserName(applyUserName);
                travelApplyRequest.setCityNameArrive(approvalRequest.getCityNameArrive());
                travelApplyRequest.setCityNameFrom(approvalRequest.getCityNameFrom());
                travelApplyRequest.setCompanyId(approvalRequest.getCompanyId());
                travelApplyRequest.setReserveDate(approvalRequest.getReserveDate());
                // The start date is filled from the same reserve date as ReserveDate, while
                // EndDate comes from approvalRequest's end date.
                travelApplyRequest.setStartDate(approvalRequest.getReserveDate());
                travelApplyRequest.setOrderType(StringTagUtil.getBusinessTypeByTag(tag));
                travelApplyRequest.setTravelManType(travelManType);
                travelApplyRequest.setEndDate(approvalRequest.getEndDate());
                // Sends the request as a UTF-8 JSON body; the presenter answers through
                // queryPassengerTravelApplyLoading, Success or Fail below.
                mvpPresenter.queryPassengerTravelApply(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        JsonUtil.toJson(travelApplyRequest)));
            }
        }
    }
    /**
     * 刷新当前数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(final PersonRefreshEvent event) {

        // Only events tagged "search" are handled. This method re-posts the event tagged "list",
        // so its own post is ignored here.
        if (!"search".equals(event.getPrePage()))
            return;
        // 如果编辑页面返回时是有效值，那么就重新执行一遍搜索操作
        final String value = ResourceUtils.getText(editSearch).trim();
        // Setting "" and then the old value forces a new text-change emission, even when the text
        // is unchanged. The 300 ms debounce keeps only the final value, so one fresh search runs.
        if (event.isValue() && editSearch != null && !StrUtil.isEmpty(value)) {
            editSearch.setText("");
            editSearch.setText(value);
        }

        // 把当前的用户信息进行修改
        final PersonModel.TravelManListBean currPerson = event.getCurrPerson();
        // Matches on unitID. Each matching row takes the edited phone and phone code, becomes the
        // event's current person, is re-posted tagged "list", and then the page finishes.
        Observable.from(adapter.getList())
                .filter(new Func1<PersonModel.TravelManListBean, Boolean>() {
                    @Override
                    public Boolean call(PersonModel.TravelManListBean travelManListBean) {
                        return currPerson.getUnitID().equals(travelManListBean.getUnitID());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PersonModel.TravelManListBean>() {
                    @Override
                    public void call(PersonModel.TravelManListBean travelManListBean) {
                        if (EventBus.getDefault().isRegistered(this)) {
                            EventBus.getDefault().unregister(SearchAty.this);
                        }
                        travelManListBean.setContactsPhone(currPerson.getContactsPhone());
                        travelManListBean.setContactsPhoneCode(currPerson.getContactsPhoneCode());
                        event.setCurrPerson(travelManListBean);
                        // Re-tagging keeps updateData from reacting to its own post and directs
                        // the event to the list page's handler.
                        event.setPrePage("list");
                        EventBus.getDefault().post(event);
                        finish();
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from PersonRelateApplicationAty lands here, since resultCode is not checked.
        // Other request codes, such as 2 from commitApply, fall through with no action.
        if (requestCode == RESULT_CODE_SEARCH) {
            //关联申请单返回操作
            tempCheckList.clear();
            // The related page passes its selection through DataMemory "applydList" rather than
            // the Intent; a missing value becomes an empty list.
            checkedList =(ArrayList<PersonModel.TravelManListBean>)DataMemory.getInstance().getValue("applydList");
            if(checkedList==null){
                checkedList = new ArrayList<>();
            }
            tempCheckList.addAll(checkedList);
            // 返回并带回已选中的数据
            Intent backIntent = new Intent();
            backIntent.putExtra("tag", tag);
            backIntent.putExtra(KEY_CHECKED_LIST,tempCheckList);
            // The selection is returned both as the KEY_CHECKED_LIST extra and under "applydList",
            // so readers of either source see the same list.
            DataMemory.getInstance().putValue("applydList", tempCheckList);
            setResult(RESULT_OK, backIntent);
            finish();
        }
    }

        /**
         * Opens the edit page with pre_page "search", the value updateData filters on when a
         * PersonRefreshEvent comes back. applyId is read again from the intent and equals the
         * field.
         */
        @Override
    public void onEditClick(PersonModel.TravelManListBean data, int position) {


        Bundle bundle = new Bundle();

        bundle.putString("tag", tag);
        bundle.putInt("isPerson", data.getTravelManType());
        bundle.putString("applyId", getIntent().getStringExtra("applyId"));
        bundle.putString("from_type", "edit");
        bundle.putSerializable("cardTypeList", cardList);
        bundle.putSerializable("data", data);
        bundle.putString("pre_page", "search");
        startActivity(EditPersonAty.class, bundle);

    }

    @Override
    protected SearchPersonPresenter createPresenter() {
        return new SearchPersonPresenter(this);
    }

    @Override
    public void finish() {
        // After the base finish, the search subscription is cancelled and the EventBus
        // registration is removed if still present.
        super.finish();

        // 退出页面时，取消订阅并解除EventBus
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
        // 解除EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    //----------------------乘机人关联申请单时调用的方法------------------
    @Override
    public void queryPassengerTravelApplyLoading() {
        // Loading dialog shown while the relation query runs; each success or fail path dismisses
        // it.
        getBaseLoadDialog().show();
    }

    @Override
    public void queryPassengerTravelApplySuccess(GetTravelApplicationModel model) {
        getBaseLoadDialog().dismiss();
        if (model != null) {
            // Business code 1000 with applications opens PersonRelateApplicationAty for
            // RESULT_CODE_SEARCH, or offers commitApply when there are none. 1002 adds the person
            // directly, 1003 handles authorization, 1004 offers commitApply, and any other code
            // shows the server message.
            if (model.getBusCode() == 1000) {
                if (!ListUtils.isEmpty(model.getData())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("travelApplicationModel", model);
                    bundle.putSerializable("checkedBean", chooseTravelManListBean);
                    bundle.putSerializable("checkedList", tempCheckList);
                    bundle.putString("tag", tag);
                    startActivityForResult(PersonRelateApplicationAty.class, bundle, RESULT_CODE_SEARCH);
                } else {
                    String contentStr = "(" + chooseTravelManListBean.getContactsName() + ")" + "当前无有效申请单，请核实后再关联。";
                    DialogUtil.showCommonDialog(this,
                            "暂无申请单", contentStr, "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, "提交申请", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    commitApply();
                                }
                            });
                }
            } else if (model.getBusCode() == 1002) {
                // The contains check keeps repeated taps on the same person from adding
                // duplicates.
                if (!tempCheckList.contains(chooseTravelManListBean)) {
                    tempCheckList.add(chooseTravelManListBean);
                }
                chooseTravelManListBean.setChecked(true);
                adapter.notifyDataSetChanged();
                chooseTravelManListBean.setRelateApplyID("");
            } else if (model.getBusCode() == 1003) {
                // When travelManType is 1, the user is only told to contact an administrator.
                // Otherwise a confirmation sends requestAuthorize with the person's key ID and the
                // logged-in userName, then shows the server's message.
                if (chooseTravelManListBean.getTravelManType() == 1) {
                    com.talritix.basiclib.util.DialogUtil.showDialogOneButton(this, "",
                            "请联系管理员进行授权代订配置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                } else {
                    String contentStr = "请确认您将向(" + chooseTravelManListBean.getContactsName() + ")" + "请求授权查看申请单";
                    DialogUtil.showCommonDialog(this,
                            "请求授权", contentStr, "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    getBaseLoadDialog().show();
                                    // This call goes to the API_JAVA host, unlike the search,
                                    // which uses API_LOGIN_JAVA. The loading dialog is dismissed
                                    // in every callback, so it closes on success and error alike.
                                    RetrofitHelper.create(HttpConfig.API_JAVA, ApiStores.class)
                                            .requestAuthorize(chooseTravelManListBean.getKeyID(),userName)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<BaseResponseModel>() {
                                                @Override
                                                public void onCompleted() {
                                                    getBaseLoadDialog().dismiss();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    getBaseLoadDialog().dismiss();
                                                }

                                                @Override
                                                public void onNext(BaseResponseModel model) {
                                                    getBaseLoadDialog().dismiss();
                                                    if (model != null) {
                                                        com.talritix.basiclib.util.DialogUtil.showDialogOneButton(SearchAty.this, "",
                                                                model.getMessage(), new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        dialog.dismiss();
                                                                    }
                                                                });
                                                    } else {
                                                        com.talritix.basiclib.util.DialogUtil.showDialogOneButton(SearchAty.this, "",
                                                                "系统异常，请稍后再试", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        dialog.dismiss();
                                                                    }
                                                                });
                                                    }
                                                }
                                            });
                                }
                            });
                }
            } else if (model.getBusCode() == 1004) {
                String contentStr = "(" + chooseTravelManListBean.getContactsName() + ")" + "当前无有效申请单，请核实后再关联。";
                DialogUtil.showCommonDialog(this,
                        "暂无申请单", contentStr, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, "提交申请", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                commitApply();
                            }
                        });
            } else {
                com.talritix.basiclib.util.DialogUtil.showDialogOneButton(this, "",
                        model.getMessage(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
            // The list is redrawn after every branch, so check marks match tempCheckList and the
            // chosen item.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void queryPassengerTravelApplyFail(String msg) {
        // A failed query closes the loader and shows the presenter's message in a one-button
        // dialog.
        getBaseLoadDialog().dismiss();
        com.talritix.basiclib.util.DialogUtil.showDialogOneButton(this, "",
                msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }
    /**
     * Runs an enterprise check and, on code 1, a cost-center query. The cost-center success opens
     * AddJourneyAty for request code 2. Codes 2, 3 and 0 only show a message, and any other code
     * does nothing.
     */
    public void commitApply() {

        checkEnterpriseSourcePresenter = new CheckEnterpriseSourcePresenter(new CheckEnterpriseSourceView() {
            @Override
            public void getCheckEnterpriseSuccess(CheckEnterpriseSourceResponse model) {
                if (model != null) {
                    switch (model.getCode()) {
                        case 1:
                            controlLevel = model.getData();
                            // Its result arrives in queryCostCenterSuc below, which relies on
                            // controlLevel having been set on the line above.
                            checkEnterpriseSourcePresenter.queryCostOpen("", null);

                            break;
                        case 2:
                            // Code 2 shows the server's text when present and falls back to a
                            // fixed prompt when it is empty.
                            if (!StrUtil.isEmpty(model.getData())) {
                                com.talritix.basiclib.util.DialogUtil.showDialogOneButton(SearchAty.this, "",
                                        model.getData().trim(), null);
                            } else {
                                com.talritix.basiclib.util.DialogUtil.showDialogOneButton(SearchAty.this, "",
                                        "请先联系您的企业提交申请单", null);
                            }
                            break;
                        case 3:
                            if (model.getData() != null)
                                com.talritix.basiclib.util.DialogUtil.showDialogOneButton(mActivity, "",
                                        model.getData().trim(), null);
                            break;
                        case 0:
                            com.talritix.basiclib.util.DialogUtil.showDialogOneButton(SearchAty.this, "",
                                    model.getMessage().trim(), null);
                            break;
                    }
                }
            }

            @Override
            public void getCheckEnterpriseFail(String msg) {
                com.talritix.basiclib.util.DialogUtil.showDialogOneButton(SearchAty.this, "",
                        "系统异常，请稍候再试", null);
            }

            @Override
            public void getCheckEnterpriseLoading() {

            }

            @Override
            public void queryCostCenterSuc(Boolean isShowCostCenter) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("commit", "提交申请并继续预订");
                // A click event is recorded before AddJourneyAty opens with controlLevel and the
                // cost-center flag.
                postClickEvent(UmengEvent.getCLICK_SELECTAPPROVAL_SUBMIT(), null);
                bundle1.putString("controlLevel", controlLevel);
                bundle1.putBoolean("isShowCostCenter", isShowCostCenter);
                startActivityForResult(AddJourneyAty.class, bundle1, 2);
            }

            @Override
            public void queryCostCenterFailed() {

            }

            @Override
            public void resetLogin() {

            }
        });

        // Starts the check; all outcomes return through the callbacks of the view built above.
        checkEnterpriseSourcePresenter.checkEnterpriseSource(1);

    }

}
