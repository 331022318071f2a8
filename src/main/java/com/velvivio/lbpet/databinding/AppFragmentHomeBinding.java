/*
 * Binds the views of the app_fragment_home layout, whose root is a RelativeLayout, to typed public
 * fields. Each inflate overload inflates that layout and passes the result to bind. bind finds
 * every other view by id under the root and calls the private constructor only if all of them are
 * present. A binding built this way has no null field and refers to the same views for as long as
 * the caller holds it.
 */
package com.velvivio.lbpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.widgets.TopSearchBoxLayout;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;
import com.velvivio.zcj_common_libs.widgets.viewpager.ViewPagerIndicator;

public final class AppFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPagerIndicator classTab;

  @NonNull
  public final ImageView ivDoDelete;

  @NonNull
  public final RatioImageView ivHomeTabTopBg;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMessage;

  /**
   * Same object as the private root that getRoot returns, because bind fills both from one cast of
   * the tree's root.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlHintGps;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TopSearchBoxLayout searchBoxTop;

  @NonNull
  public final TextView tvGotoGpsPersimissn;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ViewPagerFixed viewpagerContent;

  /**
   * Reachable only from bind, which has already rejected any missing view; the constructor only
   * stores the references.
   */
  private AppFragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPagerIndicator classTab, @NonNull ImageView ivDoDelete,
      @NonNull RatioImageView ivHomeTabTopBg, @NonNull ImageView ivLocation,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMessage,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlHintGps, @NonNull RelativeLayout rlMenu,
      @NonNull RelativeLayout rlMessage, @NonNull TopSearchBoxLayout searchBoxTop,
      @NonNull TextView tvGotoGpsPersimissn, @NonNull TextView tvMessageCount,
      @NonNull TextView tvStatus, @NonNull ViewPagerFixed viewpagerContent) {
    this.rootView = rootView;
    this.classTab = classTab;
    this.ivDoDelete = ivDoDelete;
    this.ivHomeTabTopBg = ivHomeTabTopBg;
    this.ivLocation = ivLocation;
    this.ivMenu = ivMenu;
    this.ivMessage = ivMessage;
    this.llContent = llContent;
    this.llTop = llTop;
    this.rlHintGps = rlHintGps;
    this.rlMenu = rlMenu;
    this.rlMessage = rlMessage;
    this.searchBoxTop = searchBoxTop;
    this.tvGotoGpsPersimissn = tvGotoGpsPersimissn;
    this.tvMessageCount = tvMessageCount;
    this.tvStatus = tvStatus;
    this.viewpagerContent = viewpagerContent;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use the root's concrete type directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; the view is never attached here, so
    // attaching happens below only when it is asked for.
    View root = inflater.inflate(R.layout.app_fragment_home, parent, false);
    // attachToParent true requires a non-null parent, which is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor and leaves id holding the id that failed,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.classTab;
      // findChildViewById searches beneath the root and returns null on no match; a view of the
      // wrong class would fail this typed assignment with a ClassCastException.
      ViewPagerIndicator classTab = ViewBindings.findChildViewById(rootView, id);
      if (classTab == null) {
        break missingId;
      }

      id = R.id.ivDoDelete;
      ImageView ivDoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDoDelete == null) {
        break missingId;
      }

      id = R.id.ivHomeTabTopBg;
      RatioImageView ivHomeTabTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTabTopBg == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      // The root cannot be found by searching beneath itself, so it is cast directly; id keeps its
      // previous value because no lookup happens here.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlHintGps;
      RelativeLayout rlHintGps = ViewBindings.findChildViewById(rootView, id);
      if (rlHintGps == null) {
        break missingId;
      }

      id = R.id.rlMenu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.searchBoxTop;
      TopSearchBoxLayout searchBoxTop = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxTop == null) {
        break missingId;
      }

      id = R.id.tvGotoGpsPersimissn;
      TextView tvGotoGpsPersimissn = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoGpsPersimissn == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last in the fixed order, so if viewpagerContent and classTab were both missing, the
      // message would name classTab, which is checked first.
      id = R.id.viewpagerContent;
      ViewPagerFixed viewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the same root object is stored as both the private
      // root and llContent.
      return new AppFragmentHomeBinding((RelativeLayout) rootView, classTab, ivDoDelete,
          ivHomeTabTopBg, ivLocation, ivMenu, ivMessage, llContent, llTop, rlHintGps, rlMenu,
          rlMessage, searchBoxTop, tvGotoGpsPersimissn, tvMessageCount, tvStatus, viewpagerContent);
    }
    // getResourceName turns the failing id into a package:type/entry string, for example one
    // ending in id/ivMenu when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown so callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
