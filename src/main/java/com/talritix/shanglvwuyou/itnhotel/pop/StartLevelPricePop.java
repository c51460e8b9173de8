/*
 * A drop-down filter popup for star level and price: one grid toggles star-level entries, a second
 * grid holds price presets, and a range seekbar picks a price band in steps of 50. Each model
 * carries two flags: showChecked for edits in the open popup and checked for the confirmed choice.
 * setCheckedToShowChecked copies confirmed into pending, and the confirm button copies pending
 * back before passing the list, price text and cursor indices to the callBack. Seekbar moves and
 * preset taps both end in setUiToTextView, which rewrites the price label and re-marks the preset
 * whose text matches it. Opening and closing restyle the caller's tvContent, ivContent and bg, and
 * setCall must be done before confirm is tapped because the callback is invoked without a check.
 */
package com.talritix.shanglvwuyou.itnhotel.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.model.StartLevelPriceModel;
import com.talritix.shanglvwuyou.ui.custumview.RangeSeekbar;

import java.util.ArrayList;
import java.util.List;

public class StartLevelPricePop extends PopupWindow implements View.OnClickListener {

	private GridView mGridView;
	private GridView mGridView2;
	/**
	 * Star-level entries; the code treats the last element as the 不限 entry, leaving it out of the
	 * counts in MyAdapter and dismiss.
	 */
	private List<StartLevelPriceModel> list;
	/**
	 * Price presets, tied to the seekbar only by comparing each getStartLevel() with the price
	 * label text.
	 */
	private List<StartLevelPriceModel> priceList;
	private MyAdapter adapter;
	private MyAdapter2 adapter2;
	private Context context;
	/**
	 * Seekbar cursor indices, each step worth 50; index 21 stands for no upper bound, so 0 and 21
	 * together mean no price filter.
	 */
	private int startIndex;
	private int endIndex;
	private TextView tvPrice;
	private RangeSeekbar seekbar;
	private TextView hotelTvRest;
	private TextView hotelTvSure;
	private TextView tvContent;
	private ImageView ivContent;
	private View view;
	private View bg;

	private callBack call;

	/**
	 * initUI must run before setCheckedToShowChecked, which uses the seekbar and adapter that
	 * initUI creates.
	 */
	public StartLevelPricePop(Context context, List<StartLevelPriceModel> list, List<StartLevelPriceModel> priceList, int startIndex, int endIndex, TextView tvContent, ImageView ivContent, View bg) {
		super(context);
		this.setFocusable(true);
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		this.setBackgroundDrawable(new ColorDrawable());
		this.context = context;
		this.list = list;
		this.priceList = priceList;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.tvContent = tvContent;
		this.ivContent = ivContent;
		this.bg = bg;
		view = LayoutInflater.from(context).inflate(R.layout.start_price_pop, null);
		this.setContentView(view);
		initUI();
		setCheckedToShowChecked(list, startIndex, endIndex);
	}


	//将选中的数据同步到显示的数据源上,并将startIndex,endIndex同步到显示的数据上
	public void setCheckedToShowChecked(List<StartLevelPriceModel> list, int startIndex, int endIndex) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).isChecked()) {
				list.get(i).setShowChecked(true);
			} else {
				list.get(i).setShowChecked(false);
			}
		}
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		seekbar.setLeftSelection(startIndex);
		seekbar.setRightSelection(endIndex);
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/* 将显示的数据同步到选中状态上 */
	private void setShowCheckToChecked() {
		// Runs only on confirm, so anything toggled and then dismissed without confirming is never
		// committed.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).isShowChecked()) {
				list.get(i).setChecked(true);
			} else {
				list.get(i).setChecked(false);
			}
		}
	}

	private void initUI() {
		adapter = new MyAdapter(context, list);
		adapter2 = new MyAdapter2(context, priceList);
		mGridView = (GridView) view.findViewById(R.id.mGridView);
		mGridView2 = (GridView) view.findViewById(R.id.mGridView2);
		mGridView.setAdapter(adapter);
		mGridView2.setAdapter(adapter2);
		seekbar = (RangeSeekbar) view.findViewById(R.id.seekbar);
		seekbar.setLeftSelection(startIndex);
		seekbar.setRightSelection(endIndex);
		hotelTvRest = (TextView) view.findViewById(R.id.hotel_tv_rest);
		hotelTvSure = (TextView) view.findViewById(R.id.hotel_tv_sure);
		hotelTvRest.setOnClickListener(this);
		hotelTvSure.setOnClickListener(this);
		tvPrice = (TextView) view.findViewById(R.id.tv_price);
		// Sets the label once for the initial indices; later updates come from the cursor listener
		// below.
		setUiToTextView();
		seekbar.setOnCursorChangeListener(new RangeSeekbar.OnCursorChangeListener() {
			@Override
			public void onLeftCursorChanged(int location, String textMark) {
				// Only these listener callbacks and setCheckedToShowChecked write startIndex and
				// endIndex.
				startIndex = location;
				setUiToTextView();
			}

			@Override
			public void onRightCursorChanged(int location, String textMark) {
				endIndex = location;
				setUiToTextView();
			}
		});
	}

	private void setUiToTextView() {
		// Example: start 0, end 8 gives the getRMB() prefix plus 400 and 以下; start 4, end 7 gives
		// the prefix plus 200-350; start 0, end 21 gives 不限. Indices outside 0..21 match no branch
		// and leave the label unchanged.
		if (startIndex == 0 && endIndex < 21) {
			tvPrice.setText(CommonUtil.getRMB() + endIndex * 50 + "以下");
		} else if (startIndex > 0 && endIndex < 21) {
			tvPrice.setText(CommonUtil.getRMB() + startIndex * 50 + "-" + endIndex * 50);
		} else if (startIndex == 0 && endIndex == 21) {
			tvPrice.setText("不限");
		} else if (startIndex > 0 && endIndex == 21) {
			tvPrice.setText(CommonUtil.getRMB() + startIndex * 50 + "以上");
		}

		// Each preset whose text equals the new label is marked, so a dragged range that equals a
		// preset lights it up and any other range clears them all.
		for (int i = 0; i < priceList.size(); i++) {
			priceList.get(i).setShowChecked(false);
			if (tvPrice.getText().toString().equals(priceList.get(i).getStartLevel())) {
				priceList.get(i).setShowChecked(true);
			}
		}
		adapter2.notifyDataSetChanged();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Reset changes only pending state: 不限 alone among star levels, no preset, full cursor
			// range. Nothing is committed until confirm.
			case R.id.hotel_tv_rest:
				for (int i = 0; i < list.size(); i++) {
					list.get(i).setShowChecked(false);
					if ("不限".equals(list.get(i).getStartLevel())) {
						list.get(i).setShowChecked(true);
					}
				}
				for (int i = 0; i < priceList.size(); i++) {
					priceList.get(i).setShowChecked(false);
				}
				seekbar.setLeftSelection(0);
				seekbar.setRightSelection(21);
				tvPrice.setText("不限");
				adapter.notifyDataSetChanged();
				adapter2.notifyDataSetChanged();
				break;
			case R.id.hotel_tv_sure:
				// Commits pending flags, then reports the same list instance given to the
				// constructor along with the label and the seekbar's own cursor indices.
				setShowCheckToChecked();
				call.call(list, tvPrice.getText().toString(), seekbar.getLeftCursorIndex(), seekbar.getRightCursorIndex());
				dismiss();
				break;
		}
	}

	@Override
	public void dismiss() {
		// Without tvContent and ivContent, neither restyling nor hiding bg happens.
		if (tvContent != null && ivContent != null) {
			// A narrowed price range or any confirmed star level other than the last entry turns
			// the trigger blue. Star levels are read from the committed checked flag, while the
			// cursors reflect the live seekbar even if not confirmed.
			if (seekbar.getLeftCursorIndex() != 0) {
				tvContent.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
				ivContent.setImageResource(R.mipmap.hotel_list_jiantou_down_blue);
			}
			if (seekbar.getRightCursorIndex() != 21) {
				tvContent.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
				ivContent.setImageResource(R.mipmap.hotel_list_jiantou_down_blue);
			}
			for (int i = 0; i < list.size() - 1; i++) {
				if (list.get(i).isChecked()) {
					tvContent.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
					ivContent.setImageResource(R.mipmap.hotel_list_jiantou_down_blue);
					break;
				}
			}

			boolean isSelect = false;
			// Only when the range is full and no star level before the last is confirmed does the
			// trigger go back to black with the plain arrow.
			if (seekbar.getLeftCursorIndex() == 0 && seekbar.getRightCursorIndex() == 21) {
				for (int i = 0; i < list.size() - 1; i++) {
					if (list.get(i).isChecked()) {
						isSelect = true;
						break;
					}
				}
				if (isSelect == false) {
					tvContent.setTextColor(ResourceUtils.getColorResource(R.color.black1, context));
					ivContent.setImageResource(R.mipmap.hotel_list_jiantou_down);
				}
			}
			bg.setVisibility(View.GONE);
		}
		super.dismiss();
	}

	@Override
	public void showAsDropDown(View anchor) {
		// Marks the trigger as open with the up arrow and shows the bg overlay before the popup
		// itself appears.
		tvContent.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, context));
		ivContent.setImageResource(R.mipmap.hotel_list_jiantou_up);
		bg.setVisibility(View.VISIBLE);
		super.showAsDropDown(anchor);
	}


	/**
	 * Single-select grid of price presets; tapping one moves the seekbar to that preset's band.
	 */
	class MyAdapter2 extends BaseAdapter {

		private Context context;
		private List<StartLevelPriceModel> priceList;

		private MyAdapter2(Context context, List<StartLevelPriceModel> priceList) {
			this.priceList = priceList;
			this.context = context;
		}

		@Override
		public int getCount() {
			return priceList.size();
		}

		@Override
		public StartLevelPriceModel getItem(int position) {
			return priceList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}


		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final StartLevelPriceModel model = priceList.get(position);
			View view = LayoutInflater.from(context).inflate(R.layout.start_price_item, null);
			CheckBox cbFliter = (CheckBox) view.findViewById(R.id.tv_filter);
			cbFliter.setText(model.getStartLevel());
			// The mark is shown through the selected state, not the CheckBox's checked state.
			cbFliter.setSelected(model.isShowChecked());
			cbFliter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping an already pending preset does nothing, so a second tap cannot clear
					// it.
					if (model.isShowChecked() == false) {
						for (int i = 0; i < priceList.size(); i++) {
							priceList.get(i).setShowChecked(false);
						}
						model.setShowChecked(true);
						// Ids 1 to 5 map to index bands 0-4, 4-7, 7-10, 10-15 and 15-20; for
						// example id 2 gives 4 and 7, labelled 200-350. Any other id takes the
						// else branch.
						if (model.getId() < 6 ) {
							switch (model.getId()) {
								case 1:
									// When both current cursors lie above the target band the
									// right cursor is moved first; otherwise the left one is.
									if (startIndex > 0 && endIndex > 4 ) {//两个区间有一个区间跨越到下一个范围
										seekbar.setRightSelection(4);
										seekbar.setLeftSelection(0);
									} else {
										seekbar.setLeftSelection(0);
										seekbar.setRightSelection(4);
									}
									break;
								case 2:
									if (startIndex > 4 && endIndex > 7 ) {//两个区间有一个区间跨越到下一个范围
										seekbar.setRightSelection(7);
										seekbar.setLeftSelection(4);
									} else {
										seekbar.setLeftSelection(4);
										seekbar.setRightSelection(7);
									}
									break;
								case 3:
									if (startIndex > 7 && endIndex > 10 ) {//两个区间有一个区间跨越到下一个范围
										seekbar.setRightSelection(10);
										seekbar.setLeftSelection(7);
									} else {
										seekbar.setLeftSelection(7);
										seekbar.setRightSelection(10);
									}
									break;
								case 4:
									if (startIndex > 10 && endIndex > 15 ) {//两个区间有一个区间跨越到下一个范围
										seekbar.setRightSelection(15);
										seekbar.setLeftSelection(10);
									} else {
										seekbar.setLeftSelection(10);
										seekbar.setRightSelection(15);
									}
									break;
								case 5:
									if (startIndex > 15 && endIndex == 21 ) {//两个区间有一个区间跨越到下一个范围
										seekbar.setRightSelection(20);
										seekbar.setLeftSelection(15);
									} else {
										seekbar.setLeftSelection(15);
										seekbar.setRightSelection(20);
									}
									break;
							}
							// setUiToTextView builds the label from startIndex and endIndex as
							// last written by the cursor listener.
							setUiToTextView();
						} else {
							// Other ids select 20 to 21, that is 1000 (20 * 50) and above, and set
							// the label directly instead of through setUiToTextView.
							seekbar.setRightSelection(21);
							seekbar.setLeftSelection(20);
							tvPrice.setText(CommonUtil.getRMB() + "1000以上");
							// The tapped preset is cleared again here, and only presets whose text
							// equals the label stay marked.
							for (int i = 0; i < priceList.size(); i++) {
								priceList.get(i).setShowChecked(false);
								if (tvPrice.getText().toString().equals(priceList.get(i).getStartLevel())) {
									priceList.get(i).setShowChecked(true);
								}
							}
							adapter2.notifyDataSetChanged();
						}
						notifyDataSetChanged();
					}
				}
			});
			return view;
		}

	}


	/**
	 * Multi-select grid of star levels in which 不限 excludes the others.
	 */
	class MyAdapter extends BaseAdapter {

		private Context context;
		private List<StartLevelPriceModel> list;

		private MyAdapter(Context context, List<StartLevelPriceModel> list) {
			this.list = list;
			this.context = context;
		}

		@Override
		public int getCount() {
			if (list == null) {
				return 0;
			}
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}


		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final StartLevelPriceModel model = list.get(position);
			View view = LayoutInflater.from(context).inflate(R.layout.start_price_item, null);
			CheckBox cbFliter = (CheckBox) view.findViewById(R.id.tv_filter);
			cbFliter.setText(model.getStartLevel());
			cbFliter.setSelected(model.isShowChecked());
			cbFliter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping 不限 makes it the only pending entry; tapping it while already pending
					// keeps it pending.
					if ("不限".equals(model.getStartLevel())) {
						for (int i = 0; i < list.size(); i++) {
							list.get(i).setShowChecked(false);
							if ("不限".equals(list.get(i).getStartLevel())) {
								list.get(i).setShowChecked(true);
							}
						}
					} else {
						if (model.isShowChecked() == true) {
							model.setShowChecked(false);
						} else {
							model.setShowChecked(true);
							// Selecting a specific level clears the last entry, relying on it
							// being 不限.
							list.get(list.size() - 1).setShowChecked(false);
						}
						List<StartLevelPriceModel> tempList = new ArrayList<>();
						for (int i = 0; i < list.size() - 1; i++) {
							if (list.get(i).isShowChecked()) {
								tempList.add(list.get(i));
							}
						}
						// When five entries before the last are pending, the selection collapses
						// back to 不限 alone; deselecting the only specific level leaves nothing
						// pending at all.
						if (tempList.size() == 5) {
							for (int i = 0; i < list.size(); i++) {
								list.get(i).setShowChecked(false);
								if ("不限".equals(list.get(i).getStartLevel())) {
									list.get(i).setShowChecked(true);
								}
							}
						}
					}
					notifyDataSetChanged();
				}
			});

			return view;
		}

	}

	/**
	 * Receives the committed star-level list, the price label text and the two cursor indices on
	 * confirm.
	 */
	public interface callBack {
		void call(List<StartLevelPriceModel> list, String price, int startIndex, int endIndex);
	}

	public callBack getCall() {
		return call;
	}

	public void setCall(callBack call) {
		this.call = call;
	}
}
