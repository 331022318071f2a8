/*
 * Gives typed access to the wh_activity_cert_step5_layout view tree, holding its root and nine
 * descendant views in final fields. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout and hands the root to bind. bind looks up each view by id and calls
 * the private constructor only when all nine are present, otherwise it throws. The fields are set
 * once and never reassigned, so an instance always refers to the same views.
 */
package com.velvivio.zcbproject.whregister.databinding;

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

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.StepLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.whregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;

public final class WhActivityCertStep5LayoutBinding implements ViewBinding {
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final LinearLayout llInsure;

  @NonNull
  public final StepLayout step;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout tvCount;

  @NonNull
  public final LableValueLayout tvImmunityAddress;

  @NonNull
  public final LableValueLayout tvImmunityPoint;

  @NonNull
  public final TextView tvInsureTxt;

  /**
   * Stores the references found by bind, which is the only caller, so every argument has already
   * been checked for null.
   */
  private WhActivityCertStep5LayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull CheckBox cbAccept, @NonNull LinearLayout llInsure,
      @NonNull StepLayout step, @NonNull CustomTitleBar titbar, @NonNull LableValueLayout tvCount,
      @NonNull LableValueLayout tvImmunityAddress, @NonNull LableValueLayout tvImmunityPoint,
      @NonNull TextView tvInsureTxt) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.cbAccept = cbAccept;
    this.llInsure = llInsure;
    this.step = step;
    this.titbar = titbar;
    this.tvCount = tvCount;
    this.tvImmunityAddress = tvImmunityAddress;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvInsureTxt = tvInsureTxt;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: null parent and no attachment.
   */
  @NonNull
  public static WhActivityCertStep5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityCertStep5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the root is added
    // explicitly below, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.wh_activity_cert_step5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine views among the descendants of rootView, in the order below; the first one
   * not found stops the search, and only its id is reported.
   */
  @NonNull
  public static WhActivityCertStep5LayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before the lookup keeps it pointing at the view being checked; if cbAccept is
      // missing, for example, the break leaves id as R.id.cbAccept and the message names that id.
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.cbAccept;
      CheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.llInsure;
      LinearLayout llInsure = ViewBindings.findChildViewById(rootView, id);
      if (llInsure == null) {
        break missingId;
      }

      id = R.id.step;
      StepLayout step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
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

      id = R.id.tvInsureTxt;
      TextView tvInsureTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureTxt == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a CustomInsetLayout; any other root type raises
      // ClassCastException here.
      return new WhActivityCertStep5LayoutBinding((CustomInsetLayout) rootView, btOne, cbAccept,
          llInsure, step, titbar, tvCount, tvImmunityAddress, tvImmunityPoint, tvInsureTxt);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
