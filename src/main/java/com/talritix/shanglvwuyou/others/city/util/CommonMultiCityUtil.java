/*
 * Holds, in one lazily created shared instance, the city history lists for domestic and
 * international departure and destination pickers, plus a list size value. Callers store and read
 * the lists through plain getters and setters. The lists are held by reference, so a getter
 * returns the same list object that was last passed to the setter, and a later change to that list
 * is seen by every reader.
 */
package com.talritix.shanglvwuyou.others.city.util;

import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.List;

public class CommonMultiCityUtil {

    private static CommonMultiCityUtil commonMultiCityUtil;

    /**
     * Stays 0 until setCurrDataListSize is called; no method here updates it when a list changes.
     */
    private int currDataListSize;


    private List<SortModel> inlandHistoryForStart;  //国内出发城市历史

    private List<SortModel> nationalityHistoryForStart; //国际出发城市历史

    private List<SortModel> inlandHistoryForTrips;  //国内目的城市历史

    private List<SortModel> nationalityHistoryForTrips; //国际目的城市历史




    /**
     * Creates the instance on the first call and returns that same object on every later call.
     * Each history list is null until its setter runs.
     */
    public static CommonMultiCityUtil getInstance(){
        if(commonMultiCityUtil == null)
            commonMultiCityUtil = new CommonMultiCityUtil();
        return commonMultiCityUtil;
    }

    public int getCurrDataListSize() {
        return currDataListSize;
    }

    public void setCurrDataListSize(int currDataListSize) {
        this.currDataListSize = currDataListSize;
    }

    public List<SortModel> getInlandHistoryForStart() {
        return inlandHistoryForStart;
    }

    public void setInlandHistoryForStart(List<SortModel> inlandHistoryForStart) {
        this.inlandHistoryForStart = inlandHistoryForStart;
    }

    public List<SortModel> getNationalityHistoryForStart() {
        return nationalityHistoryForStart;
    }

    public void setNationalityHistoryForStart(List<SortModel> nationalityHistoryForStart) {
        this.nationalityHistoryForStart = nationalityHistoryForStart;
    }

    public List<SortModel> getInlandHistoryForTrips() {
        return inlandHistoryForTrips;
    }

    public void setInlandHistoryForTrips(List<SortModel> inlandHistoryForTrips) {
        this.inlandHistoryForTrips = inlandHistoryForTrips;
    }

    public List<SortModel> getNationalityHistoryForTrips() {
        return nationalityHistoryForTrips;
    }

    public void setNationalityHistoryForTrips(List<SortModel> nationalityHistoryForTrips) {
        this.nationalityHistoryForTrips = nationalityHistoryForTrips;
    }
}
