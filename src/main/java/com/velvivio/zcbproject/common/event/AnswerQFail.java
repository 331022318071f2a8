package com.velvivio.zcbproject.common.event;

/**
 * 问答未作答失败事件
 */

public class AnswerQFail {
}
