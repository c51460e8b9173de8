/*
 * Holds one train order as plain, mutable data: order-level details, a list of per-passenger
 * ticket records and a list of insurance items. The outer model extends BaseSignModel and only
 * stores references to its three parts. The nested beans each pair private fields with getters and
 * setters. No method here computes, validates or cross-checks anything, so totals, identifiers and
 * flags are exactly what a caller last set. Unset numeric fields read as zero, and unset strings
 * and lists read as null.
 */
package com.talritix.shanglvwuyou.train.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.util.List;

@NotProguard
public class TrainOrderModel extends BaseSignModel {

    /**
     * Stays null until setOrderInfo is called, so code that reads nested values such as
     * getOrderInfo().getOrderAmount() must first handle a model whose order part was never filled.
     */
    private OrderInfoBean OrderInfo;
    /**
     * The setter keeps the caller's list object and the getter hands back that same object. Adding
     * or removing entries through either reference is therefore visible through the other. The
     * field is null, not empty, until set.
     */
    private List<TicketInfosBean> TicketInfos;
    /**
     * Shares the list handling of TicketInfos: the list is stored by reference, has no null check,
     * and reads as null until a list is assigned.
     */
    private List<InsurInfoListBean> InsurInfoList;

    public OrderInfoBean getOrderInfo() {
        return OrderInfo;
    }

    /**
     * Accepts null without complaint, so passing null clears any order details set before.
     */
    public void setOrderInfo(OrderInfoBean OrderInfo) {
        this.OrderInfo = OrderInfo;
    }

    public List<TicketInfosBean> getTicketInfos() {
        return TicketInfos;
    }

    /**
     * Replaces the whole list reference rather than merging entries; calling it twice keeps only
     * the second list.
     */
    public void setTicketInfos(List<TicketInfosBean> TicketInfos) {
        this.TicketInfos = TicketInfos;
    }


    public List<InsurInfoListBean> getInsurInfoList() {
        return InsurInfoList;
    }

    /**
     * The assignment has no this prefix and works only because the parameter name starts
     * lowercase. If the parameter were renamed InsurInfoList, the line would assign the parameter
     * to itself and the field would stay null.
     */
    public void setInsurInfoList(List<InsurInfoListBean> insurInfoList) {
        InsurInfoList = insurInfoList;
    }

    /**
     * Order-level data. Amounts are stored as double, and each coded value, such as payment type
     * or order source, is kept as an int ID next to a separate display name.
     */
    @NotProguard
    public static class OrderInfoBean {

        /**
         * A field of the same name exists on TicketInfosBean. Nothing in this model copies one
         * value into the other, so the two can differ unless callers set both.
         */
        private String TOBOrderID;
        private String Account;
        private String GetTicketTypeName;
        /**
         * The ID and its matching name field are set separately and never checked against each
         * other. setGetTicketTypeID(2) leaves GetTicketTypeName unchanged. PaymentType,
         * OrderSource and VoyageType pairs behave the same way.
         */
        private int GetTicketTypeID;
        /**
         * TicketAmount, ServiceFee and OrderAmount are independent fields. After
         * setTicketAmount(100.0) and setServiceFee(5.0), getOrderAmount() still returns 0.0 unless
         * setOrderAmount is called.
         */
        private double TicketAmount;
        private int OrderSourceID;
        private String OutCreateTime;
        /**
         * The user, company and department identifiers and names are plain strings. The class
         * accepts any text and does not check that an ID matches its name.
         */
        private String UserIDCG;
        private String UserNameCG;
        private String CompanyIDCG;
        private String CompanyNameCG;
        private String PaymentTypeName;
        private int PaymentTypeID;
        private String UserAccountCG;
        private String DepartmentIDCG;
        private int VoyageTypeID;
        private String LinkManPhone;
        private String VoyageTypeName;
        private String ModifyUser;
        private String DepartmentNameCG;
        private String LinkManName;
        private String LinkManEmail;
        private double ServiceFee;
        /**
         * This and IsAlternativeSeats are int, not boolean. Any integer is accepted, and an unset
         * value reads as 0. ChooseSeats is a separate string that is stored whether or not this
         * flag is set.
         */
        private int IsChooseSeats;
        private String ChooseSeats;
        private int IsAlternativeSeats;
        private String OrderSourceName;
        private String AddUser;
        private double OrderAmount;
        private String QueryKey;

        /**
         * Declared after the other fields, with its accessors placed first. The order of
         * declarations has no effect on behaviour.
         */
        private String ChannelID;

        public String getChannelID() {
            return ChannelID;
        }

        public void setChannelID(String channelID) {
            // The parameter is lowercase, so the bare name on the left refers to the field. The
            // same pattern appears in the other setters whose parameters start lowercase.
            ChannelID = channelID;
        }

        public String getQueryKey() {
            return QueryKey;
        }

        public void setQueryKey(String queryKey) {
            QueryKey = queryKey;
        }

        public int getIsChooseSeats() {
            return IsChooseSeats;
        }

        public void setIsChooseSeats(int isChooseSeats) {
            IsChooseSeats = isChooseSeats;
        }

        public String getChooseSeats() {
            return ChooseSeats;
        }

        public void setChooseSeats(String chooseSeats) {
            ChooseSeats = chooseSeats;
        }

        public int getIsAlternativeSeats() {
            return IsAlternativeSeats;
        }

        public void setIsAlternativeSeats(int isAlternativeSeats) {
            IsAlternativeSeats = isAlternativeSeats;
        }

        public String getAccount() {
            return Account;
        }

        public void setAccount(String account) {
            Account = account;
        }

        public String getTOBOrderID() {
            return TOBOrderID;
        }

        public void setTOBOrderID(String TOBOrderID) {
            // Here the parameter shares the field's exact name, so the this prefix is required.
            // Without it, the value would be assigned back to the parameter and the field would
            // not change.
            this.TOBOrderID = TOBOrderID;
        }

        public int getPaymentTypeID() {
            return PaymentTypeID;
        }

        public void setPaymentTypeID(int PaymentTypeID) {
            this.PaymentTypeID = PaymentTypeID;
        }

        public String getPaymentTypeName() {
            return PaymentTypeName;
        }

        public void setPaymentTypeName(String PaymentTypeName) {
            this.PaymentTypeName = PaymentTypeName;
        }

        public int getOrderSourceID() {
            return OrderSourceID;
        }

        public void setOrderSourceID(int OrderSourceID) {
            this.OrderSourceID = OrderSourceID;
        }

        public String getOrderSourceName() {
            return OrderSourceName;
        }

        public void setOrderSourceName(String OrderSourceName) {
            this.OrderSourceName = OrderSourceName;
        }

        public String getUserIDCG() {
            return UserIDCG;
        }

        public void setUserIDCG(String UserIDCG) {
            this.UserIDCG = UserIDCG;
        }

        public String getUserNameCG() {
            return UserNameCG;
        }

        public void setUserNameCG(String UserNameCG) {
            this.UserNameCG = UserNameCG;
        }

        public String getUserAccountCG() {
            return UserAccountCG;
        }

        public void setUserAccountCG(String UserAccountCG) {
            this.UserAccountCG = UserAccountCG;
        }

        public String getCompanyIDCG() {
            return CompanyIDCG;
        }

        public void setCompanyIDCG(String CompanyIDCG) {
            this.CompanyIDCG = CompanyIDCG;
        }

        public String getCompanyNameCG() {
            return CompanyNameCG;
        }

        public void setCompanyNameCG(String CompanyNameCG) {
            this.CompanyNameCG = CompanyNameCG;
        }

        public String getDepartmentIDCG() {
            return DepartmentIDCG;
        }

        public void setDepartmentIDCG(String DepartmentIDCG) {
            this.DepartmentIDCG = DepartmentIDCG;
        }

        public String getDepartmentNameCG() {
            return DepartmentNameCG;
        }

        public void setDepartmentNameCG(String DepartmentNameCG) {
            this.DepartmentNameCG = DepartmentNameCG;
        }

        public int getVoyageTypeID() {
            return VoyageTypeID;
        }

        public void setVoyageTypeID(int VoyageTypeID) {
            this.VoyageTypeID = VoyageTypeID;
        }

        public String getVoyageTypeName() {
            return VoyageTypeName;
        }

        public void setVoyageTypeName(String VoyageTypeName) {
            this.VoyageTypeName = VoyageTypeName;
        }

        public double getTicketAmount() {
            return TicketAmount;
        }

        public void setTicketAmount(double TicketAmount) {
            // Stored as a binary double, so decimal amounts may not be exact. For example, 0.1
            // plus 0.2 reads back as 0.30000000000000004.
            this.TicketAmount = TicketAmount;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(double ServiceFee) {
            this.ServiceFee = ServiceFee;
        }

        public double getOrderAmount() {
            return OrderAmount;
        }

        public void setOrderAmount(double OrderAmount) {
            this.OrderAmount = OrderAmount;
        }

        /**
         * The accessor name is built from the field name, which already starts with Get; that
         * yields the doubled prefix in getGetTicketTypeID.
         */
        public int getGetTicketTypeID() {
            return GetTicketTypeID;
        }

        public void setGetTicketTypeID(int GetTicketTypeID) {
            this.GetTicketTypeID = GetTicketTypeID;
        }

        public String getGetTicketTypeName() {
            return GetTicketTypeName;
        }

        public void setGetTicketTypeName(String GetTicketTypeName) {
            this.GetTicketTypeName = GetTicketTypeName;
        }

        /**
         * A creation time kept as free text. It is not parsed, so its format is whatever the
         * caller supplies.
         */
        public String getOutCreateTime() {
            return OutCreateTime;
        }

        public void setOutCreateTime(String OutCreateTime) {
            this.OutCreateTime = OutCreateTime;
        }

        public String getLinkManName() {
            return LinkManName;
        }

        public void setLinkManName(String LinkManName) {
            this.LinkManName = LinkManName;
        }

        public String getLinkManPhone() {
            return LinkManPhone;
        }

        public void setLinkManPhone(String LinkManPhone) {
            this.LinkManPhone = LinkManPhone;
        }

        public String getLinkManEmail() {
            return LinkManEmail;
        }

        public void setLinkManEmail(String LinkManEmail) {
            this.LinkManEmail = LinkManEmail;
        }

        public String getAddUser() {
            return AddUser;
        }

        public void setAddUser(String AddUser) {
            this.AddUser = AddUser;
        }

        public String getModifyUser() {
            return ModifyUser;
        }

        public void setModifyUser(String ModifyUser) {
            this.ModifyUser = ModifyUser;
        }
    }

    /**
     * One ticket record: traveller grouping and contact details, passenger identity, train and
     * stations, seat, and price. Its fields are declared in two blocks, before and after the first
     * accessors. The split has no effect on behaviour.
     */
    @NotProguard
    public static class TicketInfosBean {

        private String Department;//所属部门编码
        private String DepartmentName;//所属部门名称
        private int TripPeoPleType; //出行人类型
        /**
         * The traveller ID and phone are stored as given, with no format check. A null or empty
         * value is kept as is.
         */
        private String TripPeoPleID;
        private String TripPeoPlePhone;
        private String TOBOrderID;
        /**
         * A run time kept as text. Nothing here derives it from DepartureTime and ArrivalTime or
         * checks it against them.
         */
        private String RunTime;

        public int getTripPeoPleType() {
            return TripPeoPleType;
        }

        public void setTripPeoPleType(int tripPeoPleType) {
            TripPeoPleType = tripPeoPleType;
        }

        public String getTripPeoPleID() {
            return TripPeoPleID;
        }

        public void setTripPeoPleID(String tripPeoPleID) {
            TripPeoPleID = tripPeoPleID;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String department) {
            Department = department;
        }

        public String getTripPeoPlePhone() {
            return TripPeoPlePhone;
        }

        public void setTripPeoPlePhone(String tripPeoPlePhone) {
            TripPeoPlePhone = tripPeoPlePhone;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getTOBOrderID() {
            return TOBOrderID;
        }

        public void setTOBOrderID(String TOBOrderID) {
            this.TOBOrderID = TOBOrderID;
        }

        public String getRunTime() {
            return RunTime;
        }

        public void setRunTime(String runTime) {
            RunTime = runTime;
        }


        /**
         * Second block of ticket fields. Like the first block, each value is independent of the
         * others and is set only through its own setter.
         */
        private String PassagerName;
        /**
         * The passenger type, card type and sex are each an int ID plus a name string. As on the
         * order bean, the pair is not kept consistent by this class.
         */
        private int PassagerTypeID;
        private String PassagerTypeName;
        private int CardTypeID;
        private String CardTypeName;
        /**
         * The card number is held as a string, so leading zeros and letters are kept exactly as
         * supplied.
         */
        private String CardNum;
        private int SexID;
        private String SexName;
        /**
         * The birth date is free text and is never parsed or checked for validity here.
         */
        private String BirthDate;
        private String TrainNum;
        /**
         * Unlike the int IDs elsewhere in this model, TrainTypeID and SeatingID are strings, so a
         * numeric code must be passed as text.
         */
        private String TrainTypeID;
        private String TrainTypeName;
        /**
         * The station name and code pairs are filled separately. No lookup maps a code to its
         * name.
         */
        private String FromStationName;
        private String FromStationCode;
        private String ToStationName;
        private String ToStationCode;
        private String SeatingID;
        private String SeatingName;
        /**
         * This is the per-ticket price and fee. Nothing sums them across the ticket list or writes
         * a total into OrderInfoBean's TicketAmount or ServiceFee.
         */
        private double TicketAmount;
        private double ServiceFee;
        /**
         * Departure and arrival times are plain strings. Their format is whatever the caller
         * supplies, and no ordering between them is enforced.
         */
        private String DepartureTime;
        private String ArrivalTime;
        /**
         * AddUser and ModifyUser repeat the order bean's fields of the same names. Each ticket
         * holds its own values, which this model never copies from the order.
         */
        private String AddUser;
        private String ModifyUser;

        public String getPassagerName() {
            return PassagerName;
        }

        public void setPassagerName(String PassagerName) {
            this.PassagerName = PassagerName;
        }

        public int getPassagerTypeID() {
            return PassagerTypeID;
        }

        public void setPassagerTypeID(int PassagerTypeID) {
            this.PassagerTypeID = PassagerTypeID;
        }

        public String getPassagerTypeName() {
            return PassagerTypeName;
        }

        public void setPassagerTypeName(String PassagerTypeName) {
            this.PassagerTypeName = PassagerTypeName;
        }

        public int getCardTypeID() {
            return CardTypeID;
        }

        public void setCardTypeID(int CardTypeID) {
            this.CardTypeID = CardTypeID;
        }

        public String getCardTypeName() {
            return CardTypeName;
        }

        public void setCardTypeName(String CardTypeName) {
            this.CardTypeName = CardTypeName;
        }

        public String getCardNum() {
            return CardNum;
        }

        public void setCardNum(String CardNum) {
            this.CardNum = CardNum;
        }

        public int getSexID() {
            return SexID;
        }

        public void setSexID(int SexID) {
            this.SexID = SexID;
        }

        public String getSexName() {
            return SexName;
        }

        public void setSexName(String SexName) {
            this.SexName = SexName;
        }

        public String getBirthDate() {
            return BirthDate;
        }

        public void setBirthDate(String BirthDate) {
            this.BirthDate = BirthDate;
        }

        public String getTrainNum() {
            return TrainNum;
        }

        public void setTrainNum(String TrainNum) {
            this.TrainNum = TrainNum;
        }

        public String getTrainTypeID() {
            return TrainTypeID;
        }

        public void setTrainTypeID(String TrainTypeID) {
            this.TrainTypeID = TrainTypeID;
        }

        public String getTrainTypeName() {
            return TrainTypeName;
        }

        public void setTrainTypeName(String TrainTypeName) {
            this.TrainTypeName = TrainTypeName;
        }

        public String getFromStationName() {
            return FromStationName;
        }

        public void setFromStationName(String FromStationName) {
            this.FromStationName = FromStationName;
        }

        public String getFromStationCode() {
            return FromStationCode;
        }

        public void setFromStationCode(String FromStationCode) {
            this.FromStationCode = FromStationCode;
        }

        public String getToStationName() {
            return ToStationName;
        }

        public void setToStationName(String ToStationName) {
            this.ToStationName = ToStationName;
        }

        public String getToStationCode() {
            return ToStationCode;
        }

        public void setToStationCode(String ToStationCode) {
            this.ToStationCode = ToStationCode;
        }

        public String getSeatingID() {
            return SeatingID;
        }

        public void setSeatingID(String SeatingID) {
            this.SeatingID = SeatingID;
        }

        public String getSeatingName() {
            return SeatingName;
        }

        public void setSeatingName(String SeatingName) {
            this.SeatingName = SeatingName;
        }

        public double getTicketAmount() {
            return TicketAmount;
        }

        public void setTicketAmount(double TicketAmount) {
            this.TicketAmount = TicketAmount;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(double ServiceFee) {
            this.ServiceFee = ServiceFee;
        }

        public String getDepartureTime() {
            return DepartureTime;
        }

        public void setDepartureTime(String DepartureTime) {
            this.DepartureTime = DepartureTime;
        }

        public String getArrivalTime() {
            return ArrivalTime;
        }

        public void setArrivalTime(String ArrivalTime) {
            this.ArrivalTime = ArrivalTime;
        }

        public String getAddUser() {
            return AddUser;
        }

        public void setAddUser(String AddUser) {
            this.AddUser = AddUser;
        }

        public String getModifyUser() {
            return ModifyUser;
        }

        public void setModifyUser(String ModifyUser) {
            this.ModifyUser = ModifyUser;
        }
    }

    /**
     * One insurance item: an identifying key, a price and a product name. The outer model stores a
     * list of these items alongside the tickets.
     */
    @NotProguard
    public static class InsurInfoListBean {
        /**
         * The key is a string and is not checked for uniqueness, so the list may contain duplicate
         * keys.
         */
        private String InsurKeyID;
        /**
         * The insurance price is a double like the other amounts. It is not added to OrderAmount
         * or to any ticket total by code in this model.
         */
        private double InsurPrice;
        private String InsurProName;

        public String getInsurKeyID() {
            return InsurKeyID;
        }

        public void setInsurKeyID(String InsurKeyID) {
            this.InsurKeyID = InsurKeyID;
        }

        public double getInsurPrice() {
            return InsurPrice;
        }

        public void setInsurPrice(double InsurPrice) {
            this.InsurPrice = InsurPrice;
        }

        public String getInsurProName() {
            return InsurProName;
        }

        /**
         * The setter stores the name unchanged, including null or empty values, and the getter
         * returns it as is.
         */
        public void setInsurProName(String InsurProName) {
            this.InsurProName = InsurProName;
        }
    }
}
