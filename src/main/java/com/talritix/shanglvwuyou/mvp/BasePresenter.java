/*
 * Each presenter instance creates its own apiStores from AppClient's Retrofit when it is
 * constructed; everything else comes from the common base presenter.
 */
package com.talritix.shanglvwuyou.mvp;

import com.talritix.shanglvwuyou.retrofit.ApiStores;
import com.talritix.shanglvwuyou.retrofit.AppClient;

/**
 * 旧版presenter的基类：绑定view、订阅管理沿用common.retrofit.BasePresenter，
 * apiStores是旧版接口（retrofit.ApiStores，AppClient带Token/UserName头）
 */
public class BasePresenter<V> extends com.talritix.shanglvwuyou.common.retrofit.BasePresenter<V> {

    public ApiStores apiStores = AppClient.retrofit().create(ApiStores.class);
}
