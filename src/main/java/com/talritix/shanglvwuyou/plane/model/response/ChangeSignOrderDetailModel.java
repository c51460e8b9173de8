/*
 * Plain data holder for an order detail result: a numeric code and a message at the top level, and
 * a DataBean that groups one OrderInfoBean, lists of OrgVoyageBean, VoyageBean and
 * PassengerListBean entries, and an errMessage string. The nested types are mutable beans whose
 * getters and setters store and return fields with no checks or conversion, so values read back
 * exactly as they were set. The top-level class also offers shortcut getters that reach straight
 * into data. That makes data the one piece of state they all depend on, and it has to be set
 * before any shortcut is called.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class ChangeSignOrderDetailModel {

  /**
   * Stays null until setData is called, and getOrderInfo, getOrgVoyage, getVoyage, getErrMessage
   * and getPassengerList all dereference it.
   */
  private DataBean data;
  private String   message;
  /**
   * Primitive int, so a result that never had setCode called reads as 0 rather than as a missing
   * value.
   */
  private int      code;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  /**
   * Shortcut for getData().getOrderInfo(). It reads the nested private field directly, which Java
   * allows inside the same outer class, and has no null check. With data unset it throws
   * NullPointerException instead of returning null, so callers must test getData() first. The same
   * holds for the four shortcuts below.
   */
  public OrderInfoBean getOrderInfo() {
    return data.orderInfo;
  }

  /**
   * Hands back the list object held in data, not a copy, so adding to or removing from the
   * returned list changes the model itself; it is null if setOrgVoyage was never called.
   */
  public List<OrgVoyageBean> getOrgVoyage() {
    return data.orgVoyage;
  }

  public List<VoyageBean> getVoyage() {
    return data.voyage;
  }

  /**
   * Returns the errMessage inside data, which is a separate value from the top-level message field
   * read by getMessage.
   */
  public String getErrMessage() {
    return data.errMessage;
  }

  public List<PassengerListBean> getPassengerList() {
    return data.passengerList;
  }

  /**
   * Container for the order payload. Its fields start null until set, and nothing here ties the
   * two voyage lists together; any pairing of OrgVoyageBean and VoyageBean entries, for example by
   * sequence, is left to the code that reads them.
   */
  @NotProguard
  public static class DataBean {

    private OrderInfoBean          orderInfo;
    private List<OrgVoyageBean>    orgVoyage;
    private List<VoyageBean>       voyage;
    private String                 errMessage;
    private List<PassengerListBean> passengerList;

    public OrderInfoBean getOrderInfo() {
      return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
      this.orderInfo = orderInfo;
    }

    public List<OrgVoyageBean> getOrgVoyage() {
      return orgVoyage;
    }

    public void setOrgVoyage(List<OrgVoyageBean> orgVoyage) {
      this.orgVoyage = orgVoyage;
    }

    public List<VoyageBean> getVoyage() {
      return voyage;
    }

    public void setVoyage(List<VoyageBean> voyage) {
      this.voyage = voyage;
    }

    public String getErrMessage() {
      return errMessage;
    }

    public void setErrMessage(String errMessage) {
      this.errMessage = errMessage;
    }

    public List<PassengerListBean> getPassengerList() {
      return passengerList;
    }

    public void setPassengerList(List<PassengerListBean> passengerList) {
      this.passengerList = passengerList;
    }
  }

  /**
   * Order-level summary with contact fields, status and amounts. The amount fields are separate
   * doubles and nothing in this class sums or cross-checks them. A total such as changeTotalMoney
   * is only what was set, not a value derived from changeMoney, changeSubMoney, serviceFee or
   * deliveryFee.
   */
  @NotProguard
  public static class OrderInfoBean {

    private String linkMan;
    private String phoneNo;
    private String orderID;
    private String changeTime;
    /**
     * Numeric status held beside orderStatusName; the two are set independently, so updating one
     * does not update the other.
     */
    private int    orderStatus;
    private String orderStatusName;
    /**
     * Amounts are binary doubles: for example 0.1 + 0.2 evaluates to 0.30000000000000004, so sums
     * of these fields should be rounded before they are shown or compared for equality.
     */
    private double changeMoney;
    private double changeSubMoney;
    private double changeTotalMoney;
    private double appChangeMoney;
    private double serviceFee;
    private double deliveryFee;
    private String remark;
    private boolean isabrogateChange;
    private double refundFee;
    private double actualRefundFee;
    /**
     * Reads 0 when never set, which cannot be told apart from a real zero.
     */
    private int      remainPayTime;

    public int getRemainPayTime() {
      return remainPayTime;
    }

    public void setRemainPayTime(int remainPayTime) {
      this.remainPayTime = remainPayTime;
    }


    public double getAppChangeMoney() {
      return appChangeMoney;
    }

    public void setAppChangeMoney(double appChangeMoney) {
      this.appChangeMoney = appChangeMoney;
    }

    public double getChangeSubMoney() {
      return changeSubMoney;
    }

    public void setChangeSubMoney(double changeSubMoney) {
      this.changeSubMoney = changeSubMoney;
    }

    public double getChangeTotalMoney() {
      return changeTotalMoney;
    }

    public void setChangeTotalMoney(double changeTotalMoney) {
      this.changeTotalMoney = changeTotalMoney;
    }


    public int getOrderStatus() {
      return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
      this.orderStatus = orderStatus;
    }

    public String getOrderID() {
      return orderID;
    }

    public void setOrderID(String orderID) {
      this.orderID = orderID;
    }

    public double getChangeMoney() {
      return changeMoney;
    }

    public void setChangeMoney(double changeMoney) {
      this.changeMoney = changeMoney;
    }

    public double getServiceFee() {
      return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
      this.serviceFee = serviceFee;
    }

    public double getDeliveryFee() {
      return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
      this.deliveryFee = deliveryFee;
    }

    public double getRefundFee() {
      return refundFee;
    }

    public void setRefundFee(double refundFee) {
      this.refundFee = refundFee;
    }

    public double getActualRefundFee() {
      return actualRefundFee;
    }

    public void setActualRefundFee(double actualRefundFee) {
      this.actualRefundFee = actualRefundFee;
    }

    public String getLinkMan() {
      return linkMan;
    }

    public void setLinkMan(String linkMan) {
      this.linkMan = linkMan;
    }

    public String getPhoneNo() {
      return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
      this.phoneNo = phoneNo;
    }

    public String getRemark() {
      return remark;
    }

    public void setRemark(String remark) {
      this.remark = remark;
    }

    public String getOrderStatusName() {
      return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
      this.orderStatusName = orderStatusName;
    }

    public String getChangeTime() {
      return changeTime;
    }

    public void setChangeTime(String changeTime) {
      this.changeTime = changeTime;
    }

    /**
     * The is prefix is added in front of the field name, so the pair is isIsabrogateChange and
     * setIsabrogateChange. By JavaBeans naming this still resolves to a property called
     * isabrogateChange, matching the field. It reads false when never set.
     */
    public boolean isIsabrogateChange() {
      return isabrogateChange;
    }

    public void setIsabrogateChange(boolean isabrogateChange) {
      this.isabrogateChange = isabrogateChange;
    }
  }

  /**
   * Entry holding route points, take-off time, seat class and two amounts. Its seven fields have
   * the same names and types as seven fields of VoyageBean, but the classes are unrelated types,
   * so code that handles both must copy values across by hand.
   */
  @NotProguard
  public static class OrgVoyageBean {

    /**
     * sequence is text, not a number, so sorting entries by it compares characters: "10" sorts
     * before "2". Parse it first if numeric order is needed.
     */
    private String sequence;
    private String startingPoint;
    private String endgPoint;
    /**
     * Times are kept as raw strings with no parsing or format check here, so their layout is
     * whatever was set.
     */
    private String takeOffTime;
    private String seatClassName;
    private double salesPrice;
    private double airBuildFulFee;

    public String getStartingPoint() {
      return startingPoint;
    }

    public void setStartingPoint(String startingPoint) {
      this.startingPoint = startingPoint;
    }

    public String getEndgPoint() {
      return endgPoint;
    }

    public void setEndgPoint(String endgPoint) {
      this.endgPoint = endgPoint;
    }

    public String getTakeOffTime() {
      return takeOffTime;
    }

    public void setTakeOffTime(String takeOffTime) {
      this.takeOffTime = takeOffTime;
    }

    public String getSeatClassName() {
      return seatClassName;
    }

    public void setSeatClassName(String seatClassName) {
      this.seatClassName = seatClassName;
    }

    public double getSalesPrice() {
      return salesPrice;
    }

    public void setSalesPrice(double salesPrice) {
      this.salesPrice = salesPrice;
    }

    public double getAirBuildFulFee() {
      return airBuildFulFee;
    }

    public void setAirBuildFulFee(double airBuildFulFee) {
      this.airBuildFulFee = airBuildFulFee;
    }

    public String getSequence() {
      return sequence;
    }

    public void setSequence(String sequence) {
      this.sequence = sequence;
    }
  }

  /**
   * Entry with every OrgVoyageBean field plus oldFlightNo and flightNo, arrival time, airport
   * names, floors, short airport names, change amounts and stoppingCity. Only stoppingCity starts
   * with a non-null value.
   */
  @NotProguard
  public static class VoyageBean {
     
    private String sequence;
    private String oldFlightNo;
    private String flightNo;
    private String seatClassName;
    private double   salesPrice;
    private double   changeSubMoney;
    private double   airBuildFulFee;
    private double   changeMoney;
    private String takeOffTime;
    private String arrTime;
    /**
     * Capitalization of port varies by field: fromAirport and shortFromAirport use a lowercase p,
     * the others use an uppercase P. The accessors copy each spelling, for example getFromAirport
     * versus getToAirPort.
     */
    private String fromAirport;
    private String toAirPort;
    private String fromAirPortFloor;
    private String toAirPortFloor;
    private String startingPoint;
    private String endgPoint;
    private String shortToAirPort;
    private String shortFromAirport;

    // 经停城市
    private String stoppingCity="";

    /**
     * Starts as an empty string instead of null, so callers can test isEmpty() without a null
     * check. This holds only until setStoppingCity(null) is called, since the setter stores
     * whatever it is given.
     */
    public String getStoppingCity() {
      return stoppingCity;
    }

    public void setStoppingCity(String stoppingCity) {
      this.stoppingCity = stoppingCity;
    }

    public String getToAirPortFloor() {
      return toAirPortFloor;
    }

    public void setToAirPortFloor(String toAirPortFloor) {
      this.toAirPortFloor = toAirPortFloor;
    }

    public String getFromAirPortFloor() {
      return fromAirPortFloor;
    }

    public void setFromAirPortFloor(String fromAirPortFloor) {
      this.fromAirPortFloor = fromAirPortFloor;
    }

    public String getStartingPoint() {
      return startingPoint;
    }

    public void setStartingPoint(String startingPoint) {
      this.startingPoint = startingPoint;
    }

    public String getEndgPoint() {
      return endgPoint;
    }

    public void setEndgPoint(String endgPoint) {
      this.endgPoint = endgPoint;
    }

    public String getTakeOffTime() {
      return takeOffTime;
    }

    public void setTakeOffTime(String takeOffTime) {
      this.takeOffTime = takeOffTime;
    }

    public String getArrTime() {
      return arrTime;
    }

    public void setArrTime(String arrTime) {
      this.arrTime = arrTime;
    }

    public String getFromAirport() {
      return fromAirport;
    }

    public void setFromAirport(String fromAirport) {
      this.fromAirport = fromAirport;
    }

    public String getToAirPort() {
      return toAirPort;
    }

    public void setToAirPort(String toAirPort) {
      this.toAirPort = toAirPort;
    }

    public double getChangeMoney() {
      return changeMoney;
    }

    public void setChangeMoney(double changeMoney) {
      this.changeMoney = changeMoney;
    }

    public String getFlightNo() {
      return flightNo;
    }

    public void setFlightNo(String flightNo) {
      this.flightNo = flightNo;
    }

    public String getOldFlightNo() {
      return oldFlightNo;
    }

    public void setOldFlightNo(String oldFlightNo) {
      this.oldFlightNo = oldFlightNo;
    }

    public String getSeatClassName() {
      return seatClassName;
    }

    public void setSeatClassName(String seatClassName) {
      this.seatClassName = seatClassName;
    }

    public double getSalesPrice() {
      return salesPrice;
    }

    public void setSalesPrice(double salesPrice) {
      this.salesPrice = salesPrice;
    }

    public double getChangeSubMoney() {
      return changeSubMoney;
    }

    public void setChangeSubMoney(double changeSubMoney) {
      this.changeSubMoney = changeSubMoney;
    }

    public double getAirBuildFulFee() {
      return airBuildFulFee;
    }

    public void setAirBuildFulFee(double airBuildFulFee) {
      this.airBuildFulFee = airBuildFulFee;
    }

    public String getSequence() {
      return sequence;
    }

    public void setSequence(String sequence) {
      this.sequence = sequence;
    }

    public String getShortToAirPort() {
      return shortToAirPort;
    }

    public void setShortToAirPort(String shortToAirPort) {
      this.shortToAirPort = shortToAirPort;
    }

    public String getShortFromAirport() {
      return shortFromAirport;
    }

    public void setShortFromAirport(String shortFromAirport) {
      this.shortFromAirport = shortFromAirport;
    }
  }

  /**
   * Passenger entry with identity document fields, ticket number and per-passenger change amounts,
   * which are stored independently of the order-level amounts in OrderInfoBean.
   */
  @NotProguard
  public static class PassengerListBean {
     
    private String passengerName;
    private String idcardTypeName;
    /**
     * Document type is stored twice, as the numeric idcardTypeID and the text idcardTypeName, with
     * no code keeping the pair consistent.
     */
    private int idcardTypeID;
    private String linkPhone;
    private String idcardNo;
    /**
     * Held as int here, while the field of the same name in CorrlationModel.DataBean is a String,
     * so values from the two models cannot be compared directly.
     */
    private int    isExecutive;
    private String ticketNo;
    private double changeMoney;
    private double changeSubMoney;

    public double getChangeSubMoney() {
      return changeSubMoney;
    }

    public void setChangeSubMoney(double changeSubMoney) {
      this.changeSubMoney = changeSubMoney;
    }

    public int getIsExecutive() {
      return isExecutive;
    }

    public void setIsExecutive(int isExecutive) {
      this.isExecutive = isExecutive;
    }

    public String getTicketNo() {
      return ticketNo;
    }

    public void setTicketNo(String ticketNo) {
      this.ticketNo = ticketNo;
    }

    public String getPassengerName() {
      return passengerName;
    }

    public void setPassengerName(String passengerName) {
      this.passengerName = passengerName;
    }

    public String getIdcardTypeName() {
      return idcardTypeName;
    }

    public void setIdcardTypeName(String idcardTypeName) {
      this.idcardTypeName = idcardTypeName;
    }

    public int getIdcardTypeID() {
      return idcardTypeID;
    }

    public void setIdcardTypeID(int idcardTypeID) {
      this.idcardTypeID = idcardTypeID;
    }

    public String getLinkPhone() {
      return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
      this.linkPhone = linkPhone;
    }

    public String getIdcardNo() {
      return idcardNo;
    }

    public void setIdcardNo(String idcardNo) {
      this.idcardNo = idcardNo;
    }

    public double getChangeMoney() {
      return changeMoney;
    }

    public void setChangeMoney(double changeMoney) {
      this.changeMoney = changeMoney;
    }
  }
}
