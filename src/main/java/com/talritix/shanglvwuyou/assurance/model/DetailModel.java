/*
 * Plain holder for one row of a price detail list: an int tag, a name, a msg and two more strings,
 * util and utilPrice. Each has a getter and setter with no checks, and unset strings stay null
 * while tag stays 0.
 */
package com.talritix.shanglvwuyou.assurance.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * One row of the price detail popup: a name and its text; tag tells which row it is.
 */
@NotProguard
public class DetailModel {

    private int tag;
    private String name;
    private String msg;
    /**
     * util and utilPrice are set and read on their own; nothing here ties them to name or msg.
     */
    private String util;
    private String utilPrice;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUtil() {
        return util;
    }

    public void setUtil(String util) {
        this.util = util;
    }

    public String getUtilPrice() {
        return utilPrice;
    }

    public void setUtilPrice(String utilPrice) {
        this.utilPrice = utilPrice;
    }
}
