/*
 * Binds a layout rooted in a FrameLayout with two LinearLayout containers, four ImageViews and
 * four TextViews, the last two groups numbered 0 to 3. inflate builds the tree from the layout
 * resource and passes it to bind, which looks up the ten children by ID in a fixed order and
 * constructs the binding only when all are found. The private constructor stores them in final
 * fields, so a change to the layout's IDs must be matched both in bind and in the constructor's
 * argument order.
 */
package com.velvivio.lbpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.R;

public final class AppLayoutMyChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDataContainer;

  @NonNull
  public final LinearLayout llXContainer;

  @NonNull
  public final ImageView vData0;

  @NonNull
  public final ImageView vData1;

  @NonNull
  public final ImageView vData2;

  @NonNull
  public final ImageView vData3;

  @NonNull
  public final TextView x0;

  @NonNull
  public final TextView x1;

  @NonNull
  public final TextView x2;

  @NonNull
  public final TextView x3;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private AppLayoutMyChartBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llDataContainer, @NonNull LinearLayout llXContainer,
      @NonNull ImageView vData0, @NonNull ImageView vData1, @NonNull ImageView vData2,
      @NonNull ImageView vData3, @NonNull TextView x0, @NonNull TextView x1, @NonNull TextView x2,
      @NonNull TextView x3) {
    this.rootView = rootView;
    this.llDataContainer = llDataContainer;
    this.llXContainer = llXContainer;
    this.vData0 = vData0;
    this.vData1 = vData1;
    this.vData2 = vData2;
    this.vData3 = vData3;
    this.x0 = x0;
    this.x1 = x1;
    this.x2 = x2;
    this.x3 = x3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutMyChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutMyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true with a null parent makes
    // addView below throw.
    View root = inflater.inflate(R.layout.app_layout_my_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutMyChartBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its ID.
    int id;
    // Each lookup sets id before searching, so at a break id still names the view that failed.
    // Example: if vData0 and vData1 are found but vData2 is missing, the block exits with id equal
    // to R.id.vData2 and the two views already found are discarded.
    missingId: {
      id = R.id.llDataContainer;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // ID; the root itself is not matched.
      LinearLayout llDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDataContainer == null) {
        break missingId;
      }

      id = R.id.llXContainer;
      LinearLayout llXContainer = ViewBindings.findChildViewById(rootView, id);
      if (llXContainer == null) {
        break missingId;
      }

      id = R.id.vData0;
      ImageView vData0 = ViewBindings.findChildViewById(rootView, id);
      if (vData0 == null) {
        break missingId;
      }

      id = R.id.vData1;
      ImageView vData1 = ViewBindings.findChildViewById(rootView, id);
      if (vData1 == null) {
        break missingId;
      }

      id = R.id.vData2;
      ImageView vData2 = ViewBindings.findChildViewById(rootView, id);
      if (vData2 == null) {
        break missingId;
      }

      id = R.id.vData3;
      ImageView vData3 = ViewBindings.findChildViewById(rootView, id);
      if (vData3 == null) {
        break missingId;
      }

      id = R.id.x0;
      TextView x0 = ViewBindings.findChildViewById(rootView, id);
      if (x0 == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView x1 = ViewBindings.findChildViewById(rootView, id);
      if (x1 == null) {
        break missingId;
      }

      id = R.id.x2;
      TextView x2 = ViewBindings.findChildViewById(rootView, id);
      if (x2 == null) {
        break missingId;
      }

      id = R.id.x3;
      TextView x3 = ViewBindings.findChildViewById(rootView, id);
      if (x3 == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a root of the wrong class
      // surfaces here as ClassCastException, not as a missing-view error.
      return new AppLayoutMyChartBinding((FrameLayout) rootView, llDataContainer, llXContainer,
          vData0, vData1, vData2, vData3, x0, x1, x2, x3);
    }
    // Converts the failing id into its resource name so the message names the layout ID that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
