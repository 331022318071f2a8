package com.velvivio.zcbproject.common.event;

/**
 * 修改宠物信息成功事件
 */

public class EditPetInfoSuccess {
}
