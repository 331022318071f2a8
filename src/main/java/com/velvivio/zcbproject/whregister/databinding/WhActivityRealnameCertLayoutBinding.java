/*
 * Holds typed handles to two Button views and a CustomTitleBar in the
 * wh_activity_realname_cert_layout layout, whose root is a LinearLayout. The inflate overloads
 * create the tree and pass it to bind, which finds btAddPet, btTransferPet and titbar in that
 * order and throws naming the first one absent.
 */
package com.velvivio.zcbproject.whregister.databinding;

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
import com.velvivio.zcbproject.whregister.R;

public final class WhActivityRealnameCertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddPet;

  @NonNull
  public final Button btTransferPet;

  @NonNull
  public final CustomTitleBar titbar;

  /**
   * Only bind calls this, after all three lookups returned non-null views.
   */
  private WhActivityRealnameCertLayoutBinding(@NonNull LinearLayout rootView,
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
  public static WhActivityRealnameCertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityRealnameCertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root comes back for bind; parent, when given,
    // still shapes its LayoutParams, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.wh_activity_realname_cert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhActivityRealnameCertLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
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

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise, even though
      // every lookup passed.
      return new WhActivityRealnameCertLayoutBinding((LinearLayout) rootView, btAddPet,
          btTransferPet, titbar);
    }
    // If both buttons exist but titbar does not, id is still R.id.titbar here and the message ends
    // in id/titbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
