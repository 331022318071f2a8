/*
 * Starts and stops the Bluetooth fence for one tag. openFence overwrites the shared
 * "pet_card_no_list" entry with a one-card JSON list, which BleFenceService and the notification
 * receiver read back. It then prepares Bluetooth and starts BleFenceService. closeFence stops that
 * service, and isScan reports the service's static scan flag.
 */
package com.velvivio.lbpet.base.blefence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.gson.Gson;
import com.velvivio.zcbproject.common.dto.PetCardNoDto;
import com.velvivio.lbpet.base.utils.BlueToothUtils;
import com.velvivio.lbpet.base.utils.ShareUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙围栏管理类
 */
public class BleFenceManage {
    private Context context;

    public BleFenceManage(Context context) {
        this.context = context;
    }

    /**
     * 创建围栏
     *
     * @param brand   蓝牙标签
     * @param petName
     */
    public void openFence(String brand, String petName) {
        //保存当前设备
        List<PetCardNoDto> list = new ArrayList<>();
        PetCardNoDto cardNoDto = new PetCardNoDto();
        cardNoDto.setBluetoothLabel(brand);
        // The tag string also serves as the card number, and the click receiver passes it on as
        // that card number.
        cardNoDto.setCardNo(brand);
        cardNoDto.setDistance(0.00);
        cardNoDto.setPetName(petName);
        list.add(cardNoDto);
        Gson gson = new Gson();
        ShareUtil.getInstance().save("pet_card_no_list", gson.toJson(list));

        // The context is cast to Activity here, so openFence needs an Activity-backed instance or
        // it throws ClassCastException, after the list has already been saved.
        BlueToothUtils.getInstances().iniBlueTooth((Activity) context);
        Intent intent = new Intent(context, BleFenceService.class);
        // From Android 8 the service must be started as a foreground service, and it calls
        // startForeground in onStartCommand to meet that requirement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            try {
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void closeFence() {
        Intent service = new Intent(context, BleFenceService.class);
        context.stopService(service);
    }

    /**
     * 获取围栏是否打开
     *
     * @return 是否打开
     */
    public boolean isScan() {
        return BleFenceService.isScan();
    }

}
