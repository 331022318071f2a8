/*
 * Inflates operation_activity_pet_track_navigation_layout and keeps twenty-two of its views, among
 * them a MapView, in final fields next to the FrameLayout root. Callers go through an inflate
 * overload or straight to bind. bind resolves the ids in a fixed order and passes them to the
 * private constructor only when every lookup has returned a view. The first missing id ends the
 * call with a NullPointerException that carries its resource name. A view of an unexpected class
 * fails at its assignment with a ClassCastException. The binding only stores references and calls
 * nothing on the views, so setting them up, the map included, is left to whoever holds the
 * binding.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityPetTrackNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView endLocation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivModeBycling;

  @NonNull
  public final ImageView ivModeCar;

  @NonNull
  public final ImageView ivModeFooter;

  /**
   * llCar, llCycling and llFooter are RelativeLayouts, while llModeCar, llModeFooter and
   * llModecycling below are LinearLayouts. The layout's views under these ids must match those
   * classes, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCar;

  @NonNull
  public final RelativeLayout llCycling;

  @NonNull
  public final RelativeLayout llFooter;

  @NonNull
  public final LinearLayout llModeCar;

  @NonNull
  public final LinearLayout llModeFooter;

  @NonNull
  public final LinearLayout llModecycling;

  /**
   * Typed as the com.amap.api.maps MapView. The binding only stores the reference and makes no
   * calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final TextView tvModeCar;

  @NonNull
  public final TextView tvModeCarTime;

  @NonNull
  public final TextView tvModeCycling;

  @NonNull
  public final TextView tvModeCyclingTime;

  @NonNull
  public final TextView tvModeFooter;

  @NonNull
  public final TextView tvModeFooterTime;

  @NonNull
  public final TextView tvNavigation;

  /**
   * Twenty-two positional arguments, with runs of the same type such as the six trailing
   * TextViews. The order here must match the call in bind exactly, because a swapped pair of
   * same-typed views would compile and silently bind the wrong view to a field.
   */
  private OperationActivityPetTrackNavigationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView endLocation, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull ImageView ivModeBycling, @NonNull ImageView ivModeCar,
      @NonNull ImageView ivModeFooter, @NonNull RelativeLayout llCar,
      @NonNull RelativeLayout llCycling, @NonNull RelativeLayout llFooter,
      @NonNull LinearLayout llModeCar, @NonNull LinearLayout llModeFooter,
      @NonNull LinearLayout llModecycling, @NonNull MapView mapView,
      @NonNull RelativeLayout rlLocation, @NonNull TextView startLocation,
      @NonNull TextView tvModeCar, @NonNull TextView tvModeCarTime, @NonNull TextView tvModeCycling,
      @NonNull TextView tvModeCyclingTime, @NonNull TextView tvModeFooter,
      @NonNull TextView tvModeFooterTime, @NonNull TextView tvNavigation) {
    this.rootView = rootView;
    this.endLocation = endLocation;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivModeBycling = ivModeBycling;
    this.ivModeCar = ivModeCar;
    this.ivModeFooter = ivModeFooter;
    this.llCar = llCar;
    this.llCycling = llCycling;
    this.llFooter = llFooter;
    this.llModeCar = llModeCar;
    this.llModeFooter = llModeFooter;
    this.llModecycling = llModecycling;
    this.mapView = mapView;
    this.rlLocation = rlLocation;
    this.startLocation = startLocation;
    this.tvModeCar = tvModeCar;
    this.tvModeCarTime = tvModeCarTime;
    this.tvModeCycling = tvModeCycling;
    this.tvModeCyclingTime = tvModeCyclingTime;
    this.tvModeFooter = tvModeFooter;
    this.tvModeFooterTime = tvModeFooterTime;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityPetTrackNavigationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach. The root's layout_
    // attributes therefore get no LayoutParams until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityPetTrackNavigationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so the view is added at most once, by addView
    // below. With attachToParent true, a null parent throws at that call.
    View root = inflater.inflate(R.layout.operation_activity_pet_track_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityPetTrackNavigationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first miss, so only that id is reported: if both ivBack and tvNavigation
    // are absent, the message names ivBack, because it comes earlier. A root that is not a
    // ViewGroup makes every lookup return null, so endLocation is named.
    missingId: {
      id = R.id.endLocation;
      TextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivModeBycling;
      ImageView ivModeBycling = ViewBindings.findChildViewById(rootView, id);
      if (ivModeBycling == null) {
        break missingId;
      }

      id = R.id.ivModeCar;
      ImageView ivModeCar = ViewBindings.findChildViewById(rootView, id);
      if (ivModeCar == null) {
        break missingId;
      }

      id = R.id.ivModeFooter;
      ImageView ivModeFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivModeFooter == null) {
        break missingId;
      }

      id = R.id.llCar;
      RelativeLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.llCycling;
      RelativeLayout llCycling = ViewBindings.findChildViewById(rootView, id);
      if (llCycling == null) {
        break missingId;
      }

      id = R.id.llFooter;
      RelativeLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llModeCar;
      LinearLayout llModeCar = ViewBindings.findChildViewById(rootView, id);
      if (llModeCar == null) {
        break missingId;
      }

      id = R.id.llModeFooter;
      LinearLayout llModeFooter = ViewBindings.findChildViewById(rootView, id);
      if (llModeFooter == null) {
        break missingId;
      }

      id = R.id.llModecycling;
      LinearLayout llModecycling = ViewBindings.findChildViewById(rootView, id);
      if (llModecycling == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.startLocation;
      TextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.tvModeCar;
      TextView tvModeCar = ViewBindings.findChildViewById(rootView, id);
      if (tvModeCar == null) {
        break missingId;
      }

      id = R.id.tvModeCarTime;
      TextView tvModeCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvModeCarTime == null) {
        break missingId;
      }

      id = R.id.tvModeCycling;
      TextView tvModeCycling = ViewBindings.findChildViewById(rootView, id);
      if (tvModeCycling == null) {
        break missingId;
      }

      id = R.id.tvModeCyclingTime;
      TextView tvModeCyclingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvModeCyclingTime == null) {
        break missingId;
      }

      id = R.id.tvModeFooter;
      TextView tvModeFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvModeFooter == null) {
        break missingId;
      }

      id = R.id.tvModeFooterTime;
      TextView tvModeFooterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvModeFooterTime == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      // All twenty-two views were found when control reaches here. A root that is not a
      // FrameLayout makes this cast throw ClassCastException.
      return new OperationActivityPetTrackNavigationLayoutBinding((FrameLayout) rootView,
          endLocation, ivBack, ivIcon, ivModeBycling, ivModeCar, ivModeFooter, llCar, llCycling,
          llFooter, llModeCar, llModeFooter, llModecycling, mapView, rlLocation, startLocation,
          tvModeCar, tvModeCarTime, tvModeCycling, tvModeCyclingTime, tvModeFooter,
          tvModeFooterTime, tvNavigation);
    }
    // id is left at the value of the lookup that returned null, and getResourceName turns it into
    // package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
