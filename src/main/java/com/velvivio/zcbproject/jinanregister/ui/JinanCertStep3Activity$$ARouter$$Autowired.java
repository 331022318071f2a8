/*
 * Fills JinanCertStep3Activity's fields from its launching Intent when ARouter injection runs:
 * optType and isUnit through typed extra getters, and petNo from the extras Bundle. Each getter
 * takes the field's current value as its default, so a missing key leaves that field unchanged.
 */
package com.velvivio.zcbproject.jinanregister.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JinanCertStep3Activity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        JinanCertStep3Activity substitute = (JinanCertStep3Activity) target;
        substitute.optType = substitute.getIntent().getIntExtra("optType", substitute.optType);
        // getExtras() may return null, so the Bundle is checked before it is read.
        substitute.petNo = null == substitute.getIntent().getExtras() ? substitute.petNo : substitute.getIntent().getExtras().getString("petNo", substitute.petNo);
        substitute.isUnit = substitute.getIntent().getBooleanExtra("KEY_IS_UNIT", substitute.isUnit);
    }

}
