/*
 * Reads the businessType and pushId extras from the intent into XkaDetailActivity and keeps each
 * field's existing value when its extra is absent.
 */
package com.velvivio.zcbproject.operation.ui.article;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XkaDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be an XkaDetailActivity; any other type makes this cast throw
    // ClassCastException.
    XkaDetailActivity substitute = (XkaDetailActivity)target;
    substitute.businessType = substitute.getIntent().getIntExtra("businessType", substitute.businessType);
    substitute.pushId = substitute.getIntent().getLongExtra("pushId", substitute.pushId);
  }
}
