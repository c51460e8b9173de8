/*
 * Callbacks a change-sign order screen receives for creating the change order and for querying
 * seats, each with success, failure and loading states.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.shanglvwuyou.train.model.response.CheckTicketCanChangeSignModel;

public interface ChangeSignCreateOrderView {
    void createChangeSignOrderSuccess(CheckTicketCanChangeSignModel model);
    void createChangeSignOrderFailed(int status,int errId, String msg);
    void createChangeSignOrderLoading();
    void querySeatSuccess();
    void querySeatFailed(String msg);
    void querySeatLoading();
}
