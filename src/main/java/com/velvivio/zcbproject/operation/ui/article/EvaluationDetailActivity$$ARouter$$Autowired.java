/*
 * Copies the pushId and businessType extras from the launching intent into
 * EvaluationDetailActivity. Each extra defaults to the field's current value.
 */
package com.velvivio.zcbproject.operation.ui.article;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluationDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationDetailActivity substitute = (EvaluationDetailActivity)target;
    // getLongExtra only matches a value stored as a long. A missing extra, or an int stored under
    // the same key, leaves pushId as it was.
    substitute.pushId = substitute.getIntent().getLongExtra("pushId", substitute.pushId);
    substitute.businessType = substitute.getIntent().getIntExtra("businessType", substitute.businessType);
  }
}
