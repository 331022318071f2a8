/*
 * Binds the cs_fragment_nose_prints_example layout, whose NestedScrollView root holds one required
 * TextView exposed as tvSubmit. With only one view to find, bind checks it directly and throws at
 * once, with no labeled block.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.csregist.R;

public final class CsFragmentNosePrintsExampleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after tvSubmit has been found, so neither field is null.
   */
  private CsFragmentNosePrintsExampleBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CsFragmentNosePrintsExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsFragmentNosePrintsExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; addView runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_fragment_nose_prints_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsFragmentNosePrintsExampleBinding bind(@NonNull View rootView) {
    int id = R.id.tvSubmit;
    TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
    if (tvSubmit == null) {
      // Resolves R.id.tvSubmit to its full resource name, for example one ending in id/tvSubmit,
      // for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a NestedScrollView.
    return new CsFragmentNosePrintsExampleBinding((NestedScrollView) rootView, tvSubmit);
  }
}
