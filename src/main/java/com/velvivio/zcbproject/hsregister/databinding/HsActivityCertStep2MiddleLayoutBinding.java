/*
 * Binds one screen layout's views to typed fields. inflate loads
 * hs_activity_cert_step2_middle_layout and hands the root to bind. bind looks up ten child views
 * by id and passes them, with the root, to the private constructor. A missing child stops
 * construction with a NullPointerException, so any instance that is returned has every field set.
 * The fields are final, so an instance stays tied to the one view tree it was bound to.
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

import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hsregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class HsActivityCertStep2MiddleLayoutBinding implements ViewBinding {
/**
 * Root of the bound tree. bind casts the view it receives to this type, so binding a tree whose
 * root is another type fails with a ClassCastException.
 */
@NonNull
private final CustomInsetLayout rootView;

@NonNull
public final Button btOne;

@NonNull
public final LableValueLayout etAddress;

@NonNull
public final LableValueLayout etMobile;

@NonNull
public final LableValueLayout etName;

@NonNull
public final LableImageUploadLayout liuAddressImages;

@NonNull
public final LinearLayout llStepIcons;

@NonNull
public final LinearLayout llStepTits;

@NonNull
public final CustomTitleBar titbar;

@NonNull
public final LableValueLayout tvPoliceName;

@NonNull
public final LableValueLayout tvShequ;

/**
 * Private, so instances come only from bind after every lookup has succeeded. Arguments are
 * positional and several share the type LableValueLayout, so swapping two of them at the call in
 * bind would still compile but would wire the wrong views.
 */
private HsActivityCertStep2MiddleLayoutBinding(@NonNull CustomInsetLayout rootView, @NonNull Button btOne,
        @NonNull LableValueLayout etAddress, @NonNull LableValueLayout etMobile, @NonNull LableValueLayout etName,
        @NonNull LableImageUploadLayout liuAddressImages, @NonNull LinearLayout llStepIcons,
        @NonNull LinearLayout llStepTits, @NonNull CustomTitleBar titbar, @NonNull LableValueLayout tvPoliceName,
        @NonNull LableValueLayout tvShequ) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.liuAddressImages = liuAddressImages;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.titbar = titbar;
    this.tvPoliceName = tvPoliceName;
    this.tvShequ = tvShequ;
    }

/**
 * Narrows the ViewBinding return type, so callers get the root as its concrete layout type without
 * a cast.
 */
@NonNull
@Override
public CustomInsetLayout getRoot() {
return rootView;
}

/**
 * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
 * itself.
 */
@NonNull
public static HsActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

/**
 * LayoutInflater gets false, so the parent only supplies layout parameters and the returned root
 * is the layout's own root, not the parent. The root is then added by hand only when
 * attachToParent is true, and in that case parent must be non-null because addView is called on
 * it.
 */
@NonNull
public static HsActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hs_activity_cert_step2_middle_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
        }
    return bind(root);
    }

/**
 * Checks the ten children in the fixed order below and returns a binding only if all are found.
 * For example, if btOne, etAddress and etMobile are all absent, id holds R.id.btOne at the break,
 * and only btOne is named in the message.
 */
@NonNull
public static HsActivityCertStep2MiddleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
        id = R.id.btOne;
        Button btOne = ViewBindings.findChildViewById(rootView, id);
        if (btOne == null) {
            break missingId;
            }

        id = R.id.etAddress;
        LableValueLayout etAddress = ViewBindings.findChildViewById(rootView, id);
        if (etAddress == null) {
            break missingId;
            }

        id = R.id.etMobile;
        LableValueLayout etMobile = ViewBindings.findChildViewById(rootView, id);
        if (etMobile == null) {
            break missingId;
            }

        id = R.id.etName;
        LableValueLayout etName = ViewBindings.findChildViewById(rootView, id);
        if (etName == null) {
            break missingId;
            }

        id = R.id.liuAddressImages;
        LableImageUploadLayout liuAddressImages = ViewBindings.findChildViewById(rootView, id);
        if (liuAddressImages == null) {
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

        id = R.id.tvPoliceName;
        LableValueLayout tvPoliceName = ViewBindings.findChildViewById(rootView, id);
        if (tvPoliceName == null) {
            break missingId;
            }

        id = R.id.tvShequ;
        LableValueLayout tvShequ = ViewBindings.findChildViewById(rootView, id);
        if (tvShequ == null) {
            break missingId;
            }

        return new HsActivityCertStep2MiddleLayoutBinding((CustomInsetLayout) rootView, btOne,
                etAddress, etMobile, etName, liuAddressImages, llStepIcons, llStepTits, titbar,
                tvPoliceName, tvShequ);
        }
    // getResourceName turns the int id into a readable package:type/name string, so the message
    // names the missing view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
