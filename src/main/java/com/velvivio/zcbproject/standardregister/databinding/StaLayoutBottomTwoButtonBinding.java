/*
 * Exposes the two TextViews tvChange and tvNext inside a LinearLayout root taken from
 * sta_layout_bottom_two_button, built through inflate or by calling bind on an existing view,
 * which throws if either child is missing.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvivio.zcbproject.standardregister.R;

public final class StaLayoutBottomTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNext;

  /**
   * Reached only through bind, once both TextViews are found.
   */
  private StaLayoutBottomTwoButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChange, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaLayoutBottomTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaLayoutBottomTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root itself rather than letting the inflater attach it, so bind gets the inflated
    // view and not the parent.
    View root = inflater.inflate(R.layout.sta_layout_bottom_two_button, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaLayoutBottomTwoButtonBinding bind(@NonNull View rootView) {
    // The ID of the last lookup, reused for the error message.
    int id;
    // Breaking out of this labeled block means a lookup returned null.
    missingId: {
      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast fails.
      return new StaLayoutBottomTwoButtonBinding((LinearLayout) rootView, tvChange, tvNext);
    }
    // Example: if tvNext is absent, id equals R.id.tvNext and the exception names
    // package:id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
