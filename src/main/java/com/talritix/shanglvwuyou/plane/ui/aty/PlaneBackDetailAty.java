/*
 * Shows the detail screen of a flight ticket refund order. onCreate reads the order id and the
 * company flag from the launching intent's extras and asks the presenter for the detail. The
 * presenter answers through three callbacks: loading, success (fills the views) and failure (error
 * state with retry). On success the response is kept in detailModel. The top, contact, reason,
 * failure and fee-popup views all read it, so showDetailPop depends on an earlier successful load.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.aty.QueryImageAty;
import com.talritix.shanglvwuyou.plane.adapter.BackDetailPersonAdapter;
import com.talritix.shanglvwuyou.plane.adapter.BackDetailVoyageAdapter;
import com.talritix.shanglvwuyou.plane.model.response.ResponseBackTicketDetailModel;
import com.talritix.shanglvwuyou.plane.persenter.PlaneBackTicketDetailPersenter;
import com.talritix.shanglvwuyou.plane.view.PlaneBackTicketDetailView;
import com.talritix.shanglvwuyou.ui.util.DialogUtil;
import com.talritix.shanglvwuyou.ui.util.MoneyUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 退票订单详情
 */

public class PlaneBackDetailAty extends MvpActivity<PlaneBackTicketDetailPersenter> implements PlaneBackTicketDetailView {

	/**
	 * Intent extra key for the company-order flag, which onCreate passes to the passenger adapter
	 * through isCompanyOrder; it defaults to false when absent.
	 */
	public static final String KEY_IS_COMPANY = "isCompany";

	@BindView(R.id.multiplestatusview) MultipleStatusView multipleStatusView;
	//订单状态
	@BindView(R.id.tv_state) TextView tvState;
	//订单金额显示
	@BindView(R.id.layout_money) LinearLayout layoutMoney;
	//变更时间
	@BindView(R.id.tv_state_time) TextView tvStateTime;
	//订单编号
	@BindView(R.id.tv_order_number) TextView tvOrderNumber;
	//订单金额
	@BindView(R.id.tv_order_price) TextView tvOrderPrice;
	//退票行程列表
	@BindView(R.id.voyage_list_view) RecyclerView mVoyageListView;
	//退票乘客列表
	@BindView(R.id.person_list_view) RecyclerView mPersonListView;
	//联系人姓名
	@BindView(R.id.tv_name) TextView tvName;
	//联系人电话
	@BindView(R.id.tv_phone) TextView tvPhone;
	//退票原因
	@BindView(R.id.layout_back_reason) LinearLayout layoutBackReason;
	@BindView(R.id.tv_change_reason) TextView tvChangeReason;
	//说明与图片
	@BindView(R.id.layout_return_des_img) LinearLayout layoutReturnDesImg;
	@BindView(R.id.tv_back_des) TextView tvBackDes;
	//图片列表
	@BindView(R.id.layout_img) LinearLayout layoutImg;
	//退票失败原因
	@BindView(R.id.layout_failed_reason) LinearLayout LayoutFailedReason;
	@BindView(R.id.tv_failed_reason) TextView tvFailedReason;

	/**
	 * Both lists are handed to the adapters when they are built. Each successful load clears them,
	 * and the adapters then receive the response's lists through setNewData.
	 */
	private List<ResponseBackTicketDetailModel.DataBean.VoyageListBean> mVoyageList = new ArrayList<>();
	private List<ResponseBackTicketDetailModel.DataBean.PassengerListBean> mPersonList = new ArrayList<>();
	private BackDetailPersonAdapter mPersonAdapter;
	private BackDetailVoyageAdapter mVoyageAdapter;
	/**
	 * Caches the launching intent's extras; it is filled only by the branch in onCreate.
	 */
	private Bundle bundle;
	private PopupWindow mPopupWindow;
	private View detailView;
	/**
	 * Set only by getBackTicketDetailSuc; the init*View helpers and showDetailPop read it without
	 * null checks.
	 */
	private ResponseBackTicketDetailModel detailModel;
	private String orderId;
	private boolean isCompanyOrder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent must carry extras, since bundle is used without a null check; a missing
		// "orderId" key gives a null id.
		if (bundle == null) {
			bundle = getIntent().getExtras();
			orderId = bundle.getString("orderId");
			isCompanyOrder = bundle.getBoolean(KEY_IS_COMPANY, false);
		}
		// The request is sent on every creation; results arrive through getBackTicketDetailFirst,
		// getBackTicketDetailSuc or getBackTicketDetailFail.
		mvpPresenter.requestBackTicketDetail(orderId);
		initReRequest();
	}

	//页面空刷新
	private void initReRequest() {
		// The retry button of the error state re-sends the same orderId, so a failed load can be
		// repeated without leaving the screen.
		multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mvpPresenter.requestBackTicketDetail(orderId);
			}
		});
	}

	@Override
	protected int getContentView() {
		return R.layout.aty_plane_back_detail;
	}

	@Override
	protected void initView() {
		setTitle("退票详情", new View.OnClickListener() {
			@Override
			@ClickJudge
			public void onClick(View v) {
				finish();
			}
		}, "联系客服", new View.OnClickListener() {
			@Override
			@ClickJudge
			public void onClick(View v) {
				callKeFu();
			}
		});
		initVoyageAdapter();
		initPersonAdapter();
	}

	private void initTopView() {
		tvState.setText(detailModel.getData().getOrderInfo().getOrderIdState());
		tvStateTime.setText(detailModel.getData().getOrderInfo().getRefundTimes());
		tvOrderNumber.setText(detailModel.getData().getOrderInfo().getOrderId());
		// The order amount is shown only when the state id is 2; the same test decides whether the
		// passenger adapter shows prices.
		if (detailModel.getData().getOrderInfo().getOrderIdStateID() == 2) {
			layoutMoney.setVisibility(View.VISIBLE);
			tvOrderPrice.setText(MoneyUtil.getDecimalDouble(detailModel.getData().getOrderInfo().getTotalOrderAmount()));
		} else {
			layoutMoney.setVisibility(View.GONE);
		}
	}

	@Override
	protected PlaneBackTicketDetailPersenter createPresenter() {
		return new PlaneBackTicketDetailPersenter(this);
	}

	@Override
	public void getBackTicketDetailFirst() {
		multipleStatusView.showLoading();
	}

	@Override
	public void getBackTicketDetailSuc(ResponseBackTicketDetailModel detailModel) {
		this.detailModel = detailModel;
		// Empties the lists the adapters were built on before new data replaces them.
		mVoyageList.clear();
		mPersonList.clear();
		initTopView();
		initLinkPersonView();
		initBackReasonView();
		initBackFailedView();
		mPersonAdapter.setShowPrice(detailModel.getData().getOrderInfo().getOrderIdStateID() == 2);
		// Passengers are numbered before display, so the adapter can show each one's position.
		mPersonAdapter.setNewData(dealPersonPosition(detailModel.getData().getPassengerList()));
		mVoyageAdapter.setNewData(detailModel.getData().getVoyageList());
		multipleStatusView.showContent();
	}

	/**
	 * Writes a 1-based position into each passenger in place, changing the response's own list;
	 * three passengers get 1, 2 and 3. A null or empty list is returned unchanged.
	 */
	private List<ResponseBackTicketDetailModel.DataBean.PassengerListBean> dealPersonPosition(List<ResponseBackTicketDetailModel.DataBean.PassengerListBean> passengerList) {
		if (passengerList != null && passengerList.size() > 0) {
			for (int i = 0; i < passengerList.size(); i++) {
				passengerList.get(i).setPersonPosition(i + 1);
			}
		}
		return passengerList;
	}

	@Override
	public void getBackTicketDetailFail(String errMsg) {
		// The error message is not shown; the error state's retry button leads back to
		// requestBackTicketDetail.
		multipleStatusView.showError();
	}

	/**
	 * The adapter is created only once, but the layout manager and adapter are set on the list
	 * each time this runs.
	 */
	private void initPersonAdapter() {
		if (mPersonAdapter == null) {
			mPersonAdapter = new BackDetailPersonAdapter(mPersonList,isCompanyOrder);
		}
		mPersonListView.setLayoutManager(new LinearLayoutManager(this));
		mPersonListView.setAdapter(mPersonAdapter);
	}

	private void initVoyageAdapter() {
		if (mVoyageAdapter == null) {
			mVoyageAdapter = new BackDetailVoyageAdapter(mVoyageList);
		}
		mVoyageListView.setLayoutManager(new LinearLayoutManager(this));
		mVoyageListView.setAdapter(mVoyageAdapter);
	}

	private void initLinkPersonView() {
		tvName.setText(detailModel.getData().getLinkPerson().getLinkMan());
		tvPhone.setText(detailModel.getData().getLinkPerson().getLinkTel());
	}

	private void initBackReasonView() {
		// A null or empty refund reason hides the whole reason section.
		if (TextUtils.isEmpty(detailModel.getData().getRefundReason())) {
			layoutBackReason.setVisibility(View.GONE);
		} else {
			layoutBackReason.setVisibility(View.VISIBLE);
			tvChangeReason.setText(detailModel.getData().getRefundReason());
		}

		// The images are added only when refund instructions exist, so images without instructions
		// are never shown.
		if (TextUtils.isEmpty(detailModel.getData().getRefundInstructions())) {
			layoutReturnDesImg.setVisibility(View.GONE);
		} else {
			layoutReturnDesImg.setVisibility(View.VISIBLE);
			tvBackDes.setText(detailModel.getData().getRefundInstructions());
			addImgList(detailModel.getData().getImageInfo());
		}
	}

	private void initBackFailedView() {
		if (TextUtils.isEmpty(detailModel.getData().getRefundFaildReason())) {
			LayoutFailedReason.setVisibility(View.GONE);
		} else {
			LayoutFailedReason.setVisibility(View.VISIBLE);
			tvFailedReason.setText(detailModel.getData().getRefundFaildReason());
		}
	}

	/**
	 * Appends one thumbnail per URL to layoutImg. Tapping one opens QueryImageAty with that
	 * thumbnail's index and the full URL list. The cast requires imageInfo to be an ArrayList at
	 * runtime.
	 */
	private void addImgList(final List<String> imageInfo) {
		if (imageInfo != null && imageInfo.size() > 0) {
			for (int i = 0; i < imageInfo.size(); i++) {
				ImageView iv = addImgView(imageInfo.get(i));
				// A final copy of the loop index, so each listener keeps its own position.
				final int position = i;
				iv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(PlaneBackDetailAty.this, QueryImageAty.class);
						intent.putExtra(QueryImageAty.SELECT_POSITION, position);
						intent.putStringArrayListExtra(QueryImageAty.URLS, (ArrayList<String>) imageInfo);
						startActivity(intent);
					}
				});
				layoutImg.addView(iv);
			}
		}
	}

	/**
	 * Builds a 90dp square thumbnail with an 18dp left margin, scaled by centre-crop. The image is
	 * loaded through GlideUtil; the caller adds the view.
	 */
	private ImageView addImgView(String url) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.width = ScreenUtils.dpToPx(getResources(), 90);
		params.height = ScreenUtils.dpToPx(getResources(), 90);
		params.leftMargin = ScreenUtils.dpToPx(getResources(), 18);
		ImageView iv = new ImageView(this);
		iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		iv.setLayoutParams(params);
		GlideUtil.loadImgHotel(PlaneBackDetailAty.this, url, iv);
		return iv;
	}
	@OnClick({R.id.tv_detail,R.id.iv_upload_des})
	@ClickJudge
	public void onClick(View v) {
		// Both ids are bound to this method. tv_detail opens the fee popup, and iv_upload_des
		// shows the notes on uploading proof.
		if(v.getId()==R.id.tv_detail){
			showDetailPop();
		}else if(v.getId()==R.id.iv_upload_des){
			// LinkedHashMap keeps insertion order, so the four numbered notes appear in the order
			// they are put.
			Map<String, String> map = new LinkedHashMap<>();
			map.put("·1", "乘机人因健康原因申请自愿退票时，需提供二级甲等含以上医院诊断书、诊断记录、医疗机构收费单据等诊疗证明照片。\n");
			map.put("·2", "因航司、机场或天气原因造成航班取消或延误，无需上传凭证。\n");
			map.put("·3", "最多上传3个文件，文件不得超过2M，仅支持jpg/png图片格式。\n");
			map.put("·4", "凭证上传规定最终以航司要求为准。\n");
			DialogUtil.showBlueTitleDialog(this,"上传凭证说明",map);
		}
	}

	private void showDetailPop() {
		// The popup content is built and filled from detailModel only on the first open. Later
		// loads do not change the fee texts already set.
		if (detailView == null) {
			detailView = LayoutInflater.from(this).inflate(R.layout.plane_back_ticket_order_detail_pop_layout, null);
			TextView tvPrice = (TextView) detailView.findViewById(R.id.tv_price);
			TextView tvTicketBackPrice = (TextView) detailView.findViewById(R.id.tv_ticket_back_price);
			TextView tvTicketServicePrice = (TextView) detailView.findViewById(R.id.tv_ticket_service_price);
			TextView tvSendPrice = (TextView) detailView.findViewById(R.id.tv_send_price);
			ImageView ivClose = (ImageView) detailView.findViewById(R.id.iv_close);

			tvPrice.setText(MoneyUtil.getDecimalDouble(detailModel.getData().getChargeInfo().getRefundMoney()));
			// Shows the per-passenger refund fee times the passenger count; for two passengers the
			// text reads "¥:" plus the formatted fee, then "*2".
			tvTicketBackPrice.setText("¥:" + MoneyUtil.getDecimalDouble(detailModel.getData().getChargeInfo().getRefundFee()) + "*" + detailModel.getData().getOrderInfo().getPassengerCount());
			tvTicketServicePrice.setText("¥:" + MoneyUtil.getDecimalDouble(detailModel.getData().getChargeInfo().getServiceFee()) + "*" + detailModel.getData().getOrderInfo().getPassengerCount());
			tvSendPrice.setText("¥:" + MoneyUtil.getDecimalDouble(detailModel.getData().getChargeInfo().getShippingFee()));

			ivClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Closing relies on mPopupWindow, which is created just after this listener is
					// set.
					if (mPopupWindow != null) {
						mPopupWindow.dismiss();
					}
				}
			});
		}

		if (mPopupWindow == null) {
			// A full-screen, focusable window, so it takes input until it is dismissed by the
			// close icon or an outside touch.
			mPopupWindow = new PopupWindow(detailView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
			mPopupWindow.setOutsideTouchable(true);
			mPopupWindow.setFocusable(true);
		}
		// Anchored to the decor view at offset 0,0; with match-parent size it covers the whole
		// window.
		mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
	}
}
