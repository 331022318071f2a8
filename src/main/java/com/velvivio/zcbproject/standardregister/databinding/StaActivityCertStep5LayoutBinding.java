/*
 * Binds sta_activity_cert_step5_layout by finding its LinearLayout root, three LableValueLayout2
 * descendants and one TextView once in bind and keeping them as final public fields. Both inflate
 * methods end in bind, which either returns a complete binding or throws an exception naming the
 * first absent view.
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

public final class StaActivityCertStep5LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout2 tvCount;

  @NonNull
  public final LableValueLayout2 tvImmunityAddress;

  @NonNull
  public final LableValueLayout2 tvImmunityPoint;

  @NonNull
  public final TextView tvLable;

  private StaActivityCertStep5LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 tvCount, @NonNull LableValueLayout2 tvImmunityAddress,
      @NonNull LableValueLayout2 tvImmunityPoint, @NonNull TextView tvLable) {
    this.rootView = rootView;
    this.tvCount = tvCount;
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
  public static StaActivityCertStep5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityCertStep5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so this method always
    // gets back the layout root and adds it to parent itself. parent must therefore be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sta_activity_cert_step5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityCertStep5LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order tvCount, tvImmunityAddress, tvImmunityPoint, tvLable, and id holds
    // the one being checked. For example, if the last two are both absent, only tvImmunityPoint is
    // reported.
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

      id = R.id.tvLable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new StaActivityCertStep5LayoutBinding((LinearLayout) rootView, tvCount,
          tvImmunityAddress, tvImmunityPoint, tvLable);
    }
    // getResourceName yields the entry name with its package and type, such as package:id/tvLable
    // when only the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
