/*
 * Gives callers typed access to the views of the sta_activity_cert_type_select_layout layout
 * through final fields instead of repeated id lookups. Each inflate overload builds the view tree
 * and passes its root to bind. bind finds the three child views by id, casts the root to
 * LinearLayout and stores them all. A missing child makes bind throw rather than return a partial
 * binding.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityCertTypeSelectLayoutBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, so the root cannot be replaced after
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPersonFlow;

  @NonNull
  public final LinearLayout llUnitFlow;

  @NonNull
  public final CustomTitleBar titbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private StaActivityCertTypeSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPersonFlow, @NonNull LinearLayout llUnitFlow,
      @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.llPersonFlow = llPersonFlow;
    this.llUnitFlow = llUnitFlow;
    this.titbar = titbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaActivityCertTypeSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityCertTypeSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from the
    // parent without attaching yet. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.sta_activity_cert_type_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityCertTypeSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llPersonFlow;
      LinearLayout llPersonFlow = ViewBindings.findChildViewById(rootView, id);
      if (llPersonFlow == null) {
        break missingId;
      }

      id = R.id.llUnitFlow;
      LinearLayout llUnitFlow = ViewBindings.findChildViewById(rootView, id);
      if (llUnitFlow == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      return new StaActivityCertTypeSelectLayoutBinding((LinearLayout) rootView, llPersonFlow,
          llUnitFlow, titbar);
    }
    // If both llUnitFlow and titbar were absent, id still holds R.id.llUnitFlow, so only that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
