/*
 * Binds a layout with two buttons and a title bar under a LinearLayout root. inflate loads the
 * layout resource and passes its root to bind. bind looks up btAddPet, btTransferPet and titbar in
 * that order. It returns an instance only when all three are found; otherwise it throws with the
 * name of the first missing id.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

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
import com.velvivio.zcbproject.rizhaoregister.R;

/**
 * 备注: 实名认证，添加宠物
 */
public final class RizhaoActivityRealnameCertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddPet;

  @NonNull
  public final Button btTransferPet;

  @NonNull
  public final CustomTitleBar titbar;

  private RizhaoActivityRealnameCertLayoutBinding(@NonNull LinearLayout rootView,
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
  public static RizhaoActivityRealnameCertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoActivityRealnameCertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent. The lookups in bind run the same way in both cases.
    View root = inflater.inflate(R.layout.rizhao_activity_realname_cert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoActivityRealnameCertLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup jumps to the throw after this block. Returning from inside the block is the
    // only way to get an instance.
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

      // The title bar is found under the id titbar. A layout that gives it another id fails here,
      // and the exception reports titbar.
      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed. A non-LinearLayout root
      // therefore surfaces as ClassCastException, not as a missing-id error.
      return new RizhaoActivityRealnameCertLayoutBinding((LinearLayout) rootView, btAddPet,
          btTransferPet, titbar);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
