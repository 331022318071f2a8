/*
 * Inflates or wraps a LinearLayout-rooted item layout and exposes its single tvItemTitle text
 * view, throwing an exception that names the ID if that view is absent.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

/**
 * 养宠必知标题
 */
public final class OperationLayoutItemPetGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemTitle;

    private OperationLayoutItemPetGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationLayoutItemPetGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationLayoutItemPetGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the item's own root for bind, while a given parent
        // still shapes its layout params. Attaching follows as a separate step and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.operation_layout_item_pet_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationLayoutItemPetGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Set before the lookup, so the failure path below can name this ID.
            id = R.id.tvItemTitle;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // Succeeds only when the root is a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new OperationLayoutItemPetGuideBinding((LinearLayout) rootView, tvItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
