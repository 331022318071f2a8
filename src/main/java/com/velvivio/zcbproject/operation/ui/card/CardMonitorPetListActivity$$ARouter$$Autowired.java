/*
 * Copies the "key_pet_no" string extra of a CardMonitorPetListActivity's launching intent into its
 * key_pet_no field when ARouter injects it. With no extras bundle or no such key, the field keeps
 * its current value.
 */
package com.velvivio.zcbproject.operation.ui.card;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CardMonitorPetListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardMonitorPetListActivity substitute = (CardMonitorPetListActivity)target;
    substitute.key_pet_no = substitute.getIntent().getExtras() == null ? substitute.key_pet_no : substitute.getIntent().getExtras().getString("key_pet_no", substitute.key_pet_no);
  }
}
