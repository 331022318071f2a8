/*
 * Gives typed access to the area and merchant-name text views of one row layout. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each child by ID and calls the
 * private constructor only when both are found, so any instance holds non-null references.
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

public final class OperationRecycleItemRelatedMerchantBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvMerchantName;

    private OperationRecycleItemRelatedMerchantBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvArea, @NonNull TextView tvMerchantName) {
        this.rootView = rootView;
        this.tvArea = tvArea;
        this.tvMerchantName = tvMerchantName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationRecycleItemRelatedMerchantBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout parameters for
        // the row's root element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationRecycleItemRelatedMerchantBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterwards, so the returned root is the row, not the
        // parent; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.operation_recycle_item_related_merchant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationRecycleItemRelatedMerchantBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it names the view that was missing;
        // with tvArea present and tvMerchantName absent, the message reports tvMerchantName.
        missingId: {
            id = R.id.tvArea;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tvMerchantName;
            TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantName == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new OperationRecycleItemRelatedMerchantBinding((LinearLayout) rootView, tvArea,
                    tvMerchantName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
