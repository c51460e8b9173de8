/*
 * Mutable per-room record holding a head count, a room number, two contact names and two
 * PersonModel.TravelManListBean entries; each accessor only reads or writes its own field, so an
 * unfilled instance reads 0 for the ints and null for the rest.
 */
package com.talritix.shanglvwuyou.hotel.model;

import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;

public class RoomModel {
    private int totalPerson;
    private int roomNo;//当前间，第几间
    /**
     * The two name fields are stored apart from mainBean and withBean, and nothing here keeps a
     * name in step with its bean, so code that replaces a bean must set the matching name itself.
     */
    private String mainContactName;
    private String withContactName;
    private PersonModel.TravelManListBean mainBean;
    private PersonModel.TravelManListBean withBean;

    public int getTotalPerson() {
        return totalPerson;
    }

    public void setTotalPerson(int totalPerson) {
        this.totalPerson = totalPerson;
    }

    public int getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(int roomNo) {
        this.roomNo = roomNo;
    }

    public String getMainContactName() {
        return mainContactName;
    }

    public void setMainContactName(String mainContactName) {
        this.mainContactName = mainContactName;
    }

    public String getWithContactName() {
        return withContactName;
    }

    public void setWithContactName(String withContactName) {
        this.withContactName = withContactName;
    }

    public PersonModel.TravelManListBean getMainBean() {
        return mainBean;
    }

    public void setMainBean(PersonModel.TravelManListBean mainBean) {
        this.mainBean = mainBean;
    }

    public PersonModel.TravelManListBean getWithBean() {
        return withBean;
    }

    public void setWithBean(PersonModel.TravelManListBean withBean) {
        this.withBean = withBean;
    }
}
