/*
 * Binds the appwidget_provider_layout_min tree, the smallest of the three widget layouts, whose
 * binding has neither a chart container nor a ranking container. Inflation goes through bind,
 * which looks up each required child in order and either returns a binding holding all of them or
 * throws naming the first missing id. Callers read the views from the public fields and the root
 * from getRoot.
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

public final class AppwidgetProviderLayoutMinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ll1;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Refers to the root view itself, so it needs no id and cannot be reported as missing.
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
   * Private constructor; bind is the only caller and passes views it has already checked for null.
   */
  private AppwidgetProviderLayoutMinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefresh, @NonNull ImageView ll1, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout rootLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvDist, @NonNull TextView tvPercentage, @NonNull TextView tvStepCount,
      @NonNull TextView tvTime, @NonNull TextView tvTit) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.ll1 = ll1;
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
  public static AppwidgetProviderLayoutMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetProviderLayoutMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the explicit addView; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.appwidget_provider_layout_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetProviderLayoutMinBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id set to the id it searched for, so the exception
    // below reports exactly that view.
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

      // Cast of the root itself; any root other than a LinearLayout throws ClassCastException at
      // this point.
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

      return new AppwidgetProviderLayoutMinBinding((LinearLayout) rootView, ivRefresh, ll1,
          llContent, llEmpty, rootLayout, tvDesc, tvDist, tvPercentage, tvStepCount, tvTime, tvTit);
    }
    // The numeric id is resolved to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
