/*
 * Gives typed access to the views of the hn_activity_cert_step3_layout resource, so callers need
 * no lookups of their own. Both inflate methods build the view tree from that layout and pass its
 * root to bind. bind finds each of the seventeen required children by id in a fixed order, then
 * passes them all to the private constructor. A binding is produced only when every child is
 * found; otherwise bind throws and names the first id it could not find. All fields are final, so
 * a binding refers to one view tree for its whole life.
 */
package com.velvivio.zcbproject.hnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hnregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

public final class HnActivityCertStep3LayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to CustomInsetLayout before storing
   * it here, so getRoot can return that type without a cast.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  @NonNull
  public final Button btOne;

  @NonNull
  public final EditTextView etName;

  @NonNull
  public final LableValueLayout etNickname;

  @NonNull
  public final LableFixedImageUploadLayout lfiuPetPhoto;

  @NonNull
  public final LableImageUploadLayout liuMyz;

  @NonNull
  public final LinearLayout llHasInoculation;

  @NonNull
  public final LinearLayout llMyz;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final RadioButton rbno;

  @NonNull
  public final RadioButton rbyes;

  @NonNull
  public final RadioGroup rgInoculation;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final LableValueLayout tvDogAge;

  @NonNull
  public final LableValueLayout tvDogColor;

  @NonNull
  public final LableValueLayout tvDogSex;

  @NonNull
  public final LableValueLayout tvDogType;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores its
   * arguments as they are and checks nothing itself.
   */
  private HnActivityCertStep3LayoutBinding(@NonNull CustomInsetLayout rootView,
      @NonNull Button btOne, @NonNull EditTextView etName, @NonNull LableValueLayout etNickname,
      @NonNull LableFixedImageUploadLayout lfiuPetPhoto, @NonNull LableImageUploadLayout liuMyz,
      @NonNull LinearLayout llHasInoculation, @NonNull LinearLayout llMyz,
      @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepTits,
      @NonNull RadioButton rbno, @NonNull RadioButton rbyes, @NonNull RadioGroup rgInoculation,
      @NonNull CustomTitleBar titbar, @NonNull LableValueLayout tvDogAge,
      @NonNull LableValueLayout tvDogColor, @NonNull LableValueLayout tvDogSex,
      @NonNull LableValueLayout tvDogType) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etName = etName;
    this.etNickname = etNickname;
    this.lfiuPetPhoto = lfiuPetPhoto;
    this.liuMyz = liuMyz;
    this.llHasInoculation = llHasInoculation;
    this.llMyz = llMyz;
    this.llStepIcons = llStepIcons;
    this.llStepTits = llStepTits;
    this.rbno = rbno;
    this.rbyes = rbyes;
    this.rgInoculation = rgInoculation;
    this.titbar = titbar;
    this.tvDogAge = tvDogAge;
    this.tvDogColor = tvDogColor;
    this.tvDogSex = tvDogSex;
    this.tvDogType = tvDogType;
  }

  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    // Returns the exact view that was passed to bind, held in a final field.
    return rootView;
  }

  @NonNull
  public static HnActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is not attached anywhere and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnActivityCertStep3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A parent, if given, only supplies layout params for the
    // root. Attaching is done separately below, so the inflater returns the layout's root rather
    // than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.hn_activity_cert_step3_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnActivityCertStep3LayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id set.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. Reaching
    // the return inside the block means all lookups succeeded.
    missingId: {
      id = R.id.btOne;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. A view with this id but of another type fails with ClassCastException instead.
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etName;
      EditTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNickname;
      LableValueLayout etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.lfiuPetPhoto;
      LableFixedImageUploadLayout lfiuPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lfiuPetPhoto == null) {
        break missingId;
      }

      id = R.id.liuMyz;
      LableImageUploadLayout liuMyz = ViewBindings.findChildViewById(rootView, id);
      if (liuMyz == null) {
        break missingId;
      }

      id = R.id.llHasInoculation;
      LinearLayout llHasInoculation = ViewBindings.findChildViewById(rootView, id);
      if (llHasInoculation == null) {
        break missingId;
      }

      id = R.id.llMyz;
      LinearLayout llMyz = ViewBindings.findChildViewById(rootView, id);
      if (llMyz == null) {
        break missingId;
      }

      id = R.id.llStepIcons;
      LinearLayout llStepIcons = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons == null) {
        break missingId;
      }

      id = R.id.llStepTits;
      LinearLayout llStepTits = ViewBindings.findChildViewById(rootView, id);
      if (llStepTits == null) {
        break missingId;
      }

      id = R.id.rbno;
      RadioButton rbno = ViewBindings.findChildViewById(rootView, id);
      if (rbno == null) {
        break missingId;
      }

      id = R.id.rbyes;
      RadioButton rbyes = ViewBindings.findChildViewById(rootView, id);
      if (rbyes == null) {
        break missingId;
      }

      id = R.id.rgInoculation;
      RadioGroup rgInoculation = ViewBindings.findChildViewById(rootView, id);
      if (rgInoculation == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvDogAge;
      LableValueLayout tvDogAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDogAge == null) {
        break missingId;
      }

      id = R.id.tvDogColor;
      LableValueLayout tvDogColor = ViewBindings.findChildViewById(rootView, id);
      if (tvDogColor == null) {
        break missingId;
      }

      id = R.id.tvDogSex;
      LableValueLayout tvDogSex = ViewBindings.findChildViewById(rootView, id);
      if (tvDogSex == null) {
        break missingId;
      }

      id = R.id.tvDogType;
      LableValueLayout tvDogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDogType == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CustomInsetLayout. Any other root type
      // throws ClassCastException here, even though all children were found.
      return new HnActivityCertStep3LayoutBinding((CustomInsetLayout) rootView, btOne, etName,
          etNickname, lfiuPetPhoto, liuMyz, llHasInoculation, llMyz, llStepIcons, llStepTits, rbno,
          rbyes, rgInoculation, titbar, tvDogAge, tvDogColor, tvDogSex, tvDogType);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if rbyes is
    // missing, id is R.id.rbyes and the lookups for rgInoculation through tvDogType never run. The
    // message then names rbyes even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException with the full resource name appended, so the
    // message identifies the view without decoding the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
