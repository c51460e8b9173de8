/*
 * Holds a hotel title and a URL string as two mutable properties; both start null, and nothing
 * here checks the URL.
 */
package com.talritix.shanglvwuyou.hotel.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class HotelUrlModel {

    private String hotelTitel;
    private String url;

    public String getHotelTitel() {
        return hotelTitel;
    }

    public void setHotelTitel(String hotelTitel) {
        this.hotelTitel = hotelTitel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
