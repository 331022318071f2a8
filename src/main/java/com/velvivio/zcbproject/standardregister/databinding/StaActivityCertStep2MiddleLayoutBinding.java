/*
 * Gives typed access to the nine child views of a layout rooted at a LinearLayout: six
 * LableValueLayout2 rows, two LableValueLayout rows (etMobile and etName) and the image upload
 * view liuAddressImages. inflate builds the view tree from the layout resource and passes it to
 * bind. bind resolves each child by id in a fixed order and builds the binding only once all nine
 * are present, so no field of a returned binding is null. A missing child stops bind with an
 * exception naming that id.
 */
package com.velvivio.zcbproject.standardregister.databinding;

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
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityCertStep2MiddleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LableValueLayout2 etAddress;

    @NonNull
    public final LableValueLayout2 etLegalName;

    @NonNull
    public final LableValueLayout2 etLegalPhone;

    /**
     * Typed as LableValueLayout, not LableValueLayout2 like its neighbours, so the layout must
     * declare exactly this class at this id or bind fails with ClassCastException.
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
    public final LableValueLayout2 tvPoliceName;

    @NonNull
    public final LableValueLayout2 tvShequ;

    /**
     * Private, so instances come only from bind, after all lookups have succeeded.
     */
    private StaActivityCertStep2MiddleLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LableValueLayout2 etAddress, @NonNull LableValueLayout2 etLegalName,
            @NonNull LableValueLayout2 etLegalPhone, @NonNull LableValueLayout etMobile,
            @NonNull LableValueLayout etName, @NonNull LableValueLayout2 etUnitName,
            @NonNull LableImageUploadLayout liuAddressImages,
            @NonNull LableValueLayout2 tvPoliceName, @NonNull LableValueLayout2 tvShequ) {
        this.rootView = rootView;
        this.etAddress = etAddress;
        this.etLegalName = etLegalName;
        this.etLegalPhone = etLegalPhone;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etUnitName = etUnitName;
        this.liuAddressImages = liuAddressImages;
        this.tvPoliceName = tvPoliceName;
        this.tvShequ = tvShequ;
    }

    /**
     * Returns the root as a LinearLayout, which is narrower than the View that ViewBinding
     * declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StaActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller is left to add the returned root
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so the inflater returns the
        // layout root itself rather than the parent; the addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.sta_activity_cert_step2_middle_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StaActivityCertStep2MiddleLayoutBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with its id for the error message.
        int id;
        missingId: {
            // The first absent view decides the message: if etAddress is missing, the block is
            // left straight away with id set to the etAddress id, and none of the other eight
            // lookups run.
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
            // The lookup infers its type from this LableValueLayout variable, so the search itself
            // succeeds for any view with this id and only the assignment checks the class.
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
            // liuAddressImages is the only upload view here and is required like the text rows; a
            // layout variant without it cannot be bound.
            LableImageUploadLayout liuAddressImages = ViewBindings.findChildViewById(rootView, id);
            if (liuAddressImages == null) {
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

            // The cast to LinearLayout happens only after all nine lookups pass, so a wrong root
            // class is reported after a missing child would have been.
            return new StaActivityCertStep2MiddleLayoutBinding((LinearLayout) rootView, etAddress,
                    etLegalName, etLegalPhone, etMobile, etName, etUnitName, liuAddressImages,
                    tvPoliceName, tvShequ);
        }
        // Reached only through a break, with id holding the failed lookup's id; getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
