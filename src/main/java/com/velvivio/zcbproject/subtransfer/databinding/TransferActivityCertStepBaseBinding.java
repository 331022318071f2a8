/*
 * Binds the shared step screen, whose FrameLayout root contains the content frame, scroll view,
 * step indicator, title bar, background image and a button-like TextView. Inflate creates the tree
 * from the layout resource and passes it to bind. Bind resolves seven views by id below the root.
 * It stores the root a second time as flRoot, without any lookup. A missing view ends bind with a
 * NullPointerException that names its resource id.
 */
package com.velvivio.zcbproject.subtransfer.databinding;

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
import com.velvivio.zcbproject.subtransfer.R;

public final class TransferActivityCertStepBaseBinding implements ViewBinding {
  /**
   * The same object as flRoot; getRoot returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btOne;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Not looked up by id: bind assigns the root view itself here, so flRoot and getRoot() return
   * the same object.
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

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private TransferActivityCertStepBaseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btOne, @NonNull FrameLayout flContent, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llContainer, @NonNull NestedScrollView nsv,
      @NonNull StepLayout3 step, @NonNull CustomTitleBar titbar) {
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
  public static TransferActivityCertStepBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferActivityCertStepBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView keeps the returned view the layout's FrameLayout root, as bind
    // requires. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_activity_cert_step_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferActivityCertStepBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each id is assigned just before its lookup so a break reports the right view. If btOne and
      // flContent are found but ivTopBg is missing, id equals R.id.ivTopBg when the block is left.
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

      // Done without setting id, since this step cannot fail as a lookup would. A root that is not
      // a FrameLayout throws a ClassCastException here, before ivTopBg is searched.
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
      StepLayout3 step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // Passes the root twice: once as rootView and once as flRoot.
      return new TransferActivityCertStepBaseBinding((FrameLayout) rootView, btOne, flContent,
          flRoot, ivTopBg, llContainer, nsv, step, titbar);
    }
    // Only a null lookup leads here, so id is the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
