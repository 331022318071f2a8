/*
 * Binds the operation_activity_new_location_pet_card_layout tree, whose root is a
 * CoordinatorLayout, to fifteen typed fields, including a nested binding for an included
 * sub-layout. inflate creates the tree and calls bind; bind takes the root itself as cordRoot,
 * then finds the other children in order. For the included view it finds the container and then
 * runs that sub-layout's own bind, so failures can come from either level. The map, switch and
 * sign views are exposed as plain references; all behavior lives in the callers.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.gps.MapExplainLayout;

public final class OperationActivityNewLocationPetCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView: bind assigns the root itself here rather than searching for
   * a child.
   */
  @NonNull
  public final CoordinatorLayout cordRoot;

  @NonNull
  public final FrameLayout cvBack;

  @NonNull
  public final LinearLayout cvSwitchState;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final FrameLayout frameTop;

  /**
   * A whole binding rather than a view, so callers reach the included sub-layout's children
   * through includeLayout's own fields.
   */
  @NonNull
  public final OperationLayoutIncludeLocationPetCardBinding includeLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final MapExplainLayout mapExplainLayout;

  @NonNull
  public final FrameLayout mapFrame;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvSwitchState;

  private OperationActivityNewLocationPetCardLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout cordRoot, @NonNull FrameLayout cvBack,
      @NonNull LinearLayout cvSwitchState, @NonNull FrameLayout frameRoot,
      @NonNull FrameLayout frameTop,
      @NonNull OperationLayoutIncludeLocationPetCardBinding includeLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivPower, @NonNull ImageView ivSign,
      @NonNull LinearLayout llSign, @NonNull MapExplainLayout mapExplainLayout,
      @NonNull FrameLayout mapFrame, @NonNull CustomTitleBar titbar,
      @NonNull TextView tvSwitchState) {
    this.rootView = rootView;
    this.cordRoot = cordRoot;
    this.cvBack = cvBack;
    this.cvSwitchState = cvSwitchState;
    this.frameRoot = frameRoot;
    this.frameTop = frameTop;
    this.includeLayout = includeLayout;
    this.ivBack = ivBack;
    this.ivPower = ivPower;
    this.ivSign = ivSign;
    this.llSign = llSign;
    this.mapExplainLayout = mapExplainLayout;
    this.mapFrame = mapFrame;
    this.titbar = titbar;
    this.tvSwitchState = tvSwitchState;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout given to bind, the same instance as cordRoot.
    return rootView;
  }

  @NonNull
  public static OperationActivityNewLocationPetCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityNewLocationPetCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutParams suit the parent while deferring the add
    // to the branch below.
    View root = inflater.inflate(R.layout.operation_activity_new_location_pet_card_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityNewLocationPetCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup records its id before searching, so the break leaves id naming the view that was
    // not found; later lookups are skipped.
    missingId: {
      // Cast before any lookup and before any id is assigned, so a root that is not a
      // CoordinatorLayout throws ClassCastException immediately instead of a missing-view error.
      CoordinatorLayout cordRoot = (CoordinatorLayout) rootView;

      id = R.id.cvBack;
      FrameLayout cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvSwitchState;
      LinearLayout cvSwitchState = ViewBindings.findChildViewById(rootView, id);
      if (cvSwitchState == null) {
        break missingId;
      }

      id = R.id.frameRoot;
      FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      id = R.id.frameTop;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      // Looked up as a plain View because only its presence matters here; its children are
      // resolved by the nested bind on the next line.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own NullPointerException if the
      // included layout lacks a view, in which case the lookups below never run.
      OperationLayoutIncludeLocationPetCardBinding binding_includeLayout = OperationLayoutIncludeLocationPetCardBinding.bind(includeLayout);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPower;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.mapExplainLayout;
      MapExplainLayout mapExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapExplainLayout == null) {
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

      id = R.id.tvSwitchState;
      TextView tvSwitchState = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchState == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeed; the root is passed twice, as
      // rootView and as cordRoot.
      return new OperationActivityNewLocationPetCardLayoutBinding((CoordinatorLayout) rootView,
          cordRoot, cvBack, cvSwitchState, frameRoot, frameTop, binding_includeLayout, ivBack,
          ivPower, ivSign, llSign, mapExplainLayout, mapFrame, titbar, tvSwitchState);
    }
    // Resolves the failing id to its resource name so the message identifies the missing view;
    // errors raised inside the nested bind do not reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
