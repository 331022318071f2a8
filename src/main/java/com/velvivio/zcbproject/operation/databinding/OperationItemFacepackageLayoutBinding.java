/*
 * Binds the operation_item_facepackage_layout resource: a TextView ivDesc, a LinearLayout
 * llDownLoad and a RoundImageLayout roundImageFont under a LinearLayout root. inflate creates and
 * optionally attaches the root, and bind looks the three children up in order, throwing for the
 * first one absent.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.RoundImageLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationItemFacepackageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivDesc is bound as a TextView whatever its prefix suggests. Its lookup fails with
   * ClassCastException if the view with that id is of another class.
   */
  @NonNull
  public final TextView ivDesc;

  @NonNull
  public final LinearLayout llDownLoad;

  @NonNull
  public final RoundImageLayout roundImageFont;

  private OperationItemFacepackageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivDesc, @NonNull LinearLayout llDownLoad,
      @NonNull RoundImageLayout roundImageFont) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.llDownLoad = llDownLoad;
    this.roundImageFont = roundImageFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemFacepackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemFacepackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the view is added only once, by the branch below. Passing
    // attachToParent true with a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.operation_item_facepackage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemFacepackageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // With llDownLoad missing, id holds R.id.llDownLoad when the block is left, and roundImageFont
    // is never searched. The message then gives a name of the form package:id/llDownLoad.
    missingId: {
      id = R.id.ivDesc;
      TextView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.llDownLoad;
      LinearLayout llDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (llDownLoad == null) {
        break missingId;
      }

      id = R.id.roundImageFont;
      RoundImageLayout roundImageFont = ViewBindings.findChildViewById(rootView, id);
      if (roundImageFont == null) {
        break missingId;
      }

      return new OperationItemFacepackageLayoutBinding((LinearLayout) rootView, ivDesc, llDownLoad,
          roundImageFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
