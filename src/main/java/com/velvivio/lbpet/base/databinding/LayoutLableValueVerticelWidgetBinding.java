/*
 * Gives typed access to the seven public views of the layout_lable_value_verticel_widget layout,
 * among them an EditText and a TextView for the value. inflate builds the tree and passes its root
 * to bind. bind finds six children by id, uses the root itself as llRootView, and returns a holder
 * with final fields. A missing child ends in an exception that names it.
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

public final class LayoutLableValueVerticelWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editValue;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Filled from the root view in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvValue;

  private LayoutLableValueVerticelWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editValue, @NonNull ImageView ivDel, @NonNull ImageView ivError,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llRootView, @NonNull TextView tvLable,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.editValue = editValue;
    this.ivDel = ivDel;
    this.ivError = ivError;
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
  public static LayoutLableValueVerticelWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLableValueVerticelWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, leaving that to addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lable_value_verticel_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLableValueVerticelWidgetBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is assigned before each search so that a break carries it out. For example, if editValue
    // and ivDel are found but ivError is not, id equals R.id.ivError when the block exits.
    missingId: {
      id = R.id.editValue;
      // The lookup's generic result is cast to EditText at this assignment, so a different view
      // class under this id fails with ClassCastException here.
      EditText editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup; a root that is not a LinearLayout
      // throws here.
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

      return new LayoutLableValueVerticelWidgetBinding((LinearLayout) rootView, editValue, ivDel,
          ivError, llEdit, llRootView, tvLable, tvValue);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
