/*
 * Binds the views of one inflated layout resource to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which finds fourteen required
 * child views by ID under a FrameLayout root and fails with the first missing ID. The private
 * constructor only stores what bind found. The object holds no other state, and every field is
 * fixed once it is built.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard;

public final class OperationActivityArticledetailVideoLayoutBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot, whose return type narrows the
     * ViewBinding one to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAuthor;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivStar;

    /**
     * This field is typed as the shared library's player class, so bind throws ClassCastException,
     * not the missing-ID error, if the view under this ID is of another type.
     */
    @NonNull
    public final MyJZVideoPlayerStandard jzVideo;

    @NonNull
    public final LinearLayout llCollect;

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final LinearLayout llStar;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvCollectCount;

    @NonNull
    public final TextView tvCommen;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvMsgCount;

    @NonNull
    public final TextView tvStarCount;

    /**
     * Private so that instances only come from bind, which has already checked every argument for
     * null.
     */
    private OperationActivityArticledetailVideoLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivAuthor, @NonNull ImageView ivCollect, @NonNull ImageView ivShare,
            @NonNull ImageView ivStar, @NonNull MyJZVideoPlayerStandard jzVideo,
            @NonNull LinearLayout llCollect, @NonNull LinearLayout llMsg, @NonNull LinearLayout llStar,
            @NonNull TextView tvAuthor, @NonNull TextView tvCollectCount, @NonNull TextView tvCommen,
            @NonNull TextView tvDesc, @NonNull TextView tvMsgCount, @NonNull TextView tvStarCount) {
        this.rootView = rootView;
        this.ivAuthor = ivAuthor;
        this.ivCollect = ivCollect;
        this.ivShare = ivShare;
        this.ivStar = ivStar;
        this.jzVideo = jzVideo;
        this.llCollect = llCollect;
        this.llMsg = llMsg;
        this.llStar = llStar;
        this.tvAuthor = tvAuthor;
        this.tvCollectCount = tvCollectCount;
        this.tvCommen = tvCommen;
        this.tvDesc = tvDesc;
        this.tvMsgCount = tvMsgCount;
        this.tvStarCount = tvStarCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached view tree: with a null parent the inflater applies no parent layout
     * params, and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static OperationActivityArticledetailVideoLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationActivityArticledetailVideoLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than the
        // parent; attaching is done below instead.
        View root = inflater.inflate(R.layout.operation_activity_articledetail_video_layout, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing view tree, such as one inflated elsewhere from the same layout; rootView
     * must be a FrameLayout or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static OperationActivityArticledetailVideoLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the ID of the view that
        // was not found.
        int id;
        // A labeled block used as a jump target: any failed lookup breaks out to the throw below,
        // and only a complete set reaches the return. Lookups run in field order, so if several
        // views are missing, the first one checked (ivAuthor before ivCollect, and so on) is the
        // one reported.
        missingId: {
            id = R.id.ivAuthor;
            ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthor == null) {
                break missingId;
            }

            id = R.id.ivCollect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivStar;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.jzVideo;
            MyJZVideoPlayerStandard jzVideo = ViewBindings.findChildViewById(rootView, id);
            if (jzVideo == null) {
                break missingId;
            }

            id = R.id.llCollect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.llMsg;
            LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
            if (llMsg == null) {
                break missingId;
            }

            id = R.id.llStar;
            LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
            if (llStar == null) {
                break missingId;
            }

            id = R.id.tvAuthor;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tvCollectCount;
            TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectCount == null) {
                break missingId;
            }

            id = R.id.tvCommen;
            TextView tvCommen = ViewBindings.findChildViewById(rootView, id);
            if (tvCommen == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvMsgCount;
            TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgCount == null) {
                break missingId;
            }

            id = R.id.tvStarCount;
            TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStarCount == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded, so every argument is non-null.
            return new OperationActivityArticledetailVideoLayoutBinding((FrameLayout) rootView, ivAuthor,
                    ivCollect, ivShare, ivStar, jzVideo, llCollect, llMsg, llStar, tvAuthor, tvCollectCount,
                    tvCommen, tvDesc, tvMsgCount, tvStarCount);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
