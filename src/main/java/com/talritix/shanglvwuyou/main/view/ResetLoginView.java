/*
 * Declares the single resetLogin callback, inherited by many of the view interfaces in this
 * package.
 */
package com.talritix.shanglvwuyou.main.view;

/**
 * @Description:需要重新登录的接口处理
 */
public interface ResetLoginView {
    void resetLogin();
}
