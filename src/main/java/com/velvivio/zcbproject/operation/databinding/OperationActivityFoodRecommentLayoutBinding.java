/*
 * Gives typed, non-null access to the views of the operation_activity_food_recomment_layout
 * resource. Both inflate overloads end in bind, and bind can also be called on a root that was
 * inflated elsewhere. bind resolves every child id first and calls the private constructor only
 * when all of them are found, so a built instance never holds a null view. getRoot returns the
 * LinearLayout root, which is also stored as layoutData, for the caller to place with
 * setContentView or in a container.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityFoodRecommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it from the root cast, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final RecyclerView reycleType;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvAskInquery;

  private OperationActivityFoodRecommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutData, @NonNull RecyclerView reycleType,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvAskInquery) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.reycleType = reycleType;
    this.titleBar = titleBar;
    this.tvAskInquery = tvAskInquery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityFoodRecommentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root still gets layout params from parent, then adds
   * it by hand; when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static OperationActivityFoodRecommentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_food_recomment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityFoodRecommentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view exception.
      LinearLayout layoutData = (LinearLayout) rootView;

      id = R.id.reycleType;
      RecyclerView reycleType = ViewBindings.findChildViewById(rootView, id);
      if (reycleType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Lookups run in field order, so if titleBar and tvAskInquery are both absent the message
      // names titleBar.
      id = R.id.tvAskInquery;
      TextView tvAskInquery = ViewBindings.findChildViewById(rootView, id);
      if (tvAskInquery == null) {
        break missingId;
      }

      return new OperationActivityFoodRecommentLayoutBinding((LinearLayout) rootView, layoutData,
          reycleType, titleBar, tvAskInquery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
