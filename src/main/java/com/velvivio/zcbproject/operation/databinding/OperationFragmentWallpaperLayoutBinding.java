/*
 * Binds the wallpaper layout: inflate builds the tree from
 * R.layout.operation_fragment_wallpaper_layout and bind resolves five descendants of a
 * LinearLayout root, an AppBarLayout, a CoordinatorLayout, two RecyclerViews and a
 * SmartRefreshLayout, into one holder of final references. Lookups follow a fixed order and stop
 * at the first missing id, which is reported by resource name in a NullPointerException.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationFragmentWallpaperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final RecyclerView labelRecycleview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView wallPaperRecycleview;

  private OperationFragmentWallpaperLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CoordinatorLayout cl,
      @NonNull RecyclerView labelRecycleview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView wallPaperRecycleview) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.cl = cl;
    this.labelRecycleview = labelRecycleview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.wallPaperRecycleview = wallPaperRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater hands back the new root, not the parent, so bind receives the
    // right view; manual attachment follows and requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.operation_fragment_wallpaper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentWallpaperLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it on the view that was absent. Example: if cl
    // is missing, id equals R.id.cl and the three later lookups are skipped.
    missingId: {
      id = R.id.appbarlayout;
      // The generic lookup takes its type from this assignment; a view with this id of another
      // class throws ClassCastException rather than giving null.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.labelRecycleview;
      RecyclerView labelRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (labelRecycleview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.wallPaperRecycleview;
      RecyclerView wallPaperRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (wallPaperRecycleview == null) {
        break missingId;
      }

      // Reached only with all five views found; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new OperationFragmentWallpaperLayoutBinding((LinearLayout) rootView, appbarlayout, cl,
          labelRecycleview, smartRefreshLayout, wallPaperRecycleview);
    }
    // Turns the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
