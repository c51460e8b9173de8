/*
 * Shows a paged, pull-to-refresh list of hotel orders for one status and type, and sends taps on a
 * row or on its action buttons to other screens. newInstance stores status and type in the
 * arguments, and onViewCreated reads them back, wires the adapter and asks the presenter for the
 * first page. The presenter answers through getOrderListLoading, getOrderListSuc and
 * getOrderListFailed. Refresh, load-more, retry and the detail screen's result all share
 * pageIndex, list and isLastData, so each path sets pageIndex before it calls loadData. The inner
 * adapter binds each order and routes its four buttons back to the fragment's onClickTv methods.
 */
package com.talritix.shanglvwuyou.hotel.ui.fgt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.car.ui.aty.ChooseCarWayAty;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.hotel.model.HotelOrderListModel;
import com.talritix.shanglvwuyou.hotel.presenter.HotelOrderListPresenter;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelOrderDetailActivity;
import com.talritix.shanglvwuyou.hotel.view.HotelOrderListView;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.HotelQueryAty;
import com.talritix.shanglvwuyou.main.fgt.MvpFragment;
import com.talritix.shanglvwuyou.plane.ui.aty.AirServiceAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainQueryAty;
import com.talritix.shanglvwuyou.ui.custumview.SizeConvertUtil;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One instance is the presenter's callback view, the swipe-refresh listener and the load-more
 * listener, so every request and its answer pass through the same fields.
 */
public class HotelOderListFgt extends MvpFragment<HotelOrderListPresenter> implements HotelOrderListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

	/**
	 * newInstance writes the arguments under these keys and onViewCreated reads them back, so both
	 * sides must use the same constants.
	 */
	public static final String KEY_TYPE = "type";
	public static final String KEY_STATUS = "status";
	public static final String KEY_ORDERID = "orderId";

	@BindView(R.id.multiplestatusview)
	MultipleStatusView multiplestatusview;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.content_view)
	SwipeRefreshLayout swipeRefreshLayout;

	private MyAdapter adapter;

	private int type;
	private int status;
	/**
	 * Page numbers start at 1. Refresh and a successful detail result reset it to 1, load-more
	 * raises it, and a failed later page lowers it again.
	 */
	private int pageIndex = 1;
	/**
	 * A reply with fewer rows than this is taken as the last page.
	 */
	private int pageSize = 10;

	/**
	 * Display modes passed through the presenter and back: 1 uses the modal dialog and 2 uses the
	 * whole-view status layout. Refresh and load-more pass 0, which matches neither branch in the
	 * callbacks.
	 */
	private static final int loadDia = 1;
	private static final int loadMult = 2;
	/**
	 * True when the most recent page held fewer than pageSize rows.
	 */
	private boolean isLastData;
	/**
	 * Matched in onActivityResult so only the order detail screen started from a row triggers a
	 * reload.
	 */
	private int REQUEST_CODE = 1000;

	/**
	 * The same list instance backs the adapter, and the row click reads it by position, so it must
	 * stay in step with the adapter's rows.
	 */
	private List<HotelOrderListModel.DataBean> list = new ArrayList<HotelOrderListModel.DataBean>();

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A fragment created without newInstance keeps status and type at 0.
		if (getArguments() != null) {
			status = getArguments().getInt(KEY_STATUS);
			type = getArguments().getInt(KEY_TYPE);
		}
		// initView runs before the first request so the adapter and listeners exist when the
		// callbacks touch them.
		initView();
		loadData(loadMult);
		initRestartLoad();
	}

	private void initView() {
		swipeRefreshLayout.setOnRefreshListener(this);
		// The adapter is built on the shared list, so later clear and addAll calls act on its
		// data.
		adapter = new MyAdapter(list);
		// Binding to recyclerView lets the adapter call onLoadMoreRequested when the user scrolls
		// near the end.
		adapter.setOnLoadMoreListener(this, recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(adapter);
		recyclerView.setItemAnimator(null);//item改变动画

		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			@ClickJudge
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The position indexes the shared list directly, which holds because the adapter
				// shows that same list with no header rows.
				HotelOrderListModel.DataBean wholeInfoListBean = list.get(position);
				Bundle bundle = new Bundle();
				Intent intent = new Intent(getActivity(), HotelOrderDetailActivity.class);
				bundle.putString("orderId", wholeInfoListBean.getOrderID());
				bundle.putBoolean("isTurn", true);
				// The detail screen receives type as a string, not an int.
				bundle.putString("type", type + "");
				intent.putExtras(bundle);
				// MIX_PAY_INFO is added only when the order has a personal pay type.
				if (!StringUtils.isEmpty(wholeInfoListBean.getPersonalPayType())) {
					intent.putExtra("MIX_PAY_INFO", wholeInfoListBean.getPersonalPayType());
				}
				// Started for a result so onActivityResult can reload the first page when the
				// detail screen returns RESULT_OK.
				startActivityForResult(intent, REQUEST_CODE);
			}
		});

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {//RecyclerView滑动到的新状态，静止状态
					//判断是否滑动到了最後一个item，最後一个完全可见的item的位置为count-1
					int lastItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
					int count = mLayoutManager.getItemCount();
					if (lastItem == count - 1) {
						if (lastItem != (count - 1) && (isLastData)) {
						}
					}
				}

			}
		});
	}

	private void initRestartLoad() {
		// Retry reloads with the whole-view loading state at the current pageIndex.
		multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadData(loadMult);
			}
		});
	}

	/**
	 * Only status and type travel through the arguments; everything else starts at its field
	 * default.
	 */
	public static HotelOderListFgt newInstance(int status, int type) {

		Bundle args = new Bundle();
		HotelOderListFgt fragment = new HotelOderListFgt();
		args.putInt(KEY_STATUS, status);
		args.putInt(KEY_TYPE, type);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The parameter shadows the constant of the same name. Its value is passed to the presenter,
	 * which hands it back to the callbacks to pick the loading UI. User and company ids come from
	 * shared preferences on every call.
	 */
	private void loadData(int loadDia) {
		String userId = SharedUtil.getString(getActivity(), "KeyID");
		String corpId = SharedUtil.getString(getActivity(), "CompanyID");
		mvpPresenter.queryHotelOrderList(userId, corpId, type, status, pageIndex, pageSize, loadDia, "", "");
	}

	@Override
	protected int getLayout() {
		return R.layout.fgt_hotel_oder_list;
	}

	@Override
	public void getOrderListLoading(int loadDia) {
		// this.loadDia is the constant 1, because the parameter hides it.
		if (loadDia == this.loadDia) {
			getBaseLoadDialog().show();
		} else if (loadDia == loadMult) {
			multiplestatusview.showLoading();
		}
	}

	@Override
	public void getOrderListSuc(HotelOrderListModel data, int loadDia) {
		// Stops the pull-to-refresh spinner, the only progress indicator shown in mode 0.
		if (swipeRefreshLayout.isRefreshing()) {
			swipeRefreshLayout.setRefreshing(false);
		}

		// Page 1 replaces the rows and later pages append. For example, a refresh after three
		// pages clears 30 rows and then adds the new first page.
		if (pageIndex == 1) {
			list.clear();
		}
		list.addAll(data.getData());

		adapter.setNewData(list);

		//判断是否还有下一页数据
		isLastData = false;
		// With pageSize 10, a reply of 7 rows ends paging, while 10 rows allows another request. A
		// last page of exactly 10 rows leads to one more request, which then comes back short.
		if (ListUtils.getSize(data.getData()) < pageSize) {
			adapter.loadMoreEnd();
			isLastData = true;
		} else {
			//has next page
			adapter.loadMoreComplete();
		}

		// Closes the same indicator that getOrderListLoading opened for this mode.
		if (loadDia == this.loadDia) {
			getBaseLoadDialog().dismiss();
		} else if (loadDia == loadMult) {
			multiplestatusview.showContent();
		}

		// Runs after showContent, so an empty result ends on the empty view.
		if (ListUtils.isEmpty(list)) {
			multiplestatusview.showEmpty();
		}
	}

	@Override
	public void getOrderListFailed(String errMsg) {
		if (swipeRefreshLayout.isRefreshing()) {
			swipeRefreshLayout.setRefreshing(false);
		}
		// The dialog is dismissed whatever mode started the request.
		getBaseLoadDialog().dismiss();
		// A failed later page rolls pageIndex back. For example, page 3 fails, pageIndex returns
		// to 2, and the next load-more asks for page 3 again.
		if (pageIndex > 1) {//网络请求失败
			pageIndex--;
			adapter.loadMoreFail();
		} else {
			multiplestatusview.showError();
		}
	}

	@Override
	public void onRefresh() {
		// Mode 0 shows no dialog or status view; the swipe spinner is the only indicator.
		pageIndex = 1;
		loadData(0);
	}

	@Override
	public void onLoadMoreRequested() {
		// The page is raised before the request, and getOrderListFailed undoes it if the request
		// fails.
		pageIndex++;

		loadData(0);
	}

	@Override
	protected HotelOrderListPresenter createPresenter() {
		return new HotelOrderListPresenter(this, getActivity());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any other request code or result leaves the list as it is.
		if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			isLastData = false;
			pageIndex = 1;

			loadData(loadDia);
		}
	}

	//用车
	public void onClickTvOne() {
		// Each button handler sends an analytics event through postClickEvent before it opens the
		// target screen.
		postClickEvent(UmengEvent.getCLICK_HOTEL_ORDERLIST_CAR(), null);
		startActivity(ChooseCarWayAty.class, null);
	}

	//订机票
	public void onClickTvTwo() {
		postClickEvent(UmengEvent.getCLICK_HOTEL_ORDERLIST_PLANE(), null);
		AirServiceAty.jumpToMe(getActivity(), false, 0);
	}

	//订火车
	public void onClickTvThree() {
		postClickEvent(UmengEvent.getCLICK_HOTEL_ORDERLIST_TRAIN(), null);
		startActivity(TrainQueryAty.class, null);
	}

	//再次预订
	public void onClickTvFour() {
		postClickEvent(UmengEvent.getCLICK_HOTEL_ORDERLIST_AGAIN(), null);
		startActivity(HotelQueryAty.class, null);
	}

	//去支付
	public void onClickTvOther(String orderID, String payModeId) {
		postClickEvent(UmengEvent.getCLICK_HOTEL_ORDERLIST_PAY(), null);
		// Payment opens with product kind "Hotel", the order id, and the pay mode id as a string.
		PayActivity.jumpToMe(getActivity(), orderID, "Hotel", payModeId);
	}

	/**
	 * Implements View.OnClickListener so one listener serves the four buttons of every row; each
	 * button's row comes from its tag.
	 */
	class MyAdapter extends BaseQuickAdapter<HotelOrderListModel.DataBean, BaseViewHolder> implements View.OnClickListener {

		public MyAdapter(List<HotelOrderListModel.DataBean> data) {
			super(R.layout.item_hotel_order_list, data);
		}

		@Override
		protected void convert(BaseViewHolder baseViewHolder, HotelOrderListModel.DataBean wholeInfoListBean) {
			// In BaseViewHolder, setGone(id, true) makes the view visible and false hides it;
			// these two views are always hidden here.
			baseViewHolder.setGone(R.id.iv_select, false);
			baseViewHolder.setGone(R.id.iv_reimbursed, false);

			// Orders with status 4 and pay status 1 are drawn in grey. Both branches set every
			// colour, because recycled views keep colours from earlier rows.
			if (wholeInfoListBean.getOrderStatus() == 4 && wholeInfoListBean.getPayStatusID() == 1) {
				baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_hotel_list_bg);
				baseViewHolder.setTextColor(R.id.tv_order_name, Color.parseColor("#999999"));
				baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
				baseViewHolder.setTextColor(R.id.tv_hotel_name, Color.parseColor("#999999"));
				baseViewHolder.setTextColor(R.id.tv_in_time, Color.parseColor("#999999"));
				baseViewHolder.setTextColor(R.id.tv_out_time, Color.parseColor("#999999"));
				baseViewHolder.setTextColor(R.id.tv_to, Color.parseColor("#999999"));
				baseViewHolder.setTextColor(R.id.tv_price, Color.parseColor("#999999"));

				baseViewHolder.setBackgroundColor(R.id.tv_beyond, Color.parseColor("#CCCCCC"));
				baseViewHolder.setTextColor(R.id.tv_beyond, Color.parseColor("#FFFFFF"));
				baseViewHolder.setBackgroundColor(R.id.tv_other_order, Color.parseColor("#CCCCCC"));
				baseViewHolder.setTextColor(R.id.tv_other_order, Color.parseColor("#FFFFFF"));
			} else {
				baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_hotel_list_default);
				baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#000000"));
				baseViewHolder.setTextColor(R.id.tv_order_name, Color.parseColor("#000000"));
				baseViewHolder.setTextColor(R.id.tv_hotel_name, Color.parseColor("#000000"));
				baseViewHolder.setTextColor(R.id.tv_in_time, Color.parseColor("#333333"));
				baseViewHolder.setTextColor(R.id.tv_out_time, Color.parseColor("#333333"));
				baseViewHolder.setTextColor(R.id.tv_to, Color.parseColor("#333333"));
				baseViewHolder.setTextColor(R.id.tv_price, Color.parseColor("#000000"));

				baseViewHolder.setBackgroundColor(R.id.tv_beyond, Color.parseColor("#fdeeee"));
				baseViewHolder.setTextColor(R.id.tv_beyond, Color.parseColor("#EB5455"));
				baseViewHolder.setBackgroundColor(R.id.tv_other_order, Color.parseColor("#fef4e7"));
				baseViewHolder.setTextColor(R.id.tv_other_order, Color.parseColor("#F79111"));
			}
			//是否超标
			if (wholeInfoListBean.isExceedStandard()) {
				baseViewHolder.setGone(R.id.tv_beyond, true);
			} else {
				baseViewHolder.setGone(R.id.tv_beyond, false);
			}
			if (wholeInfoListBean.getOrderMark() == 1 || wholeInfoListBean.getOrderMark() == 2) {
				baseViewHolder.setGone(R.id.tv_other_order, true);
			} else {
				baseViewHolder.setGone(R.id.tv_other_order, false);
			}

			// The tv_back_order view is hidden for "Prepay" orders and shown for all others.
			if ("Prepay".equals(wholeInfoListBean.getPayTypeID())) {
				baseViewHolder.setGone(R.id.tv_back_order, false);
			} else {
				baseViewHolder.setGone(R.id.tv_back_order, true);
			}

			baseViewHolder.setText(R.id.tv_rooms, wholeInfoListBean.getRoomCount() + "间");
			baseViewHolder.setText(R.id.tv_state, wholeInfoListBean.getShowStatus());
			baseViewHolder.setText(R.id.tv_hotel_name, wholeInfoListBean.getHotelName());
			baseViewHolder.setText(R.id.tv_in_time, DateUtil.getStringByFormat(wholeInfoListBean.getCheckInTime(), "yyyy-MM-dd"));
			baseViewHolder.setText(R.id.tv_out_time, DateUtil.getStringByFormat(wholeInfoListBean.getCheckOutTime(), "yyyy-MM-dd"));
			baseViewHolder.setText(R.id.tv_night, wholeInfoListBean.getNightCount() + "晚");
			baseViewHolder.setText(R.id.tv_product_info, wholeInfoListBean.getRoomCount() + "间");
			baseViewHolder.setText(R.id.tv_product_info, wholeInfoListBean.getRoomTypeName());
			String payAmount = "¥" + CommonUtil.getDecimalDouble(wholeInfoListBean.getOrderAmount());
			String channelName = wholeInfoListBean.getApplyChannelName();
			// For pay mode 3, the text under the price comes from the personal pay type instead of
			// the apply channel name.
			if (wholeInfoListBean.getPayModeID() == 3) {
				channelName = wholeInfoListBean.getPersonalPayType();
			}
			if (StringUtils.isEmpty(channelName)) {
				baseViewHolder.setText(R.id.tv_price, payAmount);
			} else {
				//价格右面那一些文字
				SpannableStringBuilder str = new SpannableStringBuilder(payAmount);
				// "\r\n" puts the channel name on a second line. If the amount text is "¥120.00"
				// (7 characters), characters 0 to 7 get 18sp and the rest gets 12sp in grey.
				str.append("\r\n").append(channelName);
				//设置字体
				str.setSpan(new AbsoluteSizeSpan(SizeConvertUtil.spTopx(HotelOderListFgt.this.getContext(), 18), false), 0, payAmount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				str.setSpan(new AbsoluteSizeSpan(SizeConvertUtil.spTopx(HotelOderListFgt.this.getContext(), 12), false), payAmount.length(), str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				//设置字体颜色
				str.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), payAmount.length(), str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				baseViewHolder.setText(R.id.tv_price, str);
			}

			//状态
			int CancelState = 1;
			int ConfirmState = 3001;
			int AutoCancelState = 3002;
			int ManualCancelState = 3003;
			int AutoRefundState = 3004;

			//给tag赋值，以免在点击事件中错乱
			baseViewHolder.setTag(R.id.tv_one, R.id.click_judge_tag, baseViewHolder.getLayoutPosition())
					.setTag(R.id.tv_two, R.id.click_judge_tag, baseViewHolder.getLayoutPosition())
					.setTag(R.id.tv_three, R.id.click_judge_tag, baseViewHolder.getLayoutPosition())
					.setTag(R.id.tv_four, R.id.click_judge_tag, baseViewHolder.getLayoutPosition());
			// Buttons are re-tagged with the current layout position on every bind, so a recycled
			// view always points to its current row.
			baseViewHolder.setOnClickListener(R.id.tv_one, this)
					.setOnClickListener(R.id.tv_two, this)
					.setOnClickListener(R.id.tv_three, this)
					.setOnClickListener(R.id.tv_four, this);

			// The button bar appears only when the order mark is not 1 and the order matches
			// CancelState or one of the four child states; otherwise the else branch hides it.
			if (wholeInfoListBean.getOrderMark() != 1 && (CancelState == wholeInfoListBean.getOrderStatus()
					|| ConfirmState == wholeInfoListBean.getOrderChildStatus()
					|| AutoCancelState == wholeInfoListBean.getOrderChildStatus()
					|| ManualCancelState == wholeInfoListBean.getOrderChildStatus()
					|| AutoRefundState == wholeInfoListBean.getOrderChildStatus())) {
				baseViewHolder.setGone(R.id.btn_line, true).setGone(R.id.btn_layout, true);
				baseViewHolder.getView(R.id.tv_four).setVisibility(View.VISIBLE);
				// INVISIBLE keeps the hidden buttons' space, so the pay button stays in its place.
				if (CancelState == wholeInfoListBean.getOrderStatus()) {//待支付立即支付
					baseViewHolder.setText(R.id.tv_four, "立即支付");
					baseViewHolder.getView(R.id.tv_one).setVisibility(View.INVISIBLE);
					baseViewHolder.getView(R.id.tv_two).setVisibility(View.INVISIBLE);
					baseViewHolder.getView(R.id.tv_three).setVisibility(View.INVISIBLE);
				} else {
					// tv_four keeps whatever text it last had but is made invisible.
					if (ConfirmState == wholeInfoListBean.getOrderChildStatus()) {//预订成功
						baseViewHolder.getView(R.id.tv_one).setVisibility(View.VISIBLE);
						baseViewHolder.getView(R.id.tv_two).setVisibility(View.VISIBLE);
						baseViewHolder.getView(R.id.tv_three).setVisibility(View.VISIBLE);
						baseViewHolder.getView(R.id.tv_four).setVisibility(View.INVISIBLE);
					} else {//预订失败%AutoCancelState%ManualCancelState%AutoRefundState
						baseViewHolder.setText(R.id.tv_four, "再次预订");
						baseViewHolder.getView(R.id.tv_one).setVisibility(View.VISIBLE);
						baseViewHolder.getView(R.id.tv_two).setVisibility(View.VISIBLE);
						baseViewHolder.getView(R.id.tv_three).setVisibility(View.VISIBLE);
					}
				}
			} else {
				// Hides the separator and the whole button bar for orders with no actions.
				baseViewHolder.setGone(R.id.btn_line, false).setGone(R.id.btn_layout, false);
			}
		}

		@Override
		public void onClick(View v) {
			// The tag is the layout position stored during binding and is used to look up the
			// order in getData().
			int loc = (int) v.getTag(R.id.click_judge_tag);
			HotelOrderListModel.DataBean wholeInfoListBean = getData().get(loc);
			switch (v.getId()) {
				case R.id.tv_one:
					onClickTvOne();
					break;
				case R.id.tv_two:
					onClickTvTwo();
					break;
				case R.id.tv_three:
					onClickTvThree();
					break;
				case R.id.tv_four:
					// This repeats the binding rule: status 1 showed the pay label, so it opens
					// payment; any other status showed the rebook label, so it opens hotel search.
					if (wholeInfoListBean.getOrderStatus() == 1) {//待支付
						onClickTvOther(wholeInfoListBean.getOrderID(), wholeInfoListBean.getPayModeID() + "");
					} else {
						onClickTvFour();
					}
					break;
			}
		}
	}
}
