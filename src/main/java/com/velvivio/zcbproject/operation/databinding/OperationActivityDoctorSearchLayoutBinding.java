/*
 * Binds the children of the operation_activity_doctor_search_layout resource to typed final
 * fields, so callers can reach fourteen views without doing their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child ID in a fixed
 * order and constructs the binding only after every lookup succeeds. A missing ID stops the
 * process with a NullPointerException that names that resource, so a layout edit that drops or
 * renames one of these IDs fails at bind time instead of at first use.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.lbpet.base.widgets.TopSearchBoxLayout;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagAdapterFlowLayout;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout;

/**
 * Holds only view references taken at bind time and never changes them afterwards, so one instance
 * matches exactly one inflated tree.
 */
public final class OperationActivityDoctorSearchLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout in bind. If the layout's root is some other
   * type, binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of these public fields is ever null: bind calls the constructor only after each of the
   * fourteen lookups has returned a view.
   */
  @NonNull
  public final FrameLayout flSearchEmptyHint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDoDelete;

  @NonNull
  public final LinearLayout llhotLabel;

  @NonNull
  public final MyTagAdapterFlowLayout localHistoryFlowLayout;

  @NonNull
  public final RecyclerView localHistoryRecycleView;

  @NonNull
  public final MyTagFlowLayout merchantTagFlowLayout;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TopSearchBoxLayout searchBox;

  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDoSearch;

  @NonNull
  public final TextView tvHintEmpty;

  /**
   * Private so that instances come only from bind, which guarantees the non-null contract on every
   * argument.
   */
  private OperationActivityDoctorSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSearchEmptyHint, @NonNull ImageView ivBack,
      @NonNull ImageView ivDoDelete, @NonNull LinearLayout llhotLabel,
      @NonNull MyTagAdapterFlowLayout localHistoryFlowLayout,
      @NonNull RecyclerView localHistoryRecycleView, @NonNull MyTagFlowLayout merchantTagFlowLayout,
      @NonNull RelativeLayout rlHistory, @NonNull RecyclerView rvRecommend,
      @NonNull TopSearchBoxLayout searchBox, @NonNull RecyclerView searchRecycleView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvDoSearch,
      @NonNull TextView tvHintEmpty) {
    this.rootView = rootView;
    this.flSearchEmptyHint = flSearchEmptyHint;
    this.ivBack = ivBack;
    this.ivDoDelete = ivDoDelete;
    this.llhotLabel = llhotLabel;
    this.localHistoryFlowLayout = localHistoryFlowLayout;
    this.localHistoryRecycleView = localHistoryRecycleView;
    this.merchantTagFlowLayout = merchantTagFlowLayout;
    this.rlHistory = rlHistory;
    this.rvRecommend = rvRecommend;
    this.searchBox = searchBox;
    this.searchRecycleView = searchRecycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDoSearch = tvDoSearch;
    this.tvHintEmpty = tvHintEmpty;
  }

  /**
   * Returns the same root that was inflated or passed to bind. It is the view a caller hands to
   * setContentView or attaches to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * This suits a root that becomes an activity's content view.
   */
  @NonNull
  public static OperationActivityDoctorSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityDoctorSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when a parent is given. With true,
    // LayoutInflater returns the parent instead of the layout root, and bind would then search and
    // cast the wrong view. Passing parent still lets it supply layout params for the root.
    View root = inflater.inflate(R.layout.operation_activity_doctor_search_layout, parent, false);
    // Attaching is a separate manual step, so attachToParent true needs a non-null parent, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. It is the only path to the constructor, and
   * each inflate overload ends here.
   */
  @NonNull
  public static OperationActivityDoctorSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, leaving id set to the ID that was not
    // found. If both ivBack and tvDoSearch were missing, the break would happen at ivBack and only
    // that name would be reported.
    missingId: {
      id = R.id.flSearchEmptyHint;
      FrameLayout flSearchEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (flSearchEmptyHint == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDoDelete;
      ImageView ivDoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDoDelete == null) {
        break missingId;
      }

      id = R.id.llhotLabel;
      LinearLayout llhotLabel = ViewBindings.findChildViewById(rootView, id);
      if (llhotLabel == null) {
        break missingId;
      }

      id = R.id.localHistoryFlowLayout;
      MyTagAdapterFlowLayout localHistoryFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (localHistoryFlowLayout == null) {
        break missingId;
      }

      id = R.id.localHistoryRecycleView;
      RecyclerView localHistoryRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (localHistoryRecycleView == null) {
        break missingId;
      }

      id = R.id.merchantTagFlowLayout;
      MyTagFlowLayout merchantTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantTagFlowLayout == null) {
        break missingId;
      }

      id = R.id.rlHistory;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.searchBox;
      TopSearchBoxLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchRecycleView;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDoSearch;
      TextView tvDoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvDoSearch == null) {
        break missingId;
      }

      id = R.id.tvHintEmpty;
      TextView tvHintEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHintEmpty == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned non-null views.
      return new OperationActivityDoctorSearchLayoutBinding((LinearLayout) rootView,
          flSearchEmptyHint, ivBack, ivDoDelete, llhotLabel, localHistoryFlowLayout,
          localHistoryRecycleView, merchantTagFlowLayout, rlHistory, rvRecommend, searchBox,
          searchRecycleView, smartRefreshLayout, tvDoSearch, tvHintEmpty);
    }
    // Turns the numeric ID into its full resource name (package, type and entry name), so the
    // error message points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
