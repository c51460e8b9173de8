/*
 * Backs a ListView of passengers grouped by sort letter, showing each SortModel's name, ID card,
 * card kind and points card, with a letter header on the first row of each group. Checked state
 * lives in the SortModel objects: a click changes it, records the row position and passes the
 * model to CheckedListener. isMax switches to a mode where only rows that are already checked stay
 * clickable. The edit icon starts EditTakePlanePersonAty for a result, with the row's fields and
 * the airline values from setAirName, so the context must be an Activity.
 */
package com.talritix.shanglvwuyou.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.EditTakePlanePersonAty;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.List;

public class TakePlanePersonAdapter extends BaseAdapter implements SectionIndexer {
	/**
	 * getCount treats null as an empty list, but the other methods index into the list directly.
	 */
	private List<SortModel> list = null;
	private Context mContext;
	private boolean isCitySort;
	private CheckedListener checkedListener;
	private boolean isMax = false;


	public TakePlanePersonAdapter(Context mContext, List<SortModel> list) {
		this.mContext = mContext;
		this.list = list;
	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 *
	 * @param list
	 */
	public void updateListView(List<SortModel> list) {
		// Stores the caller's list itself; positions later recorded in the models refer to this
		// list.
		this.list = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.list == null ? 0 : this.list.size();
	}

	public SortModel getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder viewHolder = null;

		final SortModel mContent = list.get(position);

		// Follows the view-holder pattern: the first inflation looks up the child views once and
		// tags them onto the row for reuse.
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.listitem_add_take_plane_person, null);
			viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_person);
			viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
			viewHolder.tvIdCard = (TextView) view.findViewById(R.id.tv_id_card);
			viewHolder.tvJifenCard = (TextView) view.findViewById(R.id.tv_jifen_card);
			viewHolder.tvJifenCardNumber = (TextView) view.findViewById(R.id.tv_jifen_card_number);
			viewHolder.tvcardKindName = (TextView) view.findViewById(R.id.tv_cardKindName);
			viewHolder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);

			viewHolder.ivEdit = (ImageView) view.findViewById(R.id.iv_edit);
			viewHolder.ly = (LinearLayout) view.findViewById(R.id.ly);

			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// The tick is set from the model on every bind because a recycled row still shows the
		// previous row's state.
		viewHolder.checkBox.setChecked(list.get(position).isChecked());

		final ViewHolder finalViewHolder = viewHolder;
		viewHolder.ivEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext, EditTakePlanePersonAty.class);
				intent.putExtra("position", position);
				intent.putExtra("name", list.get(position).getName());
				intent.putExtra("cardKind", list.get(position).getCardKind());
				intent.putExtra("cardNumber", list.get(position).getIdCard());
				intent.putExtra("cardKindName", list.get(position).getCardKindName());
				// isOne and the two airline names come from setAirName; if it was never called
				// they are false and null.
				intent.putExtra("isOne", isOne);
				intent.putExtra("checkedAirName", list.get(position).getAirName());
				intent.putExtra("oneAirName", oneAirName);
				intent.putExtra("twoAirName", twoAirName);
				((Activity) mContext).startActivityForResult(intent, 1);
			}
		});

		// In normal mode both the checkbox and the whole row toggle the model.
		if (!isMax) {
			viewHolder.checkBox.setClickable(true);
			viewHolder.ly.setClickable(true);
			viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// By the time onClick runs the checkbox has already toggled itself, so its new
					// state is copied into the model.
					list.get(position).setChecked(finalViewHolder.checkBox.isChecked());
					list.get(position).setPosition(position);
					checkedListener.setIsChecked(list.get(position));
				}
			});

			viewHolder.ly.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// A row click flips the model's flag directly; the checkbox shows the new
					// value only after the list is bound again.
					list.get(position).setChecked(!list.get(position).isChecked());
					list.get(position).setPosition(position);
					checkedListener.setIsChecked(list.get(position));
				}
			});
		} else {
			// In max mode unchecked rows become unclickable so no more passengers can be ticked,
			// while checked rows keep their listeners so they can still be unticked.
			if (!finalViewHolder.checkBox.isChecked()) {
				viewHolder.checkBox.setClickable(false);

				viewHolder.ly.setClickable(false);
			} else if (finalViewHolder.checkBox.isChecked()) {
				viewHolder.checkBox.setClickable(true);
				viewHolder.ly.setClickable(true);
				viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						list.get(position).setChecked(finalViewHolder.checkBox.isChecked());
						list.get(position).setPosition(position);
						checkedListener.setIsChecked(list.get(position));
					}
				});

				viewHolder.ly.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Log.i("tag", finalViewHolder.checkBox.isChecked() + "-----最大--onclick----");
						list.get(position).setChecked(!list.get(position).isChecked());
						list.get(position).setPosition(position);
						checkedListener.setIsChecked(list.get(position));
					}
				});
			}
		}
		//根据position获取分类的首字母的char ascii值
		int section = getSectionForPosition(position);

		//如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
		if (position == getPositionForSection(section)) {
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			viewHolder.tvLetter.setText(mContent.getSortLetters());
		} else {
			viewHolder.tvLetter.setVisibility(View.GONE);
		}

		viewHolder.tvTitle.setText(this.list.get(position).getName());
		viewHolder.tvIdCard.setText(list.get(position).getIdCard());
		viewHolder.tvcardKindName.setText(list.get(position).getCardKindName());
		viewHolder.tvJifenCardNumber.setText(list.get(position).getJifenCardNumber());
		// An empty or absent airline name clears the points-card label so a recycled row does not
		// keep an old value.
		if (StrUtil.isEmpty(list.get(position).getAirName())) {
			viewHolder.tvJifenCard.setText("");
		} else {
			viewHolder.tvJifenCard.setText(list.get(position).getAirName());
		}

		return view;

	}

	/**
	 * Airline context set by setAirName and passed unchanged to the edit screen.
	 */
	boolean isOne;
	String oneAirName;
	String twoAirName;

	public void setAirName(String oneAirName, String twoAirName, boolean isOne) {
		this.oneAirName = oneAirName;
		this.twoAirName = twoAirName;
		this.isOne = isOne;
	}


	final static class ViewHolder {
		TextView tvLetter;
		TextView tvTitle;
		TextView tvIdCard;
		TextView tvcardKindName;
		TextView tvJifenCard;
		TextView tvJifenCardNumber;
		CheckBox checkBox;
		ImageView ivEdit;
		LinearLayout ly;
	}

	public void setCheckedListener(CheckedListener checkedListener) {
		this.checkedListener = checkedListener;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns the character code of the first sort letter, so "B" gives 66.
		return list.get(position).getSortLetters().charAt(0);
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public int getPositionForSection(int section) {
		// Linear scan that returns the first row whose upper-cased first letter equals the code,
		// or -1 if none does.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Returns the first non-blank character in upper case when it is A–Z, otherwise "#"; " li"
	 * gives "L" and "张" gives "#".
	 */
	private String getAlpha(String str) {
		String sortStr = str.trim().substring(0, 1).toUpperCase();
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else {
			return "#";
		}
	}

	/**
	 * Replaces the list and the selection mode together so that a single refresh rebinds every row
	 * under the new mode.
	 */
	public void isMax(List<SortModel> list, boolean isMax) {
		this.list = list;
		this.isMax = isMax;
		notifyDataSetChanged();
	}

	public interface CheckedListener {
		void setIsChecked(SortModel sortModel);
	}
}
