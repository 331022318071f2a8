/*
 * Binds the dialog_cus_tip layout, a LinearLayout root holding a single required ImageView.
 * inflate builds the tree, and bind checks that iv_tip exists before wrapping it.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

/**
 * {@link ViewBinding} for {@link R.layout#dialog_cus_tip}
 *
 */


public final class DialogCusTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTip;

    /**
     * Only bind constructs instances.
     */
    private DialogCusTipBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivTip
    ) {
        this.rootView = rootView;
        this.ivTip = ivTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCusTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCusTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the result is always the layout root; attachment, if asked for,
        // goes through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_cus_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCusTipBinding bind(@NonNull View rootView) {
            int id;
            // With only one lookup, the break path can only report iv_tip.
            missingId:
            {
                id = R.id.iv_tip;
                ImageView ivTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivTip == null) {
                    break missingId;
                }

                // Fails with ClassCastException if the layout root is not a LinearLayout.
                return new DialogCusTipBinding((LinearLayout) rootView, ivTip);
            }
            String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
