/*
 * Maps the second-step layout resource onto a holder of thirteen typed child views under a
 * CustomInsetLayout root. inflate creates the tree and bind resolves each child by id, stopping at
 * the first that is absent and reporting its resource name in a NullPointerException. Objects are
 * built only inside bind through the private constructor, so callers can use every field without
 * null checks. Several fields share the LableValueLayout class regardless of their et or tv
 * prefix, so the prefix says nothing about the view's class.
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

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class JnActivityCertStep2LayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree. Its type is CustomInsetLayout, so getRoot returns that class, and
   * bind fails with ClassCastException if the root view is of another class.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final LableValueLayout etCardNum;

  @NonNull
  public final LableValueLayout etMobile;

  @NonNull
  public final LableValueLayout etRealname;

  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout tvBirth;

  @NonNull
  public final LableValueLayout tvCardType;

  @NonNull
  public final LableValueLayout tvSex;

  /**
   * Stores the views found by bind. It takes no part in validation, which has already finished
   * before the call.
   */
  private JnActivityCertStep2LayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueLayout etCardNum,
      @NonNull LableValueLayout etMobile, @NonNull LableValueLayout etRealname,
      @NonNull LableFixedImageUploadLayout lfiuCard, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepTits, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout tvBirth, @NonNull LableValueLayout tvCardType,
      @NonNull LableValueLayout tvSex) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etCardNum = etCardNum;
    this.etMobile = etMobile;
    this.etRealname = etRealname;
    this.lfiuCard = lfiuCard;
    this.llContainer = llContainer;
    this.llInfo = llInfo;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.titbar = titbar;
    this.tvBirth = tvBirth;
    this.tvCardType = tvCardType;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. The caller is responsible for placing the root in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so that bind gets the layout root and not parent. parent still
    // lends LayoutParams to the root when given. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.jn_activity_cert_step2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnActivityCertStep2LayoutBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in field order. The first absent id breaks out of the block, so later views
      // are never searched once one is missing.
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      // The lookup result is cast to LableValueLayout at this assignment. A view with this id but
      // another class throws ClassCastException here instead of reaching the missing-id error.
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
      LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
      if (lfiuCard == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      // Reached only when all thirteen lookups found a view.
      return new JnActivityCertStep2LayoutBinding((CustomInsetLayout) rootView, btOne, etCardNum,
          etMobile, etRealname, lfiuCard, llContainer, llInfo, llStepIcons, llStepTits, titbar,
          tvBirth, tvCardType, tvSex);
    }
    // The failing id is the one last assigned. If etMobile was found but etRealname was not, id
    // holds R.id.etRealname and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
