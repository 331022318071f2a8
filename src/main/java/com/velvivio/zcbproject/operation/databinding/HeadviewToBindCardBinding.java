/*
 * Binds the headview_to_bind_card layout: a RelativeLayout root with two buttons, two EditText
 * fields, a LinearLayout container and three TextViews, all required. Inflate creates the tree and
 * calls bind, which looks each child up in a fixed order. The first absent child ends the lookups
 * and is reported by resource name in a NullPointerException; only when all eight are found is the
 * binding built.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class HeadviewToBindCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * The constructor is private; instances come only from bind, so every field holds a view that
   * was found.
   */
  private HeadviewToBindCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnCancel, @NonNull EditText etCardNumber, @NonNull EditText etVcode,
      @NonNull LinearLayout llTopContainer, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnCancel = btnCancel;
    this.etCardNumber = etCardNumber;
    this.etVcode = etVcode;
    this.llTopContainer = llTopContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSelectTitle = tvSelectTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewToBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewToBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation; addView below attaches only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.headview_to_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewToBindCardBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource ID reported in the exception.
    int id;
    // Lookups run in the order btn_bind, btn_cancel, et_card_number, et_vcode, ll_top_container,
    // tv1, tv2, tv_select_title; with both et_vcode and tv2 missing, id is R.id.et_vcode when the
    // break fires, so only that one is reported.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      // The result is cast to LinearLayout at this assignment, so a view of another type with this
      // ID throws ClassCastException.
      LinearLayout llTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all eight children are found.
      return new HeadviewToBindCardBinding((RelativeLayout) rootView, btnBind, btnCancel,
          etCardNumber, etVcode, llTopContainer, tv1, tv2, tvSelectTitle);
    }
    // Reached only through a break, when id names the child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
