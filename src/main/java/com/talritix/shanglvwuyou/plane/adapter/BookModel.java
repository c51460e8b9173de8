/*
 * Data holder for a single boolean flag, read with isRedict and written with setRedict.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
    public class BookModel {

        private boolean IsRedict;

        public boolean isRedict() {
            return IsRedict;
        }

        public void setRedict(boolean redict) {
            IsRedict = redict;
        }
    }
