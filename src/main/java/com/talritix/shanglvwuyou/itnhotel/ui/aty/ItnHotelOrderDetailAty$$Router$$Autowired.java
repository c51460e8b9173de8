/*
 * Copies the orderId, isTurn, fromPayAty and type intent extras into fields of the target, which
 * must be an ItnHotelOrderDetailAty. A boolean or int extra that is absent keeps the field's
 * current value.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class ItnHotelOrderDetailAty$$Router$$Autowired implements ISyringe {
  private JsonService jsonService;

  @Override
  public void inject(Object target) {
    jsonService = JsonService.Factory.getInstance().create();
    ItnHotelOrderDetailAty substitute = (ItnHotelOrderDetailAty)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.isTurn = substitute.getIntent().getBooleanExtra("isTurn", substitute.isTurn);
    substitute.fromPayAty = substitute.getIntent().getBooleanExtra("fromPayAty", substitute.fromPayAty);
    // The current field value is the default, so type stays 1 when the extra is missing.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
