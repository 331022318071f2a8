/*
 * Holds typed references to the views of the operation_layout_my_other_content_item_video layout,
 * whose root is a FrameLayout. Both inflate overloads end in bind, and bind can also be called on
 * a root that was inflated elsewhere. bind resolves all twelve child views by id in a fixed order
 * and builds the binding only once every one is found, so each public field is non-null for the
 * life of the object. A missing child stops the lookup at the first gap and raises a
 * NullPointerException naming that id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.component.shortvideo.widget.PrepareView;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.MyPostStateLayout;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout;

public final class OperationLayoutMyOtherContentItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyTagFlowLayout llTagInfo;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final MyPostStateLayout stateLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpelInsect;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVaccine;

  /**
   * Only bind calls this, and only after every argument has been found non-null, so no checks are
   * needed here.
   */
  private OperationLayoutMyOtherContentItemVideoBinding(@NonNull FrameLayout rootView,
      @NonNull MyTagFlowLayout llTagInfo, @NonNull FrameLayout playerContainer,
      @NonNull PrepareView prepareView, @NonNull MyPostStateLayout stateLayout,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvExpelInsect,
      @NonNull TextView tvPetAge, @NonNull TextView tvPetBreed, @NonNull TextView tvSex,
      @NonNull TextView tvType, @NonNull TextView tvVaccine) {
    this.rootView = rootView;
    this.llTagInfo = llTagInfo;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.stateLayout = stateLayout;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvExpelInsect = tvExpelInsect;
    this.tvPetAge = tvPetAge;
    this.tvPetBreed = tvPetBreed;
    this.tvSex = tvSex;
    this.tvType = tvType;
    this.tvVaccine = tvVaccine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutMyOtherContentItemVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes from the XML are not applied until some parent assigns new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutMyOtherContentItemVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, while a non-null parent still supplies LayoutParams; attaching is done by hand below
    // so bind always receives the FrameLayout root.
    View root = inflater.inflate(R.layout.operation_layout_my_other_content_item_video, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutMyOtherContentItemVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each failed lookup leaves this block with a single break; the block never ends normally,
    // because its last statement returns.
    missingId: {
      id = R.id.llTagInfo;
      // Assigning the generic lookup result to a typed local also casts it, so a view with this id
      // but of another class fails with ClassCastException rather than with the missing-id
      // message.
      MyTagFlowLayout llTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTagInfo == null) {
        break missingId;
      }

      // The resource id is player_container while the field is playerContainer; an error message
      // shows the resource name, ending in id/player_container.
      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.prepareView;
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      MyPostStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExpelInsect;
      TextView tvExpelInsect = ViewBindings.findChildViewById(rootView, id);
      if (tvExpelInsect == null) {
        break missingId;
      }

      id = R.id.tvPetAge;
      TextView tvPetAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAge == null) {
        break missingId;
      }

      id = R.id.tvPetBreed;
      TextView tvPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBreed == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVaccine;
      TextView tvVaccine = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccine == null) {
        break missingId;
      }

      // The root cast runs only after all children are found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new OperationLayoutMyOtherContentItemVideoBinding((FrameLayout) rootView, llTagInfo,
          playerContainer, prepareView, stateLayout, tvDate, tvDesc, tvExpelInsect, tvPetAge,
          tvPetBreed, tvSex, tvType, tvVaccine);
    }
    // Reached only through a break, with id still set to the lookup that returned null; if tvDesc
    // and tvVaccine were both absent, only tvDesc is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
