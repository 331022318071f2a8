/*
 * Gives typed access to the views of the bengbu_activity_transferowner_layout layout. inflate
 * builds the view tree from that resource and hands it to bind, and callers that already hold the
 * tree can call bind directly. bind looks up nine required children by id in a fixed order and
 * builds an instance only when all nine are found, so every public field is non-null afterwards.
 * getRoot returns the top LinearLayout. A missing child stops binding with an exception that names
 * its id.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;

public final class BengbuActivityTransferownerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final LableValueLayout2 etAddressDetail;

  @NonNull
  public final LableValueLayout2 etCardNo;

  @NonNull
  public final LableValueLayout2 etName;

  @NonNull
  public final LableValueLayout2 etPhone;

  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LableImageUploadLayout liuAddressImages;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LableValueLayout2 tvShequ;

  private BengbuActivityTransferownerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull LableValueLayout2 etAddressDetail,
      @NonNull LableValueLayout2 etCardNo, @NonNull LableValueLayout2 etName,
      @NonNull LableValueLayout2 etPhone, @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LableImageUploadLayout liuAddressImages, @NonNull TextView submit,
      @NonNull LableValueLayout2 tvShequ) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.etAddressDetail = etAddressDetail;
    this.etCardNo = etCardNo;
    this.etName = etName;
    this.etPhone = etPhone;
    this.lfiuCard = lfiuCard;
    this.liuAddressImages = liuAddressImages;
    this.submit = submit;
    this.tvShequ = tvShequ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BengbuActivityTransferownerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BengbuActivityTransferownerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params and the call
    // returns the inflated top view rather than the parent. Attaching happens separately below.
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bengbu_activity_transferowner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BengbuActivityTransferownerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // holding exactly that view's id. Lookups follow field order and stop at the first absence: if
    // etName and etPhone were both absent, only etName would be reported.
    missingId: {
      id = R.id.customTitleBar;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // if rootView is not a ViewGroup, so such a root fails at this first lookup.
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.etAddressDetail;
      LableValueLayout2 etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      LableValueLayout2 etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etName;
      LableValueLayout2 etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      LableValueLayout2 etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.lfiuCard;
      LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
      if (lfiuCard == null) {
        break missingId;
      }

      id = R.id.liuAddressImages;
      LableImageUploadLayout liuAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (liuAddressImages == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvShequ;
      LableValueLayout2 tvShequ = ViewBindings.findChildViewById(rootView, id);
      if (tvShequ == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, even after
      // every child was found.
      return new BengbuActivityTransferownerLayoutBinding((LinearLayout) rootView, customTitleBar,
          etAddressDetail, etCardNo, etName, etPhone, lfiuCard, liuAddressImages, submit, tvShequ);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a
    // package:type/entry name, so the message ends in something like id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
