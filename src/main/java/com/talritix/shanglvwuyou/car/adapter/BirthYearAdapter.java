/*
 * Reuses AddressTextAdapter unchanged for a wheel of year strings, with the same row sizing by
 * currentIndex and the same list of made rows; a null list becomes empty.
 */
package com.talritix.shanglvwuyou.car.adapter;

import android.content.Context;

import java.util.List;

/**
 * Wheel of years; rows as in AddressTextAdapter.
 */
public class BirthYearAdapter extends AddressTextAdapter {

    public BirthYearAdapter(Context context, List<String> years, int currentIndex, int maxsize, int minsize) {
        super(context, years, currentIndex, maxsize, minsize);
    }
}
