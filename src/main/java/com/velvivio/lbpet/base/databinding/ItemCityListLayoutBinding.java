/*
 * Wraps a city row: a LinearLayout root, also exposed as rlContainer, and a tv_city_name TextView
 * that bind requires.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class ItemCityListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvCityName;

  private ItemCityListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContainer, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_city_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is declared before the block so the failure path can read it, and every break leaves it
    // at tv_city_name, the single lookup.
    missingId: {
      // The cast happens before any lookup, so a wrong root type throws ClassCastException before
      // the missing-view check.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new ItemCityListLayoutBinding((LinearLayout) rootView, rlContainer, tvCityName);
    }
    // The name is resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
