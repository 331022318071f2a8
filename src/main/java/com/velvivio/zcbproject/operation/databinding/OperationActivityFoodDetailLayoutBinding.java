/*
 * Binds the views of the operation_activity_food_detail_layout layout to typed final fields, so
 * callers reach them without repeated lookups. Both inflate methods end in bind, and bind can also
 * be given a root that was inflated elsewhere. bind checks fifteen required ids under the root in
 * a fixed order and throws on the first one that is absent. Only when all are found does it call
 * the private constructor, so a returned binding never holds a null view. The root must be a
 * LinearLayout.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityFoodDetailLayoutBinding implements ViewBinding {
  /**
   * The layout's top view. It is reachable only through getRoot and is filled by bind casting its
   * argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askPhysician;

  @NonNull
  public final FrameLayout frameAll;

  @NonNull
  public final ImageView imgStatusOne;

  @NonNull
  public final ImageView imgStatusThrid;

  @NonNull
  public final ImageView imgStatusTwo;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearOrther;

  @NonNull
  public final LinearLayout linearPart;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RecyclerView recycleConsult;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThrid;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final WebView youzanBrowser;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private OperationActivityFoodDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askPhysician, @NonNull FrameLayout frameAll,
      @NonNull ImageView imgStatusOne, @NonNull ImageView imgStatusThrid,
      @NonNull ImageView imgStatusTwo, @NonNull LinearLayout linearAll,
      @NonNull LinearLayout linearOrther, @NonNull LinearLayout linearPart,
      @NonNull NestedScrollView nestedscrollview, @NonNull RecyclerView recycleConsult,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvOne, @NonNull TextView tvThrid,
      @NonNull TextView tvTwo, @NonNull WebView youzanBrowser) {
    this.rootView = rootView;
    this.askPhysician = askPhysician;
    this.frameAll = frameAll;
    this.imgStatusOne = imgStatusOne;
    this.imgStatusThrid = imgStatusThrid;
    this.imgStatusTwo = imgStatusTwo;
    this.linearAll = linearAll;
    this.linearOrther = linearOrther;
    this.linearPart = linearPart;
    this.nestedscrollview = nestedscrollview;
    this.recycleConsult = recycleConsult;
    this.titleBar = titleBar;
    this.tvOne = tvOne;
    this.tvThrid = tvThrid;
    this.tvTwo = tvTwo;
    this.youzanBrowser = youzanBrowser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityFoodDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityFoodDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params, and inflate
    // returns the layout's root, which is what bind expects to search.
    View root = inflater.inflate(R.layout.operation_activity_food_detail_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityFoodDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    // Lookups run in this order, so if imgStatusThrid and imgStatusTwo are both absent, id ends as
    // R.id.imgStatusThrid, and imgStatusTwo is never checked.
    missingId: {
      id = R.id.askPhysician;
      TextView askPhysician = ViewBindings.findChildViewById(rootView, id);
      if (askPhysician == null) {
        break missingId;
      }

      id = R.id.frameAll;
      FrameLayout frameAll = ViewBindings.findChildViewById(rootView, id);
      if (frameAll == null) {
        break missingId;
      }

      id = R.id.imgStatusOne;
      ImageView imgStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusOne == null) {
        break missingId;
      }

      id = R.id.imgStatusThrid;
      ImageView imgStatusThrid = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusThrid == null) {
        break missingId;
      }

      id = R.id.imgStatusTwo;
      ImageView imgStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusTwo == null) {
        break missingId;
      }

      id = R.id.linearAll;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.linearOrther;
      LinearLayout linearOrther = ViewBindings.findChildViewById(rootView, id);
      if (linearOrther == null) {
        break missingId;
      }

      id = R.id.linearPart;
      LinearLayout linearPart = ViewBindings.findChildViewById(rootView, id);
      if (linearPart == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.recycleConsult;
      RecyclerView recycleConsult = ViewBindings.findChildViewById(rootView, id);
      if (recycleConsult == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvThrid;
      TextView tvThrid = ViewBindings.findChildViewById(rootView, id);
      if (tvThrid == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.youzanBrowser;
      // The lookup result is cast to WebView at this assignment. A view of another class under
      // this id throws ClassCastException here rather than breaking out.
      WebView youzanBrowser = ViewBindings.findChildViewById(rootView, id);
      if (youzanBrowser == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Casting a root that is not a LinearLayout
      // throws ClassCastException.
      return new OperationActivityFoodDetailLayoutBinding((LinearLayout) rootView, askPhysician,
          frameAll, imgStatusOne, imgStatusThrid, imgStatusTwo, linearAll, linearOrther, linearPart,
          nestedscrollview, recycleConsult, titleBar, tvOne, tvThrid, tvTwo, youzanBrowser);
    }
    // getResourceName maps the integer id to its package:type/entry name, so the message shows the
    // id as written in the layout. Only this first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
