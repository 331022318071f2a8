/*
 * Holds typed, final references to nine views of the layout_lable_value_widget resource, with an
 * edit field, three text views, two image views, a line view and two LinearLayouts among them.
 * Both inflate overloads end in bind, which finds each child by resource id and stops with a
 * NullPointerException naming the first id it cannot find. The root must be a LinearLayout, and
 * callers can reach it both through getRoot and through the public llRootView field, which is the
 * same object.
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

public final class LayoutLableValueWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvShowRequired;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private LayoutLableValueWidgetBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull ImageView ivDel, @NonNull ImageView ivRight, @NonNull View lineView,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llRootView, @NonNull TextView tvLable,
      @NonNull TextView tvShowRequired, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivDel = ivDel;
    this.ivRight = ivRight;
    this.lineView = lineView;
    this.llEdit = llEdit;
    this.llRootView = llRootView;
    this.tvLable = tvLable;
    this.tvShowRequired = tvShowRequired;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLableValueWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLableValueWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root. Passing false keeps the inflater
    // returning the root instead of parent, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.layout_lable_value_widget, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLableValueWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just
    // searched, so the code after the block reports that exact view. A full match returns from
    // inside and never reaches the throw.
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

      // The root itself serves as llRootView and is not looked up. If every earlier lookup
      // succeeds, a root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-id error.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.tvLable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tvShowRequired;
      TextView tvShowRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRequired == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutLableValueWidgetBinding((LinearLayout) rootView, etValue, ivDel, ivRight,
          lineView, llEdit, llRootView, tvLable, tvShowRequired, tvValue);
    }
    // getResourceName yields a "package:id/name" string, so a missing ivDel gives "Missing
    // required view with ID: <package>:id/ivDel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
