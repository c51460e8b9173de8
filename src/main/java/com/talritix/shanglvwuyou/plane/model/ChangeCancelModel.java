/*
 * Cancel request for a change order that carries only its order ID; the changeorderID accessors
 * read and write the OrderID field.
 */
package com.talritix.shanglvwuyou.plane.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

@NotProguard
public class ChangeCancelModel extends BaseSignModel {
    private String OrderID;

    public String getChangeorderID() {
        return OrderID;
    }

    public void setChangeorderID(String changeorderID) {
        OrderID = changeorderID;
    }
}
