/*
 * Menu dialog anchored to the bottom of the screen and spanning its full width, built from a fixed
 * layout. Callers fill four entries with text and a click callback through the setters. A click
 * only forwards to the given callback, so closing the menu is left to that callback.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvivio.lbpet.R;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

/**
 * 悬浮雷达的菜单：附近宠物、雷达开关、电子围栏与取消
 */
public class NearbyPetDialog extends Dialog {
    /**
     * Callback type used only by the fence entry; the other entries use interfaces from
     * DialogCallbacks.
     */
    public interface FenceListener {
        void onClick();
    }

    /**
     * @param flag 打开菜单的入口（0 雷达，1 电子围栏），两种入口的菜单项相同
     */
    public NearbyPetDialog(Context context, int flag) {
        super(context, R.style.progress_dialog);
        setContentView(R.layout.dialog_nearby_pet_layout);
        // getWindow can return null, so gravity and size are applied only when a window exists.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Width matches the screen and height follows the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setFirstItem(String text, DialogCallbacks.FirstItemListener listener) {
        // Each setter needs its id in the layout; otherwise findViewById returns null and setText
        // throws.
        TextView item = findViewById(R.id.tv_nearby_first);
        item.setText(text);
        // The listener is called at click time without a null check, so passing null makes the
        // click throw.
        item.setOnClickListener(v -> listener.onClick());
    }

    public void setSecondItem(String text, DialogCallbacks.SecondItemListener listener) {
        TextView item = findViewById(R.id.tv_nearby_second);
        item.setText(text);
        item.setOnClickListener(v -> listener.onClick());
    }

    public void setFenceItem(String text, FenceListener listener) {
        TextView item = findViewById(R.id.tv_nearby_fence);
        item.setText(text);
        item.setOnClickListener(v -> listener.onClick());
    }

    public void setCancleClickListener(DialogCallbacks.CancleClickListener listener) {
        findViewById(R.id.tv_nearby_cancel).setOnClickListener(v -> listener.onClick());
    }
}
