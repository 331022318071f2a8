/*
 * Wraps one inflated screen layout and hands out its child views as typed final fields, so callers
 * need no lookups by ID. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind finds every required child in a fixed order and passes them all to the private
 * constructor. The object only holds these references and has no other state. A missing child
 * makes bind throw, so a binding is never half filled.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityCsviolationDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the root to LinearLayout, so a root
   * of any other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lrFinePictures;

  @NonNull
  public final LableValueLayout lvAddr;

  @NonNull
  public final LableValueLayout lvDate;

  @NonNull
  public final LableValueLayout lvDesc;

  @NonNull
  public final LableValueLayout lvIdCard;

  @NonNull
  public final LableValueLayout lvMobile;

  @NonNull
  public final LableValueLayout lvName;

  @NonNull
  public final LableValueLayout lvWgType;

  @NonNull
  public final LableValueLayout lvZffs;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ZhuzhouActivityCsviolationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lrFinePictures, @NonNull LableValueLayout lvAddr,
      @NonNull LableValueLayout lvDate, @NonNull LableValueLayout lvDesc,
      @NonNull LableValueLayout lvIdCard, @NonNull LableValueLayout lvMobile,
      @NonNull LableValueLayout lvName, @NonNull LableValueLayout lvWgType,
      @NonNull LableValueLayout lvZffs, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.lrFinePictures = lrFinePictures;
    this.lvAddr = lvAddr;
    this.lvDate = lvDate;
    this.lvDesc = lvDesc;
    this.lvIdCard = lvIdCard;
    this.lvMobile = lvMobile;
    this.lvName = lvName;
    this.lvWgType = lvWgType;
    this.lvZffs = lvZffs;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouActivityCsviolationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityCsviolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // instead of the layout root. Attaching is done afterwards with addView, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.zhuzhou_activity_csviolation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityCsviolationDetailBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. Reaching the return skips the error path below. Lookups stop at the first miss, so if
    // both lvAddr and lvName are absent only lvAddr's ID is reported, and fixing it may reveal the
    // next one.
    missingId: {
      id = R.id.lr_fine_pictures;
      RecyclerView lrFinePictures = ViewBindings.findChildViewById(rootView, id);
      if (lrFinePictures == null) {
        break missingId;
      }

      id = R.id.lvAddr;
      LableValueLayout lvAddr = ViewBindings.findChildViewById(rootView, id);
      if (lvAddr == null) {
        break missingId;
      }

      id = R.id.lvDate;
      LableValueLayout lvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.lvDesc;
      LableValueLayout lvDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvDesc == null) {
        break missingId;
      }

      id = R.id.lvIdCard;
      LableValueLayout lvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (lvIdCard == null) {
        break missingId;
      }

      id = R.id.lvMobile;
      LableValueLayout lvMobile = ViewBindings.findChildViewById(rootView, id);
      if (lvMobile == null) {
        break missingId;
      }

      id = R.id.lvName;
      LableValueLayout lvName = ViewBindings.findChildViewById(rootView, id);
      if (lvName == null) {
        break missingId;
      }

      id = R.id.lvWgType;
      LableValueLayout lvWgType = ViewBindings.findChildViewById(rootView, id);
      if (lvWgType == null) {
        break missingId;
      }

      id = R.id.lvZffs;
      LableValueLayout lvZffs = ViewBindings.findChildViewById(rootView, id);
      if (lvZffs == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ZhuzhouActivityCsviolationDetailBinding((LinearLayout) rootView, lrFinePictures,
          lvAddr, lvDate, lvDesc, lvIdCard, lvMobile, lvName, lvWgType, lvZffs, titleBar);
    }
    // Turns the numeric ID back into its resource name, so the exception message names the missing
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
