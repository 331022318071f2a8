/*
 * Wraps the inflated sta_activity_cert_reissue_layout layout in an object that holds typed
 * references to its root LinearLayout and nine child views found by id. Both inflate overloads end
 * in bind, which looks each view up once, in a fixed order, and passes them all to the private
 * constructor. A binding therefore exists only when every listed view was found. The references
 * are final and set once, so callers read the public fields and getRoot instead of calling
 * findViewById again.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityCertReissueLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so the layout's top
   * element must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned only in the constructor, from a lookup that bind has already
   * checked against null, so it can be used without null checks.
   */
  @NonNull
  public final Button btOne;

  @NonNull
  public final Button btTwo;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout2 tvImmunityAddress;

  @NonNull
  public final LableValueLayout2 tvImmunityPoint;

  @NonNull
  public final LableValueLayout2 tvPhone;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private StaActivityCertReissueLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btOne,
      @NonNull Button btTwo, @NonNull LinearLayout llBuy, @NonNull CustomTitleBar titbar,
      @NonNull LableValueLayout2 tvImmunityAddress, @NonNull LableValueLayout2 tvImmunityPoint,
      @NonNull LableValueLayout2 tvPhone, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.btTwo = btTwo;
    this.llBuy = llBuy;
    this.titbar = titbar;
    this.tvImmunityAddress = tvImmunityAddress;
    this.tvImmunityPoint = tvImmunityPoint;
    this.tvPhone = tvPhone;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaActivityCertReissueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root gets no layout params from a parent and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityCertReissueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the root takes its layout params from
    // parent while the attach is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sta_activity_cert_reissue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityCertReissueLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so on a break, id names the view that failed. For
    // example, if btOne and btTwo are found but llBuy is not, id is left at R.id.llBuy and no
    // later lookups run.
    missingId: {
      id = R.id.btOne;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.btTwo;
      Button btTwo = ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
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

      id = R.id.tvPhone;
      LableValueLayout2 tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      return new StaActivityCertReissueLayoutBinding((LinearLayout) rootView, btOne, btTwo, llBuy,
          titbar, tvImmunityAddress, tvImmunityPoint, tvPhone, txt1, txt2);
    }
    // getResourceName returns the package:id/name form, so the message names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
