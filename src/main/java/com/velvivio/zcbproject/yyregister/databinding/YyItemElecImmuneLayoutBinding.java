/*
 * Binds the yy_item_elec_immune_layout layout, a LinearLayout root holding five TextViews that are
 * found by id. The inflate overloads build the tree and delegate to bind. bind looks the five ids
 * up in order and either passes all of them to the private constructor or throws a
 * NullPointerException naming the first one absent.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.yyregister.R;

/**
 * yy_item_elec_immune_layout.xml对应的实体类
 */
public final class YyItemElecImmuneLayoutBinding implements ViewBinding {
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

  private YyItemElecImmuneLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBhq,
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
  public static YyItemElecImmuneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyItemElecImmuneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent only supplies layout parameters, and the returned view
    // is the inflated root.
    View root = inflater.inflate(R.layout.yy_item_elec_immune_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyItemElecImmuneLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups stop at the first miss. Example: if tv_mycj is absent, tv_myddm, tv_mysj and tv_myzl
    // are never looked up and the message names tv_mycj.
    missingId: {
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

      // The cast requires the layout root to be a LinearLayout.
      return new YyItemElecImmuneLayoutBinding((LinearLayout) rootView, tvBhq, tvMycj, tvMyddm,
          tvMysj, tvMyzl);
    }
    // getResourceName turns the numeric id into "<package>:id/<name>" text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
