/*
 * Wraps the footer layout jinan_footview_bottom_layout in a holder with its RelativeLayout root
 * and the tv_bottom text view. Both inflate overloads end in bind, which looks the child up and
 * builds the holder, and bind can also be used alone on a view that is already inflated.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.jinanregister.R;

public final class JinanFootviewBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBottom;

  private JinanFootviewBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanFootviewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanFootviewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent,
    // while a non-null parent still supplies layout params. Attaching is then done by hand, so
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.jinan_footview_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanFootviewBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      return new JinanFootviewBottomLayoutBinding((RelativeLayout) rootView, tvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
