/*
 * PhysicianLineAdapter calls it with the clicked button's view id and the row position kept at
 * bind time.
 */
package com.velvivio.zcbproject.callback;

/**
 * 列表项里按钮的点击回调，viewId 为被点的控件，position 为所在行
 */
public interface PhysicianLineCallback {
    void onChildClick(int viewId, int position);
}
