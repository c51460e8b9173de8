/*
 * Pairs a room number string with a selection flag, both set in the constructor and changeable
 * through setters. There is no no-argument constructor, so every instance is created with both
 * values.
 */
package com.talritix.shanglvwuyou.hotel.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class HotelRoomModel {
    private boolean isSelect;
    private String roomNumber;

    public HotelRoomModel(boolean isSelect, String roomNumber) {
        this.isSelect = isSelect;
        this.roomNumber = roomNumber;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }
}
