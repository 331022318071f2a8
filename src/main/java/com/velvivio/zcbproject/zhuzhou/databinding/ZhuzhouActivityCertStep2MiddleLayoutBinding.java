/*
 * Holds typed references to ten views of zhuzhou_activity_cert_step2_middle_layout:
 * LableValueLayout2 and LableValueLayout rows, a LableImageUploadLayout and a nested LinearLayout.
 * Creation runs inflate, then bind, then the private constructor. bind constructs only once every
 * id resolves and otherwise throws, so code holding an instance can use all fields without null
 * checks.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityCertStep2MiddleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LableValueLayout2 etAddress;

    @NonNull
    public final LableValueLayout2 etLegalName;

    @NonNull
    public final LableValueLayout2 etLegalPhone;

    /**
     * Declared as LableValueLayout, unlike the LableValueLayout2 rows around it; the field type
     * must match the view's class in the layout.
     */
    @NonNull
    public final LableValueLayout etMobile;

    @NonNull
    public final LableValueLayout etName;

    @NonNull
    public final LableValueLayout2 etUnitName;

    @NonNull
    public final LableImageUploadLayout liuAddressImages;

    @NonNull
    public final LinearLayout llContact;

    @NonNull
    public final LableValueLayout2 tvPoliceName;

    @NonNull
    public final LableValueLayout2 tvShequ;

    private ZhuzhouActivityCertStep2MiddleLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LableValueLayout2 etAddress, @NonNull LableValueLayout2 etLegalName,
            @NonNull LableValueLayout2 etLegalPhone, @NonNull LableValueLayout etMobile,
            @NonNull LableValueLayout etName, @NonNull LableValueLayout2 etUnitName,
            @NonNull LableImageUploadLayout liuAddressImages, @NonNull LinearLayout llContact,
            @NonNull LableValueLayout2 tvPoliceName, @NonNull LableValueLayout2 tvShequ) {
        this.rootView = rootView;
        this.etAddress = etAddress;
        this.etLegalName = etLegalName;
        this.etLegalPhone = etLegalPhone;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etUnitName = etUnitName;
        this.liuAddressImages = liuAddressImages;
        this.llContact = llContact;
        this.tvPoliceName = tvPoliceName;
        this.tvShequ = tvShequ;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Typed as LinearLayout rather than View, so callers get the root's concrete type without
        // casting.
        return rootView;
    }

    @NonNull
    public static ZhuzhouActivityCertStep2MiddleLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller then decides where to add
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZhuzhouActivityCertStep2MiddleLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for LayoutParams generation. Attachment is decided by
        // attachToParent below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.zhuzhou_activity_cert_step2_middle_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZhuzhouActivityCertStep2MiddleLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every null lookup breaks out of this labeled block with id naming the view being sought,
        // so control skips the return and falls to the throw. The order of lookups decides which
        // view is reported when several are missing.
        missingId: {
            id = R.id.etAddress;
            LableValueLayout2 etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.etLegalName;
            LableValueLayout2 etLegalName = ViewBindings.findChildViewById(rootView, id);
            if (etLegalName == null) {
                break missingId;
            }

            id = R.id.etLegalPhone;
            LableValueLayout2 etLegalPhone = ViewBindings.findChildViewById(rootView, id);
            if (etLegalPhone == null) {
                break missingId;
            }

            id = R.id.etMobile;
            // The View returned by the generic lookup is cast to LableValueLayout here, so a class
            // mismatch with the layout surfaces as ClassCastException on this line.
            LableValueLayout etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.etName;
            LableValueLayout etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etUnitName;
            LableValueLayout2 etUnitName = ViewBindings.findChildViewById(rootView, id);
            if (etUnitName == null) {
                break missingId;
            }

            id = R.id.liuAddressImages;
            LableImageUploadLayout liuAddressImages = ViewBindings.findChildViewById(rootView, id);
            if (liuAddressImages == null) {
                break missingId;
            }

            id = R.id.llContact;
            LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
            if (llContact == null) {
                break missingId;
            }

            id = R.id.tvPoliceName;
            LableValueLayout2 tvPoliceName = ViewBindings.findChildViewById(rootView, id);
            if (tvPoliceName == null) {
                break missingId;
            }

            id = R.id.tvShequ;
            LableValueLayout2 tvShequ = ViewBindings.findChildViewById(rootView, id);
            if (tvShequ == null) {
                break missingId;
            }

            // Only reached with all ten views non-null; the constructor arguments follow the field
            // declaration order.
            return new ZhuzhouActivityCertStep2MiddleLayoutBinding((LinearLayout) rootView,
                    etAddress, etLegalName, etLegalPhone, etMobile, etName, etUnitName,
                    liuAddressImages, llContact, tvPoliceName, tvShequ);
        }
        // If everything through etName resolves but etUnitName is absent, id holds the etUnitName
        // id and the message reads "Missing required view with ID: <package>:id/etUnitName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
