/*
 * Binds the base_dialog_inquiry_layout layout, a LinearLayout root, to two inner linear layouts
 * and five text views. The inflate overloads build the tree and pass the root to bind. bind looks
 * up the seven ids one after another, and any null ends the search with a NullPointerException
 * naming that id. Only when all seven are found does it build the binding, so every public field
 * is non-null.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseDialogInquiryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llMessage and llWx are container rows found by id; the text views are separate fields, not
   * reached through these.
   */
  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  /**
   * Looked up by R.id.tvLable1; the field name follows the id's spelling exactly.
   */
  @NonNull
  public final TextView tvLable1;

  @NonNull
  public final TextView tvLable2;

  @NonNull
  public final TextView tvTitle;

  private BaseDialogInquiryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llWx, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvLable1, @NonNull TextView tvLable2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMessage = llMessage;
    this.llWx = llWx;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvLable1 = tvLable1;
    this.tvLable2 = tvLable2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogInquiryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogInquiryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true adds the root to parent afterwards and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.base_dialog_inquiry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogInquiryLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error message.
    int id;
    missingId: {
      // The seven lookups run in constructor-argument order. For example, with the two layouts and
      // tvDesc1 present but tvDesc2 absent, id stays at R.id.tvDesc2 for the message and the last
      // three are not searched.
      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvLable1;
      TextView tvLable1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLable1 == null) {
        break missingId;
      }

      id = R.id.tvLable2;
      TextView tvLable2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLable2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new BaseDialogInquiryLayoutBinding((LinearLayout) rootView, llMessage, llWx, tvDesc1,
          tvDesc2, tvLable1, tvLable2, tvTitle);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
