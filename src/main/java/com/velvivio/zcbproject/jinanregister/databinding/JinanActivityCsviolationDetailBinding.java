/*
 * Binds the views of the jinan_activity_csviolation_detail layout to typed final fields. These are
 * a RecyclerView, a title bar and eight LableValueLayout rows. Callers obtain an instance through
 * inflate, which inflates the layout and then calls bind, or through bind directly on an existing
 * root. bind checks the ten child IDs one after another and stops at the first that has no
 * matching view, throwing a NullPointerException with that ID's resource name. getRoot returns the
 * LinearLayout root held privately.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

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
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityCsviolationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the layout ID lr_fine_pictures, which uses underscores while the field uses camel
   * case.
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

  private JinanActivityCsviolationDetailBinding(@NonNull LinearLayout rootView,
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
  public static JinanActivityCsviolationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityCsviolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root. Attachment is decided
    // by the following check.
    View root = inflater.inflate(R.layout.jinan_activity_csviolation_detail, parent, false);
    // attachToParent true with a null parent would fail, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityCsviolationDetailBinding bind(@NonNull View rootView) {
    // Only the most recent ID survives a break. If both lvDate and titleBar were absent, the
    // message names lvDate, because it is looked up first.
    int id;
    missingId: {
      // Lookups run in declaration order: the RecyclerView first, then the eight label rows, and
      // the title bar last.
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

      // The root itself is not searched, so it is taken by cast. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-ID error.
      return new JinanActivityCsviolationDetailBinding((LinearLayout) rootView, lrFinePictures,
          lvAddr, lvDate, lvDesc, lvIdCard, lvMobile, lvName, lvWgType, lvZffs, titleBar);
    }
    // getResourceName converts the numeric ID to its package-qualified name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
