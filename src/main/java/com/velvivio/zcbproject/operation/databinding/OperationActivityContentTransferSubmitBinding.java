/*
 * Binds the layout operation_activity_content_transfer_submit to typed view references. It works
 * the same way as the other binding here: inflate produces or attaches the layout root, and bind
 * finds each required child by id in a fixed order. bind returns a binding only when every view is
 * found, and otherwise throws with the first missing id. This layout's views include a city row
 * with its own text views, separate radio groups for sex, category, vaccine and expelling-parasite
 * choices, two select items and the top bar.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.SelectItemLayout;
import com.velvivio.lbpet.base.widgets.imagepicker.ImageSelectLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityContentTransferSubmitBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final, set once by the private constructor. bind builds an instance only after every lookup
   * succeeded, so each field refers to a real view in the root's subtree.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageSelectLayout imageSelectLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final AppCompatRadioButton rbCat;

  @NonNull
  public final AppCompatRadioButton rbDog;

  @NonNull
  public final AppCompatRadioButton rbDone;

  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton rbMale;

  @NonNull
  public final AppCompatRadioButton rbNot;

  @NonNull
  public final AppCompatRadioButton rbVaccineDone;

  @NonNull
  public final AppCompatRadioButton rbVaccineNot;

  @NonNull
  public final RadioGroup rgExpellingParasite;

  @NonNull
  public final RadioGroup rgPetCategory;

  @NonNull
  public final RadioGroup rgPetSex;

  @NonNull
  public final RadioGroup rgVaccine;

  @NonNull
  public final SelectItemLayout selectItemLayoutAge;

  @NonNull
  public final SelectItemLayout selectItemLayoutPetBreed;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityItemHint;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvRight;

  /**
   * Private and called only from bind; its parameters line up one-for-one with the fields and with
   * the argument list in bind.
   */
  private OperationActivityContentTransferSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesc, @NonNull ImageSelectLayout imageSelectLayout,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSelectCity,
      @NonNull AppCompatRadioButton rbCat, @NonNull AppCompatRadioButton rbDog,
      @NonNull AppCompatRadioButton rbDone, @NonNull AppCompatRadioButton rbFemale,
      @NonNull AppCompatRadioButton rbMale, @NonNull AppCompatRadioButton rbNot,
      @NonNull AppCompatRadioButton rbVaccineDone, @NonNull AppCompatRadioButton rbVaccineNot,
      @NonNull RadioGroup rgExpellingParasite, @NonNull RadioGroup rgPetCategory,
      @NonNull RadioGroup rgPetSex, @NonNull RadioGroup rgVaccine,
      @NonNull SelectItemLayout selectItemLayoutAge,
      @NonNull SelectItemLayout selectItemLayoutPetBreed, @NonNull TextView titleName,
      @NonNull LinearLayout topBar, @NonNull TextView tvCity, @NonNull TextView tvCityItemHint,
      @NonNull TextView tvDescCount, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.imageSelectLayout = imageSelectLayout;
    this.ivBack = ivBack;
    this.llSelectCity = llSelectCity;
    this.rbCat = rbCat;
    this.rbDog = rbDog;
    this.rbDone = rbDone;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbNot = rbNot;
    this.rbVaccineDone = rbVaccineDone;
    this.rbVaccineNot = rbVaccineNot;
    this.rgExpellingParasite = rgExpellingParasite;
    this.rgPetCategory = rgPetCategory;
    this.rgPetSex = rgPetSex;
    this.rgVaccine = rgVaccine;
    this.selectItemLayoutAge = selectItemLayoutAge;
    this.selectItemLayoutPetBreed = selectItemLayoutPetBreed;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvCity = tvCity;
    this.tvCityItemHint = tvCityItemHint;
    this.tvDescCount = tvDescCount;
    this.tvRight = tvRight;
  }

  /**
   * Gives back the stored root so it can be used as the content view or added to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent; the root's layout parameters are not resolved until it is added
   * somewhere.
   */
  @NonNull
  public static OperationActivityContentTransferSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityContentTransferSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflated root, not the parent, comes back for bind. The
    // parent, if any, only supplies LayoutParams at this step.
    View root = inflater.inflate(R.layout.operation_activity_content_transfer_submit, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding whose view fields are all non-null, or throws. A root missing any of the ids
   * below never produces a partial binding.
   */
  @NonNull
  public static OperationActivityContentTransferSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each lookup first stores its id, so a break leaves id set to the view that was not found,
    // for example R.id.llSelectCity when the city row is absent.
    missingId: {
      id = R.id.etDesc;
      // A view found under this id but of another class causes ClassCastException at this
      // assignment, not the missing-id error below.
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.imageSelectLayout;
      ImageSelectLayout imageSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The city row is a LinearLayout, looked up separately from the tvCity and tvCityItemHint
      // text views that follow; this code does not require those views to sit inside it.
      id = R.id.llSelectCity;
      LinearLayout llSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCity == null) {
        break missingId;
      }

      id = R.id.rbCat;
      AppCompatRadioButton rbCat = ViewBindings.findChildViewById(rootView, id);
      if (rbCat == null) {
        break missingId;
      }

      id = R.id.rbDog;
      AppCompatRadioButton rbDog = ViewBindings.findChildViewById(rootView, id);
      if (rbDog == null) {
        break missingId;
      }

      id = R.id.rbDone;
      AppCompatRadioButton rbDone = ViewBindings.findChildViewById(rootView, id);
      if (rbDone == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      AppCompatRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      AppCompatRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbNot;
      AppCompatRadioButton rbNot = ViewBindings.findChildViewById(rootView, id);
      if (rbNot == null) {
        break missingId;
      }

      id = R.id.rbVaccineDone;
      AppCompatRadioButton rbVaccineDone = ViewBindings.findChildViewById(rootView, id);
      if (rbVaccineDone == null) {
        break missingId;
      }

      id = R.id.rbVaccineNot;
      AppCompatRadioButton rbVaccineNot = ViewBindings.findChildViewById(rootView, id);
      if (rbVaccineNot == null) {
        break missingId;
      }

      id = R.id.rgExpellingParasite;
      RadioGroup rgExpellingParasite = ViewBindings.findChildViewById(rootView, id);
      if (rgExpellingParasite == null) {
        break missingId;
      }

      id = R.id.rgPetCategory;
      RadioGroup rgPetCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgPetCategory == null) {
        break missingId;
      }

      id = R.id.rgPetSex;
      RadioGroup rgPetSex = ViewBindings.findChildViewById(rootView, id);
      if (rgPetSex == null) {
        break missingId;
      }

      id = R.id.rgVaccine;
      RadioGroup rgVaccine = ViewBindings.findChildViewById(rootView, id);
      if (rgVaccine == null) {
        break missingId;
      }

      id = R.id.selectItemLayoutAge;
      SelectItemLayout selectItemLayoutAge = ViewBindings.findChildViewById(rootView, id);
      if (selectItemLayoutAge == null) {
        break missingId;
      }

      id = R.id.selectItemLayoutPetBreed;
      SelectItemLayout selectItemLayoutPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (selectItemLayoutPetBreed == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityItemHint;
      TextView tvCityItemHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCityItemHint == null) {
        break missingId;
      }

      id = R.id.tvDescCount;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; a root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new OperationActivityContentTransferSubmitBinding((LinearLayout) rootView, etDesc,
          imageSelectLayout, ivBack, llSelectCity, rbCat, rbDog, rbDone, rbFemale, rbMale, rbNot,
          rbVaccineDone, rbVaccineNot, rgExpellingParasite, rgPetCategory, rgPetSex, rgVaccine,
          selectItemLayoutAge, selectItemLayoutPetBreed, titleName, topBar, tvCity, tvCityItemHint,
          tvDescCount, tvRight);
    }
    // Turns the numeric id kept from the failed lookup into its resource name, such as one ending
    // in id/tvCity, so the error points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
