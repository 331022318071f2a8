package com.velvivio.lbpet.base.event;

/**
 * Description: 补录鼻纹成功事件
 */
public class SupplyNosePrintsSuccessEvent {
}
