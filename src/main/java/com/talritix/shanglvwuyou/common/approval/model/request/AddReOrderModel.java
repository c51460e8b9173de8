/*
 * Request bean for re-booking, linking an old order to a travel application. Its fields are named
 * exactly as the parameters in the class comment, and it extends BaseSignModel.
 */
package com.talritix.shanglvwuyou.common.approval.model.request;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

/**
 * 重新预订信息请求参数
 *      参数名称	        是否必填	说明
 *      KeyID	            是	    主键，新增时可为空或者为00000000-0000-0000-0000-000000000000
 *      OrderId	            是	    旧订单ID
 *      TMCApplyTbID	    是	    旅行申请id
 *      OrderType	        是	    订单类型:国际机票001002，国内机票001001，机+酒001005，机+火001006
 *      IsDelete	        是	    是否删除0未删除1已删除
 *      AddTime	            是	    创建时间，时间格式“yyyy-MM-dd HH:mm”
 *      AddUser	            是	    创建人，没有为系统
 *      ModifyUser	        是	    修改人，没有为系统
 */
@NotProguard
public class AddReOrderModel extends BaseSignModel {
    /**
     * The empty constructor leaves every field at its default, so the strings are null and
     * OrderType and IsDelete are 0.
     */
    public AddReOrderModel(){
    }
    /**
     * Fills only the old order id, the application id and the order type. KeyID, AddTime, AddUser
     * and ModifyUser stay null, and IsDelete stays 0, which the parameter table reads as not
     * deleted.
     */
    public AddReOrderModel(String OrderId, String TMCApplyTbID, int OrderType){
        this.OrderId=OrderId;
        this.TMCApplyTbID=TMCApplyTbID;
        this.OrderType=OrderType;
    }
    private String KeyID;
    private String OrderId;
    private String TMCApplyTbID;
    private int OrderType;
    private int IsDelete;
    /**
     * AddTime is a plain String, and the yyyy-MM-dd HH:mm format from the table is not checked
     * here.
     */
    private String AddTime;
    private String AddUser;
    private String ModifyUser;

    public String getKeyID() {
        return KeyID;
    }

    public void setKeyID(String KeyID) {
        this.KeyID = KeyID;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getTMCApplyTbID() {
        return TMCApplyTbID;
    }

    public void setTMCApplyTbID(String TMCApplyTbID) {
        this.TMCApplyTbID = TMCApplyTbID;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int OrderType) {
        this.OrderType = OrderType;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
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
