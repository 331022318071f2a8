/*
 * Binds activity_cert_step2_layout: a LinearLayout root plus nine required children. Five are
 * LableValueLayout2 entries; the rest are an ImageView, a TextView, a nested LinearLayout and one
 * LableFixedImageUploadLayout. inflate builds the tree and delegates to bind, which resolves every
 * child by id in a fixed order and only then calls the private constructor. A missing child aborts
 * the whole bind with a NullPointerException naming it, so a caller never receives a partly filled
 * instance.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.csregist.R;

public final class ActivityCertStep2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout2 etCardNum;

  @NonNull
  public final LableValueLayout2 etMobile;

  @NonNull
  public final LableValueLayout2 etRealname;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  /**
   * llInfo is a LinearLayout beneath the root; it is a separate view from rootView and is resolved
   * by its own id.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LableValueLayout2 tvBirth;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final LableValueLayout2 tvSex;

  private ActivityCertStep2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 etCardNum, @NonNull LableValueLayout2 etMobile,
      @NonNull LableValueLayout2 etRealname, @NonNull ImageView ivRight,
      @NonNull LableFixedImageUploadLayout lfiuCard, @NonNull LinearLayout llInfo,
      @NonNull LableValueLayout2 tvBirth, @NonNull TextView tvCardType,
      @NonNull LableValueLayout2 tvSex) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.etMobile = etMobile;
    this.etRealname = etRealname;
    this.ivRight = ivRight;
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
  public static ActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: null parent and no attach, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false keeps
    // the root detached. The explicit addView below does the attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_cert_step2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertStep2LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when a break happens, it names exactly the
      // child that was not found.
      id = R.id.etCardNum;
      LableValueLayout2 etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etMobile;
      LableValueLayout2 etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etRealname;
      LableValueLayout2 etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lfiuCard;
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
      LableValueLayout2 tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvSex;
      LableValueLayout2 tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityCertStep2LayoutBinding((LinearLayout) rootView, etCardNum, etMobile,
          etRealname, ivRight, lfiuCard, llInfo, tvBirth, tvCardType, tvSex);
    }
    // Example: if etCardNum, etMobile and etRealname resolve but ivRight is absent, the break
    // leaves id at R.id.ivRight and the message ends with ivRight's resource name. Later children
    // such as lfiuCard are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
