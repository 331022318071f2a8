package com.velvivio.zcbproject.common.event;

/**
 * 添加宠物成功事件
 */

public class AddPetSuccess {
}
