/*
 * Binds the location pet card layout: a LinearLayout root holding twelve looked-up children. These
 * are LinearLayout containers, image and text views, and the project's InnerNavLayout,
 * MapAddressInfoExtLayout and WeatherIconLayout widgets. bind resolves them in a fixed order,
 * stops at the first one missing and reports its resource name. The root is exposed twice, as
 * rootView and as constraintRegistration. Both inflate methods create the root and pass it to
 * bind, so every path that yields a binding has checked all twelve children.
 */
package com.velvivio.zcbproject.operation.databinding;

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

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.InnerNavLayout;
import com.velvivio.zcbproject.operation.widget.WeatherIconLayout;
import com.velvivio.zcbproject.operation.widget.gps.MapAddressInfoExtLayout;

public final class OperationLayoutIncludeLocationPetCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout constraintRegistration;

  @NonNull
  public final LinearLayout cvSwitch;

  @NonNull
  public final InnerNavLayout innerImgNav;

  @NonNull
  public final ImageView ivShowIcon;

  /**
   * Typed as MapAddressInfoExtLayout, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MapAddressInfoExtLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llRealTimeGps;

  @NonNull
  public final LinearLayout llToOpen;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvOpenReal;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvToOpen;

  @NonNull
  public final WeatherIconLayout weatherNav;

  private OperationLayoutIncludeLocationPetCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintRegistration, @NonNull LinearLayout cvSwitch,
      @NonNull InnerNavLayout innerImgNav, @NonNull ImageView ivShowIcon,
      @NonNull MapAddressInfoExtLayout llData, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llRealTimeGps, @NonNull LinearLayout llToOpen,
      @NonNull TextView tvError, @NonNull TextView tvOpenReal, @NonNull TextView tvSwitch,
      @NonNull TextView tvToOpen, @NonNull WeatherIconLayout weatherNav) {
    this.rootView = rootView;
    this.constraintRegistration = constraintRegistration;
    this.cvSwitch = cvSwitch;
    this.innerImgNav = innerImgNav;
    this.ivShowIcon = ivShowIcon;
    this.llData = llData;
    this.llNoData = llNoData;
    this.llRealTimeGps = llRealTimeGps;
    this.llToOpen = llToOpen;
    this.tvError = tvError;
    this.tvOpenReal = tvOpenReal;
    this.tvSwitch = tvSwitch;
    this.tvToOpen = tvToOpen;
    this.weatherNav = weatherNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutIncludeLocationPetCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutIncludeLocationPetCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this root while parent still supplies layout params. addView
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.operation_layout_include_location_pet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutIncludeLocationPetCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this block to the throw below; only a complete set of
    // children reaches the constructor call.
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of any missing-view check.
      LinearLayout constraintRegistration = (LinearLayout) rootView;

      id = R.id.cvSwitch;
      LinearLayout cvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cvSwitch == null) {
        break missingId;
      }

      id = R.id.innerImgNav;
      // This lookup, and the WeatherIconLayout lookup below, fail with ClassCastException rather
      // than the missing-view exception if the id belongs to another view type.
      InnerNavLayout innerImgNav = ViewBindings.findChildViewById(rootView, id);
      if (innerImgNav == null) {
        break missingId;
      }

      id = R.id.ivShowIcon;
      ImageView ivShowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShowIcon == null) {
        break missingId;
      }

      id = R.id.llData;
      MapAddressInfoExtLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llRealTimeGps;
      LinearLayout llRealTimeGps = ViewBindings.findChildViewById(rootView, id);
      if (llRealTimeGps == null) {
        break missingId;
      }

      id = R.id.llToOpen;
      LinearLayout llToOpen = ViewBindings.findChildViewById(rootView, id);
      if (llToOpen == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvOpenReal;
      TextView tvOpenReal = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenReal == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvToOpen;
      TextView tvToOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvToOpen == null) {
        break missingId;
      }

      id = R.id.weatherNav;
      WeatherIconLayout weatherNav = ViewBindings.findChildViewById(rootView, id);
      if (weatherNav == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as constraintRegistration.
      return new OperationLayoutIncludeLocationPetCardBinding((LinearLayout) rootView,
          constraintRegistration, cvSwitch, innerImgNav, ivShowIcon, llData, llNoData, llRealTimeGps,
          llToOpen, tvError, tvOpenReal, tvSwitch, tvToOpen, weatherNav);
    }
    // For example, with tvError and weatherNav both absent, lookups stop at tvError and its name
    // is reported; weatherNav is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
