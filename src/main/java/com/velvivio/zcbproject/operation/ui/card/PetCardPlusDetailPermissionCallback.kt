/*
 * Reacts to the result of a permission request, and only an ACCESS_COARSE_LOCATION result does
 * anything. If the permission is granted and GPS is on, it opens the heatmap screen. If GPS is
 * off, or the permission was refused, it asks the fragment to show the matching dialog.
 */
package com.velvivio.zcbproject.operation.ui.card

import android.Manifest
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.LocationUtils

class PetCardPlusDetailPermissionCallback(val fragment: PetCardPlusDetailFragment): (com.tbruyelle.rxpermissions2.Permission) -> Unit{
    override fun invoke(p1: com.tbruyelle.rxpermissions2.Permission) {
        if (p1.name == Manifest.permission.ACCESS_COARSE_LOCATION) {
            if (p1.granted) {//开启权限了
                if (LocationUtils.getInstances().isOpenGPS(fragment.mContext)) {//开启了GPS定位
                    OperationRouter.toLightHeatmapActivity(fragment.mContext)
                } else {//未开启gps定位
                    fragment.showgpsServiceRxpermissDialog()
                }
            } else {//未开启权限 定位权限
                fragment.showLocationRxpermissDialog()
            }
        }
    }

}
