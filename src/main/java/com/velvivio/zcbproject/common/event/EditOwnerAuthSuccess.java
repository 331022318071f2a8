package com.velvivio.zcbproject.common.event;

/**
 * 编辑主人认证信息成功事件
 */

public class EditOwnerAuthSuccess {
}
