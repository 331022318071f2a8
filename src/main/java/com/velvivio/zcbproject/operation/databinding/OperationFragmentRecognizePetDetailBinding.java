/*
 * Binds the operation_fragment_recognize_pet_detail layout, whose root is a NestedScrollView,
 * exposing one ImageView, eight TextViews and a ViewPager found beneath it. inflate creates the
 * view tree and hands its root to bind. bind checks the ten ids one after another and builds the
 * binding from them, or throws a NullPointerException naming the first id it could not find.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvivio.zcbproject.operation.R;

public final class OperationFragmentRecognizePetDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPetOwnerName;

  @NonNull
  public final TextView tvPetOwnerPhone;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final ViewPager viewpagerPhotos;

  /**
   * Called only from bind once all ten views are found. Eight TextView parameters sit in a row, so
   * their order must follow the field order to avoid silent mix-ups.
   */
  private OperationFragmentRecognizePetDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivPhone, @NonNull TextView tvAge, @NonNull TextView tvBreed,
      @NonNull TextView tvIndicator, @NonNull TextView tvName, @NonNull TextView tvPetOwnerName,
      @NonNull TextView tvPetOwnerPhone, @NonNull TextView tvScore, @NonNull TextView tvSex,
      @NonNull ViewPager viewpagerPhotos) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.tvAge = tvAge;
    this.tvBreed = tvBreed;
    this.tvIndicator = tvIndicator;
    this.tvName = tvName;
    this.tvPetOwnerName = tvPetOwnerName;
    this.tvPetOwnerPhone = tvPetOwnerPhone;
    this.tvScore = tvScore;
    this.tvSex = tvSex;
    this.viewpagerPhotos = viewpagerPhotos;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentRecognizePetDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a parent during inflation and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentRecognizePetDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here because inflating with attachment would return parent, not the
    // NestedScrollView that bind casts.
    View root = inflater.inflate(R.layout.operation_fragment_recognize_pet_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentRecognizePetDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.ivPhone;
      // Lookups run in field order; for example, with tvAge and tvSex both absent, the break
      // happens at tvAge and only that name is reported.
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBreed;
      TextView tvBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPetOwnerName;
      TextView tvPetOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetOwnerName == null) {
        break missingId;
      }

      id = R.id.tvPetOwnerPhone;
      TextView tvPetOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPetOwnerPhone == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.viewpagerPhotos;
      // Last lookup; once it passes, every argument of the constructor is non-null.
      ViewPager viewpagerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPhotos == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout's root is not a NestedScrollView,
      // which is a different error from the missing-view one.
      return new OperationFragmentRecognizePetDetailBinding((NestedScrollView) rootView, ivPhone,
          tvAge, tvBreed, tvIndicator, tvName, tvPetOwnerName, tvPetOwnerPhone, tvScore, tvSex,
          viewpagerPhotos);
    }
    // id here always holds the id whose lookup returned null, since each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
