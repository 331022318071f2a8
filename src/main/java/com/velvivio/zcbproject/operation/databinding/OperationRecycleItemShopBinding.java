/*
 * Binds one shop row: a logo image, a nested content layout and three text views. The row's root
 * is also exposed a second time as rlContainer. bind looks up five children by ID and reuses the
 * root instead of searching for rlContainer. It builds the binding only when all lookups succeed;
 * otherwise the first missing ID is reported in the exception.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemShopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Same object as rootView, because bind passes the root for this field instead of searching
     * for it.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvShopName;

    private OperationRecycleItemShopBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivLogo, @NonNull RelativeLayout rlContainer,
            @NonNull RelativeLayout rlContent, @NonNull TextView tvAddress,
            @NonNull TextView tvPhone, @NonNull TextView tvShopName) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.rlContainer = rlContainer;
        this.rlContent = rlContent;
        this.tvAddress = tvAddress;
        this.tvPhone = tvPhone;
        this.tvShopName = tvShopName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationRecycleItemShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationRecycleItemShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row root itself; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.operation_recycle_item_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationRecycleItemShopBinding bind(@NonNull View rootView) {
        // Holds the most recent ID looked up, which is the one reported if a lookup breaks out of
        // the block.
        int id;
        missingId: {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // rlContainer is taken from the root by cast, not by ID lookup, so its ID is never
            // checked and id still holds ivLogo's; a root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.rlContent;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            // rootView appears twice in this call, once as the root and once as rlContainer after
            // the earlier cast.
            return new OperationRecycleItemShopBinding((RelativeLayout) rootView, ivLogo,
                    rlContainer, rlContent, tvAddress, tvPhone, tvShopName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
