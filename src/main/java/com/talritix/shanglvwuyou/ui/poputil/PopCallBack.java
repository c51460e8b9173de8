/*
 * Two-method callback for pop-ups; getPop may throw ParseException.
 */
package com.talritix.shanglvwuyou.ui.poputil;

import java.text.ParseException;

/**
 * pop弹窗回调接口
 */
public interface PopCallBack {
    void getPop(Object obj) throws ParseException;
    void callback(String message);
}
