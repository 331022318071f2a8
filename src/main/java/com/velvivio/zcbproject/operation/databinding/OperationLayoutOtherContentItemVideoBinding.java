/*
 * Holds typed references to the views of the operation_layout_other_content_item_video layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which searches the root's
 * descendants for each required id in a fixed order and stops at the first one absent with a
 * NullPointerException naming it. An instance therefore exists only once every one of its view
 * fields has been found. Callers read those views through the public final fields and reach the
 * root through getRoot.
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

import com.velvivio.lbpet.component.shortvideo.widget.PrepareView;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout;

public final class OperationLayoutOtherContentItemVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivMyAvator;

  @NonNull
  public final LinearLayout llLostAddress;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final MyTagFlowLayout llTagInfo;

  /**
   * Looked up in bind by the snake_case id player_container, while the other fields are looked up
   * by ids that match their names.
   */
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExpelInsect;

  @NonNull
  public final TextView tvLostAddress;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardValue;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvVaccine;

  /**
   * Private, so bind is the only way to build an instance; bind passes only views it has already
   * checked to be non-null.
   */
  private OperationLayoutOtherContentItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flShare, @NonNull ImageView ivMyAvator,
      @NonNull LinearLayout llLostAddress, @NonNull LinearLayout llReward,
      @NonNull MyTagFlowLayout llTagInfo, @NonNull FrameLayout playerContainer,
      @NonNull PrepareView prepareView, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvDistance, @NonNull TextView tvExpelInsect,
      @NonNull TextView tvLostAddress, @NonNull TextView tvNickname, @NonNull TextView tvOfficial,
      @NonNull TextView tvPetAge, @NonNull TextView tvPetBreed, @NonNull TextView tvReward,
      @NonNull TextView tvRewardValue, @NonNull TextView tvSex, @NonNull TextView tvVaccine) {
    this.rootView = rootView;
    this.flComment = flComment;
    this.flShare = flShare;
    this.ivMyAvator = ivMyAvator;
    this.llLostAddress = llLostAddress;
    this.llReward = llReward;
    this.llTagInfo = llTagInfo;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvExpelInsect = tvExpelInsect;
    this.tvLostAddress = tvLostAddress;
    this.tvNickname = tvNickname;
    this.tvOfficial = tvOfficial;
    this.tvPetAge = tvPetAge;
    this.tvPetBreed = tvPetBreed;
    this.tvReward = tvReward;
    this.tvRewardValue = tvRewardValue;
    this.tvSex = tvSex;
    this.tvVaccine = tvVaccine;
  }

  /**
   * Returns the same LinearLayout every time, either the view inflate created or the one handed to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static OperationLayoutOtherContentItemVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutOtherContentItemVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attaching is
    // always left to the next step so that this call returns the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.operation_layout_other_content_item_video, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attachToParent may
    // only be true when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutOtherContentItemVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup writes its id first and breaks out of this block on a null result; control
    // reaches the return only when all lookups succeed.
    missingId: {
      id = R.id.flComment;
      // findChildViewById searches below the root and skips the root itself; lookups run in this
      // order, so the first absent id is the one reported and later ones are not searched.
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.ivMyAvator;
      ImageView ivMyAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvator == null) {
        break missingId;
      }

      id = R.id.llLostAddress;
      LinearLayout llLostAddress = ViewBindings.findChildViewById(rootView, id);
      if (llLostAddress == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.llTagInfo;
      MyTagFlowLayout llTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTagInfo == null) {
        break missingId;
      }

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

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvExpelInsect;
      TextView tvExpelInsect = ViewBindings.findChildViewById(rootView, id);
      if (tvExpelInsect == null) {
        break missingId;
      }

      id = R.id.tvLostAddress;
      TextView tvLostAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLostAddress == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOfficial;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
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

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardValue;
      TextView tvRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValue == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvVaccine;
      TextView tvVaccine = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccine == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new OperationLayoutOtherContentItemVideoBinding((LinearLayout) rootView, flComment,
          flShare, ivMyAvator, llLostAddress, llReward, llTagInfo, playerContainer, prepareView,
          tvComment, tvDate, tvDesc, tvDistance, tvExpelInsect, tvLostAddress, tvNickname,
          tvOfficial, tvPetAge, tvPetBreed, tvReward, tvRewardValue, tvSex, tvVaccine);
    }
    // Turns the failing id into its full resource name: a layout lacking tvDate breaks with id
    // equal to R.id.tvDate, and the message ends in its package:id/tvDate name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
