/*
 * Copies the "petNo" string extra from a JNCertResultActivity's launch intent into its petNo field
 * when the router injects it, and keeps the activity's current value when there are no extras or
 * no such key.
 */
package com.velvivio.zcbproject.jnregister.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JNCertResultActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService =  ARouter.getInstance().navigation(SerializationService.class);

        JNCertResultActivity substitute = (JNCertResultActivity) target;
        // The target's existing petNo doubles as the default, so a missing key leaves it
        // unchanged.
        substitute.petNo = substitute.getIntent().getExtras() == null ? substitute.petNo : substitute.getIntent().getExtras().getString("petNo", substitute.petNo);
    }
}
