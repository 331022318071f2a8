/*
 * Holds typed references to the views of the jn_activity_change_detail_layout resource under a
 * root LinearLayout: 32 ImageViews, 26 LinearLayouts, 40 LableValueLayouts in pairs suffixed 1 and
 * 2, one CustomTitleBar and one TextView. Callers either use one of the two inflate overloads,
 * both of which funnel into bind, or call bind on a root they inflated themselves. bind fetches
 * the 100 children one at a time in field order and constructs the binding only when every lookup
 * succeeds, so no field of a built binding is null. After construction the object never changes:
 * all fields are final and it offers nothing beyond getRoot.
 */
package com.velvivio.zcbproject.jnregister.databinding;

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
import com.velvivio.zcbproject.jnregister.R;

/**
 * Every public field is set once by the private constructor and never reassigned, so callers may
 * keep the references for as long as they keep the root. Because the fields are public and typed,
 * changing a view's class in the layout means the field type, the constructor parameter and the
 * local in bind must change together.
 */
public final class JnActivityChangeDetailLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its static type comes from the LinearLayout cast
   * in bind, so a root of any other type makes bind throw ClassCastException after all children
   * are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four card ImageViews use Left/Right plus 1/2 rather than the two-digit suffixes of the
   * other image groups, so code that walks image groups by two-digit suffix cannot treat this
   * group the same way. They are also the first four lookups in bind, so a layout lacking one of
   * them is reported before any other gap.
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
   * ivJzz11 to ivJzz23 follow the two-digit scheme shared with the MyzPhoto, PetPhoto and Purpose
   * groups: first digit 1 or 2, second digit 1 to 3, giving six views per group and 24 across the
   * four groups. Code that picks a view by digits, for example first digit 2 and second digit 2
   * giving ivJzz22, must stay within those ranges, since no ivJzz14 or ivJzz31 exists.
   */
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

  /**
   * Same six-view scheme as the Jzz group. The stem MyzPhoto is shared with llMyzPhoto, and the
   * shorter stem Myz also names llMyz and the lvMyz1/lvMyz2 pair, so a search for Myz views must
   * cover several groups.
   */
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

  /**
   * Same six-view scheme. The stem is shared by name with the llPetPhoto container, which has no
   * LableValueLayout pair.
   */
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
   * The Purpose stem appears in three groups: these six images, the llPurpose and llPurposeImages
   * containers, and the lvPurpose1/lvPurpose2 pair. A search for Purpose views therefore has to
   * cover all three groups.
   */
  @NonNull
  public final ImageView ivPurpose11;

  @NonNull
  public final ImageView ivPurpose12;

  @NonNull
  public final ImageView ivPurpose13;

  @NonNull
  public final ImageView ivPurpose21;

  @NonNull
  public final ImageView ivPurpose22;

  @NonNull
  public final ImageView ivPurpose23;

  /**
   * Only four views exist here (11, 12, 21, 22); the second digit stops at 2, unlike the
   * three-per-digit groups above. An index of 3 in this group has no field to map to.
   */
  @NonNull
  public final ImageView ivSterilisation11;

  @NonNull
  public final ImageView ivSterilisation12;

  @NonNull
  public final ImageView ivSterilisation21;

  @NonNull
  public final ImageView ivSterilisation22;

  /**
   * There are 26 LinearLayouts. Twenty share a stem with an lvX1/lvX2 pair; the other six
   * (AddressImages, CardPhoto, MyzPhoto, PetPhoto, PurposeImages, SterilisationImages) have none.
   * findChildViewById returns through an unchecked generic cast, so if the layout puts one of
   * these ids on a view that is not a LinearLayout, the assignment in bind throws
   * ClassCastException rather than taking the missing-view path.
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
  public final LinearLayout llBodyHeight;

  @NonNull
  public final LinearLayout llBodyLength;

  @NonNull
  public final LinearLayout llBread;

  @NonNull
  public final LinearLayout llCardNo;

  @NonNull
  public final LinearLayout llCardPhoto;

  @NonNull
  public final LinearLayout llCardType;

  @NonNull
  public final LinearLayout llDepartmentName;

  @NonNull
  public final LinearLayout llImmuneCommitLetter;

  @NonNull
  public final LinearLayout llImmuneTime;

  @NonNull
  public final LinearLayout llLegalPerson;

  @NonNull
  public final LinearLayout llLegalPhone;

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
  public final LinearLayout llPoliceStation;

  @NonNull
  public final LinearLayout llPurpose;

  @NonNull
  public final LinearLayout llPurposeImages;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSterilisation;

  @NonNull
  public final LinearLayout llSterilisationImages;

  /**
   * There are 40 LableValueLayouts in 20 pairs. Each stem exists with suffix 1 and with suffix 2,
   * never alone, and bind looks up suffix 1 immediately before suffix 2. This class only stores
   * these views and calls nothing on them.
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
  public final LableValueLayout lvBodyHeight1;

  @NonNull
  public final LableValueLayout lvBodyHeight2;

  @NonNull
  public final LableValueLayout lvBodyLength1;

  @NonNull
  public final LableValueLayout lvBodyLength2;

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
  public final LableValueLayout lvImmuneCommitLetter1;

  @NonNull
  public final LableValueLayout lvImmuneCommitLetter2;

  @NonNull
  public final LableValueLayout lvImmuneTime1;

  @NonNull
  public final LableValueLayout lvImmuneTime2;

  @NonNull
  public final LableValueLayout lvLegalPerson1;

  @NonNull
  public final LableValueLayout lvLegalPerson2;

  @NonNull
  public final LableValueLayout lvLegalPhone1;

  @NonNull
  public final LableValueLayout lvLegalPhone2;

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
  public final LableValueLayout lvPoliceStation1;

  @NonNull
  public final LableValueLayout lvPoliceStation2;

  @NonNull
  public final LableValueLayout lvPurpose1;

  @NonNull
  public final LableValueLayout lvPurpose2;

  @NonNull
  public final LableValueLayout lvSex1;

  @NonNull
  public final LableValueLayout lvSex2;

  @NonNull
  public final LableValueLayout lvSterilisation1;

  @NonNull
  public final LableValueLayout lvSterilisation2;

  /**
   * The only CustomTitleBar. It is looked up after all 40 LableValueLayouts, so its absence is
   * reported only when every earlier view was found.
   */
  @NonNull
  public final CustomTitleBar titbar;

  /**
   * The only TextView and the last lookup in bind; it shares the AddressImages stem with
   * llAddressImages.
   */
  @NonNull
  public final TextView tvAddressImages;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has passed.
   * The 101 parameters are positional and come in long same-typed runs (32 ImageViews, then 26
   * LinearLayouts, then 40 LableValueLayouts). Swapping two names in bind's call would still
   * compile but would wire fields to the wrong views, so the argument order in bind must match
   * this list exactly.
   */
  private JnActivityChangeDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCardLeft1, @NonNull ImageView ivCardLeft2, @NonNull ImageView ivCardRight1, @NonNull ImageView ivCardRight2, @NonNull ImageView ivJzz11, @NonNull ImageView ivJzz12, @NonNull ImageView ivJzz13, @NonNull ImageView ivJzz21, @NonNull ImageView ivJzz22, @NonNull ImageView ivJzz23, @NonNull ImageView ivMyzPhoto11, @NonNull ImageView ivMyzPhoto12, @NonNull ImageView ivMyzPhoto13, @NonNull ImageView ivMyzPhoto21, @NonNull ImageView ivMyzPhoto22, @NonNull ImageView ivMyzPhoto23, @NonNull ImageView ivPetPhoto11, @NonNull ImageView ivPetPhoto12, @NonNull ImageView ivPetPhoto13, @NonNull ImageView ivPetPhoto21, @NonNull ImageView ivPetPhoto22, @NonNull ImageView ivPetPhoto23, @NonNull ImageView ivPurpose11, @NonNull ImageView ivPurpose12, @NonNull ImageView ivPurpose13, @NonNull ImageView ivPurpose21, @NonNull ImageView ivPurpose22, @NonNull ImageView ivPurpose23, @NonNull ImageView ivSterilisation11, @NonNull ImageView ivSterilisation12, @NonNull ImageView ivSterilisation21, @NonNull ImageView ivSterilisation22, @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressDetail, @NonNull LinearLayout llAddressImages, @NonNull LinearLayout llBirth, @NonNull LinearLayout llBodyHeight, @NonNull LinearLayout llBodyLength, @NonNull LinearLayout llBread, @NonNull LinearLayout llCardNo, @NonNull LinearLayout llCardPhoto, @NonNull LinearLayout llCardType, @NonNull LinearLayout llDepartmentName, @NonNull LinearLayout llImmuneCommitLetter, @NonNull LinearLayout llImmuneTime, @NonNull LinearLayout llLegalPerson, @NonNull LinearLayout llLegalPhone, @NonNull LinearLayout llMyd, @NonNull LinearLayout llMyz, @NonNull LinearLayout llMyzPhoto, @NonNull LinearLayout llName, @NonNull LinearLayout llPetPhoto, @NonNull LinearLayout llPoliceStation, @NonNull LinearLayout llPurpose, @NonNull LinearLayout llPurposeImages, @NonNull LinearLayout llSex, @NonNull LinearLayout llSterilisation, @NonNull LinearLayout llSterilisationImages, @NonNull LableValueLayout lvAddress1, @NonNull LableValueLayout lvAddress2, @NonNull LableValueLayout lvAddressDetail1, @NonNull LableValueLayout lvAddressDetail2, @NonNull LableValueLayout lvBirth1, @NonNull LableValueLayout lvBirth2, @NonNull LableValueLayout lvBodyHeight1, @NonNull LableValueLayout lvBodyHeight2, @NonNull LableValueLayout lvBodyLength1, @NonNull LableValueLayout lvBodyLength2, @NonNull LableValueLayout lvBread1, @NonNull LableValueLayout lvBread2, @NonNull LableValueLayout lvCardNo1, @NonNull LableValueLayout lvCardNo2, @NonNull LableValueLayout lvCardType1, @NonNull LableValueLayout lvCardType2, @NonNull LableValueLayout lvDepartmentName1, @NonNull LableValueLayout lvDepartmentName2, @NonNull LableValueLayout lvImmuneCommitLetter1, @NonNull LableValueLayout lvImmuneCommitLetter2, @NonNull LableValueLayout lvImmuneTime1, @NonNull LableValueLayout lvImmuneTime2, @NonNull LableValueLayout lvLegalPerson1, @NonNull LableValueLayout lvLegalPerson2, @NonNull LableValueLayout lvLegalPhone1, @NonNull LableValueLayout lvLegalPhone2, @NonNull LableValueLayout lvMyd1, @NonNull LableValueLayout lvMyd2, @NonNull LableValueLayout lvMyz1, @NonNull LableValueLayout lvMyz2, @NonNull LableValueLayout lvName1, @NonNull LableValueLayout lvName2, @NonNull LableValueLayout lvPoliceStation1, @NonNull LableValueLayout lvPoliceStation2, @NonNull LableValueLayout lvPurpose1, @NonNull LableValueLayout lvPurpose2, @NonNull LableValueLayout lvSex1, @NonNull LableValueLayout lvSex2, @NonNull LableValueLayout lvSterilisation1, @NonNull LableValueLayout lvSterilisation2, @NonNull CustomTitleBar titbar, @NonNull TextView tvAddressImages) {
    // Only references are stored, so keeping a binding reachable also keeps the whole view
    // hierarchy under rootView reachable.
    this.rootView = rootView;
    this.ivCardLeft1 = ivCardLeft1;
    this.ivCardLeft2 = ivCardLeft2;
    this.ivCardRight1 = ivCardRight1;
    this.ivCardRight2 = ivCardRight2;
    this.ivJzz11 = ivJzz11;
    this.ivJzz12 = ivJzz12;
    this.ivJzz13 = ivJzz13;
    this.ivJzz21 = ivJzz21;
    this.ivJzz22 = ivJzz22;
    this.ivJzz23 = ivJzz23;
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
    this.ivPurpose11 = ivPurpose11;
    this.ivPurpose12 = ivPurpose12;
    this.ivPurpose13 = ivPurpose13;
    this.ivPurpose21 = ivPurpose21;
    this.ivPurpose22 = ivPurpose22;
    this.ivPurpose23 = ivPurpose23;
    this.ivSterilisation11 = ivSterilisation11;
    this.ivSterilisation12 = ivSterilisation12;
    this.ivSterilisation21 = ivSterilisation21;
    this.ivSterilisation22 = ivSterilisation22;
    this.llAddress = llAddress;
    this.llAddressDetail = llAddressDetail;
    this.llAddressImages = llAddressImages;
    this.llBirth = llBirth;
    this.llBodyHeight = llBodyHeight;
    this.llBodyLength = llBodyLength;
    this.llBread = llBread;
    this.llCardNo = llCardNo;
    this.llCardPhoto = llCardPhoto;
    this.llCardType = llCardType;
    this.llDepartmentName = llDepartmentName;
    this.llImmuneCommitLetter = llImmuneCommitLetter;
    this.llImmuneTime = llImmuneTime;
    this.llLegalPerson = llLegalPerson;
    this.llLegalPhone = llLegalPhone;
    this.llMyd = llMyd;
    this.llMyz = llMyz;
    this.llMyzPhoto = llMyzPhoto;
    this.llName = llName;
    this.llPetPhoto = llPetPhoto;
    this.llPoliceStation = llPoliceStation;
    this.llPurpose = llPurpose;
    this.llPurposeImages = llPurposeImages;
    this.llSex = llSex;
    this.llSterilisation = llSterilisation;
    this.llSterilisationImages = llSterilisationImages;
    this.lvAddress1 = lvAddress1;
    this.lvAddress2 = lvAddress2;
    this.lvAddressDetail1 = lvAddressDetail1;
    this.lvAddressDetail2 = lvAddressDetail2;
    this.lvBirth1 = lvBirth1;
    this.lvBirth2 = lvBirth2;
    this.lvBodyHeight1 = lvBodyHeight1;
    this.lvBodyHeight2 = lvBodyHeight2;
    this.lvBodyLength1 = lvBodyLength1;
    this.lvBodyLength2 = lvBodyLength2;
    this.lvBread1 = lvBread1;
    this.lvBread2 = lvBread2;
    this.lvCardNo1 = lvCardNo1;
    this.lvCardNo2 = lvCardNo2;
    this.lvCardType1 = lvCardType1;
    this.lvCardType2 = lvCardType2;
    this.lvDepartmentName1 = lvDepartmentName1;
    this.lvDepartmentName2 = lvDepartmentName2;
    this.lvImmuneCommitLetter1 = lvImmuneCommitLetter1;
    this.lvImmuneCommitLetter2 = lvImmuneCommitLetter2;
    this.lvImmuneTime1 = lvImmuneTime1;
    this.lvImmuneTime2 = lvImmuneTime2;
    this.lvLegalPerson1 = lvLegalPerson1;
    this.lvLegalPerson2 = lvLegalPerson2;
    this.lvLegalPhone1 = lvLegalPhone1;
    this.lvLegalPhone2 = lvLegalPhone2;
    this.lvMyd1 = lvMyd1;
    this.lvMyd2 = lvMyd2;
    this.lvMyz1 = lvMyz1;
    this.lvMyz2 = lvMyz2;
    this.lvName1 = lvName1;
    this.lvName2 = lvName2;
    this.lvPoliceStation1 = lvPoliceStation1;
    this.lvPoliceStation2 = lvPoliceStation2;
    this.lvPurpose1 = lvPurpose1;
    this.lvPurpose2 = lvPurpose2;
    this.lvSex1 = lvSex1;
    this.lvSex2 = lvSex2;
    this.lvSterilisation1 = lvSterilisation1;
    this.lvSterilisation2 = lvSterilisation2;
    this.titbar = titbar;
    this.tvAddressImages = tvAddressImages;
  }

  /**
   * A covariant override narrows ViewBinding's View return type to LinearLayout, so callers get
   * the typed root without a cast; it is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no layout params from a container
   * and is not yet part of any hierarchy.
   */
  @NonNull
  public static JnActivityChangeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityChangeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root from it.
    // Attach is always false here, so inflate returns the new root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.jn_activity_change_detail_layout, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths get the same
    // missing-view and type checks.
    return bind(root);
  }

  /**
   * rootView must be this layout's root or an equivalent hierarchy: every id must be found below
   * it, and it must itself be a LinearLayout. findChildViewById searches the subtree of each
   * direct child in turn, so it never matches rootView itself. If an id appears more than once,
   * the match in the earliest child subtree is used.
   */
  @NonNull
  public static JnActivityChangeDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break. At that point it holds
    // the id of the lookup that was in progress when the block was left.
    int id;
    // The labeled block gives failures a single exit: any null lookup breaks out to the throw
    // below. The only normal way out is the return at the end of the block, so code after the
    // block runs only on failure.
    missingId: {
      // Lookups run in field-declaration order, starting with the card images, and each one stops
      // the method on null. The message therefore names only the first absent id: if both lvSex2
      // and tvAddressImages were missing, it would name lvSex2, and adding lvSex2 would bring out
      // tvAddressImages on the next run.
      id = R.id.ivCardLeft1;
      ImageView ivCardLeft1 = ViewBindings.findChildViewById(rootView, id);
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

      // Each lookup is a separate scan under the root, so one bind makes 100 scans. The cost is
      // paid once per bind rather than on every field access, because the fields keep the results.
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

      id = R.id.ivPurpose11;
      ImageView ivPurpose11 = ViewBindings.findChildViewById(rootView, id);
      if (ivPurpose11 == null) {
        break missingId;
      }

      id = R.id.ivPurpose12;
      ImageView ivPurpose12 = ViewBindings.findChildViewById(rootView, id);
      if (ivPurpose12 == null) {
        break missingId;
      }

      id = R.id.ivPurpose13;
      ImageView ivPurpose13 = ViewBindings.findChildViewById(rootView, id);
      if (ivPurpose13 == null) {
        break missingId;
      }

      id = R.id.ivPurpose21;
      ImageView ivPurpose21 = ViewBindings.findChildViewById(rootView, id);
      if (ivPurpose21 == null) {
        break missingId;
      }

      id = R.id.ivPurpose22;
      ImageView ivPurpose22 = ViewBindings.findChildViewById(rootView, id);
      if (ivPurpose22 == null) {
        break missingId;
      }

      id = R.id.ivPurpose23;
      ImageView ivPurpose23 = ViewBindings.findChildViewById(rootView, id);
      if (ivPurpose23 == null) {
        break missingId;
      }

      // Four lookups here match the four Sterilisation fields. Adding a 13 or 23 view would need a
      // field, a constructor parameter and a lookup, each placed in the same relative position.
      id = R.id.ivSterilisation11;
      ImageView ivSterilisation11 = ViewBindings.findChildViewById(rootView, id);
      if (ivSterilisation11 == null) {
        break missingId;
      }

      id = R.id.ivSterilisation12;
      ImageView ivSterilisation12 = ViewBindings.findChildViewById(rootView, id);
      if (ivSterilisation12 == null) {
        break missingId;
      }

      id = R.id.ivSterilisation21;
      ImageView ivSterilisation21 = ViewBindings.findChildViewById(rootView, id);
      if (ivSterilisation21 == null) {
        break missingId;
      }

      id = R.id.ivSterilisation22;
      ImageView ivSterilisation22 = ViewBindings.findChildViewById(rootView, id);
      if (ivSterilisation22 == null) {
        break missingId;
      }

      // The 26 container lookups follow the images. Each result goes into a LinearLayout local,
      // which is where a type mismatch in the layout would surface as ClassCastException.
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

      id = R.id.llBodyHeight;
      LinearLayout llBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (llBodyHeight == null) {
        break missingId;
      }

      id = R.id.llBodyLength;
      LinearLayout llBodyLength = ViewBindings.findChildViewById(rootView, id);
      if (llBodyLength == null) {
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

      id = R.id.llDepartmentName;
      LinearLayout llDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (llDepartmentName == null) {
        break missingId;
      }

      id = R.id.llImmuneCommitLetter;
      LinearLayout llImmuneCommitLetter = ViewBindings.findChildViewById(rootView, id);
      if (llImmuneCommitLetter == null) {
        break missingId;
      }

      id = R.id.llImmuneTime;
      LinearLayout llImmuneTime = ViewBindings.findChildViewById(rootView, id);
      if (llImmuneTime == null) {
        break missingId;
      }

      id = R.id.llLegalPerson;
      LinearLayout llLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (llLegalPerson == null) {
        break missingId;
      }

      id = R.id.llLegalPhone;
      LinearLayout llLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (llLegalPhone == null) {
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

      id = R.id.llPoliceStation;
      LinearLayout llPoliceStation = ViewBindings.findChildViewById(rootView, id);
      if (llPoliceStation == null) {
        break missingId;
      }

      id = R.id.llPurpose;
      LinearLayout llPurpose = ViewBindings.findChildViewById(rootView, id);
      if (llPurpose == null) {
        break missingId;
      }

      id = R.id.llPurposeImages;
      LinearLayout llPurposeImages = ViewBindings.findChildViewById(rootView, id);
      if (llPurposeImages == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llSterilisation;
      LinearLayout llSterilisation = ViewBindings.findChildViewById(rootView, id);
      if (llSterilisation == null) {
        break missingId;
      }

      id = R.id.llSterilisationImages;
      LinearLayout llSterilisationImages = ViewBindings.findChildViewById(rootView, id);
      if (llSterilisationImages == null) {
        break missingId;
      }

      // The LableValueLayout lookups run in pairs, suffix 1 then suffix 2, for all 20 stems in
      // alphabetical order from Address to Sterilisation.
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

      id = R.id.lvBodyHeight1;
      LableValueLayout lvBodyHeight1 = ViewBindings.findChildViewById(rootView, id);
      if (lvBodyHeight1 == null) {
        break missingId;
      }

      id = R.id.lvBodyHeight2;
      LableValueLayout lvBodyHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (lvBodyHeight2 == null) {
        break missingId;
      }

      id = R.id.lvBodyLength1;
      LableValueLayout lvBodyLength1 = ViewBindings.findChildViewById(rootView, id);
      if (lvBodyLength1 == null) {
        break missingId;
      }

      id = R.id.lvBodyLength2;
      LableValueLayout lvBodyLength2 = ViewBindings.findChildViewById(rootView, id);
      if (lvBodyLength2 == null) {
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

      id = R.id.lvImmuneCommitLetter1;
      LableValueLayout lvImmuneCommitLetter1 = ViewBindings.findChildViewById(rootView, id);
      if (lvImmuneCommitLetter1 == null) {
        break missingId;
      }

      id = R.id.lvImmuneCommitLetter2;
      LableValueLayout lvImmuneCommitLetter2 = ViewBindings.findChildViewById(rootView, id);
      if (lvImmuneCommitLetter2 == null) {
        break missingId;
      }

      id = R.id.lvImmuneTime1;
      LableValueLayout lvImmuneTime1 = ViewBindings.findChildViewById(rootView, id);
      if (lvImmuneTime1 == null) {
        break missingId;
      }

      id = R.id.lvImmuneTime2;
      LableValueLayout lvImmuneTime2 = ViewBindings.findChildViewById(rootView, id);
      if (lvImmuneTime2 == null) {
        break missingId;
      }

      id = R.id.lvLegalPerson1;
      LableValueLayout lvLegalPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (lvLegalPerson1 == null) {
        break missingId;
      }

      id = R.id.lvLegalPerson2;
      LableValueLayout lvLegalPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (lvLegalPerson2 == null) {
        break missingId;
      }

      id = R.id.lvLegalPhone1;
      LableValueLayout lvLegalPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (lvLegalPhone1 == null) {
        break missingId;
      }

      id = R.id.lvLegalPhone2;
      LableValueLayout lvLegalPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (lvLegalPhone2 == null) {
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

      id = R.id.lvPoliceStation1;
      LableValueLayout lvPoliceStation1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPoliceStation1 == null) {
        break missingId;
      }

      id = R.id.lvPoliceStation2;
      LableValueLayout lvPoliceStation2 = ViewBindings.findChildViewById(rootView, id);
      if (lvPoliceStation2 == null) {
        break missingId;
      }

      id = R.id.lvPurpose1;
      LableValueLayout lvPurpose1 = ViewBindings.findChildViewById(rootView, id);
      if (lvPurpose1 == null) {
        break missingId;
      }

      id = R.id.lvPurpose2;
      LableValueLayout lvPurpose2 = ViewBindings.findChildViewById(rootView, id);
      if (lvPurpose2 == null) {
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

      id = R.id.lvSterilisation1;
      LableValueLayout lvSterilisation1 = ViewBindings.findChildViewById(rootView, id);
      if (lvSterilisation1 == null) {
        break missingId;
      }

      id = R.id.lvSterilisation2;
      LableValueLayout lvSterilisation2 = ViewBindings.findChildViewById(rootView, id);
      if (lvSterilisation2 == null) {
        break missingId;
      }

      // titbar and tvAddressImages are the last two checks, so either one is reported as missing
      // only once all 98 earlier views were present.
      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvAddressImages;
      TextView tvAddressImages = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressImages == null) {
        break missingId;
      }

      // Reached only when all 100 lookups returned non-null. The LinearLayout cast is the final
      // check; when the root has another type it throws ClassCastException, not the missing-view
      // exception.
      return new JnActivityChangeDetailLayoutBinding((LinearLayout) rootView, ivCardLeft1, ivCardLeft2, ivCardRight1, ivCardRight2, ivJzz11, ivJzz12, ivJzz13, ivJzz21, ivJzz22, ivJzz23, ivMyzPhoto11, ivMyzPhoto12, ivMyzPhoto13, ivMyzPhoto21, ivMyzPhoto22, ivMyzPhoto23, ivPetPhoto11, ivPetPhoto12, ivPetPhoto13, ivPetPhoto21, ivPetPhoto22, ivPetPhoto23, ivPurpose11, ivPurpose12, ivPurpose13, ivPurpose21, ivPurpose22, ivPurpose23, ivSterilisation11, ivSterilisation12, ivSterilisation21, ivSterilisation22, llAddress, llAddressDetail, llAddressImages, llBirth, llBodyHeight, llBodyLength, llBread, llCardNo, llCardPhoto, llCardType, llDepartmentName, llImmuneCommitLetter, llImmuneTime, llLegalPerson, llLegalPhone, llMyd, llMyz, llMyzPhoto, llName, llPetPhoto, llPoliceStation, llPurpose, llPurposeImages, llSex, llSterilisation, llSterilisationImages, lvAddress1, lvAddress2, lvAddressDetail1, lvAddressDetail2, lvBirth1, lvBirth2, lvBodyHeight1, lvBodyHeight2, lvBodyLength1, lvBodyLength2, lvBread1, lvBread2, lvCardNo1, lvCardNo2, lvCardType1, lvCardType2, lvDepartmentName1, lvDepartmentName2, lvImmuneCommitLetter1, lvImmuneCommitLetter2, lvImmuneTime1, lvImmuneTime2, lvLegalPerson1, lvLegalPerson2, lvLegalPhone1, lvLegalPhone2, lvMyd1, lvMyd2, lvMyz1, lvMyz2, lvName1, lvName2, lvPoliceStation1, lvPoliceStation2, lvPurpose1, lvPurpose2, lvSex1, lvSex2, lvSterilisation1, lvSterilisation2, titbar, tvAddressImages);
    }
    // getResourceName turns the numeric id left by the break into a package:type/entry resource
    // name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of the ids surfaces as a NullPointerException from bind or from either
    // inflate overload, while a wrong view type surfaces as ClassCastException. Callers that
    // handle binding failures must expect both.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
