/*
 * Wraps an inflated fee-choice row, a LinearLayout root with a selection image and three labels,
 * in typed final fields. Inflating goes through bind, which resolves each child by id in a fixed
 * order and throws on the first one absent. The root is exposed twice: through getRoot and through
 * a public field, both referring to the same LinearLayout.
 */
package com.velvivio.zcbproject.whregister.databinding;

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

import com.velvivio.zcbproject.whregister.R;

public final class WhSelectFeeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Public, and the same LinearLayout that getRoot returns through rootView_, because bind fills
   * both from the one root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTitle;

  private WhSelectFeeItemLayoutBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivSelect,
      @NonNull LinearLayout rootView, @NonNull TextView tvDesc, @NonNull TextView tvFee,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivSelect = ivSelect;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvFee = tvFee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WhSelectFeeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhSelectFeeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wh_select_fee_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhSelectFeeItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root goes into the private rootView_ and the local rootView_ into the public
      // rootView. Swapping them changes nothing at runtime, since both hold the same object.
      return new WhSelectFeeItemLayoutBinding((LinearLayout) rootView, ivSelect, rootView_, tvDesc,
          tvFee, tvTitle);
    }
    // Reached only by a break. If tvFee and tvTitle are both absent, the check order stops at
    // tvFee and reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
