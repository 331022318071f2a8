/*
 * Ties the views of the hs_activity_immunization_info layout to typed final fields, so callers can
 * reach each one without their own findViewById calls. Either inflate overload builds the view
 * tree from that layout resource and hands its root to bind. bind looks up every required child by
 * resource ID in a fixed order and passes them to the private constructor only when all are found.
 * The first lookup that returns null stops the chain, and bind throws a NullPointerException
 * naming that ID, so a binding object never exists with a null field. The root must be a
 * CustomInsetLayout, and getRoot returns it to whoever attaches the tree.
 */
package com.velvivio.zcbproject.hsregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hsregister.R;
import com.velvivio.zcj_common_libs.widgets.CustomInsetLayout;
import com.velvivio.zcj_common_libs.widgets.EditTextView;

/**
 * Instances come only from bind, through inflate or directly, because the constructor is private.
 * Every field is final and set exactly once, so a binding keeps pointing at the same view objects
 * for its whole life. If the layout is inflated again, a new binding is needed to reach the new
 * views.
 */
public final class HsActivityImmunizationInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept as the concrete CustomInsetLayout type that bind casts to. It is
   * private and exposed only through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final CustomInsetLayout rootView;

  /**
   * Child views found under the root by their matching R.id values. Each field name equals its ID
   * name, so a field can be traced straight to the layout entry that bind searched for.
   */
  @NonNull
  public final Button btOne;

  /**
   * The EditTextView fields are typed to the project widget, not the platform EditText. The layout
   * entries with these IDs must therefore be that widget or a subclass, or the typed assignment in
   * bind fails.
   */
  @NonNull
  public final EditTextView etAddressDetail;

  @NonNull
  public final EditTextView etCardNum;

  @NonNull
  public final EditTextView etMyzNum;

  @NonNull
  public final EditTextView etRealname;

  /**
   * ImageView fields, assigned from lookups that bind performs in this same declaration order.
   * Changing the order here does not change which ID is reported as missing, because that follows
   * the statement order inside bind.
   */
  @NonNull
  public final ImageView ivCard1;

  @NonNull
  public final ImageView ivCard2;

  @NonNull
  public final ImageView ivDeletePhoto1;

  @NonNull
  public final ImageView ivDeletePhoto2;

  @NonNull
  public final ImageView ivDeletePhoto3;

  @NonNull
  public final ImageView ivDeletePhotoJzz1;

  @NonNull
  public final ImageView ivDeletePhotoJzz2;

  @NonNull
  public final ImageView ivDeletePhotoJzz3;

  /**
   * The ivError fields are plain ImageView references like the rest. Showing or hiding them is
   * left to the code that holds this binding, since nothing here changes any view's state.
   */
  @NonNull
  public final ImageView ivErrorAddress;

  @NonNull
  public final ImageView ivErrorAddressDetail;

  @NonNull
  public final ImageView ivErrorBirthday;

  @NonNull
  public final ImageView ivErrorCardNum;

  @NonNull
  public final ImageView ivErrorCardPhoto;

  @NonNull
  public final ImageView ivErrorCardType;

  @NonNull
  public final ImageView ivErrorJzzm;

  @NonNull
  public final ImageView ivErrorMyzNum;

  @NonNull
  public final ImageView ivErrorMyzm;

  @NonNull
  public final ImageView ivErrorPetBleed;

  @NonNull
  public final ImageView ivErrorPetPhoto;

  @NonNull
  public final ImageView ivErrorPolicePoint;

  @NonNull
  public final ImageView ivErrorRealname;

  @NonNull
  public final ImageView ivErrorSex;

  /**
   * The numbered photo fields (1, 2, 3) are separate views, each with its own ID. Adding a fourth
   * slot means a new layout entry, a new field, a new constructor parameter and a new lookup step
   * in bind, all kept in step.
   */
  @NonNull
  public final ImageView ivPetPhoto1;

  @NonNull
  public final ImageView ivPetPhoto2;

  @NonNull
  public final ImageView ivPetPhoto3;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivPhotoJzz1;

  @NonNull
  public final ImageView ivPhotoJzz2;

  @NonNull
  public final ImageView ivPhotoJzz3;

  /**
   * Container fields use the LinearLayout type, so the matching layout entries must be
   * LinearLayout or a subclass. A different container type in the layout surfaces as a
   * ClassCastException in bind, not as a missing-ID error.
   */
  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llCard1;

  @NonNull
  public final LinearLayout llCard1Add;

  @NonNull
  public final LinearLayout llCard2;

  @NonNull
  public final LinearLayout llCard2Add;

  @NonNull
  public final LinearLayout llCardType;

  @NonNull
  public final LinearLayout llPetBleed;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llPhotoAdd;

  @NonNull
  public final LinearLayout llPhotoAddJzz;

  @NonNull
  public final LinearLayout llPhotoJzz;

  @NonNull
  public final LinearLayout llSex;

  /**
   * RelativeLayout containers follow the same typing rule as the LinearLayout fields above. Each
   * one must be found under the root before the binding can be built.
   */
  @NonNull
  public final RelativeLayout rlPetPhoto1;

  @NonNull
  public final RelativeLayout rlPetPhoto2;

  @NonNull
  public final RelativeLayout rlPetPhoto3;

  @NonNull
  public final RelativeLayout rlPhoto1;

  @NonNull
  public final RelativeLayout rlPhoto2;

  @NonNull
  public final RelativeLayout rlPhoto3;

  @NonNull
  public final RelativeLayout rlPhotoJzz1;

  @NonNull
  public final RelativeLayout rlPhotoJzz2;

  @NonNull
  public final RelativeLayout rlPhotoJzz3;

  /**
   * The title bar is held as the project CustomTitleBar type, so callers can use that widget's own
   * methods without casting.
   */
  @NonNull
  public final CustomTitleBar titbar;

  /**
   * TextView fields come last in both the field list and the lookup order in bind. If several
   * views are absent, these are reported only when every earlier lookup has succeeded.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvLeftPhoto;

  @NonNull
  public final TextView tvLeftPhoto2;

  @NonNull
  public final TextView tvPetBleed;

  @NonNull
  public final TextView tvPolicePoint;

  @NonNull
  public final TextView tvRightPhoto;

  @NonNull
  public final TextView tvSex;

  /**
   * The parameter order must match the argument order of the single constructor call at the end of
   * bind. Every parameter has a distinct name, but many share a type, so swapping two same-typed
   * arguments would still compile. It would then silently bind a field to the wrong view.
   */
  private HsActivityImmunizationInfoBinding(@NonNull CustomInsetLayout rootView, @NonNull Button btOne,
      @NonNull EditTextView etAddressDetail, @NonNull EditTextView etCardNum,
      @NonNull EditTextView etMyzNum, @NonNull EditTextView etRealname, @NonNull ImageView ivCard1,
      @NonNull ImageView ivCard2, @NonNull ImageView ivDeletePhoto1,
      @NonNull ImageView ivDeletePhoto2, @NonNull ImageView ivDeletePhoto3,
      @NonNull ImageView ivDeletePhotoJzz1, @NonNull ImageView ivDeletePhotoJzz2,
      @NonNull ImageView ivDeletePhotoJzz3, @NonNull ImageView ivErrorAddress,
      @NonNull ImageView ivErrorAddressDetail, @NonNull ImageView ivErrorBirthday,
      @NonNull ImageView ivErrorCardNum, @NonNull ImageView ivErrorCardPhoto,
      @NonNull ImageView ivErrorCardType, @NonNull ImageView ivErrorJzzm,
      @NonNull ImageView ivErrorMyzNum, @NonNull ImageView ivErrorMyzm,
      @NonNull ImageView ivErrorPetBleed, @NonNull ImageView ivErrorPetPhoto,
      @NonNull ImageView ivErrorPolicePoint, @NonNull ImageView ivErrorRealname,
      @NonNull ImageView ivErrorSex, @NonNull ImageView ivPetPhoto1, @NonNull ImageView ivPetPhoto2,
      @NonNull ImageView ivPetPhoto3, @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto2,
      @NonNull ImageView ivPhoto3, @NonNull ImageView ivPhotoJzz1, @NonNull ImageView ivPhotoJzz2,
      @NonNull ImageView ivPhotoJzz3, @NonNull LinearLayout llBirth, @NonNull LinearLayout llCard1,
      @NonNull LinearLayout llCard1Add, @NonNull LinearLayout llCard2,
      @NonNull LinearLayout llCard2Add, @NonNull LinearLayout llCardType,
      @NonNull LinearLayout llPetBleed, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llPhotoAdd, @NonNull LinearLayout llPhotoAddJzz,
      @NonNull LinearLayout llPhotoJzz, @NonNull LinearLayout llSex,
      @NonNull RelativeLayout rlPetPhoto1, @NonNull RelativeLayout rlPetPhoto2,
      @NonNull RelativeLayout rlPetPhoto3, @NonNull RelativeLayout rlPhoto1,
      @NonNull RelativeLayout rlPhoto2, @NonNull RelativeLayout rlPhoto3,
      @NonNull RelativeLayout rlPhotoJzz1, @NonNull RelativeLayout rlPhotoJzz2,
      @NonNull RelativeLayout rlPhotoJzz3, @NonNull CustomTitleBar titbar,
      @NonNull TextView tvAddress, @NonNull TextView tvBirthday, @NonNull TextView tvCardType,
      @NonNull TextView tvLeftPhoto, @NonNull TextView tvLeftPhoto2, @NonNull TextView tvPetBleed,
      @NonNull TextView tvPolicePoint, @NonNull TextView tvRightPhoto, @NonNull TextView tvSex) {
    // Straight field assignment with no checks. Non-null values are guaranteed by bind, which
    // reaches this constructor only after all its null tests have passed.
    this.rootView = rootView;
    this.btOne = btOne;
    this.etAddressDetail = etAddressDetail;
    this.etCardNum = etCardNum;
    this.etMyzNum = etMyzNum;
    this.etRealname = etRealname;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.ivDeletePhoto1 = ivDeletePhoto1;
    this.ivDeletePhoto2 = ivDeletePhoto2;
    this.ivDeletePhoto3 = ivDeletePhoto3;
    this.ivDeletePhotoJzz1 = ivDeletePhotoJzz1;
    this.ivDeletePhotoJzz2 = ivDeletePhotoJzz2;
    this.ivDeletePhotoJzz3 = ivDeletePhotoJzz3;
    this.ivErrorAddress = ivErrorAddress;
    this.ivErrorAddressDetail = ivErrorAddressDetail;
    this.ivErrorBirthday = ivErrorBirthday;
    this.ivErrorCardNum = ivErrorCardNum;
    this.ivErrorCardPhoto = ivErrorCardPhoto;
    this.ivErrorCardType = ivErrorCardType;
    this.ivErrorJzzm = ivErrorJzzm;
    this.ivErrorMyzNum = ivErrorMyzNum;
    this.ivErrorMyzm = ivErrorMyzm;
    this.ivErrorPetBleed = ivErrorPetBleed;
    this.ivErrorPetPhoto = ivErrorPetPhoto;
    this.ivErrorPolicePoint = ivErrorPolicePoint;
    this.ivErrorRealname = ivErrorRealname;
    this.ivErrorSex = ivErrorSex;
    this.ivPetPhoto1 = ivPetPhoto1;
    this.ivPetPhoto2 = ivPetPhoto2;
    this.ivPetPhoto3 = ivPetPhoto3;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhotoJzz1 = ivPhotoJzz1;
    this.ivPhotoJzz2 = ivPhotoJzz2;
    this.ivPhotoJzz3 = ivPhotoJzz3;
    this.llBirth = llBirth;
    this.llCard1 = llCard1;
    this.llCard1Add = llCard1Add;
    this.llCard2 = llCard2;
    this.llCard2Add = llCard2Add;
    this.llCardType = llCardType;
    this.llPetBleed = llPetBleed;
    this.llPhoto = llPhoto;
    this.llPhotoAdd = llPhotoAdd;
    this.llPhotoAddJzz = llPhotoAddJzz;
    this.llPhotoJzz = llPhotoJzz;
    this.llSex = llSex;
    this.rlPetPhoto1 = rlPetPhoto1;
    this.rlPetPhoto2 = rlPetPhoto2;
    this.rlPetPhoto3 = rlPetPhoto3;
    this.rlPhoto1 = rlPhoto1;
    this.rlPhoto2 = rlPhoto2;
    this.rlPhoto3 = rlPhoto3;
    this.rlPhotoJzz1 = rlPhotoJzz1;
    this.rlPhotoJzz2 = rlPhotoJzz2;
    this.rlPhotoJzz3 = rlPhotoJzz3;
    this.titbar = titbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvLeftPhoto = tvLeftPhoto;
    this.tvLeftPhoto2 = tvLeftPhoto2;
    this.tvPetBleed = tvPetBleed;
    this.tvPolicePoint = tvPolicePoint;
    this.tvRightPhoto = tvRightPhoto;
    this.tvSex = tvSex;
  }

  /**
   * Narrows the View return type declared by ViewBinding to CustomInsetLayout. Callers get the
   * inset layout's own API without a cast, and code that only knows ViewBinding still works.
   */
  @Override
  @NonNull
  public CustomInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, LayoutInflater
   * does not turn the root element's layout_ attributes into layout params. The caller must attach
   * getRoot() somewhere itself.
   */
  @NonNull
  public static HsActivityImmunizationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true, parent.addView is called
   * on it directly.
   */
  @NonNull
  public static HsActivityImmunizationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, even when the caller wants attachment. A
    // non-null parent is still passed so the root gets layout params built by that parent, and
    // attachment is then done explicitly below.
    View root = inflater.inflate(R.layout.hs_activity_immunization_info, parent, false);
    // When attachToParent is true, the root is added as the parent's last child with the layout
    // params set during inflation. With false, the tree stays detached and only the binding holds
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after any attachment. A missing view therefore throws from bind while the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Checks each required child in a fixed sequence inside a labeled block and builds the binding
   * only if every lookup succeeds. The first failure jumps past the constructor call to the throw
   * at the end. Only the first missing ID in statement order is reported, even when several are
   * absent. For example, if the layout lacked etCardNum, btOne and etAddressDetail would be found,
   * then id would hold R.id.etCardNum, that lookup would return null, and the exception message
   * would end in id/etCardNum.
   */
  @NonNull
  public static HsActivityImmunizationInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed. The throw below reads it to name the missing view.
    int id;
    // The labeled block lets each null check leave with break instead of nested ifs. Falling out
    // of the block is reachable only through a break, because the success path ends in a return.
    missingId: {
      // Each step writes id before searching. This write is what makes the reported ID match the
      // lookup that failed.
      id = R.id.btOne;
      // findChildViewById searches below rootView, not rootView itself, and returns a generic type
      // inferred from the assignment target. A layout entry with this ID but a different view
      // class makes the assignment throw ClassCastException, not the missing-view error.
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etAddressDetail;
      EditTextView etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      EditTextView etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etMyzNum;
      EditTextView etMyzNum = ViewBindings.findChildViewById(rootView, id);
      if (etMyzNum == null) {
        break missingId;
      }

      id = R.id.etRealname;
      EditTextView etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.ivCard1;
      ImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.ivCard2;
      ImageView ivCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = R.id.ivDeletePhoto1;
      ImageView ivDeletePhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto1 == null) {
        break missingId;
      }

      id = R.id.ivDeletePhoto2;
      ImageView ivDeletePhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto2 == null) {
        break missingId;
      }

      id = R.id.ivDeletePhoto3;
      ImageView ivDeletePhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto3 == null) {
        break missingId;
      }

      id = R.id.ivDeletePhotoJzz1;
      ImageView ivDeletePhotoJzz1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhotoJzz1 == null) {
        break missingId;
      }

      id = R.id.ivDeletePhotoJzz2;
      ImageView ivDeletePhotoJzz2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhotoJzz2 == null) {
        break missingId;
      }

      id = R.id.ivDeletePhotoJzz3;
      ImageView ivDeletePhotoJzz3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhotoJzz3 == null) {
        break missingId;
      }

      id = R.id.ivErrorAddress;
      ImageView ivErrorAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorAddress == null) {
        break missingId;
      }

      id = R.id.ivErrorAddressDetail;
      ImageView ivErrorAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorAddressDetail == null) {
        break missingId;
      }

      id = R.id.ivErrorBirthday;
      ImageView ivErrorBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorBirthday == null) {
        break missingId;
      }

      id = R.id.ivErrorCardNum;
      ImageView ivErrorCardNum = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorCardNum == null) {
        break missingId;
      }

      id = R.id.ivErrorCardPhoto;
      ImageView ivErrorCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorCardPhoto == null) {
        break missingId;
      }

      id = R.id.ivErrorCardType;
      ImageView ivErrorCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorCardType == null) {
        break missingId;
      }

      id = R.id.ivErrorJzzm;
      ImageView ivErrorJzzm = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorJzzm == null) {
        break missingId;
      }

      id = R.id.ivErrorMyzNum;
      ImageView ivErrorMyzNum = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorMyzNum == null) {
        break missingId;
      }

      id = R.id.ivErrorMyzm;
      ImageView ivErrorMyzm = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorMyzm == null) {
        break missingId;
      }

      id = R.id.ivErrorPetBleed;
      ImageView ivErrorPetBleed = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetBleed == null) {
        break missingId;
      }

      id = R.id.ivErrorPetPhoto;
      ImageView ivErrorPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPetPhoto == null) {
        break missingId;
      }

      id = R.id.ivErrorPolicePoint;
      ImageView ivErrorPolicePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPolicePoint == null) {
        break missingId;
      }

      id = R.id.ivErrorRealname;
      ImageView ivErrorRealname = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorRealname == null) {
        break missingId;
      }

      id = R.id.ivErrorSex;
      ImageView ivErrorSex = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorSex == null) {
        break missingId;
      }

      id = R.id.ivPetPhoto1;
      ImageView ivPetPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivPetPhoto2;
      ImageView ivPetPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto2 == null) {
        break missingId;
      }

      id = R.id.ivPetPhoto3;
      ImageView ivPetPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto3 == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.ivPhoto3;
      ImageView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.ivPhotoJzz1;
      ImageView ivPhotoJzz1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoJzz1 == null) {
        break missingId;
      }

      id = R.id.ivPhotoJzz2;
      ImageView ivPhotoJzz2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoJzz2 == null) {
        break missingId;
      }

      id = R.id.ivPhotoJzz3;
      ImageView ivPhotoJzz3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoJzz3 == null) {
        break missingId;
      }

      // Same pattern for the container views. A missing container stops the chain here, before any
      // of the RelativeLayout, title bar or TextView lookups run.
      id = R.id.llBirth;
      LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.llCard1;
      LinearLayout llCard1 = ViewBindings.findChildViewById(rootView, id);
      if (llCard1 == null) {
        break missingId;
      }

      id = R.id.llCard1Add;
      LinearLayout llCard1Add = ViewBindings.findChildViewById(rootView, id);
      if (llCard1Add == null) {
        break missingId;
      }

      id = R.id.llCard2;
      LinearLayout llCard2 = ViewBindings.findChildViewById(rootView, id);
      if (llCard2 == null) {
        break missingId;
      }

      id = R.id.llCard2Add;
      LinearLayout llCard2Add = ViewBindings.findChildViewById(rootView, id);
      if (llCard2Add == null) {
        break missingId;
      }

      id = R.id.llCardType;
      LinearLayout llCardType = ViewBindings.findChildViewById(rootView, id);
      if (llCardType == null) {
        break missingId;
      }

      id = R.id.llPetBleed;
      LinearLayout llPetBleed = ViewBindings.findChildViewById(rootView, id);
      if (llPetBleed == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.llPhotoAdd;
      LinearLayout llPhotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoAdd == null) {
        break missingId;
      }

      id = R.id.llPhotoAddJzz;
      LinearLayout llPhotoAddJzz = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoAddJzz == null) {
        break missingId;
      }

      id = R.id.llPhotoJzz;
      LinearLayout llPhotoJzz = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoJzz == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.rlPetPhoto1;
      RelativeLayout rlPetPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPetPhoto1 == null) {
        break missingId;
      }

      id = R.id.rlPetPhoto2;
      RelativeLayout rlPetPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPetPhoto2 == null) {
        break missingId;
      }

      id = R.id.rlPetPhoto3;
      RelativeLayout rlPetPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (rlPetPhoto3 == null) {
        break missingId;
      }

      id = R.id.rlPhoto1;
      RelativeLayout rlPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto1 == null) {
        break missingId;
      }

      id = R.id.rlPhoto2;
      RelativeLayout rlPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto2 == null) {
        break missingId;
      }

      id = R.id.rlPhoto3;
      RelativeLayout rlPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto3 == null) {
        break missingId;
      }

      id = R.id.rlPhotoJzz1;
      RelativeLayout rlPhotoJzz1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoJzz1 == null) {
        break missingId;
      }

      id = R.id.rlPhotoJzz2;
      RelativeLayout rlPhotoJzz2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoJzz2 == null) {
        break missingId;
      }

      id = R.id.rlPhotoJzz3;
      RelativeLayout rlPhotoJzz3 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoJzz3 == null) {
        break missingId;
      }

      // The title bar lookup uses the same null check. A view of another class with this ID fails
      // with a ClassCastException at this assignment.
      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvLeftPhoto;
      TextView tvLeftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPhoto == null) {
        break missingId;
      }

      id = R.id.tvLeftPhoto2;
      TextView tvLeftPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPhoto2 == null) {
        break missingId;
      }

      id = R.id.tvPetBleed;
      TextView tvPetBleed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBleed == null) {
        break missingId;
      }

      id = R.id.tvPolicePoint;
      TextView tvPolicePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicePoint == null) {
        break missingId;
      }

      id = R.id.tvRightPhoto;
      TextView tvRightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPhoto == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every local holds a non-null view of the
      // declared type.
      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Casts the root to CustomInsetLayout only after all children are found. A root of another
      // type therefore raises ClassCastException here, not a missing-view error, and only when the
      // layout is otherwise complete.
      return new HsActivityImmunizationInfoBinding((CustomInsetLayout) rootView, btOne,
          etAddressDetail, etCardNum, etMyzNum, etRealname, ivCard1, ivCard2, ivDeletePhoto1,
          ivDeletePhoto2, ivDeletePhoto3, ivDeletePhotoJzz1, ivDeletePhotoJzz2, ivDeletePhotoJzz3,
          ivErrorAddress, ivErrorAddressDetail, ivErrorBirthday, ivErrorCardNum, ivErrorCardPhoto,
          ivErrorCardType, ivErrorJzzm, ivErrorMyzNum, ivErrorMyzm, ivErrorPetBleed,
          ivErrorPetPhoto, ivErrorPolicePoint, ivErrorRealname, ivErrorSex, ivPetPhoto1,
          ivPetPhoto2, ivPetPhoto3, ivPhoto1, ivPhoto2, ivPhoto3, ivPhotoJzz1, ivPhotoJzz2,
          ivPhotoJzz3, llBirth, llCard1, llCard1Add, llCard2, llCard2Add, llCardType, llPetBleed,
          llPhoto, llPhotoAdd, llPhotoAddJzz, llPhotoJzz, llSex, rlPetPhoto1, rlPetPhoto2,
          rlPetPhoto3, rlPhoto1, rlPhoto2, rlPhoto3, rlPhotoJzz1, rlPhotoJzz2, rlPhotoJzz3, titbar,
          tvAddress, tvBirthday, tvCardType, tvLeftPhoto, tvLeftPhoto2, tvPetBleed, tvPolicePoint,
          tvRightPhoto, tvSex);
    }
    // Reached only by a break from the block. getResourceName turns the stored numeric ID into its
    // package:type/entry name, so the message shows a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is the single failure signal for a missing
    // view. Callers of inflate or bind that catch it get no binding and no partly filled fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
