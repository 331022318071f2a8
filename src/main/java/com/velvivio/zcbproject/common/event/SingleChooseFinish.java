package com.velvivio.zcbproject.common.event;

/**
 * 单独电子围栏页面，选择宠物牌后完成
 */

public class SingleChooseFinish {
}
