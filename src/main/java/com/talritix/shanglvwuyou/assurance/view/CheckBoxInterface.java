/*
 * A single callback that passes a checked position, given as a String.
 */
package com.talritix.shanglvwuyou.assurance.view;

public interface CheckBoxInterface {
    void setChecked(String positon);
}
