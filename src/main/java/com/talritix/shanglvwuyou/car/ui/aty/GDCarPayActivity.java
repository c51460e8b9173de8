package com.talritix.shanglvwuyou.car.ui.aty;

import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;

/**
 * 高德订单支付: the AMap page of one ride (amapOrderId) that is still to be paid; it hands over
 * to the pay screen the same way GDCarActivity does.
 */
public class GDCarPayActivity extends GDCarActivity {

    @Override
    protected String getWebUrl() {
        return HttpConfig.GD_CAR + "pay?token=" + gdCarToken + "&orderId=" + getIntent().getStringExtra("amapOrderId");
    }
}
