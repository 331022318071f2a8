/*
 * Binds the wating_dialog layout: a LinearLayout root with two TextViews, tvDsc and tvTime,
 * exposed as public fields. inflate builds the view and delegates to bind. bind finds both
 * children by ID in that order and throws, naming the first one that is missing.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WatingDialogBinding implements ViewBinding {
    @NotNull
    private final LinearLayout rootView;

    @NotNull
    public final TextView tvDsc;

    @NotNull
    public final TextView tvTime;

    private WatingDialogBinding(@NotNull LinearLayout rootView, @NotNull TextView tvDsc,
            @NotNull TextView tvTime) {
        this.rootView = rootView;
        this.tvDsc = tvDsc;
        this.tvTime = tvTime;
    }

    @Override
    @NotNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NotNull
    public static WatingDialogBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NotNull
    public static WatingDialogBinding inflate(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached. When attachToParent is true, parent must be
        // non-null for addView to succeed.
        View root = inflater.inflate(R.layout.wating_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static WatingDialogBinding bind(@NotNull View rootView) {
        int id;
        missingId: {
            // tvDsc is checked first, so if both views are missing the error names tvDsc.
            id = R.id.tvDsc;
            TextView tvDsc = ViewBindings.findChildViewById(rootView, id);
            if (tvDsc == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout.
            return new WatingDialogBinding((LinearLayout) rootView, tvDsc, tvTime);
        }
        // Reached only through a break, with id holding the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
