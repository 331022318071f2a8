/*
 * Builds a search header from its layout resource and wraps the tree in a holder with one text
 * field. The inflate overloads turn the layout into a view tree and pass its root to bind. bind
 * looks up the single EditText child by id and returns a holder with the root and that child.
 * Callers then reach the text field through etSearchBreed and the whole header through getRoot.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.jinanregister.R;

public final class JinanLayoutHeadViewSearchLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the incoming view to RelativeLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchBreed;

  private JinanLayoutHeadViewSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchBreed) {
    this.rootView = rootView;
    this.etSearchBreed = etSearchBreed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanLayoutHeadViewSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanLayoutHeadViewSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view. The addView below does the attaching, so attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.jinan_layout_head_view_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanLayoutHeadViewSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.et_search_breed;
      EditText etSearchBreed = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBreed == null) {
        break missingId;
      }

      return new JinanLayoutHeadViewSearchLayoutBinding((RelativeLayout) rootView, etSearchBreed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
