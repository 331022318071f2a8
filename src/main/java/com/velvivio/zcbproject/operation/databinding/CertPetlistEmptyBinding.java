/*
 * Binds the cert_petlist_empty layout, whose root must be a RelativeLayout, and exposes the btOne2
 * button and the llAction LinearLayout. inflate builds the tree and passes its root to bind. bind
 * looks up each child by ID and creates the binding only when both are found; otherwise it throws
 * with the resource name of the first ID that failed.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class CertPetlistEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btOne2;

  @NonNull
  public final LinearLayout llAction;

  private CertPetlistEmptyBinding(@NonNull RelativeLayout rootView, @NonNull Button btOne2,
      @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.btOne2 = btOne2;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertPetlistEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertPetlistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root, not parent, while parent still shapes its
    // layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cert_petlist_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertPetlistEmptyBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block; its ID is then reported.
    int id;
    missingId: {
      // btOne2 is checked before llAction, so when both are missing the message names only
      // btOne2's ID.
      id = R.id.btOne2;
      Button btOne2 = ViewBindings.findChildViewById(rootView, id);
      if (btOne2 == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      return new CertPetlistEmptyBinding((RelativeLayout) rootView, btOne2, llAction);
    }
    // Reached only through a break, as the block otherwise returns, so id still holds the ID whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
