/*
 * One loading, success and failure set is shared by rejecting and withdrawing; success passes only
 * a BaseModel.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.basiclib.common.model.BaseModel;

/**
 * 报销驳回/撤销
 */
public interface ReimburseRefuseView {

    void loading();

    void success(BaseModel model);

    void failed(String msg);
}
