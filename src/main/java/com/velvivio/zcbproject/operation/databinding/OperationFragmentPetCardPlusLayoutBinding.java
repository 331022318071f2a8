/*
 * Binds the operation_fragment_pet_card_plus_layout layout and exposes eighteen views as final
 * fields: the root again as Root, plus seventeen descendants including text, image, ad image,
 * container, RecyclerView and NestedViewPager2 views. Callers either inflate through one of the
 * two overloads or pass an existing root to bind. bind checks each child id in field order and
 * builds the binding only when all are present, so every field of an instance is non-null.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.RatioGifImageView;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;
import com.velvivio.zcj_common_libs.widgets.viewpager.NestedViewPager2;

public final class OperationFragmentPetCardPlusLayoutBinding implements ViewBinding {
  /**
   * Held privately for getRoot; it is the same object as the public Root field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind fills it by casting the root itself, so it needs no id check and can
   * never be the view reported missing.
   */
  @NonNull
  public final LinearLayout Root;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FrameLayout flUserHead;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final RatioGifImageView ivAdImg;

  @NonNull
  public final RatioImageView ivAdNoDataImg;

  @NonNull
  public final ImageView ivCardPlusTop;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llAddPet;

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final LinearLayout llNoPet;

  @NonNull
  public final RecyclerView msgNoticeRecycleView;

  @NonNull
  public final RelativeLayout rlPetInfoTop;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvToLogin;

  /**
   * vpCard is the last field bound. bind checks ids in the same order these fields are declared,
   * which fixes which name an error reports.
   */
  @NonNull
  public final NestedViewPager2 vpCard;

  /**
   * Only bind calls this, after every lookup has succeeded. Argument order must match the field
   * list, since several parameters share a type and a swap would still compile.
   */
  private OperationFragmentPetCardPlusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Root, @NonNull TextView desc, @NonNull FrameLayout flUserHead,
      @NonNull FrameLayout frameContent, @NonNull RatioGifImageView ivAdImg,
      @NonNull RatioImageView ivAdNoDataImg, @NonNull ImageView ivCardPlusTop,
      @NonNull ImageView ivSwitch, @NonNull ImageView ivUser, @NonNull LinearLayout llAddPet,
      @NonNull LinearLayout llNoLogin, @NonNull LinearLayout llNoPet,
      @NonNull RecyclerView msgNoticeRecycleView, @NonNull RelativeLayout rlPetInfoTop,
      @NonNull TextView tvBreed, @NonNull TextView tvPetName, @NonNull TextView tvToLogin,
      @NonNull NestedViewPager2 vpCard) {
    this.rootView = rootView;
    this.Root = Root;
    this.desc = desc;
    this.flUserHead = flUserHead;
    this.frameContent = frameContent;
    this.ivAdImg = ivAdImg;
    this.ivAdNoDataImg = ivAdNoDataImg;
    this.ivCardPlusTop = ivCardPlusTop;
    this.ivSwitch = ivSwitch;
    this.ivUser = ivUser;
    this.llAddPet = llAddPet;
    this.llNoLogin = llNoLogin;
    this.llNoPet = llNoPet;
    this.msgNoticeRecycleView = msgNoticeRecycleView;
    this.rlPetInfoTop = rlPetInfoTop;
    this.tvBreed = tvBreed;
    this.tvPetName = tvPetName;
    this.tvToLogin = tvToLogin;
    this.vpCard = vpCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentPetCardPlusLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentPetCardPlusLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.operation_fragment_pet_card_plus_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentPetCardPlusLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException before any child is checked.
      LinearLayout Root = (LinearLayout) rootView;

      id = R.id.desc;
      // Each step stores the id before searching, so a break leaves the failing id behind for the
      // error message.
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.flUserHead;
      FrameLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.ivAdImg;
      // Typed as the library widget; a view with this id of an incompatible class makes the
      // generic assignment throw ClassCastException rather than break out.
      RatioGifImageView ivAdImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImg == null) {
        break missingId;
      }

      id = R.id.ivAdNoDataImg;
      RatioImageView ivAdNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdNoDataImg == null) {
        break missingId;
      }

      id = R.id.ivCardPlusTop;
      ImageView ivCardPlusTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPlusTop == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llAddPet;
      LinearLayout llAddPet = ViewBindings.findChildViewById(rootView, id);
      if (llAddPet == null) {
        break missingId;
      }

      id = R.id.llNoLogin;
      LinearLayout llNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNoLogin == null) {
        break missingId;
      }

      id = R.id.llNoPet;
      LinearLayout llNoPet = ViewBindings.findChildViewById(rootView, id);
      if (llNoPet == null) {
        break missingId;
      }

      id = R.id.msgNoticeRecycleView;
      RecyclerView msgNoticeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (msgNoticeRecycleView == null) {
        break missingId;
      }

      id = R.id.rlPetInfoTop;
      RelativeLayout rlPetInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (rlPetInfoTop == null) {
        break missingId;
      }

      id = R.id.tvBreed;
      TextView tvBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvToLogin;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.vpCard;
      // Last of the seventeen lookups; reaching the return below means every child was found.
      NestedViewPager2 vpCard = ViewBindings.findChildViewById(rootView, id);
      if (vpCard == null) {
        break missingId;
      }

      // The first and second arguments are the same root view, filling rootView and Root
      // respectively.
      return new OperationFragmentPetCardPlusLayoutBinding((LinearLayout) rootView, Root, desc,
          flUserHead, frameContent, ivAdImg, ivAdNoDataImg, ivCardPlusTop, ivSwitch, ivUser,
          llAddPet, llNoLogin, llNoPet, msgNoticeRecycleView, rlPetInfoTop, tvBreed, tvPetName,
          tvToLogin, vpCard);
    }
    // Example: if desc and flUserHead exist but frameContent does not, id still holds
    // R.id.frameContent and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing name is reported; later children are never examined, so supplying one
    // view may reveal the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
