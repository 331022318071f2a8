/*
 * Wraps the view tree inflated from R.layout.app_activity_main, whose FrameLayout root holds a
 * NoScrollViewPager, LinearLayout and RelativeLayout tab groups, ImageViews and TextViews, and
 * exposes each required view as a final field. Callers either call inflate, which inflates the
 * layout and hands the new root to bind, or call bind on a tree they already have. bind looks up
 * every field's view under the root in a fixed order. It then either builds the instance through
 * the private constructor or throws on the first view it cannot find, so no instance ever exists
 * with a missing view.
 */
package com.velvivio.lbpet.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.R;
import com.velvivio.zcj_common_libs.widgets.NoScrollViewPager;

/**
 * Class that allows access to an XML layout file that has no binding expressions and no
 * {@code
 * <merge>
 * }
 * root tag.
 */
public final class AppActivityMainBinding implements ViewBinding {

  /**
   * The outermost view returned by getRoot; bind sets it to the same object as Root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view as rootView, exposed publicly; bind fills both from the one cast of the root.
   */
  @NonNull
  public final FrameLayout Root;

  @NonNull
  public final ImageView ivCenterTab;

  @NonNull
  public final ImageView ivClassroomTab;

  @NonNull
  public final ImageView ivHomeTab;

  @NonNull
  public final ImageView ivLifeTab;

  @NonNull
  public final ImageView ivMineTab;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final NoScrollViewPager mainViewPager;

  @NonNull
  public final RelativeLayout rlCenterTab;

  @NonNull
  public final RelativeLayout rlClassroomTab;

  @NonNull
  public final RelativeLayout rlHomeTab;

  @NonNull
  public final RelativeLayout rlLifeTab;

  @NonNull
  public final RelativeLayout rlMineTab;

  @NonNull
  public final TextView tvClassroomTab;

  @NonNull
  public final TextView tvHomeTab;

  @NonNull
  public final TextView tvLifeTab;

  @NonNull
  public final TextView tvMineTab;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so all fields hold views
   * from one tree.
   */
  private AppActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout Root,
      @NonNull ImageView ivCenterTab, @NonNull ImageView ivClassroomTab,
      @NonNull ImageView ivHomeTab, @NonNull ImageView ivLifeTab, @NonNull ImageView ivMineTab,
      @NonNull ImageView ivRedDot, @NonNull LinearLayout llTabs,
      @NonNull NoScrollViewPager mainViewPager, @NonNull RelativeLayout rlCenterTab,
      @NonNull RelativeLayout rlClassroomTab, @NonNull RelativeLayout rlHomeTab,
      @NonNull RelativeLayout rlLifeTab, @NonNull RelativeLayout rlMineTab,
      @NonNull TextView tvClassroomTab, @NonNull TextView tvHomeTab, @NonNull TextView tvLifeTab,
      @NonNull TextView tvMineTab) {
    this.rootView = rootView;
    this.Root = Root;
    this.ivCenterTab = ivCenterTab;
    this.ivClassroomTab = ivClassroomTab;
    this.ivHomeTab = ivHomeTab;
    this.ivLifeTab = ivLifeTab;
    this.ivMineTab = ivMineTab;
    this.ivRedDot = ivRedDot;
    this.llTabs = llTabs;
    this.mainViewPager = mainViewPager;
    this.rlCenterTab = rlCenterTab;
    this.rlClassroomTab = rlClassroomTab;
    this.rlHomeTab = rlHomeTab;
    this.rlLifeTab = rlLifeTab;
    this.rlMineTab = rlMineTab;
    this.tvClassroomTab = tvClassroomTab;
    this.tvHomeTab = tvHomeTab;
    this.tvLifeTab = tvLifeTab;
    this.tvMineTab = tvMineTab;
  }

  /**
   * Returns the view a caller adds to a window or parent; it is the same object as Root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout attributes from the XML are not
   * turned into layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // parameters from parent, while the actual add is left to the explicit addView below.
    View root = inflater.inflate(R.layout.app_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a FrameLayout, and NullPointerException naming
   * the first required view not found under it.
   */
  @NonNull
  public static AppActivityMainBinding bind(@NonNull View rootView) {
    FrameLayout Root = (FrameLayout) rootView;

    // Set just before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw below; the block only ends normally through its return.
    missingId: {
      id = R.id.iv_center_tab;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; a found view is cast to the local's type, so a view of another class under this ID
      // throws ClassCastException.
      ImageView ivCenterTab = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterTab == null) {
        break missingId;
      }

      id = R.id.ivClassroomTab;
      ImageView ivClassroomTab = ViewBindings.findChildViewById(rootView, id);
      if (ivClassroomTab == null) {
        break missingId;
      }

      id = R.id.ivHomeTab;
      ImageView ivHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTab == null) {
        break missingId;
      }

      id = R.id.ivLifeTab;
      ImageView ivLifeTab = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeTab == null) {
        break missingId;
      }

      id = R.id.ivMineTab;
      ImageView ivMineTab = ViewBindings.findChildViewById(rootView, id);
      if (ivMineTab == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      NoScrollViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.rlCenterTab;
      RelativeLayout rlCenterTab = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterTab == null) {
        break missingId;
      }

      id = R.id.rlClassroomTab;
      RelativeLayout rlClassroomTab = ViewBindings.findChildViewById(rootView, id);
      if (rlClassroomTab == null) {
        break missingId;
      }

      id = R.id.rlHomeTab;
      RelativeLayout rlHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTab == null) {
        break missingId;
      }

      id = R.id.rlLifeTab;
      RelativeLayout rlLifeTab = ViewBindings.findChildViewById(rootView, id);
      if (rlLifeTab == null) {
        break missingId;
      }

      id = R.id.rlMineTab;
      RelativeLayout rlMineTab = ViewBindings.findChildViewById(rootView, id);
      if (rlMineTab == null) {
        break missingId;
      }

      id = R.id.tvClassroomTab;
      TextView tvClassroomTab = ViewBindings.findChildViewById(rootView, id);
      if (tvClassroomTab == null) {
        break missingId;
      }

      id = R.id.tvHomeTab;
      TextView tvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab == null) {
        break missingId;
      }

      id = R.id.tvLifeTab;
      TextView tvLifeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTab == null) {
        break missingId;
      }

      id = R.id.tvMineTab;
      TextView tvMineTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTab == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the same rootView is passed twice, as the private
      // root and as the public Root.
      return new AppActivityMainBinding((FrameLayout) rootView, Root, ivCenterTab, ivClassroomTab,
          ivHomeTab, ivLifeTab, ivMineTab, ivRedDot, llTabs, mainViewPager, rlCenterTab,
          rlClassroomTab, rlHomeTab, rlLifeTab, rlMineTab, tvClassroomTab, tvHomeTab, tvLifeTab,
          tvMineTab);
    }
    // Example: if tvHomeTab is absent, id holds R.id.tvHomeTab here and getResourceName turns it
    // into its full name, in the form package:id/tvHomeTab; the views after it in the order are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's non-null result fully populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
