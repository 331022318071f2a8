/*
 * Binds the sixteen views of the wh_activity_cert_step2_middle_layout layout to typed public
 * fields. They are a button, eight LableValueLayout views, two LableImageUploadLayout views, a
 * RadioGroup with two RadioButton fields, a StepLayout and a title bar. The inflate overloads
 * create the tree and pass it to bind. bind checks every id in a fixed order and builds an
 * instance, with a CustomInsetLayout root, only if none is missing. A failed lookup ends in a
 * NullPointerException naming that view.
 */
package com.velvivio.zcbproject.whregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.StepLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.whregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class WhActivityCertStep2MiddleLayoutBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot returns it typed as CustomInsetLayout.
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
  public final LableValueLayout etWork;

  @NonNull
  public final LableValueLayout etWorkUnit;

  /**
   * liuAddressImages and liuDisability use LableImageUploadLayout, not the
   * LableFixedImageUploadLayout used by the step-2 binding.
   */
  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LableImageUploadLayout liuDisability;

  /**
   * rbno and rbyes are bound as separate fields beside rgDisability. Each is looked up on its own,
   * so finding the group does not stand in for finding the buttons.
   */
  @NonNull
  public final RadioButton rbno;

  @NonNull
  public final RadioButton rbyes;

  @NonNull
  public final RadioGroup rgDisability;

  @NonNull
  public final StepLayout step;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout tvPoliceName;

  @NonNull
  public final LableValueLayout tvRelation;

  @NonNull
  public final LableValueLayout tvShequ;

  /**
   * The sixteen views and the root are stored as passed. bind is the only caller and it passes
   * only non-null views.
   */
  private WhActivityCertStep2MiddleLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueLayout etAddress,
      @NonNull LableValueLayout etMobile, @NonNull LableValueLayout etName,
      @NonNull LableValueLayout etWork, @NonNull LableValueLayout etWorkUnit,
      @NonNull LableImageUploadLayout liuAddressImages,
      @NonNull LableImageUploadLayout liuDisability, @NonNull RadioButton rbno,
      @NonNull RadioButton rbyes, @NonNull RadioGroup rgDisability, @NonNull StepLayout step,
      @NonNull CustomTitleBar titbar, @NonNull LableValueLayout tvPoliceName,
      @NonNull LableValueLayout tvRelation, @NonNull LableValueLayout tvShequ) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etWork = etWork;
    this.etWorkUnit = etWorkUnit;
    this.liuAddressImages = liuAddressImages;
    this.liuDisability = liuDisability;
    this.rbno = rbno;
    this.rbyes = rbyes;
    this.rgDisability = rgDisability;
    this.step = step;
    this.titbar = titbar;
    this.tvPoliceName = tvPoliceName;
    this.tvRelation = tvRelation;
    this.tvShequ = tvShequ;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root, not parent; any attaching
    // happens just below.
    View root = inflater.inflate(R.layout.wh_activity_cert_step2_middle_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhActivityCertStep2MiddleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null, so with rbyes and tvShequ both absent
      // the error names rbyes.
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

      id = R.id.etWork;
      LableValueLayout etWork = ViewBindings.findChildViewById(rootView, id);
      if (etWork == null) {
        break missingId;
      }

      id = R.id.etWorkUnit;
      LableValueLayout etWorkUnit = ViewBindings.findChildViewById(rootView, id);
      if (etWorkUnit == null) {
        break missingId;
      }

      id = R.id.liuAddressImages;
      LableImageUploadLayout liuAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (liuAddressImages == null) {
        break missingId;
      }

      id = R.id.liuDisability;
      LableImageUploadLayout liuDisability = ViewBindings.findChildViewById(rootView, id);
      if (liuDisability == null) {
        break missingId;
      }

      // The radio buttons are resolved before their group, and this order decides which id is
      // reported when several are missing.
      id = R.id.rbno;
      RadioButton rbno = ViewBindings.findChildViewById(rootView, id);
      if (rbno == null) {
        break missingId;
      }

      id = R.id.rbyes;
      RadioButton rbyes = ViewBindings.findChildViewById(rootView, id);
      if (rbyes == null) {
        break missingId;
      }

      id = R.id.rgDisability;
      RadioGroup rgDisability = ViewBindings.findChildViewById(rootView, id);
      if (rgDisability == null) {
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

      id = R.id.tvPoliceName;
      LableValueLayout tvPoliceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceName == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      LableValueLayout tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvShequ;
      LableValueLayout tvShequ = ViewBindings.findChildViewById(rootView, id);
      if (tvShequ == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups succeeded; the cast fails with ClassCastException
      // for a root of any other type.
      return new WhActivityCertStep2MiddleLayoutBinding((CustomInsetLayout) rootView, btOne,
          etAddress, etMobile, etName, etWork, etWorkUnit, liuAddressImages, liuDisability, rbno,
          rbyes, rgDisability, step, titbar, tvPoliceName, tvRelation, tvShequ);
    }
    // getResourceName yields package:id/entry, for example a name ending in id/tvRelation, so the
    // message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
