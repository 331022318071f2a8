/*
 * Binds a LinearLayout row to its five TextViews, so callers read and fill them through fields
 * instead of repeated lookups. Inflation hands the new view to bind. bind resolves the five ids in
 * field order and either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.velvivio.zcbproject.jnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.jnregister.R;

public final class JnItemElecImmuneLayoutBinding implements ViewBinding {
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
   * Private; instances come only from bind, which has already confirmed that all five views exist.
   * Arguments map to fields by position only.
   */
  private JnItemElecImmuneLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBhq,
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
  public static JnItemElecImmuneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnItemElecImmuneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params while attachToRoot stays false. The addView below
    // attaches the view only on request, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.jn_item_elec_immune_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnItemElecImmuneLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup can report its name.
    int id;
    // A break from this block skips the constructor and lands on the throw below, with id naming
    // the view that was missing.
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

      // The cast of the root to LinearLayout runs last, so a root of another type gives a
      // ClassCastException rather than the missing-view message.
      return new JnItemElecImmuneLayoutBinding((LinearLayout) rootView, tvBhq, tvMycj, tvMyddm,
          tvMysj, tvMyzl);
    }
    // If both tv_bhq and tv_myzl are absent, only tv_bhq is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
