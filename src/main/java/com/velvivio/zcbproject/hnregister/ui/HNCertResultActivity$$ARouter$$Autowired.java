/*
 * Copies the launching intent's extras into an HNCertResultActivity: inject casts the target and
 * overwrites petNo and isUnit. Each field keeps its current value whenever its extra is absent.
 */
package com.velvivio.zcbproject.hnregister.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HNCertResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HNCertResultActivity substitute = (HNCertResultActivity)target;
    // Extras are checked for null first because getString is called on the Bundle itself.
    substitute.petNo = substitute.getIntent().getExtras() == null ? substitute.petNo : substitute.getIntent().getExtras().getString("petNo", substitute.petNo);
    substitute.isUnit = substitute.getIntent().getBooleanExtra("KEY_IS_UNIT", substitute.isUnit);
  }
}
