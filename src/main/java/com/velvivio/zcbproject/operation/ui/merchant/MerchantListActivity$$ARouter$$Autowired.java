/*
 * Copies the "id" extra of the launching intent into MerchantListActivity.merchantIds when ARouter
 * injects the activity. Each injection also looks up a SerializationService from ARouter. With no
 * extras, the field keeps its current value.
 */
package com.velvivio.zcbproject.operation.ui.merchant;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MerchantListActivity substitute = (MerchantListActivity)target;
        Bundle bundle = substitute.getIntent().getExtras();
        substitute.merchantIds = bundle == null? substitute.merchantIds : bundle.getString("id", substitute.merchantIds);
    }
}
