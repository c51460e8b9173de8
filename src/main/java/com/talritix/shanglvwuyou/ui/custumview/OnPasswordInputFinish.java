/*
 * Declares a callback interface whose single method takes no arguments.
 */
package com.talritix.shanglvwuyou.ui.custumview;

public interface OnPasswordInputFinish {
    public void inputFinish();
}
