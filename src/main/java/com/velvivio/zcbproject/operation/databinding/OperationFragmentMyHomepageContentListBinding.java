/*
 * Binds the operation_fragment_my_homepage_content_list layout: a LinearLayout root holding a
 * RecyclerView and a SmartRefreshLayout, exposed as final fields. The one-argument inflate
 * delegates to the three-argument one, which inflates and hands the root to bind. bind resolves
 * each child by id and either builds the binding or throws, naming the missing view.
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
import com.velvivio.zcbproject.operation.R;

public final class OperationFragmentMyHomepageContentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout subRefreshlayout;

  private OperationFragmentMyHomepageContentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout subRefreshlayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.subRefreshlayout = subRefreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentMyHomepageContentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentMyHomepageContentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_fragment_my_homepage_content_list, parent, false);
    // Passing true needs a non-null parent. The view is added by hand because the inflate call
    // above returns the layout root only when it is not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentMyHomepageContentListBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.rvContent;
      // Children are looked up in declaration order, so if both are absent the exception names
      // rvContent.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.subRefreshlayout;
      SmartRefreshLayout subRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (subRefreshlayout == null) {
        break missingId;
      }

      return new OperationFragmentMyHomepageContentListBinding((LinearLayout) rootView, rvContent,
          subRefreshlayout);
    }
    // Turns the saved id into its full resource name for the message; a missing subRefreshlayout,
    // for example, is reported by its package:id/subRefreshlayout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
