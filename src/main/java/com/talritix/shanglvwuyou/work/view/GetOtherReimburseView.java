/*
 * Callbacks for other-expense reimbursement: the getOtherReimburse set reports loading the entered
 * items and the commitReimburse set reports submitting them, each with start, success and failure.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.work.model.resp.ResponeseAddOtherReimburseModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseGetReimburseData;

/**
 * 其他报销：读取已填写的报销项、提交报销项
 */
public interface GetOtherReimburseView {

    void getOtherReimburseFirst();

    void getOtherReimburseSuc(ResponseGetReimburseData model);

    void getOtherReimburseFailed(String msg);

    void commitReimburseFirst();

    void commitReimburseSuc(ResponeseAddOtherReimburseModel model);

    void commitReimburseFail(String msg);
}
