/*
 * Contract a bound client uses to read walk state, check the tag, and end the walk.
 */
package com.velvivio.zcbproject.operation.ui.sports;

import com.velvivio.lbpet.base.model.WalkPetAddModel;

public interface IWalkDog {
    boolean isDogFarAway() ;//狗是否在左近
    long getWalkTime() ; // 获取遛狗时间
    WalkPetAddModel getWalkPetModel();//遛狗信息
    void stopWalkDog();//停止遛狗
}
