/*
 * Gives typed access to the child views of the inflated layout_coupon_item_widget tree, whose root
 * is a LinearLayout. inflate builds the tree, attaches it to the parent only on request, and
 * passes the root to bind. bind finds twelve children by ID in a fixed order and also stores the
 * root itself as llItemRoot. It returns the filled instance when every lookup succeeds and
 * otherwise throws, naming the first absent ID. The fields are final, so each instance keeps the
 * same view references once built.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class LayoutCouponItemWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same object as llItemRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReceiver;

  /**
   * Not found by ID: it is the root view itself, so this field and getRoot are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llReceiveCouPon;

  @NonNull
  public final LinearLayout lltype;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvY;

  /**
   * Private, so only bind calls it, after null-checking every looked-up view. Every field is
   * therefore non-null.
   */
  private LayoutCouponItemWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReceiver, @NonNull LinearLayout llItemRoot,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llReceiveCouPon,
      @NonNull LinearLayout lltype, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponType, @NonNull TextView tvGet,
      @NonNull TextView tvValue, @NonNull TextView tvY) {
    this.rootView = rootView;
    this.ivReceiver = ivReceiver;
    this.llItemRoot = llItemRoot;
    this.llMoney = llMoney;
    this.llReceiveCouPon = llReceiveCouPon;
    this.lltype = lltype;
    this.rlContent = rlContent;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponType = tvCouponType;
    this.tvGet = tvGet;
    this.tvValue = tvValue;
    this.tvY = tvY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach. The returned root has no container layout parameters and must be
    // added to a view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that root is the layout's own root. The parent is used only for
    // layout parameters, and attaching is done by addView below. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_coupon_item_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponItemWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is not found.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. No
    // later lookup runs after a break.
    missingId: {
      id = R.id.ivReceiver;
      ImageView ivReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiver == null) {
        break missingId;
      }

      // Cast, not looked up, so there is no null check. A root that is not a LinearLayout throws
      // ClassCastException here, after ivReceiver has already been found.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      id = R.id.llMoney;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.llReceiveCouPon;
      LinearLayout llReceiveCouPon = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveCouPon == null) {
        break missingId;
      }

      id = R.id.lltype;
      LinearLayout lltype = ViewBindings.findChildViewById(rootView, id);
      if (lltype == null) {
        break missingId;
      }

      id = R.id.rlContent;
      // Cast to RelativeLayout by this assignment. A view with this ID but of another class throws
      // ClassCastException instead of taking the missing-ID path.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponTime;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tvCouponType;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvY;
      TextView tvY = ViewBindings.findChildViewById(rootView, id);
      if (tvY == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. rootView is cast again for the root field,
      // giving the same object as llItemRoot.
      return new LayoutCouponItemWidgetBinding((LinearLayout) rootView, ivReceiver, llItemRoot,
          llMoney, llReceiveCouPon, lltype, rlContent, tvCouponDesc, tvCouponName, tvCouponTime,
          tvCouponType, tvGet, tvValue, tvY);
    }
    // Example: with ivReceiver and llMoney present but llReceiveCouPon absent, id holds
    // R.id.llReceiveCouPon, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
