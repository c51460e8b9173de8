/*
 * Carries one int value, hasNewMsg, given to the constructor and later read or replaced through
 * its getter and setter.
 */
package com.talritix.shanglvwuyou.common.jpush.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class EventJPushModel {


    private int hasNewMsg;
    public EventJPushModel(int hasNewMsg ){
        this.hasNewMsg = hasNewMsg;
    }

    public int getHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(int hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }
}
