/*
 * Binds the add-pet dialog layout. Its FrameLayout root holds a name EditText, close, loading and
 * submit images, a CustomImageView, four LabelSelectLayouts, a RelativeLayout container and a
 * LinearLayout named viewPager. inflate passes the root to bind, which resolves eleven children by
 * id in a fixed order and throws, naming the first one absent. The root is stored twice, as
 * rootView and as rlRoot, so both fields and getRoot refer to one view.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.CustomImageView;
import com.velvivio.lbpet.base.widgets.LabelSelectLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationDialogIvyAddPetBinding implements ViewBinding {
  /**
   * The same object as rlRoot; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etPetName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoadingImg;

  @NonNull
  public final CustomImageView ivPetIcon;

  @NonNull
  public final ImageView ivSubmit;

  /**
   * 宠物年龄
   */
  @NonNull
  public final LabelSelectLayout petAgeLayout;

  /**
   * 颜色
   */
  @NonNull
  public final LabelSelectLayout petColorLayout;

  /**
   * 性别
   */
  @NonNull
  public final LabelSelectLayout petSexLayout;

  /**
   * 宠物类型
   */
  @NonNull
  public final LabelSelectLayout petTypeLayout;

  @NonNull
  public final RelativeLayout rlLoadingContainer;

  /**
   * Not looked up by id: bind sets it to the root view, so it equals rootView.
   */
  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final LinearLayout viewPager;

  private OperationDialogIvyAddPetBinding(@NonNull FrameLayout rootView, @NonNull EditText etPetName,
      @NonNull ImageView ivClose, @NonNull ImageView ivLoadingImg,
      @NonNull CustomImageView ivPetIcon, @NonNull ImageView ivSubmit,
      @NonNull LabelSelectLayout petAgeLayout, @NonNull LabelSelectLayout petColorLayout,
      @NonNull LabelSelectLayout petSexLayout, @NonNull LabelSelectLayout petTypeLayout,
      @NonNull RelativeLayout rlLoadingContainer, @NonNull FrameLayout rlRoot,
      @NonNull LinearLayout viewPager) {
    this.rootView = rootView;
    this.etPetName = etPetName;
    this.ivClose = ivClose;
    this.ivLoadingImg = ivLoadingImg;
    this.ivPetIcon = ivPetIcon;
    this.ivSubmit = ivSubmit;
    this.petAgeLayout = petAgeLayout;
    this.petColorLayout = petColorLayout;
    this.petSexLayout = petSexLayout;
    this.petTypeLayout = petTypeLayout;
    this.rlLoadingContainer = rlLoadingContainer;
    this.rlRoot = rlRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationDialogIvyAddPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationDialogIvyAddPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the FrameLayout root comes back. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_dialog_ivy_add_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationDialogIvyAddPetBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // Each step writes id before searching, so a break leaves it on the first missing child in
    // this order. A layout lacking both iv_pet_icon and petSexLayout reports iv_pet_icon.
    missingId: {
      id = R.id.etPetName;
      EditText etPetName = ViewBindings.findChildViewById(rootView, id);
      if (etPetName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Some resource ids use underscore names while their fields are camelCase; the lookup must
      // use the id as declared in the layout.
      id = R.id.iv_loading_img;
      ImageView ivLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImg == null) {
        break missingId;
      }

      id = R.id.iv_pet_icon;
      CustomImageView ivPetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPetIcon == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.petAgeLayout;
      LabelSelectLayout petAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (petAgeLayout == null) {
        break missingId;
      }

      id = R.id.petColorLayout;
      LabelSelectLayout petColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (petColorLayout == null) {
        break missingId;
      }

      id = R.id.petSexLayout;
      LabelSelectLayout petSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (petSexLayout == null) {
        break missingId;
      }

      id = R.id.petTypeLayout;
      LabelSelectLayout petTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (petTypeLayout == null) {
        break missingId;
      }

      id = R.id.rl_loading_container;
      RelativeLayout rlLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id. A non-FrameLayout root throws
      // ClassCastException here, before viewPager is checked.
      FrameLayout rlRoot = (FrameLayout) rootView;

      id = R.id.viewPager;
      LinearLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views; rlRoot and the first argument are
      // the same object.
      return new OperationDialogIvyAddPetBinding((FrameLayout) rootView, etPetName, ivClose,
          ivLoadingImg, ivPetIcon, ivSubmit, petAgeLayout, petColorLayout, petSexLayout,
          petTypeLayout, rlLoadingContainer, rlRoot, viewPager);
    }
    // The exception names the missing resource rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
