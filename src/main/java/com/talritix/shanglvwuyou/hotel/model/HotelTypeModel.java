/*
 * Subclass of HotelModel.HotelDataBean that adds one boolean, showQuery, with its getter and
 * setter; it is false unless set.
 */
package com.talritix.shanglvwuyou.hotel.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 筛选页的标签项与搜索历史项，在 HotelModel.HotelDataBean 之上多一个 showQuery：
 * 为 true 的历史项回到查询页时显示在搜索框中
 */
@NotProguard
public class HotelTypeModel extends HotelModel.HotelDataBean {

    private boolean showQuery;

    public boolean isShowQuery() {
        return showQuery;
    }

    public void setShowQuery(boolean showQuery) {
        this.showQuery = showQuery;
    }
}
