/*
 * Binds the hs_activity_cert_step1_accept_layout resource, whose root is a LinearLayout, to seven
 * typed view fields. Both inflate methods lead into bind, which looks up each child ID in turn. It
 * either returns a complete binding or throws with the first missing ID, so callers reading
 * cbAccept or the buttons never see null.
 */
package com.velvivio.zcbproject.hsregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hsregister.R;

public final class HsActivityCertStep1AcceptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final Button btTwo;

  /**
   * A CheckBox, so callers can read isChecked directly from this field without casting.
   */
  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final LinearLayout llAceept;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForbid;

  private HsActivityCertStep1AcceptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btOne, @NonNull Button btTwo, @NonNull CheckBox cbAccept,
      @NonNull LinearLayout llAceept, @NonNull CustomTitleBar titbar, @NonNull TextView tvContent,
      @NonNull TextView tvForbid) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.btTwo = btTwo;
    this.cbAccept = cbAccept;
    this.llAceept = llAceept;
    this.titbar = titbar;
    this.tvContent = tvContent;
    this.tvForbid = tvForbid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsActivityCertStep1AcceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsActivityCertStep1AcceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the return value is the layout root. attachToParent then
    // adds that root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.hs_activity_cert_step1_accept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsActivityCertStep1AcceptLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the error path below the block can report which ID failed.
    int id;
    missingId: {
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.btTwo;
      Button btTwo = ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
        break missingId;
      }

      id = R.id.cbAccept;
      CheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.llAceept;
      LinearLayout llAceept = ViewBindings.findChildViewById(rootView, id);
      if (llAceept == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvForbid;
      TextView tvForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvForbid == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout. A view whose lookups all succeed but
      // whose root is another class throws ClassCastException here.
      return new HsActivityCertStep1AcceptLayoutBinding((LinearLayout) rootView, btOne, btTwo,
          cbAccept, llAceept, titbar, tvContent, tvForbid);
    }
    // Example: a view lacking tvForbid passes the first six lookups and breaks on the last, so the
    // message names tvForbid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
