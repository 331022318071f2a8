/*
 * Binds the appwidget_provider_layout_mid tree to typed view fields, with the same set of views as
 * the larger widget binding except that there is no ranking container. Both inflate overloads
 * inflate this layout and hand the root to bind, which searches each required child, stops at the
 * first one absent, and otherwise builds the binding. The result exposes the root through getRoot
 * and each child as a public final field.
 */
package com.velvivio.lbpet.databinding;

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

import com.velvivio.lbpet.R;

public final class AppwidgetProviderLayoutMidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ll1;

  @NonNull
  public final LinearLayout llChartContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Holds the root itself rather than a child, so it is always present once the root casts to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTit;

  /**
   * Only bind calls this, after checking that each view exists.
   */
  private AppwidgetProviderLayoutMidBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefresh, @NonNull ImageView ll1, @NonNull LinearLayout llChartContainer,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvDesc, @NonNull TextView tvDist,
      @NonNull TextView tvPercentage, @NonNull TextView tvStepCount, @NonNull TextView tvTime,
      @NonNull TextView tvTit) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.ll1 = ll1;
    this.llChartContainer = llChartContainer;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.tvDist = tvDist;
    this.tvPercentage = tvPercentage;
    this.tvStepCount = tvStepCount;
    this.tvTime = tvTime;
    this.tvTit = tvTit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetProviderLayoutMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetProviderLayoutMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachment happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_provider_layout_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetProviderLayoutMidBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the exception; id still
    // holds the last id tried, which is the one not found.
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll1;
      ImageView ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llChartContainer;
      LinearLayout llChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChartContainer == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Not looked up: the root must itself be a LinearLayout, or the cast throws
      // ClassCastException before the remaining text views are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvStepCount;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTit;
      TextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      return new AppwidgetProviderLayoutMidBinding((LinearLayout) rootView, ivRefresh, ll1,
          llChartContainer, llContent, llEmpty, rootLayout, tvDesc, tvDist, tvPercentage,
          tvStepCount, tvTime, tvTit);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
