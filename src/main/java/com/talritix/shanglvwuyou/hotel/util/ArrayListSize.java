/*
 * Newest-first HotelTypeModel list capped at a constructor-given count; same-named entries are
 * removed before each insert.
 */
package com.talritix.shanglvwuyou.hotel.util;

import com.talritix.shanglvwuyou.hotel.model.HotelTypeModel;

import java.util.ArrayList;

public class ArrayListSize extends ArrayList<HotelTypeModel> {
    /**
     * Capacity, not the current count returned by size().
     */
    private int size;

    public ArrayListSize(int size) {
        this.size = size;
    }

    @Override
    public boolean add(HotelTypeModel historyModel) {
        for (int i = 0; i < size(); i++) {
            HotelTypeModel model = get(i);
            if (model.getName().equals(historyModel.getName())) {
                remove(model);
            }
        }
        add(0, historyModel);
        return true;
    }

    @Override
    public void add(int index, HotelTypeModel element) {
        // The index is ignored: with capacity 3, [A,B,C] plus D becomes [D,A,B,C], then trimming
        // leaves [D,A,B].
        super.add(0, element);
        if (this.size() > size){
            remove(size() - 1);
        }
    }
}
