/*
 * inject casts its target to LocationElefenceActivity and copies the intent's "cardNo" and "petNo"
 * string extras and its "isGuardian" boolean extra into the fields of the same names; an absent
 * extra leaves its field at the value it already holds.
 */
package com.velvivio.zcbproject.operation.ui.sports;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationElefenceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationElefenceActivity substitute = (LocationElefenceActivity)target;
    // Fields are assigned directly, so they must not be private in the activity.
    substitute.cardNo = substitute.getIntent().getExtras() == null ? substitute.cardNo : substitute.getIntent().getExtras().getString("cardNo", substitute.cardNo);
    substitute.petNo = substitute.getIntent().getExtras() == null ? substitute.petNo : substitute.getIntent().getExtras().getString("petNo", substitute.petNo);
    substitute.isGuardian = substitute.getIntent().getBooleanExtra("isGuardian", substitute.isGuardian);
  }
}
