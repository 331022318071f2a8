/*
 * Binds sta_activity_cert_step_base, whose root is a FrameLayout, to an object with typed fields
 * for eight descendant views plus the root. The root is stored twice, as the private rootView and
 * the public flRoot. inflate leads to bind, which looks up each descendant id in order and throws
 * an exception naming the first missing one, so a returned binding never has a null field.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.StepLayout2;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityCertStepBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btOne;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flContent;

  /**
   * The same object as rootView, set in bind by casting the root rather than by a lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final StepLayout2 step;

  @NonNull
  public final CustomTitleBar titbar;

  private StaActivityCertStepBaseBinding(@NonNull FrameLayout rootView, @NonNull TextView btOne,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flContent, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llContainer,
      @NonNull NestedScrollView nsv, @NonNull StepLayout2 step, @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.flBottom = flBottom;
    this.flContent = flContent;
    this.flRoot = flRoot;
    this.ivTopBg = ivTopBg;
    this.llContainer = llContainer;
    this.nsv = nsv;
    this.step = step;
    this.titbar = titbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaActivityCertStepBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityCertStepBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is left to addView below, so the returned view is always the layout root. The
    // parent argument only supplies layout params and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sta_activity_cert_step_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityCertStepBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btOne;
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below rootView and never returns
      // rootView itself, so the root is taken by casting the view passed in. The cast runs after
      // the lookups of btOne, flBottom and flContent. So if those three are present, a root that
      // is not a FrameLayout throws ClassCastException here even when later ids are missing.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.step;
      StepLayout2 step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as flRoot, so getRoot
      // and flRoot return the same FrameLayout.
      return new StaActivityCertStepBaseBinding((FrameLayout) rootView, btOne, flBottom, flContent,
          flRoot, ivTopBg, llContainer, nsv, step, titbar);
    }
    // Reached only through a break. id then names the first view not found, checked in the order
    // btOne, flBottom, flContent, ivTopBg, llContainer, nsv, step, titbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
