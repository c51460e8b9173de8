/*
 * Copies the launching Intent's extras into a VipH5Aty's fields. The strings orderId and type are
 * read directly and become null when absent. Each boolean instead falls back to the field's
 * current value, so a missing extra leaves isTurn, isShow or fromPayAty unchanged.
 */
package com.talritix.shanglvwuyou.vip.ui.aty;

import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class VipH5Aty$$Router$$Autowired implements ISyringe {
  private JsonService jsonService;

  @Override
  public void inject(Object target) {
    jsonService = JsonService.Factory.getInstance().create();
    VipH5Aty substitute = (VipH5Aty) target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.isTurn = substitute.getIntent().getBooleanExtra("isTurn", substitute.isTurn);
    substitute.isShow = substitute.getIntent().getBooleanExtra("isShow", substitute.isShow);
    substitute.fromPayAty = substitute.getIntent().getBooleanExtra("fromPayAty", substitute.fromPayAty);
  }
}
