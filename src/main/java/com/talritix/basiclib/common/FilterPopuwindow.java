package com.talritix.basiclib.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.basiclib.R;
import com.talritix.basiclib.common.adapter.PopuAdpater;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏的选择弹窗：标题加PopuModel列表，点击某行回调OnPopItemClickListener，点击背景关闭
 */
public class FilterPopuwindow extends PopupWindow {

    private View parent;
    private PopuAdpater adapter;

    public FilterPopuwindow(Context context, int itemLayoutResourceId, String title,
                            PopuAdpater.OnPopItemClickListener onPopItemClickListener) {
        super(context);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        setContentView(LayoutInflater.from(context).inflate(R.layout.basic_filter_popu, null));

        parent = getContentView().findViewById(R.id.basic_filter_parent);
        ((TextView) getContentView().findViewById(R.id.basic_filter_title)).setText(title);
        getContentView().findViewById(R.id.basic_filter_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDismiss();
            }
        });
        ListView listView = (ListView) getContentView().findViewById(R.id.basic_filter_list);
        adapter = new PopuAdpater(context, new ArrayList<PopuModel>(), itemLayoutResourceId, this);
        adapter.setOnPopItemClickListener(onPopItemClickListener);
        listView.setAdapter(adapter);
    }

    /**
     * 设置列表数据
     */
    public void updata(List<PopuModel> list) {
        adapter.upAdapterData(list);
    }

    /**
     * 设置列表数据并只选中第position项
     */
    public void updata(List<PopuModel> list, int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(i == position);
        }
        adapter.upAdapterData(list);
    }

    /**
     * 设置列表数据并只选中名称为name的项
     */
    public void updata(List<PopuModel> list, String name) {
        for (PopuModel model : list) {
            model.setChecked(model.getName() != null && model.getName().equals(name));
        }
        adapter.upAdapterData(list);
    }

    /**
     * 支付方式为2时第二项不可选
     */
    public void setPayType(int payType) {
        adapter.setPayType(payType);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAtLocation(View parentView, int gravity, int x, int y) {
        super.showAtLocation(parentView, gravity, x, y);
        // 弹出动画结束后再加半透明背景
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.setBackgroundColor(0x50000000);
            }
        }, 450);
    }

    /**
     * 先去掉半透明背景，60ms后关闭
     */
    public void newDismiss() {
        parent.setBackgroundColor(Color.TRANSPARENT);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FilterPopuwindow.this.dismiss();
            }
        }, 60);
    }
}
