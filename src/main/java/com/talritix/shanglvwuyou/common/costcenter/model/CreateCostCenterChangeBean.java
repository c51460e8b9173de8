/*
 * Request payload naming a change-ticket order, the air-ticket order it relates to, and a product
 * type; the setters assign the capitalised fields without this., which works only while each
 * parameter name differs in case from its field.
 */
package com.talritix.shanglvwuyou.common.costcenter.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

@NotProguard
public class CreateCostCenterChangeBean extends BaseSignModel {

    private String ChangeTicketOrderId;
    private String AirTicketOrderId;
    private int ProductType;

    public String getChangeTicketOrderId() {
        return ChangeTicketOrderId;
    }

    public void setChangeTicketOrderId(String changeTicketOrderId) {
        ChangeTicketOrderId = changeTicketOrderId;
    }

    public String getAirTicketOrderId() {
        return AirTicketOrderId;
    }

    public void setAirTicketOrderId(String airTicketOrderId) {
        AirTicketOrderId = airTicketOrderId;
    }

    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int productType) {
        ProductType = productType;
    }
}
