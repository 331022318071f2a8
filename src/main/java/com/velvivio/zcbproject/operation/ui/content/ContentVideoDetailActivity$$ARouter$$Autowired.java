/*
 * Sets ContentVideoDetailActivity's pushId from the intent's long "pushId" extra. Without that
 * extra, the field keeps its initial value.
 */
package com.velvivio.zcbproject.operation.ui.content;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContentVideoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target other than a ContentVideoDetailActivity makes this cast throw ClassCastException.
    ContentVideoDetailActivity substitute = (ContentVideoDetailActivity)target;
    substitute.pushId = substitute.getIntent().getLongExtra("pushId", substitute.pushId);
  }
}
