/*
 * inject fills the fields of a LocationPetCardActivity from its intent: "petNo", "cardNo",
 * "petName" and "headId" as strings, "guardian" as a boolean and "cardVersion" as an int. Each
 * field keeps its existing value when its extra is absent, so the activity's field initializers
 * serve as defaults.
 */
package com.velvivio.zcbproject.operation.ui.sports.locationcard;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationPetCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationPetCardActivity substitute = (LocationPetCardActivity)target;
    substitute.petNo = substitute.getIntent().getExtras() == null ? substitute.petNo : substitute.getIntent().getExtras().getString("petNo", substitute.petNo);
    substitute.cardNo = substitute.getIntent().getExtras() == null ? substitute.cardNo : substitute.getIntent().getExtras().getString("cardNo", substitute.cardNo);
    // No getExtras() null check is needed here, since Intent.getBooleanExtra returns the default
    // itself when the intent has no extras.
    substitute.guardian = substitute.getIntent().getBooleanExtra("guardian", substitute.guardian);
    substitute.petName = substitute.getIntent().getExtras() == null ? substitute.petName : substitute.getIntent().getExtras().getString("petName", substitute.petName);
    substitute.cardVersion = substitute.getIntent().getIntExtra("cardVersion", substitute.cardVersion);
    substitute.headId = substitute.getIntent().getExtras() == null ? substitute.headId : substitute.getIntent().getExtras().getString("headId", substitute.headId);
  }
}
