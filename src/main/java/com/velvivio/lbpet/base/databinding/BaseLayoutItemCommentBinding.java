/*
 * Binds the base_layout_item_comment layout, a LinearLayout root wrapping a single
 * ReportCommentItemlLayout. Both inflate overloads inflate the layout and pass the resulting root
 * to bind, which looks up that one child and either builds the binding or throws when the child is
 * absent.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.widgets.itemview.ReportCommentItemlLayout;

public final class BaseLayoutItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportCommentItemlLayout commentItemlLayout;

  private BaseLayoutItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ReportCommentItemlLayout commentItemlLayout) {
    this.rootView = rootView;
    this.commentItemlLayout = commentItemlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams because attachToRoot is false. A requested attach
    // is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.base_layout_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutItemCommentBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.commentItemlLayout;
      ReportCommentItemlLayout commentItemlLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentItemlLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is handed a view that is not a
      // LinearLayout.
      return new BaseLayoutItemCommentBinding((LinearLayout) rootView, commentItemlLayout);
    }
    // Turns the numeric ID into its resource name, so the message shows the view's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
