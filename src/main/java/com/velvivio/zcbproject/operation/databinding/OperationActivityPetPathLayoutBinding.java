/*
 * Inflates operation_activity_pet_path_layout, finds fifteen of its views by id and keeps them,
 * with the FrameLayout root, in final fields for callers to use directly. inflate leads into bind,
 * which runs the lookups in a fixed sequence and calls the private constructor only once each one
 * has returned a view. A missing id stops the sequence at once with a NullPointerException naming
 * it. A view whose class doesn't match its field fails with a ClassCastException at the
 * assignment. No view is searched for twice, and none is stored before all are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.AutoLocateHorizontalView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityPetPathLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final ImageView imgGps;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout linearData;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final FrameLayout petpathFrame;

  /**
   * Must be an AutoLocateHorizontalView or a subclass in the layout. A plain RecyclerView or other
   * view under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AutoLocateHorizontalView recycleDate;

  @NonNull
  public final LinearLayout relaTime;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView toDay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTime;

  /**
   * The arguments are positional and several share a type (four LinearLayouts, four TextViews), so
   * a swapped pair in the call from bind would still compile and bind the wrong views to fields.
   */
  private OperationActivityPetPathLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLeft, @NonNull FrameLayout frameRight, @NonNull ImageView imgGps,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull LinearLayout linearData,
      @NonNull LinearLayout linearNoData, @NonNull FrameLayout petpathFrame,
      @NonNull AutoLocateHorizontalView recycleDate, @NonNull LinearLayout relaTime,
      @NonNull CustomTitleBar titbar, @NonNull TextView toDay, @NonNull TextView tvAddress,
      @NonNull TextView tvSelectDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.imgGps = imgGps;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.linearData = linearData;
    this.linearNoData = linearNoData;
    this.petpathFrame = petpathFrame;
    this.recycleDate = recycleDate;
    this.relaTime = relaTime;
    this.titbar = titbar;
    this.toDay = toDay;
    this.tvAddress = tvAddress;
    this.tvSelectDate = tvSelectDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityPetPathLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes get no LayoutParams until a caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityPetPathLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done separately by addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.operation_activity_pet_path_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityPetPathLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // findChildViewById searches the root's children and their descendants, not the root itself,
    // and returns null for a root that isn't a ViewGroup. In that case the first lookup,
    // frameLeft, fails and is the id named. If two children carry the same id, the one at the
    // lower child index wins.
    missingId: {
      id = R.id.frameLeft;
      FrameLayout frameLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameLeft == null) {
        break missingId;
      }

      id = R.id.frameRight;
      FrameLayout frameRight = ViewBindings.findChildViewById(rootView, id);
      if (frameRight == null) {
        break missingId;
      }

      id = R.id.imgGps;
      ImageView imgGps = ViewBindings.findChildViewById(rootView, id);
      if (imgGps == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.linearData;
      LinearLayout linearData = ViewBindings.findChildViewById(rootView, id);
      if (linearData == null) {
        break missingId;
      }

      id = R.id.linearNoData;
      LinearLayout linearNoData = ViewBindings.findChildViewById(rootView, id);
      if (linearNoData == null) {
        break missingId;
      }

      id = R.id.petpathFrame;
      FrameLayout petpathFrame = ViewBindings.findChildViewById(rootView, id);
      if (petpathFrame == null) {
        break missingId;
      }

      id = R.id.recycleDate;
      AutoLocateHorizontalView recycleDate = ViewBindings.findChildViewById(rootView, id);
      if (recycleDate == null) {
        break missingId;
      }

      id = R.id.relaTime;
      LinearLayout relaTime = ViewBindings.findChildViewById(rootView, id);
      if (relaTime == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.toDay;
      TextView toDay = ViewBindings.findChildViewById(rootView, id);
      if (toDay == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. A root that is not a FrameLayout makes
      // this cast throw ClassCastException.
      return new OperationActivityPetPathLayoutBinding((FrameLayout) rootView, frameLeft,
          frameRight, imgGps, imgLeft, imgRight, linearData, linearNoData, petpathFrame,
          recycleDate, relaTime, titbar, toDay, tvAddress, tvSelectDate, tvTime);
    }
    // id still holds the value from the lookup that returned null, and getResourceName renders it
    // as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
