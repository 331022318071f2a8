/*
 * Binds the operation_ui_to_bind_card layout to typed fields: a RelativeLayout root with an
 * LRecyclerView list and a title bar. Both inflate overloads end in bind, which looks up the two
 * children by id and throws a NullPointerException naming the first one that is absent. A returned
 * instance therefore always holds both views.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationUiToBindCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LRecyclerView rlCardList;

  @NonNull
  public final CustomTitleBar titbar;

  private OperationUiToBindCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LRecyclerView rlCardList, @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.rlCardList = rlCardList;
    this.titbar = titbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationUiToBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationUiToBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind then casts to
    // RelativeLayout. The parent only supplies LayoutParams here, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.operation_ui_to_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationUiToBindCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rl_card_list;
      LRecyclerView rlCardList = ViewBindings.findChildViewById(rootView, id);
      if (rlCardList == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root given to bind is not a
      // RelativeLayout, even when both children were found.
      return new OperationUiToBindCardBinding((RelativeLayout) rootView, rlCardList, titbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
