/*
 * Same binding pattern for a smaller screen: inflate loads the layout and calls bind, which finds
 * six descendant views by id in order. bind throws a NullPointerException naming the first missing
 * one, and otherwise stores all six with the LinearLayout root in final fields.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityCertStep1AcceptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btOne;

  /**
   * The only field typed as Button; the view under this id must be a Button or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btTwo;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForbid;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in; parameter order matches both the fields and the call at
   * the end of bind.
   */
  private ZhuzhouActivityCertStep1AcceptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btOne, @NonNull Button btTwo, @NonNull CustomTitleBar titbar,
      @NonNull TextView tvContent, @NonNull TextView tvForbid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.btTwo = btTwo;
    this.titbar = titbar;
    this.tvContent = tvContent;
    this.tvForbid = tvForbid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouActivityCertStep1AcceptLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same rules as the other binding: parent must be non-null when attachToParent is true,
   * inflation never attaches, and bind runs after addView.
   */
  @NonNull
  public static ZhuzhouActivityCertStep1AcceptLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zhuzhou_activity_cert_step1_accept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityCertStep1AcceptLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    // Example: with btOne and btTwo found but titbar absent, id stays R.id.titbar and the
    // remaining three lookups are skipped.
    missingId: {
      id = R.id.btOne;
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.btTwo;
      Button btTwo = ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvForbid;
      TextView tvForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvForbid == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root class passes all lookups and fails on
      // this cast.
      return new ZhuzhouActivityCertStep1AcceptLayoutBinding((LinearLayout) rootView, btOne, btTwo,
          titbar, tvContent, tvForbid, tvTitle);
    }
    // Only reached by a break, so id names the single lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
