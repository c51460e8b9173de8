/*
 * Holds one page of order-list results. A top-level wrapper carries a business code, a code and an
 * error message around a DataBeanX page, which holds paging counters and a list of DataBean order
 * rows. A caller reaches the rows through getData().getData(), and a single row through .get(i) on
 * that list. Nothing here creates the nested objects, so each level can be null until a setter or
 * other code fills it. Every class only stores and returns values as given; none checks, derives
 * or copies anything.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class InterPlaneOrderListModel {

    /**
     * busCode and Code are two separate int status fields that nothing here relates. Both stay 0
     * when never set, so a 0 cannot be told apart from an absent value.
     */
    private int busCode;
    private int Code;
    /**
     * Despite its name, this holds the page wrapper, not the rows; the rows are one level down in
     * DataBeanX's own Data list.
     */
    private DataBeanX Data;
    /**
     * Stays null when no error text was set, so callers must null-check it before using it as a
     * string.
     */
    private String ErrMsg;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    /**
     * The parameter differs from the field only in case, which is why the plain assignment reaches
     * the field without this. in front. A parameter spelled ErrMsg would shadow the field and
     * assign to itself.
     */
    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    /**
     * Paging wrapper for one batch of rows. PageSize, PageIndex, TotalCount and TotalPage are set
     * independently, and nothing ties them to each other or to the list length.
     */
    @NotProguard
    public static class DataBeanX {

        private int PageSize;
        private int PageIndex;
        /**
         * TotalPage is stored as set, never computed from TotalCount and PageSize. For example, 25
         * rows with a page size of 10 read back as 3 pages only if whoever filled the object set
         * 3.
         */
        private int TotalCount;
        private int TotalPage;
        /**
         * The setter stores the list reference itself, so getData returns that same list, and
         * changes made through either reference show in both. It is null if never set, so check it
         * before iterating.
         */
        private List<DataBean> Data;

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        /**
         * One order row. Codes, display names, times and flags sit side by side as plain fields,
         * with no link between a code and its name.
         */
        @NotProguard
        public static class DataBean {

            /**
             * SerialNo, OrderID, OutOrderID and TOBOrderID are all separate String fields; setting
             * one never fills another.
             */
            private String SerialNo;
            private String OrderID;
            private String OutOrderID;
            private int ProductType;
            private String ProductTypeName;
            private String TOBOrderID;
            private String UserIDCG;
            private String CompanyIDCG;
            /**
             * Held as a binary double, so a decimal amount such as 0.1 is not stored exactly.
             * Formatting or summing for display needs rounding, and an unset amount reads 0.0.
             */
            private double OrderAmount;
            private String ContactName;
            /**
             * Times are kept as raw strings and are never parsed, so their format is whatever was
             * set. Compare or sort them only after converting them.
             */
            private String TakeOffTime;
            /**
             * OrderStatus and OrderStatusName are independent. Changing the int code does not
             * update the name text, so a caller that edits one must also set the other.
             */
            private int OrderStatus;
            private String OrderStatusName;
            private int AirOrderStatus;
            /**
             * Unlike OrderStatusName, this and AirOrderChildStatusName are typed Object. Callers
             * must check the runtime type or call toString before using them as text, and either
             * may be null.
             */
            private Object AirOrderStatusName;
            private int AirOrderChildStatus;
            private Object AirOrderChildStatusName;
            private String AddTime;
            private String TravelPeople;
            private String GoodsName;
            private String GoodsNameAttach;
            private String GoodsContent;
            private String AirName;
            private String ArriveTime;
            private String SeatClassName;
            /**
             * IsAgency and IsBuyinsure are int flags, not booleans. Nothing restricts their
             * values, so a test for "set" must choose how to treat anything other than 0.
             */
            private int IsAgency;
            private int IsBuyinsure;
            /**
             * Its paired name field, PayMethodName, is declared further down after these
             * accessors. Where a field is declared in the class does not affect the accessors that
             * use it.
             */
            private int PayMethod;

            public String getPayMethodName() {
                return PayMethodName;
            }

            public void setPayMethodName(String payMethodName) {
                PayMethodName = payMethodName;
            }

            public int getPayMethod() {
                return PayMethod;
            }

            public void setPayMethod(int payMethod) {
                PayMethod = payMethod;
            }

            private String PayMethodName;

            public String getSerialNo() {
                return SerialNo;
            }

            public void setSerialNo(String SerialNo) {
                this.SerialNo = SerialNo;
            }

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getOutOrderID() {
                return OutOrderID;
            }

            public void setOutOrderID(String OutOrderID) {
                this.OutOrderID = OutOrderID;
            }

            public int getProductType() {
                return ProductType;
            }

            public void setProductType(int ProductType) {
                this.ProductType = ProductType;
            }

            public String getProductTypeName() {
                return ProductTypeName;
            }

            public void setProductTypeName(String ProductTypeName) {
                this.ProductTypeName = ProductTypeName;
            }

            public String getTOBOrderID() {
                return TOBOrderID;
            }

            public void setTOBOrderID(String TOBOrderID) {
                this.TOBOrderID = TOBOrderID;
            }

            public String getUserIDCG() {
                return UserIDCG;
            }

            public void setUserIDCG(String UserIDCG) {
                this.UserIDCG = UserIDCG;
            }

            public String getCompanyIDCG() {
                return CompanyIDCG;
            }

            public void setCompanyIDCG(String CompanyIDCG) {
                this.CompanyIDCG = CompanyIDCG;
            }

            public double getOrderAmount() {
                return OrderAmount;
            }

            public void setOrderAmount(double OrderAmount) {
                this.OrderAmount = OrderAmount;
            }

            public String getContactName() {
                return ContactName;
            }

            public void setContactName(String ContactName) {
                this.ContactName = ContactName;
            }

            public String getTakeOffTime() {
                return TakeOffTime;
            }

            public void setTakeOffTime(String TakeOffTime) {
                this.TakeOffTime = TakeOffTime;
            }

            public int getOrderStatus() {
                return OrderStatus;
            }

            public void setOrderStatus(int OrderStatus) {
                this.OrderStatus = OrderStatus;
            }

            public String getOrderStatusName() {
                return OrderStatusName;
            }

            public void setOrderStatusName(String OrderStatusName) {
                this.OrderStatusName = OrderStatusName;
            }

            public int getAirOrderStatus() {
                return AirOrderStatus;
            }

            public void setAirOrderStatus(int AirOrderStatus) {
                this.AirOrderStatus = AirOrderStatus;
            }

            public Object getAirOrderStatusName() {
                return AirOrderStatusName;
            }

            public void setAirOrderStatusName(Object AirOrderStatusName) {
                this.AirOrderStatusName = AirOrderStatusName;
            }

            public int getAirOrderChildStatus() {
                return AirOrderChildStatus;
            }

            public void setAirOrderChildStatus(int AirOrderChildStatus) {
                this.AirOrderChildStatus = AirOrderChildStatus;
            }

            public Object getAirOrderChildStatusName() {
                return AirOrderChildStatusName;
            }

            public void setAirOrderChildStatusName(Object AirOrderChildStatusName) {
                this.AirOrderChildStatusName = AirOrderChildStatusName;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public String getTravelPeople() {
                return TravelPeople;
            }

            public void setTravelPeople(String TravelPeople) {
                this.TravelPeople = TravelPeople;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String GoodsName) {
                this.GoodsName = GoodsName;
            }

            public String getGoodsNameAttach() {
                return GoodsNameAttach;
            }

            public void setGoodsNameAttach(String GoodsNameAttach) {
                this.GoodsNameAttach = GoodsNameAttach;
            }

            public String getGoodsContent() {
                return GoodsContent;
            }

            public void setGoodsContent(String GoodsContent) {
                this.GoodsContent = GoodsContent;
            }

            public String getAirName() {
                return AirName;
            }

            public void setAirName(String AirName) {
                this.AirName = AirName;
            }

            public String getArriveTime() {
                return ArriveTime;
            }

            public void setArriveTime(String ArriveTime) {
                this.ArriveTime = ArriveTime;
            }

            public String getSeatClassName() {
                return SeatClassName;
            }

            public void setSeatClassName(String SeatClassName) {
                this.SeatClassName = SeatClassName;
            }

            public int getIsAgency() {
                return IsAgency;
            }

            public void setIsAgency(int IsAgency) {
                this.IsAgency = IsAgency;
            }

            public int getIsBuyinsure() {
                return IsBuyinsure;
            }

            public void setIsBuyinsure(int IsBuyinsure) {
                this.IsBuyinsure = IsBuyinsure;
            }
        }
    }
}
