/*
 * Binds the jinan_activity_findback_result layout, rooted at a LinearLayout, to four typed fields:
 * two TextViews, a RecyclerView and a CustomTitleBar. inflate creates the tree and delegates to
 * bind, which resolves each view by ID or throws. Once built, a binding holds fixed references to
 * one inflated tree.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jinanregister.R;

public final class JinanActivityFindbackResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvNotMy;

  private JinanActivityFindbackResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btNext, @NonNull RecyclerView rvContent, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvNotMy) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvNotMy = tvNotMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanActivityFindbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityFindbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the attachToParent branch below decides
    // that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.jinan_activity_findback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityFindbackResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block early is the only way to reach the throw below. Completing all
    // four lookups returns from inside it.
    missingId: {
      id = R.id.btNext;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNotMy;
      TextView tvNotMy = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMy == null) {
        break missingId;
      }

      // The returned binding's fields are the very views found above, so changes made through them
      // show in the inflated tree.
      return new JinanActivityFindbackResultBinding((LinearLayout) rootView, btNext, rvContent,
          titleBar, tvNotMy);
    }
    // id still holds the value set just before the failed lookup; with btNext present but
    // rvContent absent, it names rvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
