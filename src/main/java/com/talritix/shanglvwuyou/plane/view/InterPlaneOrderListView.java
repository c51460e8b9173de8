/*
 * Three callbacks for loading an international order list, plus the login reset callbacks from
 * ResetLoginView.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.plane.model.response.InterPlaneOrderListModel;

public interface InterPlaneOrderListView extends ResetLoginView {

    void getInterPlaneOrderListLoading();

    void getInterPlaneOrderListSuc(InterPlaneOrderListModel interPlaneOrderListModel);

    void getInterPlaneOrderListFail(String msg);
}
