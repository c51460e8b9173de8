/*
 * Backs a ListView whose rows are one of two bean types, choosing the row layout for each position
 * by the item's runtime type. Travel-application beans fill listitem_approval_travel with the
 * applicant, a status icon, dates and places. Approval-ticket beans fill listitem_approval_ticket
 * with one or two flight legs, the order status, a masked order number, the passengers and the
 * amount. All rows come from the list given to the constructor or to setNewData, which also asks
 * the view to redraw.
 */
package com.talritix.shanglvwuyou.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talritix.basiclib.util.DateUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.global.AppConfig;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.mvp.model.GetTravelJourneyModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * T is unbounded, but getView draws only TmcApplyTbListBean and WholeInfoListBean items; for any
 * other type it returns the convertView it was given.
 */
public class TravelJourneyAdapter<T> extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<T> list;
    private GetApprovalTicketModel model;
    private int flag = 0;

    /**
     * The inflater is created once from this context and reused by every getView call; the list is
     * stored by reference, so later changes to it appear only after notifyDataSetChanged.
     */
    public TravelJourneyAdapter(Context context, List<T> list) {
        this.context = context;
        inflater= LayoutInflater.from(context);
        this.list = list;
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows, so no rows are drawn until a list is supplied.
        return list == null ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Dispatch is on the runtime type of the item at this position, so one list may mix travel
        // applications and tickets, each with its own layout and holder.
        if (list.get(position) instanceof GetTravelJourneyModel.TmcApplyTbListBean) {
            GetTravelJourneyModel.TmcApplyTbListBean tmcApplyTbListBean = (GetTravelJourneyModel.TmcApplyTbListBean) list.get(position);
            ViewHoder viewHolder = null;
            if (viewHolder == null) {
                viewHolder = new ViewHoder();
                convertView = inflater.inflate(R.layout.listitem_approval_travel,parent,false);
                viewHolder.ivState = (ImageView) convertView.findViewById(R.id.iv_state);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.tvStartTime = (TextView) convertView.findViewById(R.id.tv_start_time);
                viewHolder.tvEndTime = (TextView) convertView.findViewById(R.id.tv_end_time);
                viewHolder.tvStartLocation = (TextView) convertView.findViewById(R.id.tv_start_location);
                viewHolder.tvEndLocation = (TextView) convertView.findViewById(R.id.tv_end_location);
                viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.relayout);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHoder) convertView.getTag();
            }

            // Status codes 0 to 3 each pick a different mipmap icon; any other value sets none,
            // leaving whatever the inflated layout shows.
            if (tmcApplyTbListBean.getStatus() == 0) {
                viewHolder.ivState.setImageResource(R.mipmap.daishen);
            } else if (tmcApplyTbListBean.getStatus() == 1) {
                viewHolder.ivState.setImageResource(R.mipmap.chexiao);
            } else if (tmcApplyTbListBean.getStatus() == 2) {
                viewHolder.ivState.setImageResource(R.mipmap.tongguo);
            } else if (tmcApplyTbListBean.getStatus() == 3) {
                viewHolder.ivState.setImageResource(R.mipmap.bohui);
            }

            viewHolder.tvName.setText(tmcApplyTbListBean.getApplyPersonName());

            viewHolder.tvEndLocation
                    .setText(tmcApplyTbListBean.getTripArrive());
            Log.i("tag",position+"-----position------");
            // Begin and end times both go through DateUtil.getMD, the same formatter the ticket
            // rows use for their date fields.
            viewHolder.tvEndTime.setText(DateUtil.getMD(tmcApplyTbListBean
                    .getTripEndTime()));

            viewHolder.tvStartTime.setText(DateUtil.getMD(tmcApplyTbListBean
                    .getTripBeginTime()));

            viewHolder.tvStartLocation.setText(tmcApplyTbListBean
                    .getTripDeparture());

        } else if (list.get(position) instanceof GetApprovalTicketModel.WholeInfoListBean){
            GetApprovalTicketModel.WholeInfoListBean wholeInfoListBean = (GetApprovalTicketModel.WholeInfoListBean) list.get(position);
            TicketViewHolder holder = null;
            if (holder == null) {
                holder = new TicketViewHolder();
                convertView = inflater.inflate(R.layout.listitem_approval_ticket, parent, false);
                holder.lyTwoContent = (LinearLayout) convertView.findViewById(R.id.ly_two_top);
                holder.lyTwoTop = (LinearLayout) convertView.findViewById(R.id.ly_two_content);
                holder.tvState = (TextView) convertView.findViewById(R.id.tv_state);
                holder.tvHint = (TextView) convertView.findViewById(R.id.tv_hint);
                holder.tvPeople = (TextView) convertView.findViewById(R.id.tv_people);
                holder.tvTotal = (TextView) convertView.findViewById(R.id.tv_total_people);
                holder.tvOrderNumber = (TextView) convertView.findViewById(R.id.tv_order_number);
                holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);

                holder.tvOneAirlines = (TextView) convertView.findViewById(R.id.tv_one_airlines);
                holder.tvOneStartDate = (TextView) convertView.findViewById(R.id.tv_one_start_date);
                holder.tvOneStartTime = (TextView) convertView.findViewById(R.id.tv_one_start_time);
                holder.tvOneStartAirport = (TextView) convertView.findViewById(R.id.tv_one_start_airport);

                holder.tvOneEndAirport = (TextView) convertView.findViewById(R.id.tv_one_end_airport);
                holder.tvOneEndDate = (TextView) convertView.findViewById(R.id.tv_one_end_date);
                holder.tvOneEndTime = (TextView) convertView.findViewById(R.id.tv_one_end_time);

                holder.ivTwo = (ImageView) convertView.findViewById(R.id.iv_two);
                holder.iv = (ImageView) convertView.findViewById(R.id.iv);
                holder.tvTwoAirlines = (TextView) convertView.findViewById(R.id.tv_two_airlines);
                holder.tvTwoStartDate = (TextView) convertView.findViewById(R.id.tv_two_start_date);
                holder.tvTwoStartTime = (TextView) convertView.findViewById(R.id.tv_two_start_time);
                holder.tvTwoStartAirport = (TextView) convertView.findViewById(R.id.tv_two_start_airport);
                holder.tvTwoEndAirport = (TextView) convertView.findViewById(R.id.tv_two_end_airport);
                holder.tvTwoEndDate = (TextView) convertView.findViewById(R.id.tv_two_end_date);
                holder.tvTwoEndTime = (TextView) convertView.findViewById(R.id.tv_two_end_time);
                convertView.setTag(holder);
            }
            else {
                holder = (TicketViewHolder) convertView.getTag();
            }
            wholeInfoListBean.getOrderInfo().getOrderStatus();
            // The first voyage is read without a size check, so an empty voyage list throws
            // IndexOutOfBoundsException here; the first-leg rows are filled for every ticket.
            GetApprovalTicketModel.WholeInfoListBean.VoyageListBean listOne =
                    wholeInfoListBean.getVoyageList().get(0);
            holder.tvOneStartTime.setText(DateUtil.getHM(listOne.getTakeOffTime()));
            holder.tvOneEndTime.setText(DateUtil.getHM(listOne.getArriveTime()));
            holder.tvOneStartDate.setText(DateUtil.getMD(listOne.getTakeOffTime()));
            holder.tvOneEndDate.setText(DateUtil.getMD(listOne.getArriveTime()));

            // Airport and terminal are joined with no separator, and the airline line likewise
            // concatenates name, code and flight number directly.
            holder.tvOneStartAirport.setText(listOne.getFromAirport()+listOne.getTerminal());
            holder.tvOneEndAirport.setText(listOne.getToAirPort()+listOne.getArriveTerminal());
            holder.tvOneAirlines.setText(listOne.getAirName()+listOne.getAirCode()+listOne.getFlightNo());


            AppConfig.picasso(context);
            Picasso.with(context).load("http://"+listOne.getAirLogo()).config(Bitmap.Config.ARGB_8888).into(holder.iv);
            // Exactly one voyage gives the one-way label and hides both second-leg containers; two
            // or more give the round-trip label and fill the second leg from index 1, and voyages
            // past index 1 are not shown.
            if (wholeInfoListBean.getVoyageList().size() == 1) {
                holder.tvHint.setText("(单程)");
                holder.lyTwoContent.setVisibility(View.GONE);
                holder.lyTwoTop.setVisibility(View.GONE);
            } else {
                GetApprovalTicketModel.WholeInfoListBean.VoyageListBean listTwo =
                        wholeInfoListBean.getVoyageList().get(1);
                holder.tvHint.setText("(往返)");
                holder.lyTwoContent.setVisibility(View.VISIBLE);
                holder.lyTwoTop.setVisibility(View.VISIBLE);

                holder.tvTwoStartTime.setText(DateUtil.getHM(listTwo.getTakeOffTime()));
                holder.tvTwoEndTime.setText(DateUtil.getHM(listTwo.getArriveTime()));
                holder.tvTwoStartDate.setText(DateUtil.getMD(listTwo.getTakeOffTime()));
                holder.tvTwoEndDate.setText(DateUtil.getMD(listTwo.getArriveTime()));

                holder.tvTwoStartAirport.setText(listTwo.getFromAirport()+listTwo.getTerminal());
                holder.tvTwoEndAirport.setText(listTwo.getToAirPort()+listTwo.getArriveTerminal());
                holder.tvTwoAirlines.setText(listTwo.getAirName()+listTwo.getAirCode()+listTwo.getFlightNo());

                AppConfig.picasso(context);
                Picasso.with(context).load("http://"+listTwo.getAirLogo()).config(Bitmap.Config.ARGB_8888).into(holder.ivTwo);
            }
            holder.tvState.setText(wholeInfoListBean.getOrderInfo().getOrderStatusName());
            // Masks the ID as its first ten characters, three asterisks and its last three, e.g.
            // the 16-character ABCDEFGHIJ123456 becomes ABCDEFGHIJ***456; an ID shorter than ten
            // characters makes substring throw, and for 10 to 12 characters the head and tail
            // overlap.
            int length = wholeInfoListBean.getOrderInfo().getOrderID().length();
            String orderNumber =wholeInfoListBean.getOrderInfo().getOrderID();
            holder.tvOrderNumber.setText(orderNumber.substring(0,10)+"***"+orderNumber.substring(length-3,length));
            // The count is concatenated with a unit character, e.g. 2 becomes 2人.
            holder.tvTotal.setText(wholeInfoListBean.getOrderInfo().getPassengerCount()+"人");
            String people = wholeInfoListBean.getOrderInfo().getPassengers();
            // replaceAll takes a regex, so the pipe is escaped to match literally; every pipe
            // between passenger names becomes 、, e.g. A|B|C becomes A、B、C.
            String peopleStr= people.replaceAll("\\|","、");
            holder.tvPeople.setText(peopleStr);

            // Concatenating with "" hands setText a String whatever the amount's numeric type; an
            // int passed directly would select the resource-ID overload.
            holder.tvPrice.setText(""+wholeInfoListBean.getOrderInfo().getOrderAmount());
        }
        return convertView;

    }

    /**
     * Swaps the backing list reference and calls notifyDataSetChanged so the view queries getCount
     * again and redraws; passing null empties the list.
     */
    public void setNewData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }



    /**
     * Holds the travel-row views looked up after inflation and stored as the row's tag.
     */
    class ViewHoder {
        RelativeLayout relativeLayout;
        ImageView ivState;
        TextView tvName;
        TextView tvStartTime;
        TextView tvEndTime;
        TextView tvStartLocation;
        TextView tvEndLocation;
    }

    /**
     * Holds the ticket-row views: the One fields belong to the first leg, the Two fields and ivTwo
     * to the second, and iv shows the first leg's airline logo.
     */
    class TicketViewHolder {
        TextView tvOrderNumber;
        TextView tvState;
        TextView tvPeople;
        TextView tvTotal;
        TextView tvPrice;
        LinearLayout lyTwoTop;
        LinearLayout lyTwoContent;
        TextView tvHint;

        TextView tvOneAirlines;
        TextView tvOneStartDate;
        TextView tvOneStartTime;
        TextView tvOneStartAirport;

        TextView tvTwoAirlines;
        TextView tvTwoStartDate;
        TextView tvTwoStartTime;
        TextView tvTwoStartAirport;

        TextView tvOneEndAirport;
        TextView tvOneEndDate;
        TextView tvOneEndTime;

        TextView tvTwoEndAirport;
        TextView tvTwoEndDate;
        TextView tvTwoEndTime;
        ImageView ivTwo;
        ImageView iv;
    }

}
