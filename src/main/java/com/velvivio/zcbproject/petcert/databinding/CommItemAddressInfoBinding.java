/*
 * Binds comm_item_address_info to typed fields. inflate builds the view tree, and bind looks up
 * six required children in a fixed order. The private constructor then stores them together with
 * the LinearLayoutCompat root. Binding stops at the first absent id with a NullPointerException
 * carrying that id's resource name, so no instance exists with a missing view.
 */
package com.velvivio.zcbproject.petcert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.petcert.R;

public final class CommItemAddressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView checkBox;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private CommItemAddressInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView checkBox, @NonNull LinearLayoutCompat linearLayout2,
      @NonNull LinearLayoutCompat llCoupon, @NonNull TextView tvDistance,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.linearLayout2 = linearLayout2;
    this.llCoupon = llCoupon;
    this.tvDistance = tvDistance;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false. Attaching happens in
    // the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comm_item_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemAddressInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.checkBox;
      // findChildViewById searches the descendants of rootView, not rootView itself. The declared
      // type is applied by a cast at assignment, so an element of another class under this id
      // throws ClassCastException.
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // This is the root itself, not a child. The cast comes after the checkBox lookup, so a
      // missing checkBox is reported before a wrong root type.
      LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) rootView;

      id = R.id.llCoupon;
      LinearLayoutCompat llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Declaring the plain View type lets any element class sit under this id without a cast
      // failure.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CommItemAddressInfoBinding((LinearLayoutCompat) rootView, checkBox,
          linearLayout2, llCoupon, tvDistance, tvMessage, tvTitle, view);
    }
    // This line is reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message. For example, a missing tvDistance is named here,
    // while tv_message, tv_title and view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
