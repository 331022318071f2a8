/*
 * Wraps a LinearLayout-rooted layout holding a RoundImageLayout and a tvMerchant TextView, giving
 * callers typed access to both and to the root. Every inflate path goes through bind, which finds
 * the two children by id in that order and fails with the resource name of the first missing one.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.RoundImageLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemFindSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageLayout roundImageFont;

  @NonNull
  public final TextView tvMerchant;

  private OperationRecycleItemFindSquareBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageLayout roundImageFont, @NonNull TextView tvMerchant) {
    this.rootView = rootView;
    this.roundImageFont = roundImageFont;
    this.tvMerchant = tvMerchant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemFindSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemFindSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by addView below, not by the inflater, so root is the new LinearLayout
    // rather than parent.
    View root = inflater.inflate(R.layout.operation_recycle_item_find_square, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemFindSquareBinding bind(@NonNull View rootView) {
    // Set before each lookup. If roundImageFont is absent, the error names it and tvMerchant is
    // never looked up.
    int id;
    missingId: {
      id = R.id.roundImageFont;
      RoundImageLayout roundImageFont = ViewBindings.findChildViewById(rootView, id);
      if (roundImageFont == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new OperationRecycleItemFindSquareBinding((LinearLayout) rootView, roundImageFont,
          tvMerchant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
