package com.talritix.shanglvwuyou.vip.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * One service of a lounge as shown in the service grid: id (sort order), name and icon.
 */
@NotProguard
public class VipServiceModel {

    private int id;
    private String serviceName;
    private int serviceRes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getServiceRes() {
        return serviceRes;
    }

    public void setServiceRes(int serviceRes) {
        this.serviceRes = serviceRes;
    }

    public VipServiceModel(int id, String serviceName, int serviceRes) {
        this.id = id;
        this.serviceName = serviceName;
        this.serviceRes = serviceRes;
    }
}
