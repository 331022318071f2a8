/*
 * Binds the views of the rizhao_activity_cert_step2_layout resource to typed final fields. Both
 * inflate overloads end in bind, which looks up thirteen required child ids one after another. If
 * all are found, it hands them to the private constructor; otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a CustomInsetLayout. The
 * binding keeps no state beyond these view references, so one instance serves exactly one inflated
 * tree.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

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
import com.velvivio.zcbproject.rizhaoregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class RizhaoActivityCertStep2LayoutBinding implements ViewBinding {
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  /**
   * The et and tv prefixed fields share the one type LableValueLayout, so the prefix alone does
   * not tell which kind of widget a field holds.
   */
  @NonNull
  public final LableValueLayout etCardNum;

  @NonNull
  public final LableValueLayout etMobile;

  @NonNull
  public final LableValueLayout etRealname;

  /**
   * A different widget type from the LableValueLayout fields, so it needs its own handling
   * wherever field values are read.
   */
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
   * Private, so instances come only from bind, and only after every reference has passed its null
   * check.
   */
  private RizhaoActivityCertStep2LayoutBinding(@NonNull CustomInsetLayout rootView,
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
  public static RizhaoActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoActivityCertStep2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call, and the optional addView follows. A true flag with a
    // null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.rizhao_activity_cert_step2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoActivityCertStep2LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed and stop at the first null. The id of that lookup is still
    // in id when the labelled block is left, and the code after the block resolves it with
    // getResourceName. For example, if the layout lacked both etMobile and tvSex, only etMobile
    // would be reported.
    missingId: {
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      // Looked up by R.id.etCardNum. Renaming this id in the layout without updating the binding
      // makes every bind call throw here.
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

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a CustomInsetLayout.
      return new RizhaoActivityCertStep2LayoutBinding((CustomInsetLayout) rootView, btOne, etCardNum,
          etMobile, etRealname, lfiuCard, llContainer, llInfo, llStepIcons, llStepTits, titbar,
          tvBirth, tvCardType, tvSex);
    }
    // Builds the message from the full resource name of the failed id, in the form
    // package:id/name, rather than from its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
