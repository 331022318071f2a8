/*
 * Binds the sta_activity_immunity_place_detail layout, a RelativeLayout root containing a
 * FrameLayout, two image views, a nested RelativeLayout and three text views, to final fields.
 * inflate builds the tree and passes it to bind, which finds the seven children by id in field
 * order and constructs the binding only if all are present, so callers can read every field
 * without null checks.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.standardregister.R;

/**
 * 接种详情页面
 */
public final class StaActivityImmunityPlaceDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A plain FrameLayout reference; the binding puts nothing into it, so any content it holds
     * must be added by the caller.
     */
    @NonNull
    public final FrameLayout flMapContainer;

    /**
     * Filled from R.id.iv_back, unlike the location screen's binding, whose field of the same name
     * is filled from R.id.ivBack.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNavigation;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvImmunityName;

    @NonNull
    public final TextView tvPhone;

    private StaActivityImmunityPlaceDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flMapContainer, @NonNull ImageView ivBack, @NonNull ImageView ivNavigation,
            @NonNull RelativeLayout rlBottom, @NonNull TextView tvAddress, @NonNull TextView tvImmunityName,
            @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.flMapContainer = flMapContainer;
        this.ivBack = ivBack;
        this.ivNavigation = ivNavigation;
        this.rlBottom = rlBottom;
        this.tvAddress = tvAddress;
        this.tvImmunityName = tvImmunityName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StaActivityImmunityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaActivityImmunityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches by hand, so attachToParent set to true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.sta_activity_immunity_place_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaActivityImmunityPlaceDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out with id set to the failing id; for example, if
        // ivNavigation is absent, rlBottom and the later ids are never looked up and the error
        // names ivNavigation.
        missingId: {
            id = R.id.flMapContainer;
            FrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, id);
            if (flMapContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivNavigation;
            ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
            if (ivNavigation == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvImmunityName;
            TextView tvImmunityName = ViewBindings.findChildViewById(rootView, id);
            if (tvImmunityName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // even though all lookups succeeded.
            return new StaActivityImmunityPlaceDetailBinding((RelativeLayout) rootView, flMapContainer,
                    ivBack, ivNavigation, rlBottom, tvAddress, tvImmunityName, tvPhone);
        }
        // getResourceName gives the full package:id/name form of the failed id for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
