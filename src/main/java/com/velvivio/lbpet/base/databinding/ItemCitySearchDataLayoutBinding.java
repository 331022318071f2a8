/*
 * Wraps a search-result row: a LinearLayout root with a single TextView, tvCity, which bind looks
 * up and requires.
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

public final class ItemCitySearchDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  private ItemCitySearchDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySearchDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and attaching nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySearchDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the view is attached in the next step, and
    // only on request.
    View root = inflater.inflate(R.layout.item_city_search_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySearchDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The null check is the only exit from this block that skips the constructor, so reaching the
    // throw means tvCity was absent.
    missingId: {
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another type throws ClassCastException.
      return new ItemCitySearchDataLayoutBinding((LinearLayout) rootView, tvCity);
    }
    // Converts tvCity's id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
