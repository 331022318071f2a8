/*
 * Binds the views of the jinan_activity_cert_step_base layout to typed final fields, so callers
 * reach the title bar, step indicator, scroll view and content containers without repeated
 * lookups. An instance comes from one of the inflate overloads or from bind on a root that is
 * already inflated, and every path ends in bind. bind resolves each child ID in turn and throws a
 * NullPointerException naming the first ID it cannot find. The root is held privately and returned
 * by getRoot.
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

import com.velvivio.lbpet.base.widgets.StepLayout2;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityCertStepBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btOne;

  @NonNull
  public final FrameLayout flContent;

  /**
   * The same object as the root view, because bind casts the root itself instead of searching for
   * it, so flRoot and getRoot() always return one view.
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

  private JinanActivityCertStepBaseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btOne, @NonNull FrameLayout flContent, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llContainer,
      @NonNull NestedScrollView nsv, @NonNull StepLayout2 step, @NonNull CustomTitleBar titbar) {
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
  public static JinanActivityCertStepBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityCertStepBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // happens separately below, so both cases go through the same bind call.
    View root = inflater.inflate(R.layout.jinan_activity_cert_step_base, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityCertStepBaseBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it identifies the view that was absent.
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

      // findChildViewById searches only the root's descendants, so the root is taken by a cast. A
      // root that is not a FrameLayout fails here with ClassCastException, not with the missing-ID
      // message.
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

      return new JinanActivityCertStepBaseBinding((FrameLayout) rootView, btOne, flContent, flRoot,
          ivTopBg, llContainer, nsv, step, titbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so an absent step view is reported by the name of R.id.step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
