package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class DotEvent {

    public DotEvent(boolean noPwd) {
        this.noPwd = noPwd;
    }

    public DotEvent() {
    }

    /**
     * Defaults to false. The boolean constructor or setNoPwd changes it.
     */
    private boolean noPwd;

    public boolean isNoPwd() {
        return noPwd;
    }

    public void setNoPwd(boolean noPwd) {
        this.noPwd = noPwd;
    }
}
