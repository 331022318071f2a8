/*
 * Binds jinan_item_elec_immune_layout, a LinearLayout root with five TextViews: tvBhq, tvMycj,
 * tvMyddm, tvMysj and tvMyzl. inflate creates the tree and bind resolves the five children,
 * returning a holder only when all are present.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.jinanregister.R;

public final class JinanItemElecImmuneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBhq;

  @NonNull
  public final TextView tvMycj;

  @NonNull
  public final TextView tvMyddm;

  @NonNull
  public final TextView tvMysj;

  @NonNull
  public final TextView tvMyzl;

  private JinanItemElecImmuneLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBhq,
      @NonNull TextView tvMycj, @NonNull TextView tvMyddm, @NonNull TextView tvMysj,
      @NonNull TextView tvMyzl) {
    this.rootView = rootView;
    this.tvBhq = tvBhq;
    this.tvMycj = tvMycj;
    this.tvMyddm = tvMyddm;
    this.tvMysj = tvMysj;
    this.tvMyzl = tvMyzl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanItemElecImmuneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanItemElecImmuneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout itself for bind. A given parent
    // only supplies layout params, and attaching happens through addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.jinan_item_elec_immune_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanItemElecImmuneLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception after the block can name the first absent
    // child.
    int id;
    missingId: {
      // Example: a layout holding tv_bhq and tv_mycj but not tv_myddm passes two lookups and
      // breaks on the third. The message names tv_myddm even if tv_mysj is also gone.
      id = R.id.tv_bhq;
      TextView tvBhq = ViewBindings.findChildViewById(rootView, id);
      if (tvBhq == null) {
        break missingId;
      }

      id = R.id.tv_mycj;
      TextView tvMycj = ViewBindings.findChildViewById(rootView, id);
      if (tvMycj == null) {
        break missingId;
      }

      id = R.id.tv_myddm;
      TextView tvMyddm = ViewBindings.findChildViewById(rootView, id);
      if (tvMyddm == null) {
        break missingId;
      }

      id = R.id.tv_mysj;
      TextView tvMysj = ViewBindings.findChildViewById(rootView, id);
      if (tvMysj == null) {
        break missingId;
      }

      id = R.id.tv_myzl;
      TextView tvMyzl = ViewBindings.findChildViewById(rootView, id);
      if (tvMyzl == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new JinanItemElecImmuneLayoutBinding((LinearLayout) rootView, tvBhq, tvMycj, tvMyddm,
          tvMysj, tvMyzl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
