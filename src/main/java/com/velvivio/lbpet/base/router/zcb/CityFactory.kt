/*
 * Picks the CityRouter that handles navigation for the logged-in user. It reads the cityId stored
 * in LocalData and matches it against a fixed set of numeric city codes. Codes outside that set
 * fall through to two AppUtil checks, which choose CityRouterStandardImpl or
 * CityRouterZhuZhouImpl, and any other code gets CityRouterEmptyImpl. A new router object is built
 * on every call, so nothing is cached between calls.
 */
package com.velvivio.lbpet.base.router.zcb

import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.localstore.LocalData

/**
 * 工厂类
 *
 */
object CityFactory {

    fun getCityRouter(): CityRouter {
        val cit_id = LocalData.getLoginUser().cityId

        // Each listed code maps to exactly one router; for example, 370100 yields
        // CityRouterJinanImpl and 370800 yields CityRouterJiningImpl.
        return when (cit_id) {
            //北京
            110100 -> {
                CityRouterBeijingImpl()
            }
            //长沙
            430100 -> {
                CityRouterChangeShaimpl()
            }
            //衡水
            131100 -> {
                CityRouterHengshuiImpl()
            }
            //淮南
            340400 -> {
                CityRouterHuainanImpl()
            }
            //济南
            370100 -> {
                CityRouterJinanImpl()
            }
            //济宁
            370800 -> {
                CityRouterJiningImpl()
            }
            //泰安
            370900 -> {
                CityRouterTaianImpl()
            }
            //威海
            371000 -> {
                CityRouterWeihaiImpl()
            }
            //日照
            371100 -> {
                CityRouterRiZhaoImpl()
            }
            //德州
            371400 -> {
                CityRouterDezhouImpl()
            }
            //yiyang
            430900 -> {
                CityRouterYiyangImpl()
            }

            else -> {
                // isStandardCity1 is checked first, so a code that passes both AppUtil checks gets
                // CityRouterStandardImpl rather than CityRouterZhuZhouImpl.
                when {
                    AppUtil.isStandardCity1(cit_id) ->  CityRouterStandardImpl()
                    AppUtil.isStandardCity2(cit_id) -> CityRouterZhuZhouImpl()
                    else -> CityRouterEmptyImpl()
                }
            }
        }
    }
}
