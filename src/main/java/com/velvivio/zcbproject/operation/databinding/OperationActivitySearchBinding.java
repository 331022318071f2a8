/*
 * Holds typed references to the views of the operation_activity_search layout: a content frame, a
 * back image, a custom search-box widget and a search text view. inflate builds the layout and
 * calls bind. bind finds those four children by id in order and returns a holder only if all are
 * present. Otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.TopSearchBoxLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TopSearchBoxLayout searchBox;

  @NonNull
  public final TextView tvDoSearch;

  /**
   * Private; instances come only from bind, which supplies views it has already checked are
   * non-null.
   */
  private OperationActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull TopSearchBoxLayout searchBox, @NonNull TextView tvDoSearch) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.searchBox = searchBox;
    this.tvDoSearch = tvDoSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the root pick up layout params for parent
    // without being added to it. The addView below then attaches it only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.operation_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order fl_content, ivBack, searchBox, tvDoSearch. id tracks the current
    // one, so only the first missing view is ever reported, even if several are absent.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.searchBox;
      TopSearchBoxLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.tvDoSearch;
      TextView tvDoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvDoSearch == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new OperationActivitySearchBinding((LinearLayout) rootView, flContent, ivBack,
          searchBox, tvDoSearch);
    }
    // Converts the leftover numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
