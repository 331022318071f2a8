/*
 * Binds the item_card_more_account_layout tree, a LinearLayout root with one image and four text
 * views, to typed final fields. inflate always hands the new root to bind. bind finds each child
 * by id and stops at the first one not present, raising a NullPointerException that names it;
 * otherwise it returns an instance whose fields are all non-null.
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

import com.velvivio.zcbproject.operation.R;

public final class ItemCardMoreAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isGuardian;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvUserName;

  private ItemCardMoreAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView isGuardian, @NonNull ImageView ivUser, @NonNull TextView tvAccount,
      @NonNull TextView tvDelete, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.isGuardian = isGuardian;
    this.ivUser = ivUser;
    this.tvAccount = tvAccount;
    this.tvDelete = tvDelete;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardMoreAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; a caller that adds it to a container later supplies the layout
    // params at that point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMoreAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attaching happens through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_more_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardMoreAccountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order isGuardian, ivUser, tvAccount, tvDelete, tvUserName, and only the
    // first absent id is reported, so a layout lacking both tvAccount and tvUserName fails naming
    // tvAccount.
    missingId: {
      id = R.id.isGuardian;
      TextView isGuardian = ViewBindings.findChildViewById(rootView, id);
      if (isGuardian == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout gives a ClassCastException here rather than the
      // NullPointerException below.
      return new ItemCardMoreAccountLayoutBinding((LinearLayout) rootView, isGuardian, ivUser,
          tvAccount, tvDelete, tvUserName);
    }
    // getResourceName converts the id held at the point of failure into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
