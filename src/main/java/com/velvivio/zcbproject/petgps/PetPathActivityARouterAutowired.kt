/*
 * Copies the router's intent extras into PetPathActivity's fields: the two JSON strings and the
 * "type" integer, which keeps its current value when the extra is absent. ARouter runs it when the
 * activity calls inject.
 */
package com.velvivio.zcbproject.petgps

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `PetPathActivity$$ARouter$$Autowired` : ISyringe {
      private var serializationService:SerializationService? = null
  override fun inject(target: Any){ 
   serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
   var substitute = target as PetPathActivity;
   substitute.orthercity = substitute.getIntent().getStringExtra("orthercity");
   substitute.changShaCity = substitute.getIntent().getStringExtra("changShaCity");
   substitute.petType = substitute.getIntent().getIntExtra("type",substitute.petType);
  }
 }
