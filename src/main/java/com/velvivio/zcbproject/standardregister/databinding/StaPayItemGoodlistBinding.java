/*
 * Exposes fifteen views of a LinearLayout-rooted goods list item: a CheckBox, a plain View, an
 * ImageView, several containers and several TextViews. As in the other holders, inflate inflates
 * the layout unattached, optionally adds it to a parent and hands the root to bind. bind can also
 * be called on an existing root. It looks up fourteen of the views by id in a fixed order and
 * throws an exception naming the first id that is absent. The field root is not looked up but
 * taken from the root view itself, and the built instance keeps only final references.
 */
package com.velvivio.zcbproject.standardregister.databinding;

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

import com.velvivio.zcbproject.standardregister.R;

public final class StaPayItemGoodlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbInsurance;

  /**
   * Declared as a plain View, so callers get no widget-specific methods for it without a cast.
   */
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
   * The same object as rootView; it is the root cast to LinearLayout, not a child found by id.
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

  private StaPayItemGoodlistBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbInsurance,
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

  @NonNull
  public static StaPayItemGoodlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaPayItemGoodlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params, and attachToRoot stays false
    // so the returned view is the item root. When attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.sta_pay_item_goodlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaPayItemGoodlistBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves id on the view that was missing.
    // For example, with tvGoodPrice absent, the eleven lookups before it succeed and root is
    // assigned. id is then R.id.tvGoodPrice, and tvGoodType and tvInsurance are not searched.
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

      // The field name relativTop is matched to the resource id relativ_top.
      id = R.id.relativ_top;
      LinearLayout relativTop = ViewBindings.findChildViewById(rootView, id);
      if (relativTop == null) {
        break missingId;
      }

      // No lookup and no id change happen here, so a later break still reports the id of the
      // failed search, never this step. A root that is not a LinearLayout throws a
      // ClassCastException at this cast.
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

      return new StaPayItemGoodlistBinding((LinearLayout) rootView, cbInsurance, goodViewLine,
          gotoBuy, imgFrame, imgGoodSrc, llInsurance, preSell, relativTop, root, tvGetTime,
          tvGoodIntroduce, tvGoodName, tvGoodPrice, tvGoodType, tvInsurance);
    }
    // Reached only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
