/*
 * Holds typed references to 77 required views of one screen layout: two text inputs, 32 images, 20
 * containers, 22 label/value rows and a title bar. A caller gets an instance from inflate, which
 * builds the layout from its resource and can add it to a parent, or from bind, which takes an
 * already built view tree. bind fetches each view by id in a fixed sequence and stops at the first
 * one that is absent, throwing an exception that names that id. All view fields are public, final
 * and set once by the private constructor, so a finished binding holds no null view.
 */
package com.velvivio.zcbproject.hnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hnregister.R;

public final class HnActivityChangeDetailLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is the same object bind received,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once from bind's lookup of the id with the same name, and is
   * never null because bind throws rather than build a partial binding.
   */
  @NonNull
  public final EditText etUseXxplain;

  @NonNull
  public final EditText etUseXxplain2;

  /**
   * Four card images, looked up in the order Left1, Left2, Right1, Right2; all four are required.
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
   * Jzz, MyzPhoto and PetPhoto each hold six images numbered 11, 12, 13, 21, 22, 23: first digit 1
   * or 2, second digit 1 to 3.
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
   * Unit images come as five pairs (CardLeft, CardRight, Proof, Register, System), each pair
   * suffixed 1 and 2, and every one is required.
   */
  @NonNull
  public final ImageView ivUnitCardLeft1;

  @NonNull
  public final ImageView ivUnitCardLeft2;

  @NonNull
  public final ImageView ivUnitCardRight1;

  @NonNull
  public final ImageView ivUnitCardRight2;

  @NonNull
  public final ImageView ivUnitProof1;

  @NonNull
  public final ImageView ivUnitProof2;

  @NonNull
  public final ImageView ivUnitRegister1;

  @NonNull
  public final ImageView ivUnitRegister2;

  @NonNull
  public final ImageView ivUnitSystem1;

  @NonNull
  public final ImageView ivUnitSystem2;

  /**
   * Twenty LinearLayout containers, all required; the binding only exposes them and sets nothing
   * on them.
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

  /**
   * The name keeps a capital P (llComPanyName), unlike lvCompanyName below, and code and layout
   * must use that exact spelling.
   */
  @NonNull
  public final LinearLayout llComPanyName;

  @NonNull
  public final LinearLayout llInstructions;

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

  @NonNull
  public final LinearLayout llUnitCard;

  @NonNull
  public final LinearLayout llUnitProof;

  @NonNull
  public final LinearLayout llUnitSystem;

  @NonNull
  public final LinearLayout llUnitregister;

  /**
   * Twenty-two LableValueLayout rows, grouped in pairs by name.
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

  /**
   * lvCompanyName is the unsuffixed first member of its pair, while every other pair uses 1 and 2.
   */
  @NonNull
  public final LableValueLayout lvCompanyName;

  @NonNull
  public final LableValueLayout lvCompanyName2;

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
   * Title bar; it is the last view bind looks up, so it is checked only after all 76 others are
   * found.
   */
  @NonNull
  public final CustomTitleBar titbar;

  /**
   * Private, so instances come only through bind (directly or via inflate), which checks every
   * view first; the constructor stores references in parameter order and validates nothing itself.
   */
  private HnActivityChangeDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etUseXxplain, @NonNull EditText etUseXxplain2, @NonNull ImageView ivCardLeft1, @NonNull ImageView ivCardLeft2, @NonNull ImageView ivCardRight1, @NonNull ImageView ivCardRight2, @NonNull ImageView ivJzz11, @NonNull ImageView ivJzz12, @NonNull ImageView ivJzz13, @NonNull ImageView ivJzz21, @NonNull ImageView ivJzz22, @NonNull ImageView ivJzz23, @NonNull ImageView ivMyzPhoto11, @NonNull ImageView ivMyzPhoto12, @NonNull ImageView ivMyzPhoto13, @NonNull ImageView ivMyzPhoto21, @NonNull ImageView ivMyzPhoto22, @NonNull ImageView ivMyzPhoto23, @NonNull ImageView ivPetPhoto11, @NonNull ImageView ivPetPhoto12, @NonNull ImageView ivPetPhoto13, @NonNull ImageView ivPetPhoto21, @NonNull ImageView ivPetPhoto22, @NonNull ImageView ivPetPhoto23, @NonNull ImageView ivUnitCardLeft1, @NonNull ImageView ivUnitCardLeft2, @NonNull ImageView ivUnitCardRight1, @NonNull ImageView ivUnitCardRight2, @NonNull ImageView ivUnitProof1, @NonNull ImageView ivUnitProof2, @NonNull ImageView ivUnitRegister1, @NonNull ImageView ivUnitRegister2, @NonNull ImageView ivUnitSystem1, @NonNull ImageView ivUnitSystem2, @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressDetail, @NonNull LinearLayout llAddressImages, @NonNull LinearLayout llBirth, @NonNull LinearLayout llBread, @NonNull LinearLayout llCardNo, @NonNull LinearLayout llCardPhoto, @NonNull LinearLayout llCardType, @NonNull LinearLayout llComPanyName, @NonNull LinearLayout llInstructions, @NonNull LinearLayout llMyd, @NonNull LinearLayout llMyz, @NonNull LinearLayout llMyzPhoto, @NonNull LinearLayout llName, @NonNull LinearLayout llPetPhoto, @NonNull LinearLayout llSex, @NonNull LinearLayout llUnitCard, @NonNull LinearLayout llUnitProof, @NonNull LinearLayout llUnitSystem, @NonNull LinearLayout llUnitregister, @NonNull LableValueLayout lvAddress1, @NonNull LableValueLayout lvAddress2, @NonNull LableValueLayout lvAddressDetail1, @NonNull LableValueLayout lvAddressDetail2, @NonNull LableValueLayout lvBirth1, @NonNull LableValueLayout lvBirth2, @NonNull LableValueLayout lvBread1, @NonNull LableValueLayout lvBread2, @NonNull LableValueLayout lvCardNo1, @NonNull LableValueLayout lvCardNo2, @NonNull LableValueLayout lvCardType1, @NonNull LableValueLayout lvCardType2, @NonNull LableValueLayout lvCompanyName, @NonNull LableValueLayout lvCompanyName2, @NonNull LableValueLayout lvMyd1, @NonNull LableValueLayout lvMyd2, @NonNull LableValueLayout lvMyz1, @NonNull LableValueLayout lvMyz2, @NonNull LableValueLayout lvName1, @NonNull LableValueLayout lvName2, @NonNull LableValueLayout lvSex1, @NonNull LableValueLayout lvSex2, @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.etUseXxplain = etUseXxplain;
    this.etUseXxplain2 = etUseXxplain2;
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
    this.ivUnitCardLeft1 = ivUnitCardLeft1;
    this.ivUnitCardLeft2 = ivUnitCardLeft2;
    this.ivUnitCardRight1 = ivUnitCardRight1;
    this.ivUnitCardRight2 = ivUnitCardRight2;
    this.ivUnitProof1 = ivUnitProof1;
    this.ivUnitProof2 = ivUnitProof2;
    this.ivUnitRegister1 = ivUnitRegister1;
    this.ivUnitRegister2 = ivUnitRegister2;
    this.ivUnitSystem1 = ivUnitSystem1;
    this.ivUnitSystem2 = ivUnitSystem2;
    this.llAddress = llAddress;
    this.llAddressDetail = llAddressDetail;
    this.llAddressImages = llAddressImages;
    this.llBirth = llBirth;
    this.llBread = llBread;
    this.llCardNo = llCardNo;
    this.llCardPhoto = llCardPhoto;
    this.llCardType = llCardType;
    this.llComPanyName = llComPanyName;
    this.llInstructions = llInstructions;
    this.llMyd = llMyd;
    this.llMyz = llMyz;
    this.llMyzPhoto = llMyzPhoto;
    this.llName = llName;
    this.llPetPhoto = llPetPhoto;
    this.llSex = llSex;
    this.llUnitCard = llUnitCard;
    this.llUnitProof = llUnitProof;
    this.llUnitSystem = llUnitSystem;
    this.llUnitregister = llUnitregister;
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
    this.lvCompanyName = lvCompanyName;
    this.lvCompanyName2 = lvCompanyName2;
    this.lvMyd1 = lvMyd1;
    this.lvMyd2 = lvMyd2;
    this.lvMyz1 = lvMyz1;
    this.lvMyz2 = lvMyz2;
    this.lvName1 = lvName1;
    this.lvName2 = lvName2;
    this.lvSex1 = lvSex1;
    this.lvSex2 = lvSex2;
    this.titbar = titbar;
  }

  /**
   * Satisfies ViewBinding by handing back the root view already typed as LinearLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and the XML root's layout params are
   * not built; with attachToParent false the null parent is never dereferenced.
   */
  @NonNull
  public static HnActivityChangeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, inflate uses it to build the root's layout params even when attachToParent is
   * false.
   */
  @NonNull
  public static HnActivityChangeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than the parent;
    // attaching happens separately below and bind then receives that root.
    View root = inflater.inflate(R.layout.hn_activity_change_detail_layout, parent, false);
    // A true attachToParent needs a non-null parent despite @Nullable, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the inflated root is already added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up every required child by id in a fixed order inside the labeled block; a null result
   * breaks out, and the code after the block turns the last id into an exception, so only a
   * complete set reaches the return.
   */
  @NonNull
  public static HnActivityChangeDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and names the missing view.
    int id;
    // A labeled block rather than a loop: each failed check jumps past the return to the throw
    // after the block, giving success and failure one exit each.
    missingId: {
      id = R.id.etUseXxplain;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and its result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException.
      EditText etUseXxplain = ViewBindings.findChildViewById(rootView, id);
      // If rootView is not a ViewGroup every lookup returns null, so binding fails on this first
      // check and the message names etUseXxplain.
      if (etUseXxplain == null) {
        break missingId;
      }

      id = R.id.etUseXxplain2;
      // Example: a layout with etUseXxplain but not etUseXxplain2 passes the first check, breaks
      // here, and the message names etUseXxplain2.
      EditText etUseXxplain2 = ViewBindings.findChildViewById(rootView, id);
      if (etUseXxplain2 == null) {
        break missingId;
      }

      // Card images are checked Left1, Left2, Right1, Right2; reordering these blocks changes
      // which id is reported when several views are missing.
      id = R.id.ivCardLeft1;
      ImageView ivCardLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLeft1 == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so after a break id belongs to the view that
      // failed, never to one checked earlier.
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

      // The six Jzz images run 11, 12, 13, then 21, 22, 23; the same six-step order repeats for
      // MyzPhoto and PetPhoto below.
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

      // A layout lacking only ivMyzPhoto23 passes the five MyzPhoto checks before it and fails at
      // the sixth.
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

      // PetPhoto lookups follow MyzPhoto by name order; when several views are missing only the
      // first in this sequence is reported.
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

      // Unit images are checked pair by pair, 1 before 2; any single null aborts the whole bind.
      id = R.id.ivUnitCardLeft1;
      ImageView ivUnitCardLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitCardLeft1 == null) {
        break missingId;
      }

      id = R.id.ivUnitCardLeft2;
      ImageView ivUnitCardLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitCardLeft2 == null) {
        break missingId;
      }

      id = R.id.ivUnitCardRight1;
      ImageView ivUnitCardRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitCardRight1 == null) {
        break missingId;
      }

      id = R.id.ivUnitCardRight2;
      ImageView ivUnitCardRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitCardRight2 == null) {
        break missingId;
      }

      id = R.id.ivUnitProof1;
      ImageView ivUnitProof1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitProof1 == null) {
        break missingId;
      }

      id = R.id.ivUnitProof2;
      ImageView ivUnitProof2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitProof2 == null) {
        break missingId;
      }

      id = R.id.ivUnitRegister1;
      ImageView ivUnitRegister1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitRegister1 == null) {
        break missingId;
      }

      id = R.id.ivUnitRegister2;
      ImageView ivUnitRegister2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitRegister2 == null) {
        break missingId;
      }

      id = R.id.ivUnitSystem1;
      ImageView ivUnitSystem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitSystem1 == null) {
        break missingId;
      }

      // Once this check passes, 34 views are in hand: the two text inputs and all 32 images.
      id = R.id.ivUnitSystem2;
      ImageView ivUnitSystem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitSystem2 == null) {
        break missingId;
      }

      // Lookups, like the fields, follow case-sensitive name order: etUse, then iv, then ll, then
      // lv, then titbar.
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

      id = R.id.llComPanyName;
      LinearLayout llComPanyName = ViewBindings.findChildViewById(rootView, id);
      if (llComPanyName == null) {
        break missingId;
      }

      id = R.id.llInstructions;
      LinearLayout llInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llInstructions == null) {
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

      // llMyzPhoto and llMyz are distinct ids even though one name extends the other; each must
      // exist on its own.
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

      id = R.id.llUnitCard;
      LinearLayout llUnitCard = ViewBindings.findChildViewById(rootView, id);
      if (llUnitCard == null) {
        break missingId;
      }

      id = R.id.llUnitProof;
      LinearLayout llUnitProof = ViewBindings.findChildViewById(rootView, id);
      if (llUnitProof == null) {
        break missingId;
      }

      id = R.id.llUnitSystem;
      LinearLayout llUnitSystem = ViewBindings.findChildViewById(rootView, id);
      if (llUnitSystem == null) {
        break missingId;
      }

      // llUnitregister comes after llUnitSystem because lowercase r sorts after capital S in that
      // case-sensitive order.
      id = R.id.llUnitregister;
      LinearLayout llUnitregister = ViewBindings.findChildViewById(rootView, id);
      if (llUnitregister == null) {
        break missingId;
      }

      // Label/value rows are checked after all containers; each is cast to LableValueLayout, so a
      // plain view under one of these ids fails on assignment.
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

      // Checked just before lvCompanyName2; a layout id named lvCompanyName1 would not satisfy
      // this lookup.
      id = R.id.lvCompanyName;
      LableValueLayout lvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (lvCompanyName == null) {
        break missingId;
      }

      id = R.id.lvCompanyName2;
      LableValueLayout lvCompanyName2 = ViewBindings.findChildViewById(rootView, id);
      if (lvCompanyName2 == null) {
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

      // With lvSex2 found, 76 views are bound and only the title bar remains.
      id = R.id.lvSex2;
      LableValueLayout lvSex2 = ViewBindings.findChildViewById(rootView, id);
      if (lvSex2 == null) {
        break missingId;
      }

      // titbar is cast to CustomTitleBar, so a different view class under this id throws
      // ClassCastException rather than breaking out.
      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // Reached only when all 77 lookups succeed; rootView is cast to LinearLayout here, so a root
      // of another type throws ClassCastException after every lookup has passed.
      return new HnActivityChangeDetailLayoutBinding((LinearLayout) rootView, etUseXxplain, etUseXxplain2, ivCardLeft1, ivCardLeft2, ivCardRight1, ivCardRight2, ivJzz11, ivJzz12, ivJzz13, ivJzz21, ivJzz22, ivJzz23, ivMyzPhoto11, ivMyzPhoto12, ivMyzPhoto13, ivMyzPhoto21, ivMyzPhoto22, ivMyzPhoto23, ivPetPhoto11, ivPetPhoto12, ivPetPhoto13, ivPetPhoto21, ivPetPhoto22, ivPetPhoto23, ivUnitCardLeft1, ivUnitCardLeft2, ivUnitCardRight1, ivUnitCardRight2, ivUnitProof1, ivUnitProof2, ivUnitRegister1, ivUnitRegister2, ivUnitSystem1, ivUnitSystem2, llAddress, llAddressDetail, llAddressImages, llBirth, llBread, llCardNo, llCardPhoto, llCardType, llComPanyName, llInstructions, llMyd, llMyz, llMyzPhoto, llName, llPetPhoto, llSex, llUnitCard, llUnitProof, llUnitSystem, llUnitregister, lvAddress1, lvAddress2, lvAddressDetail1, lvAddressDetail2, lvBirth1, lvBirth2, lvBread1, lvBread2, lvCardNo1, lvCardNo2, lvCardType1, lvCardType2, lvCompanyName, lvCompanyName2, lvMyd1, lvMyd2, lvMyz1, lvMyz2, lvName1, lvName2, lvSex1, lvSex2, titbar);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName maps it
    // to a package:type/entry string, throwing Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the prefix plus that
    // resource name, e.g. one ending in id/titbar when only the title bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
