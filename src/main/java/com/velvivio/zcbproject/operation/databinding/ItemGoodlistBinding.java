/*
 * Binds item_goodlist, a LinearLayout root, to seventeen final fields: a checkbox, a plain divider
 * view, a frame, two images, four linear layouts and eight text views. Sixteen of these are found
 * by id under the root; the field root is the root itself. inflate builds the tree and passes it
 * to bind. bind fills the fields in order and either returns a fully populated instance or throws
 * naming the first id not found.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class ItemGoodlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbInsurance;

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

  /**
   * Typed as the androidx LinearLayoutCompat, so the view under this id must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llInsurance;

  @NonNull
  public final LinearLayout llpreSell;

  @NonNull
  public final TextView preSell;

  @NonNull
  public final LinearLayout relativTop;

  /**
   * root is the same object as rootView, filled by casting the root in bind rather than by an id
   * lookup, so it cannot fail the way the other fields can.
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

  @NonNull
  public final TextView tvInsurance;

  /**
   * Called only from bind after all sixteen lookups succeed, so every reference it stores is
   * non-null.
   */
  private ItemGoodlistBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbInsurance,
      @NonNull View goodViewLine, @NonNull TextView gotoBuy, @NonNull FrameLayout imgFrame,
      @NonNull ImageView imgGoodSrc, @NonNull ImageView ivComPany,
      @NonNull LinearLayoutCompat llInsurance, @NonNull LinearLayout llpreSell,
      @NonNull TextView preSell, @NonNull LinearLayout relativTop, @NonNull LinearLayout root,
      @NonNull TextView tvComPany, @NonNull TextView tvGoodIntroduce, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodType, @NonNull TextView tvInsurance) {
    this.rootView = rootView;
    this.cbInsurance = cbInsurance;
    this.goodViewLine = goodViewLine;
    this.gotoBuy = gotoBuy;
    this.imgFrame = imgFrame;
    this.imgGoodSrc = imgGoodSrc;
    this.ivComPany = ivComPany;
    this.llInsurance = llInsurance;
    this.llpreSell = llpreSell;
    this.preSell = preSell;
    this.relativTop = relativTop;
    this.root = root;
    this.tvComPany = tvComPany;
    this.tvGoodIntroduce = tvGoodIntroduce;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodType = tvGoodType;
    this.tvInsurance = tvInsurance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true, addView attaches the
    // row and parent must be non-null.
    View root = inflater.inflate(R.layout.item_goodlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sixteen id lookups run in field order, and the first failure exits the block with id
    // still set to it; for example, if tvGoodPrice is absent, id is R.id.tvGoodPrice and the
    // thirteen earlier lookups have already succeeded.
    missingId: {
      id = R.id.cbInsurance;
      CheckBox cbInsurance = ViewBindings.findChildViewById(rootView, id);
      if (cbInsurance == null) {
        break missingId;
      }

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

      id = R.id.llInsurance;
      LinearLayoutCompat llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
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

      // The id relativ_top maps to the camel-cased field relativTop.
      id = R.id.relativ_top;
      LinearLayout relativTop = ViewBindings.findChildViewById(rootView, id);
      if (relativTop == null) {
        break missingId;
      }

      // The root cast comes between lookups, so a root that is not a LinearLayout throws a
      // ClassCastException before the tvComPany lookup.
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

      id = R.id.tvInsurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside root, which is the same reference. Many
      // arguments share the TextView type, so their order must match the constructor's parameters
      // or views get wired to the wrong fields.
      return new ItemGoodlistBinding((LinearLayout) rootView, cbInsurance, goodViewLine, gotoBuy,
          imgFrame, imgGoodSrc, ivComPany, llInsurance, llpreSell, preSell, relativTop, root,
          tvComPany, tvGoodIntroduce, tvGoodName, tvGoodPrice, tvGoodType, tvInsurance);
    }
    // Only reached via break, so id names the first view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
