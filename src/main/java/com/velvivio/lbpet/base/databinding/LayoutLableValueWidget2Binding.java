/*
 * Gives typed access to the eight public views of the layout_lable_value_widget2 layout. inflate
 * builds the tree and passes its root to bind. bind resolves seven children by id in a fixed
 * order, reuses the root as llRootView, and wraps all of them in a holder with final fields. The
 * first missing child stops the search and is reported by name.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class LayoutLableValueWidget2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivRight;

  /**
   * Declared as a plain View, so any view class under this id is accepted without a narrower type
   * check.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Not looked up by id: bind assigns the root itself, so this is the object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvValue;

  private LayoutLableValueWidget2Binding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull ImageView ivDel, @NonNull ImageView ivRight, @NonNull View lineView,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llRootView, @NonNull TextView tvLable,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivDel = ivDel;
    this.ivRight = ivRight;
    this.lineView = lineView;
    this.llEdit = llEdit;
    this.llRootView = llRootView;
    this.tvLable = tvLable;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLableValueWidget2Binding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so nothing is attached and the root's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLableValueWidget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_lable_value_widget2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLableValueWidget2Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The first null result breaks out with id still set. For example, with etValue, ivDel and
    // ivRight present but lineView absent, the block exits holding R.id.lineView, and llEdit
    // onward is never searched.
    missingId: {
      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.tvLable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutLableValueWidget2Binding((LinearLayout) rootView, etValue, ivDel, ivRight,
          lineView, llEdit, llRootView, tvLable, tvValue);
    }
    // Converts the id to its package:type/name resource name, so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
