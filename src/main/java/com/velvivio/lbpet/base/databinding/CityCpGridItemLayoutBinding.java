/*
 * Binds city_cp_grid_item_layout, a FrameLayout root that is also exposed as cpGridItemLayout and
 * holds one TextView, cpGirdItemName. bind looks up only that TextView. If it is absent, the
 * NullPointerException names cp_gird_item_name; otherwise both fields are filled and the binding
 * is returned.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class CityCpGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cpGirdItemName;

  /**
   * The same FrameLayout as rootView; bind assigns it by casting the root instead of looking it
   * up.
   */
  @NonNull
  public final FrameLayout cpGridItemLayout;

  private CityCpGridItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cpGirdItemName, @NonNull FrameLayout cpGridItemLayout) {
    this.rootView = rootView;
    this.cpGirdItemName = cpGirdItemName;
    this.cpGridItemLayout = cpGridItemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityCpGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityCpGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while the view is attached only through addView when
    // attachToParent is true, so a null parent must not be combined with true.
    View root = inflater.inflate(R.layout.city_cp_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityCpGridItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The only lookup in this bind, so any failure message here always names cp_gird_item_name.
      id = R.id.cp_gird_item_name;
      TextView cpGirdItemName = ViewBindings.findChildViewById(rootView, id);
      if (cpGirdItemName == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing TextView is reported before the root
      // type is ever checked.
      FrameLayout cpGridItemLayout = (FrameLayout) rootView;

      return new CityCpGridItemLayoutBinding((FrameLayout) rootView, cpGirdItemName,
          cpGridItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
