/*
 * Inflates or wraps a FrameLayout-rooted item layout and exposes its single ivIcon image view,
 * throwing an exception that names the ID if that view is absent.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

// 商店头部图片 item
public final class OperationLayoutItemShopTopImageBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so getRoot can return that type without callers casting.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    private OperationLayoutItemShopTopImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationLayoutItemShopTopImageBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationLayoutItemShopTopImageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the item's own root comes back for bind. A supplied
        // parent still sets its layout params, and attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.operation_layout_item_shop_top_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationLayoutItemShopTopImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivIcon;
            // Searches the root's children for ivIcon; a null result sends control to the
            // exception below.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            return new OperationLayoutItemShopTopImageBinding((FrameLayout) rootView, ivIcon);
        }
        // getResourceName turns the int ID into a readable name of the form package:id/ivIcon for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
