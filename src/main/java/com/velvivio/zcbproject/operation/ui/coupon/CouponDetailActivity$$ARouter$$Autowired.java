/*
 * When ARouter injects a CouponDetailActivity, sets its couponId from the launch intent's long
 * extra "id"; without that extra, couponId keeps its current value, used as the default.
 */
package com.velvivio.zcbproject.operation.ui.coupon;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponDetailActivity substitute = (CouponDetailActivity)target;
    substitute.couponId = substitute.getIntent().getLongExtra("id", substitute.couponId);
  }
}
