/*
 * Copies the long pushId extra from the intent into ContentH5DetailActivity and leaves pushId
 * unchanged when the extra is absent.
 */
package com.velvivio.zcbproject.operation.ui.content;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContentH5DetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target other than a ContentH5DetailActivity makes this cast throw ClassCastException.
    ContentH5DetailActivity substitute = (ContentH5DetailActivity)target;
    substitute.pushId = substitute.getIntent().getLongExtra("pushId", substitute.pushId);
  }
}
