/*
 * Wraps the shared base screen of the certificate step flow: a FrameLayout root holding a title
 * bar, top image, step widget, scroll view, container, content frame and a TextView named btOne.
 * bind looks up seven children by id in field order and builds the holder only when all are found.
 * flRoot is not looked up but taken from the root itself. Both inflate overloads load the layout
 * and then call bind, so they share the same checks.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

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

import com.velvivio.lbpet.base.widgets.StepLayout3;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityCertStepBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btOne;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final StepLayout3 step;

  @NonNull
  public final CustomTitleBar titbar;

  /**
   * Argument order in bind must match this list, because several parameters share a type
   * (flContent and flRoot are both FrameLayouts) and a swap would still compile.
   */
  private ZhuzhouActivityCertStepBaseBinding(@NonNull FrameLayout rootView, @NonNull TextView btOne,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flRoot, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llContainer, @NonNull NestedScrollView nsv, @NonNull StepLayout3 step,
      @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.btOne = btOne;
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
  public static ZhuzhouActivityCertStepBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityCertStepBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachment happens in the next step so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.zhuzhou_activity_cert_step_base, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityCertStepBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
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

      // Taken from the root by cast, so no missing-id check applies to it; a root that is not a
      // FrameLayout fails here with ClassCastException, after btOne and flContent are found but
      // before ivTopBg is looked up.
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
      // StepLayout3 comes from the shared base widgets library; a view with this id of another
      // type would fail at the assignment, not through the null check.
      StepLayout3 step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; the cast at flRoot already guarantees it
      // succeeds.
      return new ZhuzhouActivityCertStepBaseBinding((FrameLayout) rootView, btOne, flContent,
          flRoot, ivTopBg, llContainer, nsv, step, titbar);
    }
    // Reached only by a break; if ivTopBg and step are both absent, id is still R.id.ivTopBg,
    // because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
