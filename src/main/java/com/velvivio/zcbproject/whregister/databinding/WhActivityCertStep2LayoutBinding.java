/*
 * Binds the twelve views of the wh_activity_cert_step2_layout layout to typed public fields: a
 * button, six LableValueLayout views, a LableFixedImageUploadLayout, two LinearLayout containers,
 * a StepLayout and a title bar. Either inflate overload builds the tree and passes it to bind.
 * bind looks the ids up in a fixed order and returns an instance only when all twelve resolve. The
 * root must be a CustomInsetLayout, unlike the LinearLayout roots of the step-1 bindings.
 */
package com.velvivio.zcbproject.whregister.databinding;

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
import com.velvivio.lbpet.base.widgets.StepLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.whregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class WhActivityCertStep2LayoutBinding implements ViewBinding {
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  /**
   * The et- and tv-prefixed fields all share one type, LableValueLayout, whatever their prefix.
   */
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
  public final StepLayout step;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout tvBirth;

  @NonNull
  public final LableValueLayout tvCardType;

  @NonNull
  public final LableValueLayout tvSex;

  private WhActivityCertStep2LayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueLayout etCardNum,
      @NonNull LableValueLayout etMobile, @NonNull LableValueLayout etRealname,
      @NonNull LableFixedImageUploadLayout lfiuCard, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llInfo, @NonNull StepLayout step, @NonNull CustomTitleBar titbar,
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
    this.step = step;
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
  public static WhActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root even when parent is
    // given; parent then only shapes the layout params.
    View root = inflater.inflate(R.layout.wh_activity_cert_step2_layout, parent, false);
    // This branch dereferences parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhActivityCertStep2LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Twelve checks follow in this order and the first null ends the block, so a layout missing
      // both llInfo and tvSex reports llInfo.
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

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

      id = R.id.step;
      StepLayout step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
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

      // All twelve lookups succeeded; the cast throws ClassCastException if the root is not a
      // CustomInsetLayout.
      return new WhActivityCertStep2LayoutBinding((CustomInsetLayout) rootView, btOne, etCardNum,
          etMobile, etRealname, lfiuCard, llContainer, llInfo, step, titbar, tvBirth, tvCardType,
          tvSex);
    }
    // Resolves the failing id to a name of the form package:id/entry, for example one ending in
    // id/lfiuCard when that view is absent. The name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
