/*
 * Inflates the hn_activity_realname_cert_layout layout and binds two Buttons and a CustomTitleBar
 * found under its LinearLayout root. inflate creates the view tree and bind checks that all three
 * children exist. Only then does bind build the instance, so every field is non-null once a
 * binding is returned.
 */
package com.velvivio.zcbproject.hnregister.databinding;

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
import com.velvivio.zcbproject.hnregister.R;

public final class HnActivityRealnameCertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddPet;

  @NonNull
  public final Button btTransferPet;

  @NonNull
  public final CustomTitleBar titbar;

  /**
   * Private; bind is the only caller and has already confirmed that each view is non-null.
   */
  private HnActivityRealnameCertLayoutBinding(@NonNull LinearLayout rootView,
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
  public static HnActivityRealnameCertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnActivityRealnameCertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; with attachToParent true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.hn_activity_realname_cert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnActivityRealnameCertLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run as btAddPet, btTransferPet, then titbar, and id tracks the current one; if
    // btAddPet is found but btTransferPet is not, the exception names R.id.btTransferPet.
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

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new HnActivityRealnameCertLayoutBinding((LinearLayout) rootView, btAddPet,
          btTransferPet, titbar);
    }
    // Reached only through a break, when id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
