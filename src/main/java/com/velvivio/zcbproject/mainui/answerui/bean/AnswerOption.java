package com.velvivio.zcbproject.mainui.answerui.bean;

/**
 * 一个选项
 */
public class AnswerOption {
}
