/*
 * Binds the pet GPS activity layout, whose root is a CoordinatorLayout. It gives typed handles to
 * its frames, its back and status icons, a GIF location image, a map explanation widget, label
 * texts and a nested binding for an included pet card. inflate builds the view tree and passes it
 * to bind, which resolves fourteen IDs in order. bind wraps the included view through
 * OperationLayoutIncludeLocationPetCardBinding.bind as soon as that view is found. Any absent ID
 * ends the lookup and raises an exception naming that ID; otherwise all fields are set once and
 * stay fixed.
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

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.gps.MapExplainLayout;

import pl.droidsonroids.gif.GifImageView;

public final class OperationActivityPetgpsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout cvBack;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final FrameLayout frameTop;

  /**
   * Holds a binding object for the included pet card rather than its raw View; reach that layout's
   * own views through this object.
   */
  @NonNull
  public final OperationLayoutIncludeLocationPetCardBinding includeLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as GifImageView rather than ImageView, so the layout must use that class for
   * ivLocation. A view of another type under this ID makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final GifImageView ivLocation;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final MapExplainLayout mapExplainLayout;

  @NonNull
  public final FrameLayout petgpsFrame;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvTopHint;

  /**
   * The parameter order matches the field list and the call at the end of bind. Adding a view
   * means updating the field, this constructor and that call together.
   */
  private OperationActivityPetgpsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout cvBack, @NonNull FrameLayout frameRoot, @NonNull FrameLayout frameTop,
      @NonNull OperationLayoutIncludeLocationPetCardBinding includeLayout,
      @NonNull ImageView ivBack, @NonNull GifImageView ivLocation, @NonNull ImageView ivPower,
      @NonNull ImageView ivSign, @NonNull LinearLayout llLocation, @NonNull LinearLayout llSign,
      @NonNull MapExplainLayout mapExplainLayout, @NonNull FrameLayout petgpsFrame,
      @NonNull TextView tvLocationLabel, @NonNull TextView tvTopHint) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.frameRoot = frameRoot;
    this.frameTop = frameTop;
    this.includeLayout = includeLayout;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ivPower = ivPower;
    this.ivSign = ivSign;
    this.llLocation = llLocation;
    this.llSign = llSign;
    this.mapExplainLayout = mapExplainLayout;
    this.petgpsFrame = petgpsFrame;
    this.tvLocationLabel = tvLocationLabel;
    this.tvTopHint = tvTopHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityPetgpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityPetgpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added afterwards when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_activity_petgps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityPetgpsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress across all fourteen steps, so the thrown message names the
    // first absent view in this order.
    missingId: {
      id = R.id.cvBack;
      FrameLayout cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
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
      // This is fetched as a plain View and wrapped on the next step. The null check comes before
      // the wrap, so the nested bind never receives null.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining IDs below
      // are checked.
      OperationLayoutIncludeLocationPetCardBinding binding_includeLayout = OperationLayoutIncludeLocationPetCardBinding.bind(includeLayout);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      GifImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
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

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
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

      id = R.id.petgpsFrame;
      FrameLayout petgpsFrame = ViewBindings.findChildViewById(rootView, id);
      if (petgpsFrame == null) {
        break missingId;
      }

      id = R.id.tvLocationLabel;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvTopHint;
      TextView tvTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHint == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout root. The constructor stores the nested
      // binding, not the raw include view.
      return new OperationActivityPetgpsLayoutBinding((CoordinatorLayout) rootView, cvBack,
          frameRoot, frameTop, binding_includeLayout, ivBack, ivLocation, ivPower, ivSign,
          llLocation, llSign, mapExplainLayout, petgpsFrame, tvLocationLabel, tvTopHint);
    }
    // This is reached only through a break; getResourceName gives the readable name of whichever
    // ID id held at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
