/*
 * Gives typed, non-null access to the twelve child views of the
 * operation_activity_food_search_layout resource, among them a search EditText, a tag flow layout,
 * two RecyclerViews, a SmartRefreshLayout and a NestedScrollView. Control runs from either inflate
 * overload into bind, which resolves each id in turn and constructs the binding only after all
 * twelve are found. If one is missing, bind throws with the name of the first id that failed. The
 * instance keeps no state beyond these final references and the LinearLayout root that getRoot
 * returns.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagAdapterFlowLayout;

public final class OperationActivityFoodSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final MyTagAdapterFlowLayout flowlayout;

  @NonNull
  public final TextView imgCancelSearch;

  @NonNull
  public final ImageView imgDeleteHisitory;

  @NonNull
  public final ImageView imgShowAll;

  @NonNull
  public final LinearLayout linearDefault;

  @NonNull
  public final RelativeLayout realaOne;

  @NonNull
  public final RecyclerView recycleHot;

  @NonNull
  public final RecyclerView recycleResult;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so instances come only from bind, and each field is known to be non-null when the
   * binding is returned.
   */
  private OperationActivityFoodSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull MyTagAdapterFlowLayout flowlayout,
      @NonNull TextView imgCancelSearch, @NonNull ImageView imgDeleteHisitory,
      @NonNull ImageView imgShowAll, @NonNull LinearLayout linearDefault,
      @NonNull RelativeLayout realaOne, @NonNull RecyclerView recycleHot,
      @NonNull RecyclerView recycleResult, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.flowlayout = flowlayout;
    this.imgCancelSearch = imgCancelSearch;
    this.imgDeleteHisitory = imgDeleteHisitory;
    this.imgShowAll = imgShowAll;
    this.linearDefault = linearDefault;
    this.realaOne = realaOne;
    this.recycleHot = recycleHot;
    this.recycleResult = recycleResult;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityFoodSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no parent layout params and stays
    // detached until the caller places it, for example via setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityFoodSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true, inflate would return parent instead of the new
    // root, and bind would then search the wrong view; attaching is done separately below.
    View root = inflater.inflate(R.layout.operation_activity_food_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityFoodSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editSearch;
      // The generic result is cast to EditText at this assignment, so a view with this id but
      // another class throws ClassCastException before the null check runs.
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      MyTagAdapterFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.imgCancelSearch;
      TextView imgCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelSearch == null) {
        break missingId;
      }

      id = R.id.imgDeleteHisitory;
      ImageView imgDeleteHisitory = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteHisitory == null) {
        break missingId;
      }

      id = R.id.imgShowAll;
      ImageView imgShowAll = ViewBindings.findChildViewById(rootView, id);
      if (imgShowAll == null) {
        break missingId;
      }

      id = R.id.linearDefault;
      LinearLayout linearDefault = ViewBindings.findChildViewById(rootView, id);
      if (linearDefault == null) {
        break missingId;
      }

      id = R.id.realaOne;
      RelativeLayout realaOne = ViewBindings.findChildViewById(rootView, id);
      if (realaOne == null) {
        break missingId;
      }

      id = R.id.recycleHot;
      RecyclerView recycleHot = ViewBindings.findChildViewById(rootView, id);
      if (recycleHot == null) {
        break missingId;
      }

      id = R.id.recycleResult;
      RecyclerView recycleResult = ViewBindings.findChildViewById(rootView, id);
      if (recycleResult == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // Checked last, so its id appears in the message only when the eleven earlier lookups all
      // succeeded.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root cast comes only after every lookup, so a root that is not a LinearLayout shows up
      // as ClassCastException only once all children were found.
      return new OperationActivityFoodSearchLayoutBinding((LinearLayout) rootView, editSearch,
          flowlayout, imgCancelSearch, imgDeleteHisitory, imgShowAll, linearDefault, realaOne,
          recycleHot, recycleResult, refreshLayout, scrollview, tvNoData);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view by its resource entry rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
