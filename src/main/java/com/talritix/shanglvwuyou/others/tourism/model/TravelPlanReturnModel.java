/*
 * Holds a plan submission result as an int code and an info string; unlike the other result
 * models, the text is read with getInfo.
 */
package com.talritix.shanglvwuyou.others.tourism.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 旅游方案提交结果: info is the server's reply text.
 */
@NotProguard
public class TravelPlanReturnModel {

    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
