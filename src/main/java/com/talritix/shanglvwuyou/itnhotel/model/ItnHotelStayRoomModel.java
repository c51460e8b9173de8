/*
 * Holds the occupancy data of the hotel order form: trip-wide adult and child totals, plus a list
 * of rooms. Each room carries its own occupant list and running counts of adults and children. The
 * five-argument setPeopleNumber assigns a new occupant its number, title and type from the room's
 * counts and returns updated counts, which the caller copies onto the room. Slot 1 is the main
 * occupant. Later slots are filled with adults until the adult total is reached, then with
 * children.
 */
package com.talritix.shanglvwuyou.itnhotel.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.ItnWriteHotelOrderAty;

import java.util.List;

/**
 * 用于酒店填写信息时 住宿房间 信息
 */
@NotProguard
public class ItnHotelStayRoomModel {

    /**
     * 总成人数目
     */
    private int totalPeopleNumber;

    /**
     * 总儿童数目
     */
    private int totalChildNumber;

    /**
     * Null until setStayRoom is called.
     */
    private List<StayRoomBean> stayRoom;

    public int getTotalPeopleNumber() {
        return totalPeopleNumber;
    }

    public void setTotalPeopleNumber(int totalPeopleNumber) {
        this.totalPeopleNumber = totalPeopleNumber;
    }

    public int getTotalChildNumber() {
        return totalChildNumber;
    }

    public void setTotalChildNumber(int totalChildNumber) {
        this.totalChildNumber = totalChildNumber;
    }

    public List<StayRoomBean> getStayRoom() {
        return stayRoom;
    }

    public void setStayRoom(List<StayRoomBean> stayRoom) {
        this.stayRoom = stayRoom;
    }

    /**
     * One room on the form. currAdultCount and currChildCount are not derived from
     * stayPeopleBeanList. They change only through their setters, so callers must keep them in
     * step with the list.
     */
    @NotProguard
    public static class StayRoomBean {

        //每个房间当前有多少成人
        private int currAdultCount;

        //每个房间当前有多少儿童
        private int currChildCount;

        //客房号
        private int roomNumber;

        //客房头部标题，例如：客房1，客房2
        private String roomTitle;

        //多人入住列表
        private List<StayPeopleBean> stayPeopleBeanList;

        public int getCurrAdultCount() {
            return currAdultCount;
        }

        public void setCurrAdultCount(int currAdultCount) {
            this.currAdultCount = currAdultCount;
        }

        public int getCurrChildCount() {
            return currChildCount;
        }

        public void setCurrChildCount(int currChildCount) {
            this.currChildCount = currChildCount;
        }

        public int getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(int roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public List<StayPeopleBean> getStayPeopleBeanList() {
            return stayPeopleBeanList;
        }

        public void setStayPeopleBeanList(List<StayPeopleBean> stayPeopleBeanList) {
            this.stayPeopleBeanList = stayPeopleBeanList;
        }

        /**
         * One occupant slot in a room. Its currAdultCount and currChildCount are not live room
         * totals. They are the room's counts after this occupant was counted, set by
         * setPeopleNumber for the caller to read back.
         */
        @NotProguard
        public static class StayPeopleBean {
            //每个房间当前有多少成人
            private int currAdultCount;
            //每个房间当前有多少儿童
            private int currChildCount;
            //当前成员序号
            private int peopleNumber;
            //当前成员头部标题，例如：其他入住人
            private String peopleTitle;

            //当前成员人员类型，成人，儿童，主人
            private int personType;

            private String peopleFirstName;
            private String peopleLastName;

            public int getCurrAdultCount() {
                return currAdultCount;
            }

            public void setCurrAdultCount(int currAdultCount) {
                this.currAdultCount = currAdultCount;
            }

            public int getCurrChildCount() {
                return currChildCount;
            }

            public void setCurrChildCount(int currChildCount) {
                this.currChildCount = currChildCount;
            }

            public int getPeopleNumber() {
                return peopleNumber;
            }

            /**
             * Sets only the number and leaves title, type and counts unchanged, unlike the
             * five-argument overload.
             */
            public void setPeopleNumber(int peopleNumber) {
                this.peopleNumber = peopleNumber;
            }
            /**
             * Stores the slot number and the room's counts, then picks a title and type and adds
             * one to the count of the chosen type. Example: totals of 2 adults and 1 child with
             * room counts 1 and 0. Slot 2 becomes an adult with counts 2 and 0. Slot 3 then fails
             * the adult test and becomes a child with counts 2 and 1.
             */
            public void setPeopleNumber(int peopleNumber,int totalPeopleNum,int totalChildNum,int currAdultCount,int currChildCount) {
                this.peopleNumber = peopleNumber;
                this.currAdultCount = currAdultCount;
                this.currChildCount = currChildCount;
                // Slot 1 is always the main occupant whatever the counts, and its counts are
                // stored as passed.
                if(peopleNumber==1){
                    peopleTitle = "主入住人";
                    personType = ItnWriteHotelOrderAty.TYPE_MAIN;
                }else{
                    // Adults are filled before children.
                    if(currAdultCount<totalPeopleNum){
                        peopleTitle = "其他入住人";
                        personType = ItnWriteHotelOrderAty.TYPE_ADULT;
                        this.currAdultCount = currAdultCount + 1;
                    }else if(currChildCount<totalChildNum){
                        peopleTitle = "儿童";
                        personType = ItnWriteHotelOrderAty.TYPE_CHILD;
                        this.currChildCount = currChildCount + 1;
                    }
                }
            }

            public void setPersonType(int personType) {
                this.personType = personType;
            }

            public int getPersonType() {
                return personType;
            }

            public String getPeopleTitle() {
                return peopleTitle;
            }

            public void setPeopleTitle(String peopleTitle) {
                this.peopleTitle = peopleTitle;
            }

            public String getPeopleFirstName() {
                return peopleFirstName;
            }

            public void setPeopleFirstName(String peopleFirstName) {
                this.peopleFirstName = peopleFirstName;
            }

            public String getPeopleLastName() {
                return peopleLastName;
            }

            public void setPeopleLastName(String peopleLastName) {
                this.peopleLastName = peopleLastName;
            }
        }
    }
}
