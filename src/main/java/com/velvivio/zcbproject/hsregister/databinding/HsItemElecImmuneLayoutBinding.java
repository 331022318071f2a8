/*
 * Binds the hs_item_elec_immune_layout item, whose root is a LinearLayout, to its five required
 * TextViews tvBhq, tvMycj, tvMyddm, tvMysj and tvMyzl. inflate creates the view tree and passes
 * the root to bind. bind looks the five ids up in that order and builds the binding only when all
 * are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.velvivio.zcbproject.hsregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.hsregister.R;

public final class HsItemElecImmuneLayoutBinding implements ViewBinding {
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

  private HsItemElecImmuneLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBhq,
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
  public static HsItemElecImmuneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsItemElecImmuneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. With attachToRoot false the inflater returns the
    // item's own LinearLayout root, which bind expects, rather than parent.
    View root = inflater.inflate(R.layout.hs_item_elec_immune_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block ends either in a return or in a break, and every break follows an assignment
   * of id, so the code after the block reports the id that failed. If tv_mysj is absent, tv_bhq
   * through tv_myddm are found, id ends as R.id.tv_mysj, and tv_myzl is never searched.
   */
  @NonNull
  public static HsItemElecImmuneLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      return new HsItemElecImmuneLayoutBinding((LinearLayout) rootView, tvBhq, tvMycj, tvMyddm,
          tvMysj, tvMyzl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
