/*
 * Binds the views of the yy_activity_pet_cert_service layout to typed fields. These include
 * Material's AppBarLayout and CollapsingToolbarLayout, a SmartRefreshLayout and a RecyclerView.
 * inflate loads the layout and passes its root to bind, which looks up eighteen views by id
 * beneath the root and takes the root itself as llContent. The first view not found stops binding
 * with a NullPointerException naming its id. So a binding that is returned has every field
 * non-null, and rootView and llContent are one and the same LinearLayout.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.yyregister.R;

public final class YyActivityPetCertServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPetCertApply;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final LinearLayout llApplyInfo;

    @NonNull
    public final LinearLayout llCivilisedDogKeeping;

    /**
     * Not looked up by id: bind stores the root view here, so anything done through llContent acts
     * on what getRoot returns.
     */
    @NonNull
    public final LinearLayout llContent;

    /**
     * Typed as RelativeLayout despite its prefix. If the layout declares this view as another
     * class, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llPetCertApply;

    @NonNull
    public final LinearLayout llTopNavigation;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvApplyResult;

    @NonNull
    public final TextView tvRangeType;

    @NonNull
    public final TextView tvTitle;

    /**
     * vLine, vSpace and vTop are bound as plain View, so any view class in the layout satisfies
     * these three fields.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vSpace;

    @NonNull
    public final View vTop;

    private YyActivityPetCertServiceBinding(@NonNull LinearLayout rootView,
        @NonNull AppBarLayout appbarlayout, @NonNull CollapsingToolbarLayout collapsing,
        @NonNull ImageView ivBack, @NonNull ImageView ivPetCertApply, @NonNull ImageView ivTopBg,
        @NonNull LinearLayout llApplyInfo, @NonNull LinearLayout llCivilisedDogKeeping,
        @NonNull LinearLayout llContent, @NonNull RelativeLayout llPetCertApply,
        @NonNull LinearLayout llTopNavigation, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvContent,
        @NonNull TextView tvApplyResult, @NonNull TextView tvRangeType, @NonNull TextView tvTitle,
        @NonNull View vLine, @NonNull View vSpace, @NonNull View vTop) {
        this.rootView = rootView;
        this.appbarlayout = appbarlayout;
        this.collapsing = collapsing;
        this.ivBack = ivBack;
        this.ivPetCertApply = ivPetCertApply;
        this.ivTopBg = ivTopBg;
        this.llApplyInfo = llApplyInfo;
        this.llCivilisedDogKeeping = llCivilisedDogKeeping;
        this.llContent = llContent;
        this.llPetCertApply = llPetCertApply;
        this.llTopNavigation = llTopNavigation;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rvContent = rvContent;
        this.tvApplyResult = tvApplyResult;
        this.tvRangeType = tvRangeType;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.vSpace = vSpace;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YyActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YyActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout's own root, not the parent, comes back for
        // bind. Attaching is done by hand below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.yy_activity_pet_cert_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YyActivityPetCertServiceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // findChildViewById searches only the root's children and their descendants. Lookups
            // run in the order below, and later views are never looked up once one is missing.
            id = R.id.appbarlayout;
            AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarlayout == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
            if (collapsing == null) {
                break missingId;
            }

            // The resource id is iv_back while the field is ivBack, so search the layout for
            // iv_back when changing this view.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPetCertApply;
            ImageView ivPetCertApply = ViewBindings.findChildViewById(rootView, id);
            if (ivPetCertApply == null) {
                break missingId;
            }

            id = R.id.ivTopBg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.llApplyInfo;
            LinearLayout llApplyInfo = ViewBindings.findChildViewById(rootView, id);
            if (llApplyInfo == null) {
                break missingId;
            }

            id = R.id.llCivilisedDogKeeping;
            LinearLayout llCivilisedDogKeeping = ViewBindings.findChildViewById(rootView, id);
            if (llCivilisedDogKeeping == null) {
                break missingId;
            }

            // The root is taken as llContent without a lookup, because findChildViewById never
            // matches the root itself. A root that is not a LinearLayout throws ClassCastException
            // here, before the remaining lookups run.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.llPetCertApply;
            RelativeLayout llPetCertApply = ViewBindings.findChildViewById(rootView, id);
            if (llPetCertApply == null) {
                break missingId;
            }

            id = R.id.llTopNavigation;
            LinearLayout llTopNavigation = ViewBindings.findChildViewById(rootView, id);
            if (llTopNavigation == null) {
                break missingId;
            }

            // Example: if the layout lacks refreshLayout, the nine lookups before it and the
            // llContent cast all succeed. id then holds R.id.refreshLayout when the break leaves
            // the block, and the exception names that id.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tvApplyResult;
            TextView tvApplyResult = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyResult == null) {
                break missingId;
            }

            id = R.id.tvRangeType;
            TextView tvRangeType = ViewBindings.findChildViewById(rootView, id);
            if (tvRangeType == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.vSpace;
            View vSpace = ViewBindings.findChildViewById(rootView, id);
            if (vSpace == null) {
                break missingId;
            }

            id = R.id.vTop;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // rootView is cast again for the constructor. It is the same object already passed as
            // llContent, so both fields get it.
            return new YyActivityPetCertServiceBinding((LinearLayout) rootView, appbarlayout,
                collapsing, ivBack, ivPetCertApply, ivTopBg, llApplyInfo, llCivilisedDogKeeping,
                llContent, llPetCertApply, llTopNavigation, refreshLayout, rlTitle, rvContent,
                tvApplyResult, tvRangeType, tvTitle, vLine, vSpace, vTop);
        }
        // The message carries the full package:type/entry name from getResourceName, such as one
        // ending in id/vTop when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
