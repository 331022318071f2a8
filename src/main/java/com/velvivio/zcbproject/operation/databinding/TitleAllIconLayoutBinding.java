/*
 * Binds the title_all_icon_layout tree, a title bar with back, right and top icons, a title text,
 * close and right texts, a divider view and two LinearLayouts. bind is the only path to the
 * private constructor. It resolves nine children in a fixed order, takes the root itself as
 * titleContainer, and throws on the first child not found. The root therefore appears twice, as
 * getRoot() and as titleContainer, both the same RelativeLayout.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class TitleAllIconLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as plain View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View vLine;

  private TitleAllIconLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull ImageView ivTopIcon,
      @NonNull LinearLayout llTopTitle, @NonNull RelativeLayout titleContainer,
      @NonNull TextView titleName, @NonNull LinearLayout topBar, @NonNull TextView tvClose,
      @NonNull TextView tvRight, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivTopIcon = ivTopIcon;
    this.llTopTitle = llTopTitle;
    this.titleContainer = titleContainer;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvClose = tvClose;
    this.tvRight = tvRight;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleAllIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleAllIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the root while false keeps it detached; the explicit add
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_all_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleAllIconLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    missingId: {
      // ivBack is checked first; a layout missing several IDs reports only the earliest one in
      // this sequence.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTopIcon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      // No search is needed because the root is the container; the cast throws ClassCastException
      // if the root is not a RelativeLayout. It leaves id untouched, so a later failure still
      // reports the ID of the lookup that failed.
      RelativeLayout titleContainer = (RelativeLayout) rootView;

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.vLine;
      // findChildViewById is generic, so assigning to View needs no narrower type and any view
      // carrying this ID is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new TitleAllIconLayoutBinding((RelativeLayout) rootView, ivBack, ivRight, ivTopIcon,
          llTopTitle, titleContainer, titleName, topBar, tvClose, tvRight, vLine);
    }
    // Reached only by a break, with id set by the failed lookup; for example, if topBar is
    // missing, ivBack through titleName resolve, the message names topBar, and tvClose, tvRight
    // and vLine are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
