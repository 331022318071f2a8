/*
 * Holds typed references to an EditText and an ImageView inside a RelativeLayout-rooted layout,
 * built either by inflating that layout or by binding an existing view. Both inflate paths finish
 * in bind, which checks the two ids in turn and throws an exception naming the first one not
 * found.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.standardregister.R;

public final class StaLayoutImmuneSelectItemInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final ImageView ivEditCheck;

  private StaLayoutImmuneSelectItemInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNo, @NonNull ImageView ivEditCheck) {
    this.rootView = rootView;
    this.etNo = etNo;
    this.ivEditCheck = ivEditCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaLayoutImmuneSelectItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaLayoutImmuneSelectItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.sta_layout_immune_select_item_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaLayoutImmuneSelectItemInputBinding bind(@NonNull View rootView) {
    int id;
    // A missing etNo breaks out with id still equal to R.id.etNo, so ivEditCheck is not searched
    // and the message names etNo.
    missingId: {
      id = R.id.etNo;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.ivEditCheck;
      ImageView ivEditCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCheck == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout, or the cast throws a ClassCastException.
      return new StaLayoutImmuneSelectItemInputBinding((RelativeLayout) rootView, etNo,
          ivEditCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
