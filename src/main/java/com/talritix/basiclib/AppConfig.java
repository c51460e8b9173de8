/*
 * Holds process-wide session state in a lazily created singleton: network status, map location,
 * company id, access and refresh tokens, API version, city, address and the business-visibility
 * model. Every caller reaching it through getInstance shares the same fields. The string fields
 * start as "" and the flag as false, so those getters return empty or false rather than null until
 * set. The location and the model stay null until their setters run.
 */
package com.talritix.basiclib;

import com.amap.api.location.AMapLocation;
import com.talritix.basiclib.model.IsBusilinesShowModel;

public class AppConfig {
    private static AppConfig instance;
    private boolean networkConnected;

    private AMapLocation location;

    private String CompanyId="";

    private String asserToken="";

    private String refreshToken="";
    private boolean has_companyorder=false;

    private String APiVersion="";

    private String City="";
    private String address="";

    public boolean isHas_companyorder() {
        return has_companyorder;
    }

    public void setHas_companyorder(boolean has_companyorder) {
        this.has_companyorder = has_companyorder;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public IsBusilinesShowModel getIsBusilinesShowModel() {
        return isBusilinesShowModel;
    }

    public void setIsBusilinesShowModel(IsBusilinesShowModel isBusilinesShowModel) {
        this.isBusilinesShowModel = isBusilinesShowModel;
    }

    /**
     * Declared after its accessors, this field stays null until setIsBusilinesShowModel is called.
     */
    private IsBusilinesShowModel isBusilinesShowModel;

    /**
     * Replaces the shared instance for all later getInstance callers; passing null makes the next
     * getInstance build a fresh object with default values.
     */
    public static void setInstance(AppConfig instance){
        AppConfig.instance=instance;
    }

    public static AppConfig getInstance() {
        // The instance is created on the first call, and each later call returns that same object
        // until setInstance replaces it.
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public boolean isNetworkConnected() {
        return networkConnected;
    }

    public void setNetworkConnected(boolean networkConnected) {
        this.networkConnected = networkConnected;
    }

    public String getAsserToken() {
        return asserToken;
    }

    public void setAsserToken(String asserToken) {
        this.asserToken = asserToken;
    }

    public String getAPiVersion() {
        return APiVersion;
    }

    public void setAPiVersion(String APiVersion) {
        this.APiVersion = APiVersion;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public AMapLocation getLocation() {
        return location;
    }

    public void setLocation(AMapLocation location) {
        this.location = location;
    }
}
