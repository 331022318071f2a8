/*
 * Binds the layout_location_service_card_widget resource to one LinearLayout root and seven text
 * views. Inflation always passes through bind, which checks the views one by one in a fixed order
 * and throws on the first absent id. The root is stored twice: privately for getRoot and publicly
 * as llRootView.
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

public final class LayoutLocationServiceCardWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit2;

  /**
   * Called only from bind, once all seven text views are known to exist.
   */
  private LayoutLocationServiceCardWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootView, @NonNull TextView tvBuy, @NonNull TextView tvDesc,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice2, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvUnit2) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationServiceCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card with no parent to size it. It is the same as calling the
    // three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationServiceCardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required here so the returned view is the card's root, not parent. Attaching
    // happens only in the step below.
    View root = inflater.inflate(R.layout.layout_location_service_card_widget, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationServiceCardWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it names the lookup
    // that failed.
    missingId: {
      // The cast comes before any lookup. A root of another type therefore fails at once with
      // ClassCastException, before any missing-view check runs.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      return new LayoutLocationServiceCardWidgetBinding((LinearLayout) rootView, llRootView, tvBuy,
          tvDesc, tvPrice, tvPrice2, tvTitle, tvUnit, tvUnit2);
    }
    // For example, a layout lacking tvPrice2 stops at that check, and the message ends with its
    // "id/tvPrice2" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
