package com.velvivio.lbpet.base.event;

/**
 * Description: 修改宠物信息成功事件
 */
public class ModifyPetInfoSuccessEvent {
}
