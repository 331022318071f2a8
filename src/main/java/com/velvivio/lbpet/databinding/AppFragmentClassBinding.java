/*
 * Binds R.layout.app_fragment_class, whose LinearLayout root holds, somewhere beneath it, a
 * SmartRefreshLayout, a CoordinatorLayout, an AppBarLayout with a CollapsingToolbarLayout, a
 * banner, a search box and three RecyclerViews. inflate inflates the layout and hands the root to
 * bind. bind looks up every field except the root in a fixed order, throws on the first one
 * missing, and otherwise passes them all to the private constructor. Unlike the main activity
 * binding, the root has no public alias and is reached only through getRoot.
 */
package com.velvivio.lbpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.widgets.TopSearchBoxLayout;
import com.velvivio.zcj_common_libs.widgets.viewpager.MyBanner;

/**
 * Class that allows access to an XML layout file that has no binding expressions and no
 * {@code
 * <merge>
 * }
 * root tag.
 */
public final class AppFragmentClassBinding implements ViewBinding {

  /**
   * Comes from the view given to bind, which is cast to LinearLayout only in the constructor call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MyBanner banner;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TopSearchBoxLayout hotSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyClassVideo;

  @NonNull
  public final RecyclerView recyDoctor;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * The view with ID rlTop is cast to FrameLayout, so it must be a FrameLayout or subclass; each
   * field's type must match its XML view in the same way, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlTop;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, after all twelve lookups returned non-null views from the same tree.
   */
  private AppFragmentClassBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull MyBanner banner, @NonNull CoordinatorLayout cl,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull TopSearchBoxLayout hotSearch,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyClassVideo,
      @NonNull RecyclerView recyDoctor, @NonNull RelativeLayout rlBanner,
      @NonNull FrameLayout rlTop, @NonNull RecyclerView rvMenus,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.banner = banner;
    this.cl = cl;
    this.collapsing = collapsing;
    this.hotSearch = hotSearch;
    this.llTop = llTop;
    this.recyClassVideo = recyClassVideo;
    this.recyDoctor = recyDoctor;
    this.rlBanner = rlBanner;
    this.rlTop = rlTop;
    this.rvMenus = rvMenus;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the root's layout parameters; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.app_fragment_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, or ClassCastException if a view or
   * the root has the wrong class.
   */
  @NonNull
  public static AppFragmentClassBinding bind(@NonNull View rootView) {

    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // A failed lookup breaks out of this block to the throw below; success leaves only through the
    // return.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.banner;
      MyBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.hotSearch;
      TopSearchBoxLayout hotSearch = ViewBindings.findChildViewById(rootView, id);
      if (hotSearch == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyClassVideo;
      RecyclerView recyClassVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyClassVideo == null) {
        break missingId;
      }

      id = R.id.recyDoctor;
      RecyclerView recyDoctor = ViewBindings.findChildViewById(rootView, id);
      if (recyDoctor == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rlTop;
      FrameLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvMenus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a LinearLayout passes
      // every lookup and then fails with ClassCastException.
      return new AppFragmentClassBinding((LinearLayout) rootView, appbarlayout, banner, cl,
          collapsing, hotSearch, llTop, recyClassVideo, recyDoctor, rlBanner, rlTop, rvMenus,
          smartRefreshLayout);
    }
    // Example: if both rlBanner and rvMenus are absent, the message names rlBanner, because the
    // lookups stop at the first miss in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
