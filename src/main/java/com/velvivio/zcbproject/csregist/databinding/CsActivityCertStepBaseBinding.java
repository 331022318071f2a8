/*
 * Binds the cs_activity_cert_step_base layout, whose root is a FrameLayout, to seven typed
 * children: a title bar, a StepLayout2, a NestedScrollView, a LinearLayout container, a
 * FrameLayout content area, a top ImageView and a TextView. Both inflate overloads end in bind,
 * which looks up the seven children in a fixed order and builds the instance only if all exist.
 * The class exposes the views only; filling flContent or wiring btOne is left to the code that
 * holds the binding.
 */
package com.velvivio.zcbproject.csregist.databinding;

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
import com.velvivio.zcbproject.csregist.R;

public final class CsActivityCertStepBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btOne is declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btOne;

  @NonNull
  public final FrameLayout flContent;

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

  /**
   * The constructor is private, so an instance exists only after bind has found all seven
   * children.
   */
  private CsActivityCertStepBaseBinding(@NonNull FrameLayout rootView, @NonNull TextView btOne,
      @NonNull FrameLayout flContent, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llContainer, @NonNull NestedScrollView nsv, @NonNull StepLayout2 step,
      @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.flContent = flContent;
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
  public static CsActivityCertStepBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityCertStepBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout params. addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cs_activity_cert_step_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityCertStepBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btOne, flContent, ivTopBg, llContainer, nsv, step, titbar, and the first null
    // breaks out. So if both nsv and titbar are missing, the message names only nsv.
    missingId: {
      id = R.id.btOne;
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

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

      // The root must be a FrameLayout; any other type throws ClassCastException here after every
      // lookup succeeded.
      return new CsActivityCertStepBaseBinding((FrameLayout) rootView, btOne, flContent, ivTopBg,
          llContainer, nsv, step, titbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
