/*
 * Binds the dialog_fine_layout resource, a RelativeLayout, to typed fields: a confirm button, a
 * description container, a RecyclerView and six text views. inflate creates the tree and hands the
 * root to bind. bind resolves the nine children in a fixed order and stops at the first missing
 * one, throwing with its resource name. Only a fully resolved set is passed to the private
 * constructor, so every field of a returned binding is non-null.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogFineLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout llFineDescribe;

  /**
   * Typed as RecyclerView, so the view with id lr_fine_pictures must be one, whatever its field
   * name suggests.
   */
  @NonNull
  public final RecyclerView lrFinePictures;

  @NonNull
  public final TextView title;

  /**
   * The field keeps the id's spelling tv_adress, so the layout and this field must use that same
   * spelling.
   */
  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvFine;

  @NonNull
  public final TextView tvPolicesName;

  /**
   * Private, so it is called only from bind with views that were already found.
   */
  private DialogFineLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull LinearLayout llFineDescribe, @NonNull RecyclerView lrFinePictures,
      @NonNull TextView title, @NonNull TextView tvAdress, @NonNull TextView tvContent,
      @NonNull TextView tvCredit, @NonNull TextView tvFine, @NonNull TextView tvPolicesName) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.llFineDescribe = llFineDescribe;
    this.lrFinePictures = lrFinePictures;
    this.title = title;
    this.tvAdress = tvAdress;
    this.tvContent = tvContent;
    this.tvCredit = tvCredit;
    this.tvFine = tvFine;
    this.tvPolicesName = tvPolicesName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. A true attachToParent requires a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_fine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The nine lookups run in this order. For example, if title and tv_fine were both missing,
      // only title would appear in the message.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_fine_describe;
      LinearLayout llFineDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llFineDescribe == null) {
        break missingId;
      }

      id = R.id.lr_fine_pictures;
      // The result is treated as a RecyclerView, the type of the variable it is assigned to.
      RecyclerView lrFinePictures = ViewBindings.findChildViewById(rootView, id);
      if (lrFinePictures == null) {
        break missingId;
      }

      // The plain id name title is resolved like the others, from among the views under rootView.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_fine;
      TextView tvFine = ViewBindings.findChildViewById(rootView, id);
      if (tvFine == null) {
        break missingId;
      }

      id = R.id.tv_polices_name;
      TextView tvPolicesName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicesName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogFineLayoutBinding((RelativeLayout) rootView, btnSure, llFineDescribe,
          lrFinePictures, title, tvAdress, tvContent, tvCredit, tvFine, tvPolicesName);
    }
    // Reached only through break. id holds the failed lookup, so the message ends in something
    // like id/tv_polices_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
