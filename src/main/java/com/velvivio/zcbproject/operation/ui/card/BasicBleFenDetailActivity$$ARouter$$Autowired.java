/*
 * Sets cardNo and nickname on BasicBleFenDetailActivity from the intent's string extras, falling
 * back to the fields' current values.
 */
package com.velvivio.zcbproject.operation.ui.card;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BasicBleFenDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BasicBleFenDetailActivity substitute = (BasicBleFenDetailActivity)target;
    // A null extras bundle keeps the field unchanged. Bundle.getString also returns the default
    // when the key is missing or maps to null.
    substitute.cardNo = substitute.getIntent().getExtras() == null ? substitute.cardNo : substitute.getIntent().getExtras().getString("cardNo", substitute.cardNo);
    substitute.nickname = substitute.getIntent().getExtras() == null ? substitute.nickname : substitute.getIntent().getExtras().getString("nickname", substitute.nickname);
  }
}
