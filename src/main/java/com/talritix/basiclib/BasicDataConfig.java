/*
 * Keeps the most recent JPush message model in a lazily created singleton so any part of the app
 * can read it; the model stays null until setjPushMsgModel is called.
 */
package com.talritix.basiclib;

import com.talritix.basiclib.database.model.JPushMsgModel;

/**
 * app用的公用数据
 */
public class BasicDataConfig {
    private static BasicDataConfig instance;
    /**
     * The first call creates the instance, and later calls return the same one.
     */
    public static BasicDataConfig getInstance() {
        if (instance == null) {
            instance = new BasicDataConfig();
        }
        return instance;
    }

    /**
     * 极光推送返回的模型数据
     */
    private JPushMsgModel jPushMsgModel;

    public JPushMsgModel getjPushMsgModel() {
        return jPushMsgModel;
    }

    public void setjPushMsgModel(JPushMsgModel jPushMsgModel) {
        this.jPushMsgModel = jPushMsgModel;
    }
}
