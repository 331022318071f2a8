/*
 * Binds the search-result layout: inflate builds the view tree from
 * R.layout.operation_fragment_search_result and passes its root to bind, which looks up seven
 * child views by id and wraps them with the root in one holder of final references. The layout
 * root must be a SmartRefreshLayout, and that same object is exposed both by getRoot and by the
 * smartRefreshLayout field. Lookups run in a fixed order and stop at the first id that is absent,
 * which is reported by resource name in a NullPointerException, so a returned binding holds no
 * null views.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout;

public final class OperationFragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flSearchEmptyHint;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llhotLabel;

  @NonNull
  public final MyTagFlowLayout merchantTagFlowLayout;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView searchRecycleView;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and rootView are one
   * object.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHintEmpty;

  private OperationFragmentSearchResultBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flSearchEmptyHint, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llhotLabel, @NonNull MyTagFlowLayout merchantTagFlowLayout,
      @NonNull RecyclerView rvRecommend, @NonNull RecyclerView searchRecycleView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvHintEmpty) {
    this.rootView = rootView;
    this.flSearchEmptyHint = flSearchEmptyHint;
    this.llContent = llContent;
    this.llhotLabel = llhotLabel;
    this.merchantTagFlowLayout = merchantTagFlowLayout;
    this.rvRecommend = rvRecommend;
    this.searchRecycleView = searchRecycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHintEmpty = tvHintEmpty;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the inflated root, and bind needs the root; parent still supplies the
    // root's LayoutParams. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.operation_fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. Example: if llContent is found but llhotLabel is not, id equals R.id.llhotLabel
    // at the break and the remaining lookups never run.
    missingId: {
      id = R.id.flSearchEmptyHint;
      FrameLayout flSearchEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (flSearchEmptyHint == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llhotLabel;
      LinearLayout llhotLabel = ViewBindings.findChildViewById(rootView, id);
      if (llhotLabel == null) {
        break missingId;
      }

      id = R.id.merchantTagFlowLayout;
      MyTagFlowLayout merchantTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantTagFlowLayout == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.searchRecycleView;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
        break missingId;
      }

      // A root of any other class fails here with ClassCastException, not with the missing-id
      // message below.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvHintEmpty;
      TextView tvHintEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHintEmpty == null) {
        break missingId;
      }

      return new OperationFragmentSearchResultBinding((SmartRefreshLayout) rootView,
          flSearchEmptyHint, llContent, llhotLabel, merchantTagFlowLayout, rvRecommend,
          searchRecycleView, smartRefreshLayout, tvHintEmpty);
    }
    // getResourceName yields the package:type/entry form, so the message ends with the entry name
    // of the first missing view, such as id/tvHintEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
