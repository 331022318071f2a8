/*
 * Binds operation_fragment_home_tab_news_list, whose LinearLayout root carries rvItems,
 * subRefreshlayout and tvUploadingTask, the same three ids and types as the moments binding.
 * inflate produces the view tree, and bind turns it into an immutable holder of those views,
 * throwing a NullPointerException with the resource name when one of them cannot be found.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;

/**
 * bind is the sole path to an instance, so each public field refers to a view that existed in the
 * tree at bind time.
 */
public final class OperationFragmentHomeTabNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout subRefreshlayout;

  @NonNull
  public final TextView tvUploadingTask;

  private OperationFragmentHomeTabNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull SmartRefreshLayout subRefreshlayout,
      @NonNull TextView tvUploadingTask) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.subRefreshlayout = subRefreshlayout;
    this.tvUploadingTask = tvUploadingTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentHomeTabNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentHomeTabNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing attachment lets parent supply layout params for root without
    // changing what inflate returns.
    View root = inflater.inflate(R.layout.operation_fragment_home_tab_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentHomeTabNewsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // If rvItems is missing, the block is left at once, so subRefreshlayout and tvUploadingTask
    // are never looked up.
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.subRefreshlayout;
      SmartRefreshLayout subRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (subRefreshlayout == null) {
        break missingId;
      }

      id = R.id.tvUploadingTask;
      TextView tvUploadingTask = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadingTask == null) {
        break missingId;
      }

      return new OperationFragmentHomeTabNewsListBinding((LinearLayout) rootView, rvItems,
          subRefreshlayout, tvUploadingTask);
    }
    // The message joins a fixed prefix with the entry name, for instance ending in
    // id/tvUploadingTask when that view is the absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
