/*
 * Binds the customer problem detail layout's views to typed final fields, so callers need no
 * findViewById. inflate builds the view tree and delegates to bind. bind looks up each required
 * child by id and constructs the holder only when all of them are present; otherwise it throws
 * naming the first missing id. getRoot returns the top LinearLayout for setContentView or a
 * container.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class ActivityCustomerProblemDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The WebView is only looked up here. bind applies no settings and loads no content, so both are
   * left to the caller.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityCustomerProblemDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar customTitleBar, @NonNull ImageView ivNo, @NonNull ImageView ivOk, @NonNull LinearLayout llContact, @NonNull LinearLayout llContent, @NonNull LinearLayout llNo, @NonNull LinearLayout llOk, @NonNull TextView tvNo, @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.ivNo = ivNo;
    this.ivOk = ivOk;
    this.llContact = llContact;
    this.llContent = llContent;
    this.llNo = llNo;
    this.llOk = llOk;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerProblemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller must place getRoot in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerProblemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below. This way the
    // inflated root, not the parent, is what bind receives. parent must be non-null when
    // attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_customer_problem_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerProblemDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id still names the view that
    // was not found. Ids are checked in field order: with customTitleBar and ivNo present but ivOk
    // absent, the error names ivOk.
    missingId: {
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.ivNo;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llNo;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.llOk;
      LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityCustomerProblemDetailLayoutBinding((LinearLayout) rootView, customTitleBar, ivNo, ivOk, llContact, llContent, llNo, llOk, tvNo, tvOk, tvTitle, webview);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
