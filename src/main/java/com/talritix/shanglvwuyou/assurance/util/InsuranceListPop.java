/*
 * Lets the user pick one insurance product, or a header row that declines that product type, from
 * a popup that fills the screen. The chosen item is recorded on the shared beans through
 * setSelect, so the caller can read it from its own list once the popup is dismissed. Every choice
 * first calls setSelectFalse and then marks a single bean, so at most one bean is selected. The
 * header's check icon starts from isSelectHeader, and clicks toggle it against the rows. Tapping
 * the background area also dismisses the popup.
 */
package com.talritix.shanglvwuyou.assurance.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talritix.basiclib.custumview.MaxListView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.InsuranceModel;

import java.util.List;

public class InsuranceListPop extends PopupWindow {
    private Context context;
    private PopAdapter adapter;
    private List<InsuranceModel.DataBean.InsurProListBean> dataList;

    private TextView insurance_name;
    private RelativeLayout dont;
    private ImageView donIv;
    private boolean isSelectHeader;


    private View view;

    /**
     * dataList is the caller's own list, and selections are written into it. isSelectHeader sets
     * whether the decline row's check icon is visible at first.
     */
    public InsuranceListPop(List<InsuranceModel.DataBean.InsurProListBean> dataList, Context context,boolean isSelectHeader) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        this.isSelectHeader = isSelectHeader;

        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        //设置动画
        this.setAnimationStyle(R.style.popwin_anim_style);

        view = LayoutInflater.from(context).inflate(R.layout.p_window, null);
        setContentView(view);
        // ly_bg is the backdrop around the list, and a tap on it closes the popup without changing
        // any selection.
        LinearLayout ly_bg = (LinearLayout) view.findViewById(R.id.ly_bg);
        ly_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The popup is as tall as the screen, so the backdrop covers it and can catch taps, while
        // the list inside it gets half the screen height below.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(ScreenUtils.getScreenWidth(context));
        adapter = new PopAdapter(dataList);
        MaxListView recyclerView = (MaxListView) view.findViewById(R.id.lv_pop);
        // The header is added before setAdapter, as ListView needs on older Android versions.
        recyclerView.addHeaderView(initHeader());

        recyclerView.setViewHeight(ScreenUtils.getScreenHeight(context) / 2);
        recyclerView.setAdapter(adapter);
    }

    private View initHeader() {
        View view = LayoutInflater.from(context).inflate(R.layout.insuranc_header, null);

        insurance_name = (TextView) view.findViewById(R.id.insurance_name);
        dont = (RelativeLayout) view.findViewById(R.id.relative_dont_buy);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        donIv = (ImageView) view.findViewById(R.id.iv_checked);
        // Both header labels take the first item's product type name, and the decline row adds a
        // "not needed" prefix to it. A null or empty list leaves the layout's default text in
        // place.
        if (dataList != null && dataList.size() > 0){
            insurance_name.setText(dataList.get(0).getProductTypeName());
            tv_name.setText("不需要"+dataList.get(0).getProductTypeName());
        }

        donIv.setVisibility(isSelectHeader ? View.VISIBLE:View.GONE);

        // Choosing decline clears every product's selection and shows the header check, so no
        // product stays selected.
        dont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectFalse();
                donIv.setVisibility(View.VISIBLE);
                dismiss();
            }
        });
        return view;
    }

    class PopAdapter extends BaseAdapter {
        private List<InsuranceModel.DataBean.InsurProListBean> dataList;

        public PopAdapter(List<InsuranceModel.DataBean.InsurProListBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList == null ? 0:dataList.size();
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
            // A new row is inflated on every call and convertView is never used, so each row gets
            // a fresh click listener bound to its own bean.
            final InsuranceModel.DataBean.InsurProListBean data = dataList.get(position);
            View view = LayoutInflater.from(context).inflate(R.layout.item_home, null);
            TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
            // The label is the type name, two spaces, CommonUtil's currency symbol, the face price
            // as formatted by getDecimalDouble, then "/份".
            tv_price.setText(data.getProductTypeName()+"  "+ CommonUtil.getRMB()+CommonUtil.getDecimalDouble(data.getInsurFacePrice())+"/份");
            TextView tv_coverage = (TextView) view.findViewById(R.id.tv_coverage);
            tv_coverage.setText("保额:"+data.getInsurCoverage());

            final ImageView iv = (ImageView) view.findViewById(R.id.iv_insurance_selected);
            // A row tap clears all selections, marks only this bean and hides the header check, so
            // the header and the list never both show as chosen.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectFalse();
                    data.setSelect(true);
                    donIv.setVisibility(View.GONE);
                    dismiss();
                }
            });
            iv.setVisibility(data.isSelect() ? View.VISIBLE:View.GONE);
            return view;
        }
    }



    /**
     * 清除之前所有选项
     */
    private void setSelectFalse(){
        // Every bean is reset, which keeps the single-selection rule before a new item is marked.
        if (dataList != null && dataList.size() > 0){
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setSelect(false);
            }
        }
    }



}
