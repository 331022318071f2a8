/*
 * Binds the operation_activity_location_ele_fence_layout layout to a FrameLayout root and eleven
 * view fields, one of which is the root itself rather than a child. inflate delegates to bind,
 * which looks up ten ids in order and throws a NullPointerException naming the first one missing.
 * mapFrame needs no lookup, so it can never be the reported missing view, and it always refers to
 * the same object that getRoot() returns.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.gps.MapAddressInfoLayout;
import com.velvivio.zcbproject.operation.widget.gps.MapExplainLayout;

public final class OperationActivityLocationEleFenceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout, while cvFenceInfo is a CardView. A view of another type under this id
   * makes bind throw ClassCastException when it is assigned.
   */
  @NonNull
  public final FrameLayout cvBack;

  @NonNull
  public final CardView cvFenceInfo;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as MapAddressInfoLayout, so the view under llData must be that class or a subclass of
   * it.
   */
  @NonNull
  public final MapAddressInfoLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final MapExplainLayout mapExplainLayout;

  /**
   * The same object as rootView. Changing its children or its visibility changes the whole layout
   * that getRoot() returns.
   */
  @NonNull
  public final FrameLayout mapFrame;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRadiu;

  private OperationActivityLocationEleFenceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cvBack, @NonNull CardView cvFenceInfo,
      @NonNull FrameLayout flTopContainer, @NonNull ImageView ivBack,
      @NonNull MapAddressInfoLayout llData, @NonNull LinearLayout llNoData,
      @NonNull MapExplainLayout mapExplainLayout, @NonNull FrameLayout mapFrame,
      @NonNull TextView tvError, @NonNull TextView tvName, @NonNull TextView tvRadiu) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvFenceInfo = cvFenceInfo;
    this.flTopContainer = flTopContainer;
    this.ivBack = ivBack;
    this.llData = llData;
    this.llNoData = llNoData;
    this.mapExplainLayout = mapExplainLayout;
    this.mapFrame = mapFrame;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvRadiu = tvRadiu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityLocationEleFenceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityLocationEleFenceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.operation_activity_location_ele_fence_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityLocationEleFenceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvBack;
      FrameLayout cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvFenceInfo;
      CardView cvFenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvFenceInfo == null) {
        break missingId;
      }

      id = R.id.flTopContainer;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      // Uses the id ivBack, not iv_back as in the life submit binding, so the two layouts name
      // their back button differently.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llData;
      MapAddressInfoLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.mapExplainLayout;
      MapExplainLayout mapExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapExplainLayout == null) {
        break missingId;
      }

      // The root view itself serves as the map frame.
      FrameLayout mapFrame = (FrameLayout) rootView;

      // mapFrame comes from the root and cannot fail, so no break can occur between
      // mapExplainLayout and this lookup. id keeps the mapExplainLayout value only until it is
      // reassigned here.
      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRadiu;
      TextView tvRadiu = ViewBindings.findChildViewById(rootView, id);
      if (tvRadiu == null) {
        break missingId;
      }

      // The root has already been cast once to produce mapFrame, so a root that is not a
      // FrameLayout throws ClassCastException there, before tvError is looked up.
      return new OperationActivityLocationEleFenceLayoutBinding((FrameLayout) rootView, cvBack,
          cvFenceInfo, flTopContainer, ivBack, llData, llNoData, mapExplainLayout, mapFrame,
          tvError, tvName, tvRadiu);
    }
    // Runs only after a break, so id holds one of the ten looked-up ids. For example, a layout
    // that lacks only tvRadiu passes nine lookups and then reports the name of tvRadiu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
