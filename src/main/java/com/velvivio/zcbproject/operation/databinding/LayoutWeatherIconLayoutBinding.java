/*
 * Holds typed references to three navigation groups in the layout_weather_icon_layout layout,
 * whose root is a LinearLayout. Each group has a LinearLayout and a text view, while the icon is
 * an ImageView for the first group and an InnerNavIcon widget for the second and third. inflate
 * inflates the layout and calls bind, and bind checks all nine children before returning a holder.
 * If any child is absent, bind throws before a holder is built.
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
import com.velvivio.zcbproject.operation.widget.InnerNavIcon;

public final class LayoutWeatherIconLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InnerNavIcon iniNav2;

  @NonNull
  public final InnerNavIcon iniNav3;

  @NonNull
  public final ImageView ivNav1;

  @NonNull
  public final LinearLayout llNav1;

  @NonNull
  public final LinearLayout llNav2;

  @NonNull
  public final LinearLayout llNav3;

  @NonNull
  public final TextView tvNav1;

  @NonNull
  public final TextView tvNav2;

  @NonNull
  public final TextView tvNav3;

  private LayoutWeatherIconLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull InnerNavIcon iniNav2, @NonNull InnerNavIcon iniNav3, @NonNull ImageView ivNav1,
      @NonNull LinearLayout llNav1, @NonNull LinearLayout llNav2, @NonNull LinearLayout llNav3,
      @NonNull TextView tvNav1, @NonNull TextView tvNav2, @NonNull TextView tvNav3) {
    this.rootView = rootView;
    this.iniNav2 = iniNav2;
    this.iniNav3 = iniNav3;
    this.ivNav1 = ivNav1;
    this.llNav1 = llNav1;
    this.llNav2 = llNav2;
    this.llNav3 = llNav3;
    this.tvNav1 = tvNav1;
    this.tvNav2 = tvNav2;
    this.tvNav3 = tvNav3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when attachToParent is true, so bind
    // always receives the root of this layout.
    View root = inflater.inflate(R.layout.layout_weather_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherIconLayoutBinding bind(@NonNull View rootView) {
    // The checks run in the order iniNav2, iniNav3, ivNav1, the three LinearLayouts, then the
    // three text views. That is alphabetical by ID, not by group number, so a layout missing both
    // ivNav1 and iniNav3 reports iniNav3.
    int id;
    missingId: {
      id = R.id.iniNav2;
      // findChildViewById returns whatever type the variable asks for. If the view with this ID is
      // not an InnerNavIcon, this assignment throws ClassCastException instead of reaching the
      // NullPointerException below.
      InnerNavIcon iniNav2 = ViewBindings.findChildViewById(rootView, id);
      if (iniNav2 == null) {
        break missingId;
      }

      id = R.id.iniNav3;
      InnerNavIcon iniNav3 = ViewBindings.findChildViewById(rootView, id);
      if (iniNav3 == null) {
        break missingId;
      }

      id = R.id.ivNav1;
      ImageView ivNav1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNav1 == null) {
        break missingId;
      }

      id = R.id.llNav1;
      LinearLayout llNav1 = ViewBindings.findChildViewById(rootView, id);
      if (llNav1 == null) {
        break missingId;
      }

      id = R.id.llNav2;
      LinearLayout llNav2 = ViewBindings.findChildViewById(rootView, id);
      if (llNav2 == null) {
        break missingId;
      }

      id = R.id.llNav3;
      LinearLayout llNav3 = ViewBindings.findChildViewById(rootView, id);
      if (llNav3 == null) {
        break missingId;
      }

      id = R.id.tvNav1;
      TextView tvNav1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNav1 == null) {
        break missingId;
      }

      id = R.id.tvNav2;
      TextView tvNav2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNav2 == null) {
        break missingId;
      }

      id = R.id.tvNav3;
      TextView tvNav3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNav3 == null) {
        break missingId;
      }

      return new LayoutWeatherIconLayoutBinding((LinearLayout) rootView, iniNav2, iniNav3, ivNav1,
          llNav1, llNav2, llNav3, tvNav1, tvNav2, tvNav3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
