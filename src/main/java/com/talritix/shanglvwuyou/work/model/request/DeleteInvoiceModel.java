/*
 * Adds two string fields, keyID and modifyUser, to whatever BaseSignModel supplies. Instances are
 * filled through the setters and carry no logic, so unset fields stay null.
 */
package com.talritix.shanglvwuyou.work.model.request;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

@NotProguard
public class DeleteInvoiceModel extends BaseSignModel {

    /**
     * keyID : 发票key
     * modifyUser : 修改人key
     */

    private String keyID;
    private String modifyUser;

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }
}
