/*
 * Mutable holder that pairs one room number with up to two person entries from
 * HotelOrderDetailModel's person list; each setter stores its value as given, so an unfilled
 * instance reads roomNo 0 and both beans null.
 */
package com.talritix.shanglvwuyou.hotel.model;

import com.talritix.shanglvwuyou.hotel.model.response.HotelOrderDetailModel;

public class RoomAllModel {
    private int roomNo;
    /**
     * This ListPersonBean is HotelOrderDetailModel's nested type, not
     * WriteHotelModel.ListPersonBean.
     */
    private HotelOrderDetailModel.DataBean.ListPersonBean mainBean;
    private HotelOrderDetailModel.DataBean.ListPersonBean withBean;

    public int getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(int roomNo) {
        this.roomNo = roomNo;
    }

    public HotelOrderDetailModel.DataBean.ListPersonBean getMainBean() {
        return mainBean;
    }

    public void setMainBean(HotelOrderDetailModel.DataBean.ListPersonBean mainBean) {
        this.mainBean = mainBean;
    }

    public HotelOrderDetailModel.DataBean.ListPersonBean getWithBean() {
        return withBean;
    }

    public void setWithBean(HotelOrderDetailModel.DataBean.ListPersonBean withBean) {
        this.withBean = withBean;
    }
}
