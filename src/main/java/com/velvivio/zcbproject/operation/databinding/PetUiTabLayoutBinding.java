/*
 * Inflates or wraps the pet_ui_tab_layout view tree and keeps typed references to its LinearLayout
 * root and five RelativeLayout children, so callers need no repeated findViewById calls. Both
 * inflate overloads end in bind, the only caller of the private constructor, so every instance has
 * all fields resolved. bind checks the children in a fixed order and throws on the first one it
 * cannot find, naming its resource. The root is also llTabContainer, so that field and getRoot()
 * return the same LinearLayout.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class PetUiTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final RelativeLayout rlChangeCard;

  @NonNull
  public final RelativeLayout rlChangeInfo;

  @NonNull
  public final RelativeLayout rlLose;

  @NonNull
  public final RelativeLayout rlTransfer;

  @NonNull
  public final RelativeLayout rlYearCheck;

  private PetUiTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTabContainer, @NonNull RelativeLayout rlChangeCard,
      @NonNull RelativeLayout rlChangeInfo, @NonNull RelativeLayout rlLose,
      @NonNull RelativeLayout rlTransfer, @NonNull RelativeLayout rlYearCheck) {
    this.rootView = rootView;
    this.llTabContainer = llTabContainer;
    this.rlChangeCard = rlChangeCard;
    this.rlChangeInfo = rlChangeInfo;
    this.rlLose = rlLose;
    this.rlTransfer = rlTransfer;
    this.rlYearCheck = rlYearCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetUiTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetUiTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build the root's layout params from
    // parent without adding it; adding happens below only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pet_ui_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetUiTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    missingId: {
      // No lookup is needed because the root itself is the tab container; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llTabContainer = (LinearLayout) rootView;

      id = R.id.rl_change_card;
      RelativeLayout rlChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeCard == null) {
        break missingId;
      }

      id = R.id.rl_change_info;
      RelativeLayout rlChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeInfo == null) {
        break missingId;
      }

      id = R.id.rl_lose;
      RelativeLayout rlLose = ViewBindings.findChildViewById(rootView, id);
      if (rlLose == null) {
        break missingId;
      }

      id = R.id.rl_transfer;
      RelativeLayout rlTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rlTransfer == null) {
        break missingId;
      }

      id = R.id.rl_year_check;
      RelativeLayout rlYearCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlYearCheck == null) {
        break missingId;
      }

      return new PetUiTabLayoutBinding((LinearLayout) rootView, llTabContainer, rlChangeCard,
          rlChangeInfo, rlLose, rlTransfer, rlYearCheck);
    }
    // Reached only through a break, when id holds the first lookup that came back null; for
    // example, with rl_lose missing, rl_change_card and rl_change_info resolve, the message names
    // rl_lose, and rl_transfer and rl_year_check are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
