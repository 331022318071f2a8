/*
 * Handles a tap on the Bluetooth fence service's running notification. It reads the card list JSON
 * saved in ShareUtil under "pet_card_no_list" and parses it with Gson. If at least one entry
 * exists, it opens the fence detail screen for the first entry's card number and pet name. Nothing
 * happens when the key is empty or the list has no entries.
 */
package com.velvivio.lbpet.base.blefence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvivio.zcbproject.common.dto.PetCardNoDto;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.ShareUtil;

import java.util.List;

/**
 * 蓝牙围栏通知点击跳转
 */
public class BasicBleFenNotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String PetCardList = ShareUtil.getInstance().get("pet_card_no_list");
        if (!TextUtils.isEmpty(PetCardList) && PetCardList != null) {
            Gson gson = new Gson();
            List<PetCardNoDto> cardNoDtos = gson.fromJson(PetCardList, new TypeToken<List<PetCardNoDto>>() {
            }.getType());
            if (cardNoDtos.size() > 0) {
                OperationRouter.INSTANCE.toBasicBleFenDetailActivity(context, cardNoDtos.get(0).getCardNo(),cardNoDtos.get(0).getPetName());
            }
        }
    }
}
