package com.velvivio.zcbproject.operation.ui.sports

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velvivio.lbpet.base.bean.PetCardParamBean
import com.velvivio.lbpet.base.router.operation.OperationRouter

/**
 * Tap on the walk notification: reopens the walk screen of the pet the notification carries.
 */
class WalkDogReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val petDto = intent.getSerializableExtra("petdto") as? PetCardParamBean
        OperationRouter.toWalkDogActivity(context, petDto)
    }
}
