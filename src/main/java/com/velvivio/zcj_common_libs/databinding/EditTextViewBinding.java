/*
 * Gives typed access to the edit_text_view layout: an EditText and an ImageView inside a
 * LinearLayout root, with the root also exposed as etvRoot. bind finds the two children by id and
 * throws if either is absent.
 */
package com.velvivio.zcj_common_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcj_common_libs.R;

public final class EditTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final LinearLayout etvRoot;

  @NonNull
  public final ImageView ivDel;

  private EditTextViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull LinearLayout etvRoot, @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.etvRoot = etvRoot;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      // etvRoot is the root view itself, so it needs no lookup and cannot be missing; it is the
      // same object getRoot returns.
      LinearLayout etvRoot = (LinearLayout) rootView;

      // If ivDel is missing, id was reassigned here, so the message names ivDel rather than
      // etValue.
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      return new EditTextViewBinding((LinearLayout) rootView, etValue, etvRoot, ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
