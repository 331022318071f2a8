/*
 * Binds the fifth-step layout, a LinearLayout root with three LableValueLayout children. Inflate
 * builds the view tree from the layout resource and calls bind. Bind finds the three children by
 * id and wraps them with the root in a new binding. If any child is absent, bind throws a
 * NullPointerException naming that child's resource id, and no binding is created.
 */
package com.velvivio.zcbproject.subtransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.subtransfer.R;

public final class TransferActivityCertStep5LayoutBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout tvCount;

  @NonNull
  public final LableValueLayout tvImmunityAddress;

  @NonNull
  public final LableValueLayout tvImmunityPoint;

  /**
   * Private, so bind is the only path and every argument has already passed its null check.
   */
  private TransferActivityCertStep5LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout tvCount, @NonNull LableValueLayout tvImmunityAddress,
      @NonNull LableValueLayout tvImmunityPoint) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvImmunityAddress = tvImmunityAddress;
    this.tvImmunityPoint = tvImmunityPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferActivityCertStep5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferActivityCertStep5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's own root. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.transfer_activity_cert_step5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferActivityCertStep5LayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The three lookups run in this order and stop at the first miss. If tvCount is found and
      // tvImmunityAddress is not, id is R.id.tvImmunityAddress at the break, and tvImmunityPoint
      // is never searched.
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

      // The cast assumes a LinearLayout root and throws a ClassCastException for any other type.
      return new TransferActivityCertStep5LayoutBinding((LinearLayout) rootView, tvCount,
          tvImmunityAddress, tvImmunityPoint);
    }
    // Reached only by a break. The message holds the missing view's resource name rather than its
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
