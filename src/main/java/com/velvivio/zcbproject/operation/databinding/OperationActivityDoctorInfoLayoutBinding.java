/*
 * Holds typed references to the 13 views of the doctor info layout, whose root is a FrameLayout.
 * They include an AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout, a tab indicator, a
 * ViewPagerFixed and a SmartRefreshLayout. inflate inflates
 * R.layout.operation_activity_doctor_info_layout and hands the root to bind. bind looks up each id
 * in a fixed order and builds the binding only if all 13 are found. Otherwise it throws, naming
 * the first id that failed.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;
import com.velvivio.zcj_common_libs.widgets.viewpager.ViewPagerIndicator;

public final class OperationActivityDoctorInfoLayoutBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and so is flHead, but they are separate views: flHead is found by
   * id under the root, while getRoot returns the root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * customtitleBar, tvDoctorName and tvDuty are also bound by the doctor detail binding under the
   * same R.id constants. Each binding finds them only inside the view tree it was given, so the
   * two never share views.
   */
  @NonNull
  public final CustomTitleBar customtitleBar;

  @NonNull
  public final ViewPagerIndicator doctorTab;

  @NonNull
  public final FrameLayout flHead;

  /**
   * Spelled ivTopBack here but ivtopBack in the doctor detail binding, so these are two different
   * ids, and one spelling cannot be substituted for the other.
   */
  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final ViewPagerFixed viewpager;

  /**
   * Stores references only; bind has already ensured none is null before calling it.
   */
  private OperationActivityDoctorInfoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CoordinatorLayout cl,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull CustomTitleBar customtitleBar,
      @NonNull ViewPagerIndicator doctorTab, @NonNull FrameLayout flHead,
      @NonNull ImageView ivTopBack, @NonNull ImageView ivUser,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDuty, @NonNull TextView tvHospital,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.cl = cl;
    this.collapsing = collapsing;
    this.customtitleBar = customtitleBar;
    this.doctorTab = doctorTab;
    this.flHead = flHead;
    this.ivTopBack = ivTopBack;
    this.ivUser = ivUser;
    this.smartLayout = smartLayout;
    this.tvDoctorName = tvDoctorName;
    this.tvDuty = tvDuty;
    this.tvHospital = tvHospital;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityDoctorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes produce no layout params
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityDoctorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root, not the parent. A true
    // attachToParent with a null parent throws at the addView call below.
    View root = inflater.inflate(R.layout.operation_activity_doctor_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityDoctorInfoLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the labeled block can name whichever
    // view was missing.
    int id;
    // Lookups run in this order and the first null breaks out. For example, if cl and viewpager
    // were both missing, the message would name cl.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.customtitleBar;
      CustomTitleBar customtitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customtitleBar == null) {
        break missingId;
      }

      id = R.id.doctorTab;
      ViewPagerIndicator doctorTab = ViewBindings.findChildViewById(rootView, id);
      if (doctorTab == null) {
        break missingId;
      }

      id = R.id.flHead;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.ivTopBack;
      ImageView ivTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded. The FrameLayout cast can still throw if the
      // root has another class.
      return new OperationActivityDoctorInfoLayoutBinding((FrameLayout) rootView, appbarlayout, cl,
          collapsing, customtitleBar, doctorTab, flHead, ivTopBack, ivUser, smartLayout,
          tvDoctorName, tvDuty, tvHospital, viewpager);
    }
    // Reached only through a break. getResourceName gives the full package:id/entry name for the
    // id that failed, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
