/*
 * Callbacks for a train booking screen. It queries the personal service fee and the service fee as
 * doubles, account data, bind status and seats, and it creates the train order. A failed order
 * creation passes back the response model and a status code along with the message.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.shanglvwuyou.main.model.response.CreateTrainOrderModel;
import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;
import com.talritix.shanglvwuyou.train.model.response.QueryBindModel;

public interface GetApprovalView {
    void queryPersonalServiceSuccess(double fee);
    void queryPersonalServiceFailed(String msg);
    void queryServiceSuccess(double fee);
    void queryServiceFailed(String msg);
    void queryAllSuccess(PersonAccountModel model);
    void queryAllFailed(String msg);
    void createTrainOrderSuccess(CreateTrainOrderModel model);
    void createTrainOrderFail(CreateTrainOrderModel model,int status, String msg);
    void createTrainOrderLoading();
    void querySuccess(QueryBindModel model);
    void queryFailed(String msg);
    void queryLoading();
    void querySeatSuccess();
    void querySeatFailed(String msg);
    void querySeatLoading();
}
