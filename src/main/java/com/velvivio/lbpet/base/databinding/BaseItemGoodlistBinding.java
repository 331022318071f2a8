/*
 * Holds the sixteen child views of one inflated base_item_goodlist layout, plus its LinearLayout
 * root, as final fields. The inflate overloads create the tree and delegate to bind. bind finds
 * each child by ID in declaration order and stops at the first miss by throwing a
 * NullPointerException with that ID's resource name. A built instance therefore has every field
 * set, and callers can use any field without null checks.
 */
package com.velvivio.lbpet.base.databinding;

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

import com.velvivio.lbpet.base.R;

public final class BaseItemGoodlistBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayoutCompat llInsurance;

  @NonNull
  public final LinearLayout llpreSell;

  @NonNull
  public final TextView preSell;

  @NonNull
  public final LinearLayout relativTop;

  /**
   * Refers to the same LinearLayout as rootView; bind casts the root once and passes it as both
   * arguments.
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

  private BaseItemGoodlistBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbInsurance,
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
  public static BaseItemGoodlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemGoodlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here because attachToRoot is false. Attachment
    // happens on the next lines, and only when attachToParent is true, in which case a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.base_item_goodlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemGoodlistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // overwritten before each search, it always names the view that was not found when control
    // leaves the block early.
    missingId: {
      id = R.id.cbInsurance;
      // findChildViewById is generic, so the result is cast to the declared variable type. If the
      // layout holds a view of another class under this ID, the assignment throws
      // ClassCastException, not the missing-ID error.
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

      // The resource ID is relativ_top while the field is relativTop; renaming the ID in the
      // layout means changing this reference too.
      id = R.id.relativ_top;
      LinearLayout relativTop = ViewBindings.findChildViewById(rootView, id);
      if (relativTop == null) {
        break missingId;
      }

      // The root is cast partway through the lookups, so a missing view among the first ten is
      // reported before the root's type is checked; a non-LinearLayout root with all those views
      // present fails here with ClassCastException.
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

      // Arguments must follow the constructor's parameter order exactly. Swapping two of the same
      // type, such as the six TextViews, would still compile but would bind the wrong views.
      return new BaseItemGoodlistBinding((LinearLayout) rootView, cbInsurance, goodViewLine,
          gotoBuy, imgFrame, imgGoodSrc, ivComPany, llInsurance, llpreSell, preSell, relativTop,
          root, tvComPany, tvGoodIntroduce, tvGoodName, tvGoodPrice, tvGoodType, tvInsurance);
    }
    // Reached only through a break. If, for example, tvGoodPrice is absent, id holds
    // R.id.tvGoodPrice and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
