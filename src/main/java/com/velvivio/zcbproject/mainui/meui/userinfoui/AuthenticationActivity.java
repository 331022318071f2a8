/*
 * Shows the authentication status of the account owner in one shared set of status views and, on
 * request, that of the owner's first pet. initData reads the city id from the launching intent,
 * fills the header from user info cached as JSON, and calls loadAuthInfo. loadAuthInfo fetches the
 * owner registration, and showAuthInfo picks labels, icons and click targets from its status code.
 * The tv_show_pet toggle switches between that path and loadPetList, which fetches the pet list
 * and passes the first pet's id to loadPetAuth. onResume reloads the owner info once after a
 * stored flag marks it as modified.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto;
import com.velvivio.lbpet.base.dto.PetDto;
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto;
import com.velvivio.lbpet.base.dto.UserAuthInfoDto;
import com.velvivio.lbpet.base.dto.UserInfoDto;
import com.velvivio.lbpet.base.model.AuthInfoModel;
import com.velvivio.lbpet.base.model.PetAuthModel;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.lbpet.base.utils.UIUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * 认证信息
 */
public class AuthenticationActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_show_pet)
    TextView tv_show_pet;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.rl_error_list)
    LRecyclerView rl_error_list;
    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_user_nickname)
    TextView tv_user_nickname;
    @BindView(R.id.tv_phone_no)
    TextView tv_phone_no;
    @BindView(R.id.tv_quarantine_no)
    TextView tv_quarantine_no;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.iv_auth_status)
    ImageView iv_auth_status;
    @BindView(R.id.tv_user_status)
    TextView tv_user_status;
    @BindView(R.id.tv_card_no)
    TextView tv_card_no;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_card_front)
    ImageView iv_card_front;
    @BindView(R.id.iv_card_reverse)
    ImageView iv_card_reverse;
    @BindView(R.id.ll_reject_container)
    LinearLayout ll_reject_container;
    @BindView(R.id.btn_operation_radar)
    Button btn_operation_radar;
    @BindView(R.id.tv_reject_reason)
    TextView tv_reject_reason;
    @BindView(R.id.ll_card_container)
    LinearLayout ll_card_container;
    @BindView(R.id.tv_reject_time)
    TextView tv_reject_time;
    @BindView(R.id.tv_card_name)
    TextView tv_card_name;
    @BindView(R.id.tv_card_pic_name)
    TextView tv_card_pic_name;

    /**
     * City id taken from the intent extra "city_id", or 0 when the extra is absent. It is sent
     * with the owner request and used as the folder prefix of the card images.
     */
    private int cityId;
    private ArrayList<String> errorItems;
    private LRecyclerViewAdapter wrapperAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.ui_user_info_layout;
    }

    @Override
    public void initViews() {
        title_name.setText("认证信息");
        // Three-column grid with pull refresh turned off.
        rl_error_list.setLayoutManager(new GridLayoutManager(this, 3));
        rl_error_list.setPullRefreshEnabled(false);
    }

    @Override
    public void initData() {
        // getExtras() must be non-null, so the activity has to be started with a Bundle, even an
        // empty one.
        cityId = getIntent().getExtras().getInt("city_id", 0);
        // Reads the cached user record as a JSON string. When none is stored, the header keeps its
        // layout defaults.
        String user_info = SpUtils.getInstance().getString("user_all_info", "");
        if (!TextUtils.isEmpty(user_info)) {
            UserInfoDto userModel = new Gson().fromJson(user_info, UserInfoDto.class);
            tv_user_nickname.setText(userModel.getNickname());
            ImageLoader.getInstance().loadImage(AuthenticationActivity.this, iv_user_icon, userModel.getHeadId() + "");
            // Sex 1 shows the male icon, and every other value, including 0, shows the female
            // icon.
            if (userModel.getSex() == 1) {
                iv_sex.setImageResource(R.mipmap.ic_male);
            } else {
                iv_sex.setImageResource(R.mipmap.ic_female);
            }
        }
        errorItems = new ArrayList<>();
        progressHelper = new CommonAdapter<String>(this, R.layout.item_error_list_layout, errorItems) {
            @Override
            protected void convert(ViewHolder holder, String o, int position) {
            }
        };
        rl_error_list.forceToRefresh();
        wrapperAdapter = new LRecyclerViewAdapter(progressHelper);
        rl_error_list.setAdapter(wrapperAdapter);
        bindEvents();
        // onResume reloads only when the stored flag is true, so this is normally the single
        // initial request.
        loadAuthInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page tracking, paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
        // The flag is cleared before reloading, so it triggers one reload, and later resumes do
        // nothing until it is set to true again.
        if (SpUtils.getInstance().getBoolean("is_modify_own", false)) {
            SpUtils.getInstance().putBoolean("is_modify_own", false);
            loadAuthInfo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    private void bindEvents() {
        clickThrottle(iv_back, () -> AuthenticationActivity.this.finish());
        // Switches the labels to the pet view and loads the first pet's state into the same status
        // views. A second click switches back to the owner view and reloads the owner's state.
        clickThrottle(tv_show_pet, () -> {
            // The toggle state lives only in tv_show_pet's text, so this comparison must match the
            // exact string set in the other branch.
            if ("查看主人".contentEquals(tv_show_pet.getText())) {
                tv_show_pet.setText("查看宠物");
                tv_tab1.setText("手机号码");
                loadAuthInfo();
                return;
            }
            tv_show_pet.setText("查看主人");
            tv_tab1.setText("宠物品种");
            loadPetList();
        });
    }

    public void loadAuthInfo() {
        AuthInfoModel model = new AuthInfoModel();
        // Sends the intent's city id, while loadPetList uses the city id from UserManager.
        model.setOpenCityId(cityId + "");
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, new RestCallback() {
            @Override
            public void success(Object response) {
                showAuthInfo((SeeAuthInfoDto) response);
            }

            public void showAuthInfo(SeeAuthInfoDto dto) {
                // Both optional areas are hidden first so that a status shown earlier, for the
                // owner or a pet, does not stay visible.
                tv_right.setVisibility(View.GONE);
                ll_reject_container.setVisibility(View.GONE);
                // Beyond the labelled codes, 10 only sets the pending icon, and any other code
                // leaves the icon and status text as they were.
                if (dto.getRegisterStatus() == 3) {//认证通过
                    tv_right.setVisibility(View.VISIBLE);
                    ll_card_container.setVisibility(View.GONE);
                    iv_auth_status.setImageResource(R.mipmap.img_certified);
                    tv_user_status.setText("已认证");
                    tv_user_status.setBackgroundResource(R.drawable.bg_green_round_shape);
                    // Each load sets a new throttled handler that captures this dto, so the edit
                    // screen opens with the latest response and with the flag that marks an
                    // owner-info change.
                    clickThrottle(tv_right, () -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("auth_error_info", dto);
                        bundle.putBoolean("is_change_owner_info", true);
                        gotoActivity(PetOwnerInfoActivity.class, false, bundle);
                    });
                } else if (dto.getRegisterStatus() == 2) { //审核驳回 可修改
                    ll_reject_container.setVisibility(View.VISIBLE);
                    iv_auth_status.setImageResource(R.mipmap.img_back);
                    tv_user_status.setText("驳回");
                    tv_user_status.setBackgroundResource(R.drawable.bg_red_round_shape);
                    // Opens the same edit screen with the dto but without the change flag.
                    clickThrottle(btn_operation_radar, () -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("auth_error_info", dto);
                        gotoActivity(PetOwnerInfoActivity.class, false, bundle);
                    });
                    // Reason and check time are filled only when the status detail is present.
                    // Otherwise the earlier text stays.
                    if (dto.getPetOwnerRegisterStatus() != null) {
                        tv_reject_reason.setText(dto.getPetOwnerRegisterStatus().getReason());
                        tv_reject_time.setText(DateUtils2.format(dto.getPetOwnerRegisterStatus().getCheckTime()));
                    }
                } else if (dto.getRegisterStatus() == 1) {//待审核
                    iv_auth_status.setImageResource(R.mipmap.img_audited);
                    tv_user_status.setText("待审核");
                    tv_user_status.setBackgroundResource(R.drawable.bg_yellow_round_shape);
                } else if (dto.getRegisterStatus() == 10) {
                    iv_auth_status.setImageResource(R.mipmap.img_audited);
                }
                // Card type 2 switches the labels to passport, and every other type uses
                // identity-card labels.
                if (dto.getCardType() == 2) {
                    tv_card_name.setText("护照号码");
                    tv_card_pic_name.setText("护照证件照");
                } else {
                    tv_card_name.setText("身份证号码");
                    tv_card_pic_name.setText("身份证证件照");
                }
                //认证信息
                tv_phone_no.setText(UIUtils.maskPhone(dto.getPhone()));
                // The convenience point name goes into tv_quarantine_no, and further down the real
                // name goes into tv_user_phone.
                tv_quarantine_no.setText(dto.getConveniencePointName());
                tv_card_no.setText(dto.getCardNo());
                tv_address.setText(dto.getAddressFull());
                // Image keys join the city id and the stored file name with a slash. For example,
                // city 12 and "front.jpg" give "12/front.jpg".
                ImageLoader.getInstance().loadRemoteImage(AuthenticationActivity.this, iv_card_front, cityId + "/" + dto.getCardFront());
                ImageLoader.getInstance().loadRemoteImage(AuthenticationActivity.this, iv_card_reverse, cityId + "/" + dto.getCardReverse());
                tv_user_phone.setText(dto.getRealname());
            }

            @Override
            public void error(String errorCode, String errorMsg) {
                // The error is shown as a toast after the base callback's own handling, and the
                // views keep what they showed.
                super.error(errorCode, errorMsg);
                ToastUtils.show(errorMsg);
            }
        });
    }

    private void loadPetList() {
        AuthInfoModel model = new AuthInfoModel();
        model.setOpenCityId(UserManager.getInstance().getCityId() + "");
        RestUtil.getPolicePointApi(this).petOwnerInfo(model, new RestCallback() {
            @Override
            public void success(Object response) {
                loadFirstPetAuth((UserAuthInfoDto) response);
            }

            public void loadFirstPetAuth(UserAuthInfoDto dto) {
                // Only the first pet is used. A null response, a null list or an empty list ends
                // the flow with no message, leaving the owner data under the pet labels.
                if (dto != null && dto.getPetList() != null && dto.getPetList().size() > 0) {
                    // The element is cast to PetDto, and its id is turned into a string for the
                    // request.
                    loadPetAuth(((PetDto) dto.getPetList().get(0)).getId() + "");
                }
            }
        });
    }

    private void loadPetAuth(String petId) {
        PetAuthModel model = new PetAuthModel();
        // Concatenating leaves a string petId unchanged, except that null becomes "null".
        model.setPetId(petId + "");
        RestUtil.getPolicePointApi(this).petRegisterInfo(model, new RestCallback() {
            @Override
            public void success(Object response) {
                showPetAuthInfo((PetAuthInfoDto) response);
            }

            @Override
            public void error(String errorCode, String errorMsg) {
                super.error(errorCode, errorMsg);
                ToastUtils.show(errorMsg);
            }

            public void showPetAuthInfo(PetAuthInfoDto dto) {
                // As in showAuthInfo, tv_right and the reject area are hidden first.
                tv_right.setVisibility(View.GONE);
                ll_reject_container.setVisibility(View.GONE);
                // Only isFirstCheck() decides the display here. When it is true, the certified
                // icon and text are shown and the card area is hidden; when it is false, only the
                // two hidden areas change.
                if (dto.isFirstCheck()) {//已认证
                    ll_card_container.setVisibility(View.GONE);
                    iv_auth_status.setImageResource(R.mipmap.img_certified);
                    tv_user_status.setText("已认证");
                    tv_user_status.setBackgroundResource(R.drawable.bg_green_round_shape);
                    // This handler passes the PetAuthInfoDto under "auth_error_info" with the
                    // change flag set.
                    clickThrottle(tv_right, () -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("auth_error_info", dto);
                        bundle.putBoolean("is_change_owner_info", true);
                        gotoActivity(PetOwnerInfoActivity.class, false, bundle);
                    });
                } else if (dto.isFirstCheck()) { //审核驳回 可修改
                    ll_reject_container.setVisibility(View.VISIBLE);
                    iv_auth_status.setImageResource(R.mipmap.img_back);
                    tv_user_status.setText("驳回");
                    tv_user_status.setBackgroundResource(R.drawable.bg_red_round_shape);
                    clickThrottle(btn_operation_radar, () -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("auth_error_info", dto);
                        gotoActivity(PetOwnerInfoActivity.class, false, bundle);
                    });
                }
            }
        });
    }
}
