/*
 * Bundles a boolean flag, an int action code, an optional PersonModel.TravelManListBean and a
 * prePage string into one mutable object.
 */
package com.talritix.shanglvwuyou.common.passenger.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;

@NotProguard
public class PersonRefreshEvent {

    private PersonModel.TravelManListBean currPerson;
    private int action;

    public PersonModel.TravelManListBean getCurrPerson() {
        return currPerson;
    }

    public void setCurrPerson(PersonModel.TravelManListBean currPerson) {
        this.currPerson = currPerson;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * The only constructor, so each instance starts with a value chosen by the caller, while
     * currPerson and prePage stay null and action stays 0 until set.
     */
    public PersonRefreshEvent(boolean value) {
        this.value = value;
    }

    private boolean value;
    private String prePage;

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public String getPrePage() {
        return prePage;
    }

    public void setPrePage(String prePage) {
        this.prePage = prePage;
    }
}
