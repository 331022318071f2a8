/*
 * Gives typed access to the eleven views of the breed-detail layout that callers need, among them
 * a WebView, a RecyclerView and a PrepareView. inflate builds the tree from the layout resource
 * and passes it to bind. bind searches the descendants of the given root for each id in turn. It
 * either returns an instance holding all of them or throws a NullPointerException naming the first
 * id it could not find. The root is kept separately and is not one of the looked-up views.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.component.shortvideo.widget.PrepareView;
import com.velvivio.zcbproject.operation.R;

public final class OperationFragmentBreedDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; no public field refers to it, so callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView breedview;

  @NonNull
  public final ConstraintLayout constrVideo;

  @NonNull
  public final FrameLayout flContainerView;

  @NonNull
  public final FrameLayout frameAll;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearPart;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Looked up under the id tiktok_View, whose spelling differs from this field's name, so the
   * layout must keep that id exactly as written for bind to find it.
   */
  @NonNull
  public final PrepareView tiktokView;

  @NonNull
  public final TextView tvHtml;

  /**
   * Private and called only from bind after every lookup has succeeded, which is what makes the
   * NonNull marks on the fields hold.
   */
  private OperationFragmentBreedDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WebView breedview, @NonNull ConstraintLayout constrVideo,
      @NonNull FrameLayout flContainerView, @NonNull FrameLayout frameAll,
      @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearAll,
      @NonNull LinearLayout linearPart, @NonNull LinearLayout linearView,
      @NonNull RecyclerView recycleview, @NonNull PrepareView tiktokView, @NonNull TextView tvHtml) {
    this.rootView = rootView;
    this.breedview = breedview;
    this.constrVideo = constrVideo;
    this.flContainerView = flContainerView;
    this.frameAll = frameAll;
    this.linearAdd = linearAdd;
    this.linearAll = linearAll;
    this.linearPart = linearPart;
    this.linearView = linearView;
    this.recycleview = recycleview;
    this.tiktokView = tiktokView;
    this.tvHtml = tvHtml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentBreedDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false so that inflate returns the new root instead of the parent while
   * still sizing it with the parent's layout parameters; the manual addView then attaches it only
   * on request, and needs a non-null parent in that case.
   */
  @NonNull
  public static OperationFragmentBreedDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_fragment_breed_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentBreedDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Eleven lookups run in field-name order; if recycleview and tvHtml were both absent, id would
    // still hold recycleview's id at the break, so only that one is reported. A view found under
    // an id but of another type fails on assignment with a ClassCastException instead.
    missingId: {
      id = R.id.breedview;
      WebView breedview = ViewBindings.findChildViewById(rootView, id);
      if (breedview == null) {
        break missingId;
      }

      id = R.id.constrVideo;
      ConstraintLayout constrVideo = ViewBindings.findChildViewById(rootView, id);
      if (constrVideo == null) {
        break missingId;
      }

      id = R.id.flContainerView;
      FrameLayout flContainerView = ViewBindings.findChildViewById(rootView, id);
      if (flContainerView == null) {
        break missingId;
      }

      id = R.id.frameAll;
      FrameLayout frameAll = ViewBindings.findChildViewById(rootView, id);
      if (frameAll == null) {
        break missingId;
      }

      id = R.id.linearAdd;
      LinearLayout linearAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearAdd == null) {
        break missingId;
      }

      id = R.id.linearAll;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.linearPart;
      LinearLayout linearPart = ViewBindings.findChildViewById(rootView, id);
      if (linearPart == null) {
        break missingId;
      }

      id = R.id.linearView;
      LinearLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.tiktok_View;
      PrepareView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.tvHtml;
      TextView tvHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvHtml == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child was
      // found.
      return new OperationFragmentBreedDetailLayoutBinding((LinearLayout) rootView, breedview,
          constrVideo, flContainerView, frameAll, linearAdd, linearAll, linearPart, linearView,
          recycleview, tiktokView, tvHtml);
    }
    // id is whatever was tried last, the one that came back null, and getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
