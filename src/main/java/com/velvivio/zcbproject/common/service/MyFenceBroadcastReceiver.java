/*
 * Opens PetOutFenceActivity for every broadcast it receives, passing the broadcast's "msg" extra
 * on as "lostPetName".
 */
package com.velvivio.zcbproject.common.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvivio.zcbproject.mainui.radarui.PetOutFenceActivity;

public class MyFenceBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Intent intentTo = new Intent(context, PetOutFenceActivity.class);
        // A receiver's context is not an activity, so the new-task flag is needed to start one.
        intentTo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentTo.putExtra("lostPetName", intent.getStringExtra("msg"));
        context.startActivity(intentTo);
    }
}
