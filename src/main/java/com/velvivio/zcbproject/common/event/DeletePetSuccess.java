package com.velvivio.zcbproject.common.event;

/**
 * 删除宠物成功事件
 */

public class DeletePetSuccess {
}
