/*
 * Holds typed references to the fourteen views of the jinan_activity_findback_step1 layout, whose
 * root is a LinearLayout. Most fields are LableValueLayout instances, alongside TextViews, a plain
 * View, a nested LinearLayout and a CustomTitleBar. inflate builds the tree and bind resolves
 * every field by ID, failing on the first one absent. All fields are final and non-null after
 * construction, so callers can use them without null checks for the life of the binding.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityFindbackStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btOne;

  @NonNull
  public final LableValueLayout etCardNum;

  @NonNull
  public final LableValueLayout etChipNO;

  @NonNull
  public final LableValueLayout etName;

  @NonNull
  public final LableValueLayout etPhone;

  /**
   * Typed as plain View, so any view kind carrying this ID in the layout satisfies the binding.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LableValueLayout tvCardType;

  @NonNull
  public final LableValueLayout tvDogSex;

  @NonNull
  public final LableValueLayout tvDogType;

  @NonNull
  public final TextView tvFindbackChipHint;

  @NonNull
  public final TextView tvFindbackPhoneHint;

  /**
   * Private, so a binding can be made only through bind, which guarantees that every argument
   * passed here was found and is non-null.
   */
  private JinanActivityFindbackStep1Binding(@NonNull LinearLayout rootView, @NonNull TextView btOne,
      @NonNull LableValueLayout etCardNum, @NonNull LableValueLayout etChipNO,
      @NonNull LableValueLayout etName, @NonNull LableValueLayout etPhone, @NonNull View lineView,
      @NonNull LinearLayout llContent, @NonNull CustomTitleBar titleBar,
      @NonNull LableValueLayout tvCardType, @NonNull LableValueLayout tvDogSex,
      @NonNull LableValueLayout tvDogType, @NonNull TextView tvFindbackChipHint,
      @NonNull TextView tvFindbackPhoneHint) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.etCardNum = etCardNum;
    this.etChipNO = etChipNO;
    this.etName = etName;
    this.etPhone = etPhone;
    this.lineView = lineView;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.tvCardType = tvCardType;
    this.tvDogSex = tvDogSex;
    this.tvDogType = tvDogType;
    this.tvFindbackChipHint = tvFindbackChipHint;
    this.tvFindbackPhoneHint = tvFindbackPhoneHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanActivityFindbackStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityFindbackStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root element becomes the returned view; its LinearLayout type is checked only
    // later, by the cast in bind.
    View root = inflater.inflate(R.layout.jinan_activity_findback_step1, parent, false);
    if (attachToParent) {
      // Attachment happens before bind. If a required ID is missing, bind throws after the view is
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityFindbackStep1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fourteen lookups run in the order below. Each writes id first, so that after any break
    // id holds the ID whose lookup came back null. For example, if etName and tvDogType were both
    // absent, the message would name etName, since it is checked earlier.
    missingId: {
      id = R.id.btOne;
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      LableValueLayout etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etChipNO;
      LableValueLayout etChipNO = ViewBindings.findChildViewById(rootView, id);
      if (etChipNO == null) {
        break missingId;
      }

      id = R.id.etName;
      LableValueLayout etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      LableValueLayout etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Declared as View, so this lookup needs no cast to a narrower class, unlike the typed
      // lookups around it.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llContent;
      // llContent is a nested LinearLayout found beneath the root, not the root itself, which is
      // obtained by the cast at the return.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      LableValueLayout tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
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

      id = R.id.tvFindbackChipHint;
      TextView tvFindbackChipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFindbackChipHint == null) {
        break missingId;
      }

      id = R.id.tvFindbackPhoneHint;
      TextView tvFindbackPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFindbackPhoneHint == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the field list, which differs from no part
      // of the lookup order. Rearranging either means keeping the parameter positions matched by
      // type.
      return new JinanActivityFindbackStep1Binding((LinearLayout) rootView, btOne, etCardNum,
          etChipNO, etName, etPhone, lineView, llContent, titleBar, tvCardType, tvDogSex, tvDogType,
          tvFindbackChipHint, tvFindbackPhoneHint);
    }
    // Only reached by a break. getResourceName turns the stored ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
