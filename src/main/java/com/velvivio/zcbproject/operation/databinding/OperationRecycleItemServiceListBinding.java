/*
 * Binds one service-list row, exposing two image views, a tag flow layout and four text views as
 * typed fields. inflate builds the row from its layout resource and defers to bind. bind resolves
 * the seven children by ID in a fixed order and constructs the binding only if every one exists;
 * otherwise it throws, naming the first absent ID. The class sets no content itself, so callers
 * fill these fields after binding.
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
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout;

public final class OperationRecycleItemServiceListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final MyTagFlowLayout merchantTagFlowLayout;

    @NonNull
    public final TextView tvCoupon1;

    @NonNull
    public final TextView tvCoupon2;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMerchantName;

    private OperationRecycleItemServiceListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivLine, @NonNull ImageView ivPhoto,
            @NonNull MyTagFlowLayout merchantTagFlowLayout, @NonNull TextView tvCoupon1,
            @NonNull TextView tvCoupon2, @NonNull TextView tvLocation,
            @NonNull TextView tvMerchantName) {
        this.rootView = rootView;
        this.ivLine = ivLine;
        this.ivPhoto = ivPhoto;
        this.merchantTagFlowLayout = merchantTagFlowLayout;
        this.tvCoupon1 = tvCoupon1;
        this.tvCoupon2 = tvCoupon2;
        this.tvLocation = tvLocation;
        this.tvMerchantName = tvMerchantName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationRecycleItemServiceListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the root element's layout attributes are not turned into layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationRecycleItemServiceListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and addView runs separately, so the method returns the row's
        // own root rather than the parent; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.operation_recycle_item_service_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationRecycleItemServiceListBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes id first, so a break leaves id on the failing resource; if only
        // tvCoupon2 were missing, the four lookups before it succeed and the exception names
        // tvCoupon2.
        missingId: {
            id = R.id.ivLine;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.merchantTagFlowLayout;
            // findChildViewById returns whatever view carries the ID, cast to the declared type on
            // assignment, so a view of another class under this ID throws ClassCastException
            // rather than breaking out.
            MyTagFlowLayout merchantTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (merchantTagFlowLayout == null) {
                break missingId;
            }

            id = R.id.tvCoupon1;
            TextView tvCoupon1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon1 == null) {
                break missingId;
            }

            id = R.id.tvCoupon2;
            TextView tvCoupon2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon2 == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvMerchantName;
            TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantName == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null; the root cast also requires
            // the layout's top element to be a RelativeLayout.
            return new OperationRecycleItemServiceListBinding((RelativeLayout) rootView, ivLine,
                    ivPhoto, merchantTagFlowLayout, tvCoupon1, tvCoupon2, tvLocation, tvMerchantName
                    );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
