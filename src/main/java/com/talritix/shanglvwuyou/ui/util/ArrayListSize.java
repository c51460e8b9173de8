/*
 * Keeps a newest-first list of address models capped at the length given to the constructor.
 * Adding a model first removes entries equal to it, then puts it at the head. Any insertion drops
 * the tail entry once the cap is passed.
 */
package com.talritix.shanglvwuyou.ui.util;

import com.talritix.shanglvwuyou.car.model.SzCarAddressModel;

import java.util.ArrayList;

public class ArrayListSize extends ArrayList<SzCarAddressModel> {

    private int size;//规定的集合长度

    public ArrayListSize(int size) {
        this.size = size;
    }


    @Override
    public boolean add(SzCarAddressModel szCarAddressModel) {
        for (int i = 0; i < this.size(); i++) {
            SzCarAddressModel model = this.get(i);
            if (model.equals(szCarAddressModel)) {
                this.remove(model);
            }
        }

        this.add(0, szCarAddressModel);
        return false;
    }

    @Override
    public void add(int index, SzCarAddressModel element) {
        // The index argument is ignored: e.g. with a cap of 3 and three entries, the new element
        // lands at 0 and the old last entry is removed, leaving 3.
        super.add(0, element);
        if (this.size() > size) {
            this.remove(size() -1);
        }
    }
}
