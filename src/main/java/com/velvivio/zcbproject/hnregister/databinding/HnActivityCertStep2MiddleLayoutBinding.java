/*
 * Gives typed access to the eighteen views of hn_activity_cert_step2_middle_layout under a
 * CustomInsetLayout root. These are six LableValueLayout rows, one EditText, a
 * LableFixedImageUploadLayout, four LableImageUploadLayouts, three LinearLayouts, a Button, a
 * CustomTitleBar and a TextView. inflate builds the view tree from that layout and passes its root
 * to bind. bind looks up every view by id in field order and either builds the binding from them
 * or throws for the first one missing. No state exists apart from these final references, so each
 * binding describes exactly one inflated tree.
 */
package com.velvivio.zcbproject.hnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

/**
 * View binding for hn_activity_cert_step2_middle_layout.
 */
public final class HnActivityCertStep2MiddleLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Each public view field is final and is assigned only in the constructor, so it keeps referring
   * to the view bind found for as long as the binding lives.
   */
  @NonNull
  public final Button btOne;

  @NonNull
  public final LableValueLayout etAddress;

  @NonNull
  public final LableValueLayout etMobile;

  @NonNull
  public final LableValueLayout etName;

  /**
   * Unlike the other et-prefixed fields, which are LableValueLayout rows, etUseXxplain is a plain
   * EditText, so it offers the EditText API directly.
   */
  @NonNull
  public final EditText etUseXxplain;

  /**
   * lfiuCard is the only LableFixedImageUploadLayout here. liuAddressImages and the three
   * unit-prefixed fields below use the separate LableImageUploadLayout type.
   */
  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final LableValueLayout lvUnitName;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout tvPoliceName;

  @NonNull
  public final LableValueLayout tvShequ;

  /**
   * tvValue is a bare TextView, while tvPoliceName and tvShequ are LableValueLayout rows despite
   * sharing the tv prefix.
   */
  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LableImageUploadLayout unitAddressImages;

  @NonNull
  public final LableImageUploadLayout unitManagerImages;

  @NonNull
  public final LableImageUploadLayout unitRegistImages;

  /**
   * Reached only from bind after all eighteen lookups returned non-null, so each argument, and
   * therefore each field, is non-null.
   */
  private HnActivityCertStep2MiddleLayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LableValueLayout etAddress, @NonNull LableValueLayout etMobile,
      @NonNull LableValueLayout etName, @NonNull EditText etUseXxplain,
      @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LableImageUploadLayout liuAddressImages, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepTits, @NonNull LinearLayout llUnit,
      @NonNull LableValueLayout lvUnitName, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout tvPoliceName, @NonNull LableValueLayout tvShequ,
      @NonNull TextView tvValue, @NonNull LableImageUploadLayout unitAddressImages,
      @NonNull LableImageUploadLayout unitManagerImages,
      @NonNull LableImageUploadLayout unitRegistImages) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etUseXxplain = etUseXxplain;
    this.lfiuCard = lfiuCard;
    this.liuAddressImages = liuAddressImages;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.llUnit = llUnit;
    this.lvUnitName = lvUnitName;
    this.titbar = titbar;
    this.tvPoliceName = tvPoliceName;
    this.tvShequ = tvShequ;
    this.tvValue = tvValue;
    this.unitAddressImages = unitAddressImages;
    this.unitManagerImages = unitManagerImages;
    this.unitRegistImages = unitRegistImages;
  }

  /**
   * Get the root view.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HnActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnActivityCertStep2MiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView, so a non-null parent only influences the
    // root's layout params. If attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.hn_activity_cert_step2_middle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnActivityCertStep2MiddleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. If only unitRegistImages, the last lookup, is missing, the seventeen views
    // already found are dropped and the throw reports unitRegistImages.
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

      id = R.id.etUseXxplain;
      EditText etUseXxplain = ViewBindings.findChildViewById(rootView, id);
      if (etUseXxplain == null) {
        break missingId;
      }

      id = R.id.lfiuCard;
      LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
      if (lfiuCard == null) {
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

      id = R.id.llUnit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.lvUnitName;
      LableValueLayout lvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (lvUnitName == null) {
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

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.unitAddressImages;
      LableImageUploadLayout unitAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (unitAddressImages == null) {
        break missingId;
      }

      id = R.id.unitManagerImages;
      LableImageUploadLayout unitManagerImages = ViewBindings.findChildViewById(rootView, id);
      if (unitManagerImages == null) {
        break missingId;
      }

      id = R.id.unitRegistImages;
      LableImageUploadLayout unitRegistImages = ViewBindings.findChildViewById(rootView, id);
      if (unitRegistImages == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a CustomInsetLayout, even
      // after every child lookup succeeded.
      return new HnActivityCertStep2MiddleLayoutBinding((CustomInsetLayout) rootView, btOne,
          etAddress, etMobile, etName, etUseXxplain, lfiuCard, liuAddressImages, llStepIcons,
          llStepTits, llUnit, lvUnitName, titbar, tvPoliceName, tvShequ, tvValue, unitAddressImages,
          unitManagerImages, unitRegistImages);
    }
    // The id is turned into its package:type/entry resource name, so the message names the missing
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
