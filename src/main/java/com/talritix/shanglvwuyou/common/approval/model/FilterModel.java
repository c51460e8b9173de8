/*
 * Serializable holder for the chosen order-type filter, so it can be passed between screens inside
 * an Intent or Bundle.
 */
package com.talritix.shanglvwuyou.common.approval.model;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;

/**
 * 企业订单筛选结果：typeString 为所选订单类型位置（逗号分隔）。
 */
@NotProguard
public class FilterModel implements Serializable {

    private String typeString;

    public String getTypeString() {
        return typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }
}
