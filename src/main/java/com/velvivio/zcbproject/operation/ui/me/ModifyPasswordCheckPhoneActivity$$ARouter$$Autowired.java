/*
 * Copies the integer "type" extra from the launching intent into the target
 * ModifyPasswordCheckPhoneActivity's type field through ARouter's ISyringe inject hook. When the
 * extra is missing, the field keeps its current value, which is 0 by default.
 */
package com.velvivio.zcbproject.operation.ui.me;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyPasswordCheckPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyPasswordCheckPhoneActivity substitute = (ModifyPasswordCheckPhoneActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
