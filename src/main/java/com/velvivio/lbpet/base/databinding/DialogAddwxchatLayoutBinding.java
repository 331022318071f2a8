/*
 * Binds the dialog_addwxchat_layout layout: a LinearLayout root with two ImageViews and five
 * TextViews. bind resolves all seven in declaration order and aborts at the first missing ID,
 * reporting it by resource name; only when all are found does the private constructor store them.
 * Callers then reach each view through a final field without further lookups.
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

public final class DialogAddwxchatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGotoaddwx;

  @NonNull
  public final TextView tvSavecode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWxcode;

  /**
   * Seven views plus the root are stored as final fields; the object never swaps them after
   * construction.
   */
  private DialogAddwxchatLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCode,
      @NonNull ImageView ivClose, @NonNull TextView tvCopy, @NonNull TextView tvGotoaddwx,
      @NonNull TextView tvSavecode, @NonNull TextView tvTip, @NonNull TextView tvWxcode) {
    this.rootView = rootView;
    this.imgCode = imgCode;
    this.ivClose = ivClose;
    this.tvCopy = tvCopy;
    this.tvGotoaddwx = tvGotoaddwx;
    this.tvSavecode = tvSavecode;
    this.tvTip = tvTip;
    this.tvWxcode = tvWxcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddwxchatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: detached inflate, so the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddwxchatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_addwxchat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddwxchatLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Seven lookups follow, from img_code to tv_wxcode; each reassigns id first so a break
      // leaves the failing ID in it.
      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      // iv_close is also used by the dialog_answer layout; lookups stay scoped to this root, so
      // the two never clash.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_gotoaddwx;
      TextView tvGotoaddwx = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoaddwx == null) {
        break missingId;
      }

      id = R.id.tv_savecode;
      TextView tvSavecode = ViewBindings.findChildViewById(rootView, id);
      if (tvSavecode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Last check; reaching the return below means all seven views were found.
      id = R.id.tv_wxcode;
      TextView tvWxcode = ViewBindings.findChildViewById(rootView, id);
      if (tvWxcode == null) {
        break missingId;
      }

      return new DialogAddwxchatLayoutBinding((LinearLayout) rootView, imgCode, ivClose, tvCopy,
          tvGotoaddwx, tvSavecode, tvTip, tvWxcode);
    }
    // Example: if only tv_tip is missing, the five lookups before it succeed, tv_wxcode is never
    // looked up, and the message names tv_tip's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
