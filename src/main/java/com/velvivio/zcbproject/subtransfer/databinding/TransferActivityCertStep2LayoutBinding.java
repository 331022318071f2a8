/*
 * Binds the second-step form layout to typed fields. Inflate builds the tree from its layout
 * resource and hands the root to bind. Bind looks up eight views by id below a LinearLayout root:
 * six LableValueLayout fields, one LableFixedImageUploadLayout and one nested LinearLayout. Only
 * when all eight are found does bind call the private constructor. Otherwise it throws a
 * NullPointerException naming the first id, in declaration order, that had no match.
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

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.subtransfer.R;

public final class TransferActivityCertStep2LayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout etCardNum;

  @NonNull
  public final LableValueLayout etMobile;

  @NonNull
  public final LableValueLayout etRealname;

  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  /**
   * A LinearLayout found by its own id below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LableValueLayout tvBirth;

  @NonNull
  public final LableValueLayout tvCardType;

  @NonNull
  public final LableValueLayout tvSex;

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private TransferActivityCertStep2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout etCardNum, @NonNull LableValueLayout etMobile,
      @NonNull LableValueLayout etRealname, @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LinearLayout llInfo, @NonNull LableValueLayout tvBirth,
      @NonNull LableValueLayout tvCardType, @NonNull LableValueLayout tvSex) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.etMobile = etMobile;
    this.etRealname = etRealname;
    this.lfiuCard = lfiuCard;
    this.llInfo = llInfo;
    this.tvBirth = tvBirth;
    this.tvCardType = tvCardType;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than the parent, which bind
    // needs. Parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_activity_cert_step2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferActivityCertStep2LayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If etCardNum and etMobile are
      // found but etRealname is not, id holds R.id.etRealname at the break, and the later views
      // are never searched.
      id = R.id.etCardNum;
      LableValueLayout etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etMobile;
      LableValueLayout etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etRealname;
      LableValueLayout etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.lfiuCard;
      // The declared variable type decides the cast applied to the result. A view with this id but
      // of another class fails with a ClassCastException at this assignment, not with the
      // missing-view exception.
      LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
      if (lfiuCard == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      LableValueLayout tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      LableValueLayout tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvSex;
      LableValueLayout tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's top element is not a LinearLayout.
      return new TransferActivityCertStep2LayoutBinding((LinearLayout) rootView, etCardNum,
          etMobile, etRealname, lfiuCard, llInfo, tvBirth, tvCardType, tvSex);
    }
    // Only a break reaches here, so id always holds the id of a lookup that returned null. Its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
