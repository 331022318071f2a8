/*
 * Holds typed references to the child views of the inflated layout_comment_item_nav_widget tree,
 * whose root is a LinearLayout. inflate builds the tree, attaching it by hand only when asked, and
 * passes it to bind. bind finds four child views by ID and either returns the filled instance or
 * throws, naming the first ID it could not find.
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

public final class LayoutCommentItemNavWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTopName;

  /**
   * Private, so instances come only from bind after all four lookups succeed. None of these fields
   * can be null.
   */
  private LayoutCommentItemNavWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tvCount, @NonNull TextView tvMore,
      @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvCount = tvCount;
    this.tvMore = tvMore;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemNavWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItemNavWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. The parent only supplies layout parameters, and addView below
    // does the attaching, so root remains the layout's own root. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_comment_item_nav_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItemNavWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.llTop;
      // A view with this ID but another class fails with ClassCastException at this assignment,
      // not through the missing-ID path.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTopName;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      // The root is only cast here, never looked up, so a root other than a LinearLayout throws
      // ClassCastException.
      return new LayoutCommentItemNavWidgetBinding((LinearLayout) rootView, llTop, tvCount, tvMore,
          tvTopName);
    }
    // Example: with llTop and tvCount present but tvMore absent, id still holds R.id.tvMore, and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
