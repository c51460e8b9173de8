/*
 * Read-only city list in which each entry exposes only its cn name; the list itself may be null.
 */
package com.talritix.shanglvwuyou.mvp.model;

import java.util.List;

/**
 * 城市列表（res/values的city字符串里的JSON）
 */
public class CityModel {
    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {
        private String cn;

        public String getCn() {
            return cn;
        }
    }
}
