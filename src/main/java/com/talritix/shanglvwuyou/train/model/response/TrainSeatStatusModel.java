/*
 * Holds a ticket status id and a failure remark, and maps order status codes to fixed Chinese
 * display labels. The mapping method ignores both fields and works only on its argument.
 */
package com.talritix.shanglvwuyou.train.model.response;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class TrainSeatStatusModel {

    /**
     * Not read by getOrderStatusString, so a caller must pass this value in explicitly to get its
     * label.
     */
    private int ticketStatusID;

    private String failRemark;

    /**
     * Covers codes 0 through 16 and 99; for example, 4 returns 已出票 and 99 returns 占座失败. Any other
     * code, such as 17 or -1, matches no case and returns the empty string, so callers cannot tell
     * an unknown code from a blank label.
     */
    public String getOrderStatusString(int orderStatusID) {

        String string = "";
        switch (orderStatusID) {
            case 0:
                string = "占座中";
                break;
            case 1:
                string = "待支付";
                break;
            case 2:
                string = "已取消";
                break;
            case 3:
                string = "出票中";
                break;
            case 4:
                string = "已出票";
                break;
            case 5:
                string = "出票失败";
                break;
            case 6:
                string = "改签中";
                break;
            case 7:
                string = "已改签";
                break;
            case 8:
                string = "退票中";
                break;
            case 9:
                string = "退票失败";
                break;
            case 10:
                string = "已退票";
                break;
            case 11:
                string = "待确认改签";
                break;
            case 12:
                string = "取消改签中";
                break;
            case 13:
                string = "已过期";
                break;
            case 14:
                string = "暂不能出票";
                break;
            case 15:
                string = "暂不能出票（账号有误）";
                break;
            case 16:
                string = "取消中";
                break;
            case 99:
                string = "占座失败";
                break;
        }
        return string;
    }

    public int getTicketStatusID() {
        return ticketStatusID;
    }

    public void setTicketStatusID(int ticketStatusID) {
        this.ticketStatusID = ticketStatusID;
    }

    public String getFailRemark() {
        return failRemark;
    }

    public void setFailRemark(String failRemark) {
        this.failRemark = failRemark;
    }
}
