/*
 * Binds layout_empty_no_coupon into its root and a single text view, tvHint. Both inflate
 * overloads end in bind, which looks up tvHint and throws naming the id when it is missing, so the
 * private constructor only ever receives non-null views.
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

import com.velvivio.zcbproject.operation.R;

public final class LayoutEmptyNoCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every instance, because bind reaches the constructor only after finding it.
   */
  @NonNull
  public final TextView tvHint;

  private LayoutEmptyNoCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNoCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNoCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off in the inflater so the layout root is returned; the flag is applied
    // by addView below, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.layout_empty_no_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNoCouponBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing one can be reported.
    int id;
    // A break skips the return and falls to the error path after the block.
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutEmptyNoCouponBinding((LinearLayout) rootView, tvHint);
    }
    // Since tvHint is the only lookup, id here is always R.id.tvHint, and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
