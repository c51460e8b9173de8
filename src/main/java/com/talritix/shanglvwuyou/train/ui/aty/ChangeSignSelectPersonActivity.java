/*
 * Shows the new train chosen for a ticket change, lets the user tick which passengers to move, and
 * submits them for a travel-standard check. All state comes from the launching intent: the "data"
 * change-order model, the seat price list, the pre-change order price and "tobOrderID". Ticking
 * toggles flags on changePersonList; the next button runs verify, asks for confirmation, narrows
 * the model to ticked passengers in getTravelMatchStander and calls the TicketPersenter.
 * travelMatchSuccess then opens ChangeSignStepOneActivity or the over-standard tip screen, whose
 * OK result comes back to onActivityResult. A separate presenter fetches the stop timetable and
 * shows it in a popup.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.TravelMatchingModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.ui.aty.BeyondStandardTipActivity;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.presenter.TicketPersenter;
import com.talritix.shanglvwuyou.common.passenger.view.TicketView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.train.adapter.TrainChangeSignSelectPersonAdapter;
import com.talritix.shanglvwuyou.train.adapter.TrainStopAdapter;
import com.talritix.shanglvwuyou.train.model.ChangeCreateOrderRequestModel;
import com.talritix.shanglvwuyou.train.model.TrainInfoRequestModel;
import com.talritix.shanglvwuyou.train.model.response.TrainSeatPriceModel;
import com.talritix.shanglvwuyou.train.model.response.TrainStopModel;
import com.talritix.shanglvwuyou.train.presenter.TrainQueryTrainStopPresenter;
import com.talritix.shanglvwuyou.train.view.QueryTrainStopView;
import com.talritix.shanglvwuyou.ui.custumview.DividerItemDecoration;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;
import com.talritix.shanglvwuyou.ui.util.DataMemory;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class ChangeSignSelectPersonActivity extends MvpActivity<TicketPersenter> implements QueryTrainStopView, TicketView {

    @BindView(R.id.tv_from_date)
    TextView tvFromDate;
    @BindView(R.id.tv_from_city)
    TextView tvFromCity;
    @BindView(R.id.tv_from_time)
    TextView tvFromTime;
    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;
    @BindView(R.id.tv_train_time)
    TextView tvTrainTime;
    @BindView(R.id.tv_to_date)
    TextView tvToDate;
    @BindView(R.id.tv_to_city)
    TextView tvToCity;
    @BindView(R.id.tv_to_time)
    TextView tvToTime;
    @BindView(R.id.tv_sleep_tip)
    TextView tvSleepTip;
    @BindView(R.id.ly_sleep_tip)
    LinearLayout lySleepTip;
    @BindView(R.id.ly_station_info)
    LinearLayout lyStationInfo;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Passengers on the change ticket, as the same list object taken from the model in initView;
     * the adapter renders it and each entry's checked flag holds the user's selection.
     */
    List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> changePersonList;
    private TrainChangeSignSelectPersonAdapter personAdapter;

    private ChangeCreateOrderRequestModel model;
    /**
     * Created lazily on the first station-info tap and released in finish, so it stays null if the
     * timetable is never opened.
     */
    private TrainQueryTrainStopPresenter trainQueryTrainStopPresenter;
    /**
     * Replaced in initView by the "seatPriceList" extra and passed unchanged into the
     * standard-matching request.
     */
    private ArrayList<TrainSeatPriceModel> trainSeatPriceList = new ArrayList<>();
    private String orgOrderPrice = "";//未签转前的订单金额

    @Override
    protected void initView() {
        setTitle("车次详情");

        // Everything below reads the launching intent, so "orgOrderPrice", "seatPriceList" and
        // "data" must be supplied by whoever starts this screen.
        orgOrderPrice = getIntent().getStringExtra("orgOrderPrice");
        trainSeatPriceList = (ArrayList<TrainSeatPriceModel>) getIntent().getSerializableExtra("seatPriceList");

        model = getIntent().getParcelableExtra("data");
        //出发站
        tvFromCity.setText(model.getData().getChangeTicketInfo().getFromStationName().split("\\|")[0]);
        //到达站
        tvToCity.setText(model.getData().getChangeTicketInfo().getToStationName().split("\\|")[0]);
        //出发时间
        tvFromTime.setText(DateUtil.getStringByFormat(model.getData().getChangeTicketInfo().getDepartureTime().replace("T", " "), "HH:mm"));
        //到达时间
        tvToTime.setText(DateUtil.getStringByFormat(model.getData().getChangeTicketInfo().getArrivalTime().replace("T", " "), "HH:mm"));
        //出发日期
        tvFromDate.setText(
                DateUtil.getMD(model.getData().getChangeTicketInfo().getDepartureTime())
                        + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(model.getData().getChangeTicketInfo().getDepartureTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
        //到达日期
        tvToDate.setText(
                DateUtil.getMD(model.getData().getChangeTicketInfo().getArrivalTime())
                        + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(model.getData().getChangeTicketInfo().getArrivalTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));

        //车次号
        tvTrainNumber.setText(model.getData().getChangeTicketInfo().getTrainNum());
        //运行时间
        tvTrainTime.setText(DateUtil.minuteToHourTwo(Integer.parseInt(model.getData().getChangeTicketInfo().getRunTime())));

        changePersonList = model.getData().getChangeTicketInfo().getPersonList();

        personAdapter = new TrainChangeSignSelectPersonAdapter(changePersonList);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the passenger list scrolls with the enclosing layout
        // instead of on its own.
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(personAdapter);

        // Tapping a row flips that passenger's checked flag; verify, getTravelMatchStander and
        // onActivityResult all read these flags later.
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (changePersonList.get(position).isChecked()) {
                    changePersonList.get(position).setChecked(false);
                } else {
                    changePersonList.get(position).setChecked(true);
                }
                // The whole list is redrawn so the row shows its new checked state.
                personAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    protected int getContentView() {
        return R.layout.aty_train_change_sign_select_person;
    }


    @OnClick({R.id.ly_station_info, R.id.tv_next})
    public void onViewClicked(View view) {
        // Two clickable views share this handler: the station-info row opens the timetable, and
        // the next button starts the submit flow.
        switch (view.getId()) {
            case R.id.ly_station_info:
                //站点信息
                requestStopInfo();
                break;
            case R.id.tv_next:
                //改签下一步
                if (verify()) {
                    return;
                }
                DialogUtil.showDialog(ChangeSignSelectPersonActivity.this, "", "确认提交改签?", "取消", null, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //改签下一步
                        try {
                            // getTravelMatchStander throws IllegalArgumentException when nobody is
                            // ticked; the message is shown as a toast and no request is sent.
                            mvpPresenter.travelMatch(getTravelMatchStander());
                        } catch (IllegalArgumentException e) {
                            ToastUtil.show(ChangeSignSelectPersonActivity.this, e.getMessage());
                        }
                    }
                });
                break;
        }
    }

    /**
     * 获取差标请求的实体
     *
     * @return
     */
    private TravelMatchingModel getTravelMatchStander() {
        // Builds the standard-matching request and, as a side effect, narrows the activity's
        // change model to the ticked passengers. The local model shadows the field, so this.model
        // is the change order and model is the new request. Given A (checked, key 11), B
        // (unchecked) and C (checked, key 13), the loop yields travelers [A, C], ticket key string
        // "11,13", and forEachList left as [A, C].
        ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean changeTicketInfo = model.getData().getChangeTicketInfo();

        TravelMatchingModel model = new TravelMatchingModel();
        List<TravelMatchingModel.TravelersBean> list = new ArrayList<>();
        List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> personList = new ArrayList<>();
        // The loop removes from a copy, so changePersonList, and with it the adapter, keeps every
        // passenger.
        List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> forEachList = new ArrayList<>(changePersonList);
        // An explicit iterator is used because entries are removed during the walk; removing from
        // a list inside a for-each loop throws ConcurrentModificationException.
        Iterator<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> iterator = forEachList.iterator();
        StringBuilder sb = new StringBuilder();
        while (iterator.hasNext()) {
            ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson cp = iterator.next();
            // personList collects every passenger and is used only to restore the full list when
            // the request is refused below.
            personList.add(cp);
            if (cp.isChecked()) {
                //选中乘车人的车票id, 逗号分隔
                if (sb.length() > 0) {
                    sb.append(",");
                }
                TravelMatchingModel.TravelersBean tb = new TravelMatchingModel.TravelersBean();
                tb.setUserID(cp.getUserId());
                tb.setCompanyID(cp.getCompanyId());
                tb.setUserName(cp.getUserName());
                tb.setUserType(String.valueOf(cp.getUserType()));
                list.add(tb);
                sb.append(cp.getTicketInfoKeyID());
            } else {
                iterator.remove();
            }
        }
        if (list.isEmpty()) {
            //没有选中的人
            changeTicketInfo.setPersonList(personList);
            throw new IllegalArgumentException("请选择出行人员");
        }
        model.setTravelers(list);

        // The joined ticket keys go on the change-order model, which travelMatchSuccess forwards
        // to the next screen.
        this.model.getData().setTicketInfoKeyID(sb.toString());
        // From here the change ticket holds only the ticked passengers, while changePersonList
        // still holds everyone.
        changeTicketInfo.setPersonList(forEachList);

        // Business line, book type and service fee are fixed values for this request; price and
        // timing come from the change ticket and the pre-change order price.
        model.setBusinessLine(3);
        model.setProductCode(changeTicketInfo.getSeatingName());
        model.setProductInfoType(changeTicketInfo.getTrainTypeID());
        model.setStartDate(changeTicketInfo.getDepartureTime());
        String toBorderId = getIntent().getStringExtra("tobOrderID");
        model.setToborderID(toBorderId);
        model.setRunTimeSpan(changeTicketInfo.getRunTime());
        model.setCurrentPrice(String.valueOf(changeTicketInfo.getTicketAmount()));
        model.setOrgOrderPrice(orgOrderPrice);
        model.setBookType(2);
        model.setServiceFee(0.0);
        model.setTrainSeatPriceList(trainSeatPriceList);

        return model;
    }

    /**
     * 校验数据
     *
     * @return
     */
    private boolean verify() {
        // Counts ticked passengers and, among them, those whose old seat ID isWopu accepts. Two
        // ticked passengers both on old seat "3" give wopuCount 2 and the sleeper dialog. One such
        // passenger plus one on another seat passes.
        int count = 0;
        int wopuCount = 0;
        for (ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson changePerson : changePersonList) {
            if (changePerson.isChecked()) {
                count++;
                wopuCount = isWopu(changePerson.getSeatingIDOld()) ? wopuCount + 1 : wopuCount;
            }
        }
        // Each failing case shows a one-button dialog and returns true; false means the submit
        // flow may continue.
        if (count <= 0) {
            DialogUtil.showDialog(ChangeSignSelectPersonActivity.this, "", "请选择需要改签的乘车人", "确定", null, "", null);
            return true;
        }

        if (wopuCount > 1) {
            DialogUtil.showDialog(ChangeSignSelectPersonActivity.this, "", "卧铺票不支持多人改签", "确定", null, "", null);
            return true;
        }
        return false;
    }

    /**
     * 判断是否是卧铺票
     *
     * @param seatingID
     * @return
     */
    private boolean isWopu(String seatingID) {
        // Only the six listed seat IDs count, compared as strings, so a null ID returns false.
        if ("6".equals(seatingID) || "4".equals(seatingID) || "3".equals(seatingID) || "D".equals(seatingID) || "12".equals(seatingID) || "16".equals(seatingID)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 请求站点信息
     */
    private void requestStopInfo() {

        // Building the presenter once lets repeat taps reuse it and its subscription, which finish
        // releases.
        if (trainQueryTrainStopPresenter == null) {
            trainQueryTrainStopPresenter = new TrainQueryTrainStopPresenter(this);
        }

        TrainInfoRequestModel requestModel = new TrainInfoRequestModel();
        // The partner and source values are fixed; the channel, stations, date and train number
        // come from the change model.
        requestModel.setPartnerID("01");
        requestModel.setPartnerType("01");
        requestModel.setSourceID(2);

        TrainInfoRequestModel.DataBean dataBean = new TrainInfoRequestModel.DataBean();
        dataBean.setChannelID(model.getData().getChannelID());

        //出发城市
        dataBean.setFromStation(model.getData().getChangeTicketInfo().getFromStationName().split("\\|")[0]);
        // Index 1 of the "name|code" station string is the station code; the query needs both
        // parts.
        dataBean.setFromStationCode(model.getData().getChangeTicketInfo().getFromStationName().split("\\|")[1]);

        //到达城市
        dataBean.setToStation(model.getData().getChangeTicketInfo().getToStationName().split("\\|")[0]);
        dataBean.setToStationCode(model.getData().getChangeTicketInfo().getToStationName().split("\\|")[1]);

        // The full departure time string, not only the date part, is passed as the train date.
        dataBean.setTrainDate(model.getData().getChangeTicketInfo().getDepartureTime());

        dataBean.setTrainNo(model.getData().getChangeTicketInfo().getTrainNum());

        requestModel.setData(dataBean);

        trainQueryTrainStopPresenter.queryAndShowTrainStopInfo(requestModel);
    }


    @Override
    public void onQuery() {
        // Shown when the stop query starts; onQuerySucc and onQueryFail dismiss it.
        getBaseLoadDialog().show();
    }

    @Override
    public void onQuerySucc(TrainStopModel trainStopModel) {

        getBaseLoadDialog().dismiss();

        // The timetable is built in a view inflated here and displayed in a full-height popup as
        // wide as the screen.
        View root = LayoutInflater.from(this).inflate(R.layout.train_stop_info_layout, null);
        TextView tvtitle = (TextView) root.findViewById(R.id.tv_title);
        tvtitle.setText(model.getData().getChangeTicketInfo().getTrainNum() + "时刻表");
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        // The adapter gets the stop list plus the query's from and to stations.
        TrainStopAdapter adapter = new TrainStopAdapter(trainStopModel.getData().getStations(), trainStopModel.getData().getFromStation(), trainStopModel.getData().getToStation());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The empty view fills the list area when the returned stop list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        adapter.setEmptyView(emptyView);

        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, root).height(ViewGroup.LayoutParams.MATCH_PARENT).width(ScreenUtils.getScreenWidth(this)).create();
        commonPopupWindow.show();
        // The close icon is the handler here that dismisses the popup; it needs the final
        // reference captured above.
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void onQueryFail(String msg) {
        // On failure the message is toasted and the loading dialog closed.
        ToastUtil.show(this, msg);
        getBaseLoadDialog().dismiss();
    }

    @Override
    protected TicketPersenter createPresenter() {
        // TicketPersenter serves the travel-standard match; the passenger and travel-application
        // callbacks below have no work in this screen.
        return new TicketPersenter(this);
    }


    @Override
    public void getSucc(PersonModel model) {

    }

    @Override
    public void getFrist() {

    }

    @Override
    public void getFailed(String msg) {

    }

    @Override
    public void travelMatching() {
        // Called when the match request starts; travelMatchSuccess and travelMatchFail dismiss the
        // dialog.
        getBaseLoadDialog().dismiss();

        getBaseLoadDialog().show();
    }

    @Override
    public void travelMatchSuccess(BeyondStandardModel model) {
        getBaseLoadDialog().dismiss();
        // A missing response or a code other than 1 ends the flow with a generic toast; busCode
        // then picks the branch.
        if (model == null || model.getCode() != 1) {
            ToastUtil.show(this, "服务器异常，请稍后再试");
            return;
        }
        // A fresh read of the "data" extra; its person list feeds the over-standard branch.
        ChangeCreateOrderRequestModel cm = getIntent().getParcelableExtra("data");
        // Bus codes 100 and 200 mean within standard: the reply's pay split is copied onto the
        // change-order model before it is forwarded.
        if (model.getBusCode() == 100 || model.getBusCode() == 200) {
            //未超差标
            String tobOrderId = getIntent().getStringExtra("tobOrderID");
            Bundle bundle = new Bundle();
            bundle.putString("tobOrderID", tobOrderId);
            if (model.getData() != null) {
                this.model.getData().getChangeOrderInfo().setPersonalPayAmount(model.getData().getPersonalPayAmount());
                this.model.getData().getChangeOrderInfo().setCompanyPayAmount(model.getData().getCompanyPayAmount());
                this.model.getData().getChangeOrderInfo().setOverStandardType(model.getData().getOverStandardType());
            }

            // Only the first traveler's personal pay amount is copied to the change ticket, and
            // only when the list is non-empty.
            if (model.getData() != null && model.getData().getTravelersResponseList().size() > 0)
                this.model.getData().getChangeTicketInfo().setPersonalPayAmount(model.getData().getTravelersResponseList().get(0).getPerPersonalPayAmount());

            bundle.putParcelable("data", this.model);
            // this.model was already narrowed by getTravelMatchStander, so the next step gets only
            // the ticked passengers and their joined ticket keys.
            startActivity(ChangeSignStepOneActivity.class, bundle);
        } else {
            //超标
            Bundle bundle = new Bundle();
            // The person list is stored in DataMemory under "checkedList" so onActivityResult can
            // read it back after the tip screen closes.
            DataMemory.getInstance().putValue("checkedList", getOverStanderManList(cm.getData().getChangeTicketInfo().getPersonList()));
            bundle.putSerializable("data", model);
            bundle.putInt("type", 2);
            bundle.putBoolean("isChange", true);
            // Request code 1001 ties this launch to the check in onActivityResult.
            startActivityForResult(BeyondStandardTipActivity.class, bundle, 1001);
        }

    }

    /**
     * 获取超标的用户列表 并把出行人的id赋值到tb中
     *
     * @param list
     * @return
     */
    private List<PersonModel.TravelManListBean> getOverStanderManList(List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> list) {
        // Maps each change passenger to a traveler bean, putting the user ID in both keyID and
        // staffID; onActivityResult matches on keyID.
        List<PersonModel.TravelManListBean> pList = new ArrayList<>();
        for (ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson cp : list) {
            PersonModel.TravelManListBean tb = new PersonModel.TravelManListBean();
            tb.setKeyID(cp.getUserId());
            tb.setStaffID(cp.getUserId());
            pList.add(tb);
        }
        return pList;
    }

    @Override
    public void travelMatchFail(String msg) {
        // On failure the loading dialog closes and the error message is toasted.
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }


    @Override
    public void queryPassengerTravelApplyLoading() {

    }

    @Override
    public void queryPassengerTravelApplySuccess(GetTravelApplicationModel model) {

    }

    @Override
    public void queryPassengerTravelApplyFail(String msg) {

    }

    @Override
    public void resetLogin() {
        // Only closes the loading dialog.
        getBaseLoadDialog().dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when the over-standard tip screen finishes with OK; any other result leaves
        // this screen unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            List<PersonModel.TravelManListBean> list = (List<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue("checkedList");
            // With no list stored, or an empty one, nothing is forwarded.
            if (list == null || list.isEmpty()) return;
            List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> cpList = new ArrayList<>();//新的改签人列表
            cpList.iterator();
            StringBuilder stringBuilder = new StringBuilder();
            // Observable.from over an in-memory list with no scheduler runs synchronously, so
            // onCompleted runs before this method returns. Ticked passengers are kept when their
            // user ID equals some keyID in the stored list: ticked U1 (key 11) and U2 (key 12)
            // against a stored list holding U2 give cpList [U2] and the string "12".
            Observable.from(changePersonList).filter(new Func1<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson, Boolean>() {
                @Override
                public Boolean call(ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson changePerson) {
                    return changePerson.isChecked();
                }
            }).filter(new Func1<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson, Boolean>() {
                @Override
                public Boolean call(ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson changePerson) {
                    for (PersonModel.TravelManListBean b : list) {
                        if (changePerson.getUserId().equals(b.getKeyID())) {
                            return true;
                        }
                    }
                    return false;
                }
            }).subscribe(new Action1<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson>() {
                @Override
                public void call(ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson changePerson) {
                    cpList.add(changePerson);
                    // Each key is followed by a comma; the completion action strips the last one.
                    stringBuilder.append(changePerson.getTicketInfoKeyID()).append(",");
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                }
            }, new Action0() {
                @Override
                public void call() {
                    //去掉末尾的逗号
                    if (stringBuilder.length() > 0) {
                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                    }
                    // The change model now carries only the matched passengers and their keys.
                    model.getData().setTicketInfoKeyID(stringBuilder.toString());
                    model.getData().getChangeTicketInfo().setPersonList(cpList);
                    // The launching extras are forwarded with "data" replaced; if the intent had
                    // no extras, nothing is started.
                    Bundle extras = getIntent().getExtras();
                    if (extras != null) {
                        extras.putParcelable("data", model);
                        startActivity(ChangeSignStepOneActivity.class, extras);
                    }
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();

        // The presenter exists only if the timetable was requested; its subscription is released
        // as the activity finishes.
        if (trainQueryTrainStopPresenter != null) {
            trainQueryTrainStopPresenter.onUnsubscribe();
        }

    }
}
