/*
 * Binds the flash-card setup layout, rooted in a FrameLayout, and holds final references to twenty
 * child views. These include two RadioGroups, five RadioButtons, a RecyclerView and a
 * PowerPerentView. The inflate overloads create the tree and optionally add it to a parent, then
 * delegate to bind. bind looks up all twenty children one after another and returns a binding only
 * when every lookup finds its view. Otherwise it throws on the first missing id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.PowerPerentView;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityFlashCardSetupBinding implements ViewBinding {
  /**
   * This holds the root of the tree. bind casts to FrameLayout only after all twenty lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoadingLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PowerPerentView ivBatteryPecent;

  @NonNull
  public final ImageView ivBrightnessBar;

  @NonNull
  public final ImageView ivModeBar;

  @NonNull
  public final ImageView ivOpenStatus;

  /**
   * The five RadioButtons are looked up on their own, not through rgBrightness or rgMode. This
   * binding does not record which group each button belongs to; only the layout defines that.
   */
  @NonNull
  public final RadioButton rbAways;

  @NonNull
  public final RadioButton rbBreath;

  @NonNull
  public final RadioButton rbFlashing;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbSaving;

  @NonNull
  public final RadioGroup rgBrightness;

  @NonNull
  public final RadioGroup rgMode;

  /**
   * This class sets no adapter on the RecyclerView; the caller must supply one before any items
   * appear.
   */
  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvGetBatteryLevel;

  @NonNull
  public final TextView tvLightColor;

  @NonNull
  public final TextView tvLoadingHint;

  @NonNull
  public final TextView tvLowBatteryHint;

  /**
   * The parameter order matches both the argument list in bind and the field order. Adding or
   * removing a view means changing all three together.
   */
  private OperationActivityFlashCardSetupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLoadingLayout, @NonNull ImageView ivBack,
      @NonNull PowerPerentView ivBatteryPecent, @NonNull ImageView ivBrightnessBar,
      @NonNull ImageView ivModeBar, @NonNull ImageView ivOpenStatus,
      @NonNull RadioButton rbAways, @NonNull RadioButton rbBreath, @NonNull RadioButton rbFlashing,
      @NonNull RadioButton rbNormal, @NonNull RadioButton rbSaving,
      @NonNull RadioGroup rgBrightness, @NonNull RadioGroup rgMode, @NonNull RecyclerView rvColors,
      @NonNull TextView titleName, @NonNull LinearLayout topBar,
      @NonNull TextView tvGetBatteryLevel, @NonNull TextView tvLightColor,
      @NonNull TextView tvLoadingHint, @NonNull TextView tvLowBatteryHint) {
    this.rootView = rootView;
    this.flLoadingLayout = flLoadingLayout;
    this.ivBack = ivBack;
    this.ivBatteryPecent = ivBatteryPecent;
    this.ivBrightnessBar = ivBrightnessBar;
    this.ivModeBar = ivModeBar;
    this.ivOpenStatus = ivOpenStatus;
    this.rbAways = rbAways;
    this.rbBreath = rbBreath;
    this.rbFlashing = rbFlashing;
    this.rbNormal = rbNormal;
    this.rbSaving = rbSaving;
    this.rgBrightness = rgBrightness;
    this.rgMode = rgMode;
    this.rvColors = rvColors;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvGetBatteryLevel = tvGetBatteryLevel;
    this.tvLightColor = tvLightColor;
    this.tvLoadingHint = tvLoadingHint;
    this.tvLowBatteryHint = tvLowBatteryHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityFlashCardSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityFlashCardSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. If attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.operation_activity_flash_card_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityFlashCardSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id an error names when several views are missing. For
      // example, if ivModeBar and rvColors are both absent, the error reports ivModeBar.
      id = R.id.flLoadingLayout;
      FrameLayout flLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingLayout == null) {
        break missingId;
      }

      // Some resource ids here use snake_case (iv_back, title_name, top_bar) while the fields are
      // camelCase. An error therefore shows the resource name, such as "<package>:id/iv_back", and
      // not the field name.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBatteryPecent;
      // The assignment fixes the expected type. A view with this id that is not a PowerPerentView
      // raises ClassCastException here instead of the missing-view error.
      PowerPerentView ivBatteryPecent = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryPecent == null) {
        break missingId;
      }

      id = R.id.ivBrightnessBar;
      ImageView ivBrightnessBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightnessBar == null) {
        break missingId;
      }

      id = R.id.ivModeBar;
      ImageView ivModeBar = ViewBindings.findChildViewById(rootView, id);
      if (ivModeBar == null) {
        break missingId;
      }

      id = R.id.ivOpenStatus;
      ImageView ivOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenStatus == null) {
        break missingId;
      }

      id = R.id.rbAways;
      RadioButton rbAways = ViewBindings.findChildViewById(rootView, id);
      if (rbAways == null) {
        break missingId;
      }

      id = R.id.rbBreath;
      RadioButton rbBreath = ViewBindings.findChildViewById(rootView, id);
      if (rbBreath == null) {
        break missingId;
      }

      id = R.id.rbFlashing;
      RadioButton rbFlashing = ViewBindings.findChildViewById(rootView, id);
      if (rbFlashing == null) {
        break missingId;
      }

      id = R.id.rbNormal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rbSaving;
      RadioButton rbSaving = ViewBindings.findChildViewById(rootView, id);
      if (rbSaving == null) {
        break missingId;
      }

      id = R.id.rgBrightness;
      RadioGroup rgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (rgBrightness == null) {
        break missingId;
      }

      id = R.id.rgMode;
      RadioGroup rgMode = ViewBindings.findChildViewById(rootView, id);
      if (rgMode == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvGetBatteryLevel;
      TextView tvGetBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGetBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tvLightColor;
      TextView tvLightColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLightColor == null) {
        break missingId;
      }

      id = R.id.tvLoadingHint;
      TextView tvLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingHint == null) {
        break missingId;
      }

      id = R.id.tvLowBatteryHint;
      TextView tvLowBatteryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLowBatteryHint == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups returned non-null, so every field of the
      // result is set.
      return new OperationActivityFlashCardSetupBinding((FrameLayout) rootView, flLoadingLayout,
          ivBack, ivBatteryPecent, ivBrightnessBar, ivModeBar, ivOpenStatus, rbAways, rbBreath,
          rbFlashing, rbNormal, rbSaving, rgBrightness, rgMode, rvColors, titleName, topBar,
          tvGetBatteryLevel, tvLightColor, tvLoadingHint, tvLowBatteryHint);
    }
    // id still holds the id whose lookup failed, so the message names exactly one view even if
    // later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
