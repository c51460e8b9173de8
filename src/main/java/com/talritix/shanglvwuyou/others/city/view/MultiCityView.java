/*
 * Progress callbacks the presenter uses for the domestic and international city list loads.
 */
package com.talritix.shanglvwuyou.others.city.view;

public interface MultiCityView {

    void onLoadingInland();

    void onLoadingNationality();

    void onLoadInlandSucc();

    void onLoadInlandFail(String msg);

    void onLoadNationalitySucc();

    void onLoadNationalityFail(String msg);

}
