/*
 * Turns the hn_activity_cert_step5_layout resource into an object whose seven required child views
 * are final fields. inflate builds the tree, optionally attaches it, and then hands the root to
 * bind. bind looks up btOne, the two step rows, the title bar and three label-value rows in that
 * order, and it constructs the binding only after all of them are found. A failed lookup ends in
 * an exception that names the missing id, so bind never builds a binding with a null child field.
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

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class HnActivityCertStep5LayoutBinding implements ViewBinding {
  /**
   * Root of the tree, cast to CustomInsetLayout in bind; getRoot returns it unchanged.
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

  private HnActivityCertStep5LayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepTits,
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
  public static HnActivityCertStep5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnActivityCertStep5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs. Any attaching happens in the next step.
    View root = inflater.inflate(R.layout.hn_activity_cert_step5_layout, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent when attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnActivityCertStep5LayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id set.
    int id;
    missingId: {
      id = R.id.btOne;
      // A null result means the root has no descendant with this id. The break carries that id,
      // already stored in id, to the error path.
      Button btOne = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only when all seven lookups have succeeded. The cast fails with ClassCastException if
      // the root is not a CustomInsetLayout.
      return new HnActivityCertStep5LayoutBinding((CustomInsetLayout) rootView, btOne, llStepIcons,
          llStepTits, titbar, tvCount, tvImmunityAddress, tvImmunityPoint);
    }
    // Only the first missing id is reported. If tvCount is absent, the break leaves id at
    // R.id.tvCount, tvImmunityAddress and tvImmunityPoint are never looked up, and the message
    // names tvCount alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
