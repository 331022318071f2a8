/*
 * Copies the "petNo" string from the launching intent's extras into the activity's petNo field.
 * ARouter runs it when the activity calls inject on itself.
 */
package com.velvivio.zcbproject.jinanregister.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JinanCertPetAnnualSurveyInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        JinanCertPetAnnualSurveyInfoActivity substitute = (JinanCertPetAnnualSurveyInfoActivity)target;
        // If the intent has no extras, or the bundle has no "petNo" key, the field keeps its
        // current value, which starts as null.
        substitute.petNo = substitute.getIntent().getExtras() == null ? substitute.petNo : substitute.getIntent().getExtras().getString("petNo", substitute.petNo);
    }
}
