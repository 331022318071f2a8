/*
 * Wraps a merchant-comment list item, whose root is a LinearLayout holding one CommentItemlLayout.
 * inflate inflates the item layout and passes it to bind. bind requires that single child and
 * throws if it is absent, so a returned binding always has a non-null commentItemlLayout.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.CommentItemlLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemMercommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentItemlLayout commentItemlLayout;

  private OperationRecycleItemMercommentBinding(@NonNull LinearLayout rootView,
      @NonNull CommentItemlLayout commentItemlLayout) {
    this.rootView = rootView;
    this.commentItemlLayout = commentItemlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemMercommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemMercommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent gives the root parent-specific
    // LayoutParams. addView then attaches it only on request, and a null parent there throws.
    View root = inflater.inflate(R.layout.operation_recycle_item_mercomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemMercommentBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup is made, so a break here always reports R.id.commentItemlLayout.
    missingId: {
      id = R.id.commentItemlLayout;
      CommentItemlLayout commentItemlLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentItemlLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OperationRecycleItemMercommentBinding((LinearLayout) rootView, commentItemlLayout);
    }
    // The id is converted to its resource name so the thrown message reads as a layout entry, not
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
