/*
 * Binds the dialog_bindcard_nodata layout to its LinearLayout root and two TextViews, either by
 * inflating it or by wrapping an existing view. Both inflate overloads delegate to bind, which
 * finds tvExit and then tvOpenCityList and throws on the first one that is missing.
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

public final class DialogBindcardNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvOpenCityList;

  /**
   * Private, so instances come only from bind after both views were found.
   */
  private DialogBindcardNodataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExit,
      @NonNull TextView tvOpenCityList) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvOpenCityList = tvOpenCityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindcardNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindcardNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout parameters, and the manual
    // addView below attaches only when the flag is true.
    View root = inflater.inflate(R.layout.dialog_bindcard_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindcardNodataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The break carries the last assigned id: if tvExit exists but tvOpenCityList does not, id
    // still holds R.id.tvOpenCityList and the exception names that view.
    missingId: {
      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvOpenCityList;
      TextView tvOpenCityList = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCityList == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout, even though both
      // children were found.
      return new DialogBindcardNodataBinding((LinearLayout) rootView, tvExit, tvOpenCityList);
    }
    // Turns the id left by the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
