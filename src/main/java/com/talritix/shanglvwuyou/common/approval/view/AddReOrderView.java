/*
 * Callback pair through which an add request reports either success or an error message.
 */
package com.talritix.shanglvwuyou.common.approval.view;

public interface AddReOrderView {
    void addSucc();
    void addFail(String error);
}
