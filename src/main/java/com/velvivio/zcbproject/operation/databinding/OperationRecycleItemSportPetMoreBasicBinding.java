/*
 * Binds the operation_recycle_item_sport_pet_more_basic layout, a FrameLayout root with two image
 * views and nine text views, to final fields. The inflate overloads create the view tree and hand
 * it to bind; bind can also be called alone on a root inflated elsewhere. bind resolves the eleven
 * children in a fixed order and throws on the first one it cannot find, so any instance that is
 * returned has every field set.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemSportPetMoreBasicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final TextView tvAddBind;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardTypeName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFindPet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPetSports;

  @NonNull
  public final TextView tvPetSportsManage;

  /**
   * Only bind calls this constructor, and only after all eleven lookups returned non-null views.
   */
  private OperationRecycleItemSportPetMoreBasicBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivL, @NonNull ImageView ivR, @NonNull TextView tvAddBind,
      @NonNull TextView tvBind, @NonNull TextView tvCardNo, @NonNull TextView tvCardTypeName,
      @NonNull TextView tvDesc, @NonNull TextView tvFindPet, @NonNull TextView tvName,
      @NonNull TextView tvPetSports, @NonNull TextView tvPetSportsManage) {
    this.rootView = rootView;
    this.ivL = ivL;
    this.ivR = ivR;
    this.tvAddBind = tvAddBind;
    this.tvBind = tvBind;
    this.tvCardNo = tvCardNo;
    this.tvCardTypeName = tvCardTypeName;
    this.tvDesc = tvDesc;
    this.tvFindPet = tvFindPet;
    this.tvName = tvName;
    this.tvPetSports = tvPetSports;
    this.tvPetSportsManage = tvPetSportsManage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemSportPetMoreBasicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is not attached and gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemSportPetMoreBasicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent create matching layout
    // params, while the attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.operation_recycle_item_sport_pet_more_basic, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemSportPetMoreBasicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its resource id to id before searching, so when a check breaks out of the
    // block, id names exactly the first view that was absent.
    missingId: {
      // The order of these checks decides which id is reported: if ivR and tvCardNo were both
      // absent, the error names ivR because it is checked earlier.
      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.ivR;
      ImageView ivR = ViewBindings.findChildViewById(rootView, id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.tvAddBind;
      TextView tvAddBind = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBind == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvCardTypeName;
      TextView tvCardTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFindPet;
      TextView tvFindPet = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPet == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPetSports;
      TextView tvPetSports = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSports == null) {
        break missingId;
      }

      id = R.id.tvPetSportsManage;
      TextView tvPetSportsManage = ViewBindings.findChildViewById(rootView, id);
      if (tvPetSportsManage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; passing a root of another view type to bind throws a
      // ClassCastException instead of the missing-view error.
      return new OperationRecycleItemSportPetMoreBasicBinding((FrameLayout) rootView, ivL, ivR,
          tvAddBind, tvBind, tvCardNo, tvCardTypeName, tvDesc, tvFindPet, tvName, tvPetSports,
          tvPetSportsManage);
    }
    // Runs only after a break, turning the saved integer id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, for example
    // naming tvFindPet if that view was the first absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
