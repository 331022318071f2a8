/*
 * Holds typed references to the views of the operation_activity_my_message layout so callers reach
 * each child through a final field instead of an id lookup. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds the nine children, stops at the first one that
 * is absent, and passes them with the root to the private constructor. getRoot returns that same
 * root, which a caller sets as content or adds to a container.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

/**
 * All fields are final and set once, so an instance keeps the views it was bound to and never
 * searches the hierarchy again.
 */
public final class OperationActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llSystemMsg;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSysContent;

  @NonNull
  public final TextView tvSysMsgTime;

  @NonNull
  public final TextView tvSysTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private OperationActivityMyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull ImageView ivHead,
      @NonNull LinearLayout llSystemMsg, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvMsg,
      @NonNull TextView tvSysContent, @NonNull TextView tvSysMsgTime,
      @NonNull TextView tvSysTitle) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.ivHead = ivHead;
    this.llSystemMsg = llSystemMsg;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMsg = tvMsg;
    this.tvSysContent = tvSysContent;
    this.tvSysMsgTime = tvSysMsgTime;
    this.tvSysTitle = tvSysTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the exact view given to bind, already cast to LinearLayout there, so its class
    // follows the layout's top element.
    return rootView;
  }

  @NonNull
  public static OperationActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes are not turned into
    // LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams that suit
    // parent, and leaves the actual adding to the explicit addView below.
    View root = inflater.inflate(R.layout.operation_activity_my_message, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException, so
      // callers asking to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityMyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each step writes its id before the lookup, so a null result breaks out with
    // id holding exactly that view's id. Lookups run in field order, so when several views are
    // absent only the first is reported; if ivHead is missing, id is R.id.ivHead on exit and
    // llSystemMsg onward are never searched.
    missingId: {
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llSystemMsg;
      LinearLayout llSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSystemMsg == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSysContent;
      TextView tvSysContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSysContent == null) {
        break missingId;
      }

      id = R.id.tvSysMsgTime;
      TextView tvSysMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMsgTime == null) {
        break missingId;
      }

      id = R.id.tvSysTitle;
      TextView tvSysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout, a failure distinct from the missing-view error.
      return new OperationActivityMyMessageBinding((LinearLayout) rootView, customTitleBar, ivHead,
          llSystemMsg, recycleView, smartRefreshLayout, tvMsg, tvSysContent, tvSysMsgTime,
          tvSysTitle);
    }
    // getResourceName turns the integer id into its package-qualified name, so the message names
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
