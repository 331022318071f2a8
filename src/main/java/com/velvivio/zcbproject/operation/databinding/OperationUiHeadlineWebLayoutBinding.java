/*
 * Binds the views of the operation_ui_headline_web_layout resource, whose root must be a
 * RelativeLayout, into final fields for typed access. Inflation goes through the inflate overloads
 * into bind. bind finds each required child by id in order and builds an instance only when none
 * is missing; otherwise it throws a NullPointerException naming the first absent id.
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
import com.velvivio.zcbproject.common.webview.ProgressWebView;

public final class OperationUiHeadlineWebLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as plain View, so any view class placed under this id binds without a cast failure.
   */
  @NonNull
  public final View vLine;

  /**
   * The layout must use ProgressWebView for this id, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ProgressWebView webview;

  private OperationUiHeadlineWebLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull TextView titleName,
      @NonNull LinearLayout topBar, @NonNull TextView tvRight, @NonNull View vLine,
      @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvRight = tvRight;
    this.vLine = vLine;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationUiHeadlineWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationUiHeadlineWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts to
    // RelativeLayout; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.operation_ui_headline_web_layout, parent, false);
    // Requires a non-null parent when true, and the root is attached before bind runs, so it stays
    // attached even if binding fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationUiHeadlineWebLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id: with iv_back and webview both absent, the message
      // names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed.
      return new OperationUiHeadlineWebLayoutBinding((RelativeLayout) rootView, ivBack, ivRight,
          titleName, topBar, tvRight, vLine, webview);
    }
    // id holds the last id looked up, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
