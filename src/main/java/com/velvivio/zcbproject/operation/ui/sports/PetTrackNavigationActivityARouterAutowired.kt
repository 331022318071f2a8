/*
 * Copies PetTrackNavigationActivity's intent extras into its fields when ARouter's inject runs in
 * onCreate. time, petHeadUrl and address_Detail are read only when an extras bundle exists, with
 * the field's current value as the default. latitude and longitude use getDoubleExtra with the
 * same kind of default, so a missing key leaves 0.0.
 */
package com.velvivio.zcbproject.operation.ui.sports

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `PetTrackNavigationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: PetTrackNavigationActivity = target as PetTrackNavigationActivity
    substitute.time =
        if (substitute.getIntent().getExtras() == null) substitute.time else substitute.getIntent().getExtras()!!.getString("time", substitute.time)
    substitute.petHeadUrl =
        if (substitute.getIntent().getExtras() == null) substitute.petHeadUrl else substitute.getIntent().getExtras()!!.getString("petHeadUrl", substitute.petHeadUrl)
    substitute.latitude = substitute.getIntent().getDoubleExtra("latitude",
        substitute.latitude)
    substitute.longitude = substitute.getIntent().getDoubleExtra("longitude",
        substitute.longitude)
    substitute.address_Detail =
        if (substitute.getIntent().getExtras() == null) substitute.address_Detail else substitute.getIntent().getExtras()!!.getString("address_Detail", substitute.address_Detail)
  }
}
