/*
 * Lets the user request a replacement tag for one of their pets. initData reads the cached pet
 * list from shared preferences, keeps only pets whose change status is 0, and builds picker labels
 * in the same order, so one picker position indexes both petOptions and pets. The pet, reason and
 * address pickers write their choices into fields and views. submitApply reads those back, checks
 * them one at a time and posts an ApplyCardModel through NetworkFactory. A shared-preferences flag
 * decides whether a successful submission opens the record screen or simply closes this one.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.changecardui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.model.ApplyCardModel;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.AddressPickerDialog;
import com.velvivio.zcj_common_libs.common.helper.PickerHelper;
import com.velvivio.zcj_common_libs.http.response.HttpResult;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.utils.KeyboardUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PutChangeActivity extends BaseActivity {
    @BindView(R.id.btn_apply)
    Button btn_apply;
    @BindView(R.id.tv_first)
    TextView tv_first;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.ll_select_adress)
    LinearLayout ll_select_address;
    @BindView(R.id.tv_adress)
    TextView tv_address;
    @BindView(R.id.tv_petNo)
    TextView tv_petNo;
    @BindView(R.id.et_adress_details)
    EditText et_address_details;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_devices_line)
    ImageView iv_devices_line;
    @BindView(R.id.ll_devices_container)
    LinearLayout ll_devices_container;
    /**
     * Start position handed to the pet picker; a pick sets it to the picked position plus one, so
     * it stays 0 until a pet is chosen.
     */
    private int selectedPetIndex;
    /**
     * Chosen reason, stored one-based: picking the first entry (position 0) stores 1, and that
     * number is sent as the reason. It stays 0 until a reason is picked.
     */
    private int reasonIndex;
    /**
     * Region ids from the address picker. submitApply requires provinceId and cityId and fills in
     * missing area and street ids from the level above.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String addressId;
    /**
     * Labels shown in the pet picker, kept in the same order as pets.
     */
    private ArrayList<String> petOptions;
    /**
     * Id of the picked pet; while empty, submission stops at the pet check.
     */
    private String selectedPetId;
    /**
     * Pets parsed from the "pet_all_info" cache. It is null when the cache is empty, and after
     * initData it holds only pets whose change status is 0.
     */
    private List<PetInformationDto> pets;

    @Override
    public int getLayoutId() {
        return R.layout.ui_putchange_layout;
    }

    @Override
    public void initTitle() {
        title_name.setText("申请换牌");
        tv_right.setText("记录");
        tv_right.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Starts the location helper with tv_address; its province, city, area and street later
        // seed the address picker's defaults.
        LocationUtils.getInstance().initLocation(this, tv_address);
        LocationUtils.getInstance().setAddressFormat(2);

        petOptions = new ArrayList<>();

        // loadPets must run before the loop, which reads the parsed pets.
        loadPets();
        if (pets != null && pets.size() > 0) {
            for (int i = 0; i < pets.size(); i++) {
                // Pets with any other status are removed in place, and i is stepped back so the
                // element that slides into slot i is not skipped. Example: with statuses [1, 0],
                // index 0 is removed, i returns to 0, and the former second pet is checked next
                // and labelled "nickname（id）".
                if (pets.get(i).getPetChangeStatus() == 0) {
                    petOptions.add(pets.get(i).getNickname() + "（" + pets.get(i).getId() + "）");
                } else {
                    pets.remove(pets.get(i));
                    i--;
                }
            }
        }

        bindListeners();
    }

    private void bindListeners() {
        // The "记录" title action opens ChangeCardActivity.
        clickGotoActivity(tv_right, ChangeCardActivity.class);
        clickThrottle(iv_back, this::finish);
        //选择地址
        clickThrottle(ll_select_address, () -> {
            // Each picker first hides the keyboard of all three text fields.
            KeyboardUtils.hideKeyboard(et_phone);
            KeyboardUtils.hideKeyboard(et_user_name);
            KeyboardUtils.hideKeyboard(et_address_details);
            showAddressPicker();
        });

        //选择宠物
        clickThrottle(tv_first, () -> {
            // A missing cache (null) and an empty filtered list show the same no-eligible-pet
            // toast.
            if (pets == null) {
                ToastUtils.showShort("暂无可换牌宠物");
            } else if (pets.size() <= 0) {
                ToastUtils.showShort("暂无可换牌宠物");
            } else {
                KeyboardUtils.hideKeyboard(et_phone);
                KeyboardUtils.hideKeyboard(et_user_name);
                KeyboardUtils.hideKeyboard(et_address_details);
                // The pet and reason pickers share the PickerHelper instance, and each registers
                // its own listener right after showing.
                PickerHelper.getInstance().showPicker(selectedPetIndex, this, petOptions);
                PickerHelper.getInstance().setOnItemPickListener((text, position) -> {
                    tv_first.setText(text);
                    // position indexes pets directly, because pets and petOptions were built in
                    // the same order.
                    selectedPetIndex = position + 1;
                    selectedPetId = pets.get(position).getId();
                    // A pet without a device number blanks tv_petNo and hides the device row.
                    // submitApply reads tv_petNo, so it then stops at the device-number check.
                    if (!TextUtils.isEmpty(pets.get(position).getPetNo())) {
                        tv_petNo.setText(pets.get(position).getPetNo());
                        ll_devices_container.setVisibility(View.VISIBLE);
                        iv_devices_line.setVisibility(View.VISIBLE);
                    } else {
                        tv_petNo.setText("");
                        ll_devices_container.setVisibility(View.GONE);
                        iv_devices_line.setVisibility(View.GONE);
                    }

                });
            }
        });

        //选择原因
        clickThrottle(tv_second, () -> {
            KeyboardUtils.hideKeyboard(et_phone);
            KeyboardUtils.hideKeyboard(et_user_name);
            KeyboardUtils.hideKeyboard(et_address_details);
            // Reasons come from DictManager. Only the position is kept, as reasonIndex;
            // submitApply checks the shown text for emptiness.
            PickerHelper.getInstance().showPicker(reasonIndex, this, DictManager.getInstance().getChangeReasons());
            PickerHelper.getInstance().setOnItemPickListener((text, position) -> {
                tv_second.setText(text);
                reasonIndex = position + 1;
            });
        });

        //控制输入框
        clickThrottle(et_user_name, () -> KeyboardUtils.showKeyboard(et_user_name));

        clickThrottle(et_phone, () -> KeyboardUtils.showKeyboard(et_phone));

        clickThrottle(et_address_details, () -> KeyboardUtils.showKeyboard(et_address_details));

        //提交
        clickThrottle(btn_apply, () -> {
            submitApply();
        });
    }

    private void loadPets() {
        // The pet list is cached as JSON. The TypeToken gives Gson the generic
        // List<PetInformationDto> type so elements are parsed as DTOs. If the string is empty,
        // pets keeps its current value.
        String petAllInfo = SpUtils.getInstance().getString("pet_all_info", "");
        if (!TextUtils.isEmpty(petAllInfo)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<PetInformationDto>>() {
            }.getType();
            pets = gson.fromJson(petAllInfo, type);
        }
    }

    /**
     * 选择地址
     */
    private void showAddressPicker() {
        // Defaults come from the location helper. The listener records four ids, and the street id
        // becomes addressId, the id that is submitted.
        AddressPickerDialog addressPickerDialog = new AddressPickerDialog(PutChangeActivity.this, true, "", "");
        addressPickerDialog.setDefaultAddress(LocationUtils.getInstance().getProvince(),
                LocationUtils.getInstance().getCity(),
                LocationUtils.getInstance().getArea(),
                LocationUtils.getInstance().getStreet());
        addressPickerDialog.showAtLocation(tv_address, Gravity.BOTTOM, 0, 0);
        addressPickerDialog.setAddressListener((province, city, area, street, provinceId1,
                                                cityId1, areaId1, streetId) -> {
            // The display text joins the four names with no separator.
            tv_address.setText(province + city + area + street);
            provinceId = provinceId1;
            cityId = cityId1;
            areaId = areaId1;
            addressId = streetId;
        });
    }


    /**
     * Checks run in a fixed order: pet, reason text, device number, recipient name, phone, region,
     * detail address. Only the first failing message is shown, and nothing is sent until every
     * check passes.
     */
    private void submitApply() {
        String petNo = tv_petNo.getText().toString().trim();
        String recipientName = et_user_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String addressDetails = et_address_details.getText().toString().trim();
        String secondText = tv_second.getText().toString().trim();

        // A missing or empty pet list stops before any field is checked.
        if (pets != null && pets.size() > 0) {
            if (TextUtils.isEmpty(selectedPetId)) {
                ToastUtils.showShort("请选择换牌宠物");
            } else {
                if (TextUtils.isEmpty(secondText)) {
                    ToastUtils.showShort("请选择换牌原因");
                } else {
                    if (TextUtils.isEmpty(petNo)) {
                        ToastUtils.showShort("宠物设备号不存在");
                    } else {
                        if (TextUtils.isEmpty(recipientName)) {
                            ToastUtils.showShort("请输入收件姓名");
                        } else {
                            if (TextUtils.isEmpty(phone)) {
                                ToastUtils.showShort("请输入联系电话");
                            } else {
                                if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId)) {
                                    ToastUtils.showShort("请选择所在地区");
                                } else {
                                    // Missing lower levels fall back to the level above. With only
                                    // province and city chosen, areaId becomes cityId and
                                    // addressId then becomes that same id. These fields stay
                                    // overwritten even if the detail-address check below fails.
                                    if (TextUtils.isEmpty(areaId)) {
                                        areaId = cityId;
                                    }
                                    if (TextUtils.isEmpty(addressId)) {
                                        addressId = areaId;
                                    }
                                    if (TextUtils.isEmpty(addressDetails)) {
                                        ToastUtils.showShort("请输入详细地址");
                                    } else {
                                        // The request carries the pet id, reason number,
                                        // recipient, phone, the finest region id and the detail
                                        // text; the device number is checked but not sent.
                                        ApplyCardModel applyCardModel = new ApplyCardModel();
                                        applyCardModel.setPetId(selectedPetId);
                                        applyCardModel.setReason(reasonIndex);
                                        applyCardModel.setName(recipientName);
                                        applyCardModel.setPhone(phone);
                                        applyCardModel.setAddressId(addressId);
                                        applyCardModel.setAddressDetail(addressDetails);

                                        NetworkFactory.getInstance()
                                                .apply_card(new DefaultSingleObserver(null) {
                                                    @Override
                                                    public void onSuccess(Object bean) {
                                                        super.onSuccess(bean);
                                                        // The response is read as HttpResult<String>. Any
                                                        // status other than 200 shows the server's message
                                                        // and leaves the form as it is.
                                                        HttpResult<String> object = (HttpResult<String>) bean;
                                                        if (object.getStatus() != 200) {
                                                            ToastUtils.showShort(object.getMsg());
                                                        } else {
                                                            ToastUtils.showShort("申请提交成功");
                                                            //首次申请成功后进入记录页，之后直接关闭
                                                            if (SpUtils.getInstance().getBoolean("switch_Card_Status", false)) {
                                                                PutChangeActivity.this.finish();
                                                            } else {
                                                                PutChangeActivity.this.gotoActivity(ChangeCardActivity.class, true);
                                                            }
                                                            SpUtils.getInstance().putBoolean("switch_Card_Status", true);
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        // Errors get only DefaultSingleObserver's default
                                                        // handling.
                                                        super.onError(e);
                                                    }
                                                }, applyCardModel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            ToastUtils.showShort("宠物信息不存在");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page start and end are paired with onResume and onPause and keyed by
        // PageNameUtils.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName(this));
    }
}
