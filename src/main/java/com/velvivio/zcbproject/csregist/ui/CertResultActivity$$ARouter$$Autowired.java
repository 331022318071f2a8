/*
 * Fills CertResultActivity's petNo from its launch intent when ARouter injects that activity.
 */
package com.velvivio.zcbproject.csregist.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CertResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CertResultActivity, or this cast throws ClassCastException.
    CertResultActivity substitute = (CertResultActivity)target;
    // With no extras bundle, or no non-null "petNo" entry, Bundle.getString returns the default,
    // so the field keeps its current value.
    substitute.petNo = substitute.getIntent().getExtras() == null ? substitute.petNo : substitute.getIntent().getExtras().getString("petNo", substitute.petNo);
  }
}
