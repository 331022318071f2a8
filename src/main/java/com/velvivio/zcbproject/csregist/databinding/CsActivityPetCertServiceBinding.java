/*
 * Binds the pet certificate service screen, whose FrameLayout root holds a refresh layout, an app
 * bar with a collapsing toolbar, a RecyclerView, several layout containers, image and text views
 * and three plain spacer views. Inflate builds the tree from cs_activity_pet_cert_service and
 * passes the root to bind. Bind resolves twenty children by id and takes a twenty-first reference
 * straight from the root, then hands everything to the private constructor. Each public field is
 * final and non-null afterwards. The first id that cannot be found ends bind with a
 * NullPointerException, and no binding is returned.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.velvivio.zcbproject.csregist.R;

public final class CsActivityPetCertServiceBinding implements ViewBinding {
    /**
     * Held as a FrameLayout, and getRoot returns it with that type, so callers can use FrameLayout
     * methods on it directly.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    /**
     * Refers to the root view itself, set by a cast in bind rather than found by id, so it always
     * equals getRoot().
     */
    @NonNull
    public final FrameLayout frameRoot;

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

    @NonNull
    public final LinearLayout llContent;

    /**
     * Declared as a RelativeLayout, so code that casts it or calls layout-specific methods must
     * treat it as one.
     */
    @NonNull
    public final RelativeLayout llPetCertApply;

    @NonNull
    public final LinearLayout llTopNavigation;

    /**
     * The SmartRefreshLayout from the com.scwang refresh library, found by id like the other
     * children.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvApplyResult;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvRangeType;

    @NonNull
    public final TextView tvTitle;

    /**
     * These three are held only as View, so only the base View API is available on them without a
     * cast.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vSpace;

    @NonNull
    public final View vTop;

    /**
     * Private, and called only from bind after all twenty looked-up views were found; argument
     * order must match the call in bind exactly.
     */
    private CsActivityPetCertServiceBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appbarlayout, @NonNull CollapsingToolbarLayout collapsing,
            @NonNull FrameLayout frameRoot, @NonNull ImageView ivBack,
            @NonNull ImageView ivPetCertApply, @NonNull ImageView ivTopBg,
            @NonNull LinearLayout llApplyInfo, @NonNull LinearLayout llCivilisedDogKeeping,
            @NonNull LinearLayout llContent, @NonNull RelativeLayout llPetCertApply,
            @NonNull LinearLayout llTopNavigation, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvContent,
            @NonNull TextView tvApplyResult, @NonNull TextView tvDesc, @NonNull TextView tvRangeType,
            @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vSpace,
            @NonNull View vTop) {
        this.rootView = rootView;
        this.appbarlayout = appbarlayout;
        this.collapsing = collapsing;
        this.frameRoot = frameRoot;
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
        this.tvDesc = tvDesc;
        this.tvRangeType = tvRangeType;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.vSpace = vSpace;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The same object as frameRoot, returned as a FrameLayout.
        return rootView;
    }

    @NonNull
    public static CsActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params suited to it, but attachment is left
        // to the addView below. That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cs_activity_pet_cert_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityPetCertServiceBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id set to the missing view.
        int id;
        // Lookups run in field order from appbarlayout to vTop. For example, if everything up to
        // llContent resolves but llPetCertApply does not, id is left at R.id.llPetCertApply and no
        // later view is checked.
        missingId: {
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

            // Cast from the root instead of looked up, so it cannot trigger the missing-view path.
            // A root that is not a FrameLayout throws ClassCastException here, after the app bar
            // and collapsing toolbar have already been found.
            FrameLayout frameRoot = (FrameLayout) rootView;

            // The resource id is iv_back with an underscore, unlike the camel-case ids around it,
            // so the layout must use that exact name.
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

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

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

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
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

            // Reached only when every lookup above succeeded. The root is cast again here for the
            // rootView argument, so it is passed twice: as rootView and as frameRoot.
            return new CsActivityPetCertServiceBinding((FrameLayout) rootView, appbarlayout,
                    collapsing, frameRoot, ivBack, ivPetCertApply, ivTopBg, llApplyInfo,
                    llCivilisedDogKeeping, llContent, llPetCertApply, llTopNavigation, refreshLayout,
                    rlTitle, rvContent, tvApplyResult, tvDesc, tvRangeType, tvTitle, vLine, vSpace,
                    vTop);
        }
        // getResourceName gives the "package:type/entry" form, so a missing vSpace would be
        // reported as "Missing required view with ID: <package>:id/vSpace".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
