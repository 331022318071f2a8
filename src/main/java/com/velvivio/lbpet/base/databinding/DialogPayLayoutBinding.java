/*
 * Binds the dialog_pay_layout layout to seven typed fields: the two LinearLayout sections
 * layoutWechatPay and layoutZfbPay, three ImageViews and two TextViews, all under a LinearLayout
 * root. bind resolves them one by one and builds the binding only after all seven are found.
 * inflate creates the view tree first and then calls bind.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogPayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareWechatmoments;

  @NonNull
  public final LinearLayout layoutWechatPay;

  @NonNull
  public final LinearLayout layoutZfbPay;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is a found view.
   */
  private DialogPayLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull ImageView ivShareQq, @NonNull ImageView ivShareWechatmoments,
      @NonNull LinearLayout layoutWechatPay, @NonNull LinearLayout layoutZfbPay,
      @NonNull TextView tvPayNum, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivShareQq = ivShareQq;
    this.ivShareWechatmoments = ivShareWechatmoments;
    this.layoutWechatPay = layoutWechatPay;
    this.layoutZfbPay = layoutZfbPay;
    this.tvPayNum = tvPayNum;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater apply the root's layout_ attributes as
    // LayoutParams. Passing false keeps the returned view the layout root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_pay_layout, parent, false);
    if (attachToParent) {
      // addView runs before bind, so when a child is missing the root is already in the parent at
      // the moment the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, and the first that returns null leaves its ID in id and
    // jumps past the return. For example, a layout lacking only tv_title_name passes six lookups
    // and then throws naming tv_title_name.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_wechatmoments;
      ImageView ivShareWechatmoments = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechatmoments == null) {
        break missingId;
      }

      id = R.id.layout_wechat_pay;
      LinearLayout layoutWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechatPay == null) {
        break missingId;
      }

      id = R.id.layout_zfb_pay;
      LinearLayout layoutZfbPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutZfbPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly; reordering two views of the same
      // type would still compile but would swap the fields.
      return new DialogPayLayoutBinding((LinearLayout) rootView, ivLine, ivShareQq,
          ivShareWechatmoments, layoutWechatPay, layoutZfbPay, tvPayNum, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
