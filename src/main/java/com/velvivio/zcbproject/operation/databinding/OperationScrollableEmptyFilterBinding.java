/*
 * Binds the scrollable filtered no-data layout, whose root must be a NestedScrollView with a
 * LinearLayout descendant whose id is llAction. inflate loads the layout resource and delegates to
 * bind, which returns the holder. If llAction is absent, bind throws a NullPointerException whose
 * message carries that id's resource name.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

/**
 * 可滑动的筛选暂无数据布局
 */
public final class OperationScrollableEmptyFilterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llAction;

  private OperationScrollableEmptyFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationScrollableEmptyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself. A true attachToParent adds the root with
   * parent.addView, so parent must be non-null in that case.
   */
  @NonNull
  public static OperationScrollableEmptyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_scrollable_empty_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationScrollableEmptyFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // The cast runs only after llAction is found, so a root that is not a NestedScrollView fails
      // with ClassCastException instead of the missing-view message.
      return new OperationScrollableEmptyFilterBinding((NestedScrollView) rootView, llAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
