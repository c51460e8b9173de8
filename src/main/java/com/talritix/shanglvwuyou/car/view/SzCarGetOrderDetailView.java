/*
 * Callbacks for loading an order by id: a start notice, the loaded order model on success, or an
 * error message.
 */
package com.talritix.shanglvwuyou.car.view;

import com.talritix.shanglvwuyou.car.model.OrderInfoByOrderIdModel;

public interface SzCarGetOrderDetailView {

    void getOrderByIdFirst();

    void getOrderByIdSuc(OrderInfoByOrderIdModel orderInfoByOrderIdModel);

    void getOrderByIdFail(String msg);
}
