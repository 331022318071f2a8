/*
 * Starts the screen registered under CITY_LIST_DATA through ARouter, using the caller's Context
 * for navigation.
 */
package com.velvivio.lbpet.base.base;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class BaseRouter {

    //跳转城市列表
    public static void toCityDataListActivity(Context context) {
        ARouter.getInstance().build(BaseMapper.CITY_LIST_DATA).navigation(context);
    }


}
