/*
 * Binds the views of the cs_activity_ycviolation_detail layout to ten typed public fields under a
 * LinearLayout root: a RecyclerView, a CustomTitleBar and eight TextViews. Both inflate methods
 * hand the inflated root to bind, which can also be called on a view that is already inflated.
 * bind looks up each child by id in turn, stops at the first one it cannot find and throws. Only a
 * complete set reaches the private constructor, so no field of a returned instance is null.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.csregist.R;

public final class CsActivityYcviolationDetailBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lrFinePictures;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFineLabel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViolationTypeName;

  /**
   * Only bind calls this, after each reference has been found, so the fields are never assigned
   * null.
   */
  private CsActivityYcviolationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lrFinePictures, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvAddr, @NonNull TextView tvContent, @NonNull TextView tvFineLabel,
      @NonNull TextView tvMoney, @NonNull TextView tvPetName, @NonNull TextView tvPetNo,
      @NonNull TextView tvTime, @NonNull TextView tvViolationTypeName) {
    this.rootView = rootView;
    this.lrFinePictures = lrFinePictures;
    this.titleBar = titleBar;
    this.tvAddr = tvAddr;
    this.tvContent = tvContent;
    this.tvFineLabel = tvFineLabel;
    this.tvMoney = tvMoney;
    this.tvPetName = tvPetName;
    this.tvPetNo = tvPetNo;
    this.tvTime = tvTime;
    this.tvViolationTypeName = tvViolationTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityYcviolationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityYcviolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because inflation never attaches;
    // attaching happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_activity_ycviolation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityYcviolationDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below and share one id variable. For example, if lr_fine_pictures
    // is absent, the first lookup fails with id still R.id.lr_fine_pictures, and none of the other
    // nine ids is checked. The resource id lr_fine_pictures backs the field lrFinePictures, and
    // the error reports the resource name, not the field name.
    missingId: {
      id = R.id.lr_fine_pictures;
      RecyclerView lrFinePictures = ViewBindings.findChildViewById(rootView, id);
      if (lrFinePictures == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFineLabel;
      TextView tvFineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFineLabel == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvPetNo;
      TextView tvPetNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPetNo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvViolationTypeName;
      TextView tvViolationTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationTypeName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root has another type.
      return new CsActivityYcviolationDetailBinding((LinearLayout) rootView, lrFinePictures,
          titleBar, tvAddr, tvContent, tvFineLabel, tvMoney, tvPetName, tvPetNo, tvTime,
          tvViolationTypeName);
    }
    // Turns the id left by the break into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
