/*
 * Binds the views of hs_activity_cert_step5_layout to seven typed fields plus the root. inflate
 * loads the layout and passes the root to bind. bind resolves each child by id in order and
 * constructs the binding only when none is missing; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.velvivio.zcbproject.hsregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hsregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class HsActivityCertStep5LayoutBinding implements ViewBinding {
@NonNull
private final CustomInsetLayout rootView;

@NonNull
public final Button btOne;

@NonNull
public final LinearLayout llStepIcons;

@NonNull
public final LinearLayout llStepTits;

@NonNull
public final CustomTitleBar titbar;

@NonNull
public final LableValueLayout tvCount;

@NonNull
public final LableValueLayout tvImmunityAddress;

@NonNull
public final LableValueLayout tvImmunityPoint;

/**
 * Private, so every instance comes through bind. Arguments are positional, so their order must
 * match the call in bind, including the two LinearLayouts and three LableValueLayouts of the same
 * type.
 */
private HsActivityCertStep5LayoutBinding(@NonNull CustomInsetLayout rootView, @NonNull Button btOne,
        @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepTits, @NonNull CustomTitleBar titbar,
        @NonNull LableValueLayout tvCount, @NonNull LableValueLayout tvImmunityAddress,
        @NonNull LableValueLayout tvImmunityPoint) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.titbar = titbar;
    this.tvCount = tvCount;
    this.tvImmunityAddress = tvImmunityAddress;
    this.tvImmunityPoint = tvImmunityPoint;
    }

/**
 * Exposes the root with its concrete type; bind cast it, so it is guaranteed to be that type.
 */
@NonNull
@Override
public CustomInsetLayout getRoot() {
return rootView;
}

/**
 * No parent and no attaching; the caller must add getRoot() somewhere.
 */
@NonNull
public static HsActivityCertStep5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

/**
 * attachToRoot is false, so the returned view is the layout's own root. The root is added by hand
 * only when attachToParent is true, and that case needs a non-null parent.
 */
@NonNull
public static HsActivityCertStep5LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hs_activity_cert_step5_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
        }
    return bind(root);
    }

/**
 * Looks up seven children in a fixed order and stops at the first one not found. For example, if
 * tvCount and tvImmunityPoint are both absent, id is R.id.tvCount when the block is left, and only
 * that name appears in the exception.
 */
@NonNull
public static HsActivityCertStep5LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
        id = R.id.btOne;
        Button btOne = ViewBindings.findChildViewById(rootView, id);
        if (btOne == null) {
            break missingId;
            }

        id = R.id.llStepIcons;
        LinearLayout llStepIcons = ViewBindings.findChildViewById(rootView, id);
        if (llStepIcons == null) {
            break missingId;
            }

        id = R.id.llStepTits;
        LinearLayout llStepTits = ViewBindings.findChildViewById(rootView, id);
        if (llStepTits == null) {
            break missingId;
            }

        id = R.id.titbar;
        CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
        if (titbar == null) {
            break missingId;
            }

        id = R.id.tvCount;
        LableValueLayout tvCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCount == null) {
            break missingId;
            }

        id = R.id.tvImmunityAddress;
        LableValueLayout tvImmunityAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvImmunityAddress == null) {
            break missingId;
            }

        id = R.id.tvImmunityPoint;
        LableValueLayout tvImmunityPoint = ViewBindings.findChildViewById(rootView, id);
        if (tvImmunityPoint == null) {
            break missingId;
            }

        return new HsActivityCertStep5LayoutBinding((CustomInsetLayout) rootView, btOne, llStepIcons,
                llStepTits, titbar, tvCount, tvImmunityAddress, tvImmunityPoint);
        }
    // Resolves the int id to its resource name so the message identifies the view rather than
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
