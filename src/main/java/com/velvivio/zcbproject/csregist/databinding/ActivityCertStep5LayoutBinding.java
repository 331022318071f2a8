/*
 * Binds the three LableValueLayout2 children of the activity_cert_step5_layout layout to typed
 * final fields under a LinearLayout root. Both inflate overloads end in bind, and callers that
 * already hold an inflated view can call bind directly. bind looks up each child by id and builds
 * the instance only when all three are found.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.csregist.R;

public final class ActivityCertStep5LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout2 tvCount;

  @NonNull
  public final LableValueLayout2 tvImmunityAddress;

  @NonNull
  public final LableValueLayout2 tvImmunityPoint;

  private ActivityCertStep5LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 tvCount, @NonNull LableValueLayout2 tvImmunityAddress,
      @NonNull LableValueLayout2 tvImmunityPoint) {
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
  public static ActivityCertStep5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertStep5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so the parent only
    // supplies layout params. The view is added by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cert_step5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertStep5LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. For example, if tvCount is found but tvImmunityAddress is not, the message
    // ends with the resource name of tvImmunityAddress.
    missingId: {
      id = R.id.tvCount;
      LableValueLayout2 tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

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

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException after all children were found.
      return new ActivityCertStep5LayoutBinding((LinearLayout) rootView, tvCount,
          tvImmunityAddress, tvImmunityPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
