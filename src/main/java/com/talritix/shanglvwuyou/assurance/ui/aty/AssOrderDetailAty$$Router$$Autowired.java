/*
 * Copies the launching Intent's extras into AssOrderDetailAty's routed fields. orderId and type
 * are read as strings, and the three boolean flags are read as booleans.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class AssOrderDetailAty$$Router$$Autowired implements ISyringe {
  private JsonService jsonService;
  
  @Override
  public void inject(Object target) {
    jsonService = JsonService.Factory.getInstance().create();
    AssOrderDetailAty substitute = (AssOrderDetailAty)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.type = substitute.getIntent().getStringExtra("type");
    // When an extra is absent, each boolean keeps the value its field already holds, so isTurn
    // stays false unless the caller sets it.
    substitute.isTurn = substitute.getIntent().getBooleanExtra("isTurn", substitute.isTurn);
    substitute.isShow = substitute.getIntent().getBooleanExtra("isShow", substitute.isShow);
    substitute.fromPayAty = substitute.getIntent().getBooleanExtra("fromPayAty", substitute.fromPayAty);
  }
}
