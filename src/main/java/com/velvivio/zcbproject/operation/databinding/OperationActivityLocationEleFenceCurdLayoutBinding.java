/*
 * Binds the operation_activity_location_ele_fence_curd_layout layout to a RelativeLayout root and
 * exposes five child views as final fields, among them a map container and a title bar. inflate
 * always inflates detached and then may add the root to the parent. After that, bind resolves the
 * five ids in declaration order. The first id not found is reported by resource name in a
 * NullPointerException, and no instance is built in that case.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.FenceDialogLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityLocationEleFenceCurdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final FenceDialogLayout fence;

  @NonNull
  public final FrameLayout mapFrame;

  @NonNull
  public final CustomTitleBar titbar;

  /**
   * Typed as plain View, so bind accepts any widget under this id; callers that need a subtype
   * must cast it themselves.
   */
  @NonNull
  public final View vFenceCircle;

  private OperationActivityLocationEleFenceCurdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSearch, @NonNull FenceDialogLayout fence,
      @NonNull FrameLayout mapFrame, @NonNull CustomTitleBar titbar, @NonNull View vFenceCircle) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.fence = fence;
    this.mapFrame = mapFrame;
    this.titbar = titbar;
    this.vFenceCircle = vFenceCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityLocationEleFenceCurdLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityLocationEleFenceCurdLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater uses parent only to build the root's layout
    // params. A true flag with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.operation_activity_location_ele_fence_curd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityLocationEleFenceCurdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. With
    // fence missing, for example, the loop passes cvSearch and then reports the fence id.
    missingId: {
      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.fence;
      FenceDialogLayout fence = ViewBindings.findChildViewById(rootView, id);
      if (fence == null) {
        break missingId;
      }

      id = R.id.mapFrame;
      FrameLayout mapFrame = ViewBindings.findChildViewById(rootView, id);
      if (mapFrame == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.vFenceCircle;
      // Located through the same child search as the typed views. A null result aborts binding
      // just as a missing widget does.
      View vFenceCircle = ViewBindings.findChildViewById(rootView, id);
      if (vFenceCircle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the return type of
      // getRoot().
      return new OperationActivityLocationEleFenceCurdLayoutBinding((RelativeLayout) rootView,
          cvSearch, fence, mapFrame, titbar, vFenceCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
