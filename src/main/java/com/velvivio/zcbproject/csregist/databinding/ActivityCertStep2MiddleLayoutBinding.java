/*
 * Gives typed access to the views of activity_cert_step2_middle_layout: a LinearLayout root with
 * five LableValueLayout2 fields and one LableImageUploadLayout. The inflate overloads create the
 * tree and pass it to bind. bind either returns a fully populated instance or throws; the private
 * constructor only stores what bind found. Callers that already hold an inflated tree can skip
 * inflate and call bind on it.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.csregist.R;

public final class ActivityCertStep2MiddleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout2 etAddress;

  /**
   * The etMobile id constant is also used by the step 2 binding, but each binding searches only
   * beneath its own root, so the two never pick up each other's view.
   */
  @NonNull
  public final LableValueLayout2 etMobile;

  @NonNull
  public final LableValueLayout2 etName;

  /**
   * Unlike the step 2 and step 3 bindings, this holds a LableImageUploadLayout rather than a
   * LableFixedImageUploadLayout.
   */
  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LableValueLayout2 tvPoliceName;

  @NonNull
  public final LableValueLayout2 tvShequ;

  private ActivityCertStep2MiddleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 etAddress, @NonNull LableValueLayout2 etMobile,
      @NonNull LableValueLayout2 etName, @NonNull LableImageUploadLayout liuAddressImages,
      @NonNull LableValueLayout2 tvPoliceName, @NonNull LableValueLayout2 tvShequ) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.liuAddressImages = liuAddressImages;
    this.tvPoliceName = tvPoliceName;
    this.tvShequ = tvShequ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater; with a null parent and
    // true, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cert_step2_middle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertStep2MiddleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.etAddress;
      LableValueLayout2 etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etMobile;
      LableValueLayout2 etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      LableValueLayout2 etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // If a view is found under the root but is not of the declared type, this assignment fails
      // with a ClassCastException, not with the missing-id error.
      id = R.id.liuAddressImages;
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

      return new ActivityCertStep2MiddleLayoutBinding((LinearLayout) rootView, etAddress, etMobile,
          etName, liuAddressImages, tvPoliceName, tvShequ);
    }
    // Example: with only tvShequ absent, the five earlier lookups succeed, id ends at
    // R.id.tvShequ, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
