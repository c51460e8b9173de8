/*
 * Copies the intent extras orderId, type, isTurn and fromPayAty onto the
 * InterPlaneTicketOrderDetailAty passed to inject. When a boolean extra is absent, it falls back
 * to that field's current value on the activity.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class InterPlaneTicketOrderDetailAty$$Router$$Autowired implements ISyringe {
  private JsonService jsonService;

  @Override
  public void inject(Object target) {
    jsonService = JsonService.Factory.getInstance().create();
    InterPlaneTicketOrderDetailAty substitute = (InterPlaneTicketOrderDetailAty)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.isTurn = substitute.getIntent().getBooleanExtra("isTurn", substitute.isTurn);
    substitute.fromPayAty = substitute.getIntent().getBooleanExtra("fromPayAty", substitute.fromPayAty);
  }
}
