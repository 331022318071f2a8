/*
 * Binds the nine required views of the operation_activity_breed_mathod_layout layout: a search
 * EditText, a RecyclerView, a title bar and several containers and labels. inflate inflates the
 * layout and passes the root to bind. bind finds each id among the root's descendants, throws on
 * the first one it cannot find, and otherwise builds the instance through the private constructor.
 * The fields are final and public, so callers read them directly after binding.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityBreedMathodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkBreedMathod;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView imgCancelSearch;

  @NonNull
  public final LinearLayout linearData;

  @NonNull
  public final RelativeLayout realaOne;

  @NonNull
  public final RecyclerView recycleBreed;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * All parameters must be non-null; bind guarantees this by calling the constructor only after
   * every lookup has succeeded.
   */
  private OperationActivityBreedMathodLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkBreedMathod, @NonNull EditText editSearch,
      @NonNull TextView imgCancelSearch, @NonNull LinearLayout linearData,
      @NonNull RelativeLayout realaOne, @NonNull RecyclerView recycleBreed,
      @NonNull CustomTitleBar titleBar, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.checkBreedMathod = checkBreedMathod;
    this.editSearch = editSearch;
    this.imgCancelSearch = imgCancelSearch;
    this.linearData = linearData;
    this.realaOne = realaOne;
    this.recycleBreed = recycleBreed;
    this.titleBar = titleBar;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityBreedMathodLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload supplies a null parent and false, so the result is detached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityBreedMathodLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false so that the inflater returns the layout root and not the
    // parent; attaching, when requested, happens next.
    View root = inflater.inflate(R.layout.operation_activity_breed_mathod_layout, parent, false);
    // This branch needs a non-null parent; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityBreedMathodLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // For example, if the RecyclerView id recycleBreed is missing, the five earlier lookups
    // succeed, id is R.id.recycleBreed, and titleBar, viewLeft and viewRight go unchecked.
    missingId: {
      id = R.id.checkBreedMathod;
      // For typed lookups, a view of another class stored under the id throws ClassCastException
      // at this assignment; it does not take the missing-view path.
      TextView checkBreedMathod = ViewBindings.findChildViewById(rootView, id);
      if (checkBreedMathod == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imgCancelSearch;
      TextView imgCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelSearch == null) {
        break missingId;
      }

      id = R.id.linearData;
      LinearLayout linearData = ViewBindings.findChildViewById(rootView, id);
      if (linearData == null) {
        break missingId;
      }

      id = R.id.realaOne;
      RelativeLayout realaOne = ViewBindings.findChildViewById(rootView, id);
      if (realaOne == null) {
        break missingId;
      }

      id = R.id.recycleBreed;
      RecyclerView recycleBreed = ViewBindings.findChildViewById(rootView, id);
      if (recycleBreed == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Asked for as View, this lookup cannot fail on type; it fails only when the id is absent.
      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root must be a
      // LinearLayout or the cast throws.
      return new OperationActivityBreedMathodLayoutBinding((LinearLayout) rootView, checkBreedMathod,
          editSearch, imgCancelSearch, linearData, realaOne, recycleBreed, titleBar, viewLeft,
          viewRight);
    }
    // This line runs only after a break; id then holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
