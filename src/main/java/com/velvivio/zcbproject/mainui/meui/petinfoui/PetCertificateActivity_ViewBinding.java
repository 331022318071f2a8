/*
 * Looks up the pet certificate form's views inside a root view and writes each one into a field of
 * a PetCertificateActivity, then nulls those fields again in unbind(). The form repeats one
 * pattern many times: an input or picker view paired with an iv_error_ image, and three photo
 * slots that each have a report image, a modify label, a retry layout, a loading container and an
 * image view. All lookups happen in the constructor, so a missing id or a view of another type
 * stops binding there. unbind() must clear exactly the fields the constructor set, and it throws
 * if called again after clearing.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

/**
 * Bounded by PetCertificateActivity so any subclass can be bound; each field assigned here has to
 * be reachable from this class, so none of them can be private.
 */
public class PetCertificateActivity_ViewBinding<T extends PetCertificateActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind(); null afterwards, which the guard in
   * unbind() checks.
   */
  protected T target;

  @UiThread
  public PetCertificateActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in the inflated layout and the view to be an instance of
    // the class given last, or binding fails with the quoted field name in the message.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Identity section: the id type picker and its error marker come first, followed by the
    // owner's location and address rows.
    target.btn_determine = Utils.findRequiredViewAsType(source, R.id.btn_determine, "field 'btn_determine'", Button.class);
    target.rl_first = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rl_first'", RelativeLayout.class);
    target.tv_choice_id_type = Utils.findRequiredViewAsType(source, R.id.tv_choice_id_type, "field 'tv_choice_id_type'", TextView.class);
    target.iv_error_identity_type = Utils.findRequiredViewAsType(source, R.id.iv_error_identity_type, "field 'iv_error_identity_type'", ImageView.class);
    // The field name and the layout id differ in spelling here, so renaming either side means
    // keeping the id string as it is in the layout, not the field name.
    target.ll_select_address = Utils.findRequiredViewAsType(source, R.id.ll_select_adress, "field 'll_select_address'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_error_own_location = Utils.findRequiredViewAsType(source, R.id.iv_error_own_location, "field 'iv_error_own_location'", ImageView.class);
    // The left photo slot's id is spelled differently from its field as well; the left and right
    // layouts hold the two identity photos whose report images and error markers follow.
    target.rl_photo_left = Utils.findRequiredViewAsType(source, R.id.rl_photo_letf, "field 'rl_photo_left'", RelativeLayout.class);
    target.rl_photo_right = Utils.findRequiredViewAsType(source, R.id.rl_photo_right, "field 'rl_photo_right'", RelativeLayout.class);
    target.iv_report_first = Utils.findRequiredViewAsType(source, R.id.iv_report_first, "field 'iv_report_first'", ImageView.class);
    target.iv_error_identity_front = Utils.findRequiredViewAsType(source, R.id.iv_error_identity_front, "field 'iv_error_identity_front'", ImageView.class);
    target.iv_report_second = Utils.findRequiredViewAsType(source, R.id.iv_report_second, "field 'iv_report_second'", ImageView.class);
    target.iv_error_identity_back = Utils.findRequiredViewAsType(source, R.id.iv_error_identity_back, "field 'iv_error_identity_back'", ImageView.class);
    // Field and id differ again; the real name and card number inputs are EditTexts, while the
    // address details field below is bound as a TextView, so its field type must accept a
    // TextView.
    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'et_real_name'", EditText.class);
    target.et_card_no = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'et_card_no'", EditText.class);
    target.iv_error_identity_num = Utils.findRequiredViewAsType(source, R.id.iv_error_identity_num, "field 'iv_error_identity_num'", ImageView.class);
    target.et_address_details = Utils.findRequiredViewAsType(source, R.id.et_address_details, "field 'et_address_details'", TextView.class);
    target.iv_error_own_address = Utils.findRequiredViewAsType(source, R.id.iv_error_own_address, "field 'iv_error_own_address'", ImageView.class);
    target.iv_error_own_name = Utils.findRequiredViewAsType(source, R.id.iv_error_own_name, "field 'iv_error_own_name'", ImageView.class);
    // Despite the tv_ prefix, the show_again fields are RelativeLayouts; changing their field type
    // to TextView would make this lookup fail.
    target.tv_show_modify1 = Utils.findRequiredViewAsType(source, R.id.tv_show_modify1, "field 'tv_show_modify1'", TextView.class);
    target.tv_show_modify2 = Utils.findRequiredViewAsType(source, R.id.tv_show_modify2, "field 'tv_show_modify2'", TextView.class);
    target.tv_show_again1 = Utils.findRequiredViewAsType(source, R.id.tv_show_again1, "field 'tv_show_again1'", RelativeLayout.class);
    target.tv_show_again2 = Utils.findRequiredViewAsType(source, R.id.tv_show_again2, "field 'tv_show_again2'", RelativeLayout.class);
    // Loading containers and put-image views are bound per slot, first and second here and third
    // further down, so a new slot needs all five parallel views bound and cleared.
    target.rl_loading_container_first = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_first, "field 'rl_loading_container_first'", RelativeLayout.class);
    target.rl_loading_container_second = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_second, "field 'rl_loading_container_second'", RelativeLayout.class);
    target.iv_put_img_first = Utils.findRequiredViewAsType(source, R.id.iv_put_img_first, "field 'iv_put_img_first'", ImageView.class);
    target.iv_put_img_second = Utils.findRequiredViewAsType(source, R.id.iv_put_img_second, "field 'iv_put_img_second'", ImageView.class);
    // This RecyclerView comes from the support v7 package imported above, so the activity's field
    // must be declared with that same class for the assignment to compile.
    target.rl_pet_city_list = Utils.findRequiredViewAsType(source, R.id.rl_pet_city_list, "field 'rl_pet_city_list'", RecyclerView.class);
    // Pet address block: a detail input, the address picker row and its text, each with its own
    // error marker.
    target.et_pet_address_details = Utils.findRequiredViewAsType(source, R.id.et_pet_address_details, "field 'et_pet_address_details'", EditText.class);
    target.ll_pet_adress = Utils.findRequiredViewAsType(source, R.id.ll_pet_adress, "field 'll_pet_adress'", LinearLayout.class);
    target.tv_pet_address = Utils.findRequiredViewAsType(source, R.id.tv_pet_address, "field 'tv_pet_address'", TextView.class);
    target.iv_error_pet_location = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_location, "field 'iv_error_pet_location'", ImageView.class);
    target.iv_error_pet_address = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_address, "field 'iv_error_pet_address'", ImageView.class);
    // Birthday and sex are picker rows, each bound as the clickable layout, an error image and the
    // text that shows the chosen value.
    target.rl_birthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rl_birthday'", RelativeLayout.class);
    target.iv_error_birthday = Utils.findRequiredViewAsType(source, R.id.iv_error_birthday, "field 'iv_error_birthday'", ImageView.class);
    target.tv_choice_birthday = Utils.findRequiredViewAsType(source, R.id.tv_choice_birthday, "field 'tv_choice_birthday'", TextView.class);
    target.rl_sex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rl_sex'", RelativeLayout.class);
    target.iv_error_sex = Utils.findRequiredViewAsType(source, R.id.iv_error_sex, "field 'iv_error_sex'", ImageView.class);
    target.tv_choice_sex = Utils.findRequiredViewAsType(source, R.id.tv_choice_sex, "field 'tv_choice_sex'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.iv_error_own_phone = Utils.findRequiredViewAsType(source, R.id.iv_error_own_phone, "field 'iv_error_own_phone'", ImageView.class);
    // Two separate containers are bound here, one for the authentication details and one shown for
    // the empty state, with the status and pet name texts that go with them.
    target.ll_auth_detail = Utils.findRequiredViewAsType(source, R.id.ll_auth_detail, "field 'll_auth_detail'", LinearLayout.class);
    target.ll_none_container = Utils.findRequiredViewAsType(source, R.id.ll_none_container, "field 'll_none_container'", LinearLayout.class);
    target.tv_auth_status = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tv_auth_status'", TextView.class);
    target.tv_pet_name = Utils.findRequiredViewAsType(source, R.id.tv_pet_name, "field 'tv_pet_name'", TextView.class);
    // Labels of the two identity photo slots, followed by the card address row with its input and
    // error marker.
    target.tv_card_left_name = Utils.findRequiredViewAsType(source, R.id.tv_card_left_name, "field 'tv_card_left_name'", TextView.class);
    target.tv_card_right_name = Utils.findRequiredViewAsType(source, R.id.tv_card_right_name, "field 'tv_card_right_name'", TextView.class);
    target.rl_card_address_detail = Utils.findRequiredViewAsType(source, R.id.rl_card_address_detail, "field 'rl_card_address_detail'", RelativeLayout.class);
    target.et_card_address_details = Utils.findRequiredViewAsType(source, R.id.et_card_address_details, "field 'et_card_address_details'", EditText.class);
    target.iv_error_card_address_detail = Utils.findRequiredViewAsType(source, R.id.iv_error_card_address_detail, "field 'iv_error_card_address_detail'", ImageView.class);
    // Third photo slot, for the residence permit, built from the same set of views as the first
    // two slots.
    target.rl_photo_residence = Utils.findRequiredViewAsType(source, R.id.rl_photo_residence, "field 'rl_photo_residence'", RelativeLayout.class);
    target.tv_card_residence_name = Utils.findRequiredViewAsType(source, R.id.tv_card_residence_name, "field 'tv_card_residence_name'", TextView.class);
    target.iv_report_third = Utils.findRequiredViewAsType(source, R.id.iv_report_third, "field 'iv_report_third'", ImageView.class);
    target.tv_show_modify3 = Utils.findRequiredViewAsType(source, R.id.tv_show_modify3, "field 'tv_show_modify3'", TextView.class);
    target.iv_error_residence_permit = Utils.findRequiredViewAsType(source, R.id.iv_error_residence_permit, "field 'iv_error_residence_permit'", ImageView.class);
    target.tv_show_again3 = Utils.findRequiredViewAsType(source, R.id.tv_show_again3, "field 'tv_show_again3'", RelativeLayout.class);
    target.rl_loading_container_third = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_third, "field 'rl_loading_container_third'", RelativeLayout.class);
    target.iv_put_img_third = Utils.findRequiredViewAsType(source, R.id.iv_put_img_third, "field 'iv_put_img_third'", ImageView.class);
    // Emergency contact name and phone inputs, each paired with its own error image.
    target.et_emergency_contact = Utils.findRequiredViewAsType(source, R.id.et_emergency_contact, "field 'et_emergency_contact'", EditText.class);
    target.iv_error_emergency_contact = Utils.findRequiredViewAsType(source, R.id.iv_error_emergency_contact, "field 'iv_error_emergency_contact'", ImageView.class);
    target.et_emergency_phone = Utils.findRequiredViewAsType(source, R.id.et_emergency_phone, "field 'et_emergency_phone'", EditText.class);
    target.iv_error_emergency_phone = Utils.findRequiredViewAsType(source, R.id.iv_error_emergency_phone, "field 'iv_error_emergency_phone'", ImageView.class);
    // Two police station pickers, one for the owner and one for the pet, each bound as row, error
    // image and selected text.
    target.ll_select_police = Utils.findRequiredViewAsType(source, R.id.ll_select_police, "field 'll_select_police'", LinearLayout.class);
    target.iv_error_police_station = Utils.findRequiredViewAsType(source, R.id.iv_error_police_station, "field 'iv_error_police_station'", ImageView.class);
    target.tv_police_station = Utils.findRequiredViewAsType(source, R.id.tv_police_station, "field 'tv_police_station'", TextView.class);
    target.ll_select_pet_police = Utils.findRequiredViewAsType(source, R.id.ll_select_pet_police, "field 'll_select_pet_police'", LinearLayout.class);
    target.iv_error_pet_police_station = Utils.findRequiredViewAsType(source, R.id.iv_error_pet_police_station, "field 'iv_error_pet_police_station'", ImageView.class);
    target.tv_pet_police_station = Utils.findRequiredViewAsType(source, R.id.tv_pet_police_station, "field 'tv_pet_police_station'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call has already dropped the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field set by the constructor, in the same order, so the activity stops holding
    // views from this layout.
    target.title_name = null;
    target.iv_back = null;
    target.btn_determine = null;
    target.rl_first = null;
    target.tv_choice_id_type = null;
    target.iv_error_identity_type = null;
    target.ll_select_address = null;
    target.tv_address = null;
    target.iv_error_own_location = null;
    target.rl_photo_left = null;
    target.rl_photo_right = null;
    target.iv_report_first = null;
    target.iv_error_identity_front = null;
    target.iv_report_second = null;
    target.iv_error_identity_back = null;
    target.et_real_name = null;
    target.et_card_no = null;
    target.iv_error_identity_num = null;
    target.et_address_details = null;
    target.iv_error_own_address = null;
    target.iv_error_own_name = null;
    target.tv_show_modify1 = null;
    target.tv_show_modify2 = null;
    target.tv_show_again1 = null;
    target.tv_show_again2 = null;
    target.rl_loading_container_first = null;
    target.rl_loading_container_second = null;
    target.iv_put_img_first = null;
    target.iv_put_img_second = null;
    target.rl_pet_city_list = null;
    target.et_pet_address_details = null;
    target.ll_pet_adress = null;
    target.tv_pet_address = null;
    target.iv_error_pet_location = null;
    target.iv_error_pet_address = null;
    target.rl_birthday = null;
    target.iv_error_birthday = null;
    target.tv_choice_birthday = null;
    target.rl_sex = null;
    target.iv_error_sex = null;
    target.tv_choice_sex = null;
    target.et_phone = null;
    target.iv_error_own_phone = null;
    target.ll_auth_detail = null;
    target.ll_none_container = null;
    target.tv_auth_status = null;
    target.tv_pet_name = null;
    target.tv_card_left_name = null;
    target.tv_card_right_name = null;
    target.rl_card_address_detail = null;
    target.et_card_address_details = null;
    target.iv_error_card_address_detail = null;
    target.rl_photo_residence = null;
    target.tv_card_residence_name = null;
    target.iv_report_third = null;
    target.tv_show_modify3 = null;
    target.iv_error_residence_permit = null;
    target.tv_show_again3 = null;
    target.rl_loading_container_third = null;
    target.iv_put_img_third = null;
    target.et_emergency_contact = null;
    target.iv_error_emergency_contact = null;
    target.et_emergency_phone = null;
    target.iv_error_emergency_phone = null;
    target.ll_select_police = null;
    target.iv_error_police_station = null;
    target.tv_police_station = null;
    target.ll_select_pet_police = null;
    target.iv_error_pet_police_station = null;
    target.tv_pet_police_station = null;

    // Cleared last so that a later unbind() hits the guard above.
    this.target = null;
  }
}
