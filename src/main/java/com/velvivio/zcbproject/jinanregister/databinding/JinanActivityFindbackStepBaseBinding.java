/*
 * Binds the jinan_activity_findback_step_base layout, whose root is a FrameLayout, to eight typed
 * fields. The fields include nested containers, a NestedScrollView, a StepLayout3, an ImageView
 * and a CustomTitleBar. inflate creates the tree and bind fills the fields. Seven come from ID
 * lookups beneath the root, while flRoot is simply the root itself, so flRoot and getRoot return
 * the same object.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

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
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityFindbackStepBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btOne;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Refers to the same FrameLayout as rootView. The layout's root carries this ID, but bind takes
   * it from the root instead of searching for it.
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
  public final StepLayout3 step;

  @NonNull
  public final CustomTitleBar titbar;

  private JinanActivityFindbackStepBaseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btOne, @NonNull FrameLayout flContent, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llContainer,
      @NonNull NestedScrollView nsv, @NonNull StepLayout3 step,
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
  public static JinanActivityFindbackStepBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityFindbackStepBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent, yet the inflater never attaches it; the branch
    // below does that when asked.
    View root = inflater.inflate(R.layout.jinan_activity_findback_step_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityFindbackStepBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, each setting id first. A null result breaks out with id naming
    // the missing view, and the first absent one in this order is the one reported.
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

      // The root is not among the views a child lookup finds, so the root itself is cast here.
      // This line has no null check and leaves id unchanged. A non-FrameLayout root throws
      // ClassCastException here, before any later lookup runs.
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
      // StepLayout3 is a project widget, so the generic lookup is typed to it; a view of another
      // class under this ID fails with ClassCastException on assignment.
      StepLayout3 step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, and flRoot holds the same reference, so
      // both fields share one object.
      return new JinanActivityFindbackStepBaseBinding((FrameLayout) rootView, btOne, flContent,
          flRoot, ivTopBg, llContainer, nsv, step, titbar);
    }
    // The resource name of the last ID written to id identifies which required view is absent from
    // the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
