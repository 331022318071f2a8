/*
 * Gives typed access to the ten required child views of the hn_activity_csviolation_detail layout,
 * which sit under a LinearLayout root. They are a RecyclerView, eight LableValueLayout rows and a
 * CustomTitleBar. Callers go through inflate or bind; inflate creates the tree and delegates to
 * bind. bind resolves each id in declaration order and calls the private constructor only once all
 * ten are present. A missing child produces an exception naming its id instead of a binding.
 */
package com.velvivio.zcbproject.hnregister.databinding;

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
import com.velvivio.zcbproject.hnregister.R;

public final class HnActivityCsviolationDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child here typed as RecyclerView. It is looked up by the id lr_fine_pictures, whose
   * name differs from the field name.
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
   * Private; bind is the only caller, and it passes views that have already been checked for null.
   */
  private HnActivityCsviolationDetailBinding(@NonNull LinearLayout rootView,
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
  public static HnActivityCsviolationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnActivityCsviolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's root, not the parent. That root
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.hn_activity_csviolation_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnActivityCsviolationDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id set.
    int id;
    // Every lookup inside this block either succeeds or breaks out to the error code below it.
    // Only the return at the end of the block yields a binding.
    missingId: {
      // This lookup uses the id lr_fine_pictures, not the field name. Renaming that id in the
      // layout means changing this line.
      id = R.id.lr_fine_pictures;
      // Null means no descendant of the root carries this id. A view with the id but of another
      // type throws ClassCastException instead.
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

      // The cast assumes the root is a LinearLayout. If it is not, ClassCastException is thrown
      // here even though all ten children were found.
      return new HnActivityCsviolationDetailBinding((LinearLayout) rootView, lrFinePictures, lvAddr,
          lvDate, lvDesc, lvIdCard, lvMobile, lvName, lvWgType, lvZffs, titleBar);
    }
    // Only the first missing id is reported. If lvDesc cannot be found, the break leaves id at
    // R.id.lvDesc, lvIdCard through titleBar are never looked up, and the exception names lvDesc
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message ends with the full resource name, so the missing view can
    // be identified without mapping the integer id by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
