/*
 * Binds the dialog_deleteorder_layout layout, a RelativeLayout root holding cancel and delete text
 * views. inflate creates the tree and passes it to bind, which requires both IDs to be found and
 * reports the first missing one by resource name.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

/**
 * {@link ViewBinding} for {@link R.layout#dialog_deleteorder_layout}
 *
 */


public final class DialogDeleteorderLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    /**
     * Private; constructed only by bind, after both lookups succeed.
     */
    private DialogDeleteorderLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView tvCancel,
            @NonNull TextView tvDelete
    ) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteorderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the binding wraps the layout root itself; attachment then
        // uses addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_deleteorder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteorderLayoutBinding bind(@NonNull View rootView) {
            int id;
            // tv_cancel is checked before tv_delete, so when both are missing the message names
            // tv_cancel.
            missingId:
            {
                id = R.id.tv_cancel;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCancel == null) {
                    break missingId;
                }

                id = R.id.tv_delete;
                TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvDelete == null) {
                    break missingId;
                }

                // The cast requires a RelativeLayout root; any other root type throws
                // ClassCastException.
                return new DialogDeleteorderLayoutBinding((RelativeLayout) rootView, tvCancel, tvDelete);
            }
            String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
