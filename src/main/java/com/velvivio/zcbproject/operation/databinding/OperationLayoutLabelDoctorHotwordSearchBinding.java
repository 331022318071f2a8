/*
 * Wraps a layout whose root is a single TextView and exposes it as tvLabel. inflate builds the
 * view and bind only checks and casts the root; there are no child lookups.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutLabelDoctorHotwordSearchBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * This is the same object as rootView, since the layout has no child to look up.
     */
    @NonNull
    public final TextView tvLabel;

    private OperationLayoutLabelDoctorHotwordSearchBinding(@NonNull TextView rootView,
            @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationLayoutLabelDoctorHotwordSearchBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationLayoutLabelDoctorHotwordSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the label its layout params but returns the
        // label itself. Attaching then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.operation_layout_label_doctor_hotword_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationLayoutLabelDoctorHotwordSearchBinding bind(@NonNull View rootView) {
        // A null argument fails here with the name "rootView" instead of reaching the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a TextView.
        TextView tvLabel = (TextView) rootView;

        return new OperationLayoutLabelDoctorHotwordSearchBinding((TextView) rootView, tvLabel);
    }
}
