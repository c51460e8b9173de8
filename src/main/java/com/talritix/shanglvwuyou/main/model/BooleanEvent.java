/*
 * Event holding one boolean, set only through a constructor because there is no setter; the empty
 * constructor leaves it false.
 */
package com.talritix.shanglvwuyou.main.model;

/**
 * EventBus 事件：权限/企业变更等只需一个布尔值的通知。
 */
public class BooleanEvent {
    private boolean value;

    public BooleanEvent() {
    }

    public BooleanEvent(boolean value) {
        this.value = value;
    }

    public boolean isValue() {
        return value;
    }
}
