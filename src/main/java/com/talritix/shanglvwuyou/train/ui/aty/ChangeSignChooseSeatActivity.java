/*
 * Confirms a train ticket change: it shows the new trip and the old fare, lets the user pick at
 * most one seat position, and submits the chosen seat class for a travel-standard check before
 * moving on. initView reads the incoming change request, the train and the chosen seat class from
 * the intent, and initSeatOnline builds the seat map for that class. The confirm button calls the
 * presenter's travelMatch with a model from getTravelMatchStander, and travelMatchSuccess keeps
 * the response in beyondModel. It then starts ChangeSignStepOneActivity directly, or first
 * BeyondStandardTipActivity for request 1001, whose result onActivityResult turns into the same
 * step-one bundle. getBundle and its helpers read beyondModel, so they only work after a match
 * response has arrived.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.TravelMatchingModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.ui.aty.BeyondStandardTipActivity;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.presenter.TicketPersenter;
import com.talritix.shanglvwuyou.common.passenger.view.TicketView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.train.adapter.TrainChangeSignChooseSeatPersonAdapter;
import com.talritix.shanglvwuyou.train.model.ChangeCreateOrderRequestModel;
import com.talritix.shanglvwuyou.train.model.response.TrainQueryModel;
import com.talritix.shanglvwuyou.train.model.response.TrainSeatPriceModel;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;
import com.talritix.shanglvwuyou.ui.util.DataMemory;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Acts as the TicketView for TicketPersenter. Only the travel-match callbacks do any work here;
 * the passenger and travel-application callbacks have empty bodies.
 */
public class ChangeSignChooseSeatActivity extends MvpActivity<TicketPersenter> implements TicketView, View.OnClickListener {

    /**
     * Container of the whole seat map. initSeatOnline shows it for seat codes O, 9, P and M and
     * hides it for every other code.
     */
    @BindView(R.id.ly_seat_online)
    LinearLayout lySeatOnline;
    @BindView(R.id.iv_seat_one_a)
    ImageView ivSeatOneA;
    @BindView(R.id.iv_seat_one_b)
    ImageView ivSeatOneB;
    @BindView(R.id.iv_seat_one_c)
    ImageView ivSeatOneC;
    /**
     * Bound to the layout view iv_seat_one_e. initSeatOnline tags it "1D", and that tag is the
     * text getChooseSeats emits for it.
     */
    @BindView(R.id.iv_seat_one_e)
    ImageView ivSeatOneD;
    @BindView(R.id.iv_seat_one_f)
    ImageView ivSeatOneF;
    @BindView(R.id.iv_seat_two_a)
    ImageView ivSeatTwoA;
    @BindView(R.id.iv_seat_two_b)
    ImageView ivSeatTwoB;
    @BindView(R.id.iv_seat_two_c)
    ImageView ivSeatTwoC;
    @BindView(R.id.iv_seat_two_e)
    ImageView ivSeatTwoD;
    @BindView(R.id.iv_seat_two_f)
    ImageView ivSeatTwoF;
    @BindView(R.id.ly_seat_one)
    LinearLayout lySeatOne;
    @BindView(R.id.ly_seat_two)
    LinearLayout lySeatTwo;
    @BindView(R.id.ly_seat_one_left)
    LinearLayout lySeatOneLeft;
    @BindView(R.id.ly_seat_one_right)
    LinearLayout lySeatOneRight;
    @BindView(R.id.ly_seat_two_left)
    LinearLayout lySeatTwoLeft;
    @BindView(R.id.ly_seat_two_right)
    LinearLayout lySeatTwoRight;
    /**
     * Confirm button. Its click goes through onClick(View) to a confirmation dialog and then to
     * the travel-match request.
     */
    @BindView(R.id.ll_sure_change_sign)
    LinearLayout llSureChangeSign;
    @BindView(R.id.ly_station_info)
    LinearLayout lyStationInfo;
    @BindView(R.id.recycler_change_sign_person)
    RecyclerView recyclerChangSignPerson;
    @BindView(R.id.tv_person_number)
    TextView tvPersonNumber;
    /**
     * Tapping this image opens the seat help popup built in initSeatOnline.
     */
    @BindView(R.id.iv_seat_number)
    ImageView ivSeatNumber;
    @BindView(R.id.tv_forecast_payment_price)
    TextView tvForecastPaymentPrice;
    @BindView(R.id.tv_from_city)
    TextView tvFromCity;
    @BindView(R.id.tv_from_date)
    TextView tvFromDate;
    @BindView(R.id.tv_from_time)
    TextView tvFromTime;
    @BindView(R.id.tv_original_ticket_price)
    TextView tvOriginalTicketPrice;
    /**
     * Shows how many seat views are selected, which the click handler in initSeatOnline keeps at 0
     * or 1.
     */
    @BindView(R.id.tv_seat_number)
    TextView tvSeatNumber;
    @BindView(R.id.tv_to_city)
    TextView tvToCity;
    @BindView(R.id.tv_to_date)
    TextView tvToDate;
    @BindView(R.id.tv_to_time)
    TextView tvToTime;
    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;
    @BindView(R.id.tv_train_time)
    TextView tvTrainTime;
    /**
     * Only read in finish, where it is null-checked before unsubscribing. The requests made in
     * this class go through mvpPresenter.
     */
    private TicketPersenter ticketPersenter;
    /**
     * Last travel-match response, set in travelMatchSuccess. getBundle, getChangeOrderInfoBean,
     * getChangeTicketInfoBean and onActivityResult dereference it, so they depend on a response
     * having arrived first.
     */
    private BeyondStandardModel beyondModel;
    /**
     * Train the ticket is being changed to, parsed from the "transBean" JSON extra. It supplies
     * the train number, stations, times, run time and train type for the new request.
     */
    private TrainQueryModel.DataBean.TrainsBean mTrainsBean;
    /**
     * Seat class chosen before this screen, parsed from the "seatBean" extra. Its code picks the
     * seat map layout, and its name and price go into the match request and the new ticket.
     */
    private TrainQueryModel.DataBean.TrainsBean.SeatsBean choiceSeat;
    /**
     * One entry per seat class of mTrainsBean, holding the seat name and the price as a string. It
     * is sent with every match request.
     */
    private ArrayList<TrainSeatPriceModel> trainSeatPriceList = new ArrayList<>();

    /**
     * Keys used both to read this activity's intent and to fill the bundles passed to the next
     * screens.
     */
    public static final String KEY_DATA = "data";
    public static final String KEY_REASON = "reason";
    public static final String KEY_PASSENGER_NAME = "passengerName";
    public static final String KEY_TRAVELS_LIST = "travelsList";
    public static final String KEY_TOBORDERID = "tobOrderID";
    public static final String KEY_ORGORDERPRICE = "orgOrderPrice";
    public static final String KEY_ORIGINALORDERID = "originalOrderId";
    public static final String KEY_BEYOND_MODEL = "beyondModel";
    public static final String KEY_SEAT_PRICE_LIST = "seatPriceList";
    public static final String KEY_PAY_TYPE = "payType";

    /**
     * Incoming change request, used only for display and as the source of orderId. getBundle
     * builds a separate request under a local variable of the same name.
     */
    private ChangeCreateOrderRequestModel changeCreateOrderRequestModel;
    private String orgOrderPrice;
    private String originalOrderId;
    private String tobOrderID;
    private String orderId;
    private Bundle mBundle;
    private int payType;
    private String channelID;
    private String queryKey;
    private String account12306;
    private String password;
    private boolean isChangeSign;
    private TravelMatchingModel travelMatchingModel;
    private String reason;
    private String passengerName;
    private int travelBusCode;
    private int personSize;
    /**
     * Selected seat views in selection order. The click handler replaces rather than appends, so
     * it never holds more than one view.
     */
    private ArrayList<ImageView> mSelectTrainSeatList = new ArrayList<>();
    /**
     * Seat string returned by the tip screen for request 1001. It becomes an empty string when
     * that result carries no data.
     */
    private String changeChooseSeat;
    /**
     * Resource id used as the key for setTag/getTag, so the seat label is stored without using the
     * view's default tag.
     */
    private int TAG_TYPE = R.id.click_judge_tag;
    /**
     * All ten seat views in a fixed order: row one A, B, C, D, F, then row two in the same order.
     * The click listeners refer to their seat by its index in this list.
     */
    private final List<ImageView> seatList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.change_sign_choose_seat_activity_layout;
    }

    /**
     * Order matters here: the change request extra is read first because orderId and every header
     * text derive from it. If that extra is missing, getParcelableExtra returns null and the first
     * dereference throws.
     */
    @Override
    protected void initView() {
        setTitle("改签确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        changeCreateOrderRequestModel = (ChangeCreateOrderRequestModel) getIntent().getParcelableExtra(KEY_DATA);
        orgOrderPrice = getIntent().getStringExtra(KEY_ORGORDERPRICE);
        originalOrderId = getIntent().getStringExtra(KEY_ORIGINALORDERID);
        tobOrderID = getIntent().getStringExtra(KEY_TOBORDERID);
        // Copied later into the ChangeOrderInfoBean that getChangeOrderInfoBean builds.
        orderId = changeCreateOrderRequestModel.getData().getChangeOrderInfo().getOrderID();
        // Station names are stored as name|code, the same shape getChangeTicketInfoBean writes, so
        // index 0 is the display name. The pipe is escaped because split takes a regex, and a bare
        // | would match the empty string.
        tvFromCity.setText(changeCreateOrderRequestModel.getData().getChangeTicketInfo().getFromStationName().split("\\|")[0]);
        tvToCity.setText(changeCreateOrderRequestModel.getData().getChangeTicketInfo().getToStationName().split("\\|")[0]);
        // Times come with a T between date and time. Replacing it gives the yyyy-MM-dd HH:mm:ss
        // shape that the formatter turns into HH:mm.
        tvFromTime.setText(DateUtil.getStringByFormat(changeCreateOrderRequestModel.getData().getChangeTicketInfo().getDepartureTime().replace("T", " "), "HH:mm"));
        tvToTime.setText(DateUtil.getStringByFormat(changeCreateOrderRequestModel.getData().getChangeTicketInfo().getArrivalTime().replace("T", " "), "HH:mm"));
        // Date label is month-day followed by a weekday string that CommonUtil computes from the
        // departure instant and the current time.
        tvFromDate.setText(DateUtil.getMD(changeCreateOrderRequestModel.getData().getChangeTicketInfo().getDepartureTime().replace("T", " ")) + " " +
                CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(changeCreateOrderRequestModel.getData().getChangeTicketInfo().getDepartureTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
        tvToDate.setText(DateUtil.getMD(changeCreateOrderRequestModel.getData().getChangeTicketInfo().getArrivalTime().replace("T", " ")) + " " +
                CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(changeCreateOrderRequestModel.getData().getChangeTicketInfo().getArrivalTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
        tvTrainNumber.setText(changeCreateOrderRequestModel.getData().getChangeTicketInfo().getTrainNum());
        // Run time is a count of minutes held as a string. parseInt throws NumberFormatException
        // if it is not a plain integer, and a value such as "150" is handed to minuteToHourTwo for
        // display.
        tvTrainTime.setText(DateUtil.minuteToHourTwo(Integer.parseInt(changeCreateOrderRequestModel.getData().getChangeTicketInfo().getRunTime())));
        // Original fare is taken from the first person's old ticket amount. An empty person list
        // makes get(0) throw.
        tvOriginalTicketPrice.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(changeCreateOrderRequestModel.getData().getChangeTicketInfo().getPersonList().get(0).getTicketAmountOld()));
        isChangeSign = getIntent().getBooleanExtra("isChangeSign", false);
        payType = getIntent().getIntExtra(KEY_PAY_TYPE, 0);
        channelID = getIntent().getStringExtra("channelID");
        queryKey = getIntent().getStringExtra("queryKey");
        recyclerChangSignPerson.setLayoutManager(new LinearLayoutManager(this));
        TrainChangeSignChooseSeatPersonAdapter adapter = new TrainChangeSignChooseSeatPersonAdapter(changeCreateOrderRequestModel.getData().getChangeTicketInfo().getPersonList());
        recyclerChangSignPerson.setAdapter(adapter);

        // Each seat class of the target train becomes one TrainSeatPriceModel, with the price
        // turned into a string by concatenating it with "".
        mTrainsBean = JsonUtil.fromJson(getIntent().getStringExtra("transBean"), TrainQueryModel.DataBean.TrainsBean.class);
        List<TrainQueryModel.DataBean.TrainsBean.SeatsBean> seats = mTrainsBean.getSeats();
        if (seats.size() > 0) {
            for (int i = 0; i < seats.size(); i++) {
                TrainSeatPriceModel trainSeatPriceModel = new TrainSeatPriceModel();
                trainSeatPriceModel.setSeat(seats.get(i).getSeatName());
                trainSeatPriceModel.setPrice(seats.get(i).getPrice() + "");
                trainSeatPriceList.add(trainSeatPriceModel);
            }
        }
        // When the parsed seat is null, the seat views get no tags and no listeners, and the seat
        // map keeps the visibility set in the layout.
        choiceSeat = JsonUtil.fromJson(getIntent().getStringExtra("seatBean"), TrainQueryModel.DataBean.TrainsBean.SeatsBean.class);
        if (choiceSeat != null) {
            initSeatOnline(choiceSeat.getSeatCode());
        }

        // Registered last, after every field the confirm path reads has been filled.
        llSureChangeSign.setOnClickListener(this);
    }

    @Override
    protected TicketPersenter createPresenter() {
        return new TicketPersenter(this);
    }


    /**
     * Tags and collects every seat view, then sets visibility from the seat code and wires the
     * listeners. Code O keeps five seats per row, 9 and P keep A, C and F, and M keeps A, C, D and
     * F. Any other code hides the map, so no seat can be selected and getChooseSeats returns an
     * empty string.
     */
    private void initSeatOnline(String seats) {
        ivSeatOneA.setTag(TAG_TYPE, "1A");
        ivSeatOneB.setTag(TAG_TYPE, "1B");
        ivSeatOneC.setTag(TAG_TYPE, "1C");
        ivSeatOneD.setTag(TAG_TYPE, "1D");
        ivSeatOneF.setTag(TAG_TYPE, "1F");

        ivSeatTwoA.setTag(TAG_TYPE, "2A");
        ivSeatTwoB.setTag(TAG_TYPE, "2B");
        ivSeatTwoC.setTag(TAG_TYPE, "2C");
        ivSeatTwoD.setTag(TAG_TYPE, "2D");
        ivSeatTwoF.setTag(TAG_TYPE, "2F");

        seatList.add(ivSeatOneA);
        seatList.add(ivSeatOneB);
        seatList.add(ivSeatOneC);
        seatList.add(ivSeatOneD);
        seatList.add(ivSeatOneF);
        seatList.add(ivSeatTwoA);
        seatList.add(ivSeatTwoB);
        seatList.add(ivSeatTwoC);
        seatList.add(ivSeatTwoD);
        seatList.add(ivSeatTwoF);

        switch (seats) {
            case "O":
                //二等座
                lySeatOnline.setVisibility(View.VISIBLE);
                break;
            case "9":
            case "P":
                //商务座,特等座
                ivSeatOneB.setVisibility(View.GONE);
                ivSeatTwoB.setVisibility(View.GONE);
                ivSeatOneD.setVisibility(View.GONE);
                ivSeatTwoD.setVisibility(View.GONE);
                lySeatOnline.setVisibility(View.VISIBLE);
                break;
            case "M":
                //一等座
                ivSeatOneB.setVisibility(View.GONE);
                ivSeatTwoB.setVisibility(View.GONE);
                lySeatOnline.setVisibility(View.VISIBLE);
                break;
            default:
                lySeatOnline.setVisibility(View.GONE);
                break;
        }

        // The text is literally "/1" because the leading empty string adds nothing. The 1 is the
        // same one-seat cap the click handler enforces.
        tvPersonNumber.setText("" + "/" + 1);
        // Each tap inflates a fresh popup that is screen-wide and full height. The popup reference
        // is final so the close button's listener can dismiss it.
        ivSeatNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = LayoutInflater.from(ChangeSignChooseSeatActivity.this).inflate(R.layout.train_seat_pop_layout, null);
                final CommonPopupWindow finalPopupWindow = CommonPopupWindow.with(ChangeSignChooseSeatActivity.this, view)
                        .height(ViewGroup.LayoutParams.MATCH_PARENT)
                        .width(ScreenUtils.getScreenWidth(ChangeSignChooseSeatActivity.this))
                        .create();
                finalPopupWindow.show();

                view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalPopupWindow.dismiss();
                    }
                });
            }
        });
        // finalI captures the loop index so each listener acts on its own entry in seatList.
        for (int i = 0; i < seatList.size(); i++) {
            int finalI = i;
            seatList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection keeps a single seat. With nothing chosen, a click toggles the
                    // seat. Clicking the chosen seat clears it. Clicking another seat deselects
                    // and drops the current one, then selects the new one. For example, with 1A
                    // chosen, clicking 2C leaves [2C] and shows 1, and clicking 2C again empties
                    // the list and shows 0.
                    if (mSelectTrainSeatList.size() < 1) {
                        if (seatList.get(finalI).isSelected()) {
                            mSelectTrainSeatList.remove(seatList.get(finalI));
                            seatList.get(finalI).setSelected(false);
                        } else {
                            mSelectTrainSeatList.add(seatList.get(finalI));
                            seatList.get(finalI).setSelected(true);
                        }
                    } else {
                        if (seatList.get(finalI).isSelected()) {
                            mSelectTrainSeatList.remove(seatList.get(finalI));
                            seatList.get(finalI).setSelected(false);
                        } else {
                            mSelectTrainSeatList.get(mSelectTrainSeatList.size() - 1).setSelected(false);
                            mSelectTrainSeatList.remove(mSelectTrainSeatList.size() - 1);
                            seatList.get(finalI).setSelected(true);
                            mSelectTrainSeatList.add(seatList.get(finalI));
                        }
                    }
                    tvSeatNumber.setText(mSelectTrainSeatList.size() + "");
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is routed here. The positive button dismisses the dialog and
        // sends a match request built from choiceSeat, whose BeyondStandardModel response
        // travelMatchSuccess handles.
        switch (v.getId()) {
            case R.id.ll_sure_change_sign:
                DialogUtil.showDialog(this, "", "确认提交改签？", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mvpPresenter.travelMatch(getTravelMatchStander(choiceSeat));
                    }
                }, "取消", null);
                break;
        }
    }

    /**
     * Joins the selected seats' tags in selection order with no separator. Because of the one-seat
     * cap, the result is "" or a single label such as "2C".
     */
    private String getChooseSeats() {
        StringBuilder sBuffer = new StringBuilder();
        for (int i = 0; i < mSelectTrainSeatList.size(); i++) {
            sBuffer.append(mSelectTrainSeatList.get(i).getTag(TAG_TYPE).toString());
        }
        return sBuffer.toString();
    }


    /**
     * Request 1001 is the BeyondStandardTipActivity started from travelMatchSuccess. Request 5
     * only stores the account and password it returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Without result data, reason stays null, so the reason, name and traveler list are
            // left out of the bundle, and the seat string is sent empty.
            if (data != null) {
                reason = data.getStringExtra("reason");
                passengerName = data.getStringExtra("PassengerName");
                changeChooseSeat = data.getStringExtra("changeChooseSeat");
            } else {
                reason = null;
                passengerName = null;
                changeChooseSeat = "";
            }
            // personList comes from this activity's own intent. checkedList is whatever DataMemory
            // holds under that key when the result arrives; travelMatchSuccess writes it before
            // starting the tip screen.
            final List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> listFromBundle =
                    getIntent().<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson>getParcelableArrayListExtra("personList");
            final List<PersonModel.TravelManListBean> list = (List<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue("checkedList");

            Log.d("TrainInfoAty", "reason ---> " + reason);
            Log.d("TrainInfoAty", "passengerName ---> " + passengerName);

            // With no checked people the method returns here and no next screen is started.
            if (list == null || list.isEmpty()) {
                Log.d("TrainInfoAty", "no body match stander");
                return;
            }
            //把符合超标条件的人的名字传进来
            final List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> cpList = new ArrayList<>();
            // Keeps only the changing persons whose userId equals some checked keyID.
            // Observable.from without a scheduler emits on the calling thread, so cpList is
            // complete by the time the completion action runs.
            Observable.from(listFromBundle)
                    .filter(new Func1<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson, Boolean>() {
                        @Override
                        public Boolean call(ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson changePerson) {
                            for (PersonModel.TravelManListBean b : list) {
                                if (b.getKeyID().equals(changePerson.getUserId())) {
                                    return true;
                                }
                            }
                            return false;
                        }
                    })
                    .subscribe(new Action1<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson>() {
                        @Override
                        public void call(ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson changePerson) {
                            Log.d("TrainInfoAty", changePerson.getPersonName() + " " + changePerson.getCardInfo() + " change sign");
                            cpList.add(changePerson);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    }, new Action0() {
                        @Override
                        public void call() {
                            // The bundle is built before the trimming below, so its personal-pay
                            // amount comes from the first entry of the untrimmed traveler list.
                            final Bundle bundle = getBundle(choiceSeat, cpList, beyondModel);
                            final List<BeyondStandardModel.DataBean.TravelersResponseListBean> trlist = beyondModel.getData().getTravelersResponseList();
                            // Walks backwards so a removal never shifts entries not yet visited.
                            // For example, trlist [u1, u2, u3] with cpList [u2] removes u3, keeps
                            // u2, removes u1, and ends as [u2].
                            for (int i = trlist.size() - 1; i >= 0; i--) {
                                BeyondStandardModel.DataBean.TravelersResponseListBean t = trlist.get(i);
                                boolean isInCp = false;
                                for (int j = 0; j < cpList.size(); j++) {
                                    if (cpList.get(j).getUserId().equals(t.getUserId())) {
                                        isInCp = true;
                                        break;
                                    }
                                }
                                if (!isInCp) {
                                    trlist.remove(t);
                                }
                            }
                            // The reason, passenger name and trimmed traveler list are attached
                            // only when the tip screen returned a reason.
                            if (reason != null) {
                                bundle.putString(KEY_REASON, reason);
                                bundle.putString(KEY_PASSENGER_NAME, passengerName);
                                bundle.putSerializable(KEY_TRAVELS_LIST, (Serializable) trlist);
                            }
                            // Always put, so the next screen receives a seat string even when it
                            // is empty.
                            bundle.putString("changeChooseSeat", changeChooseSeat);
                            startActivity(ChangeSignStepOneActivity.class, bundle);
                        }
                    });
        } else if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
            account12306 = data.getStringExtra("account");
            password = data.getStringExtra("password");
        }
    }


    /**
     * Builds the match request from the chosen seat and the target train. Current and department
     * price both come from the seat price. The result is also kept in travelMatchingModel, which
     * travelMatchSuccess later updates and forwards, so this must run before that callback.
     */
    private TravelMatchingModel getTravelMatchStander(TrainQueryModel.DataBean.TrainsBean.SeatsBean seatsBean) {
        travelMatchingModel = new TravelMatchingModel();
        travelMatchingModel.setBusinessLine(3);
        travelMatchingModel.setProductCode(seatsBean.getSeatName());
        travelMatchingModel.setProductInfoType(mTrainsBean.getTrainTypeID());
        travelMatchingModel.setTravelers(getTravelers());
        travelMatchingModel.setStartDate(mTrainsBean.getDepartureDate());
        travelMatchingModel.setToborderID(tobOrderID);
        travelMatchingModel.setRunTimeSpan(mTrainsBean.getRunTimeSpan());
        travelMatchingModel.setCurrentPrice(seatsBean.getPrice() + "");
        travelMatchingModel.setOrgOrderPrice(orgOrderPrice);
        travelMatchingModel.setBookType(2);
        travelMatchingModel.setServiceFee(0.0);
        travelMatchingModel.setDepartmentPrice(seatsBean.getPrice() + "");
        travelMatchingModel.setTrainSeatPriceList(trainSeatPriceList);
        travelMatchingModel.setOriginalOrderId(originalOrderId);
        return travelMatchingModel;
    }

    /**
     * Turns each person in the "personList" extra into a traveler, converting the numeric user
     * type to a string. A missing extra makes size() throw.
     */
    private List<TravelMatchingModel.TravelersBean> getTravelers() {
        //改签中选择的人
        final List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> listFromBundle =
                getIntent().<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson>getParcelableArrayListExtra("personList");
        List<TravelMatchingModel.TravelersBean> list = new ArrayList<>();
        for (int i = 0; i < listFromBundle.size(); i++) {
            ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson p = listFromBundle.get(i);
            TravelMatchingModel.TravelersBean b = new TravelMatchingModel.TravelersBean();
            b.setUserID(p.getUserId());
            b.setCompanyID(p.getCompanyId());
            b.setUserName(p.getUserName());
            b.setUserType(String.valueOf(p.getUserType()));
            list.add(b);
        }
        return list;
    }

    /**
     * Builds a new change request for the next screen from the target train, the chosen seat and
     * the given persons. Ticket keys are joined with commas and the trailing comma is cut: keys k1
     * and k2 give "k1,k2,", then "k1,k2". An empty list gives "".
     */
    private Bundle getBundle(TrainQueryModel.DataBean.TrainsBean.SeatsBean seatsBean, List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> cpList, BeyondStandardModel model) {
        Bundle bundle = new Bundle();
        ChangeCreateOrderRequestModel changeCreateOrderRequestModel = new ChangeCreateOrderRequestModel();
        changeCreateOrderRequestModel.setPartnerID("01");
        changeCreateOrderRequestModel.setPartnerType("01");
        changeCreateOrderRequestModel.setSourceID(2);
        ChangeCreateOrderRequestModel.DataBean dataBean = new ChangeCreateOrderRequestModel.DataBean();
        dataBean.setQueryKey(queryKey);
        dataBean.setChannelID(channelID);
        StringBuilder sb = new StringBuilder();
        for (ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson cp : cpList) {
            sb.append(cp.getTicketInfoKeyID());
            sb.append(",");
        }
        if (sb.length() > 0)
            sb.delete(sb.length() - 1, sb.length());
        dataBean.setTicketInfoKeyID(sb.toString());
        dataBean.setChangeOrderInfo(getChangeOrderInfoBean());
        dataBean.setChangeTicketInfo(getChangeTicketInfoBean(seatsBean, cpList));
        changeCreateOrderRequestModel.setData(dataBean);

        // Both callers pass beyondModel, so these writes set the same three amounts that
        // getChangeOrderInfoBean already copied.
        if (model.getData() != null) {
            changeCreateOrderRequestModel.getData().getChangeOrderInfo().setPersonalPayAmount(model.getData().getPersonalPayAmount());
            changeCreateOrderRequestModel.getData().getChangeOrderInfo().setCompanyPayAmount(model.getData().getCompanyPayAmount());
            changeCreateOrderRequestModel.getData().getChangeOrderInfo().setOverStandardType(model.getData().getOverStandardType());
        }

        // Per-person personal pay is taken from the first traveler response only. The list must be
        // non-null when data is present.
        if (model.getData() != null && model.getData().getTravelersResponseList().size() > 0) {
            changeCreateOrderRequestModel.getData().getChangeTicketInfo().setPersonalPayAmount(model.getData().getTravelersResponseList().get(0).getPerPersonalPayAmount());
        }
        bundle.putParcelable(KEY_DATA, changeCreateOrderRequestModel);
        bundle.putString(KEY_TOBORDERID, tobOrderID);
        return bundle;
    }

    /**
     * Order header for the change. It uses the original orderId, a fixed source of 2 named
     * "Android", and the stored "userName" as both add and modify user. The pay amounts are copied
     * when the match response has data, and beyondModel itself must already be set.
     */
    @NotNull
    private ChangeCreateOrderRequestModel.DataBean.ChangeOrderInfoBean getChangeOrderInfoBean() {
        ChangeCreateOrderRequestModel.DataBean.ChangeOrderInfoBean orderInfoBean = new ChangeCreateOrderRequestModel.DataBean.ChangeOrderInfoBean();
        orderInfoBean.setOrderID(orderId);
        orderInfoBean.setOrderSourceID(2);
        orderInfoBean.setOrderSourceName("Android");
        orderInfoBean.setAddUser(SharedUtil.getString(this, "userName"));
        orderInfoBean.setModifyUser(SharedUtil.getString(this, "userName"));
        if (beyondModel.getData() != null) {
            orderInfoBean.setPersonalPayAmount(beyondModel.getData().getPersonalPayAmount());
            orderInfoBean.setCompanyPayAmount(beyondModel.getData().getCompanyPayAmount());
            orderInfoBean.setOverStandardType(beyondModel.getData().getOverStandardType());
        }
        return orderInfoBean;
    }

    /**
     * Ticket part of the new request, filled from the target train. Stations are written as
     * name|code, the same shape initView splits. Each person in cpList is changed in place to
     * carry the chosen seat's name, code and price. A null cpList is allowed and leaves the person
     * list null.
     */
    @NotNull
    private ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean getChangeTicketInfoBean(TrainQueryModel.DataBean.TrainsBean.SeatsBean seatsBean, List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> cpList) {
        ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean ticketInfoBean = new ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean();
        ticketInfoBean.setTrainNum(mTrainsBean.getTrainNo());
        ticketInfoBean.setTrainTypeID(mTrainsBean.getTrainTypeID());
        ticketInfoBean.setTrainTypeName(mTrainsBean.getTrainTypeName());
        ticketInfoBean.setToStationName(mTrainsBean.getToStation() + "|" + mTrainsBean.getToStationCode());
        ticketInfoBean.setFromStationName(mTrainsBean.getFromStation() + "|" + mTrainsBean.getFromStationCode());
        ticketInfoBean.setSeatingID(seatsBean.getSeatCode());
        ticketInfoBean.setSeatingName(seatsBean.getSeatName());
        ticketInfoBean.setTicketAmount(seatsBean.getPrice());
        ticketInfoBean.setRunTime(mTrainsBean.getRunTimeSpan());
        ticketInfoBean.setDepartureTime(mTrainsBean.getDepartureDate());
        ticketInfoBean.setArrivalTime(mTrainsBean.getArriveDate());
        if (cpList != null) {
            for (ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson changePerson : cpList) {
                changePerson.setSeatingName(seatsBean.getSeatName());
                changePerson.setSeatingID(seatsBean.getSeatCode());
                changePerson.setTicketAmount(seatsBean.getPrice());
            }
        }
        ticketInfoBean.setPersonList(cpList);
        // Same first-entry rule as in getBundle for the per-person personal pay.
        if (beyondModel.getData() != null && beyondModel.getData().getTravelersResponseList().size() > 0) {
            ticketInfoBean.setPersonalPayAmount(beyondModel.getData().getTravelersResponseList().get(0).getPerPersonalPayAmount());
        }
        return ticketInfoBean;
    }

    @Override
    public void getSucc(PersonModel model) {

    }

    @Override
    public void getFrist() {

    }

    @Override
    public void getFailed(String string) {

    }

    /**
     * The shared loading dialog is dismissed and shown again each time a match request starts.
     */
    @Override
    public void travelMatching() {
        getBaseLoadDialog().dismiss();
        getBaseLoadDialog().show();
    }

    /**
     * beyondModel is stored before branching because every later bundle builder reads it. Code 0
     * shows the server message in a one-button dialog, code 1 branches on busCode, and any other
     * code shows a generic error toast.
     */
    @Override
    public void travelMatchSuccess(BeyondStandardModel model) {
        getBaseLoadDialog().dismiss();
        if (model == null) {
            ToastUtil.show(this, "服务器异常，请稍后再试");
            return;
        }
        beyondModel = model;

        if (model.getCode() == 0) {
            DialogUtil.showDialogOneButton(ChangeSignChooseSeatActivity.this, "", "确定", model.getErrorMsg(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
        } else if (model.getCode() == 1) {
            // Bus codes 100 and 200 go straight to step one with every person from the intent,
            // with no filtering by checked list.
            if (model.getBusCode() == 100 || model.getBusCode() == 200) {
                List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> list =
                        getIntent().<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson>getParcelableArrayListExtra("personList");
                Bundle bundle = getBundle(choiceSeat, list, beyondModel);
                bundle.putString(KEY_ORGORDERPRICE, orgOrderPrice);
                bundle.putString(KEY_ORIGINALORDERID, originalOrderId);
                bundle.putString(KEY_TOBORDERID, tobOrderID);
                bundle.putString("changeChooseSeat", getChooseSeats());
                startActivity(ChangeSignStepOneActivity.class, bundle);
            } else if (model.getBusCode() == 501) {
                Bundle bundle = new Bundle();
                List<PersonModel.TravelManListBean> list = new ArrayList<>(getOverStanderManList());
                DataMemory.getInstance().putValue("checkedList", list);
                bundle.putInt("type", 2);
                bundle.putBoolean("isChange", isChangeSign);
                bundle.putInt("PAY_TYPE", payType);
                bundle.putString("changeChooseSeat", getChooseSeats());
                getChooseSeats();
                bundle.putSerializable("data", model);
                travelMatchingModel.setDepartmentPrice(CommonUtil.getDecimalDouble(choiceSeat.getPrice()));
                bundle.putSerializable("match_data", travelMatchingModel);
                startActivityForResult(BeyondStandardTipActivity.class, bundle, 1001);
            } else {
                Bundle bundle = new Bundle();
                List<PersonModel.TravelManListBean> list = new ArrayList<>(getOverStanderManList());
                DataMemory.getInstance().putValue("checkedList", list);
                bundle.putSerializable("data", model);
                bundle.putInt("type", 2);
                bundle.putBoolean("isChange", isChangeSign);
                bundle.putInt("PAY_TYPE", payType);
                travelMatchingModel.setDepartmentPrice(CommonUtil.getDecimalDouble(choiceSeat.getPrice()));
                bundle.putString("changeChooseSeat", getChooseSeats());
                String chooseSeats = getChooseSeats();
                Log.d("dev", "改签传到超界面座位222：" + chooseSeats);
                startActivityForResult(BeyondStandardTipActivity.class, bundle, 1001);
            }
        } else {
            ToastUtil.show(this, "服务器异常，请稍后再试");
        }
    }

    /**
     * Maps each person in the "personList" extra to a list entry with keyID and staffID both set
     * to the userId. keyID is what the filter in onActivityResult compares, so an unchanged list
     * lets every person through.
     */
    private List<PersonModel.TravelManListBean> getOverStanderManList() {
        //改签中选择的人
        final List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> listFromBundle =
                getIntent().<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson>getParcelableArrayListExtra("personList");
        List<PersonModel.TravelManListBean> list = new ArrayList<>();
        for (int i = 0; i < listFromBundle.size(); i++) {
            ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson p = listFromBundle.get(i);
            PersonModel.TravelManListBean tb = new PersonModel.TravelManListBean();
            tb.setKeyID(p.getUserId());
            tb.setStaffID(p.getUserId());
            list.add(tb);
        }
        return list;
    }

    /**
     * Closes the loading dialog and shows the failure message as given.
     */
    @Override
    public void travelMatchFail(String errorMsg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, errorMsg);
    }

    @Override
    public void queryPassengerTravelApplyLoading() {

    }

    @Override
    public void queryPassengerTravelApplySuccess(GetTravelApplicationModel model) {

    }

    @Override
    public void queryPassengerTravelApplyFail(String errorMsg) {

    }

    @Override
    public void resetLogin() {

    }

    /**
     * After the normal finish, any subscriptions held by ticketPersenter are released when that
     * field is set.
     */
    @Override
    public void finish() {
        super.finish();
        if (ticketPersenter != null) {
            ticketPersenter.onUnsubscribe();
        }
    }
}
