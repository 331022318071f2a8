/*
 * Connects the real-name certification screen's layout to typed references for two buttons and a
 * title bar. inflate builds the tree from R.layout.zhuzhou_activity_realname_cert_layout and
 * passes its root to bind. bind returns an instance only when all three views are found under a
 * LinearLayout root.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityRealnameCertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddPet;

  @NonNull
  public final Button btTransferPet;

  @NonNull
  public final CustomTitleBar titbar;

  private ZhuzhouActivityRealnameCertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAddPet, @NonNull Button btTransferPet, @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.btAddPet = btAddPet;
    this.btTransferPet = btTransferPet;
    this.titbar = titbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouActivityRealnameCertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityRealnameCertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; attachToParent true then adds the
    // root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.zhuzhou_activity_realname_cert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityRealnameCertLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btAddPet;
      Button btAddPet = ViewBindings.findChildViewById(rootView, id);
      if (btAddPet == null) {
        break missingId;
      }

      id = R.id.btTransferPet;
      Button btTransferPet = ViewBindings.findChildViewById(rootView, id);
      if (btTransferPet == null) {
        break missingId;
      }

      // The title bar is checked last, so it is reported only when both buttons are present.
      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      return new ZhuzhouActivityRealnameCertLayoutBinding((LinearLayout) rootView, btAddPet,
          btTransferPet, titbar);
    }
    // For example, if btAddPet exists but btTransferPet does not, id was last set to
    // R.id.btTransferPet and the message ends with id/btTransferPet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
