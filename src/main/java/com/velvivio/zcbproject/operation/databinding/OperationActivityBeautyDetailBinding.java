/*
 * Gives typed access to the views of a FrameLayout-rooted detail layout: a title bar, a nested
 * scroll view, a recycler view, and the image, text and container views around them. inflate
 * creates the tree detached and delegates to bind. bind resolves eighteen child views by ID and
 * throws, naming the first one missing. flRoot is not searched for; bind takes it from the root
 * itself, so flRoot and getRoot() return the same object.
 */
package com.velvivio.zcbproject.operation.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityBeautyDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomTitleBar customtitleBar;

    /**
     * Holds the same instance as rootView, exposing the root as a public field as well as through
     * getRoot.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageView ivDoctor;

    @NonNull
    public final ImageView ivImgCertification;

    @NonNull
    public final ImageView ivTopBack;

    @NonNull
    public final LinearLayout llCertification;

    @NonNull
    public final LinearLayout llDescribe;

    @NonNull
    public final LinearLayout llServiceTitle;

    @NonNull
    public final LinearLayout llSkill;

    @NonNull
    public final LinearLayout llYeas;

    /**
     * Only located here; its adapter and layout manager are not set in this class and must be
     * supplied by the caller.
     */
    @NonNull
    public final RecyclerView mRecycleView;

    @NonNull
    public final NestedScrollView nestscrollview;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvAdvantage;

    @NonNull
    public final TextView tvCertification;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvDuty;

    @NonNull
    public final TextView tvYeas;

    /**
     * Private: only bind calls it, after every lookup has returned non-null, so none of these
     * arguments can be null. It receives the root twice, once as rootView and once as flRoot.
     */
    private OperationActivityBeautyDetailBinding(@NonNull FrameLayout rootView,
            @NonNull CustomTitleBar customtitleBar, @NonNull FrameLayout flRoot,
            @NonNull ImageView ivDoctor, @NonNull ImageView ivImgCertification,
            @NonNull ImageView ivTopBack, @NonNull LinearLayout llCertification,
            @NonNull LinearLayout llDescribe, @NonNull LinearLayout llServiceTitle,
            @NonNull LinearLayout llSkill, @NonNull LinearLayout llYeas,
            @NonNull RecyclerView mRecycleView, @NonNull NestedScrollView nestscrollview,
            @NonNull RelativeLayout rlTop, @NonNull TextView tvAdvantage,
            @NonNull TextView tvCertification, @NonNull TextView tvDescribe,
            @NonNull TextView tvDoctorName, @NonNull TextView tvDuty, @NonNull TextView tvYeas) {
        this.rootView = rootView;
        this.customtitleBar = customtitleBar;
        this.flRoot = flRoot;
        this.ivDoctor = ivDoctor;
        this.ivImgCertification = ivImgCertification;
        this.ivTopBack = ivTopBack;
        this.llCertification = llCertification;
        this.llDescribe = llDescribe;
        this.llServiceTitle = llServiceTitle;
        this.llSkill = llSkill;
        this.llYeas = llYeas;
        this.mRecycleView = mRecycleView;
        this.nestscrollview = nestscrollview;
        this.rlTop = rlTop;
        this.tvAdvantage = tvAdvantage;
        this.tvCertification = tvCertification;
        this.tvDescribe = tvDescribe;
        this.tvDoctorName = tvDoctorName;
        this.tvDuty = tvDuty;
        this.tvYeas = tvYeas;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationActivityBeautyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach, leaving the view detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationActivityBeautyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root itself;
        // attachment happens below, only when asked for.
        View root = inflater.inflate(R.layout.operation_activity_beauty_detail, parent, false);
        // addView is called directly on parent, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationActivityBeautyDetailBinding bind(@NonNull View rootView) {
        // Updated before each lookup; when the block is left early it still holds the ID of the
        // view that was not found, which the throw then names.
        int id;
        // Any null lookup breaks out of this labeled block to the throw below, so the constructor
        // is reached only with all views found. Lookups follow field order, so if both ivDoctor
        // and tvYeas are absent, ivDoctor is the one reported.
        missingId: {
            // findChildViewById searches the root's descendants, so each view can sit at any depth
            // below the FrameLayout.
            id = R.id.customtitleBar;
            CustomTitleBar customtitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customtitleBar == null) {
                break missingId;
            }

            // The root view itself is the flRoot layout
            FrameLayout flRoot = (FrameLayout) rootView;

            // The flRoot cast just above can never reach the missing-ID path; a root that is not a
            // FrameLayout throws ClassCastException there, before ivDoctor is searched for.
            id = R.id.ivDoctor;
            ImageView ivDoctor = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctor == null) {
                break missingId;
            }

            id = R.id.ivImgCertification;
            ImageView ivImgCertification = ViewBindings.findChildViewById(rootView, id);
            if (ivImgCertification == null) {
                break missingId;
            }

            id = R.id.ivTopBack;
            ImageView ivTopBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBack == null) {
                break missingId;
            }

            id = R.id.llCertification;
            LinearLayout llCertification = ViewBindings.findChildViewById(rootView, id);
            if (llCertification == null) {
                break missingId;
            }

            id = R.id.llDescribe;
            LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
            if (llDescribe == null) {
                break missingId;
            }

            id = R.id.llServiceTitle;
            LinearLayout llServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (llServiceTitle == null) {
                break missingId;
            }

            id = R.id.llSkill;
            LinearLayout llSkill = ViewBindings.findChildViewById(rootView, id);
            if (llSkill == null) {
                break missingId;
            }

            id = R.id.llYeas;
            LinearLayout llYeas = ViewBindings.findChildViewById(rootView, id);
            if (llYeas == null) {
                break missingId;
            }

            id = R.id.mRecycleView;
            RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (mRecycleView == null) {
                break missingId;
            }

            id = R.id.nestscrollview;
            NestedScrollView nestscrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestscrollview == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tvAdvantage;
            TextView tvAdvantage = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvantage == null) {
                break missingId;
            }

            id = R.id.tvCertification;
            TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
            if (tvCertification == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvDoctorName;
            TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tvDuty;
            TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
            if (tvDuty == null) {
                break missingId;
            }

            id = R.id.tvYeas;
            TextView tvYeas = ViewBindings.findChildViewById(rootView, id);
            if (tvYeas == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Many arguments share a
            // type (six TextViews, five LinearLayouts), so a swap would compile and bind the wrong
            // view to a field.
            return new OperationActivityBeautyDetailBinding((FrameLayout) rootView, customtitleBar,
                    flRoot, ivDoctor, ivImgCertification, ivTopBack, llCertification, llDescribe,
                    llServiceTitle, llSkill, llYeas, mRecycleView, nestscrollview, rlTop,
                    tvAdvantage, tvCertification, tvDescribe, tvDoctorName, tvDuty, tvYeas);
        }
        // The missing ID is turned into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
