/*
 * Binds the nose-print recognition result layout: a LinearLayoutCompat root with a content
 * container, a pet RecyclerView, a title bar, a result text view and a NoScrollViewPager. inflate
 * produces the view tree and delegates to bind. bind resolves five IDs in a fixed order and either
 * returns a holder with every field filled or throws with the resource name of the first missing
 * ID. The fields are final, so the holder never changes after bind returns.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelin.noseprint.widget.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.NoScrollViewPager;

public final class OperationActivityRecognizeNoseprintResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView rvPets;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvResult;

  /**
   * Declared with NoScrollViewPager from zcj_common_libs, so the layout's viewpager element must
   * be that class or bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  private OperationActivityRecognizeNoseprintResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull RecyclerView rvPets,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvResult,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvPets = rvPets;
    this.titleBar = titleBar;
    this.tvResult = tvResult;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityRecognizeNoseprintResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityRecognizeNoseprintResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attachment happens below when requested, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.operation_activity_recognize_noseprint_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityRecognizeNoseprintResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. For example, if llContent and rvPets resolve but titleBar does
    // not, the block exits with id equal to R.id.titleBar and the message names it.
    missingId: {
      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvPets;
      RecyclerView rvPets = ViewBindings.findChildViewById(rootView, id);
      if (rvPets == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root. llContent is looked up separately, so it is a
      // distinct child rather than the root itself.
      return new OperationActivityRecognizeNoseprintResultBinding((LinearLayoutCompat) rootView,
          llContent, rvPets, titleBar, tvResult, viewpager);
    }
    // This is reached only through a break out of the block above, with id still set to the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
