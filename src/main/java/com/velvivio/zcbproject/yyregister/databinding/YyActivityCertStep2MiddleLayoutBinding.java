/*
 * Holds typed references to the views of the yy_activity_cert_step2_middle_layout layout, so
 * callers can reach its thirteen named children without repeated lookups. An instance comes either
 * from inflate, which builds the view tree and hands it to bind, or from bind called on a tree
 * that already exists. bind resolves each required id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding that is returned has every
 * field set. The root must be a CustomInsetLayout, and getRoot returns it.
 */
package com.velvivio.zcbproject.yyregister.databinding;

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
import com.velvivio.zcbproject.yyregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class YyActivityCertStep2MiddleLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires as the
   * view to place into a window or parent.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final LableValueLayout etAddress;

  @NonNull
  public final LableValueLayout etLegalName;

  @NonNull
  public final LableValueLayout etLegalPhone;

  @NonNull
  public final LableValueLayout etMobile;

  @NonNull
  public final LableValueLayout etName;

  @NonNull
  public final LableValueLayout etUnitName;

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

  private YyActivityCertStep2MiddleLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueLayout etAddress,
      @NonNull LableValueLayout etLegalName, @NonNull LableValueLayout etLegalPhone,
      @NonNull LableValueLayout etMobile, @NonNull LableValueLayout etName,
      @NonNull LableValueLayout etUnitName, @NonNull LableImageUploadLayout liuAddressImages,
      @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepTits,
      @NonNull CustomTitleBar titbar, @NonNull LableValueLayout tvPoliceName,
      @NonNull LableValueLayout tvShequ) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddress = etAddress;
    this.etLegalName = etLegalName;
    this.etLegalPhone = etLegalPhone;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etUnitName = etUnitName;
    this.liuAddressImages = liuAddressImages;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.titbar = titbar;
    this.tvPoliceName = tvPoliceName;
    this.tvShequ = tvShequ;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YyActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params from parent, yet
    // still returns the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.yy_activity_cert_step2_middle_layout, parent, false);
    // Attachment is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyActivityCertStep2MiddleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labelled block
    // leaves id holding the first missing view in the order listed; for example, if btOne is found
    // but etAddress is not, id equals R.id.etAddress when the block exits.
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

      id = R.id.etLegalName;
      LableValueLayout etLegalName = ViewBindings.findChildViewById(rootView, id);
      if (etLegalName == null) {
        break missingId;
      }

      id = R.id.etLegalPhone;
      LableValueLayout etLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPhone == null) {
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

      id = R.id.etUnitName;
      LableValueLayout etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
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

      // The cast throws ClassCastException if rootView is not a CustomInsetLayout, for instance
      // when bind is handed the root of a different layout.
      return new YyActivityCertStep2MiddleLayoutBinding((CustomInsetLayout) rootView, btOne,
          etAddress, etLegalName, etLegalPhone, etMobile, etName, etUnitName, liuAddressImages,
          llStepIcons, llStepTits, titbar, tvPoliceName, tvShequ);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
