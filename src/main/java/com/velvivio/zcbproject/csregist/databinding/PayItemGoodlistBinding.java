/*
 * Binds the pay_item_goodlist layout: thirteen child views found by id, plus a public root field,
 * under a LinearLayout root. inflate inflates the layout and calls bind. bind looks the thirteen
 * ids up in a fixed order and throws at the first absent one, so no field of a returned holder is
 * null. The public field root is the same LinearLayout as the private rootView that getRoot()
 * returns.
 */
package com.velvivio.zcbproject.csregist.databinding;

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

import com.velvivio.zcbproject.csregist.R;

public final class PayItemGoodlistBinding implements ViewBinding {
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
  public final ImageView ivComPany;

  @NonNull
  public final LinearLayout llpreSell;

  @NonNull
  public final TextView preSell;

  @NonNull
  public final LinearLayout relativTop;

  /**
   * Not a looked-up child: bind assigns the root view here, so root and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvComPany;

  @NonNull
  public final TextView tvGoodIntroduce;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodType;

  private PayItemGoodlistBinding(@NonNull LinearLayout rootView, @NonNull View goodViewLine,
      @NonNull TextView gotoBuy, @NonNull FrameLayout imgFrame, @NonNull ImageView imgGoodSrc,
      @NonNull ImageView ivComPany, @NonNull LinearLayout llpreSell, @NonNull TextView preSell,
      @NonNull LinearLayout relativTop, @NonNull LinearLayout root, @NonNull TextView tvComPany,
      @NonNull TextView tvGoodIntroduce, @NonNull TextView tvGoodName, @NonNull TextView tvGoodPrice,
      @NonNull TextView tvGoodType) {
    this.rootView = rootView;
    this.goodViewLine = goodViewLine;
    this.gotoBuy = gotoBuy;
    this.imgFrame = imgFrame;
    this.imgGoodSrc = imgGoodSrc;
    this.ivComPany = ivComPany;
    this.llpreSell = llpreSell;
    this.preSell = preSell;
    this.relativTop = relativTop;
    this.root = root;
    this.tvComPany = tvComPany;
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
  public static PayItemGoodlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemGoodlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only lends layout params. addView below does the
    // attaching and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.pay_item_goodlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemGoodlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first view not found.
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

      id = R.id.ivComPany;
      ImageView ivComPany = ViewBindings.findChildViewById(rootView, id);
      if (ivComPany == null) {
        break missingId;
      }

      id = R.id.llpreSell;
      LinearLayout llpreSell = ViewBindings.findChildViewById(rootView, id);
      if (llpreSell == null) {
        break missingId;
      }

      id = R.id.preSell;
      TextView preSell = ViewBindings.findChildViewById(rootView, id);
      if (preSell == null) {
        break missingId;
      }

      id = R.id.relativ_top;
      LinearLayout relativTop = ViewBindings.findChildViewById(rootView, id);
      if (relativTop == null) {
        break missingId;
      }

      // Assigned from the root between the relativ_top and tvComPany lookups. It changes no id,
      // and it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvComPany;
      TextView tvComPany = ViewBindings.findChildViewById(rootView, id);
      if (tvComPany == null) {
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

      // The constructor is positional and many arguments share a type: six TextViews, three
      // LinearLayouts and two ImageViews. Swapping two of the same type, such as tvGoodName and
      // tvGoodPrice, would compile and bind the wrong views.
      return new PayItemGoodlistBinding((LinearLayout) rootView, goodViewLine, gotoBuy, imgFrame,
          imgGoodSrc, ivComPany, llpreSell, preSell, relativTop, root, tvComPany, tvGoodIntroduce,
          tvGoodName, tvGoodPrice, tvGoodType);
    }
    // Example: if preSell is missing, the six lookups before it pass, id is R.id.preSell, and the
    // message is the fixed prefix followed by a name of the form package:id/preSell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
