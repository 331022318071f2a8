/*
 * Binds the commen_recycle_item_childcomment layout, a LinearLayout root holding the child views
 * that bind looks up by id: two images, a LinearLayout and five text views. The inflate overloads
 * build the layout and route its root through bind, which fails with a NullPointerException naming
 * the first absent id. The root LinearLayout is stored twice, as the private rootView returned by
 * getRoot and as the public field root.
 */
package com.velvivio.zcj_common_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcj_common_libs.R;

public final class CommenRecycleItemChildcommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChildComment;

    @NonNull
    public final ImageView ivChildUser;

    @NonNull
    public final LinearLayout llChildDianzan;

    @NonNull
    public final TextView parentReplay;

    @NonNull
    public final TextView replayText;

    /**
     * Same object as rootView: bind casts the layout root itself rather than looking up a child.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvChildCommentCount;

    @NonNull
    public final TextView tvChildName;

    @NonNull
    public final TextView tvChildTime;

    private CommenRecycleItemChildcommentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivChildComment, @NonNull ImageView ivChildUser,
            @NonNull LinearLayout llChildDianzan, @NonNull TextView parentReplay,
            @NonNull TextView replayText, @NonNull LinearLayout root,
            @NonNull TextView tvChildCommentCount, @NonNull TextView tvChildName,
            @NonNull TextView tvChildTime) {
        this.rootView = rootView;
        this.ivChildComment = ivChildComment;
        this.ivChildUser = ivChildUser;
        this.llChildDianzan = llChildDianzan;
        this.parentReplay = parentReplay;
        this.replayText = replayText;
        this.root = root;
        this.tvChildCommentCount = tvChildCommentCount;
        this.tvChildName = tvChildName;
        this.tvChildTime = tvChildTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommenRecycleItemChildcommentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommenRecycleItemChildcommentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only uses parent for layout params; when
        // attachToParent is true the root is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.commen_recycle_item_childcomment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommenRecycleItemChildcommentBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so when a lookup fails and breaks out
        // of the block, the code after it reports that exact view.
        int id;
        // Labeled block: each lookup that returns null breaks out to the error path; finishing
        // every lookup returns from inside the block.
        missingId: {
            id = R.id.ivChildComment;
            ImageView ivChildComment = ViewBindings.findChildViewById(rootView, id);
            if (ivChildComment == null) {
                break missingId;
            }

            id = R.id.ivChildUser;
            ImageView ivChildUser = ViewBindings.findChildViewById(rootView, id);
            if (ivChildUser == null) {
                break missingId;
            }

            id = R.id.llChildDianzan;
            LinearLayout llChildDianzan = ViewBindings.findChildViewById(rootView, id);
            if (llChildDianzan == null) {
                break missingId;
            }

            id = R.id.parentReplay;
            TextView parentReplay = ViewBindings.findChildViewById(rootView, id);
            if (parentReplay == null) {
                break missingId;
            }

            id = R.id.replay_text;
            TextView replayText = ViewBindings.findChildViewById(rootView, id);
            if (replayText == null) {
                break missingId;
            }

            // The root cast needs no lookup and does not reassign id; a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tvChildCommentCount;
            TextView tvChildCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvChildCommentCount == null) {
                break missingId;
            }

            id = R.id.tvChildName;
            TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
            if (tvChildName == null) {
                break missingId;
            }

            id = R.id.tvChildTime;
            TextView tvChildTime = ViewBindings.findChildViewById(rootView, id);
            if (tvChildTime == null) {
                break missingId;
            }

            return new CommenRecycleItemChildcommentBinding(((LinearLayout) rootView), ivChildComment,
                    ivChildUser, llChildDianzan, parentReplay, replayText, root,
                    tvChildCommentCount, tvChildName, tvChildTime);
        }
        // getResourceName turns the failing numeric id into its full resource name for the
        // message, so a missing tvChildTime is reported by name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
