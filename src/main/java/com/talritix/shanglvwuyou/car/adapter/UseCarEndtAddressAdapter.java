/*
 * Binds map search results (PoiItem) to listitem_use_car_end_address rows, showing each result's
 * title and snippet. It hides a row that lacks any of title, snippet or coordinates.
 */
package com.talritix.shanglvwuyou.car.adapter;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;

import java.util.List;

public class UseCarEndtAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public UseCarEndtAddressAdapter( List<PoiItem> data) {
        super(R.layout.listitem_use_car_end_address, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PoiItem info) {
        // A result is hidden when its title or snippet is empty or it has no LatLonPoint. GONE
        // also removes the row's space in the list.
        if(StrUtil.isEmpty(info.getTitle())
                ||StrUtil.isEmpty(info.getSnippet())||info.getLatLonPoint()==null){
            baseViewHolder.getView(R.id.ly).setVisibility(View.GONE);
        }else {
            // Visibility is reset on every bind because rows are reused. Without this, a row
            // hidden for an earlier incomplete item would stay hidden.
            baseViewHolder.getView(R.id.ly).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_street,info.getTitle());
            baseViewHolder.setText(R.id.tv_address, info.getSnippet());
        }
    }
}
