/*
 * inject casts its target to LocationElefenceCURDActivity and copies the "petNo", "cardNo" and
 * "infoJson" string extras and the "type" int extra of its intent into the fields of the same
 * names; when the intent has no extras or lacks a key, that field keeps its prior value.
 */
package com.velvivio.zcbproject.operation.ui.sports;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationElefenceCURDActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationElefenceCURDActivity substitute = (LocationElefenceCURDActivity)target;
    substitute.petNo = substitute.getIntent().getExtras() == null ? substitute.petNo : substitute.getIntent().getExtras().getString("petNo", substitute.petNo);
    substitute.cardNo = substitute.getIntent().getExtras() == null ? substitute.cardNo : substitute.getIntent().getExtras().getString("cardNo", substitute.cardNo);
    // getIntExtra also keeps the prior value when "type" was stored as another type, such as the
    // String "2".
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.infoJson = substitute.getIntent().getExtras() == null ? substitute.infoJson : substitute.getIntent().getExtras().getString("infoJson", substitute.infoJson);
  }
}
