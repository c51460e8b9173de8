/*
 * Callbacks for creating an international flight order and loading its supporting data. This
 * covers order creation and fetching default order info, each with start, failure and success
 * methods. It also covers loading the rules and fetching the mailing list. Login reset callbacks
 * come from ResetLoginView.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.plane.model.response.InterCreateResultModel;

import java.util.LinkedHashMap;

public interface CreateInterPlaneOrderView extends ResetLoginView {
    void onCreateStart();

    void onCreateFail(String msg);

    void onCreateSucess(InterCreateResultModel model);

    /**
     * The price and seat check failures receive the whole InterCreateResultModel rather than a
     * message, so the implementation can read details from the response.
     */
    void onVerifyPriceFail(InterCreateResultModel model);

    void onVerifySeatFail(InterCreateResultModel model);

    void onGetDefuleInfoStart();

    void onGetDefuleInfoFail(String msg);

    void onGetDefuleInfoSucess(GetDefaultOrderInfoModel model);

    void queryRules();

    /**
     * Rules arrive in a LinkedHashMap, so iterating it yields the entries in the order they were
     * inserted.
     */
    void queryRulesSuccess(LinkedHashMap<String, String> rules);
    /**
     * 获取邮寄信息
     *
     * @param model
     */
    void getExpressSuccess(GetObtainExpressListModel model);

    /**
     * 获取邮寄信息失败
     */
    void getExpressFail(String msg);
}
