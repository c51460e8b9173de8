/*
 * Request bean for creating a web car order. It carries the traveller, applicant, company,
 * department, order source, phone, application number, pickup address with coordinates, and
 * approval mode. Plain getters and setters hold the values. Two getters turn an empty value into
 * "" rather than passing it through. The pickup latitude is reachable through two differently
 * cased accessor pairs that share one field.
 */
package com.talritix.shanglvwuyou.car.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.StrUtil;

@NotProguard
public class DDWebCreateRequest {
    private String userID;//出行人
    private String userAccount;//出差联系人（申请人）
    private String userName;//申请人用户名称（审核人）
    private String companyID;
    private String companyNameCG;//接车区域
    private String departmentID;
    private String departmentName;
    private String orderSource;//订单来源
    private String passengerPhone;//出行人手机号
    private String tobOrderID;//申请单号
    private String startPointShort;//上车地址
    private double clng;//上车地址经度
    private double cLat;//上车地址纬度
    /**
     * Held as a plain int with no check, so any value other than the 1 or 0 described is stored
     * unchanged.
     */
    private int payModeId;//审批流类型（1-审批流 0-非审批流）
    /**
     * This pair and getCLat/setCLat below both read and write the same cLat field. A value set
     * through either pair is seen by both getters.
     */
    public double getcLat() {
        return cLat;
    }

    public void setcLat(double cLat) {
        this.cLat = cLat;
    }

    public int getPayModeId() {
        return payModeId;
    }

    public void setPayModeId(int payModeId) {
        this.payModeId = payModeId;
    }

    public double getClng() {
        return clng;
    }

    public void setClng(double clng) {
        this.clng = clng;
    }

    public double getCLat() {
        return cLat;
    }

    public void setCLat(double cLat) {
        this.cLat = cLat;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    /**
     * Returns "" whenever StrUtil.isEmpty reports the stored area empty, so callers and serialized
     * output get an empty string in place of the raw value.
     */
    public String getCompanyNameCG() {
        return StrUtil.isEmpty(companyNameCG)?"":companyNameCG;
    }

    public void setCompanyNameCG(String companyNameCG) {
        this.companyNameCG = companyNameCG;
    }

    public String getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(String departmentID) {
        this.departmentID = departmentID;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public String getStartPointShort() {
        return startPointShort;
    }

    public void setStartPointShort(String startPointShort) {
        this.startPointShort = startPointShort;
    }

    /**
     * Applies the same rule as getCompanyNameCG: an empty application number is returned as "".
     */
    public String getTobOrderID() {
        return StrUtil.isEmpty(tobOrderID)?"":tobOrderID;
    }

    public void setTobOrderID(String tobOrderID) {
        this.tobOrderID = tobOrderID;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
