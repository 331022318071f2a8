/*
 * Binds the views of the rizhao_activity_cert_step2_middle_layout resource to typed final fields.
 * The inflate methods create the tree and call bind. Bind looks up eleven required ids in a fixed
 * order and fails fast with a NullPointerException naming the first id it did not find. The root
 * is cast to CustomInsetLayout, and getRoot returns it unchanged.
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

import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.rizhaoregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class RizhaoActivityCertStep2MiddleLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  /**
   * Shares the LableValueLayout type with every et and tv field here. etMobile and titbar also
   * occur in the step 2 binding, with the same ids and types.
   */
  @NonNull
  public final LableValueLayout etAddress;

  @NonNull
  public final LableValueLayout etMobile;

  @NonNull
  public final LableValueLayout etName;

  /**
   * LableImageUploadLayout, not the LableFixedImageUploadLayout that the step 2 binding uses for
   * lfiuCard. Code moved between the two bindings cannot treat these fields as the same type.
   */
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
  public final LableValueLayout tvPoliceNew;

  @NonNull
  public final LableValueLayout tvShequ;

  /**
   * Only bind calls this constructor, and only with references it has already checked for null,
   * which is what backs the NonNull annotations on the fields.
   */
  private RizhaoActivityCertStep2MiddleLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueLayout etAddress,
      @NonNull LableValueLayout etMobile, @NonNull LableValueLayout etName,
      @NonNull LableImageUploadLayout liuAddressImages, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepTits, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout tvPoliceName, @NonNull LableValueLayout tvPoliceNew,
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
    this.tvPoliceNew = tvPoliceNew;
    this.tvShequ = tvShequ;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RizhaoActivityCertStep2MiddleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. Attaching is left to the addView step,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.rizhao_activity_cert_step2_middle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoActivityCertStep2MiddleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a miss, the break skips the remaining lookups and the constructor, leaving id set to the
    // failed id. For example, a layout without liuAddressImages passes the four earlier checks and
    // fails at the fifth.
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
      // The step 2 binding uses the same id and type for titbar, so code that works on the title
      // bar can be shared.
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvPoliceName;
      LableValueLayout tvPoliceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceName == null) {
        break missingId;
      }

      id = R.id.tvPoliceNew;
      LableValueLayout tvPoliceNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceNew == null) {
        break missingId;
      }

      id = R.id.tvShequ;
      LableValueLayout tvShequ = ViewBindings.findChildViewById(rootView, id);
      if (tvShequ == null) {
        break missingId;
      }

      // Reached only after all eleven views were found. The cast throws ClassCastException if the
      // root is not a CustomInsetLayout.
      return new RizhaoActivityCertStep2MiddleLayoutBinding((CustomInsetLayout) rootView, btOne,
          etAddress, etMobile, etName, liuAddressImages, llStepIcons, llStepTits, titbar,
          tvPoliceName, tvPoliceNew, tvShequ);
    }
    // Resolves the id left by the failed lookup into its package:id/name form, so the exception
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
