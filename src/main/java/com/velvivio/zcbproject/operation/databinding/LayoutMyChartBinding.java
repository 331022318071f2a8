/*
 * Binds a chart skeleton under a FrameLayout root with four LinearLayout containers: an area, a
 * data container, and separate X and Y containers. bind resolves the four in that order and
 * returns a holder only when all are present. Otherwise it throws with the resource name of the
 * first missing one. The inflate overloads are shortcuts that inflate the layout and then call
 * bind.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class LayoutMyChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each container field is a descendant of the root found by its R.id in bind, so none is null.
   */
  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llDataContainer;

  @NonNull
  public final LinearLayout llXContainer;

  @NonNull
  public final LinearLayout llYContainer;

  private LayoutMyChartBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llDataContainer, @NonNull LinearLayout llXContainer,
      @NonNull LinearLayout llYContainer) {
    this.rootView = rootView;
    this.llArea = llArea;
    this.llDataContainer = llDataContainer;
    this.llXContainer = llXContainer;
    this.llYContainer = llYContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout params. The manual addView
    // below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyChartBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Example: with llArea and llDataContainer present but llXContainer missing, id ends as
    // R.id.llXContainer and llYContainer is never searched.
    missingId: {
      id = R.id.llArea;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.llDataContainer;
      LinearLayout llDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDataContainer == null) {
        break missingId;
      }

      id = R.id.llXContainer;
      LinearLayout llXContainer = ViewBindings.findChildViewById(rootView, id);
      if (llXContainer == null) {
        break missingId;
      }

      id = R.id.llYContainer;
      LinearLayout llYContainer = ViewBindings.findChildViewById(rootView, id);
      if (llYContainer == null) {
        break missingId;
      }

      // Casts to FrameLayout because getRoot returns that type; a root of another type throws
      // ClassCastException.
      return new LayoutMyChartBinding((FrameLayout) rootView, llArea, llDataContainer, llXContainer,
          llYContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
