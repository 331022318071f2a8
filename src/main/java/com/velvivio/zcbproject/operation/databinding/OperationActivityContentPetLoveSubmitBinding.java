/*
 * Binds the layout operation_activity_content_pet_love_submit to typed view references. It either
 * inflates that layout or takes a root that is already inflated, then finds each required child
 * view by its id. Both inflate overloads end in bind. bind looks up the views in a fixed order and
 * builds the binding only if every lookup finds a view; otherwise it throws with the first id that
 * is missing. A built binding holds only the root LinearLayout and final public references to the
 * edit text, image picker, radio buttons, radio groups, select items and top-bar views.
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

public final class OperationActivityContentPetLoveSubmitBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept private and handed out through getRoot; bind casts
   * it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor. bind calls the constructor
   * only after every lookup returned a view, so none of these fields is null on a built binding.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageSelectLayout imageSelectLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatRadioButton rbBig;

  @NonNull
  public final AppCompatRadioButton rbCat;

  @NonNull
  public final AppCompatRadioButton rbCharacter0;

  @NonNull
  public final AppCompatRadioButton rbCharacter1;

  @NonNull
  public final AppCompatRadioButton rbCharacter2;

  @NonNull
  public final AppCompatRadioButton rbCharacter3;

  @NonNull
  public final AppCompatRadioButton rbCharacter4;

  @NonNull
  public final AppCompatRadioButton rbCharacter5;

  @NonNull
  public final AppCompatRadioButton rbDog;

  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton rbMale;

  @NonNull
  public final AppCompatRadioButton rbMatingLittle;

  @NonNull
  public final AppCompatRadioButton rbMatingNone;

  @NonNull
  public final AppCompatRadioButton rbMatingSome;

  @NonNull
  public final AppCompatRadioButton rbMiddle;

  @NonNull
  public final AppCompatRadioButton rbSmall;

  @NonNull
  public final RadioGroup rgPetCharacter;

  @NonNull
  public final RadioGroup rgPetMating;

  @NonNull
  public final RadioGroup rgPetSex;

  @NonNull
  public final RadioGroup rgPetSize;

  @NonNull
  public final RadioGroup rgPetType;

  @NonNull
  public final SelectItemLayout selectItemLayoutAddress;

  @NonNull
  public final SelectItemLayout selectItemLayoutAge;

  @NonNull
  public final SelectItemLayout selectItemLayoutPetBreed;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so the only way to get a binding is through bind or inflate, which check every view
   * first; the argument order must match the call in bind.
   */
  private OperationActivityContentPetLoveSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesc, @NonNull ImageSelectLayout imageSelectLayout,
      @NonNull ImageView ivBack, @NonNull AppCompatRadioButton rbBig,
      @NonNull AppCompatRadioButton rbCat, @NonNull AppCompatRadioButton rbCharacter0,
      @NonNull AppCompatRadioButton rbCharacter1, @NonNull AppCompatRadioButton rbCharacter2,
      @NonNull AppCompatRadioButton rbCharacter3, @NonNull AppCompatRadioButton rbCharacter4,
      @NonNull AppCompatRadioButton rbCharacter5, @NonNull AppCompatRadioButton rbDog,
      @NonNull AppCompatRadioButton rbFemale, @NonNull AppCompatRadioButton rbMale,
      @NonNull AppCompatRadioButton rbMatingLittle, @NonNull AppCompatRadioButton rbMatingNone,
      @NonNull AppCompatRadioButton rbMatingSome, @NonNull AppCompatRadioButton rbMiddle,
      @NonNull AppCompatRadioButton rbSmall, @NonNull RadioGroup rgPetCharacter,
      @NonNull RadioGroup rgPetMating, @NonNull RadioGroup rgPetSex, @NonNull RadioGroup rgPetSize,
      @NonNull RadioGroup rgPetType, @NonNull SelectItemLayout selectItemLayoutAddress,
      @NonNull SelectItemLayout selectItemLayoutAge, @NonNull SelectItemLayout selectItemLayoutPetBreed,
      @NonNull TextView titleName, @NonNull LinearLayout topBar, @NonNull TextView tvDescCount,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.imageSelectLayout = imageSelectLayout;
    this.ivBack = ivBack;
    this.rbBig = rbBig;
    this.rbCat = rbCat;
    this.rbCharacter0 = rbCharacter0;
    this.rbCharacter1 = rbCharacter1;
    this.rbCharacter2 = rbCharacter2;
    this.rbCharacter3 = rbCharacter3;
    this.rbCharacter4 = rbCharacter4;
    this.rbCharacter5 = rbCharacter5;
    this.rbDog = rbDog;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbMatingLittle = rbMatingLittle;
    this.rbMatingNone = rbMatingNone;
    this.rbMatingSome = rbMatingSome;
    this.rbMiddle = rbMiddle;
    this.rbSmall = rbSmall;
    this.rgPetCharacter = rgPetCharacter;
    this.rgPetMating = rgPetMating;
    this.rgPetSex = rgPetSex;
    this.rgPetSize = rgPetSize;
    this.rgPetType = rgPetType;
    this.selectItemLayoutAddress = selectItemLayoutAddress;
    this.selectItemLayoutAge = selectItemLayoutAge;
    this.selectItemLayoutPetBreed = selectItemLayoutPetBreed;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvDescCount = tvDescCount;
    this.tvRight = tvRight;
  }

  /**
   * Returns the LinearLayout stored at construction. Callers add this view to the screen, so
   * getRoot gives the whole layout rather than one of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_* attributes are then not turned
   * into LayoutParams until the view is later added to some parent.
   */
  @NonNull
  public static OperationActivityContentPetLoveSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static OperationActivityContentPetLoveSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the inflated root rather than the
    // parent. Attaching is then done by hand below, which keeps bind working on the layout's own
    // root. The parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.operation_activity_content_pet_love_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all the ids below, whether it came from inflate or from
   * elsewhere. It throws instead of returning null, so a successful call always yields a complete
   * binding.
   */
  @NonNull
  public static OperationActivityContentPetLoveSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id is overwritten before each lookup. After a break it therefore still holds the id whose
    // view was not found; for example, if rbDog is absent, the break leaves id equal to
    // R.id.rbDog.
    missingId: {
      id = R.id.etDesc;
      // findChildViewById looks the id up under rootView and yields null when no view has it. If a
      // view with this id exists but is not an EditText, the assignment throws ClassCastException
      // instead of taking the missing-view path.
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

      id = R.id.rbBig;
      AppCompatRadioButton rbBig = ViewBindings.findChildViewById(rootView, id);
      if (rbBig == null) {
        break missingId;
      }

      id = R.id.rbCat;
      AppCompatRadioButton rbCat = ViewBindings.findChildViewById(rootView, id);
      if (rbCat == null) {
        break missingId;
      }

      id = R.id.rbCharacter0;
      AppCompatRadioButton rbCharacter0 = ViewBindings.findChildViewById(rootView, id);
      if (rbCharacter0 == null) {
        break missingId;
      }

      id = R.id.rbCharacter1;
      AppCompatRadioButton rbCharacter1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCharacter1 == null) {
        break missingId;
      }

      id = R.id.rbCharacter2;
      AppCompatRadioButton rbCharacter2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCharacter2 == null) {
        break missingId;
      }

      id = R.id.rbCharacter3;
      AppCompatRadioButton rbCharacter3 = ViewBindings.findChildViewById(rootView, id);
      if (rbCharacter3 == null) {
        break missingId;
      }

      id = R.id.rbCharacter4;
      AppCompatRadioButton rbCharacter4 = ViewBindings.findChildViewById(rootView, id);
      if (rbCharacter4 == null) {
        break missingId;
      }

      id = R.id.rbCharacter5;
      AppCompatRadioButton rbCharacter5 = ViewBindings.findChildViewById(rootView, id);
      if (rbCharacter5 == null) {
        break missingId;
      }

      id = R.id.rbDog;
      AppCompatRadioButton rbDog = ViewBindings.findChildViewById(rootView, id);
      if (rbDog == null) {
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

      id = R.id.rbMatingLittle;
      AppCompatRadioButton rbMatingLittle = ViewBindings.findChildViewById(rootView, id);
      if (rbMatingLittle == null) {
        break missingId;
      }

      id = R.id.rbMatingNone;
      AppCompatRadioButton rbMatingNone = ViewBindings.findChildViewById(rootView, id);
      if (rbMatingNone == null) {
        break missingId;
      }

      id = R.id.rbMatingSome;
      AppCompatRadioButton rbMatingSome = ViewBindings.findChildViewById(rootView, id);
      if (rbMatingSome == null) {
        break missingId;
      }

      id = R.id.rbMiddle;
      AppCompatRadioButton rbMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rbMiddle == null) {
        break missingId;
      }

      id = R.id.rbSmall;
      AppCompatRadioButton rbSmall = ViewBindings.findChildViewById(rootView, id);
      if (rbSmall == null) {
        break missingId;
      }

      // The groups are looked up independently of the buttons above. Finding a RadioGroup here
      // does not prove that it contains any particular rbX button.
      id = R.id.rgPetCharacter;
      RadioGroup rgPetCharacter = ViewBindings.findChildViewById(rootView, id);
      if (rgPetCharacter == null) {
        break missingId;
      }

      id = R.id.rgPetMating;
      RadioGroup rgPetMating = ViewBindings.findChildViewById(rootView, id);
      if (rgPetMating == null) {
        break missingId;
      }

      id = R.id.rgPetSex;
      RadioGroup rgPetSex = ViewBindings.findChildViewById(rootView, id);
      if (rgPetSex == null) {
        break missingId;
      }

      id = R.id.rgPetSize;
      RadioGroup rgPetSize = ViewBindings.findChildViewById(rootView, id);
      if (rgPetSize == null) {
        break missingId;
      }

      id = R.id.rgPetType;
      RadioGroup rgPetType = ViewBindings.findChildViewById(rootView, id);
      if (rgPetType == null) {
        break missingId;
      }

      id = R.id.selectItemLayoutAddress;
      SelectItemLayout selectItemLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectItemLayoutAddress == null) {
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

      // Ids written in snake case, such as title_name, top_bar and iv_back, surface as camel-case
      // fields titleName, topBar and ivBack.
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

      // Reached only when all lookups succeeded. If the root is not a LinearLayout, this cast
      // throws ClassCastException even though every child was found.
      return new OperationActivityContentPetLoveSubmitBinding((LinearLayout) rootView, etDesc,
          imageSelectLayout, ivBack, rbBig, rbCat, rbCharacter0, rbCharacter1, rbCharacter2,
          rbCharacter3, rbCharacter4, rbCharacter5, rbDog, rbFemale, rbMale, rbMatingLittle,
          rbMatingNone, rbMatingSome, rbMiddle, rbSmall, rgPetCharacter, rgPetMating, rgPetSex,
          rgPetSize, rgPetType, selectItemLayoutAddress, selectItemLayoutAge,
          selectItemLayoutPetBreed, titleName, topBar, tvDescCount, tvRight);
    }
    // Only reached after a break. getResourceName turns the numeric id into its full resource
    // name, one ending in id/rbDog for the example above, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in a fixed order and the first miss is reported, so when several views are
    // absent only the earliest one in that order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
