/*
 * Builds the content view of a travel-standard popup. It inflates a fixed layout, sets a title
 * chosen by the business-line code, and fills a vertical list with the content entries of the data
 * item whose type equals that code. A status line reports whether that item has any entries.
 */
package com.talritix.shanglvwuyou.common.beyond.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talritix.basiclib.util.ListUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.beyond.aty.MyStandardActivity;
import com.talritix.shanglvwuyou.main.model.response.TravelModel;

import java.util.ArrayList;

public class MyStandardPopHelper{

    public static ViewGroup getPopView(Context context, int busiline, TravelModel data){

        ViewGroup contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.travel_standard_layout, null);
        // With null data the freshly inflated layout is returned as is, with no title, list
        // adapter or status text set.
        if(data == null ){
            return contentView;
        }
        TextView tv1 = (TextView) contentView.findViewById(R.id.tv_1);
        TextView tvtitle = (TextView) contentView.findViewById(R.id.tv_title);
        tvtitle.setText(getTitle(busiline));
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);

        MyStandardActivity.MyAdapter adapter = new MyStandardActivity.MyAdapter(new ArrayList<TravelModel.DataBean.ContentListBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        if(data.getData()!=null){
            // The loop never breaks, so if several items share the requested type, the last one
            // decides the list contents and the status text. If no item matches, the list stays
            // empty and tv1 keeps whatever text the layout gives it.
            for (TravelModel.DataBean datum : data.getData()) {
                if(busiline == datum.getType()){
                    adapter.setNewData(datum.getContentList());
                    // An item that matches but has an empty or null content list is reported as
                    // not enabled.
                    if(!ListUtils.isEmpty(datum.getContentList())){
                        tv1.setText("已开启标准预订");
                    }else{
                        tv1.setText("未开启标准预订");
                    }
                }
            }
        }else{
            tv1.setText("未开启标准预订");
        }
        return contentView;
    }

    /**
     * getTitle matches 1, 2 and 3 as literals and 5 through STANDARD_BUSILINE_CAR. Code 4, or any
     * other value, gets the generic title.
     */
    public static final int STANDARD_BUSILINE_PLANE = 1;//飞机
    public static final int STANDARD_BUSILINE_TRAIN = 2;//火车
    public static final int STANDARD_BUSILINE_HOTEL = 3;//酒店
    public static final int STANDARD_BUSILINE_CAR = 5;//用车

    private static String getTitle(int busiline){
        switch (busiline){
            case 1:
                return "国内机票预订差旅标准";
            case 2:
                return "火车票预订差旅标准";
            case 3:
                return "国内酒店预订差旅标准";
            case STANDARD_BUSILINE_CAR:
                return "用车差旅标准";
            default:
                return "差旅标准";
        }
    }


}
