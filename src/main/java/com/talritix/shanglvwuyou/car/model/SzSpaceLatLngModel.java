/*
 * Holds a city name, a service id, a booking date as a long, and start and end coordinates as
 * strings, on top of whatever BaseSignModel supplies; each getter and setter only reads or
 * overwrites its own field.
 */
package com.talritix.shanglvwuyou.car.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

@NotProguard
public class SzSpaceLatLngModel extends BaseSignModel {

    /**
     * A long that reads 0 when unset; no time unit or range is fixed or checked in this class.
     */
    private long bookingDate;
    private String cityName;
    /**
     * Coordinates are Strings, so callers format the numbers themselves; nothing here parses,
     * validates or pairs latitude with longitude.
     */
    private String endPointLa;
    private String endPointLo;
    /**
     * An int that reads 0 when never set; no value is checked here.
     */
    private int serviceId;
    private String startPointLa;
    private String startPointLo;

    public long getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(long bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getEndPointLa() {
        return endPointLa;
    }

    public void setEndPointLa(String endPointLa) {
        this.endPointLa = endPointLa;
    }

    public String getEndPointLo() {
        return endPointLo;
    }

    public void setEndPointLo(String endPointLo) {
        this.endPointLo = endPointLo;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getStartPointLa() {
        return startPointLa;
    }

    public void setStartPointLa(String startPointLa) {
        this.startPointLa = startPointLa;
    }

    public String getStartPointLo() {
        return startPointLo;
    }

    public void setStartPointLo(String startPointLo) {
        this.startPointLo = startPointLo;
    }

}
