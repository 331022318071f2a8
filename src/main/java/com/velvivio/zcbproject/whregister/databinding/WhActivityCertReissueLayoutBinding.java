/*
 * Binds the wh_activity_cert_reissue_layout tree to an object that holds its LinearLayout root and
 * typed references to nine children. Both inflate methods end in bind, which resolves every child
 * by id before it builds the instance, so a returned binding never has a null field. Instead, the
 * first absent child produces an exception that names its id.
 */
package com.velvivio.zcbproject.whregister.databinding;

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
import com.velvivio.zcbproject.whregister.R;

public final class WhActivityCertReissueLayoutBinding implements ViewBinding {
  /**
   * This field is read through getRoot. bind casts the root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Only bind calls this, and only after each argument has been found.
   */
  private WhActivityCertReissueLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btOne, @NonNull Button btTwo, @NonNull LinearLayout llBuy,
      @NonNull CustomTitleBar titbar, @NonNull LableValueLayout2 tvImmunityAddress,
      @NonNull LableValueLayout2 tvImmunityPoint, @NonNull LableValueLayout2 tvPhone,
      @NonNull TextView txt1, @NonNull TextView txt2) {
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

  /**
   * This behaves like inflate(inflater, null, false): the view is neither attached nor given
   * parent layout params.
   */
  @NonNull
  public static WhActivityCertReissueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityCertReissueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. The addView below attaches
    // it only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.wh_activity_cert_reissue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All nine children are required, including the three LableValueLayout2 rows and txt1 and txt2,
   * so deleting any of them from the layout makes this method throw.
   */
  @NonNull
  public static WhActivityCertReissueLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // The order of the checks decides which id is reported: with btTwo and txt2 both absent, the
      // message names btTwo.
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

      // This is reached only after all nine lookups succeed, and it is the only point where the
      // root is cast.
      return new WhActivityCertReissueLayoutBinding((LinearLayout) rootView, btOne, btTwo, llBuy,
          titbar, tvImmunityAddress, tvImmunityPoint, tvPhone, txt1, txt2);
    }
    // id still holds the value of the failed lookup, for example R.id.tvPhone, and getResourceName
    // turns it into a name ending in id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any instance exists, so a caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
