package com.velvivio.lbpet.base.bean

/**
 * 页面可见状态
 */
class VisibleBean(var isVisibleToUser: Boolean)
