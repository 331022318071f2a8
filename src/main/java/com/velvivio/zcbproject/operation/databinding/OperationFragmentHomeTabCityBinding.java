/*
 * Holds the views of operation_fragment_home_tab_city: a SmartRefreshLayout, a ViewPagerFixed and
 * a ViewPagerIndicator under a LinearLayout root. inflate creates the view tree and hands it to
 * bind, which looks up the three children by id in declaration order and wraps them, or throws a
 * NullPointerException naming the first absent id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;
import com.velvivio.zcj_common_libs.widgets.viewpager.ViewPagerIndicator;

/**
 * Every public field is final and non-null once constructed, since bind rejects any null, so the
 * references stay valid for as long as the binding is kept.
 */
public final class OperationFragmentHomeTabCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout containerRefreshlayout;

  @NonNull
  public final ViewPagerFixed viewpager;

  @NonNull
  public final ViewPagerIndicator vpiTabs;

  private OperationFragmentHomeTabCityBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout containerRefreshlayout, @NonNull ViewPagerFixed viewpager,
      @NonNull ViewPagerIndicator vpiTabs) {
    this.rootView = rootView;
    this.containerRefreshlayout = containerRefreshlayout;
    this.viewpager = viewpager;
    this.vpiTabs = vpiTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentHomeTabCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentHomeTabCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_fragment_home_tab_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentHomeTabCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The three checks run in order, so if both viewpager and vpiTabs are absent, the error names
    // viewpager, the first one tried.
    missingId: {
      id = R.id.containerRefreshlayout;
      SmartRefreshLayout containerRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (containerRefreshlayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vpiTabs;
      ViewPagerIndicator vpiTabs = ViewBindings.findChildViewById(rootView, id);
      if (vpiTabs == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root is cast to LinearLayout because
      // that is the type getRoot returns.
      return new OperationFragmentHomeTabCityBinding((LinearLayout) rootView,
          containerRefreshlayout, viewpager, vpiTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
