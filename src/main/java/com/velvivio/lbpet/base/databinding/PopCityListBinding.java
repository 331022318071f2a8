/*
 * Binds the pop_city_list layout, a RelativeLayout root with a single RecyclerView looked up by
 * R.id.rl_city_list. inflate builds the tree and passes it to bind. bind returns the binding when
 * that view is found and otherwise throws NullPointerException naming the id.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class PopCityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlCityList;

  private PopCityListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rlCityList) {
    this.rootView = rootView;
    this.rlCityList = rlCityList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so bind receives the layout's own root. Attaching happens through
   * addView and requires a non-null parent.
   */
  @NonNull
  public static PopCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers views below rootView only, so a root that itself carries rl_city_list does
   * not count.
   */
  @NonNull
  public static PopCityListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_city_list;
      RecyclerView rlCityList = ViewBindings.findChildViewById(rootView, id);
      if (rlCityList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new PopCityListBinding((RelativeLayout) rootView, rlCityList);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
