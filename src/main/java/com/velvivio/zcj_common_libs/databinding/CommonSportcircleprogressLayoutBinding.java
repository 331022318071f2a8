/*
 * Binds the common_sportcircleprogress_layout layout, a FrameLayout root with an ImageView, a
 * LinearLayout and two TextViews found by id, plus the root itself exposed again as llRoot. The
 * inflate overloads create the layout and feed its root into bind, which returns the binding only
 * when all four lookups succeed and otherwise throws NullPointerException naming the first missing
 * id.
 */
package com.velvivio.zcj_common_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcj_common_libs.R;

public final class CommonSportcircleprogressLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivProgress;

    /**
     * Same object as rootView; bind casts the root instead of searching for a child.
     */
    @NonNull
    public final FrameLayout llRoot;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTip;

    private CommonSportcircleprogressLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivProgress, @NonNull FrameLayout llRoot,
            @NonNull LinearLayout llTime, @NonNull TextView tvTime, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivProgress = ivProgress;
        this.llRoot = llRoot;
        this.llTime = llTime;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSportcircleprogressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSportcircleprogressLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so the parent only supplies layout params; attaching is manual and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.common_sportcircleprogress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSportcircleprogressLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks is ivProgress, llTime, tvTime, tvTip; id is set before each, so a layout
        // missing both tvTime and tvTip reports tvTime.
        missingId: {
            id = R.id.ivProgress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            // The root cast sits between lookups and leaves id unchanged; a root that is not a
            // FrameLayout throws ClassCastException rather than the missing-id
            // NullPointerException.
            FrameLayout llRoot = (FrameLayout) rootView;

            id = R.id.llTime;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new CommonSportcircleprogressLayoutBinding((FrameLayout) rootView, ivProgress,
                    llRoot, llTime, tvTime, tvTip);
        }
        // Only reached through a break, with id holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
