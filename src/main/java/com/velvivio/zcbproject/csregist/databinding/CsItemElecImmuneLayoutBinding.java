/*
 * Binds the cs_item_elec_immune_layout layout to five TextViews under a LinearLayout root. The
 * layout is either inflated through one of the two inflate methods or bound from an existing view
 * with bind. Both paths check all five ids before building the instance, so no field of a returned
 * binding is null, and a missing id ends in a NullPointerException naming that resource.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.csregist.R;

public final class CsItemElecImmuneLayoutBinding implements ViewBinding {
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

  /**
   * Private; the only caller is bind, once all five views are found.
   */
  private CsItemElecImmuneLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBhq,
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
  public static CsItemElecImmuneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsItemElecImmuneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and addView attaches only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_item_elec_immune_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsItemElecImmuneLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Resource ids use underscores while fields use camel case, for example R.id.tv_bhq feeds
    // tvBhq. If tv_myddm is absent, tv_bhq and tv_mycj pass, the break leaves id at R.id.tv_myddm,
    // and tv_mysj and tv_myzl are never looked up.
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

      // Reached only with all five views found; the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new CsItemElecImmuneLayoutBinding((LinearLayout) rootView, tvBhq, tvMycj, tvMyddm,
          tvMysj, tvMyzl);
    }
    // The message carries the resource name of the first id not found, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
