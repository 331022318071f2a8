/*
 * Binds the noseprint city selection layout resource to typed fields: a submit button, a recycler
 * view, a title bar and a text view. inflate builds the tree and hands it to bind. bind checks
 * four required ids in turn, then wraps the root, which must be a LinearLayout. A missing child
 * makes bind throw a NullPointerException that carries the resource name of the id that failed.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityNoseprintSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvLable;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private OperationActivityNoseprintSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull RecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvLable) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvLable = tvLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityNoseprintSelectCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the result is detached, and the
    // caller must add getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityNoseprintSelectCityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_noseprint_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityNoseprintSelectCityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so at a break id names the failing view. With
      // btnSubmit present and recyclerView absent, the exception names recyclerView.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException at this cast, after all lookups have
      // passed.
      return new OperationActivityNoseprintSelectCityBinding((LinearLayout) rootView, btnSubmit,
          recyclerView, titleBar, tvLable);
    }
    // getResourceName gives the full name, of the form package:type/entry, which makes the message
    // readable; the exception then ends bind with no binding returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
