/*
 * Request body for checking a ticket change before it is applied. The outer class carries four int
 * codes plus one ChangeParamInBean. The bean pairs the original order's identifiers (the Link
 * fields) with the attributes of the replacement flight (the New fields). Both classes are plain
 * mutable holders with no validation: callers fill them through the setters and read them back
 * through the getters. Any reference not set stays null, and any number not set stays 0.
 */
package com.talritix.shanglvwuyou.plane.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.util.List;

/**
 * @describe :改签申请校验实体类
 */
@NotProguard
public class ApplyChangeVerifyModel extends BaseSignModel {

    /**
     * None of the four int codes is range-checked here; whatever the caller sets, negative numbers
     * included, is stored as given, and an unset code reads back as 0.
     */
    private int SourceType;//对接平台（为了区别，从各个卖仓提交过来的订单，只显示和展示他提供的航班，乘客，及对应的返现比列）
    private int OperateType;//原渠道
    private int VersionSign;//机票 换开/改签后 数据保存 用于 改签详情 数据展示 （不计入接口计数）
    private int EntrySourceType;//客户端
    /**
     * Holds the whole change detail; it stays null until setChangeParamIn is called, so
     * getChangeParamIn can return null.
     */
    private ChangeParamInBean ChangeParamIn;

    /**
     * Each accessor reads or overwrites exactly one field with no side effects, and the same
     * pattern holds for every getter and setter pair in both classes.
     */
    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int SourceType) {
        this.SourceType = SourceType;
    }

    public int getOperateType() {
        return OperateType;
    }

    public void setOperateType(int OperateType) {
        this.OperateType = OperateType;
    }

    public int getVersionSign() {
        return VersionSign;
    }

    public void setVersionSign(int VersionSign) {
        this.VersionSign = VersionSign;
    }

    public int getEntrySourceType() {
        return EntrySourceType;
    }

    public void setEntrySourceType(int EntrySourceType) {
        this.EntrySourceType = EntrySourceType;
    }

    /**
     * Returns the same bean object that was passed to setChangeParamIn, so edits made through it
     * change this request.
     */
    public ChangeParamInBean getChangeParamIn() {
        return ChangeParamIn;
    }

    public void setChangeParamIn(ChangeParamInBean ChangeParamIn) {
        this.ChangeParamIn = ChangeParamIn;
    }

    /**
     * Static nested, so it can be built without an outer instance; it only collects values and
     * never checks that the New fields describe one consistent flight.
     */
    @NotProguard
    public static class ChangeParamInBean {

        /**
         * An int, unlike most of the new-flight details, which are strings, so an unset seat reads
         * as 0 rather than null.
         */
        private int SeatNumber ;//座位号
        private String LinkOrderID;///原订单号
        private int LinkOrderType;//原订单类型 1国内机票
        private int LinkOutTicketInterfaceID;//原插口
        /**
         * The list reference is stored and returned as given, not copied, so a caller that adds to
         * it after setting it changes this request.
         */
        private List<String> LinkPassengerKeyIDs;//原订单乘客编号
        private String LinkVoyageKeyID;//原订单航班编号
        private String NewCarrier;//新航空公司简码
        private String NewCarrierName;//新航空公司名称
        private String NewFlightNo;//新航班号
        /**
         * Take-off and arrival times are free-form strings; no format and no ordering between the
         * two is enforced here.
         */
        private String NewTakeOffTime;//新起飞时间
        private String NewArriveTime;//新达到时间
        private String NewCabinCode;//新舱位
        private String NewSeatClassName;//新舱等
        private String NewSeatClassDiscount;//新舱位折扣
        private String NewPlanType;//新机型简码
        private String NewPlanSize;//新机型
        private String NewPolicyID;//新政策ID
        /**
         * Prices and fees are doubles that default to 0.0; this class does no rounding and does
         * not total the ticket price with the building and oil fees.
         */
        private double NewTicketPrice;//新票价
        private double NewSalePrice;//新销售价
        private double NewBuildFee;//新建设费
        private double NewOilFee;//新燃油费
        /**
         * Each city and airport code sits beside its display name, but nothing here keeps a code
         * and its name in step.
         */
        private String NewDeptCityCode;//新起飞城市
        private String NewDeptCity;//新起飞城市名
        private String NewFromAirport;//新起飞机场
        private String NewFromAirportCode;//新起飞机场简码
        private String NewArrCityCode;//新到达城市简码
        private String NewArrCity;//新到达城市名
        private String NewToAirPort;//新到达机场
        private String NewToAirPortCode;//新到达机场简码
        /**
         * The terminals may be left null when not set; no fallback value is supplied.
         */
        private String NewStartTerminal;//新起飞机场航站楼
        private String NewEndTerminal;//新到达机场航站楼

        public int getSeatNumber() {
            return SeatNumber;
        }

        public void setSeatNumber(int SeatNumber) {
            this.SeatNumber = SeatNumber;
        }

        public String getLinkOrderID() {
            return LinkOrderID;
        }

        public void setLinkOrderID(String LinkOrderID) {
            this.LinkOrderID = LinkOrderID;
        }

        public int getLinkOrderType() {
            return LinkOrderType;
        }

        public void setLinkOrderType(int LinkOrderType) {
            this.LinkOrderType = LinkOrderType;
        }

        public int getLinkOutTicketInterfaceID() {
            return LinkOutTicketInterfaceID;
        }

        public void setLinkOutTicketInterfaceID(int LinkOutTicketInterfaceID) {
            this.LinkOutTicketInterfaceID = LinkOutTicketInterfaceID;
        }

        public String getLinkVoyageKeyID() {
            return LinkVoyageKeyID;
        }

        public void setLinkVoyageKeyID(String LinkVoyageKeyID) {
            this.LinkVoyageKeyID = LinkVoyageKeyID;
        }

        public String getNewCarrier() {
            return NewCarrier;
        }

        public void setNewCarrier(String NewCarrier) {
            this.NewCarrier = NewCarrier;
        }

        public String getNewCarrierName() {
            return NewCarrierName;
        }

        public void setNewCarrierName(String NewCarrierName) {
            this.NewCarrierName = NewCarrierName;
        }

        public String getNewFlightNo() {
            return NewFlightNo;
        }

        public void setNewFlightNo(String NewFlightNo) {
            this.NewFlightNo = NewFlightNo;
        }

        public String getNewTakeOffTime() {
            return NewTakeOffTime;
        }

        public void setNewTakeOffTime(String NewTakeOffTime) {
            this.NewTakeOffTime = NewTakeOffTime;
        }

        public String getNewArriveTime() {
            return NewArriveTime;
        }

        public void setNewArriveTime(String NewArriveTime) {
            this.NewArriveTime = NewArriveTime;
        }

        public String getNewCabinCode() {
            return NewCabinCode;
        }

        public void setNewCabinCode(String NewCabinCode) {
            this.NewCabinCode = NewCabinCode;
        }

        public String getNewSeatClassName() {
            return NewSeatClassName;
        }

        public void setNewSeatClassName(String NewSeatClassName) {
            this.NewSeatClassName = NewSeatClassName;
        }

        public String getNewSeatClassDiscount() {
            return NewSeatClassDiscount;
        }

        public void setNewSeatClassDiscount(String NewSeatClassDiscount) {
            this.NewSeatClassDiscount = NewSeatClassDiscount;
        }

        public String getNewPlanType() {
            return NewPlanType;
        }

        public void setNewPlanType(String NewPlanType) {
            this.NewPlanType = NewPlanType;
        }

        public String getNewPlanSize() {
            return NewPlanSize;
        }

        public void setNewPlanSize(String NewPlanSize) {
            this.NewPlanSize = NewPlanSize;
        }

        public String getNewPolicyID() {
            return NewPolicyID;
        }

        public void setNewPolicyID(String NewPolicyID) {
            this.NewPolicyID = NewPolicyID;
        }

        public double getNewTicketPrice() {
            return NewTicketPrice;
        }

        public void setNewTicketPrice(double NewTicketPrice) {
            this.NewTicketPrice = NewTicketPrice;
        }

        public double getNewSalePrice() {
            return NewSalePrice;
        }

        public void setNewSalePrice(double NewSalePrice) {
            this.NewSalePrice = NewSalePrice;
        }

        public double getNewBuildFee() {
            return NewBuildFee;
        }

        public void setNewBuildFee(double NewBuildFee) {
            this.NewBuildFee = NewBuildFee;
        }

        public double getNewOilFee() {
            return NewOilFee;
        }

        public void setNewOilFee(double NewOilFee) {
            this.NewOilFee = NewOilFee;
        }

        public String getNewDeptCityCode() {
            return NewDeptCityCode;
        }

        public void setNewDeptCityCode(String NewDeptCityCode) {
            this.NewDeptCityCode = NewDeptCityCode;
        }

        public String getNewDeptCity() {
            return NewDeptCity;
        }

        public void setNewDeptCity(String NewDeptCity) {
            this.NewDeptCity = NewDeptCity;
        }

        public String getNewFromAirport() {
            return NewFromAirport;
        }

        public void setNewFromAirport(String NewFromAirport) {
            this.NewFromAirport = NewFromAirport;
        }

        public String getNewFromAirportCode() {
            return NewFromAirportCode;
        }

        public void setNewFromAirportCode(String NewFromAirportCode) {
            this.NewFromAirportCode = NewFromAirportCode;
        }

        public String getNewArrCityCode() {
            return NewArrCityCode;
        }

        public void setNewArrCityCode(String NewArrCityCode) {
            this.NewArrCityCode = NewArrCityCode;
        }

        public String getNewArrCity() {
            return NewArrCity;
        }

        public void setNewArrCity(String NewArrCity) {
            this.NewArrCity = NewArrCity;
        }

        public String getNewToAirPort() {
            return NewToAirPort;
        }

        public void setNewToAirPort(String NewToAirPort) {
            this.NewToAirPort = NewToAirPort;
        }

        public String getNewToAirPortCode() {
            return NewToAirPortCode;
        }

        public void setNewToAirPortCode(String NewToAirPortCode) {
            this.NewToAirPortCode = NewToAirPortCode;
        }

        public String getNewStartTerminal() {
            return NewStartTerminal;
        }

        public void setNewStartTerminal(String NewStartTerminal) {
            this.NewStartTerminal = NewStartTerminal;
        }

        public String getNewEndTerminal() {
            return NewEndTerminal;
        }

        public void setNewEndTerminal(String NewEndTerminal) {
            this.NewEndTerminal = NewEndTerminal;
        }

        /**
         * These accessors sit after the others but behave the same way, getting and setting the
         * plain list reference.
         */
        public List<String> getLinkPassengerKeyIDs() {
            return LinkPassengerKeyIDs;
        }

        public void setLinkPassengerKeyIDs(List<String> LinkPassengerKeyIDs) {
            this.LinkPassengerKeyIDs = LinkPassengerKeyIDs;
        }
    }
}
