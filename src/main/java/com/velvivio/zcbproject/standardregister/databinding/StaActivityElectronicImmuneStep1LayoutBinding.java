/*
 * Binds the sta_activity_electronic_immune_step1_layout tree to fourteen typed child views plus
 * its LinearLayout root. The inflate overloads create the tree from that layout and pass it to
 * bind. bind looks each id up in a fixed order and builds the object only if every one is found.
 * The first id that is absent ends the search and is reported in a NullPointerException, so the
 * public fields of a returned binding are never null.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout2;
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityElectronicImmuneStep1LayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; holds the view passed to bind after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LableValueLayout2 etAddress;

  @NonNull
  public final LableValueLayout2 etMobile;

  @NonNull
  public final LableValueLayout2 etName;

  @NonNull
  public final LableValueLayout2 etPetNickname;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LinearLayout llPetType;

  @NonNull
  public final RadioButton rbCat;

  @NonNull
  public final RadioButton rbDog;

  @NonNull
  public final RadioGroup rgPetType;

  @NonNull
  public final LableValueLayout2 tvDogAge;

  @NonNull
  public final LableValueLayout2 tvDogColor;

  @NonNull
  public final LableValueLayout2 tvDogSex;

  @NonNull
  public final LableValueLayout2 tvDogType;

  @NonNull
  public final LableValueLayout2 tvShequ;

  /**
   * Takes every view already resolved by bind; it performs no lookup or check of its own.
   */
  private StaActivityElectronicImmuneStep1LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LableValueLayout2 etAddress, @NonNull LableValueLayout2 etMobile,
      @NonNull LableValueLayout2 etName, @NonNull LableValueLayout2 etPetNickname,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LinearLayout llPetType,
      @NonNull RadioButton rbCat, @NonNull RadioButton rbDog, @NonNull RadioGroup rgPetType,
      @NonNull LableValueLayout2 tvDogAge, @NonNull LableValueLayout2 tvDogColor,
      @NonNull LableValueLayout2 tvDogSex, @NonNull LableValueLayout2 tvDogType,
      @NonNull LableValueLayout2 tvShequ) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPetNickname = etPetNickname;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.llPetType = llPetType;
    this.rbCat = rbCat;
    this.rbDog = rbDog;
    this.rgPetType = rgPetType;
    this.tvDogAge = tvDogAge;
    this.tvDogColor = tvDogColor;
    this.tvDogSex = tvDogSex;
    this.tvDogType = tvDogType;
    this.tvShequ = tvShequ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is left detached for the caller to
   * place.
   */
  @NonNull
  public static StaActivityElectronicImmuneStep1LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityElectronicImmuneStep1LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params that fit that parent
    // while inflate still returns the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.sta_activity_electronic_immune_step1_layout, parent, false);
    // Attaching is a separate step; parent must not be null here or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityElectronicImmuneStep1LayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path below knows which id failed.
    int id;
    // The labelled block lets any failed lookup leave early with one break. For example, if the
    // first thirteen views exist and tvShequ does not, id ends as R.id.tvShequ and that name
    // appears in the message.
    missingId: {
      id = R.id.etAddress;
      LableValueLayout2 etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etMobile;
      LableValueLayout2 etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      LableValueLayout2 etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPetNickname;
      LableValueLayout2 etPetNickname = ViewBindings.findChildViewById(rootView, id);
      if (etPetNickname == null) {
        break missingId;
      }

      id = R.id.lfiuPetPhoto;
      LableFixedImageUploadLayout lfiuPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lfiuPetPhoto == null) {
        break missingId;
      }

      id = R.id.llPetType;
      LinearLayout llPetType = ViewBindings.findChildViewById(rootView, id);
      if (llPetType == null) {
        break missingId;
      }

      id = R.id.rbCat;
      // rbCat, rbDog and rgPetType are each found by id anywhere under rootView; bind does not
      // check how they are nested.
      RadioButton rbCat = ViewBindings.findChildViewById(rootView, id);
      if (rbCat == null) {
        break missingId;
      }

      id = R.id.rbDog;
      RadioButton rbDog = ViewBindings.findChildViewById(rootView, id);
      if (rbDog == null) {
        break missingId;
      }

      id = R.id.rgPetType;
      RadioGroup rgPetType = ViewBindings.findChildViewById(rootView, id);
      if (rgPetType == null) {
        break missingId;
      }

      id = R.id.tvDogAge;
      LableValueLayout2 tvDogAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDogAge == null) {
        break missingId;
      }

      id = R.id.tvDogColor;
      LableValueLayout2 tvDogColor = ViewBindings.findChildViewById(rootView, id);
      if (tvDogColor == null) {
        break missingId;
      }

      id = R.id.tvDogSex;
      LableValueLayout2 tvDogSex = ViewBindings.findChildViewById(rootView, id);
      if (tvDogSex == null) {
        break missingId;
      }

      id = R.id.tvDogType;
      LableValueLayout2 tvDogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDogType == null) {
        break missingId;
      }

      id = R.id.tvShequ;
      LableValueLayout2 tvShequ = ViewBindings.findChildViewById(rootView, id);
      if (tvShequ == null) {
        break missingId;
      }

      // All fourteen lookups returned views by this point; the root cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new StaActivityElectronicImmuneStep1LayoutBinding((LinearLayout) rootView, etAddress,
          etMobile, etName, etPetNickname, lfiuPetPhoto, llPetType, rbCat, rbDog, rgPetType,
          tvDogAge, tvDogColor, tvDogSex, tvDogType, tvShequ);
    }
    // Maps the failed id to its resource name, such as package:id/entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return; a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
