/*
 * ARouter injector for PetGpsActivity that copies the intent extras "type", "orthercity" and
 * "changShaCity" into its fields. petType keeps its current value when "type" is absent.
 */
package com.velvivio.zcbproject.petgps

import com.alibaba.android.arouter.facade.template.ISyringe

class `PetGpsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as PetGpsActivity
        substitute.petType = substitute.intent.getIntExtra("type", substitute.petType)
        // getStringExtra returns null for a missing key, so these two fields can end up null.
        substitute.otherCity = substitute.intent.getStringExtra("orthercity")
        substitute.changShaCity = substitute.intent.getStringExtra("changShaCity")
    }
}
