/*
 * Ties the confirm order layout, whose root is a LinearLayout, to fourteen typed view fields:
 * three ImageViews, a LinearLayout, the CustomTitleBar and nine TextViews. Either inflate method
 * creates the tree and delegates to bind, and bind can also wrap a tree inflated elsewhere. bind
 * checks each id in turn and either returns a fully populated binding or throws on the first
 * absent view. Code that holds a binding can therefore read every field without null checks.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the tree; the fields below all refer to views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodPlus;

  @NonNull
  public final ImageView ivGoodSub;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderUser;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleDesc;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private so that instances only come from bind, after every argument has been checked for null.
   */
  private OperationActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodPlus, @NonNull ImageView ivGoodSub, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llSelectAddress, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvGoodName, @NonNull TextView tvNumber,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderUser, @NonNull TextView tvPrice,
      @NonNull TextView tvSaleDesc, @NonNull TextView tvSubmit, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivGoodPlus = ivGoodPlus;
    this.ivGoodSub = ivGoodSub;
    this.ivPhoto = ivPhoto;
    this.llSelectAddress = llSelectAddress;
    this.titleBar = titleBar;
    this.tvAddressDetail = tvAddressDetail;
    this.tvGoodName = tvGoodName;
    this.tvNumber = tvNumber;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderUser = tvOrderUser;
    this.tvPrice = tvPrice;
    this.tvSaleDesc = tvSaleDesc;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent, when given, only lets the inflater create
    // fitting layout params for the root. Any attaching is done next by addView, which requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.operation_activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to id before the matching search. Breaking out of this labelled block
    // skips the constructor and leaves id pointing at the missing view, so later views are never
    // looked up.
    missingId: {
      id = R.id.ivGoodPlus;
      ImageView ivGoodPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodPlus == null) {
        break missingId;
      }

      id = R.id.ivGoodSub;
      ImageView ivGoodSub = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodSub == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llSelectAddress;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvOrderUser;
      TextView tvOrderUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUser == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSaleDesc;
      TextView tvSaleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDesc == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Last of fourteen checks, run in the same order as the constructor parameters.
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Only reached with every view present; the cast fails with ClassCastException if bind was
      // handed a root that is not a LinearLayout.
      return new OperationActivityConfirmOrderBinding((LinearLayout) rootView, ivGoodPlus,
          ivGoodSub, ivPhoto, llSelectAddress, titleBar, tvAddressDetail, tvGoodName, tvNumber,
          tvOrderCount, tvOrderUser, tvPrice, tvSaleDesc, tvSubmit, tvTotal);
    }
    // Example: with ivPhoto missing, the ivGoodPlus and ivGoodSub lookups succeed and the third
    // returns null. id then equals R.id.ivPhoto, and the message gives that resource's full name
    // in the form package:id/ivPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
