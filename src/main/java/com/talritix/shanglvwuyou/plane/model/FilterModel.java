/*
 * Holds the flight-filter choices: lists of PopuModel entries for airline names, origin and
 * destination airports, policy codes, and two sets of times, plus a direct-only flag and start and
 * end cities. Three constructors fill different subsets of the lists and leave the rest null or
 * false. The cities are set only through their setters. Instances support Java serialization.
 */
package com.talritix.shanglvwuyou.plane.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.common.model.PopuModel;

import java.io.Serializable;
import java.util.List;

@NotProguard
public class FilterModel implements Serializable {


    private List<PopuModel> airNames;
    private List<PopuModel> orgAirports;
    private List<PopuModel> dstAirports;
    private List<PopuModel> policyCodes;
    private List<PopuModel> airTimes;
    private List<PopuModel> airEndTimes;
    /**
     * Defaults to false. The getter isOnlyShowDirect and setter setOnlyShowDirect pair it as the
     * bean property onlyShowDirect.
     */
    private boolean isOnlyShowDirect;

    private String startCity;
    private String endCity;

    /**
     * Returns "" rather than null when no start city was set, so callers can use the result
     * without a null check; getEndCity does the same for the end city.
     */
    public String getStartCity() {
        return startCity == null ? "" : startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getEndCity() {
        return endCity == null ? "" : endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }


    public FilterModel() {

    }

    /**
     * Leaves airEndTimes null and isOnlyShowDirect false.
     */
    public FilterModel(List<PopuModel> airNames, List<PopuModel> orgAirports,
                       List<PopuModel> dstAirports, List<PopuModel> policyCodes,
                       List<PopuModel> airTimes) {
        this.airNames = airNames;
        this.orgAirports = orgAirports;
        this.dstAirports = dstAirports;
        this.policyCodes = policyCodes;
        this.airTimes = airTimes;
    }

    /**
     * Leaves policyCodes null, unlike the other two list-taking constructors.
     */
    public FilterModel(List<PopuModel> airNames, List<PopuModel> orgAirports, List<PopuModel> dstAirports, List<PopuModel> airTimes, List<PopuModel> airEndTimes, boolean isOnlyShowDirect) {
        this.airNames = airNames;
        this.orgAirports = orgAirports;
        this.dstAirports = dstAirports;
        this.airTimes = airTimes;
        this.airEndTimes = airEndTimes;
        this.isOnlyShowDirect = isOnlyShowDirect;
    }

    /**
     * Sets every list and the flag; only the two cities stay unset, and their getters then return
     * "".
     */
    public FilterModel(List<PopuModel> airNames, List<PopuModel> orgAirports, List<PopuModel> dstAirports, List<PopuModel> policyCodes, List<PopuModel> airTimes, List<PopuModel> airEndTimes, boolean isOnlyShowDirect) {
        this.airNames = airNames;
        this.orgAirports = orgAirports;
        this.dstAirports = dstAirports;
        this.policyCodes = policyCodes;
        this.airTimes = airTimes;
        this.airEndTimes = airEndTimes;
        this.isOnlyShowDirect = isOnlyShowDirect;
    }

    public boolean isOnlyShowDirect() {
        return isOnlyShowDirect;
    }

    public void setOnlyShowDirect(boolean onlyShowDirect) {
        isOnlyShowDirect = onlyShowDirect;
    }

    public List<PopuModel> getAirEndTimes() {
        return airEndTimes;
    }

    public void setAirEndTimes(List<PopuModel> airEndTimes) {
        this.airEndTimes = airEndTimes;
    }

    public List<PopuModel> getAirNames() {
        return airNames;
    }

    /**
     * Setters keep the caller's list object itself, not a copy, so later changes to that list show
     * through this model. The list getters return null for any list never set.
     */
    public void setAirNames(List<PopuModel> airNames) {
        this.airNames = airNames;
    }

    public List<PopuModel> getOrgAirports() {
        return orgAirports;
    }

    public void setOrgAirports(List<PopuModel> orgAirports) {
        this.orgAirports = orgAirports;
    }

    public List<PopuModel> getDstAirports() {
        return dstAirports;
    }

    public void setDstAirports(List<PopuModel> dstAirports) {
        this.dstAirports = dstAirports;
    }

    public List<PopuModel> getPolicyCodes() {
        return policyCodes;
    }

    public void setPolicyCodes(List<PopuModel> policyCodes) {
        this.policyCodes = policyCodes;
    }

    public List<PopuModel> getAirTimes() {
        return airTimes;
    }

    public void setAirTimes(List<PopuModel> airTimes) {
        this.airTimes = airTimes;
    }

}
