/*
 * Feeds a list of PopuModel rows into a list widget. Each row shows a name, an optional tip taken
 * from the last name, and a check icon when the entry is checked. Row views are recycled through a
 * holder kept under a keyed tag, so every visual state is set again on each bind. Taps reach the
 * OnPopItemClickListener by position, except on rows with an empty name and, when payType is 2, on
 * the row at position 1, which is also drawn dimmed.
 */
package com.talritix.basiclib.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talritix.basiclib.R;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.common.FilterPopuwindow;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.util.StrUtil;

import java.util.List;

public class PopuAdpater extends BaseAdapter {

	private LayoutInflater inflater;
	private List<PopuModel> list;
	private int layoutResourceId;
	private OnPopItemClickListener onPopItemClickListener;
	private FilterPopuwindow popuwindow;
	/**
	 * Only the value 2 has an effect: it dims and blocks position 1. setPayType does not refresh
	 * the list, so a new value shows only on the next bind.
	 */
	private int payType;


	public PopuAdpater(Context context, List<PopuModel> list,
	                   int layoutResourceId, FilterPopuwindow popuwindow) {
		this.inflater = LayoutInflater.from(context);
		this.list = list;
		this.layoutResourceId = layoutResourceId;
		this.popuwindow = popuwindow;
	}

	public void setPayType(int payType){
		this.payType = payType;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public PopuModel getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(layoutResourceId, null);
			viewHolder.tvContent = (TextView) convertView
					.findViewById(R.id.tv_content);
			viewHolder.tvTip = (TextView) convertView
					.findViewById(R.id.tv_tip);
			viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv);
			viewHolder.ly = (RelativeLayout)convertView.findViewById(R.id.ly);
			// The holder is stored and read back under this same id key, so both calls must stay
			// in step.
			convertView.setTag(R.id.click_judge_tag, viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
		}

		// Alpha and clickability are reset in the other branches because a recycled row that was
		// dimmed for position 1 would otherwise stay dim at its new position.
		if(position == 1){
			if(payType == 2){
				convertView.setAlpha(0.3f);
				convertView.setClickable(false);
			}else{
				convertView.setAlpha(1f);
				convertView.setClickable(true);
			}
		}else{
			convertView.setAlpha(1f);
			convertView.setClickable(true);
		}

		if(StrUtil.isEmpty(list.get(position).getLastName())){
			viewHolder.tvTip.setVisibility(View.GONE);
		}else{
			viewHolder.tvTip.setVisibility(View.VISIBLE);
			viewHolder.tvTip.setText(list.get(position).getLastName());
		}

		convertView.setOnClickListener(new View.OnClickListener() {

			@ClickJudge
			@Override
			public void onClick(View v) {
				// setOnClickListener makes the row clickable again, undoing setClickable(false)
				// above, so this check is what ignores taps on empty-name rows and on the dimmed
				// row.
				if (!StrUtil.isEmpty(list.get(position).getName()) && !(position == 1 && payType == 2))
					onPopItemClickListener.onPopItemClickListener(position);

			}
		});
		viewHolder.tvContent.setText(list.get(position).getName());
		// The icon changes only for rows with a non-empty name; other rows keep whatever image the
		// view already held.
		if (list.get(position).isChecked()) {
			if (!StrUtil.isEmpty(list.get(position).getName()))
				viewHolder.iv.setImageResource(R.mipmap.pay_selected);
		} else {
			if (!StrUtil.isEmpty(list.get(position).getName()))
				viewHolder.iv.setImageDrawable(null);
		}
		return convertView;
	}

	class ViewHolder {
		TextView tvContent;
		TextView tvTip;
		ImageView iv;
		RelativeLayout ly;
	}

	public void upAdapterData(List<PopuModel> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public interface OnPopItemClickListener {

		void onPopItemClickListener(int pos);
	}

	public void setOnPopItemClickListener(OnPopItemClickListener onPopItemClickListener) {
		this.onPopItemClickListener = onPopItemClickListener;
	}

	public interface FilterListener {
		void getName(PopuModel popuModel);
	}


}
