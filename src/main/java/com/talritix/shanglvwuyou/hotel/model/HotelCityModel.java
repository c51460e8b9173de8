/*
 * Holds one city record as plain mutable properties: pinyin spellings, a key, country and province
 * identifiers and names, city codes, two int flags, and add/modify audit strings. Each getter
 * returns its field unchanged, and each setter overwrites it without any check. String fields stay
 * null until set, and IsCenter and IsDelete start at 0.
 */
package com.talritix.shanglvwuyou.hotel.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class HotelCityModel {

    /**
     * CityPinyin and CityPinyinAll are independent; setting one never updates the other.
     */
    private String CityPinyin;
    private String CityPinyinAll;
    private String KeyID;
    private String Country;
    private String ProvinceId;
    private String ProvinceName;
    private String CountryName;
    private String CityCode;
    private String CityName;
    /**
     * This is a code string, not a link to another object, so finding the parent city means
     * matching this value against other records.
     */
    private String ParentCityCode;
    /**
     * An int flag with no range check; it is 0 until set, as is IsDelete.
     */
    private int IsCenter;
    private String StartCode;
    private int IsDelete;
    /**
     * Stored as a String; no date parsing or format check happens here.
     */
    private String AddTime;
    private String AddUser;
    private String ModifyUser;

    public String getCityPinyin() {
        return CityPinyin;
    }

    public void setCityPinyin(String CityPinyin) {
        this.CityPinyin = CityPinyin;
    }

    public String getCityPinyinAll() {
        return CityPinyinAll;
    }

    public void setCityPinyinAll(String CityPinyinAll) {
        this.CityPinyinAll = CityPinyinAll;
    }

    public String getCountryName() {
        return CountryName;
    }

    /**
     * Unlike the other setters, this one assigns without this. It works because the parameter name
     * differs in case from the field.
     */
    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getKeyID() {
        return KeyID;
    }

    public void setKeyID(String KeyID) {
        this.KeyID = KeyID;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String CityCode) {
        this.CityCode = CityCode;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getParentCityCode() {
        return ParentCityCode;
    }

    public void setParentCityCode(String ParentCityCode) {
        this.ParentCityCode = ParentCityCode;
    }

    public int getIsCenter() {
        return IsCenter;
    }

    public void setIsCenter(int IsCenter) {
        this.IsCenter = IsCenter;
    }

    public String getStartCode() {
        return StartCode;
    }

    public void setStartCode(String StartCode) {
        this.StartCode = StartCode;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String AddUser) {
        this.AddUser = AddUser;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String ModifyUser) {
        this.ModifyUser = ModifyUser;
    }
}
