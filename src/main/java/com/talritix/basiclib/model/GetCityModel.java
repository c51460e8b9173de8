/*
 * Adds a tokenKeyID string, an int serviceID and a type string to the fields inherited from
 * BaseSignModel; serviceID reads 0 until it is set.
 */
package com.talritix.basiclib.model;

public class GetCityModel extends BaseSignModel {

    private String tokenKeyID;
    private int serviceID;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTokenKeyID() {
        return tokenKeyID;
    }

    public void setTokenKeyID(String tokenKeyID) {
        this.tokenKeyID = tokenKeyID;
    }

    public int getServiceID() {
        return serviceID;
    }

    public void setServiceID(int serviceID) {
        this.serviceID = serviceID;
    }
}
