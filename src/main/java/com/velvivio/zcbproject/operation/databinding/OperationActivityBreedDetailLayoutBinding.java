/*
 * Binds the views of the operation_activity_breed_detail_layout layout to typed final fields: a
 * tab indicator, a horizontal scroll view, a back image and a ViewPager. inflate creates the tree
 * and hands it to bind. bind checks four ids in a fixed order and either builds the instance or
 * throws. bind does not connect the indicator and the pager to each other; callers must do that.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.viewpager.ViewPagerIndicator;

public final class OperationActivityBreedDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerIndicator breedTab;

  @NonNull
  public final HorizontalScrollView hslmoothscrollby;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager viewpager;

  private OperationActivityBreedDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerIndicator breedTab, @NonNull HorizontalScrollView hslmoothscrollby,
      @NonNull ImageView ivBack, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.breedTab = breedTab;
    this.hslmoothscrollby = hslmoothscrollby;
    this.ivBack = ivBack;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityBreedDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityBreedDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root rather than
    // the parent, so the cast in bind applies to the right view.
    View root = inflater.inflate(R.layout.operation_activity_breed_detail_layout, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityBreedDetailLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if iv_back is
    // absent, breedTab and hslmoothscrollby are found, id holds R.id.iv_back, and viewpager is
    // never searched.
    missingId: {
      id = R.id.breedTab;
      ViewPagerIndicator breedTab = ViewBindings.findChildViewById(rootView, id);
      if (breedTab == null) {
        break missingId;
      }

      id = R.id.hslmoothscrollby;
      HorizontalScrollView hslmoothscrollby = ViewBindings.findChildViewById(rootView, id);
      if (hslmoothscrollby == null) {
        break missingId;
      }

      // The ivBack field is bound from the snake-case id iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new OperationActivityBreedDetailLayoutBinding((LinearLayout) rootView, breedTab,
          hslmoothscrollby, ivBack, viewpager);
    }
    // The resource name in the message, rather than the raw integer, identifies which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
