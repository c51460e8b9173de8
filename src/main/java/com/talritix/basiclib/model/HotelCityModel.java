/*
 * Flat record of one city entry: names, two pinyin strings, country, province and city codes, a
 * parent code, and two int flags plus add and modify metadata. It has no logic, only getters and
 * setters, and no field is given a starting value. So every String reads as null and each of the
 * two ints reads as 0 until set.
 */
package com.talritix.basiclib.model;

public class HotelCityModel {


    /**
     * CityPinyinAll and CityPinyin are two separate strings with no link between them; setting one
     * leaves the other as it was.
     */
    private String CityPinyinAll;
    private String CityName;
    private String CityPinyin;
    private String KeyID;
    private String CountryName;
    private String Country;
    /**
     * ProvinceId, CityCode and ParentCityCode are Strings, so any comparison between them is text
     * comparison and nothing here checks their format.
     */
    private String ProvinceId;
    private String ProvinceName;
    private String CityCode;
    private String ParentCityCode;
    /**
     * IsCenter and IsDelete are ints rather than booleans, so any value is accepted, not just 0 or
     * 1.
     */
    private int IsCenter;
    private String StartCode;
    private int IsDelete;
    /**
     * Kept as raw text; nothing here parses it as a time.
     */
    private String AddTime;
    private String AddUser;
    private String ModifyUser;

    public String getCityPinyin() {
        return CityPinyin;
    }

    /**
     * These first three setters take lowercase parameters and assign without this; the later ones
     * reuse the field's own name and need this to avoid assigning the parameter to itself.
     */
    public void setCityPinyin(String cityPinyin) {
        CityPinyin = cityPinyin;
    }

    public String getCityPinyinAll() {
        return CityPinyinAll;
    }

    public void setCityPinyinAll(String cityPinyinAll) {
        CityPinyinAll = cityPinyinAll;
    }

    public String getCountryName() {
        return CountryName;
    }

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
