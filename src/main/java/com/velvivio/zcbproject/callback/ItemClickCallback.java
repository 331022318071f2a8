/*
 * Carries the loaded physician list to its receiver in one call.
 */
package com.velvivio.zcbproject.callback;

import com.velvivio.lbpet.base.bean.MyPhysicianBean;

import java.util.List;

/**
 * 我的医生页取到列表后交给各分页显示
 */
public interface ItemClickCallback {
    void onMessagesLoaded(List<MyPhysicianBean> physicians);
}
