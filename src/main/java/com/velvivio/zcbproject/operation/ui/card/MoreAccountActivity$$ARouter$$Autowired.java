/*
 * Fills a MoreAccountActivity's pet_card and petNo fields from the same-named string extras of its
 * launching intent when ARouter injects it.
 */
package com.velvivio.zcbproject.operation.ui.card;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoreAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreAccountActivity substitute = (MoreAccountActivity)target;
    // Each field falls back to its current value when the intent carries no extras bundle or lacks
    // that key.
    substitute.pet_card = substitute.getIntent().getExtras() == null ? substitute.pet_card : substitute.getIntent().getExtras().getString("pet_card", substitute.pet_card);
    substitute.petNo = substitute.getIntent().getExtras() == null ? substitute.petNo : substitute.getIntent().getExtras().getString("petNo", substitute.petNo);
  }
}
