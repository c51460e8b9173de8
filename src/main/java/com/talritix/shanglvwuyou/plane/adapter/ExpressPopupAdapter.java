/*
 * Supplies rows for a delivery-method popup list, each showing a method's display text and its
 * fee. It inflates a row only when no recycled view is given, then fills both texts from the list
 * entry at that position.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talritix.basiclib.util.CommonUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;

import java.util.List;

public class ExpressPopupAdapter extends BaseAdapter {
    private List<GetObtainExpressListModel.ObtainExpress> expressList;
    private Context context;

    public ExpressPopupAdapter(List<GetObtainExpressListModel.ObtainExpress> expressList, Context context) {
        this.expressList = expressList;
        this.context = context;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return expressList == null ? 0:expressList.size();
    }

    @Override
    public Object getItem(int position) {
        return expressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pop_item_send_type, parent,false);
        }
        TextView tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        TextView tv_price = (TextView) convertView.findViewById(R.id.tv_price);
        tv_content.setText(expressList.get(position).getFrontDisplay());
        // Only a positive fee is shown, as the getRMB prefix, a space and the fee. A zero or
        // negative fee clears the text so that a recycled row keeps no old price.
        if(expressList.get(position).getExpressFee() > 0)
        tv_price.setText(CommonUtil.getRMB() + " " + expressList.get(position).getExpressFee());
        else
        tv_price.setText("");
        return convertView;
    }
}
