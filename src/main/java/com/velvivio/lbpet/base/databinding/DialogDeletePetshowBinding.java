/*
 * Binds the dialog_delete_petshow layout, a LinearLayout root with cancel, delete and title text
 * views. Both inflate forms lead into bind, which resolves tv_cancel, tv_delete and tv_title in
 * turn and throws, naming the first one it cannot find.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

/**
 * {@link ViewBinding} for {@link R.layout#dialog_delete_petshow}
 *
 */


public final class DialogDeletePetshowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, with every view already null-checked.
     */
    private DialogDeletePetshowBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvCancel,
            @NonNull TextView tvDelete,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeletePetshowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeletePetshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so root is the layout's own top view; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_delete_petshow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeletePetshowBinding bind(@NonNull View rootView) {
            int id;
            // Lookups stop at the first absent view: if tv_delete is missing, tv_title is not
            // searched and id stays R.id.tv_delete.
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

                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                // Casting rootView requires the layout root to be a LinearLayout, or
                // ClassCastException is thrown.
                return new DialogDeletePetshowBinding((LinearLayout) rootView, tvCancel, tvDelete, tvTitle);
            }
            String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
