/*
 * Copies the views of the publish screen's layout into PublishPetActivity's @BindView fields, and
 * clears them again. The constructor looks each id up in source and casts the view to the field's
 * type, throwing if a view is absent or of another type. unbind() nulls the same fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.velvivio.zcbproject.mainui.petshowui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.view.OiGridView.OiGridView;
import com.velvivio.zcbproject.common.widgets.richeditor.RichTextEditor;

public class PublishPetActivity_ViewBinding<T extends PublishPetActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread with the publish layout in place. initViews and the click handlers
   * read these fields, so binding has to happen first.
   */
  @UiThread
  public PublishPetActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.rich_text_editor = Utils.findRequiredViewAsType(source, R.id.rich_text_editor, "field 'rich_text_editor'", RichTextEditor.class);
    target.iv_select_picture = Utils.findRequiredViewAsType(source, R.id.iv_select_picture, "field 'iv_select_picture'", ImageView.class);
    target.iv_take_picture = Utils.findRequiredViewAsType(source, R.id.iv_take_picture, "field 'iv_take_picture'", ImageView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    target.ll_bottom_btn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'll_bottom_btn'", LinearLayout.class);
    target.rl_down = Utils.findRequiredViewAsType(source, R.id.rl_down, "field 'rl_down'", RelativeLayout.class);
    // This field's name differs from its view id: publicGvImages is looked up under R.id.gridView.
    target.publicGvImages = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'publicGvImages'", OiGridView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.btn_publish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'btn_publish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_name = null;
    target.tv_right = null;
    target.iv_back = null;
    target.et_title = null;
    target.rich_text_editor = null;
    target.iv_select_picture = null;
    target.iv_take_picture = null;
    target.tv_size = null;
    target.rl_container = null;
    target.ll_bottom_btn = null;
    target.rl_down = null;
    target.publicGvImages = null;
    target.et_content = null;
    target.btn_publish = null;

    // Dropping the target last makes any further unbind() call fail at the check above.
    this.target = null;
   }
}
