/*
 * Fills the target activity's petNo field from the "petNo" string extra of its launching intent,
 * keeping the field's current value when the intent has no extras or no such key; ARouter calls
 * inject with the activity as target.
 */
package com.velvivio.zcbproject.zhuzhou.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZhuZhouCertPetAnnualSurveyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZhuZhouCertPetAnnualSurveyActivity substitute = (ZhuZhouCertPetAnnualSurveyActivity) target;
    substitute.petNo = substitute.getIntent().getExtras() == null ? substitute.petNo : substitute.getIntent().getExtras().getString("petNo", substitute.petNo);
  }
}
