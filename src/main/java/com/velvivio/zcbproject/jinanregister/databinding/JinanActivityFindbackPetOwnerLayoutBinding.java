/*
 * Gives typed access to the views of the jinan_activity_findback_pet_owner_layout layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up eight required descendants by ID and hands them, with the root, to the private
 * constructor. Callers then read the public final fields directly and use getRoot as the top view.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityFindbackPetOwnerLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which meets the ViewBinding contract with the narrower
   * LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout etCardNum;

  @NonNull
  public final LableValueLayout etMobile;

  @NonNull
  public final LableValueLayout etRealname;

  @NonNull
  public final LableFixedImageUploadLayout lfiuCard;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LableValueLayout tvBirth;

  @NonNull
  public final LableValueLayout tvCardType;

  @NonNull
  public final LableValueLayout tvSex;

  private JinanActivityFindbackPetOwnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout etCardNum, @NonNull LableValueLayout etMobile,
      @NonNull LableValueLayout etRealname, @NonNull LableFixedImageUploadLayout lfiuCard,
      @NonNull LinearLayout llInfo, @NonNull LableValueLayout tvBirth,
      @NonNull LableValueLayout tvCardType, @NonNull LableValueLayout tvSex) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.etMobile = etMobile;
    this.etRealname = etRealname;
    this.lfiuCard = lfiuCard;
    this.llInfo = llInfo;
    this.tvBirth = tvBirth;
    this.tvCardType = tvCardType;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanActivityFindbackPetOwnerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityFindbackPetOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.jinan_activity_findback_pet_owner_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException at parent.addView, so callers
    // that want the view attached must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityFindbackPetOwnerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a lookup returns null the break
    // leaves id holding that view's ID for the code after the block. The first missing view in
    // this order is the one reported: if both etMobile and tvSex are absent, the message names
    // etMobile.
    missingId: {
      id = R.id.etCardNum;
      LableValueLayout etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etMobile;
      LableValueLayout etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etRealname;
      LableValueLayout etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.lfiuCard;
      LableFixedImageUploadLayout lfiuCard = ViewBindings.findChildViewById(rootView, id);
      if (lfiuCard == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      LableValueLayout tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      LableValueLayout tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvSex;
      LableValueLayout tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if bind is
      // given a root that is not a LinearLayout.
      return new JinanActivityFindbackPetOwnerLayoutBinding((LinearLayout) rootView, etCardNum,
          etMobile, etRealname, lfiuCard, llInfo, tvBirth, tvCardType, tvSex);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the error names the view
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
