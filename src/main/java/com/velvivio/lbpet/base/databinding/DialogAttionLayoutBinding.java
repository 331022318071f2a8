/*
 * Inflates the dialog_attion_layout resource, or wraps a view that was already inflated, and
 * exposes its RelativeLayout root plus eight child views as final fields. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor, so an instance exists only
 * when every listed child was found. bind looks the children up in a fixed order and throws on the
 * first one it cannot find. A caller therefore gets either a binding whose fields are all set, or
 * an exception, never a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogAttionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout llWarnDescribe;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvFine;

  @NonNull
  public final TextView tvPolicesName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind, which passes only views it actually found under
   * the root.
   */
  private DialogAttionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull LinearLayout llWarnDescribe, @NonNull TextView title, @NonNull TextView tvContent,
      @NonNull TextView tvCredit, @NonNull TextView tvFine, @NonNull TextView tvPolicesName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.llWarnDescribe = llWarnDescribe;
    this.title = title;
    this.tvContent = tvContent;
    this.tvCredit = tvCredit;
    this.tvFine = tvFine;
    this.tvPolicesName = tvPolicesName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without layout parameters
    // from any container and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater but attaching is always off here, so the inflater can use
    // the parent only to build layout parameters; actual attaching happens below and depends
    // solely on the flag.
    View root = inflater.inflate(R.layout.dialog_attion_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call fails with a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves id naming the view that failed: if
    // btn_sure is found but ll_warn_describe is not, the message names ll_warn_describe and the
    // six later views are never searched.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_warn_describe;
      LinearLayout llWarnDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llWarnDescribe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when every child was
      // found.
      return new DialogAttionLayoutBinding((RelativeLayout) rootView, btnSure, llWarnDescribe,
          title, tvContent, tvCredit, tvFine, tvPolicesName, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
