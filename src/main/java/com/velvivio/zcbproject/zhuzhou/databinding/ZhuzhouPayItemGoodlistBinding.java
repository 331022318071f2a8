/*
 * Binds the goods list item layout to typed fields. inflate inflates the resource and hands the
 * root to bind. bind looks up ten children one by one in a fixed order, and stops at the first one
 * that is missing. It builds the binding only after every lookup has succeeded, so each public
 * field is non-null. The root LinearLayout is exposed twice: once privately through getRoot and
 * once as the public root field.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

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

import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouPayItemGoodlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View goodViewLine;

  @NonNull
  public final TextView gotoBuy;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgGoodSrc;

  @NonNull
  public final TextView preSell;

  @NonNull
  public final LinearLayout relativTop;

  /**
   * The same object as rootView, cast rather than looked up, since this id belongs to the root
   * itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvGoodIntroduce;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodType;

  private ZhuzhouPayItemGoodlistBinding(@NonNull LinearLayout rootView, @NonNull View goodViewLine,
      @NonNull TextView gotoBuy, @NonNull FrameLayout imgFrame, @NonNull ImageView imgGoodSrc,
      @NonNull TextView preSell, @NonNull LinearLayout relativTop, @NonNull LinearLayout root,
      @NonNull TextView tvGetTime, @NonNull TextView tvGoodIntroduce, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodType) {
    this.rootView = rootView;
    this.goodViewLine = goodViewLine;
    this.gotoBuy = gotoBuy;
    this.imgFrame = imgFrame;
    this.imgGoodSrc = imgGoodSrc;
    this.preSell = preSell;
    this.relativTop = relativTop;
    this.root = root;
    this.tvGetTime = tvGetTime;
    this.tvGoodIntroduce = tvGoodIntroduce;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodType = tvGoodType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouPayItemGoodlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouPayItemGoodlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the view is attached manually below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.zhuzhou_pay_item_goodlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouPayItemGoodlistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each failure breaks out at once, so only the first missing
    // id is reported even if several are absent.
    missingId: {
      id = R.id.goodViewLine;
      View goodViewLine = ViewBindings.findChildViewById(rootView, id);
      if (goodViewLine == null) {
        break missingId;
      }

      id = R.id.gotoBuy;
      TextView gotoBuy = ViewBindings.findChildViewById(rootView, id);
      if (gotoBuy == null) {
        break missingId;
      }

      id = R.id.imgFrame;
      FrameLayout imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.imgGoodSrc;
      ImageView imgGoodSrc = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodSrc == null) {
        break missingId;
      }

      id = R.id.preSell;
      TextView preSell = ViewBindings.findChildViewById(rootView, id);
      if (preSell == null) {
        break missingId;
      }

      // The resource id is relativ_top while the field is relativTop; renaming the id in the
      // layout changes this line.
      id = R.id.relativ_top;
      LinearLayout relativTop = ViewBindings.findChildViewById(rootView, id);
      if (relativTop == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by cast;
      // this throws ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvGetTime;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tvGoodIntroduce;
      TextView tvGoodIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodIntroduce == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvGoodPrice;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodType;
      TextView tvGoodType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodType == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; rootView and root are passed as the
      // same instance.
      return new ZhuzhouPayItemGoodlistBinding((LinearLayout) rootView, goodViewLine, gotoBuy,
          imgFrame, imgGoodSrc, preSell, relativTop, root, tvGetTime, tvGoodIntroduce, tvGoodName,
          tvGoodPrice, tvGoodType);
    }
    // For example, if the first six lookups succeed and tvGetTime is absent, id still holds
    // R.id.tvGetTime, and the thrown message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
