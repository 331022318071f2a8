/*
 * Binds the pet-purchase-record layout, exposing its root LinearLayout plus a data container, a
 * pull-to-refresh wrapper, a pullable list and a title bar. inflate builds the view tree from
 * R.layout.operation_activity_petbuy_record_layout and passes it to bind. bind checks the four IDs
 * in a fixed order. It either returns a holder with every field non-null or throws naming the
 * first missing ID.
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

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.jfpull.pulltorefresh.PullableRecyclerView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * binding exists.
 */
public final class OperationActivityPetbuyRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final PullToRefreshLayout pullToRefreshLayout;

  @NonNull
  public final PullableRecyclerView recycleview;

  @NonNull
  public final CustomTitleBar titbar;

  private OperationActivityPetbuyRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutData, @NonNull PullToRefreshLayout pullToRefreshLayout,
      @NonNull PullableRecyclerView recycleview, @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.recycleview = recycleview;
    this.titbar = titbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityPetbuyRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityPetbuyRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root receives layout params generated by that container, but
    // attaching is done separately. When attachToParent is true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.operation_activity_petbuy_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityPetbuyRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if layout_data is found but
      // pullToRefreshLayout is not, id still equals R.id.pullToRefreshLayout when the block is
      // left, and that name goes into the message.
      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.pullToRefreshLayout;
      PullToRefreshLayout pullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycleview;
      PullableRecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException for any
      // other root type.
      return new OperationActivityPetbuyRecordLayoutBinding((LinearLayout) rootView, layoutData,
          pullToRefreshLayout, recycleview, titbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
