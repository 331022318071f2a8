/*
 * Binds the common_dialog_single_choice layout: a LinearLayout root with a RecyclerView rvItems
 * and a TextView tvCancel, both found by id in bind. inflate creates the layout and passes its
 * root to bind, which throws NullPointerException naming the first missing child.
 */
package com.velvivio.zcj_common_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcj_common_libs.R;

public final class CommonDialogSingleChoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final TextView tvCancel;

    private CommonDialogSingleChoiceBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvItems, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.rvItems = rvItems;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only shapes layout params; the manual addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.common_dialog_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogSingleChoiceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order rvItems then tvCancel; id is set before each, so if both are absent
        // the message names rvItems.
        missingId: {
            id = R.id.rvItems;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Reached only when both children were found; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new CommonDialogSingleChoiceBinding((LinearLayout) rootView, rvItems, tvCancel);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
