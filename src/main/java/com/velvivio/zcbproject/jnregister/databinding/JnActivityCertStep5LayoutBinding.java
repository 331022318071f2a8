/*
 * Gives typed, final references to the views of the jn_activity_cert_step5_layout layout. inflate
 * builds the view tree and passes its root to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up seven required children in a fixed order and creates the object only
 * when every one is found. Otherwise it throws with the name of the first missing id.
 */
package com.velvivio.zcbproject.jnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class JnActivityCertStep5LayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the incoming view to CustomInsetLayout,
   * so the layout's outermost element must have that type.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout tvCount;

  @NonNull
  public final LableValueLayout tvImmunityAddress;

  @NonNull
  public final LableValueLayout tvImmunityPoint;

  /**
   * Private, so every instance comes from bind, and each argument has already passed a null check
   * there.
   */
  private JnActivityCertStep5LayoutBinding(@NonNull CustomInsetLayout rootView, @NonNull Button btOne,
      @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepTits,
      @NonNull CustomTitleBar titbar, @NonNull LableValueLayout tvCount,
      @NonNull LableValueLayout tvImmunityAddress, @NonNull LableValueLayout tvImmunityPoint) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.titbar = titbar;
    this.tvCount = tvCount;
    this.tvImmunityAddress = tvImmunityAddress;
    this.tvImmunityPoint = tvImmunityPoint;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnActivityCertStep5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityCertStep5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Keeping attachToRoot false makes inflate return the
    // layout's own root instead of parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.jn_activity_cert_step5_layout, parent, false);
    // parent is used here without a null check, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnActivityCertStep5LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first absent view. If btOne is found but llStepIcons is not, id is
      // left as R.id.llStepIcons and the five later views are never searched.
      if (btOne == null) {
        break missingId;
      }

      id = R.id.llStepIcons;
      LinearLayout llStepIcons = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons == null) {
        break missingId;
      }

      id = R.id.llStepTits;
      LinearLayout llStepTits = ViewBindings.findChildViewById(rootView, id);
      if (llStepTits == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      LableValueLayout tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvImmunityAddress;
      LableValueLayout tvImmunityAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityAddress == null) {
        break missingId;
      }

      id = R.id.tvImmunityPoint;
      LableValueLayout tvImmunityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityPoint == null) {
        break missingId;
      }

      return new JnActivityCertStep5LayoutBinding((CustomInsetLayout) rootView, btOne, llStepIcons,
          llStepTits, titbar, tvCount, tvImmunityAddress, tvImmunityPoint);
    }
    // getResourceName returns the full package:type/entry name, so the message shows a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
