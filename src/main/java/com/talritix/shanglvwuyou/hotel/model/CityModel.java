/*
 * Plain city holder with a display name and its spelling, both Strings with a getter and setter
 * and null until set.
 */
package com.talritix.shanglvwuyou.hotel.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 城市（名称与拼音）
 */
@NotProguard
public class CityModel {

    private String cityName;
    private String spell;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

}
