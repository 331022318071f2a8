/*
 * Gives typed access to the title bar and the flower hint text of the ivy gift layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which finds the two children by ID and
 * throws, naming the absent ID, if either is missing.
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

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityIvyGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvFlowerHint;

  private OperationActivityIvyGiftBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvFlowerHint) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvFlowerHint = tvFlowerHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityIvyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached with addView after inflating, not by the inflater. So when attachToParent
   * is true, parent must not be null.
   */
  @NonNull
  public static OperationActivityIvyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_ivy_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityIvyGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If titleBar is missing, the block is left before tvFlowerHint is looked up. The message then
    // reports titleBar even when both views are absent.
    missingId: {
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFlowerHint;
      TextView tvFlowerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerHint == null) {
        break missingId;
      }

      // This cast needs the layout root to be a LinearLayout.
      return new OperationActivityIvyGiftBinding((LinearLayout) rootView, titleBar, tvFlowerHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
