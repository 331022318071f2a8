/*
 * Holds typed references to the views of the yy_pay_item_goodlist layout, so callers reach each
 * child without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves every required child by id in a fixed order and only then calls the private
 * constructor, so each public field of a returned binding is non-null. The first child that cannot
 * be found stops the lookup and raises a NullPointerException naming that id's resource. A binding
 * holds nothing beyond final references into the one view tree it was built from.
 */
package com.velvivio.zcbproject.yyregister.databinding;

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

import com.velvivio.zcbproject.yyregister.R;

public final class YyPayItemGoodlistBinding implements ViewBinding {
  /**
   * Root of the item's view tree and the value getRoot returns; bind supplies it by casting the
   * view it was given.
   */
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
  public final LinearLayoutCompat llInsurance;

  @NonNull
  public final TextView preSell;

  @NonNull
  public final LinearLayout relativTop;

  /**
   * Same object as rootView: bind fills it by casting the root view itself rather than searching
   * for a child, so anything done through this field acts on the whole item.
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

  @NonNull
  public final TextView tvInsurance;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private YyPayItemGoodlistBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbInsurance,
      @NonNull View goodViewLine, @NonNull TextView gotoBuy, @NonNull FrameLayout imgFrame,
      @NonNull ImageView imgGoodSrc, @NonNull LinearLayoutCompat llInsurance,
      @NonNull TextView preSell, @NonNull LinearLayout relativTop, @NonNull LinearLayout root,
      @NonNull TextView tvGetTime, @NonNull TextView tvGoodIntroduce, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodType, @NonNull TextView tvInsurance) {
    this.rootView = rootView;
    this.cbInsurance = cbInsurance;
    this.goodViewLine = goodViewLine;
    this.gotoBuy = gotoBuy;
    this.imgFrame = imgFrame;
    this.imgGoodSrc = imgGoodSrc;
    this.llInsurance = llInsurance;
    this.preSell = preSell;
    this.relativTop = relativTop;
    this.root = root;
    this.tvGetTime = tvGetTime;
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

  /**
   * With no parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied and the caller must attach getRoot() itself.
   */
  @NonNull
  public static YyPayItemGoodlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent makes parent.addView throw a
   * NullPointerException, so callers passing true must supply a parent.
   */
  @NonNull
  public static YyPayItemGoodlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root rather than the parent, while the
    // parent still supplies layout params; attaching is done separately below so bind always
    // receives the item root.
    View root = inflater.inflate(R.layout.yy_pay_item_goodlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view already inflated from this layout, such as a recycled item view.
   * ViewBindings.findChildViewById searches the root's descendants by id and returns null when
   * none matches.
   */
  @NonNull
  public static YyPayItemGoodlistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap: if cbInsurance is found but
      // goodViewLine is not, id still holds R.id.goodViewLine when the block is left, and no later
      // view is checked.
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

      id = R.id.llInsurance;
      LinearLayoutCompat llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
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

      // No lookup for root; the cast throws ClassCastException if the layout's root is not a
      // LinearLayout, which bypasses the missing-id message.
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

      id = R.id.tvInsurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so the @NonNull promise on every field
      // holds.
      return new YyPayItemGoodlistBinding((LinearLayout) rootView, cbInsurance, goodViewLine,
          gotoBuy, imgFrame, imgGoodSrc, llInsurance, preSell, relativTop, root, tvGetTime,
          tvGoodIntroduce, tvGoodName, tvGoodPrice, tvGoodType, tvInsurance);
    }
    // getResourceName returns the package:type/entry form, so a missing tvGoodPrice yields a
    // message ending in ":id/tvGoodPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
