/*
 * Binds one inflated layout to typed references so callers reach its views through fields instead
 * of repeated findViewById calls. Control flows from either inflate overload into bind, which
 * looks up every required child by its resource ID in a fixed order and only then calls the
 * private constructor. If any lookup returns null, bind throws a NullPointerException naming that
 * ID, so no instance ever holds a missing view. The root must be a LinearLayout, because bind
 * casts it to one before building the instance.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jinanregister.R;

/**
 * Holds the root and each looked-up child as public final fields, so the references cannot be
 * reassigned after bind. The views themselves stay mutable, and callers change them directly.
 */
public final class JinanActivityChangeDetailLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view object bind received, cast to
   * LinearLayout, so it is the view an activity would pass to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ivCard fields form two Left/Right pairs with suffixes 1 and 2, matching the 1/2
   * suffixes on the lv fields further down.
   */
  @NonNull
  public final ImageView ivCardLeft1;

  @NonNull
  public final ImageView ivCardLeft2;

  @NonNull
  public final ImageView ivCardRight1;

  @NonNull
  public final ImageView ivCardRight2;

  /**
   * Six image views whose suffixes 11, 12, 13, 21, 22, 23 give two groups of three. The same
   * six-suffix pattern repeats for the CompanySystem, Jzz, KennelPic, MyzPhoto and PetPhoto
   * groups, 36 image views in all. bind checks each group in this same order.
   */
  @NonNull
  public final ImageView ivCompanyPremisesProof11;

  @NonNull
  public final ImageView ivCompanyPremisesProof12;

  @NonNull
  public final ImageView ivCompanyPremisesProof13;

  @NonNull
  public final ImageView ivCompanyPremisesProof21;

  @NonNull
  public final ImageView ivCompanyPremisesProof22;

  @NonNull
  public final ImageView ivCompanyPremisesProof23;

  @NonNull
  public final ImageView ivCompanySystem11;

  @NonNull
  public final ImageView ivCompanySystem12;

  @NonNull
  public final ImageView ivCompanySystem13;

  @NonNull
  public final ImageView ivCompanySystem21;

  @NonNull
  public final ImageView ivCompanySystem22;

  @NonNull
  public final ImageView ivCompanySystem23;

  @NonNull
  public final ImageView ivJzz11;

  @NonNull
  public final ImageView ivJzz12;

  @NonNull
  public final ImageView ivJzz13;

  @NonNull
  public final ImageView ivJzz21;

  @NonNull
  public final ImageView ivJzz22;

  @NonNull
  public final ImageView ivJzz23;

  @NonNull
  public final ImageView ivKennelPic11;

  @NonNull
  public final ImageView ivKennelPic12;

  @NonNull
  public final ImageView ivKennelPic13;

  @NonNull
  public final ImageView ivKennelPic21;

  @NonNull
  public final ImageView ivKennelPic22;

  @NonNull
  public final ImageView ivKennelPic23;

  @NonNull
  public final ImageView ivMyzPhoto11;

  @NonNull
  public final ImageView ivMyzPhoto12;

  @NonNull
  public final ImageView ivMyzPhoto13;

  @NonNull
  public final ImageView ivMyzPhoto21;

  @NonNull
  public final ImageView ivMyzPhoto22;

  @NonNull
  public final ImageView ivMyzPhoto23;

  @NonNull
  public final ImageView ivPetPhoto11;

  @NonNull
  public final ImageView ivPetPhoto12;

  @NonNull
  public final ImageView ivPetPhoto13;

  @NonNull
  public final ImageView ivPetPhoto21;

  @NonNull
  public final ImageView ivPetPhoto22;

  @NonNull
  public final ImageView ivPetPhoto23;

  /**
   * The ll fields are LinearLayout containers. bind only checks that each ID exists somewhere
   * under the root, not how the containers are nested, so a layout change that moves an image view
   * into another container still binds.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final LinearLayout llAddressImages;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llBread;

  @NonNull
  public final LinearLayout llCardNo;

  @NonNull
  public final LinearLayout llCardPhoto;

  @NonNull
  public final LinearLayout llCardType;

  @NonNull
  public final LinearLayout llCompanyPremisesProof;

  @NonNull
  public final LinearLayout llCompanySystem;

  @NonNull
  public final LinearLayout llDepartmentName;

  @NonNull
  public final LinearLayout llInstructions;

  @NonNull
  public final LinearLayout llKennelPic;

  @NonNull
  public final LinearLayout llMyd;

  @NonNull
  public final LinearLayout llMyz;

  @NonNull
  public final LinearLayout llMyzPhoto;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPetPhoto;

  @NonNull
  public final LinearLayout llSex;

  /**
   * LableValueLayout is a widget type from another module whose behaviour is not shown. Every lv
   * name appears twice, with suffix 1 and 2, giving 26 such views that bind requires to be
   * present.
   */
  @NonNull
  public final LableValueLayout lvAddress1;

  @NonNull
  public final LableValueLayout lvAddress2;

  @NonNull
  public final LableValueLayout lvAddressDetail1;

  @NonNull
  public final LableValueLayout lvAddressDetail2;

  @NonNull
  public final LableValueLayout lvBirth1;

  @NonNull
  public final LableValueLayout lvBirth2;

  @NonNull
  public final LableValueLayout lvBread1;

  @NonNull
  public final LableValueLayout lvBread2;

  @NonNull
  public final LableValueLayout lvCardNo1;

  @NonNull
  public final LableValueLayout lvCardNo2;

  @NonNull
  public final LableValueLayout lvCardType1;

  @NonNull
  public final LableValueLayout lvCardType2;

  @NonNull
  public final LableValueLayout lvDepartmentName1;

  @NonNull
  public final LableValueLayout lvDepartmentName2;

  @NonNull
  public final LableValueLayout lvInstructions1;

  @NonNull
  public final LableValueLayout lvInstructions2;

  @NonNull
  public final LableValueLayout lvMyd1;

  @NonNull
  public final LableValueLayout lvMyd2;

  @NonNull
  public final LableValueLayout lvMyz1;

  @NonNull
  public final LableValueLayout lvMyz2;

  @NonNull
  public final LableValueLayout lvName1;

  @NonNull
  public final LableValueLayout lvName2;

  @NonNull
  public final LableValueLayout lvSex1;

  @NonNull
  public final LableValueLayout lvSex2;

  /**
   * Typed as CustomTitleBar. If the layout declares this ID with another view class, the
   * assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final CustomTitleBar titbar;

  /**
   * Plain TextView labels, the last two views bind looks up, so a missing one is reported only
   * when every earlier ID was found.
   */
  @NonNull
  public final TextView tvAddressDetailLabel;

  @NonNull
  public final TextView tvAddressImagesLabel;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null. Parameters are positional and many share a type, so swapping two ImageView arguments
   * in the call in bind would still compile but would wire the wrong views to the fields.
   */
  private JinanActivityChangeDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCardLeft1, @NonNull ImageView ivCardLeft2, @NonNull ImageView ivCardRight1, @NonNull ImageView ivCardRight2, @NonNull ImageView ivCompanyPremisesProof11, @NonNull ImageView ivCompanyPremisesProof12, @NonNull ImageView ivCompanyPremisesProof13, @NonNull ImageView ivCompanyPremisesProof21, @NonNull ImageView ivCompanyPremisesProof22, @NonNull ImageView ivCompanyPremisesProof23, @NonNull ImageView ivCompanySystem11, @NonNull ImageView ivCompanySystem12, @NonNull ImageView ivCompanySystem13, @NonNull ImageView ivCompanySystem21, @NonNull ImageView ivCompanySystem22, @NonNull ImageView ivCompanySystem23, @NonNull ImageView ivJzz11, @NonNull ImageView ivJzz12, @NonNull ImageView ivJzz13, @NonNull ImageView ivJzz21, @NonNull ImageView ivJzz22, @NonNull ImageView ivJzz23, @NonNull ImageView ivKennelPic11, @NonNull ImageView ivKennelPic12, @NonNull ImageView ivKennelPic13, @NonNull ImageView ivKennelPic21, @NonNull ImageView ivKennelPic22, @NonNull ImageView ivKennelPic23, @NonNull ImageView ivMyzPhoto11, @NonNull ImageView ivMyzPhoto12, @NonNull ImageView ivMyzPhoto13, @NonNull ImageView ivMyzPhoto21, @NonNull ImageView ivMyzPhoto22, @NonNull ImageView ivMyzPhoto23, @NonNull ImageView ivPetPhoto11, @NonNull ImageView ivPetPhoto12, @NonNull ImageView ivPetPhoto13, @NonNull ImageView ivPetPhoto21, @NonNull ImageView ivPetPhoto22, @NonNull ImageView ivPetPhoto23, @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressDetail, @NonNull LinearLayout llAddressImages, @NonNull LinearLayout llBirth, @NonNull LinearLayout llBread, @NonNull LinearLayout llCardNo, @NonNull LinearLayout llCardPhoto, @NonNull LinearLayout llCardType, @NonNull LinearLayout llCompanyPremisesProof, @NonNull LinearLayout llCompanySystem, @NonNull LinearLayout llDepartmentName, @NonNull LinearLayout llInstructions, @NonNull LinearLayout llKennelPic, @NonNull LinearLayout llMyd, @NonNull LinearLayout llMyz, @NonNull LinearLayout llMyzPhoto, @NonNull LinearLayout llName, @NonNull LinearLayout llPetPhoto, @NonNull LinearLayout llSex, @NonNull LableValueLayout lvAddress1, @NonNull LableValueLayout lvAddress2, @NonNull LableValueLayout lvAddressDetail1, @NonNull LableValueLayout lvAddressDetail2, @NonNull LableValueLayout lvBirth1, @NonNull LableValueLayout lvBirth2, @NonNull LableValueLayout lvBread1, @NonNull LableValueLayout lvBread2, @NonNull LableValueLayout lvCardNo1, @NonNull LableValueLayout lvCardNo2, @NonNull LableValueLayout lvCardType1, @NonNull LableValueLayout lvCardType2, @NonNull LableValueLayout lvDepartmentName1, @NonNull LableValueLayout lvDepartmentName2, @NonNull LableValueLayout lvInstructions1, @NonNull LableValueLayout lvInstructions2, @NonNull LableValueLayout lvMyd1, @NonNull LableValueLayout lvMyd2, @NonNull LableValueLayout lvMyz1, @NonNull LableValueLayout lvMyz2, @NonNull LableValueLayout lvName1, @NonNull LableValueLayout lvName2, @NonNull LableValueLayout lvSex1, @NonNull LableValueLayout lvSex2, @NonNull CustomTitleBar titbar, @NonNull TextView tvAddressDetailLabel, @NonNull TextView tvAddressImagesLabel) {
    // Each assignment copies a reference, not the view; field order has no effect because nothing
    // reads the fields during construction.
    this.rootView = rootView;
    this.ivCardLeft1 = ivCardLeft1;
    this.ivCardLeft2 = ivCardLeft2;
    this.ivCardRight1 = ivCardRight1;
    this.ivCardRight2 = ivCardRight2;
    this.ivCompanyPremisesProof11 = ivCompanyPremisesProof11;
    this.ivCompanyPremisesProof12 = ivCompanyPremisesProof12;
    this.ivCompanyPremisesProof13 = ivCompanyPremisesProof13;
    this.ivCompanyPremisesProof21 = ivCompanyPremisesProof21;
    this.ivCompanyPremisesProof22 = ivCompanyPremisesProof22;
    this.ivCompanyPremisesProof23 = ivCompanyPremisesProof23;
    this.ivCompanySystem11 = ivCompanySystem11;
    this.ivCompanySystem12 = ivCompanySystem12;
    this.ivCompanySystem13 = ivCompanySystem13;
    this.ivCompanySystem21 = ivCompanySystem21;
    this.ivCompanySystem22 = ivCompanySystem22;
    this.ivCompanySystem23 = ivCompanySystem23;
    this.ivJzz11 = ivJzz11;
    this.ivJzz12 = ivJzz12;
    this.ivJzz13 = ivJzz13;
    this.ivJzz21 = ivJzz21;
    this.ivJzz22 = ivJzz22;
    this.ivJzz23 = ivJzz23;
    this.ivKennelPic11 = ivKennelPic11;
    this.ivKennelPic12 = ivKennelPic12;
    this.ivKennelPic13 = ivKennelPic13;
    this.ivKennelPic21 = ivKennelPic21;
    this.ivKennelPic22 = ivKennelPic22;
    this.ivKennelPic23 = ivKennelPic23;
    this.ivMyzPhoto11 = ivMyzPhoto11;
    this.ivMyzPhoto12 = ivMyzPhoto12;
    this.ivMyzPhoto13 = ivMyzPhoto13;
    this.ivMyzPhoto21 = ivMyzPhoto21;
    this.ivMyzPhoto22 = ivMyzPhoto22;
    this.ivMyzPhoto23 = ivMyzPhoto23;
    this.ivPetPhoto11 = ivPetPhoto11;
    this.ivPetPhoto12 = ivPetPhoto12;
    this.ivPetPhoto13 = ivPetPhoto13;
    this.ivPetPhoto21 = ivPetPhoto21;
    this.ivPetPhoto22 = ivPetPhoto22;
    this.ivPetPhoto23 = ivPetPhoto23;
    this.llAddress = llAddress;
    this.llAddressDetail = llAddressDetail;
    this.llAddressImages = llAddressImages;
    this.llBirth = llBirth;
    this.llBread = llBread;
    this.llCardNo = llCardNo;
    this.llCardPhoto = llCardPhoto;
    this.llCardType = llCardType;
    this.llCompanyPremisesProof = llCompanyPremisesProof;
    this.llCompanySystem = llCompanySystem;
    this.llDepartmentName = llDepartmentName;
    this.llInstructions = llInstructions;
    this.llKennelPic = llKennelPic;
    this.llMyd = llMyd;
    this.llMyz = llMyz;
    this.llMyzPhoto = llMyzPhoto;
    this.llName = llName;
    this.llPetPhoto = llPetPhoto;
    this.llSex = llSex;
    this.lvAddress1 = lvAddress1;
    this.lvAddress2 = lvAddress2;
    this.lvAddressDetail1 = lvAddressDetail1;
    this.lvAddressDetail2 = lvAddressDetail2;
    this.lvBirth1 = lvBirth1;
    this.lvBirth2 = lvBirth2;
    this.lvBread1 = lvBread1;
    this.lvBread2 = lvBread2;
    this.lvCardNo1 = lvCardNo1;
    this.lvCardNo2 = lvCardNo2;
    this.lvCardType1 = lvCardType1;
    this.lvCardType2 = lvCardType2;
    this.lvDepartmentName1 = lvDepartmentName1;
    this.lvDepartmentName2 = lvDepartmentName2;
    this.lvInstructions1 = lvInstructions1;
    this.lvInstructions2 = lvInstructions2;
    this.lvMyd1 = lvMyd1;
    this.lvMyd2 = lvMyd2;
    this.lvMyz1 = lvMyz1;
    this.lvMyz2 = lvMyz2;
    this.lvName1 = lvName1;
    this.lvName2 = lvName2;
    this.lvSex1 = lvSex1;
    this.lvSex2 = lvSex2;
    this.titbar = titbar;
    this.tvAddressDetailLabel = tvAddressDetailLabel;
    this.tvAddressImagesLabel = tvAddressImagesLabel;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for activities that call setContentView with getRoot afterwards.
   */
  @NonNull
  public static JinanActivityChangeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater cannot build layout params for the root from a
    // parent, so layout_* attributes on the root element are not applied until the view is later
    // added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the root will live inside an existing container such as a fragment's or a
   * list's parent.
   */
  @NonNull
  public static JinanActivityChangeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when the caller asks to attach. The inflater still
    // creates LayoutParams from parent when parent is non-null, and attaching is done by hand
    // below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.jinan_activity_change_detail_layout, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same required-view checks whether or not the root was attached, so a missing ID
    // fails after the view may already be in parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, including one inflated elsewhere, as long as it holds every required ID
   * and its root is a LinearLayout. A wrong root type fails with ClassCastException only in the
   * final return, after all lookups have succeeded.
   */
  @NonNull
  public static JinanActivityChangeDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, and the error path can name it.
    int id;
    // Breaking out of this block skips the constructor call and jumps to the error path. The
    // return at the end of the block is reached only when every lookup found a view.
    missingId: {
      // Each step first stores the ID in id and then looks it up. That order is what lets the
      // error message name the view that is missing.
      id = R.id.ivCardLeft1;
      // findChildViewById searches below rootView and returns null when no view has this ID. The
      // generic result is cast on assignment to the local's type, so a view with the right ID but
      // another class throws ClassCastException here instead of reaching the null check.
      ImageView ivCardLeft1 = ViewBindings.findChildViewById(rootView, id);
      // The checks run in declaration order and stop at the first failure. For example, if both
      // ivCardLeft2 and titbar were missing, id would still hold ivCardLeft2 when the break runs,
      // so only that name appears in the message.
      if (ivCardLeft1 == null) {
        break missingId;
      }

      id = R.id.ivCardLeft2;
      ImageView ivCardLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLeft2 == null) {
        break missingId;
      }

      id = R.id.ivCardRight1;
      ImageView ivCardRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardRight1 == null) {
        break missingId;
      }

      id = R.id.ivCardRight2;
      ImageView ivCardRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardRight2 == null) {
        break missingId;
      }

      // Starts the first six-view group. Its lookups run 11, 12, 13, 21, 22, 23, and any one
      // missing view stops binding before the later groups are examined.
      id = R.id.ivCompanyPremisesProof11;
      ImageView ivCompanyPremisesProof11 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyPremisesProof11 == null) {
        break missingId;
      }

      id = R.id.ivCompanyPremisesProof12;
      ImageView ivCompanyPremisesProof12 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyPremisesProof12 == null) {
        break missingId;
      }

      id = R.id.ivCompanyPremisesProof13;
      ImageView ivCompanyPremisesProof13 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyPremisesProof13 == null) {
        break missingId;
      }

      id = R.id.ivCompanyPremisesProof21;
      ImageView ivCompanyPremisesProof21 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyPremisesProof21 == null) {
        break missingId;
      }

      id = R.id.ivCompanyPremisesProof22;
      ImageView ivCompanyPremisesProof22 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyPremisesProof22 == null) {
        break missingId;
      }

      id = R.id.ivCompanyPremisesProof23;
      ImageView ivCompanyPremisesProof23 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyPremisesProof23 == null) {
        break missingId;
      }

      // Same six-suffix sequence as the group above. Adding or removing a view in any group means
      // changing the field, the constructor parameter, this lookup and the constructor call in
      // matching order.
      id = R.id.ivCompanySystem11;
      ImageView ivCompanySystem11 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanySystem11 == null) {
        break missingId;
      }

      id = R.id.ivCompanySystem12;
      ImageView ivCompanySystem12 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanySystem12 == null) {
        break missingId;
      }

      id = R.id.ivCompanySystem13;
      ImageView ivCompanySystem13 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanySystem13 == null) {
        break missingId;
      }

      id = R.id.ivCompanySystem21;
      ImageView ivCompanySystem21 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanySystem21 == null) {
        break missingId;
      }

      id = R.id.ivCompanySystem22;
      ImageView ivCompanySystem22 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanySystem22 == null) {
        break missingId;
      }

      id = R.id.ivCompanySystem23;
      ImageView ivCompanySystem23 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanySystem23 == null) {
        break missingId;
      }

      id = R.id.ivJzz11;
      ImageView ivJzz11 = ViewBindings.findChildViewById(rootView, id);
      if (ivJzz11 == null) {
        break missingId;
      }

      id = R.id.ivJzz12;
      ImageView ivJzz12 = ViewBindings.findChildViewById(rootView, id);
      if (ivJzz12 == null) {
        break missingId;
      }

      id = R.id.ivJzz13;
      ImageView ivJzz13 = ViewBindings.findChildViewById(rootView, id);
      if (ivJzz13 == null) {
        break missingId;
      }

      id = R.id.ivJzz21;
      ImageView ivJzz21 = ViewBindings.findChildViewById(rootView, id);
      if (ivJzz21 == null) {
        break missingId;
      }

      id = R.id.ivJzz22;
      ImageView ivJzz22 = ViewBindings.findChildViewById(rootView, id);
      if (ivJzz22 == null) {
        break missingId;
      }

      id = R.id.ivJzz23;
      ImageView ivJzz23 = ViewBindings.findChildViewById(rootView, id);
      if (ivJzz23 == null) {
        break missingId;
      }

      // Another six-view image group. Like the others it is required, so a layout that hides these
      // views must keep them in the tree, for example by setting their visibility, rather than
      // removing them.
      id = R.id.ivKennelPic11;
      ImageView ivKennelPic11 = ViewBindings.findChildViewById(rootView, id);
      if (ivKennelPic11 == null) {
        break missingId;
      }

      id = R.id.ivKennelPic12;
      ImageView ivKennelPic12 = ViewBindings.findChildViewById(rootView, id);
      if (ivKennelPic12 == null) {
        break missingId;
      }

      id = R.id.ivKennelPic13;
      ImageView ivKennelPic13 = ViewBindings.findChildViewById(rootView, id);
      if (ivKennelPic13 == null) {
        break missingId;
      }

      id = R.id.ivKennelPic21;
      ImageView ivKennelPic21 = ViewBindings.findChildViewById(rootView, id);
      if (ivKennelPic21 == null) {
        break missingId;
      }

      id = R.id.ivKennelPic22;
      ImageView ivKennelPic22 = ViewBindings.findChildViewById(rootView, id);
      if (ivKennelPic22 == null) {
        break missingId;
      }

      id = R.id.ivKennelPic23;
      ImageView ivKennelPic23 = ViewBindings.findChildViewById(rootView, id);
      if (ivKennelPic23 == null) {
        break missingId;
      }

      id = R.id.ivMyzPhoto11;
      ImageView ivMyzPhoto11 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyzPhoto11 == null) {
        break missingId;
      }

      id = R.id.ivMyzPhoto12;
      ImageView ivMyzPhoto12 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyzPhoto12 == null) {
        break missingId;
      }

      id = R.id.ivMyzPhoto13;
      ImageView ivMyzPhoto13 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyzPhoto13 == null) {
        break missingId;
      }

      id = R.id.ivMyzPhoto21;
      ImageView ivMyzPhoto21 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyzPhoto21 == null) {
        break missingId;
      }

      id = R.id.ivMyzPhoto22;
      ImageView ivMyzPhoto22 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyzPhoto22 == null) {
        break missingId;
      }

      id = R.id.ivMyzPhoto23;
      ImageView ivMyzPhoto23 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyzPhoto23 == null) {
        break missingId;
      }

      // Last of the image groups. After ivPetPhoto23 passes, the 40 image views are all found and
      // the container checks begin.
      id = R.id.ivPetPhoto11;
      ImageView ivPetPhoto11 = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto11 == null) {
        break missingId;
      }

      id = R.id.ivPetPhoto12;
      ImageView ivPetPhoto12 = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto12 == null) {
        break missingId;
      }

      id = R.id.ivPetPhoto13;
      ImageView ivPetPhoto13 = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto13 == null) {
        break missingId;
      }

      id = R.id.ivPetPhoto21;
      ImageView ivPetPhoto21 = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto21 == null) {
        break missingId;
      }

      id = R.id.ivPetPhoto22;
      ImageView ivPetPhoto22 = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto22 == null) {
        break missingId;
      }

      id = R.id.ivPetPhoto23;
      ImageView ivPetPhoto23 = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto23 == null) {
        break missingId;
      }

      // Container lookups are typed as LinearLayout, so changing one of these containers to
      // another layout class in XML makes bind throw ClassCastException here.
      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llAddressDetail;
      LinearLayout llAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.llAddressImages;
      LinearLayout llAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (llAddressImages == null) {
        break missingId;
      }

      id = R.id.llBirth;
      LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.llBread;
      LinearLayout llBread = ViewBindings.findChildViewById(rootView, id);
      if (llBread == null) {
        break missingId;
      }

      id = R.id.llCardNo;
      LinearLayout llCardNo = ViewBindings.findChildViewById(rootView, id);
      if (llCardNo == null) {
        break missingId;
      }

      id = R.id.llCardPhoto;
      LinearLayout llCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llCardPhoto == null) {
        break missingId;
      }

      id = R.id.llCardType;
      LinearLayout llCardType = ViewBindings.findChildViewById(rootView, id);
      if (llCardType == null) {
        break missingId;
      }

      id = R.id.llCompanyPremisesProof;
      LinearLayout llCompanyPremisesProof = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyPremisesProof == null) {
        break missingId;
      }

      id = R.id.llCompanySystem;
      LinearLayout llCompanySystem = ViewBindings.findChildViewById(rootView, id);
      if (llCompanySystem == null) {
        break missingId;
      }

      id = R.id.llDepartmentName;
      LinearLayout llDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (llDepartmentName == null) {
        break missingId;
      }

      id = R.id.llInstructions;
      LinearLayout llInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llInstructions == null) {
        break missingId;
      }

      id = R.id.llKennelPic;
      LinearLayout llKennelPic = ViewBindings.findChildViewById(rootView, id);
      if (llKennelPic == null) {
        break missingId;
      }

      id = R.id.llMyd;
      LinearLayout llMyd = ViewBindings.findChildViewById(rootView, id);
      if (llMyd == null) {
        break missingId;
      }

      id = R.id.llMyz;
      LinearLayout llMyz = ViewBindings.findChildViewById(rootView, id);
      if (llMyz == null) {
        break missingId;
      }

      id = R.id.llMyzPhoto;
      LinearLayout llMyzPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llMyzPhoto == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPetPhoto;
      LinearLayout llPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPetPhoto == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      // The 26 LableValueLayout lookups follow in 1-then-2 pairs, alphabetically by name stem.
      id = R.id.lvAddress1;
      LableValueLayout lvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (lvAddress1 == null) {
        break missingId;
      }

      id = R.id.lvAddress2;
      LableValueLayout lvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (lvAddress2 == null) {
        break missingId;
      }

      id = R.id.lvAddressDetail1;
      LableValueLayout lvAddressDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (lvAddressDetail1 == null) {
        break missingId;
      }

      id = R.id.lvAddressDetail2;
      LableValueLayout lvAddressDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (lvAddressDetail2 == null) {
        break missingId;
      }

      id = R.id.lvBirth1;
      LableValueLayout lvBirth1 = ViewBindings.findChildViewById(rootView, id);
      if (lvBirth1 == null) {
        break missingId;
      }

      id = R.id.lvBirth2;
      LableValueLayout lvBirth2 = ViewBindings.findChildViewById(rootView, id);
      if (lvBirth2 == null) {
        break missingId;
      }

      id = R.id.lvBread1;
      LableValueLayout lvBread1 = ViewBindings.findChildViewById(rootView, id);
      if (lvBread1 == null) {
        break missingId;
      }

      id = R.id.lvBread2;
      LableValueLayout lvBread2 = ViewBindings.findChildViewById(rootView, id);
      if (lvBread2 == null) {
        break missingId;
      }

      id = R.id.lvCardNo1;
      LableValueLayout lvCardNo1 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardNo1 == null) {
        break missingId;
      }

      id = R.id.lvCardNo2;
      LableValueLayout lvCardNo2 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardNo2 == null) {
        break missingId;
      }

      id = R.id.lvCardType1;
      LableValueLayout lvCardType1 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardType1 == null) {
        break missingId;
      }

      id = R.id.lvCardType2;
      LableValueLayout lvCardType2 = ViewBindings.findChildViewById(rootView, id);
      if (lvCardType2 == null) {
        break missingId;
      }

      id = R.id.lvDepartmentName1;
      LableValueLayout lvDepartmentName1 = ViewBindings.findChildViewById(rootView, id);
      if (lvDepartmentName1 == null) {
        break missingId;
      }

      id = R.id.lvDepartmentName2;
      LableValueLayout lvDepartmentName2 = ViewBindings.findChildViewById(rootView, id);
      if (lvDepartmentName2 == null) {
        break missingId;
      }

      id = R.id.lvInstructions1;
      LableValueLayout lvInstructions1 = ViewBindings.findChildViewById(rootView, id);
      if (lvInstructions1 == null) {
        break missingId;
      }

      id = R.id.lvInstructions2;
      LableValueLayout lvInstructions2 = ViewBindings.findChildViewById(rootView, id);
      if (lvInstructions2 == null) {
        break missingId;
      }

      id = R.id.lvMyd1;
      LableValueLayout lvMyd1 = ViewBindings.findChildViewById(rootView, id);
      if (lvMyd1 == null) {
        break missingId;
      }

      id = R.id.lvMyd2;
      LableValueLayout lvMyd2 = ViewBindings.findChildViewById(rootView, id);
      if (lvMyd2 == null) {
        break missingId;
      }

      id = R.id.lvMyz1;
      LableValueLayout lvMyz1 = ViewBindings.findChildViewById(rootView, id);
      if (lvMyz1 == null) {
        break missingId;
      }

      id = R.id.lvMyz2;
      LableValueLayout lvMyz2 = ViewBindings.findChildViewById(rootView, id);
      if (lvMyz2 == null) {
        break missingId;
      }

      id = R.id.lvName1;
      LableValueLayout lvName1 = ViewBindings.findChildViewById(rootView, id);
      if (lvName1 == null) {
        break missingId;
      }

      id = R.id.lvName2;
      LableValueLayout lvName2 = ViewBindings.findChildViewById(rootView, id);
      if (lvName2 == null) {
        break missingId;
      }

      id = R.id.lvSex1;
      LableValueLayout lvSex1 = ViewBindings.findChildViewById(rootView, id);
      if (lvSex1 == null) {
        break missingId;
      }

      id = R.id.lvSex2;
      LableValueLayout lvSex2 = ViewBindings.findChildViewById(rootView, id);
      if (lvSex2 == null) {
        break missingId;
      }

      // The title bar is looked up under the root like any other child, so it has to sit inside
      // this LinearLayout rather than in a separate window decoration.
      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvAddressDetailLabel;
      TextView tvAddressDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetailLabel == null) {
        break missingId;
      }

      // Final lookup. Passing this check means every required ID is present, so the block runs
      // through to construction.
      id = R.id.tvAddressImagesLabel;
      TextView tvAddressImagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressImagesLabel == null) {
        break missingId;
      }

      // The cast happens only here, so a wrongly typed root is detected after all child lookups.
      // The argument order must match the constructor's parameter order exactly.
      return new JinanActivityChangeDetailLayoutBinding((LinearLayout) rootView, ivCardLeft1, ivCardLeft2, ivCardRight1, ivCardRight2, ivCompanyPremisesProof11, ivCompanyPremisesProof12, ivCompanyPremisesProof13, ivCompanyPremisesProof21, ivCompanyPremisesProof22, ivCompanyPremisesProof23, ivCompanySystem11, ivCompanySystem12, ivCompanySystem13, ivCompanySystem21, ivCompanySystem22, ivCompanySystem23, ivJzz11, ivJzz12, ivJzz13, ivJzz21, ivJzz22, ivJzz23, ivKennelPic11, ivKennelPic12, ivKennelPic13, ivKennelPic21, ivKennelPic22, ivKennelPic23, ivMyzPhoto11, ivMyzPhoto12, ivMyzPhoto13, ivMyzPhoto21, ivMyzPhoto22, ivMyzPhoto23, ivPetPhoto11, ivPetPhoto12, ivPetPhoto13, ivPetPhoto21, ivPetPhoto22, ivPetPhoto23, llAddress, llAddressDetail, llAddressImages, llBirth, llBread, llCardNo, llCardPhoto, llCardType, llCompanyPremisesProof, llCompanySystem, llDepartmentName, llInstructions, llKennelPic, llMyd, llMyz, llMyzPhoto, llName, llPetPhoto, llSex, lvAddress1, lvAddress2, lvAddressDetail1, lvAddressDetail2, lvBirth1, lvBirth2, lvBread1, lvBread2, lvCardNo1, lvCardNo2, lvCardType1, lvCardType2, lvDepartmentName1, lvDepartmentName2, lvInstructions1, lvInstructions2, lvMyd1, lvMyd2, lvMyz1, lvMyz2, lvName1, lvName2, lvSex1, lvSex2, titbar, tvAddressDetailLabel, tvAddressImagesLabel);
    }
    // Reached only through a break. getResourceName turns the stored ID into the full
    // package:type/entry form, for example a name ending in :id/titbar, which is easier to trace
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message names the first missing ID in lookup order,
    // and no partially filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
