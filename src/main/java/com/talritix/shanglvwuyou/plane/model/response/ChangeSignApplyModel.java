/*
 * Plain data holder for one result: a numeric code, a message, and a DataBean that groups a
 * contact, one order's amounts, a passenger list and a voyage list. Every type here is a set of
 * private fields with getters and setters that store and return values unchanged, so nothing is
 * computed or checked. Only VoyageListBean also implements Android's Parcelable, writing and
 * reading its fields in one fixed order. Object fields stay null and numeric or boolean fields
 * stay 0 or false until a setter is called.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * Top-level wrapper; the nested beans are static classes, so each can be created alone without an
 * outer instance.
 */
@NotProguard
public class ChangeSignApplyModel {

    /**
     * Defaults to 0 when never set, so a missing code cannot be told apart from a real 0 by
     * reading this field.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData is called, so callers must null-check getData before going into the
     * nested beans.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int Code) {
        this.code = Code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String Message) {
        this.message = Message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the four parts of the result; any of them can be null, because none is created here.
     */
    @NotProguard
    public static class DataBean {

        private LinkPerson linkPerson;//联系人信息
        private OrderInfoBean orderInfo;//订单信息
        /**
         * Plain string, kept as given; no format is enforced.
         */
        private String companyIDCG;
        private List<PassengerListBean> passengerList;//乘机人列表
        private List<VoyageListBean> voyageList;//航班列表

        public String getCompanyIDCG() {
            return companyIDCG;
        }

        public void setCompanyIDCG(String companyIDCG) {
            this.companyIDCG = companyIDCG;
        }

        public LinkPerson getLinkPerson() {
            return linkPerson;
        }

        public void setLinkPerson(LinkPerson linkPerson) {
            this.linkPerson = linkPerson;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the returned list changes
         * this bean's contents; returns null if no list was set.
         */
        public List<PassengerListBean> getPassengerList() {
            return passengerList;
        }

        /**
         * Stores the caller's list reference without copying, so later changes the caller makes to
         * that list show up here.
         */
        public void setPassengerList(List<PassengerListBean> passengerList) {
            this.passengerList = passengerList;
        }

        /**
         * Same sharing rule as getPassengerList: the returned list is the stored one, or null.
         */
        public List<VoyageListBean> getVoyageList() {
            return voyageList;
        }

        public void setVoyageList(List<VoyageListBean> voyageList) {
            this.voyageList = voyageList;
        }

    }

    /**
     * 联系人
     */
    @NotProguard
    public static class LinkPerson {

        /**
         * All three strings start null; setters accept null and empty values alike.
         */
        private String linkRemark;
        private String linkMan;
        private String linkTel;

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getLinkRemark() {
            return linkRemark;
        }

        public void setLinkRemark(String linkRemark) {
            this.linkRemark = linkRemark;
        }

        public String getLinkTel() {
            return linkTel;
        }

        public void setLinkTel(String linkTel) {
            this.linkTel = linkTel;
        }
    }

    /**
     * 订单信息
     */
    @NotProguard
    public static class OrderInfoBean {

        /**
         * Held as a string, so an identifier is never read as a number here.
         */
        private String orderID;
        /**
         * Amounts are doubles and are set one by one; nothing here makes the total equal the sum
         * of the part fees, so each value is only what was last stored.
         */
        private double totalOrderAmount;//机票款总计
        private double airTicketAmount;//机票款
        private double taxFee;//机建费 燃油费
        private double serviceFee;//服务费
        private double shippingFee;//快递费
        /**
         * Starts at 0.0, like the other amounts, until set.
         */
        private double freeMoney;
        private double otherFee;//其它费用
        /**
         * Primitive int, so an unset value reads as 0 rather than null.
         */
        private int outTicketInterfaceID;
        private String outTicketTime;//出票时间
        /**
         * Also a primitive int, defaulting to 0; the code gives no meaning to particular values.
         */
        private int productType;
        private String orgPolcyID;//政策Id

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String OrderID) {
            this.orderID = OrderID;
        }

        public double getTotalOrderAmount() {
            return totalOrderAmount;
        }

        public void setTotalOrderAmount(double TotalOrderAmount) {
            this.totalOrderAmount = TotalOrderAmount;
        }

        public double getAirTicketAmount() {
            return airTicketAmount;
        }

        public void setAirTicketAmount(double AirTicketAmount) {
            this.airTicketAmount = AirTicketAmount;
        }

        public double getTaxFee() {
            return taxFee;
        }

        public void setTaxFee(double TaxFee) {
            this.taxFee = TaxFee;
        }

        public double getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(double ServiceFee) {
            this.serviceFee = ServiceFee;
        }

        public double getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(double ShippingFee) {
            this.shippingFee = ShippingFee;
        }

        public double getFreeMoney() {
            return freeMoney;
        }

        public void setFreeMoney(double FreeMoney) {
            this.freeMoney = FreeMoney;
        }

        public double getOtherFee() {
            return otherFee;
        }

        public void setOtherFee(double OtherFee) {
            this.otherFee = OtherFee;
        }

        public int getOutTicketInterfaceID() {
            return outTicketInterfaceID;
        }

        public void setOutTicketInterfaceID(int OutTicketInterfaceID) {
            this.outTicketInterfaceID = OutTicketInterfaceID;
        }

        public String getOrgPolcyID() {
            return orgPolcyID;
        }

        public void setOrgPolcyID(String OrgPolcyID) {
            this.orgPolcyID = OrgPolcyID;
        }

        public String getOutTicketTime() {
            return outTicketTime;
        }

        public void setOutTicketTime(String OutTicketTime) {
            this.outTicketTime = OutTicketTime;
        }


    }

    /**
     * 航班信息
     */
    @NotProguard
    public static class VoyageListBean implements Parcelable {
        /**
         * Field order here does not matter for Parcel transfer; only the write order in
         * writeToParcel and the read order in the Parcel constructor do.
         */
        private String keyID;
        private String sequence;
        private String deptCity;
        private String arrCity;
        private String takeOffTime;
        private String airCode;
        private String flightNo;
        private String seatClassName;
        /**
         * The three prices and changeMoney are doubles and are carried through Parcel with
         * writeDouble and readDouble, so the values come back unchanged.
         */
        private double salesPrice;
        private double taxFee;
        private String fromAirportCode;
        private String toAirPortCode;
        private double ticketPrice;
        private String cabin;
        private String fromAirportName;
        private String toAirPortName;
        private String deptTerminal;
        private String arriveTerminal;
        private String changeRule;
        private double changeMoney;
        private String outTicketTime;
        /**
         * Primitive long, set only through setSelectTime; 0 when never set, and carried through
         * Parcel with writeLong.
         */
        private long selectTime;
        /**
         * Defaults to false; through Parcel it travels as one byte.
         */
        private boolean select;//是否选择

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public long getSelectTime() {
            return selectTime;
        }

        public void setSelectTime(long selectTime) {
            this.selectTime = selectTime;
        }

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String KeyID) {
            this.keyID = KeyID;
        }

        public String getSequence() {
            return sequence;
        }

        public void setSequence(String Sequence) {
            this.sequence = Sequence;
        }

        public String getDeptCity() {
            return deptCity;
        }

        public void setDeptCity(String DeptCity) {
            this.deptCity = DeptCity;
        }

        public String getArrCity() {
            return arrCity;
        }

        public void setArrCity(String ArrCity) {
            this.arrCity = ArrCity;
        }

        public String getTakeOffTime() {
            return takeOffTime;
        }

        public void setTakeOffTime(String TakeOffTime) {
            this.takeOffTime = TakeOffTime;
        }

        public String getAirCode() {
            return airCode;
        }

        public void setAirCode(String AirCode) {
            this.airCode = AirCode;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public void setFlightNo(String FlightNo) {
            this.flightNo = FlightNo;
        }

        public String getSeatClassName() {
            return seatClassName;
        }

        public void setSeatClassName(String SeatClassName) {
            this.seatClassName = SeatClassName;
        }

        public double getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(double SalesPrice) {
            this.salesPrice = SalesPrice;
        }

        public double getTaxFee() {
            return taxFee;
        }

        public void setTaxFee(double TaxFee) {
            this.taxFee = TaxFee;
        }

        public String getFromAirportCode() {
            return fromAirportCode;
        }

        public void setFromAirportCode(String FromAirportCode) {
            this.fromAirportCode = FromAirportCode;
        }

        public String getToAirPortCode() {
            return toAirPortCode;
        }

        public void setToAirPortCode(String ToAirPortCode) {
            this.toAirPortCode = ToAirPortCode;
        }

        public double getTicketPrice() {
            return ticketPrice;
        }

        public void setTicketPrice(double TicketPrice) {
            this.ticketPrice = TicketPrice;
        }

        public String getCabin() {
            return cabin;
        }

        public void setCabin(String Cabin) {
            this.cabin = Cabin;
        }

        public String getFromAirportName() {
            return fromAirportName;
        }

        public void setFromAirportName(String FromAirportName) {
            this.fromAirportName = FromAirportName;
        }

        public String getToAirPortName() {
            return toAirPortName;
        }

        public void setToAirPortName(String ToAirPortName) {
            this.toAirPortName = ToAirPortName;
        }

        public String getDeptTerminal() {
            return deptTerminal;
        }

        public void setDeptTerminal(String DeptTerminal) {
            this.deptTerminal = DeptTerminal;
        }

        public String getArriveTerminal() {
            return arriveTerminal;
        }

        public void setArriveTerminal(String ArriveTerminal) {
            this.arriveTerminal = ArriveTerminal;
        }

        public String getChangeRule() {
            return changeRule;
        }

        public void setChangeRule(String ChangeRule) {
            this.changeRule = ChangeRule;
        }

        public double getChangeMoney() {
            return changeMoney;
        }

        public void setChangeMoney(double ChangeMoney) {
            this.changeMoney = ChangeMoney;
        }

        public String getOutTicketTime() {
            return outTicketTime;
        }

        public void setOutTicketTime(String OutTicketTime) {
            this.outTicketTime = OutTicketTime;
        }

        /**
         * Returning 0 states that the written data holds no special objects such as file
         * descriptors, which holds because writeToParcel writes only strings, doubles, a long and
         * a byte.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 23 values in a fixed order that the Parcel constructor must read back in exactly
         * the same order; flags is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, and readString then returns null, so null strings survive
            // the round trip without extra markers.
            dest.writeString(this.keyID);
            dest.writeString(this.sequence);
            dest.writeString(this.deptCity);
            dest.writeString(this.arrCity);
            dest.writeString(this.takeOffTime);
            dest.writeString(this.airCode);
            dest.writeString(this.flightNo);
            dest.writeString(this.seatClassName);
            // Doubles sit between strings in this order; if they were swapped on one side only, a
            // string read would land on a double's bytes and every later field would be misread.
            dest.writeDouble(this.salesPrice);
            dest.writeDouble(this.taxFee);
            dest.writeString(this.fromAirportCode);
            dest.writeString(this.toAirPortCode);
            dest.writeDouble(this.ticketPrice);
            dest.writeString(this.cabin);
            dest.writeString(this.fromAirportName);
            dest.writeString(this.toAirPortName);
            dest.writeString(this.deptTerminal);
            dest.writeString(this.arriveTerminal);
            dest.writeString(this.changeRule);
            dest.writeDouble(this.changeMoney);
            dest.writeString(this.outTicketTime);
            // selectTime and select are the last two values, so they are read last in the Parcel
            // constructor.
            dest.writeLong(this.selectTime);
            // Parcel has no boolean write used here, so true becomes byte 1 and false byte 0.
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        }

        /**
         * Declared explicitly because adding the Parcel constructor removes Java's implicit
         * no-argument one; all fields start at their defaults.
         */
        public VoyageListBean() {
        }

        /**
         * Mirrors writeToParcel read for read; adding a field means adding its write and its read
         * at the same position in both methods.
         */
        protected VoyageListBean(Parcel in) {
            this.keyID = in.readString();
            this.sequence = in.readString();
            this.deptCity = in.readString();
            this.arrCity = in.readString();
            this.takeOffTime = in.readString();
            this.airCode = in.readString();
            this.flightNo = in.readString();
            this.seatClassName = in.readString();
            this.salesPrice = in.readDouble();
            this.taxFee = in.readDouble();
            this.fromAirportCode = in.readString();
            this.toAirPortCode = in.readString();
            this.ticketPrice = in.readDouble();
            this.cabin = in.readString();
            this.fromAirportName = in.readString();
            this.toAirPortName = in.readString();
            this.deptTerminal = in.readString();
            this.arriveTerminal = in.readString();
            this.changeRule = in.readString();
            this.changeMoney = in.readDouble();
            this.outTicketTime = in.readString();
            this.selectTime = in.readLong();
            // Any nonzero byte reads as true: a written 1 gives true, a written 0 gives false.
            this.select = in.readByte() != 0;
        }

        /**
         * Android looks up this public static final field by the name CREATOR to rebuild
         * instances; renaming or removing it stops the class from being read back from a Parcel.
         */
        public static final Creator<VoyageListBean> CREATOR = new Creator<VoyageListBean>() {
            @Override
            public VoyageListBean createFromParcel(Parcel source) {
                // Hands the Parcel to the constructor, which reads from the parcel's current
                // position, so the values must be read in the order they were written.
                return new VoyageListBean(source);
            }

            @Override
            public VoyageListBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null; the caller
                // fills them.
                return new VoyageListBean[size];
            }
        };
    }

    /**
     * 乘机人
     */
    @NotProguard
    public static class PassengerListBean {
        /**
         * One field backs two accessor pairs: isAllowChange and setAllowChange, and
         * isIsAllowChange and setIsAllowChange.
         */
        private boolean allowChange;
        private String endorseTicketStatusName;
        private String refundTicketStatusName;
        /**
         * Defaults to false; this class is not Parcelable, so unlike VoyageListBean it cannot be
         * passed through a Parcel by this code.
         */
        private boolean select;

        private String keyID;
        private String orderID;
        private String passengerName;
        /**
         * Accessors keep the lowercase i after get and set, as in getiDCardNo, so call sites must
         * use that exact spelling.
         */
        private String iDCardNo;
        private String iDCardTypeName;
        /**
         * Primitive int, 0 when unset; iDCardTypeName is stored on its own, and nothing here keeps
         * the two in step.
         */
        private int iDCardTypeID;
        /**
         * Separate from OrderInfoBean and VoyageListBean values of the same name; nothing here
         * links or adds them.
         */
        private double changeMoney;
        private double serviceFee;
        private String ticketOutPassengerID;

        /**
         * Starts null; setTicketNo stores any string, empty ones included.
         */
        private String ticketNo;

        public String getTicketNo() {
            return ticketNo;
        }

        public void setTicketNo(String ticketNo) {
            this.ticketNo = ticketNo;
        }

        public String getRefundTicketStatusName() {
            return refundTicketStatusName;
        }

        public void setRefundTicketStatusName(String refundTicketStatusName) {
            this.refundTicketStatusName = refundTicketStatusName;
        }

        public String getEndorseTicketStatusName() {
            return endorseTicketStatusName;
        }

        public void setEndorseTicketStatusName(String endorseTicketStatusName) {
            this.endorseTicketStatusName = endorseTicketStatusName;
        }

        public boolean isAllowChange() {
            return allowChange;
        }

        public void setAllowChange(boolean allowChange) {
            this.allowChange = allowChange;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String KeyID) {
            this.keyID = KeyID;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String OrderID) {
            this.orderID = OrderID;
        }

        public String getPassengerName() {
            return passengerName;
        }

        public void setPassengerName(String PassengerName) {
            this.passengerName = PassengerName;
        }

        /**
         * Returns the stored string as is, null when never set.
         */
        public String getiDCardNo() {
            return iDCardNo;
        }

        public void setiDCardNo(String iDCardNo) {
            this.iDCardNo = iDCardNo;
        }

        public String getiDCardTypeName() {
            return iDCardTypeName;
        }

        public void setiDCardTypeName(String iDCardTypeName) {
            this.iDCardTypeName = iDCardTypeName;
        }

        public int getiDCardTypeID() {
            return iDCardTypeID;
        }

        public void setiDCardTypeID(int iDCardTypeID) {
            this.iDCardTypeID = iDCardTypeID;
        }

        public double getChangeMoney() {
            return changeMoney;
        }

        public void setChangeMoney(double ChangeMoney) {
            this.changeMoney = ChangeMoney;
        }

        public double getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(double ServiceFee) {
            this.serviceFee = ServiceFee;
        }

        /**
         * Reads the same allowChange field as isAllowChange, so both getters always return the
         * same value.
         */
        public boolean isIsAllowChange() {
            return allowChange;
        }

        /**
         * Writes the same field as setAllowChange; whichever of the two setters is called last
         * decides the value.
         */
        public void setIsAllowChange(boolean IsAllowChange) {
            this.allowChange = IsAllowChange;
        }

        public String getTicketOutPassengerID() {
            return ticketOutPassengerID;
        }

        /**
         * Stored as a string, like keyID and orderID, with no format check.
         */
        public void setTicketOutPassengerID(String TicketOutPassengerID) {
            this.ticketOutPassengerID = TicketOutPassengerID;
        }
    }


}
