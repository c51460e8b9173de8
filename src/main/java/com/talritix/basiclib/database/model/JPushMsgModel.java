/*
 * Holds one push notification as a plain serializable bean. It carries the fields sent with the
 * push (business line, order id, title, content, status and isApproval) plus the id, time, user
 * and read flag kept on the device. There is no logic: each field is read and written only through
 * its getter and setter.
 */
package com.talritix.basiclib.database.model;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;

/**
 * 极光推送消息：推送附加字段（业务线、订单号、标题、内容、审批状态）加本地保存的消息id、时间、用户和已读状态
 */
@NotProguard
public class JPushMsgModel implements Serializable {

    private String msgId;
    //业务线：1国内机票 2国内酒店 3火车 4用车 … 11审批
    private int businessLine;
    private String noticeTitle;
    private String noticeContent;
    private String orderID;
    private boolean isRead;
    private String msgTime;
    private String userId;
    private int status;
    //0：出差申请单
    private int isApproval;

    /**
     * Leaves every field at its default: null strings, 0 ints and false for isRead.
     */
    public JPushMsgModel() {
    }

    /**
     * status and isApproval are not parameters, so an instance built here keeps both at 0, which
     * for isApproval is the travel-application value.
     */
    public JPushMsgModel(String msgId, int businessLine, String noticeTitle, String noticeContent,
                         String orderID, boolean isRead, String msgTime, String userId) {
        this.msgId = msgId;
        this.businessLine = businessLine;
        this.noticeTitle = noticeTitle;
        this.noticeContent = noticeContent;
        this.orderID = orderID;
        this.isRead = isRead;
        this.msgTime = msgTime;
        this.userId = userId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getBusinessLine() {
        return businessLine;
    }

    public void setBusinessLine(int businessLine) {
        this.businessLine = businessLine;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    /**
     * The isRead()/setRead() pair follows the boolean bean form, so the property is named read
     * rather than isRead.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsApproval() {
        return isApproval;
    }

    public void setIsApproval(int isApproval) {
        this.isApproval = isApproval;
    }
}
