/*
 * Binds the supply nose prints screen: a LinearLayout root with a state-aware image picker, a
 * title bar and a confirm text view. Inflate builds the tree from cs_activity_supply_nose_prints
 * and hands the root to bind. Bind resolves each child by id before constructing the binding, so
 * callers get either a fully filled binding or a NullPointerException naming the first missing
 * view.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.imagepicker.StateImagePickLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.csregist.R;

public final class CsActivitySupplyNosePrintsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The StateImagePickLayout widget from the lbpet base module, typed exactly so callers can use
     * its own methods without a cast.
     */
    @NonNull
    public final StateImagePickLayout sImagePicker;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView tvConfirm;

    private CsActivitySupplyNosePrintsBinding(@NonNull LinearLayout rootView,
            @NonNull StateImagePickLayout sImagePicker, @NonNull CustomTitleBar titleBar,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.sImagePicker = sImagePicker;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivitySupplyNosePrintsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivitySupplyNosePrintsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params, and the root is added to it only by the explicit
        // addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.cs_activity_supply_nose_prints, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivitySupplyNosePrintsBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id set to the missing view.
        int id;
        missingId: {
            // The checked order is sImagePicker, then titleBar, then tvConfirm. If the picker is
            // present but the title bar is not, id holds R.id.titleBar and tvConfirm is never
            // looked up.
            id = R.id.sImagePicker;
            StateImagePickLayout sImagePicker = ViewBindings.findChildViewById(rootView, id);
            if (sImagePicker == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view exception.
            return new CsActivitySupplyNosePrintsBinding((LinearLayout) rootView, sImagePicker,
                    titleBar, tvConfirm);
        }
        // The full "package:id/name" form of the missing id goes into the exception message, for
        // example "<package>:id/tvConfirm" when only the confirm view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
