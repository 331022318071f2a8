/*
 * Binds the middle part of the second step, a LinearLayout root holding seven views. Six of them
 * are LableValueLayout fields and one is a LableImageUploadLayout. Inflate turns the layout
 * resource into a view tree and passes it to bind. Bind resolves each view by id in turn and
 * builds the binding only if all seven exist. The first id without a match ends the search, and
 * bind throws a NullPointerException carrying that id's resource name.
 */
package com.velvivio.zcbproject.subtransfer.databinding;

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
import com.velvivio.zcbproject.subtransfer.R;

public final class TransferActivityCertStep2MiddleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout etAddress;

  @NonNull
  public final LableValueLayout etMobile;

  @NonNull
  public final LableValueLayout etName;

  /**
   * The only field of a type other than LableValueLayout. Its lookup fails with a
   * ClassCastException, not a missing-view error, if the id belongs to a view of another class.
   */
  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LableValueLayout tvJurisdictionUnit;

  @NonNull
  public final LableValueLayout tvPoliceName;

  @NonNull
  public final LableValueLayout tvShequ;

  /**
   * Private; bind is the single caller and passes only views it has already found.
   */
  private TransferActivityCertStep2MiddleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout etAddress, @NonNull LableValueLayout etMobile,
      @NonNull LableValueLayout etName, @NonNull LableImageUploadLayout liuAddressImages,
      @NonNull LableValueLayout tvJurisdictionUnit, @NonNull LableValueLayout tvPoliceName,
      @NonNull LableValueLayout tvShequ) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.liuAddressImages = liuAddressImages;
    this.tvJurisdictionUnit = tvJurisdictionUnit;
    this.tvPoliceName = tvPoliceName;
    this.tvShequ = tvShequ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferActivityCertStep2MiddleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferActivityCertStep2MiddleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the inflater returns the layout root that bind expects.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.transfer_activity_cert_step2_middle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferActivityCertStep2MiddleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is set before every lookup so the catch-all below can report the right view. If
      // etAddress, etMobile and etName exist but liuAddressImages does not, the break leaves id
      // equal to R.id.liuAddressImages.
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

      id = R.id.tvJurisdictionUnit;
      LableValueLayout tvJurisdictionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJurisdictionUnit == null) {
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

      // Requires the inflated root to be a LinearLayout; otherwise this cast throws a
      // ClassCastException.
      return new TransferActivityCertStep2MiddleLayoutBinding((LinearLayout) rootView, etAddress,
          etMobile, etName, liuAddressImages, tvJurisdictionUnit, tvPoliceName, tvShequ);
    }
    // Only a failed lookup reaches this point. The numeric id is turned into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
