/*
 * Pairs a room name with its image entries, using the same ImageBean type that MyHotelImgAdapter
 * binds. The list can therefore be passed to that adapter as it is.
 */
package com.talritix.shanglvwuyou.hotel.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailModel;

import java.util.List;

@NotProguard
public class HotelGuestroomModel {
    private String roomName;
    private List<HotelDetailModel.DataBean.HotelInfoBean.PicBean.AppearanceBean.ImageBean> roomList;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this model.
     */
    public List<HotelDetailModel.DataBean.HotelInfoBean.PicBean.AppearanceBean.ImageBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<HotelDetailModel.DataBean.HotelInfoBean.PicBean.AppearanceBean.ImageBean> roomList) {
        this.roomList = roomList;
    }
}
