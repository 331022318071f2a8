/*
 * When ARouter injects a DiscountDetailActivity, sets its id from the launch intent's long extra
 * "id". The default is the current id, or -1 while id is null, because getLongExtra needs a
 * primitive default.
 */
package com.velvivio.zcbproject.operation.ui.discount;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DiscountDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DiscountDetailActivity substitute = (DiscountDetailActivity)target;
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id == null ? -1L : substitute.id);
  }
}
