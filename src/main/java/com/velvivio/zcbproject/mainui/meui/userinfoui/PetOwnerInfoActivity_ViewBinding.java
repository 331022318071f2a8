/*
 * Fills the view fields of a PetOwnerInfoActivity from an inflated view tree and later lets go of
 * that activity. The constructor looks up every id in source with Utils.findRequiredViewAsType.
 * That call throws IllegalStateException when an id is absent or its view is not of the requested
 * class. So the layout given as source must hold all of these ids, including every _pet twin, the
 * map and the city list. unbind drops only this object's reference to the target, and it may be
 * called just once.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui;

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

import com.amap.api.maps.MapView;
import com.velvivio.lbpet.R;

/**
 * Generic over T, so one binder serves PetOwnerInfoActivity and any subclass of it. Each field it
 * writes must be reachable from this package and must accept the view class that is requested for
 * it.
 */
public class PetOwnerInfoActivity_ViewBinding<T extends PetOwnerInfoActivity> implements Unbinder {
    /**
     * Kept only so unbind can detect a second call; the lookups below write through the
     * constructor parameter, not through this field.
     */
    protected T target;

    /**
     * Must run on the main thread, after source holds the inflated layout. If a lookup throws, the
     * fields bound before it already hold their views and the later ones are left untouched.
     */
    @UiThread
    public PetOwnerInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each call searches source for the id, checks the view against the class argument and
        // returns it cast. The quoted text only names the field in the exception message: a
        // missing title_name gives an error that mentions field 'title_name'.
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // The class argument is a lower bound. A view at this id that subclasses Button passes,
        // but a plain TextView there throws.
        target.btn_determine = Utils.findRequiredViewAsType(source, R.id.btn_determine, "field 'btn_determine'", Button.class);
        target.rl_first = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rl_first'", RelativeLayout.class);
        target.tv_choice_id_type = Utils.findRequiredViewAsType(source, R.id.tv_choice_id_type, "field 'tv_choice_id_type'", TextView.class);
        // Every iv_error_* ImageView has its own id, separate from the view it sits beside, so
        // each one is looked up and checked on its own.
        target.iv_error_identity_type = Utils.findRequiredViewAsType(source, R.id.iv_error_identity_type, "field 'iv_error_identity_type'", ImageView.class);

        // Field and id names differ here: ll_select_address reads R.id.ll_select_adress. The
        // lookup goes only by the id constant, so renaming the id in the layout means editing this
        // line.
        target.ll_select_address = Utils.findRequiredViewAsType(source, R.id.ll_select_adress, "field 'll_select_address'", LinearLayout.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.iv_error_own_location = Utils.findRequiredViewAsType(source, R.id.iv_error_own_location, "field 'iv_error_own_location'", ImageView.class);
        // Same split for rl_photo_left, which reads R.id.rl_photo_letf. By contrast,
        // rl_photo_letf_pet below uses one spelling for both field and id.
        target.rl_photo_left = Utils.findRequiredViewAsType(source, R.id.rl_photo_letf, "field 'rl_photo_left'", RelativeLayout.class);
        target.rl_photo_right = Utils.findRequiredViewAsType(source, R.id.rl_photo_right, "field 'rl_photo_right'", RelativeLayout.class);
        target.rl_photo_right_pet = Utils.findRequiredViewAsType(source, R.id.rl_photo_right_pet, "field 'rl_photo_right_pet'", RelativeLayout.class);
        target.rl_photo_letf_pet = Utils.findRequiredViewAsType(source, R.id.rl_photo_letf_pet, "field 'rl_photo_letf_pet'", RelativeLayout.class);

        target.rl_photo_mdl = Utils.findRequiredViewAsType(source, R.id.rl_photo_mdl, "field 'rl_photo_mdl'", RelativeLayout.class);
        // From here the photo views come in pairs, a field and its _pet twin, each with its own
        // id. Both ids are required, so a layout that shows only one set must still contain the
        // other, hidden rather than removed.
        target.iv_report_first = Utils.findRequiredViewAsType(source, R.id.iv_report_first, "field 'iv_report_first'", ImageView.class);
        target.iv_report_first_pet = Utils.findRequiredViewAsType(source, R.id.iv_report_first_pet, "field 'iv_report_first_pet'", ImageView.class);
        target.iv_error_identity_front = Utils.findRequiredViewAsType(source, R.id.iv_error_identity_front, "field 'iv_error_identity_front'", ImageView.class);
        target.iv_error_identity_front_pet = Utils.findRequiredViewAsType(source, R.id.iv_error_identity_front_pet, "field 'iv_error_identity_front_pet'", ImageView.class);
        target.iv_report_second = Utils.findRequiredViewAsType(source, R.id.iv_report_second, "field 'iv_report_second'", ImageView.class);
        target.iv_report_second_pet = Utils.findRequiredViewAsType(source, R.id.iv_report_second_pet, "field 'iv_report_second_pet'", ImageView.class);
        target.iv_error_identity_back = Utils.findRequiredViewAsType(source, R.id.iv_error_identity_back, "field 'iv_error_identity_back'", ImageView.class);
        target.iv_error_identity_back_pet = Utils.findRequiredViewAsType(source, R.id.iv_error_identity_back_pet, "field 'iv_error_identity_back_pet'", ImageView.class);
        // et_real_name reads R.id.et_realname; only the id constant has to match the layout.
        target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'et_real_name'", EditText.class);
        target.et_card_no = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'et_card_no'", EditText.class);
        target.iv_error_identity_num = Utils.findRequiredViewAsType(source, R.id.iv_error_identity_num, "field 'iv_error_identity_num'", ImageView.class);
        // Requested as TextView although the prefix is et_. An EditText in the layout still passes
        // the check because EditText extends TextView, and the field only needs to accept a
        // TextView.
        target.et_address_details = Utils.findRequiredViewAsType(source, R.id.et_address_details, "field 'et_address_details'", TextView.class);

        target.iv_error_own_address = Utils.findRequiredViewAsType(source, R.id.iv_error_own_address, "field 'iv_error_own_address'", ImageView.class);
        target.iv_error_own_name = Utils.findRequiredViewAsType(source, R.id.iv_error_own_name, "field 'iv_error_own_name'", ImageView.class);

        target.tv_show_modify1 = Utils.findRequiredViewAsType(source, R.id.tv_show_modify1, "field 'tv_show_modify1'", TextView.class);
        target.tv_show_modify1_pet = Utils.findRequiredViewAsType(source, R.id.tv_show_modify1_pet, "field 'tv_show_modify1_pet'", TextView.class);
        target.tv_show_modify2 = Utils.findRequiredViewAsType(source, R.id.tv_show_modify2, "field 'tv_show_modify2'", TextView.class);
        target.tv_show_modify2_pet = Utils.findRequiredViewAsType(source, R.id.tv_show_modify2_pet, "field 'tv_show_modify2_pet'", TextView.class);
        // The tv_show_again views are requested as RelativeLayout despite their tv_ prefix. The
        // layout must therefore hold a RelativeLayout, or a subclass of it, at these ids; a
        // TextView there throws.
        target.tv_show_again1 = Utils.findRequiredViewAsType(source, R.id.tv_show_again1, "field 'tv_show_again1'", RelativeLayout.class);

        target.tv_show_again1_pet = Utils.findRequiredViewAsType(source, R.id.tv_show_again1_pet, "field 'tv_show_again1_pet'", RelativeLayout.class);
        target.tv_show_again2 = Utils.findRequiredViewAsType(source, R.id.tv_show_again2, "field 'tv_show_again2'", RelativeLayout.class);
        target.tv_show_again2_pet = Utils.findRequiredViewAsType(source, R.id.tv_show_again2_pet, "field 'tv_show_again2_pet'", RelativeLayout.class);
        // The loading containers line up with the photo slots one to one: first, first_pet, second
        // and second_pet here, then third, que and mdl further down. Each is bound from its own
        // id.
        target.rl_loading_container_first = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_first, "field 'rl_loading_container_first'", RelativeLayout.class);
        target.rl_loading_container_first_pet = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_first_pet, "field 'rl_loading_container_first_pet'", RelativeLayout.class);
        target.rl_loading_container_second = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_second, "field 'rl_loading_container_second'", RelativeLayout.class);
        target.rl_loading_container_second_pet = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_second_pet, "field 'rl_loading_container_second_pet'", RelativeLayout.class);
        // The iv_put_img views are ImageView lookups. Swapping any of them for another widget type
        // in the layout makes the constructor throw when the binder is built.
        target.iv_put_img_first = Utils.findRequiredViewAsType(source, R.id.iv_put_img_first, "field 'iv_put_img_first'", ImageView.class);
        target.iv_put_img_first_pet = Utils.findRequiredViewAsType(source, R.id.iv_put_img_first_pet, "field 'iv_put_img_first_pet'", ImageView.class);
        target.iv_put_img_second = Utils.findRequiredViewAsType(source, R.id.iv_put_img_second, "field 'iv_put_img_second'", ImageView.class);
        target.iv_put_img_second_pet = Utils.findRequiredViewAsType(source, R.id.iv_put_img_second_pet, "field 'iv_put_img_second_pet'", ImageView.class);

        // Binding these containers does not change their visibility, which stays as the layout or
        // the activity sets it.
        target.rl_idcard = Utils.findRequiredViewAsType(source, R.id.rl_idcard, "field 'rl_idcard'", RelativeLayout.class);
        target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
        target.rl_immune = Utils.findRequiredViewAsType(source, R.id.rl_immune, "field 'rl_immune'", RelativeLayout.class);
        // ll_petInfo_birthday, and tv_petInfo_choice_birthday near the end, are separate views
        // from ll_birthday and tv_choice_birthday, each with its own id.
        target.ll_petInfo_birthday = Utils.findRequiredViewAsType(source, R.id.ll_petInfo_birthday, "field 'll_petInfo_birthday'", LinearLayout.class);
        target.rl_petInfo = Utils.findRequiredViewAsType(source, R.id.rl_petInfo, "field 'rl_petInfo'", RelativeLayout.class);
        target.rl_birthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rl_birthday'", RelativeLayout.class);
        target.iv_error_birthday = Utils.findRequiredViewAsType(source, R.id.iv_error_birthday, "field 'iv_error_birthday'", ImageView.class);
        target.tv_choice_birthday = Utils.findRequiredViewAsType(source, R.id.tv_choice_birthday, "field 'tv_choice_birthday'", TextView.class);
        target.rl_sex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rl_sex'", RelativeLayout.class);
        target.iv_error_sex = Utils.findRequiredViewAsType(source, R.id.iv_error_sex, "field 'iv_error_sex'", ImageView.class);
        target.tv_choice_sex = Utils.findRequiredViewAsType(source, R.id.tv_choice_sex, "field 'tv_choice_sex'", TextView.class);
        // et_phone, and the emergency fields later on, are EditText lookups, so the layout must
        // use EditText or a subclass at those ids.
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.iv_error_own_phone = Utils.findRequiredViewAsType(source, R.id.iv_error_own_phone, "field 'iv_error_own_phone'", ImageView.class);

        target.rl_realname = Utils.findRequiredViewAsType(source, R.id.rl_realname, "field 'rl_realname'", RelativeLayout.class);
        // rl_realname, rl_cardno and rl_address_detail are RelativeLayout lookups, distinct from
        // the ll_real_name and ll_card_number LinearLayouts bound later. The layout therefore
        // holds both kinds of container under separate ids.
        target.rl_cardno = Utils.findRequiredViewAsType(source, R.id.rl_cardno, "field 'rl_cardno'", RelativeLayout.class);
        target.rl_address_detail = Utils.findRequiredViewAsType(source, R.id.rl_address_detail, "field 'rl_address_detail'", RelativeLayout.class);

        // The tv_card_*_name views share the left, right and mdl words with the rl_photo_* slots.
        // Nothing in the binding links them beyond those names.
        target.tv_card_left_name = Utils.findRequiredViewAsType(source, R.id.tv_card_left_name, "field 'tv_card_left_name'", TextView.class);
        target.tv_card_left_name_pet = Utils.findRequiredViewAsType(source, R.id.tv_card_left_name_pet, "field 'tv_card_left_name_pet'", TextView.class);
        target.tv_card_right_name = Utils.findRequiredViewAsType(source, R.id.tv_card_right_name, "field 'tv_card_right_name'", TextView.class);
        target.tv_card_right_name_pet = Utils.findRequiredViewAsType(source, R.id.tv_card_right_name_pet, "field 'tv_card_right_name_pet'", TextView.class);
        target.tv_card_mdl_name = Utils.findRequiredViewAsType(source, R.id.tv_card_mdl_name, "field 'tv_card_mdl_name'", TextView.class);
        target.rl_card_address_detail = Utils.findRequiredViewAsType(source, R.id.rl_card_address_detail, "field 'rl_card_address_detail'", RelativeLayout.class);
        // et_card_address_details is an EditText lookup, unlike et_address_details above, which is
        // requested as TextView.
        target.et_card_address_details = Utils.findRequiredViewAsType(source, R.id.et_card_address_details, "field 'et_card_address_details'", EditText.class);
        target.iv_error_card_address_detail = Utils.findRequiredViewAsType(source, R.id.iv_error_card_address_detail, "field 'iv_error_card_address_detail'", ImageView.class);

        // Views named with residence, que and mdl follow. Each frame, report icon, label, error
        // icon and loading container among them is bound from a separate id.
        target.rl_photo_residence = Utils.findRequiredViewAsType(source, R.id.rl_photo_residence, "field 'rl_photo_residence'", RelativeLayout.class);
        target.rl_que_residence = Utils.findRequiredViewAsType(source, R.id.rl_que_residence, "field 'rl_que_residence'", RelativeLayout.class);

        target.tv_card_residence_name = Utils.findRequiredViewAsType(source, R.id.tv_card_residence_name, "field 'tv_card_residence_name'", TextView.class);

        target.iv_report_third = Utils.findRequiredViewAsType(source, R.id.iv_report_third, "field 'iv_report_third'", ImageView.class);
        target.iv_report_que = Utils.findRequiredViewAsType(source, R.id.iv_report_que, "field 'iv_report_que'", ImageView.class);
        target.iv_report_mdl = Utils.findRequiredViewAsType(source, R.id.iv_report_mdl, "field 'iv_report_mdl'", ImageView.class);
        target.tv_show_modify3 = Utils.findRequiredViewAsType(source, R.id.tv_show_modify3, "field 'tv_show_modify3'", TextView.class);
        // tv_show_que1 is a TextView lookup, but tv_show_que3 and tv_show_mdl2 are RelativeLayout
        // lookups. The class argument, not the prefix, decides what the layout must hold.
        target.tv_show_que1 = Utils.findRequiredViewAsType(source, R.id.tv_show_que1, "field 'tv_show_que1'", TextView.class);
        target.tv_show_mdl = Utils.findRequiredViewAsType(source, R.id.tv_show_mdl, "field 'tv_show_mdl'", TextView.class);
        target.tv_show_mdl2 = Utils.findRequiredViewAsType(source, R.id.tv_show_mdl2, "field 'tv_show_mdl2'", RelativeLayout.class);
        target.iv_error_residence_permit = Utils.findRequiredViewAsType(source, R.id.iv_error_residence_permit, "field 'iv_error_residence_permit'", ImageView.class);
        target.iv_error_que_permit = Utils.findRequiredViewAsType(source, R.id.iv_error_que_permit, "field 'iv_error_que_permit'", ImageView.class);
        target.iv_error_mdl = Utils.findRequiredViewAsType(source, R.id.iv_error_mdl, "field 'iv_error_mdl'", ImageView.class);
        target.tv_show_again3 = Utils.findRequiredViewAsType(source, R.id.tv_show_again3, "field 'tv_show_again3'", RelativeLayout.class);

        target.tv_show_que3 = Utils.findRequiredViewAsType(source, R.id.tv_show_que3, "field 'tv_show_que3'", RelativeLayout.class);
        target.rl_loading_container_third = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_third, "field 'rl_loading_container_third'", RelativeLayout.class);
        target.rl_loading_container_que = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_que, "field 'rl_loading_container_que'", RelativeLayout.class);
        target.rl_loading_container_mdl = Utils.findRequiredViewAsType(source, R.id.rl_loading_container_mdl, "field 'rl_loading_container_mdl'", RelativeLayout.class);
        target.iv_put_img_third = Utils.findRequiredViewAsType(source, R.id.iv_put_img_third, "field 'iv_put_img_third'", ImageView.class);
        target.iv_put_img_mdl = Utils.findRequiredViewAsType(source, R.id.iv_put_img_mdl, "field 'iv_put_img_mdl'", ImageView.class);
        target.et_emergency_contact = Utils.findRequiredViewAsType(source, R.id.et_emergency_contact, "field 'et_emergency_contact'", EditText.class);
        target.iv_error_emergency_contact = Utils.findRequiredViewAsType(source, R.id.iv_error_emergency_contact, "field 'iv_error_emergency_contact'", ImageView.class);
        target.et_emergency_phone = Utils.findRequiredViewAsType(source, R.id.et_emergency_phone, "field 'et_emergency_phone'", EditText.class);
        target.iv_error_emergency_phone = Utils.findRequiredViewAsType(source, R.id.iv_error_emergency_phone, "field 'iv_error_emergency_phone'", ImageView.class);
        // Rows and the divider ImageViews under them are bound separately, such as ll_real_name
        // with iv_realname_line and ll_birthday with iv_birthday_line. So the layout must hold
        // every row and every line under its own id.
        target.ll_real_name = Utils.findRequiredViewAsType(source, R.id.ll_real_name, "field 'll_real_name'", LinearLayout.class);
        target.iv_realname_line = Utils.findRequiredViewAsType(source, R.id.iv_realname_line, "field 'iv_realname_line'", ImageView.class);
        target.ll_birthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'll_birthday'", LinearLayout.class);
        target.iv_birthday_line = Utils.findRequiredViewAsType(source, R.id.iv_birthday_line, "field 'iv_birthday_line'", ImageView.class);
        target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
        target.iv_sex_line = Utils.findRequiredViewAsType(source, R.id.iv_sex_line, "field 'iv_sex_line'", ImageView.class);
        target.ll_card_type = Utils.findRequiredViewAsType(source, R.id.ll_card_type, "field 'll_card_type'", LinearLayout.class);
        target.iv_cardtype_line = Utils.findRequiredViewAsType(source, R.id.iv_cardtype_line, "field 'iv_cardtype_line'", ImageView.class);
        target.ll_card_number = Utils.findRequiredViewAsType(source, R.id.ll_card_number, "field 'll_card_number'", LinearLayout.class);

        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);

        // ll_second, ll_card_address and ll_emergency_container are LinearLayout lookups. Like
        // every lookup here, they are required whether or not they are visible.
        target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
        target.ll_card_address = Utils.findRequiredViewAsType(source, R.id.ll_card_address, "field 'll_card_address'", LinearLayout.class);
        target.ll_emergency_container = Utils.findRequiredViewAsType(source, R.id.ll_emergency_container, "field 'll_emergency_container'", LinearLayout.class);
        target.iv_livingaddress_line = Utils.findRequiredViewAsType(source, R.id.iv_livingaddress_line, "field 'iv_livingaddress_line'", ImageView.class);
        target.tv_living_address_tip = Utils.findRequiredViewAsType(source, R.id.tv_living_address_tip, "field 'tv_living_address_tip'", TextView.class);
        target.ll_select_police = Utils.findRequiredViewAsType(source, R.id.ll_select_police, "field 'll_select_police'", LinearLayout.class);
        target.iv_error_police_station = Utils.findRequiredViewAsType(source, R.id.iv_error_police_station, "field 'iv_error_police_station'", ImageView.class);
        target.tv_police_station = Utils.findRequiredViewAsType(source, R.id.tv_police_station, "field 'tv_police_station'", TextView.class);

        // The field is mapView but the id is R.id.map. The view is only located and cast to the
        // AMap MapView; nothing in the binding calls its lifecycle methods.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.tv_select_point = Utils.findRequiredViewAsType(source, R.id.tv_select_point, "field 'tv_select_point'", TextView.class);

        //免疫档案
        target.rl_immune_region = Utils.findRequiredViewAsType(source, R.id.rl_immune_region, "field 'rl_immune_region'", RelativeLayout.class);
        // et_immune_region and et_immune_point are TextView lookups, each beside its own
        // RelativeLayout row.
        target.et_immune_region = Utils.findRequiredViewAsType(source, R.id.et_immune_region, "field 'et_immune_region'", TextView.class);
        target.rl_immune_point = Utils.findRequiredViewAsType(source, R.id.rl_immune_point, "field 'rl_immune_point'", RelativeLayout.class);
        target.et_immune_point = Utils.findRequiredViewAsType(source, R.id.et_immune_point, "field 'et_immune_point'", TextView.class);


        // rl_title2 through rl_title6 are five RelativeLayout lookups, each by its own id.
        target.rl_title2 = Utils.findRequiredViewAsType(source, R.id.rl_title2, "field 'rl_title2'", RelativeLayout.class);
        target.rl_title3 = Utils.findRequiredViewAsType(source, R.id.rl_title3, "field 'rl_title3'", RelativeLayout.class);
        target.rl_title4 = Utils.findRequiredViewAsType(source, R.id.rl_title4, "field 'rl_title4'", RelativeLayout.class);
        target.rl_title5 = Utils.findRequiredViewAsType(source, R.id.rl_title5, "field 'rl_title5'", RelativeLayout.class);
        target.rl_title6 = Utils.findRequiredViewAsType(source, R.id.rl_title6, "field 'rl_title6'", RelativeLayout.class);

        // This pet birthday text is a separate view from the tv_choice_birthday bound earlier, so
        // setting one leaves the other unchanged.
        target.tv_petInfo_choice_birthday = Utils.findRequiredViewAsType(source, R.id.tv_petInfo_choice_birthday, "field 'tv_petInfo_choice_birthday'", TextView.class);

        //宠物所在城市 列表
        target.rl_pet_city_list = Utils.findRequiredViewAsType(source, R.id.rl_pet_city_list, "field 'rl_pet_city_list'", RecyclerView.class);
    }

    /**
     * Releases the binder's reference to the activity. The view fields assigned in the constructor
     * are not cleared and keep pointing at their views.
     */
    @Override
    public void unbind() {
        // A second call finds target already null and throws. Bind followed by unbind succeeds,
        // but a repeat unbind fails, so callers must unbind exactly once.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
