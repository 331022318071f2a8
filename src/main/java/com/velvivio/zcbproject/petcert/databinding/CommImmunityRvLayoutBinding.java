/*
 * Binds the comm_immunity_rv_layout layout to typed fields. The inflate overloads build the view
 * tree and pass its root to bind. bind casts the root, looks up four required children by id, and
 * hands them all to the private constructor. Any absent child stops binding with a
 * NullPointerException that names it, and bind is the only caller of the constructor, so a built
 * instance always has every field set.
 */
package com.velvivio.zcbproject.petcert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.petcert.R;

public final class CommImmunityRvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout constraintRegistration;

  @NonNull
  public final ImageButton positionBtn;

  @NonNull
  public final RecyclerView rcAddress;

  @NonNull
  public final TextView tvCouponTxt;

  @NonNull
  public final TextView tvNodata;

  private CommImmunityRvLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintRegistration, @NonNull ImageButton positionBtn,
      @NonNull RecyclerView rcAddress, @NonNull TextView tvCouponTxt, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.constraintRegistration = constraintRegistration;
    this.positionBtn = positionBtn;
    this.rcAddress = rcAddress;
    this.tvCouponTxt = tvCouponTxt;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommImmunityRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommImmunityRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and the attach is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.comm_immunity_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommImmunityRvLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-id error.
      LinearLayout constraintRegistration = (LinearLayout) rootView;

      id = R.id.position_btn;
      ImageButton positionBtn = ViewBindings.findChildViewById(rootView, id);
      if (positionBtn == null) {
        break missingId;
      }

      id = R.id.rc_address;
      RecyclerView rcAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcAddress == null) {
        break missingId;
      }

      id = R.id.tvCouponTxt;
      TextView tvCouponTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTxt == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      return new CommImmunityRvLayoutBinding((LinearLayout) rootView, constraintRegistration,
          positionBtn, rcAddress, tvCouponTxt, tvNodata);
    }
    // This line is reached only through a break. id then holds the first id that failed, in lookup
    // order. For example, if both rc_address and tvNodata are absent, only rc_address is reported,
    // because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
