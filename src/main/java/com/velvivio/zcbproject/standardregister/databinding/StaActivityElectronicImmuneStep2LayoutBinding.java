/*
 * Holds the sta_activity_electronic_immune_step2_layout root with tvImmunityAddress,
 * tvImmunityPoint and tvLable, found by bind after inflate builds the tree. bind returns a binding
 * only when all three ids resolve; otherwise it throws, naming the first one missing.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityElectronicImmuneStep2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout2 tvImmunityAddress;

  @NonNull
  public final LableValueLayout2 tvImmunityPoint;

  @NonNull
  public final TextView tvLable;

  private StaActivityElectronicImmuneStep2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 tvImmunityAddress, @NonNull LableValueLayout2 tvImmunityPoint,
      @NonNull TextView tvLable) {
    this.rootView = rootView;
    this.tvImmunityAddress = tvImmunityAddress;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvLable = tvLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaActivityElectronicImmuneStep2LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityElectronicImmuneStep2LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than the parent; a true
    // attachToParent then adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.sta_activity_electronic_immune_step2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityElectronicImmuneStep2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order tvImmunityAddress, tvImmunityPoint, tvLable; a break leaves id at
    // the failed one, e.g. R.id.tvLable when only that view is absent.
    missingId: {
      id = R.id.tvImmunityAddress;
      LableValueLayout2 tvImmunityAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityAddress == null) {
        break missingId;
      }

      id = R.id.tvImmunityPoint;
      LableValueLayout2 tvImmunityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvImmunityPoint == null) {
        break missingId;
      }

      id = R.id.tvLable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      // All three views were found; the cast requires the root view to be a LinearLayout.
      return new StaActivityElectronicImmuneStep2LayoutBinding((LinearLayout) rootView,
          tvImmunityAddress, tvImmunityPoint, tvLable);
    }
    // Builds the message from the failed id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
