/*
 * Binds the scrollable no-data layout, whose root must be a NestedScrollView containing a
 * LinearLayout with id llAction. inflate creates it from the layout resource and passes it to
 * bind. bind looks up llAction and either returns the holder or throws a NullPointerException
 * naming the missing id.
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
 * 可滑动的暂无数据布局
 */
public final class OperationScrollableEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llAction;

  private OperationScrollableEmptyBinding(@NonNull NestedScrollView rootView,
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
  public static OperationScrollableEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it receives addView. Otherwise
   * parent only lends layout params to the inflated root.
   */
  @NonNull
  public static OperationScrollableEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_scrollable_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationScrollableEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAction;
      // The search covers the root's descendants but not the root itself, so llAction need not be
      // a direct child.
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      return new OperationScrollableEmptyBinding((NestedScrollView) rootView, llAction);
    }
    // id is still the llAction id here, since that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
