/*
 * Wraps the operation_activity_my_inquiry layout as a ViewBinding whose LinearLayout root holds a
 * quick-ask LinearLayout, a SmartRefreshLayout, a RecyclerView and a CustomTitleBar. The no-parent
 * inflate delegates to the three-argument inflate, which delegates to bind. bind finds the four
 * children by id in order and throws on the first missing one, so a returned binding never has a
 * null field.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityMyInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuickAsk;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTitleBar titleBar;

  private OperationActivityMyInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuickAsk, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull RecyclerView rvItems, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.llQuickAsk = llQuickAsk;
    this.refreshlayout = refreshlayout;
    this.rvItems = rvItems;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityMyInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityMyInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the LinearLayout root rather than parent.
    // Attaching is done by hand afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.operation_activity_my_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityMyInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the first null leaves the right id for the message below.
    // If rvItems is missing, the message names rvItems and titleBar is never searched.
    missingId: {
      id = R.id.llQuickAsk;
      LinearLayout llQuickAsk = ViewBindings.findChildViewById(rootView, id);
      if (llQuickAsk == null) {
        break missingId;
      }

      // Here the refresh layout is a descendant of the root, so it is looked up by id and can be
      // missing like any other child.
      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException after all four children were found.
      return new OperationActivityMyInquiryBinding((LinearLayout) rootView, llQuickAsk,
          refreshlayout, rvItems, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
