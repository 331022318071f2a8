/*
 * Inflates or wraps a LinearLayout-rooted item layout and exposes the ivAvator and ivSelect
 * images, the tvPetBreed and tvPetName text views, and llSelectPet. Unlike the other children,
 * llSelectPet is not looked up; it is the root itself, so it and getRoot return the same object.
 * bind checks the four looked-up views in order and throws on the first one that is missing.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

/**
 * 选择宠物 item
 */
public final class OperationLayoutItemSelectPetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvator;
    @NonNull
    public final ImageView ivSelect;
    /**
     * This is the same object as rootView, so any change made through this field, such as
     * visibility or a click listener, applies to the whole item.
     */
    @NonNull
    public final LinearLayout llSelectPet;
    @NonNull
    public final TextView tvPetBreed;
    @NonNull
    public final TextView tvPetName;

    private OperationLayoutItemSelectPetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvator, @NonNull ImageView ivSelect, @NonNull LinearLayout llSelectPet,
      @NonNull TextView tvPetBreed, @NonNull TextView tvPetName) {
        this.rootView = rootView;
        this.ivAvator = ivAvator;
        this.ivSelect = ivSelect;
        this.llSelectPet = llSelectPet;
        this.tvPetBreed = tvPetBreed;
        this.tvPetName = tvPetName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationLayoutItemSelectPetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationLayoutItemSelectPetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the item's own root comes back for bind. A supplied
        // parent still sets its layout params, and attaching requires that parent to be non-null.
        View root = inflater.inflate(R.layout.operation_layout_item_select_pet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationLayoutItemSelectPetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The four lookups run in this order: ivAvator, ivSelect, tvPetBreed, tvPetName. If
            // more than one view is absent, only the first is reported.
            id = R.id.ivAvator;
            ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
            if (ivAvator == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // The root view itself is llSelectPet
            LinearLayout llSelectPet = (LinearLayout) rootView;

            id = R.id.tvPetBreed;
            TextView tvPetBreed = ViewBindings.findChildViewById(rootView, id);
            if (tvPetBreed == null) {
                break missingId;
            }

            id = R.id.tvPetName;
            TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
            if (tvPetName == null) {
                break missingId;
            }

            return new OperationLayoutItemSelectPetBinding((LinearLayout) rootView, ivAvator,
                    ivSelect, llSelectPet, tvPetBreed, tvPetName);
        }
        // For example, with tvPetBreed absent, the two image lookups have already passed and id
        // holds tvPetBreed's ID. The break skips the return, and the message ends with its
        // resource name in package:id/tvPetBreed form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
