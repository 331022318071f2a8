/*
 * Lets the user apply to transfer one of their pets to another person, who is identified by an ID
 * card number. initData reads the cached pet list from shared preferences and keeps only pets
 * whose change status is 0. It builds a matching list of display names, then wires the click
 * handlers. The pet and reason pickers write the chosen pet id and reason text back into fields
 * and views. submitTransfer validates the ID number and sends those values in the network request,
 * and each success updates a "change_Status" flag that decides where the user goes after the next
 * successful submission.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.transferui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.TransferAddModel;
import com.velvivio.zcbproject.common.utils.DictManager;
import com.velvivio.zcbproject.common.utils.IdCardUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.utils.KeyboardUtils;
import com.velvivio.zcj_common_libs.common.helper.PickerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 过户申请
 */
public class TransferActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    //记录
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.rl_reson_container)
    RelativeLayout rl_reason_container;
    @BindView(R.id.tv_reason)
    TextView tv_reason;

    //重新提交
    @BindView(R.id.btn_resum_post)
    Button btn_resume_post;

    @BindView(R.id.rl_device_container)
    RelativeLayout rl_device_container;
    @BindView(R.id.rl_transfer_pet_container)
    RelativeLayout rl_transfer_pet_container;
    @BindView(R.id.tv_transfer)
    TextView tv_transfer;

    @BindView(R.id.et_adopt)
    EditText et_adopt;

    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_device)
    TextView tv_device;
    /**
     * Display labels for the pet picker, kept in the same order as pets so that a picker index can
     * be used directly on pets.
     */
    private ArrayList<String> petNames;
    private List<PetInformationDto> pets;
    /**
     * Starting position passed to the pet picker; after each selection it is set to the chosen
     * index plus one.
     */
    private int petIndex;
    /**
     * Id of the pet to transfer, taken from the "pet_id" extra or from the pet picker;
     * submitTransfer sends it as it stands.
     */
    private String petId;
    private boolean initialized = false;
    /**
     * Index of the last chosen reason, used only to reopen the reason picker at that item.
     */
    private int reasonIndex;


    @Override
    public int getLayoutId() {
        return R.layout.ui_transfer_layout;
    }

    @Override
    public void initViews() {
        title_name.setText("过户办理");
        tv_right.setText("记录");
        tv_right.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        petNames = new ArrayList<>();

        // Must run before the filtering loop, because pets stays null when nothing is cached and
        // the loop is then skipped.
        loadPets();

        try {
            petId = getIntent().getStringExtra("pet_id");
        } catch (Exception e) {
        }

        // Ineligible pets are removed in place, and i steps back so the next element is not
        // skipped. For example, with statuses [0,1,0] the item at 1 is removed and i returns to 1,
        // which now checks the former third pet, so pets and petNames each end with two matching
        // entries.
        if (pets != null && pets.size() > 0) {
            for (int i = 0; i < pets.size(); i++) {
                if (pets.get(i).getPetChangeStatus() == 0) {
                    petNames.add(pets.get(i).getNickname() + "（" + pets.get(i).getPetNo() + "）");
                    // A pet passed in through the extra is shown as preselected only if it
                    // survived the status filter.
                    if (!TextUtils.isEmpty(petId)) {
                        if (pets.get(i).getId().equals(petId)) {
                            tv_transfer.setText(pets.get(i).getNickname() + " (" + pets.get(i).getPetNo() + ")");
                        }
                    }
                } else {
                    pets.remove(pets.get(i));
                    i--;
                }
            }
        }

        bindListeners();
    }

    private void bindListeners() {
        clickThrottle(iv_back, () -> finish());

        clickThrottle(tv_right, () -> gotoActivity(TransferListActivity.class, false));

        clickThrottle(btn_resume_post, () -> {
            //提交申请
            submitTransfer();
        });

        //宠物选择
        clickThrottle(rl_transfer_pet_container, () -> {
            // pets is null when preferences held no cached list, and empty when every pet was
            // filtered out; both cases show the same message.
            if (pets == null) {
                ToastUtils.show("暂无可过户宠物");
                return;
            }
            if (pets.size() <= 0) {
                ToastUtils.show("暂无可过户宠物");
                return;
            }
            KeyboardUtils.hideSoftInput(et_adopt);
            PickerHelper.getInstance().showPicker(petIndex, TransferActivity.this, petNames);
            // The listener is set again after each show, so the shared picker reports to this pet
            // handler and not the reason handler. index maps straight into pets because petNames
            // shares its order.
            PickerHelper.getInstance().setOnItemSelectedListener((s, index) -> {
                tv_transfer.setText(s);
                petIndex = index + 1;
                petId = pets.get(index).getId();
            });
        });

        //原因
        clickThrottle(rl_reason_container, () -> {
            KeyboardUtils.hideSoftInput(et_adopt);
            // Reason labels come from the dictionary manager; only the chosen text is submitted,
            // and reasonIndex just restores the picker position.
            PickerHelper.getInstance().showPicker(reasonIndex, TransferActivity.this, DictManager.getInstance().getTransferReasons());
            PickerHelper.getInstance().setOnItemSelectedListener((s, index) -> {
                tv_reason.setText(s);
                reasonIndex = index;
            });
        });


        et_adopt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Validates on every change, so the warning appears while typing and hides as soon as
            // the trimmed text is a valid ID number.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //身份证号码检测
                if (!IdCardUtils.isValidIdCard(s.toString().trim())) {
                    tv_tip.setText("！请输入正确的身份证号码");
                    tv_tip.setVisibility(View.VISIBLE);
                } else {
                    tv_tip.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        clickThrottle(et_adopt, () -> {
            KeyboardUtils.showSoftInput(et_adopt);
        });
    }

    /**
     * Parses the JSON list saved under "pet_all_info"; an empty or missing value leaves pets
     * untouched, which on first load means null.
     */
    private void loadPets() {
        String petString = SpUtils.getInstance().getString("pet_all_info", "");
        if (!TextUtils.isEmpty(petString)) {
            pets = new Gson().fromJson(petString, new TypeToken<List<PetInformationDto>>() {
            }.getType());
        }
    }

    /**
     * 提交过户申请
     */
    private void submitTransfer() {
        // Empty input and a bad format are checked separately so that each gets its own message;
        // the reason is sent as the label text currently shown in tv_reason.
        String adopterIdCard = et_adopt.getText().toString().trim();
        if (TextUtils.isEmpty(adopterIdCard)) {
            ToastUtils.show("请输入领养对象的身份证号");
            return;
        }

        if (!IdCardUtils.isValidIdCard(adopterIdCard)) {
            ToastUtils.show("请输入正确的身份证号");
            return;
        }

        TransferAddModel transferAddModel = new TransferAddModel();
        transferAddModel.setTransferReason(tv_reason.getText().toString());
        transferAddModel.setPetId(petId);
        transferAddModel.setCardNo(adopterIdCard);

        // The loading observer shows a progress dialog built from the given style, layout and view
        // ids, and passes failures to the dialog error handler.
        NetworkFactory.getInstance().transferAdd(new LoadingSingleObserver(new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(Object o) {
                handleSubmitSuccess((String) o);
            }

            public void handleSubmitSuccess(String s) {
                super.onSuccess(s);
                ToastUtils.show("提交成功");
                // The flag reads false on the first success, so the record list is opened; on
                // later successes it is true and this screen simply closes. TransferDetailActivity
                // sets it back to false after a cancellation.
                if (SpUtils.getInstance().getBoolean("change_Status", false)) {
                    TransferActivity.this.finish();
                } else {
                    TransferActivity.this.gotoActivity(TransferListActivity.class, true);
                }
                SpUtils.getInstance().putBoolean("change_Status", true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, transferAddModel);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume to report the time spent on this page to analytics, under the name
        // derived from this context.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
