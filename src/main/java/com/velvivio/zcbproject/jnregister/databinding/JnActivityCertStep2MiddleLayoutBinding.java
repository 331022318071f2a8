/*
 * Holds typed references to the views of the middle second-step layout, whose root is a
 * CustomInsetLayout. inflate produces the tree and bind checks that each of ten ids resolves below
 * the root. It returns the holder only if all ten resolve, and otherwise throws naming the first
 * missing one. The private constructor is called only from bind, so each public field refers to a
 * found view.
 */
package com.velvivio.zcbproject.jnregister.databinding;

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
import com.velvivio.zcbproject.jnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class JnActivityCertStep2MiddleLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CustomInsetLayout. It is what getRoot hands back to callers.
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
   * Invoked once per bind call after every lookup succeeded. It only copies references.
   */
  private JnActivityCertStep2MiddleLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueLayout etAddress, @NonNull LableValueLayout etMobile,
      @NonNull LableValueLayout etName, @NonNull LableImageUploadLayout liuAddressImages,
      @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepTits,
      @NonNull CustomTitleBar titbar, @NonNull LableValueLayout tvPoliceName,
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

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's top view in every case. Adding
    // to parent happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.jn_activity_cert_step2_middle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnActivityCertStep2MiddleLayoutBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id to the error below.
    int id;
    missingId: {
      // Ids are resolved one by one in field order, and a null result jumps out of the labelled
      // block with id set to the failed one.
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
      // liuAddressImages is the only field typed LableImageUploadLayout here. A view of another
      // class under this id throws ClassCastException at this assignment.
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

      // All ten views were found. A root that is not a CustomInsetLayout fails at this cast.
      return new JnActivityCertStep2MiddleLayoutBinding((CustomInsetLayout) rootView, btOne,
          etAddress, etMobile, etName, liuAddressImages, llStepIcons, llStepTits, titbar,
          tvPoliceName, tvShequ);
    }
    // For example, if btOne, etAddress and etMobile were found but etName was absent, id is
    // R.id.etName, and getResourceName turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
