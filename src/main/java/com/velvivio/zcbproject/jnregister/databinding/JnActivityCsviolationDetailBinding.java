/*
 * Binds the jn_activity_csviolation_detail layout, whose root is a LinearLayout holding one
 * RecyclerView, eight LableValueLayout views and a CustomTitleBar. Callers use inflate for a new
 * tree or bind for an existing one, and both end in bind. bind checks the ten children in
 * declaration order and either returns a fully populated instance or throws naming the first id it
 * could not find. Nothing is looked up again after construction, so the fields stay tied to the
 * tree they were found in.
 */
package com.velvivio.zcbproject.jnregister.databinding;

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
import com.velvivio.zcbproject.jnregister.R;

public final class JnActivityCsviolationDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the root to that class, and
   * the cast throws ClassCastException if the layout's root is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Java code refers to this view as lrFinePictures, while the layout id is lr_fine_pictures.
   */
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
   * Only bind calls this, after confirming that each of the ten child views exists.
   */
  private JnActivityCsviolationDetailBinding(@NonNull LinearLayout rootView,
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
  public static JnActivityCsviolationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityCsviolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached here, so inflate returns the layout's root rather than
    // parent. Attaching, when requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.jn_activity_csviolation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnActivityCsviolationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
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

      // titleBar is checked last, so it is reported missing only when all nine earlier views were
      // found. A layout missing both lvDate and titleBar reports lvDate.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new JnActivityCsviolationDetailBinding((LinearLayout) rootView, lrFinePictures, lvAddr,
          lvDate, lvDesc, lvIdCard, lvMobile, lvName, lvWgType, lvZffs, titleBar);
    }
    // The message joins the fixed prefix with the resource name, so it ends in something like
    // id/lvMobile when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
