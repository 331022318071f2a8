/*
 * Inflates rizhao_activity_csviolation_detail and holds typed, final references to its
 * LinearLayout root and ten child views: one RecyclerView, eight LableValueLayout rows and a
 * CustomTitleBar. The inflate overloads only build the tree. bind does every lookup, in the order
 * the fields are declared, and returns a binding only when every view is found; otherwise it
 * throws with the resource name of the first absent id.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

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
import com.velvivio.zcbproject.rizhaoregister.R;

public final class RizhaoActivityCsviolationDetailBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, exposed through getRoot. The child fields below are all
   * descendants of it, found by id.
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
   * Only bind calls this, after checking each argument for null, so every field stays non-null for
   * the binding's lifetime.
   */
  private RizhaoActivityCsviolationDetailBinding(@NonNull LinearLayout rootView,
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
  public static RizhaoActivityCsviolationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoActivityCsviolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to true would return the parent instead of the new root.
    // Attaching is left to the addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.rizhao_activity_csviolation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoActivityCsviolationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this labelled block and skips the return, so control reaches
    // the throw only with id naming the absent view. For example, if every view down to lvMobile
    // exists but lvName does not, id is R.id.lvName and lvWgType, lvZffs and titleBar are never
    // searched.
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

      // The cast to LinearLayout comes last. A root of another type passes every lookup and then
      // fails with ClassCastException.
      return new RizhaoActivityCsviolationDetailBinding((LinearLayout) rootView, lrFinePictures,
          lvAddr, lvDate, lvDesc, lvIdCard, lvMobile, lvName, lvWgType, lvZffs, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
