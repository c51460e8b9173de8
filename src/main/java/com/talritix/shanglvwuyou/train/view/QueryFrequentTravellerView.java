/*
 * Callbacks for the frequent traveller screen, which loads travellers, the 12306 account and its
 * bind status, refreshes, and updates or saves account checks. Refresh failures carry a type code.
 * Update and save-check failures report a status, an error ID, a message and pwd.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;
import com.talritix.shanglvwuyou.train.model.FrequentTravellerModel;
import com.talritix.shanglvwuyou.train.model.RefreshResponseModel;
import com.talritix.shanglvwuyou.train.model.response.QueryBindModel;

/**
 * 查询常用出行人view层
 */

public interface QueryFrequentTravellerView {
    void queryTravellerSuccess(FrequentTravellerModel model);
    void queryTravellerFailed(String msg);
    void query12306AccountSuccess(PersonAccountModel model);
    void query12306AccountFailed(String msg);
    void queryBindSuccess(QueryBindModel model);
    void queryBindFailed(String msg);
    void queryLoading();
    void refreshSuccess(RefreshResponseModel model);
    void refreshFailed(int type,String msg);
    void updateSuccess();
    void updateFailed(int status,int errId,String msg,String pwd);
    void updateLoading();
    void saveCheckAccountFailed(int status,int errId,String msg,String pwd);
    void saveCheckAccountSuccess();
}
