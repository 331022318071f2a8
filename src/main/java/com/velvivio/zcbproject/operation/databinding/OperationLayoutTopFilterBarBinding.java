/*
 * Holds typed references to the seventeen child views of a filter-bar layout with a LinearLayout
 * root: three ImageViews, six LinearLayouts and eight TextViews. An instance comes either from an
 * inflate overload, which inflates and then calls bind, or from calling bind on an existing tree.
 * bind resolves every child in one fixed order and throws at the first one it cannot find. Because
 * of that all-or-nothing check, code holding an instance can use every field without null checks.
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

/**
 * Field names such as llLoactionFail match the layout's IDs exactly, so renaming a field without
 * changing the ID breaks the lookup in bind.
 */
public final class OperationLayoutTopFilterBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCityMore;

  @NonNull
  public final ImageView ivClearCity;

  @NonNull
  public final ImageView ivRelocation;

  @NonNull
  public final LinearLayout llCity1;

  @NonNull
  public final LinearLayout llCity2;

  @NonNull
  public final LinearLayout llCity3;

  @NonNull
  public final LinearLayout llLoactionFail;

  @NonNull
  public final LinearLayout llLocationCity;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCity1;

  @NonNull
  public final TextView tvCity2;

  @NonNull
  public final TextView tvCity3;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNoLocation;

  @NonNull
  public final TextView tvRelocation;

  /**
   * Many parameters share a type: six are LinearLayout and eight are TextView. Two swapped
   * arguments of the same type would still compile but would point fields at the wrong views, so
   * argument order must mirror parameter order.
   */
  private OperationLayoutTopFilterBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCityMore, @NonNull ImageView ivClearCity,
      @NonNull ImageView ivRelocation, @NonNull LinearLayout llCity1, @NonNull LinearLayout llCity2,
      @NonNull LinearLayout llCity3, @NonNull LinearLayout llLoactionFail,
      @NonNull LinearLayout llLocationCity, @NonNull LinearLayout llSelectCity,
      @NonNull TextView tvAll, @NonNull TextView tvCity, @NonNull TextView tvCity1,
      @NonNull TextView tvCity2, @NonNull TextView tvCity3, @NonNull TextView tvFilter,
      @NonNull TextView tvNoLocation, @NonNull TextView tvRelocation) {
    this.rootView = rootView;
    this.ivCityMore = ivCityMore;
    this.ivClearCity = ivClearCity;
    this.ivRelocation = ivRelocation;
    this.llCity1 = llCity1;
    this.llCity2 = llCity2;
    this.llCity3 = llCity3;
    this.llLoactionFail = llLoactionFail;
    this.llLocationCity = llLocationCity;
    this.llSelectCity = llSelectCity;
    this.tvAll = tvAll;
    this.tvCity = tvCity;
    this.tvCity1 = tvCity1;
    this.tvCity2 = tvCity2;
    this.tvCity3 = tvCity3;
    this.tvFilter = tvFilter;
    this.tvNoLocation = tvNoLocation;
    this.tvRelocation = tvRelocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutTopFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutTopFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable layout params. The actual
    // attach is done manually below, so passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.operation_layout_top_filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutTopFilterBarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each of the seventeen lookups, so on break it holds the exact ID that
    // failed. Checks run image views first, then layouts, then text views. If llCity2 and tvCity2
    // were both absent, llCity2 would be reported because it is checked earlier.
    missingId: {
      id = R.id.ivCityMore;
      // The assignment decides the expected class. A view of a different class found under this ID
      // throws ClassCastException instead of reaching the missing-view branch, and the same holds
      // for each lookup below.
      ImageView ivCityMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCityMore == null) {
        break missingId;
      }

      id = R.id.ivClearCity;
      ImageView ivClearCity = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCity == null) {
        break missingId;
      }

      id = R.id.ivRelocation;
      ImageView ivRelocation = ViewBindings.findChildViewById(rootView, id);
      if (ivRelocation == null) {
        break missingId;
      }

      // The numbered city containers are checked one by one; each is required, so removing any one
      // of them from the layout makes every bind call throw.
      id = R.id.llCity1;
      LinearLayout llCity1 = ViewBindings.findChildViewById(rootView, id);
      if (llCity1 == null) {
        break missingId;
      }

      id = R.id.llCity2;
      LinearLayout llCity2 = ViewBindings.findChildViewById(rootView, id);
      if (llCity2 == null) {
        break missingId;
      }

      id = R.id.llCity3;
      LinearLayout llCity3 = ViewBindings.findChildViewById(rootView, id);
      if (llCity3 == null) {
        break missingId;
      }

      id = R.id.llLoactionFail;
      LinearLayout llLoactionFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoactionFail == null) {
        break missingId;
      }

      id = R.id.llLocationCity;
      LinearLayout llLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (llLocationCity == null) {
        break missingId;
      }

      id = R.id.llSelectCity;
      LinearLayout llSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCity == null) {
        break missingId;
      }

      // Text views are resolved last; none of them is optional.
      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCity1;
      TextView tvCity1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity1 == null) {
        break missingId;
      }

      id = R.id.tvCity2;
      TextView tvCity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity2 == null) {
        break missingId;
      }

      id = R.id.tvCity3;
      TextView tvCity3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity3 == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvNoLocation;
      TextView tvNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLocation == null) {
        break missingId;
      }

      id = R.id.tvRelocation;
      TextView tvRelocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. The arguments are listed in the
      // constructor's parameter order, which is what keeps same-typed fields from being crossed.
      return new OperationLayoutTopFilterBarBinding((LinearLayout) rootView, ivCityMore, ivClearCity,
          ivRelocation, llCity1, llCity2, llCity3, llLoactionFail, llLocationCity, llSelectCity,
          tvAll, tvCity, tvCity1, tvCity2, tvCity3, tvFilter, tvNoLocation, tvRelocation);
    }
    // Gives the readable resource name of the failing ID, so the message points at the layout
    // entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
