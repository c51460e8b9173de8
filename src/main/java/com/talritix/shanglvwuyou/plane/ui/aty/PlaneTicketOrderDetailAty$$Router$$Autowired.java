/*
 * Copies launch extras into the order-detail activity's router-injected fields when inject is
 * called with that activity. Each boolean falls back to its current field value when its extra is
 * absent.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class PlaneTicketOrderDetailAty$$Router$$Autowired implements ISyringe {
  private JsonService jsonService;

  @Override
  public void inject(Object target) {
    jsonService = JsonService.Factory.getInstance().create();
    PlaneTicketOrderDetailAty substitute = (PlaneTicketOrderDetailAty)target;
    substitute.isPerson = substitute.getIntent().getBooleanExtra("isPerson", substitute.isPerson);
    substitute.isShow = substitute.getIntent().getBooleanExtra("isShow", substitute.isShow);
    substitute.isTurn = substitute.getIntent().getBooleanExtra("isTurn", substitute.isTurn);
    substitute.fromPayAty = substitute.getIntent().getBooleanExtra("fromPayAty", substitute.fromPayAty);
    // Unlike the booleans, orderId has no fallback, so a missing extra sets it to null.
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
