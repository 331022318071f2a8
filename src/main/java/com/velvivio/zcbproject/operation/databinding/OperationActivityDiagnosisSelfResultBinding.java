/*
 * Binds the operation_activity_diagnosis_self_result layout, a LinearLayout root, to a WebView, a
 * spacer view, a SuggestionSolutionLayout, a title bar and two text views. inflate creates the
 * tree and calls bind. bind looks up the six children in field order and throws if any is absent,
 * so every field of a returned binding is set.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.SuggestionSolutionLayout;

public final class OperationActivityDiagnosisSelfResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as an android.webkit.WebView, so the layout element with this id must be a WebView or a
   * subclass.
   */
  @NonNull
  public final WebView evaluWebview;

  /**
   * Typed as plain View, so the layout can use any view type for this id without breaking the
   * binding.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final SuggestionSolutionLayout suggestionLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoin;

  /**
   * Called only by bind once all six views have been found.
   */
  private OperationActivityDiagnosisSelfResultBinding(@NonNull LinearLayout rootView,
      @NonNull WebView evaluWebview, @NonNull View lineSpace,
      @NonNull SuggestionSolutionLayout suggestionLayout, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvContent, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.evaluWebview = evaluWebview;
    this.lineSpace = lineSpace;
    this.suggestionLayout = suggestionLayout;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityDiagnosisSelfResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityDiagnosisSelfResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout root, not the parent; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.operation_activity_diagnosis_self_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityDiagnosisSelfResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break carries the id of the first view that
    // was not found.
    missingId: {
      // The id is evalu_webview while the field is evaluWebview; the lookup depends on the layout
      // keeping the snake-case name.
      id = R.id.evalu_webview;
      WebView evaluWebview = ViewBindings.findChildViewById(rootView, id);
      if (evaluWebview == null) {
        break missingId;
      }

      id = R.id.lineSpace;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.suggestionLayout;
      SuggestionSolutionLayout suggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new OperationActivityDiagnosisSelfResultBinding((LinearLayout) rootView, evaluWebview,
          lineSpace, suggestionLayout, titleBar, tvContent, tvJoin);
    }
    // Resolves the id to its full resource name, such as package:id/tvJoin, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
