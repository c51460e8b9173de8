package com.talritix.shanglvwuyou.work.view;

/**
 * 待我审批列表的标记接口：列表回调见 main.view.ApprovalView
 */
public interface GetWaitApprovalView {
}
