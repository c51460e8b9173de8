/*
 * Builds and shows a small anchored menu popup from items added fluently, each of which opens an
 * Activity class, runs a callback, or both. Callers add items with addItem, choose an anchor with
 * setDropDownView or setDropUpView, then call show. Each show wraps the same rootView in a new
 * PopupWindow, refreshes the adapter, rebinds the item click handler to that window, and places it
 * below or above the anchor. Selection lives in the item models: the first added item starts
 * selected, only items with a listener move the highlight, and Adapter paints the selected row.
 */
package com.talritix.shanglvwuyou.ui.poputil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.UIUtils;
import com.talritix.shanglvwuyou.R;

import java.util.ArrayList;
import java.util.List;

public class FilterPopUpWindow {
	private Context ctx;
	/**
	 * Read by both the Adapter and the click handlers, so changes show only after
	 * notifyDataSetChanged, which each show calls.
	 */
	private List<MenuListViewItemModel> list = new ArrayList<MenuListViewItemModel>();// 数据列表
	private ListView listView;// 列表
	private Adapter adapter;
	private View rootView;
	/**
	 * At most one of viewDropDown and viewDropUp is non-null, because each setter clears the
	 * other.
	 */
	private View viewDropDown;// 展开指向view
	private View viewDropUp;// 收起指向view
	private LinearLayout container;
	/**
	 * Applied as the container's right margin only when greater than zero.
	 */
	private int marginRight = 0;
	private PopupWindow.OnDismissListener onDismissListener;

	public FilterPopUpWindow(Context ctx) {
		this.ctx = ctx;
		rootView = LayoutInflater.from(ctx).inflate(R.layout.filter_pop_up_layout, null);
		container = (LinearLayout) rootView.findViewById(R.id.container);
		listView = (ListView) rootView.findViewById(R.id.listView);
		adapter = new Adapter();
		listView.setAdapter(adapter);
	}
	/**
	 * Same as the one-argument constructor, but every window created by show gets this dismiss
	 * listener.
	 */
	public FilterPopUpWindow(Context ctx, PopupWindow.OnDismissListener onDismissListener) {
		this.onDismissListener = onDismissListener;
		this.ctx = ctx;
		rootView = LayoutInflater.from(ctx).inflate(R.layout.filter_pop_up_layout, null);
		container = (LinearLayout) rootView.findViewById(R.id.container);
		listView = (ListView) rootView.findViewById(R.id.listView);
		adapter = new Adapter();
		listView.setAdapter(adapter);
	}
	/**
	 * 添加数据
	 * 
	 * @param imgResouse
	 * @param textResouse
	 * @param listener
	 */
	public FilterPopUpWindow addItem(int imgResouse, int textResouse, MenuListViewItemModel.OnSubClickListener listener) {
		MenuListViewItemModel m = new MenuListViewItemModel();
		m.setImage(imgResouse);
		m.setLeftTitle(ctx.getResources().getString(textResouse));
		m.setListener(listener);
		// Only an item added to an empty list starts selected, so after clearFilterData or clear,
		// the next item added becomes selected again.
		if (list.size() == 0) {
			m.setSelected(true);
		}
		list.add(m);
		return this;
	}

	/**
	 * 添加数据
	 * 
	 * @param imgResouse
	 * @param textResouse
	 * @param clz
	 *            点击跳转的ACTIVITY
	 */
	public FilterPopUpWindow addItem(int imgResouse, int textResouse, Class<? extends Activity> clz) {
		// Items built here have no listener, so tapping them starts clz but leaves the highlight
		// where it was.
		MenuListViewItemModel m = new MenuListViewItemModel();
		m.setImage(imgResouse);
		m.setLeftTitle(ctx.getResources().getString(textResouse));
		m.setClz(clz);
		if (list.size() == 0) {
			m.setSelected(true);
		}
		list.add(m);
		return this;
	}

	/**
	 * 添加数据
	 * 
	 * @param textResouse
	 * @param listener
	 */
	public FilterPopUpWindow addItem(int textResouse, MenuListViewItemModel.OnSubClickListener listener) {
		MenuListViewItemModel m = new MenuListViewItemModel();
		m.setLeftTitle(ctx.getResources().getString(textResouse));
		m.setListener(listener);
		if (list.size() == 0) {
			m.setSelected(true);
		}
		list.add(m);
		return this;
	}

	/**
	 * Takes the title as a literal string instead of looking up a string resource.
	 */
	public FilterPopUpWindow addItem(String textResouse, MenuListViewItemModel.OnSubClickListener listener) {
		MenuListViewItemModel m = new MenuListViewItemModel();
		m.setLeftTitle(textResouse);
		m.setListener(listener);
		if (list.size() == 0) {
			m.setSelected(true);
		}
		list.add(m);
		return this;
	}

	/**
	 * 添加数据
	 * 
	 * @param textResouse
	 */
	public FilterPopUpWindow addItem(int textResouse, Class<? extends Activity> clz) {
		MenuListViewItemModel m = new MenuListViewItemModel();
		m.setLeftTitle(ctx.getResources().getString(textResouse));
		m.setClz(clz);
		if (list.size() == 0) {
			m.setSelected(true);
		}
		list.add(m);
		return this;
	}

	/**
	 * Empties the list without notifying the adapter; the next show refreshes it, whereas clear
	 * refreshes at once.
	 */
	public void clearFilterData() {
		list.clear();
	}

	/**
	 * Measures every row with unspecified size constraints and returns the largest measured width
	 * in pixels, or 0 for an empty list. The previous view is passed as convertView, but Adapter
	 * inflates a new row anyway.
	 */
	public int getWidestView(Context context, ListView listView) {
		int maxWidth = 0, width = 0;
		View view = null;
		FrameLayout fakeParent = new FrameLayout(context);
		for (int i = 0, count = listView.getAdapter().getCount(); i < count; i++) {
			view = listView.getAdapter().getView(i, view, fakeParent);
			view.measure(0, 0);
			width = view.getMeasuredWidth();
			if (width > maxWidth)
				maxWidth = width;
		}
		return maxWidth;
	}

	/**
	 * Adds up the measured row heights plus a divider between each pair of rows, then caps the
	 * result at 60% of the screen height. For example, a 2000px screen caps at 1200; five 90px
	 * rows with 1px dividers total 454, below the cap, so WRAP_CONTENT is returned. A null adapter
	 * returns 0.
	 */
	public int getHeight(ListView listView) {
		int maxHeight = (int) (UIUtils.getScreenHeight() * 0.6);
		ListAdapter listAdapter = listView.getAdapter();
		int totalHeight = 0;
		if (listAdapter == null) {
			return 0;
		}
		for (int i = 0; i < listAdapter.getCount(); i++) {
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		totalHeight += listView.getDividerHeight() * (listAdapter.getCount() - 1);
		if (maxHeight <= totalHeight) {
			return maxHeight;
		}
		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	public FilterPopUpWindow setDropDownView(View v) {
		this.viewDropDown = v;
		this.viewDropUp = null;
		return this;
	}

	public FilterPopUpWindow setDropUpView(View v) {
		this.viewDropUp = v;
		this.viewDropDown = null;
		return this;
	}

	@SuppressLint("InflateParams")
	public void show() {
		// Replaces the container's layout params, so a margin set once stays in place on later
		// shows.
		if (marginRight > 0) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 0, marginRight, 0);
			container.setLayoutParams(params);
		}
		// Refreshes rows so items added since the last show appear before the window is built.
		adapter.notifyDataSetChanged();
		// Fixed width of 137dp; height follows content.
		final PopupWindow pw = new PopupWindow(rootView, UIUtils.dpToPx(ctx.getResources(), 137), ViewGroup.LayoutParams.WRAP_CONTENT);
		if (onDismissListener != null) {
			pw.setOnDismissListener(onDismissListener);
		}
		// The listener is replaced on each show, so dismiss always targets the window created by
		// this call.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@ClickJudge
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MenuListViewItemModel mode = list.get(position);
				if (mode.getClz() != null) {
					ctx.startActivity(new Intent(ctx, mode.getClz()));
				}

				// An item with both a class and a listener starts the Activity and also moves the
				// highlight and runs the callback.
				if (mode.getListener() != null) {
					for (int i = 0; i < list.size(); i++) {
						list.get(i).setSelected(false);
					}
					list.get(position).setSelected(true);
					mode.getListener().onClick();
				}

				pw.dismiss();

			}
		});

		pw.setBackgroundDrawable(new ColorDrawable(0x00000000));
		pw.setOutsideTouchable(true);
		pw.setFocusable(true);

		// rootView is reused across shows and a view can have only one parent, so it is detached
		// from the previous window's container first.
		if (rootView.getParent() != null) {
			((ViewGroup) rootView.getParent()).removeAllViews();
		}

		// 3dp in pixels; at density 2 this is 6.
		int adjust = (int) (3 * UIUtils.getDensity());
		// If neither anchor is set, the window is created and updated but never shown.
		if (viewDropDown != null) {
			container.setBackgroundResource(R.drawable.filter_pop_up_bg);

			int[] location = new int[2];
			viewDropDown.getLocationOnScreen(location);

			// Centres the popup's left edge on the anchor's left half and places it just below the
			// anchor. For example, an anchor at (300,100) that is 80 wide and 40 high, at density
			// 2, gives (260,146).
			pw.showAtLocation(viewDropDown, Gravity.NO_GRAVITY, location[0] - viewDropDown.getWidth() / 2, location[1] + viewDropDown.getHeight() + adjust);
		} else if (viewDropUp != null) {
			container.setBackgroundResource(R.drawable.filter_pop_up_bg);

			// Assumes each row is 30dp, matching the fixed height set in getView, to lift the
			// popup above the anchor. For example, 3 items at density 2, with the anchor top at
			// 800 and height 40: 800 − 180 − 40 + 6 = 586.
			int itemHeight = UIUtils.dpToPx(ctx.getResources(), 30);
			int[] location = new int[2];
			viewDropUp.getLocationOnScreen(location);

			pw.showAtLocation(viewDropUp, Gravity.NO_GRAVITY, location[0] - viewDropUp.getWidth() / 2, location[1] - list.size() * itemHeight - viewDropUp.getHeight() + adjust);
		}
		pw.update();
	}

	@SuppressLint("InflateParams")
	public void show(int styleAnimation) {
		if (marginRight > 0) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 0, marginRight, 0);
			container.setLayoutParams(params);
		}
		adapter.notifyDataSetChanged();

		// Unlike show(), the window is sized from the measured rows, and the animation style is
		// set below.
		final PopupWindow pw = new PopupWindow(rootView, getWidestView(ctx, listView), getHeight(listView));
		if (onDismissListener != null) {
			pw.setOnDismissListener(onDismissListener);
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@ClickJudge
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MenuListViewItemModel mode = list.get(position);
				if (mode.getClz() != null) {
					ctx.startActivity(new Intent(ctx, mode.getClz()));
				}

				if (mode.getListener() != null) {
					for (int i = 0; i < list.size(); i++) {
						list.get(i).setSelected(false);
					}
					list.get(position).setSelected(true);
					mode.getListener().onClick();
				}

				pw.dismiss();
			}
		});

		pw.setAnimationStyle(styleAnimation);
		pw.setBackgroundDrawable(new ColorDrawable(0x00000000));
		pw.setOutsideTouchable(true);
		pw.setFocusable(true);

		if (rootView.getParent() != null) {
			((ViewGroup) rootView.getParent()).removeAllViews();
		}

		int adjust = (int) (3 * UIUtils.getDensity());
		if (viewDropDown != null) {
			container.setBackgroundResource(R.drawable.filter_pop_up_bg);

			int[] location = new int[2];
			viewDropDown.getLocationOnScreen(location);

			pw.showAtLocation(viewDropDown, Gravity.NO_GRAVITY, location[0] - viewDropDown.getWidth() / 2, location[1] + viewDropDown.getHeight() + adjust);
		} else if (viewDropUp != null) {
			container.setBackgroundResource(R.drawable.filter_pop_up_bg);

			int itemHeight = UIUtils.dpToPx(ctx.getResources(), 30);
			int[] location = new int[2];
			viewDropUp.getLocationOnScreen(location);

			pw.showAtLocation(viewDropUp, Gravity.NO_GRAVITY, location[0] - viewDropUp.getWidth() / 2, location[1] - list.size() * itemHeight - viewDropUp.getHeight() + adjust);
		}
		pw.update();
	}

	public FilterPopUpWindow setMarginRight(int right) {
		this.marginRight = right;
		return this;
	}

	/**
	 * Empties the items and refreshes the list immediately.
	 */
	public void clear() {
		list.clear();
		adapter.notifyDataSetChanged();
	}

	class Adapter extends BaseAdapter {

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call, with a fixed height of 30dp; the drop-up offset
			// in show relies on that height.
			View view = LayoutInflater.from(ctx).inflate(R.layout.filter_pop_up_item_layout, null);
			ViewHolder viewHolder = new ViewHolder();

			viewHolder.imgView = (ImageView) view.findViewById(R.id.popup_iv);
			viewHolder.textView = (TextView) view.findViewById(R.id.popup_tv);
			viewHolder.root = view.findViewById(R.id.root);

			// An image value of 0 means no icon, and the icon view is removed from layout.
			if (list.get(position).getImage() != 0) {
				viewHolder.imgView.setVisibility(View.VISIBLE);
				viewHolder.imgView.setBackgroundResource(list.get(position).getImage());
			} else {
				viewHolder.imgView.setVisibility(View.GONE);
			}
			// A null title hides the text view entirely.
			if (list.get(position).getLeftTitle() != null) {
				viewHolder.textView.setText(list.get(position).getLeftTitle());
				viewHolder.textView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.textView.setVisibility(View.GONE);
			}

			int itemHeight = UIUtils.dpToPx(ctx.getResources(), 30);
			AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight);
			view.setLayoutParams(param);
			// The selected row gets the highlight background and white text; all other rows get a
			// white background and dark text.
			if (list.get(position).isSelected()) {
				viewHolder.root.setBackgroundColor(Color.parseColor("#003CA0"));
				viewHolder.textView.setTextColor(Color.parseColor("#FFFFFF"));
			} else {
				viewHolder.root.setBackgroundColor(Color.parseColor("#FFFFFF"));
				viewHolder.textView.setTextColor(Color.parseColor("#333333"));
			}
			return view;
		}

		class ViewHolder {
			public ImageView imgView;
			public TextView textView;
			public View root;
		}
	}
}
