/*
 * Holds typed references to nine views of the doctor detail layout, whose root is a FrameLayout.
 * inflate inflates R.layout.operation_activity_doctor_detail and hands the root to bind. bind
 * looks up each required id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityDoctorDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout. Because bind casts the given view to that type, a
   * root of another class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTitleBar customtitleBar;

  @NonNull
  public final ImageView ivDoctor;

  /**
   * Field and id both use the spelling ivtopBack, with a lower-case t. The layout's id must match
   * it exactly or bind throws.
   */
  @NonNull
  public final ImageView ivtopBack;

  @NonNull
  public final LinearLayout llDoctorTitle;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDuty;

  /**
   * Private and unchecked: every argument comes from bind after its null tests, which is why each
   * public field can be declared non-null.
   */
  private OperationActivityDoctorDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTitleBar customtitleBar, @NonNull ImageView ivDoctor,
      @NonNull ImageView ivtopBack, @NonNull LinearLayout llDoctorTitle,
      @NonNull RecyclerView mRecycleView, @NonNull NestedScrollView nestscrollview,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvDoctorName, @NonNull TextView tvDuty) {
    this.rootView = rootView;
    this.customtitleBar = customtitleBar;
    this.ivDoctor = ivDoctor;
    this.ivtopBack = ivtopBack;
    this.llDoctorTitle = llDoctorTitle;
    this.mRecycleView = mRecycleView;
    this.nestscrollview = nestscrollview;
    this.rlTop = rlTop;
    this.tvDoctorName = tvDoctorName;
    this.tvDuty = tvDuty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.operation_activity_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityDoctorDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the missing view. With both
    // ivDoctor and tvDuty absent, only ivDoctor is reported, because it is looked up earlier.
    missingId: {
      id = R.id.customtitleBar;
      CustomTitleBar customtitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customtitleBar == null) {
        break missingId;
      }

      id = R.id.ivDoctor;
      ImageView ivDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.ivtopBack;
      ImageView ivtopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivtopBack == null) {
        break missingId;
      }

      id = R.id.llDoctorTitle;
      LinearLayout llDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorTitle == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.nestscrollview;
      NestedScrollView nestscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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

      // Reached only if all nine lookups succeeded.
      return new OperationActivityDoctorDetailBinding((FrameLayout) rootView, customtitleBar,
          ivDoctor, ivtopBack, llDoctorTitle, mRecycleView, nestscrollview, rlTop, tvDoctorName,
          tvDuty);
    }
    // Reached only through a break. The resource name replaces the integer id in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
