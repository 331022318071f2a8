/*
 * Copies the views of a pet show detail layout into the matching fields of the target activity,
 * and later clears them. The constructor looks up each view id inside the given source view and
 * casts the view to the field's type. unbind() sets the same fields to null and drops the stored
 * target, so each is meant to run once, constructor first.
 */
package com.velvivio.zcbproject.mainui.petshowui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.lbpet.R;

public class PetShowDetailActivity_ViewBinding<T extends PetShowDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind(), which is how a second
   * unbind() is detected.
   */
  protected T target;

  /**
   * Must be called on the UI thread once the layout holding all these ids is inside source. Each
   * lookup throws if its view is missing or has another type, so the first absent id stops binding
   * and leaves the later fields unset.
   */
  @UiThread
  public PetShowDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // The comment list is an LRecyclerView, not a platform RecyclerView, so the layout must
    // declare that class under this id or the cast fails.
    target.lr_comment_list = Utils.findRequiredViewAsType(source, R.id.lr_comment_list, "field 'lr_comment_list'", LRecyclerView.class);
    target.iv_send_comment = Utils.findRequiredViewAsType(source, R.id.iv_send_comment, "field 'iv_send_comment'", ImageView.class);
    target.et_comment_content = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'et_comment_content'", EditText.class);
    target.tv_send_comment = Utils.findRequiredViewAsType(source, R.id.tv_send_comment, "field 'tv_send_comment'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.ll_bottom_like = Utils.findRequiredViewAsType(source, R.id.ll_bottom_like, "field 'll_bottom_like'", LinearLayout.class);
    target.iv_anim_zan = Utils.findRequiredViewAsType(source, R.id.iv_anim_zan, "field 'iv_anim_zan'", ImageView.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
    target.iv_btn_like = Utils.findRequiredViewAsType(source, R.id.iv_btn_like, "field 'iv_btn_like'", ImageView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    target.tv_share_count = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tv_share_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind() reaches this point with a null target and fails, rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be released with the layout even if the activity object
    // itself stays alive.
    target.title_name = null;
    target.iv_back = null;
    target.iv_right = null;
    target.lr_comment_list = null;
    target.iv_send_comment = null;
    target.et_comment_content = null;
    target.tv_send_comment = null;
    target.rl_content = null;
    target.rl_bottom = null;
    target.ll_bottom_like = null;
    target.iv_anim_zan = null;
    target.rl_comment = null;
    target.rl_share = null;
    target.rl_like = null;
    target.iv_btn_like = null;
    target.tv_comment_count = null;
    target.tv_like_count = null;
    target.tv_share_count = null;

    // Clearing the target last marks these bindings as used up for the check above.
    this.target = null;
   }
}
