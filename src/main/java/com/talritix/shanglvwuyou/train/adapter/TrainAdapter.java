/*
 * Binds each train search result into a list row, with a greyed, not-bookable look for result
 * codes "2" and "4" and a normal look for every other code. For codes "2" and "4" a status line is
 * shown in place of the seat grid; otherwise an inner BaseAdapter fills the grid with one cell per
 * seat class. Station icons come from getDrawId. The "+N" day badge comes from getStayDuration,
 * which compares the departure date given to setNewData with each train's arrival date, so
 * setNewData(data, trainDate) must have supplied a date before rows are bound.
 */
package com.talritix.shanglvwuyou.train.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.train.model.response.TrainQueryModel;

import java.util.List;

public class TrainAdapter extends BaseQuickAdapter<TrainQueryModel.DataBean.TrainsBean, BaseViewHolder> {
    /**
     * Used to load drawables and colours and to inflate the seat cells.
     */
    private Context context;
    /**
     * 出发时间
     */
    private String trainDate;


    public TrainAdapter(Context context, List<TrainQueryModel.DataBean.TrainsBean> data) {
        super(R.layout.listitem_train, data);
        this.context = context;
    }

    /**
     * Replaces the list and stores the departure date in one call; every later convert reads that
     * date through getStayDuration, where a null date makes the replace call throw.
     */
    public void setNewData(List<TrainQueryModel.DataBean.TrainsBean> data, String trainDate) {
        super.setNewData(data);
        this.trainDate = trainDate;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TrainQueryModel.DataBean.TrainsBean item) {
        // Pale yellow when the item is flagged as clicked, white otherwise; set on every bind
        // because rows are recycled and would otherwise keep another item's colour.
        baseViewHolder.setBackgroundColor(R.id.root, Color.parseColor(item.isOnClicked() ? "#FFFFF3" : "#FFFFFF"));
        // Kept as views because their left compound drawables are set directly further down.
        TextView tvStartStation = baseViewHolder.getView(R.id.tv_start_station);
        TextView tvEndStation = baseViewHolder.getView(R.id.tv_end_station);
        // Both unavailable codes share the greyed styling below; only the status text differs
        // between them.
        if ("2".equals(item.getCode()) || "4".equals(item.getCode())) {
            // Code "2" is the pre-sale case: any sale flag other than "3" builds "将于<time>开售！",
            // and flag "3" builds "暂售至<time>", each with the time in red.
            if ("2".equals(item.getCode())) {
                //预售
                if (!"3".equals(item.getSaleFlag())) {
                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
                    String leftStr = "将于";
                    String dateTime = item.getSaleDateTime();
                    String rightStr = "开售！";
                    // The whole text is built first so that each span range can be found with
                    // indexOf on the finished string. For example, with a sale time of "08:00" the
                    // text is "将于08:00开售！": grey covers 0–2, red covers the time at 2–7, and grey
                    // covers 7–10.
                    spannableBuilder.append(leftStr);
                    if (dateTime != null) {
                        spannableBuilder.append(dateTime);
                    }
                    spannableBuilder.append(rightStr);
                    String sign = spannableBuilder.toString();
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                    spannableBuilder.setSpan(foregroundColorSpan, sign.indexOf(leftStr), sign.indexOf(leftStr) + leftStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    // A null sale time is left out of the text, so only the two grey spans are
                    // applied.
                    if (dateTime != null) {
                        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#e65253"));
                        spannableBuilder.setSpan(foregroundColorSpan2, sign.indexOf(dateTime), sign.indexOf(dateTime) + dateTime.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }

                    ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#333333"));
                    spannableBuilder.setSpan(foregroundColorSpan3, sign.indexOf(rightStr), sign.indexOf(rightStr) + rightStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    baseViewHolder.setText(R.id.tv_state, spannableBuilder);
                } else {
                    // Same pattern with a single prefix: for a time of "08:00" the text is
                    // "暂售至08:00", with grey over 0–3 and red over 3–8.
                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
                    String saleTips = "暂售至";
                    String dateTime = item.getSaleDateTime();
                    spannableBuilder.append(saleTips);
                    if (dateTime != null) {
                        spannableBuilder.append(dateTime);
                    }
                    String sign = spannableBuilder.toString();
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                    spannableBuilder.setSpan(foregroundColorSpan, sign.indexOf(saleTips), sign.indexOf(saleTips) + saleTips.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    if (dateTime != null) {
                        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#e65253"));
                        spannableBuilder.setSpan(foregroundColorSpan2, sign.indexOf(dateTime), sign.indexOf(dateTime) + dateTime.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }

                    baseViewHolder.setText(R.id.tv_state, spannableBuilder);
                }

            } else if ("4".equals(item.getCode())) {
                baseViewHolder.setText(R.id.tv_state, "暂无余票");
            }
            // This branch shows the status line and hides the seat grid; the bookable branch sets
            // both flags the opposite way.
            baseViewHolder.setGone(R.id.tv_state, true);
            baseViewHolder.setGone(R.id.grid_view, false);
            // Times, prices and station names all take the same pale blue-grey to mark the train
            // as unavailable.
            baseViewHolder.setTextColor(R.id.tv_start_time, Color.parseColor("#bbc9e8"));
            baseViewHolder.setTextColor(R.id.tv_end_time, Color.parseColor("#bbc9e8"));
            baseViewHolder.setTextColor(R.id.tv_low_price, Color.parseColor("#bbc9e8"));
            baseViewHolder.setTextColor(R.id.tv_low_price_right, Color.parseColor("#bbc9e8"));
            baseViewHolder.setTextColor(R.id.tv_low_price_left, Color.parseColor("#bbc9e8"));
            baseViewHolder.setTextColor(R.id.tv_start_station, Color.parseColor("#bbc9e8"));
            baseViewHolder.setTextColor(R.id.tv_end_station, Color.parseColor("#bbc9e8"));
            // This branch asks for the disabled icon set. passType 1 gives the middle icon, 2 the
            // end icon, and anything else the start icon.
            int drawableIdLeft = getDrawId(item.getFromPassType(), true);
            int drawableIdRight = getDrawId(item.getToPassType(), true);

            // Passing null for the other three sides clears any top, right or bottom drawable a
            // recycled row may still hold.
            tvStartStation.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawableRes(drawableIdLeft, context), null, null, null);
            tvEndStation.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawableRes(drawableIdRight, context), null, null, null);

        } else {
            // Bookable trains: status line hidden, seat grid shown, normal text colours, prices in
            // the orange button colour, and the enabled icon set.
            baseViewHolder.setGone(R.id.tv_state, false);
            baseViewHolder.setGone(R.id.grid_view, true);
            baseViewHolder.setTextColor(R.id.tv_start_time, Color.parseColor("#1b86f7"));
            baseViewHolder.setTextColor(R.id.tv_end_time, Color.parseColor("#111111"));
            baseViewHolder.setTextColor(R.id.tv_start_station, Color.parseColor("#222222"));
            baseViewHolder.setTextColor(R.id.tv_end_station, Color.parseColor("#222222"));
            baseViewHolder.setTextColor(R.id.tv_low_price, ResourceUtils.getColorResource(R.color.color_orange_btn, context));
            baseViewHolder.setTextColor(R.id.tv_low_price_right, ResourceUtils.getColorResource(R.color.color_orange_btn, context));
            baseViewHolder.setTextColor(R.id.tv_low_price_left, ResourceUtils.getColorResource(R.color.color_orange_btn, context));
            int drawableIdLeft = getDrawId(item.getFromPassType(), false);
            int drawableIdRight = getDrawId(item.getToPassType(), false);

            tvStartStation.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawableRes(drawableIdLeft, context), null, null, null);
            tvEndStation.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawableRes(drawableIdRight, context), null, null, null);

            // A fresh seat adapter is built on every bind, so the grid always mirrors this item's
            // seat list; that list must not be null, because getCount reads its size.
            MyAdapter myAdapter = new MyAdapter(item.getSeats());
            GridView gridView = baseViewHolder.getView(R.id.grid_view);
            gridView.setAdapter(myAdapter);
        }
        // Fields common to both styles are set last. getRunTimeSpan must hold an integer string,
        // since Integer.parseInt throws on anything else, and the lowest price goes through
        // CommonUtil.getOneDouble before it becomes text.
        baseViewHolder.setText(R.id.tv_train_number, item.getTrainNo())
                .setText(R.id.tv_sum_time, DateUtil.minuteToThree(Integer.parseInt(item.getRunTimeSpan())))
                .setText(R.id.tv_start_station, item.getFromStation())
                .setText(R.id.tv_end_station, item.getToStation())
                .setText(R.id.tv_start_time, item.getFromTime())
                .setText(R.id.tv_end_time, item.getToTime())
                .setText(R.id.tv_low_price, CommonUtil.getOneDouble(item.getLowerPrice()) + "");

        // The badge reads "+N", where N is the day offset returned by getStayDuration, only when
        // that offset is non-zero and the code is not "2". INVISIBLE rather than GONE keeps the
        // badge's space in the row.
        if (getStayDuration(trainDate, item.getArriveDate()) != 0 && !"2".equals(item.getCode())) {
            baseViewHolder.getView(R.id.tv_day).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_day, "+" + getStayDuration(trainDate, item.getArriveDate()));
        } else
            baseViewHolder.getView(R.id.tv_day).setVisibility(View.INVISIBLE);
    }


    /**
     * Feeds the seat grid of a bookable row, one cell per seat, reusing recycled cells through a
     * ViewHolder kept in a view tag.
     */
    private class MyAdapter extends BaseAdapter {


        private List<TrainQueryModel.DataBean.TrainsBean.SeatsBean> dataList;

        public MyAdapter(List<TrainQueryModel.DataBean.TrainsBean.SeatsBean> dataList) {
            this.dataList = dataList;

        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public TrainQueryModel.DataBean.TrainsBean.SeatsBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewholder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.train_list_item_layout, null);
                viewholder = new ViewHolder();
                viewholder.tvName = convertView.findViewById(R.id.tv_name);
                // The holder is stored under the R.id.click_judge_tag key rather than the plain
                // tag, and it is read back with the same key when a cell is reused.
                convertView.setTag(R.id.click_judge_tag, viewholder);
            } else {
                viewholder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }

            TrainQueryModel.DataBean.TrainsBean.SeatsBean seatsBean = dataList.get(position);

            // Seat counts arrive as display strings. "0张" or "无" become "无票" in a semi-transparent
            // grey, because the eight-digit colour is read as ARGB with alpha 0x66; "99张" becomes
            // "有票"; any other count is shown as given, e.g. "<seat name>:12张".
            if ("0张".equals(seatsBean.getSeatNum()) || "无".equals(seatsBean.getSeatNum())) {
                viewholder.tvName.setText(seatsBean.getSeatName() + ":" + "无票");
                viewholder.tvName.setTextColor(Color.parseColor("#66666666"));
            } else if ("99张".equals(seatsBean.getSeatNum())) {
                viewholder.tvName.setText(seatsBean.getSeatName() + ":" + "有票");
                viewholder.tvName.setTextColor(Color.parseColor("#666666"));
            } else {
                viewholder.tvName.setText(seatsBean.getSeatName() + ":" + seatsBean.getSeatNum());
                viewholder.tvName.setTextColor(Color.parseColor("#666666"));
            }

            // Alignment depends on position % 4: a remainder of 0 aligns the text left, 3 aligns
            // it right, and 1 or 2 centres it. For example, position 5 gives 1 and is centred, and
            // position 7 gives 3 and is right-aligned.
            if ((position % 4) == 0) {
                viewholder.tvName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            } else if ((position % 4) == 3) {
                viewholder.tvName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else {
                viewholder.tvName.setGravity(Gravity.CENTER);
            }

            return convertView;
        }
    }

    /**
     * Caches the single text view of a seat cell so getView skips findViewById when a cell is
     * reused.
     */
    private class ViewHolder {
        TextView tvName;
    }


    /**
     * Returns a mipmap id: prohibit true selects the disable icons and false the enable icons,
     * with the same passType mapping in both sets. For example, passType 2 with prohibit false
     * gives icon_train_end_enable, and passType 0 with prohibit true gives
     * icon_train_start_disable.
     */
    private int getDrawId(int passType, boolean prohibit) {
        int drawableID;
        if (prohibit) {
            drawableID = R.mipmap.icon_train_start_disable;
            if (passType == 1) {
                drawableID = R.mipmap.icon_train_middle_disable;

            } else if (passType == 2) {
                drawableID = R.mipmap.icon_train_end_disable;
            }
        } else {
            drawableID = R.mipmap.icon_train_start_enable;
            if (passType == 1) {
                drawableID = R.mipmap.icon_train_middle_enable;
            } else if (passType == 2) {
                drawableID = R.mipmap.icon_train_end_enable;
            }
        }
        return drawableID;
    }


    /**
     * Turns both date strings into timestamps: it swaps the "T" separator for a space, parses with
     * the pattern yyyy-MM-dd HH:mm:ss, and reads DateUtil's string result as a long. It then asks
     * DateUtil.getOffectDay for the day offset, arrival time first. Neither argument may be null,
     * since replace is called on both.
     */
    private int getStayDuration(String trainDate, String trainDate2) {
        //出发
        long timeOne = Long.parseLong(DateUtil.date2TimeStamp(trainDate.replace("T", " "), "yyyy-MM-dd HH:mm:ss"));
        //到达
        long timeTwo = Long.parseLong(DateUtil.date2TimeStamp(trainDate2.replace("T", " "), "yyyy-MM-dd HH:mm:ss"));

        return DateUtil.getOffectDay(timeTwo, timeOne);
    }
}
