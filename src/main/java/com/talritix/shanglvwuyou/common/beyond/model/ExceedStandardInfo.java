/*
 * Serializable pair of a traveller's name and the exceeded item, so a list of them can be passed
 * inside an Intent or Bundle.
 */
package com.talritix.shanglvwuyou.common.beyond.model;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;

/**
 * 订单详情中的超标信息：出行人与超标事项（原因）。
 */
@NotProguard
public class ExceedStandardInfo implements Serializable {

    private String passengerName;
    private String matter;

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getMatter() {
        return matter;
    }

    public void setMatter(String matter) {
        this.matter = matter;
    }
}
