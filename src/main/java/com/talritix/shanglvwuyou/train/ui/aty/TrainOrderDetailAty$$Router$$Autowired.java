/*
 * Copies the intent extras "orderId" and "isCompanyOrder" into the fields of the
 * TrainOrderDetailAty given to inject. The boolean keeps its current value when its extra is
 * absent, and any other target type fails the cast.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class TrainOrderDetailAty$$Router$$Autowired implements ISyringe {
  private JsonService jsonService;

  @Override
  public void inject(Object target) {
    jsonService = JsonService.Factory.getInstance().create();
    TrainOrderDetailAty substitute = (TrainOrderDetailAty)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.isCompanyOrder = substitute.getIntent().getBooleanExtra("isCompanyOrder", substitute.isCompanyOrder);
  }
}
