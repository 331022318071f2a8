/*
 * Inflates operation_activity_personinfo_layout and keeps final, typed references to nine of its
 * views and its root, so callers don't look ids up again. Both inflate overloads end in bind,
 * which finds each required id in a fixed order and calls the private constructor only after all
 * are found, so no instance exists with a view missing. The first id that finds nothing ends bind
 * with a NullPointerException naming that id. A view of the wrong class fails earlier, at its
 * assignment, with a ClassCastException.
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

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityPersoninfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final TextView etUserNickname;

  @NonNull
  public final ImageView ivAuthArrow;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RelativeLayout llUserHeard;

  /**
   * Declared as LinearLayout, so the view with id rl_authentication must be a LinearLayout or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlAuthentication;

  @NonNull
  public final RelativeLayout rlLoadingContainer;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final TextView tvUnAuth;

  private OperationActivityPersoninfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull TextView etUserNickname,
      @NonNull ImageView ivAuthArrow, @NonNull ImageView ivUserIcon,
      @NonNull RelativeLayout llUserHeard, @NonNull LinearLayout rlAuthentication,
      @NonNull RelativeLayout rlLoadingContainer, @NonNull RelativeLayout rlNickName,
      @NonNull TextView tvUnAuth) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.etUserNickname = etUserNickname;
    this.ivAuthArrow = ivAuthArrow;
    this.ivUserIcon = ivUserIcon;
    this.llUserHeard = llUserHeard;
    this.rlAuthentication = rlAuthentication;
    this.rlLoadingContainer = rlLoadingContainer;
    this.rlNickName = rlNickName;
    this.tvUnAuth = tvUnAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityPersoninfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from, so
    // layout_ attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityPersoninfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams, and attachToRoot stays
    // false so the view is added once, below. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.operation_activity_personinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityPersoninfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first miss, so only one id is reported: if et_user_nickname and
    // tv_un_auth are both absent, the message names et_user_nickname.
    missingId: {
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.et_user_nickname;
      TextView etUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (etUserNickname == null) {
        break missingId;
      }

      id = R.id.iv_auth_arrow;
      ImageView ivAuthArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthArrow == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_user_heard;
      RelativeLayout llUserHeard = ViewBindings.findChildViewById(rootView, id);
      if (llUserHeard == null) {
        break missingId;
      }

      id = R.id.rl_authentication;
      LinearLayout rlAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthentication == null) {
        break missingId;
      }

      id = R.id.rl_loading_container;
      RelativeLayout rlLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingContainer == null) {
        break missingId;
      }

      id = R.id.rl_nick_name;
      RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.tv_un_auth;
      TextView tvUnAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAuth == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new OperationActivityPersoninfoLayoutBinding((LinearLayout) rootView, customTitleBar,
          etUserNickname, ivAuthArrow, ivUserIcon, llUserHeard, rlAuthentication,
          rlLoadingContainer, rlNickName, tvUnAuth);
    }
    // id still holds the id that was just tried and missed, and getResourceName turns it into
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
