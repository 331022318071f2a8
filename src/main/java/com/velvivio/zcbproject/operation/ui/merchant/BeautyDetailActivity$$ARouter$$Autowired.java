/*
 * Sets doctorId from the launch Intent's long extra "doctorId" during ARouter injection. The
 * field's existing value is the default used when that extra is missing.
 */
package com.velvivio.zcbproject.operation.ui.merchant;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BeautyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BeautyDetailActivity substitute = (BeautyDetailActivity)target;
    substitute.doctorId = substitute.getIntent().getLongExtra("doctorId", substitute.doctorId);
  }
}
