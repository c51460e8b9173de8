/*
 * Shows the fares of one chosen international flight, lets the user open a fare's rules, and
 * verifies a chosen fare before handing off to a travel-permission check. initView reads the
 * intent extras and builds a list whose header describes the flight. It also wires the retry and
 * item-child clicks. initData asks the presenter for cabins, and the presenter answers through the
 * ItnerCabinView callbacks: a loading call, then success or failure, for cabins, rules and
 * verification. The fare chosen in get is kept until verifyCabinSuccess, which packs it with the
 * flight into the bundle passed on.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.plane.adapter.ItnerPlaneCabinAdapter;
import com.talritix.shanglvwuyou.plane.model.response.InterAirSingleModel;
import com.talritix.shanglvwuyou.plane.model.response.InterCabinResponse;
import com.talritix.shanglvwuyou.plane.model.response.VerifyCabinResponse;
import com.talritix.shanglvwuyou.plane.persenter.InterAirCabinPresenter;
import com.talritix.shanglvwuyou.plane.ui.ItnFlightVoyageDialog;
import com.talritix.shanglvwuyou.plane.view.ItnerCabinView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FlightInterCabinAty extends MvpActivity<InterAirCabinPresenter>
		implements ItnerCabinView, SwipeRefreshLayout.OnRefreshListener {

	@BindView(R.id.tv_start_station)
	TextView tvStartStation;
	@BindView(R.id.tv_end_station)
	TextView tvEndStation;
	@BindView(R.id.tv_travel)
	TextView tvTravel;
	@BindView(R.id.title_layout)
	RelativeLayout titleLayout;
	@BindView(R.id.content_view)
	RecyclerView contentView;
	@BindView(R.id.multipleStatusView)
	MultipleStatusView multiplestatusview;

	/**
	 * Created in initUI from data, which has not been assigned yet at that point;
	 * cabinQuerySingleSuccess later assigns data and hands the same list to the adapter.
	 */
	private ItnerPlaneCabinAdapter adapter;
	private String endCity;
	private String startCity;
	/**
	 * Item clicks index into this list by position, so it has to stay the same list the adapter
	 * shows; both are updated together.
	 */
	private List<InterCabinResponse.DataBean.PriceInfoBean> data;
	private String cityStartName;
	private String cityEndName;
	private String selectTimeOne;
	/**
	 * Rules popup, built on the first showPopRule call and reused after that.
	 */
	private PopupWindow cabinPopu;
	/**
	 * Fare picked for verification, held until a verification result packs it into the next
	 * bundle.
	 */
	private InterCabinResponse.DataBean.PriceInfoBean priceInfoBean;
	/**
	 * Replaced on every verification result and filled by JumpToNext.
	 */
	private Bundle bundle;
	private InterAirSingleModel.DataBean.ResultListBean airBean;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected InterAirCabinPresenter createPresenter() {
		return new InterAirCabinPresenter(this);
	}

	@Override
	protected int getContentView() {
		return R.layout.aty_itn_flight_canbin_detail_layout;
	}

	@Override
	protected void initView() {
		// dealIntent must run first because initUI reads the city names and airBean. initUI must
		// run before initEvent, which registers on the adapter that initUI creates.
		dealIntent();
		initUI();
		initEvent();
		runLayoutAnimation(contentView);
	}

	private void initUI() {
		tvTravel.setVisibility(View.GONE);
		tvStartStation.setText(cityStartName + " ");
		tvEndStation.setText(" " + cityEndName);
		tvEndStation.setCompoundDrawablesWithIntrinsicBounds(
				getResources().getDrawable(R.mipmap.ic_jiantou_one), null, null, null);
		contentView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new ItnerPlaneCabinAdapter(data);
		View view = ItnFlightVoyageDialog.Builder.getVoyageView(this,airBean);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Converts 5 dp to pixels for the header's left, right and bottom margins; at a density of
		// 3 this gives 15 px.
		int size = ScreenUtils.dpToPx(getResources(), 5);
		params.setMargins(size, 0, size, size);
		view.setLayoutParams(params);
		adapter.addHeaderView(view);
		contentView.setAdapter(adapter);
	}

	private void runLayoutAnimation(final RecyclerView recyclerView) {
		final Context context = recyclerView.getContext();
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
				context, R.anim.layout_animation_fall_up);
		recyclerView.setLayoutAnimation(controller);
		// Refreshes the adapter so the layout animation set just above plays on the next layout
		// pass that scheduleLayoutAnimation requests.
		adapter.notifyDataSetChanged();
		recyclerView.scheduleLayoutAnimation();

	}

	private void dealIntent(){
		Bundle bundle = getIntent().getExtras();
		// With no extras, every field stays null, and initUI and initData then use those nulls.
		if (bundle != null) {
			endCity = bundle.getString("endCity");
			startCity = bundle.getString("startCity");
			cityStartName = bundle.getString("cityStartName");
			cityEndName = bundle.getString("cityEndName");
			selectTimeOne = bundle.getString("selectTimeOne");
			airBean = (InterAirSingleModel.DataBean.ResultListBean) bundle.getSerializable("airBean");
		}
	}

	private void initEvent() {
		// Retry reruns the whole cabin query.
		multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
			@ClickJudge
            @Override
			public void onClick(View v) {
				initData();
			}
		});
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Only two child views act: tv_shipping_space opens the fare's rules and
				// tv_confirm starts verification, each using the fare at that position in data.
				if (view.getId() == R.id.tv_shipping_space)
					showPopu(data.get(position));
				else if (view.getId() == R.id.tv_confirm) {
					get(data.get(position));
				}
			}
		});
	}

	@Override
	protected void initData() {
		// Builds the request from endCity, then startCity, in that argument order. It adds the
		// company id stored in shared preferences under "CompanyID", the flight's data source and
		// code from airBean, and the selected date.
		mvpPresenter.getCabin(mvpPresenter.getCabinRequest(endCity, startCity,
				SharedUtil.getString(getApplicationContext(), "CompanyID"),
				airBean.getDataSource(), selectTimeOne, airBean.getFlightCode()));
	}

	public void get(InterCabinResponse.DataBean.PriceInfoBean data) {
		priceInfoBean = data;
		// The price is turned into text by string concatenation; for example, 1234.5 becomes
		// "1234.5".
		mvpPresenter.interVerifyCabinSingle(this, data.getPrice() + "", data.getDataSource(), data.getPriceKey());
	}

	@OnClick(R.id.iv_back)
	public void onViewClicked() {
		finish();
	}


	public void showPopu(InterCabinResponse.DataBean.PriceInfoBean data) {
		// Rules are requested only when the popup is absent or hidden, so taps while it is open
		// start no new request.
		if (cabinPopu == null || !cabinPopu.isShowing()) {
			mvpPresenter.getRules(data, this);
		}

	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh reruns the same cabin query as initial loading and retry.
		initData();
	}

	@Override
	public void cabinQuerySingle() {
		multiplestatusview.showLoading();
	}


	@Override
	public void cabinQuerySingleSuccess(InterCabinResponse response) {
		multiplestatusview.showContent();
		// data and the adapter's list are replaced together, so later position lookups match what
		// is on screen.
		data = response.getData().getPriceInfo();
		adapter.setNewData(data);
	}


	@Override
	public void cabinQuerySingleFail(String errorInfo) {
		multiplestatusview.showError(errorInfo);
		ToastUtil.show(this, errorInfo);
	}

	@Override
	public void queryRules() {
		getBaseLoadDialog().show();
	}

	@Override
	public void queryRulesSuccess(LinkedHashMap<String, String> result) {
		getBaseLoadDialog().dismiss();
		showPopRule(result);
	}

	/**
	 * Fills the popup with one row per rule, using the key as the title and the value rendered as
	 * HTML. The LinkedHashMap from queryRulesSuccess keeps the presenter's order.
	 */
	private void showPopRule(Map<String, String> ruleInfo) {
		LinearLayout tvContent = null;
		// On first use the popup is configured once. The background drawable is set along with
		// outside-touchable so that a tap outside can dismiss it.
		if (cabinPopu == null) {
			cabinPopu = new PopupWindow(this);
			cabinPopu.setFocusable(true);
			cabinPopu.setTouchable(true);
			cabinPopu.setOutsideTouchable(true);
			cabinPopu.setBackgroundDrawable(new ColorDrawable());
			cabinPopu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			cabinPopu.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			View view = LayoutInflater.from(this).inflate(R.layout.pop_remark_string, null);
			cabinPopu.setContentView(view);
			ImageView close = (ImageView) view.findViewById(R.id.close);
			close.setOnClickListener(new View.OnClickListener() {
				@ClickJudge
                @Override
				public void onClick(View v) {
					cabinPopu.dismiss();
				}
			});
			cabinPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					// Reverses the dimming started when the popup is shown, using the same two
					// values in the opposite order.
					dimBackground(0.3f, 1f);
				}
			});
			tvContent = (LinearLayout) view.findViewById(R.id.ly_rule);
		} else {
			tvContent = (LinearLayout) cabinPopu.getContentView().findViewById(R.id.ly_rule);
		}
		// Clears the rows left from a previous fare, because the popup's content view is reused.
		tvContent.removeAllViews();
		for (String key : ruleInfo.keySet()) {
			View view = LayoutInflater.from(this).inflate(R.layout.flight_rule_item_layout, null);
			TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
			TextView tvContentt = (TextView) view.findViewById(R.id.tv_content);
			tvTitle.setText(key);
			tvContentt.setText(Html.fromHtml(ruleInfo.get(key)));
			tvContent.addView(view);
		}
		// Centered over the view with id parent and dimmed behind.
		cabinPopu.showAtLocation((View) findViewById(R.id.parent), Gravity.CENTER, 0, 0);
		dimBackground(1f, 0.3f);

	}


	@Override
	public void verifyCabin() {
		getBaseLoadDialog().show();
	}


	@Override
	public void verifyCabinSuccess(VerifyCabinResponse entity) {
		// A fresh bundle for every result, so extras from an earlier attempt never carry over.
		bundle = new Bundle();
		getBaseLoadDialog().dismiss();
		// Codes 999 and 0 take the failure path; any code other than 0, 1, 2 or 999 only dismisses
		// the loading dialog.
		switch (entity.getCode()) {
			case 999:
			case 0:
				verifyCabinFail(entity.getMessage());
				break;
			case 1://价格仓位不符
				cabinSpaceSellOut(entity);
				break;
			case 2://验舱成功
				JumpToNext(entity, false);
				break;

		}
	}

	private void cabinSpaceSellOut(final VerifyCabinResponse entity) {
		// One button reloads the cabin list; the other continues booking with changePrice set to
		// true.
		DialogUtil.showDialog(FlightInterCabinAty.this, entity.getMessage(), "", "重新选择航班", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				FlightInterCabinAty.this.initData();
			}
		}, "继续预订", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				JumpToNext(entity, true);
			}
		});
	}

	/**
	 * Packs the city names and codes, the service fee, and the flight and chosen fare as JSON,
	 * plus the verification data. isChange records whether the user went on despite the fare
	 * mismatch.
	 */
	private void JumpToNext(VerifyCabinResponse entity, boolean isChange) {
		bundle.putString("cityNameArrive", cityEndName);
		bundle.putString("cityNameFrom", cityStartName);
		bundle.putString("startCityCode", startCity);
		bundle.putString("endCityCode", endCity);
		bundle.putDouble("serviceFee", airBean.getServiceFee());
		bundle.putString("data1", JsonUtil.toJson(airBean));
		bundle.putString("dataPriceInfoOne", JsonUtil.toJson(priceInfoBean));
		bundle.putBoolean("changePrice", isChange);
		bundle.putString("verifyCabinResponse", JsonUtil.toJson(entity.getData()));

		String date = DateUtil.getStringByFormat(selectTimeOne, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss");
		// The permission check receives the bundle built above, the reformatted date and both city
		// names; the 8 and the empty strings are passed as they stand.
		TravelApprovalUtil.getInstance(this).queryTravelPermission(getBaseLoadDialog(), FlightInterCabinAty.this, date, "",
				8, cityStartName, cityEndName, "", bundle);
	}


	@Override
	public void verifyCabinFail(String errorInfo) {
		getBaseLoadDialog().dismiss();
		// Single-button dialog whose confirm reloads the cabin list.
		DialogUtil.showDialog(FlightInterCabinAty.this, errorInfo, "", "确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				initData();
			}
		}, "", null);
	}
}
