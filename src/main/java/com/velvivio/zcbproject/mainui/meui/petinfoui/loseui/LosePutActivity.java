/*
 * Lets the user publish a lost-pet notice: pick one of their pets, a loss time, an address, a
 * description, an optional reward and up to four photos, then send it to the server. Photos are
 * uploaded one by one as soon as they are picked, and the returned file ids go into
 * uploadedFileIds, a list that stays index-aligned with pictureItems. Submission is refused until
 * a pet, time, address, description and at least one uploaded id exist and no upload is in flight.
 * The address and coordinates arrive through an EventBus event, so registration in initView must
 * be paired with unregistration in onDestroy. When a paid service row has been made visible,
 * publishing first goes through a payment-choice dialog that calls the same submit path.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui.loseui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.amap.ShareLocationActivity;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.adapter.PetImageItem;
import com.velvivio.zcbproject.common.adapter.PhotoAdapter;
import com.velvivio.zcbproject.common.dto.LosePriceDto;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.lbpet.base.dto.PutImageDto;
import com.velvivio.lbpet.base.event.AdressSearchSuccEvent;
import com.velvivio.zcbproject.common.event.LosePutSuccessEvent;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.PetInformationModel;
import com.velvivio.zcbproject.common.model.PetLostModel;
import com.velvivio.lbpet.base.model.PutImageModel;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.lbpet.base.utils.ImagePickerUtils;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcbproject.mainui.meui.business.PetLostRecordActivity;
import com.velvivio.zcj_common_libs.utils.DateUtils2;
import com.velvivio.zcj_common_libs.utils.KeyboardUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.common.helper.PickerHelper;
import com.velvivio.zcj_common_libs.http.response.HttpResult;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;

import com.tbruyelle.rxpermissions2.RxPermissions;

import de.greenrobot.event.ThreadMode;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class LosePutActivity extends BaseActivity {
    @BindView(R.id.rl_time_container)
    RelativeLayout rl_time_container;
    @BindView(R.id.tv_lose_time)
    TextView tv_lose_time;
    @BindView(R.id.et_show_detail)
    EditText et_show_detail;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_lose_price)
    EditText et_lose_price;
    @BindView(R.id.btn_put_release)
    Button btn_put_release;
    @BindView(R.id.lr_lose_picture)
    RecyclerView lr_lose_picture;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rl_lose_name_container)
    RelativeLayout rl_lose_name_container;
    @BindView(R.id.tv_lose_pet)
    TextView tv_lose_pet;
    @BindView(R.id.tv_lose_serve)
    TextView tv_lose_serve;
    @BindView(R.id.tv_reduce)
    TextView tv_reduce;
    @BindView(R.id.et_days)
    EditText et_days;
    @BindView(R.id.tv_plus)
    TextView tv_plus;
    @BindView(R.id.tv_lose_total)
    TextView tv_lose_total;
    @BindView(R.id.rl_total_container)
    RelativeLayout rl_total_container;
    @BindView(R.id.rl_day_container)
    RelativeLayout rl_day_container;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Filled by loadPetInformation with only the pets that may still be reported; kept in the same
     * order as petNames, so a picker position indexes both lists.
     */
    private List<PetInformationDto> pets = new ArrayList<>();
    /**
     * 照片的adapter
     */
    private PhotoAdapter pictureAdapter;
    /**
     * Photo rows shown by pictureAdapter; each entry has a file id slot at the same index in
     * uploadedFileIds.
     */
    private List<PetImageItem> pictureItems;
    /**
     * Coordinates come only from onDataSynEvent and are sent with the record; they stay 0.0 if no
     * address event has arrived.
     */
    private double latitude;
    private double longitude;
    /**
     * True while at least one upload has neither succeeded nor failed; submitLostRecord refuses to
     * send while it is set.
     */
    private boolean uploading = false;
    /**
     * Count of uploads started but not finished; each upload increments it and each success or
     * error decrements it.
     */
    private int uploadingCount = 0;
    /**
     * Index of the photo being replaced by the next camera or gallery result; -1 means the next
     * result is appended.
     */
    private int replaceIndex = -1;
    private ArrayList<String> petNames;
    private ArrayList<String> serveNames;
    /**
     * 服务类别
     */
    private int serveIndex;
    /**
     * Id of the price entry chosen in the service picker, taken from prices at serveIndex.
     */
    private String serveId;
    /**
     * 已上传的文件ID
     */
    private List<String> uploadedFileIds;
    /**
     * Price entries indexed by serveIndex; the pay dialog, the service picker and the total
     * watcher all read the entry at that index.
     */
    private List<LosePriceDto> prices;
    /**
     * 为1时发布成功后跳转挂失列表
     */
    private int fromFlag = 0;
    /**
     * Either passed in through the intent extra or set by the pet picker; submitLostRecord stops
     * with a toast while it is empty.
     */
    private String petId;
    /**
     * Initial selection handed to the pet picker when it next opens.
     */
    private int petIndex;
    /**
     * Footer view appended after the photos in the horizontal list; it holds the add-photo
     * container.
     */
    private View footView;

    /**
     * Acts as the add-photo button; hidden once four photos are present and shown again when one
     * is removed.
     */
    private RelativeLayout photoContainer;

    @Override
    public int getLayoutId() {
        // Keeps the soft keyboard hidden when the screen opens and pans the window instead of
        // resizing it when the keyboard appears.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.ui_lossput_layout;
    }

    @Override
    public void initView() {
        title_name.setText("宠物挂失");
        tv_right.setText("记录");
        tv_right.setVisibility(View.VISIBLE);
        EventBus.getDefault().register(this);

        try {
            // getExtras() returns null when the intent carries no extras; the resulting exception
            // is swallowed so fromFlag stays 0 and petId stays null.
            fromFlag = getIntent().getExtras().getInt("lose_put_flag", 0);
            petId = getIntent().getStringExtra("pet_id");
        } catch (Exception e) {

        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lr_lose_picture.setLayoutManager(linearLayoutManager);
        // The footer is inflated here, before initData builds the adapter and before initListeners
        // attaches the add-photo click to photoContainer.
        footView = getLayoutInflater().inflate(R.layout.foot_view_lose_layout, null);
        photoContainer = (RelativeLayout) footView.findViewById(R.id.rl_photo);
    }

    @Override
    public void initData() {
        prices = new ArrayList<>();
        serveNames = new ArrayList<>();
        petNames = new ArrayList<>();
        uploadedFileIds = new ArrayList<>();
        pictureItems = new ArrayList<>();
        // Starts the asynchronous pet request; the lists it fills were created just above, so the
        // callback never meets null lists.
        loadData();
        pictureAdapter = new PhotoAdapter(this, pictureItems);
        pictureAdapter.setFootView(footView);
        lr_lose_picture.setAdapter(pictureAdapter);
        // Hands tv_address to LocationUtils with address format 2; the same two calls are repeated
        // after a permission grant and after returning from location settings.
        LocationUtils.getInstance().initLocation(this, tv_address);
        LocationUtils.getInstance().setAddressFormat(2);
        initListeners();
    }

    private void initListeners() {
        clickGotoActivity(tv_right, PetLostRecordActivity.class);
        clickThrottle(iv_back, () -> finish());
        clickThrottle(btn_put_release, () -> {
            // The total row becomes visible only after a service is chosen in the service picker,
            // so that choice routes publishing through the pay dialog with the selected entry's
            // price; otherwise the record is submitted directly.
            if (rl_total_container.getVisibility() == View.VISIBLE)
                showPayDialog(prices.get(serveIndex).getPrice());
            else {
                submitLostRecord();
            }
        });
        clickThrottle(tv_address, () -> {
            hideSoftInput();
            // With location services off, the settings screen is opened with request code 1315,
            // which onActivityResult matches to re-run location setup.
            if (!LocationUtils.getInstance().isOPen(this)) {
                Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 1315);
            } else {
                // Runtime permission checks exist only from Android 6.0 on; older versions are
                // granted at install, so they go straight to the location screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getApplicationContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && getApplicationContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        gotoActivity(ShareLocationActivity.class, false);
                    } else {
                        // Missing permissions are requested; a grant re-runs location setup
                        // instead of opening the location screen.
                        requestLocationPermission();
                    }
                } else {
                    gotoActivity(ShareLocationActivity.class, false);
                }
            }
        });
        clickThrottle(photoContainer, () -> showCameraDialog());
        clickThrottle(rl_time_container, () -> {
            KeyboardUtils.hideSoftInput(et_show_detail);
            // The picker starts on the date already shown, or on today when the field is empty.
            if (!TextUtils.isEmpty(tv_lose_time.getText().toString().trim())) {
                PickerHelper.getInstance().showDatePicker(LosePutActivity.this, DateUtils2.parseDate(tv_lose_time.getText().toString().trim()));
            } else {
                PickerHelper.getInstance().showDatePicker(LosePutActivity.this, new Date());
            }
            PickerHelper.getInstance().setOnPickListener((name, id) -> {
                try {
                    // A picked time later than the current time is rejected with a toast; a
                    // ParseException leaves the shown time unchanged.
                    long timeBiggerNow = DateUtils2.toMillis(name) - DateUtils2.getCurrentTime();
                    if (timeBiggerNow > 0) {
                        ToastUtils.showShort("请选择今天之前的时间");
                    } else
                        tv_lose_time.setText(name);
                } catch (ParseException e) {
                }
            });
        });

        clickThrottle(tv_lose_time, () -> {
            KeyboardUtils.hideSoftInput(et_show_detail);
            if (!TextUtils.isEmpty(tv_lose_time.getText().toString().trim())) {
                PickerHelper.getInstance().showDatePicker(LosePutActivity.this, DateUtils2.parseDate(tv_lose_time.getText().toString().trim()));
            } else {
                PickerHelper.getInstance().showDatePicker(LosePutActivity.this, new Date());
            }
            PickerHelper.getInstance().setOnPickListener((name, id) -> {
                try {
                    // Same rule as the container click, except that one extra second is
                    // subtracted, so a time up to one second after now is still accepted.
                    long timeBiggerNow = DateUtils2.toMillis(name) - DateUtils2.getCurrentTime() - 1000;
                    if (timeBiggerNow > 0) {
                        ToastUtils.showShort("请选择今天之前的时间");
                    } else
                        tv_lose_time.setText(name);
                } catch (ParseException e) {
                }
            });
        });
        clickThrottle(rl_lose_name_container, () -> {
            // Both the null and the empty case show the same toast, so the picker never opens with
            // no options.
            if (petNames == null) {
                ToastUtils.showShort("暂无可挂失宠物");
                return;
            }
            if (petNames.size() <= 0) {
                ToastUtils.showShort("暂无可挂失宠物");
                return;
            }
            KeyboardUtils.hideSoftInput(et_show_detail);
            PickerHelper.getInstance().showOptionPicker(petIndex, LosePutActivity.this, petNames);
            PickerHelper.getInstance().setOnPickListener((name, position) -> {
                tv_lose_pet.setText(name);
                petIndex = position + 1;
                // pets and petNames share positions because loadPetInformation drops a pet from
                // pets exactly when it skips its name.
                petId = pets.get(position).getId();
            });
        });
        clickThrottle(tv_lose_serve, () -> {
            KeyboardUtils.hideSoftInput(et_show_detail);
            PickerHelper.getInstance().showOptionPicker(serveIndex, LosePutActivity.this, serveNames);
            PickerHelper.getInstance().setOnPickListener((name, position) -> {
                tv_lose_serve.setText(name);
                serveIndex = position;
                serveId = prices.get(serveIndex).getId();
                // Showing these two rows switches the publish button to the payment path.
                rl_day_container.setVisibility(View.VISIBLE);
                rl_total_container.setVisibility(View.VISIBLE);
            });
        });
        clickThrottle(tv_reduce, () -> {
            String days = et_days.getText().toString().trim();
            // An empty field counts as 0 and the value never drops below 0: "1" becomes "0", and
            // "0" or "" becomes "0".
            int daysInt = Integer.parseInt(TextUtils.isEmpty(days) ? "0" : days);
            if (daysInt > 0) {
                daysInt = daysInt - 1;
                et_days.setText(daysInt + "");
            } else {
                et_days.setText("0");
            }


        }, 100);
        clickThrottle(tv_plus, () -> {

            String days = et_days.getText().toString().trim();
            int daysInt = Integer.parseInt(TextUtils.isEmpty(days) ? "0" : days);
            // Adding one goes through setText, so the days watcher recalculates the total.
            daysInt = daysInt + 1;
            et_days.setText(daysInt + "");

        }, 100);
        et_days.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Total is price times days: with a price of 10 and "3" in the field the label
                // reads "￥30"; an empty field or an empty price list leaves the label as it was.
                if (!TextUtils.isEmpty(charSequence)) {
                    int num = Integer.parseInt(charSequence.toString());
                    if (prices.size() > 0) {
                        tv_lose_total.setText("￥" + prices.get(serveIndex).getPrice() * num);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        clickThrottle(et_show_detail, () -> {
            KeyboardUtils.showSoftInput(et_show_detail);
        });
        clickThrottle(et_lose_price, () -> {
            KeyboardUtils.showSoftInput(et_lose_price);
        });
        // Tapping a photo opens the replace-or-remove dialog for that position.
        pictureAdapter.setOnTextViewClick(pos -> {
            showChangeImageDialog(pos);
        });
        pictureAdapter.setOnFailClickListener((bytes, pos) -> {
            // A failed upload is retried with the same bytes and the item currently stored at that
            // position, so no new row or id slot is added.
            addPicture(bytes, true, pictureItems.get(pos));
        });
        et_lose_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Drops one leading zero when more text follows; editing inside afterTextChanged
                // triggers the watcher again, so "005" becomes "05" and then "5", while a lone "0"
                // is kept.
                if (editable.toString().length() > 1 && content.startsWith("0")) {
                    editable.replace(0, 1, "");
                }
            }
        });
    }


    private void requestLocationPermission() {
        // Each Boolean emitted for the request is passed to handleResult; errors are ignored.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        handleResult(aBoolean);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleResult(Boolean result) {
        // On a grant, location setup runs again so the address field can be filled; on a denial
        // the user is told to enable it in settings.
        if (result) {
            LocationUtils.getInstance().initLocation(this, tv_address);
            LocationUtils.getInstance().setAddressFormat(2);
        } else {
            Toast.makeText(LosePutActivity.this, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 展示更换图片的dialog
     */
    private void showChangeImageDialog(int pos) {
        // Three actions for an existing photo: replace it with a camera shot, remove it, or
        // replace it from the gallery; both replace actions set replaceIndex so addPicture swaps
        // the row in place.
        final Dialog dialog = new Dialog(this, R.style.transparent_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置它的ContenView
        dialog.setContentView(R.layout.dialog_change_image_layout);
        TextView shootPhotoView = (TextView) dialog.findViewById(R.id.tv_shoot_photo);
        TextView choosePhotoView = (TextView) dialog.findViewById(R.id.tv_choose_photo);
        TextView choosePhotoViewAgain = (TextView) dialog.findViewById(R.id.tv_choose_photo_again);
        TextView cancleView = (TextView) dialog.findViewById(R.id.tv_cancel);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);

        dialog.show();
        // replaceIndex must be set before the picker starts, because the result arrives later in
        // onActivityResult through addPicture.
        clickThrottle(shootPhotoView, () -> {
            dialog.dismiss();
            replaceIndex = pos;
            takePhoto(dialog);
        });
        clickThrottle(choosePhotoView, () -> {
            // Removes the photo and its id slot at the same position so the two lists stay
            // aligned; the add-photo button is shown again because fewer than four photos remain.
            dialog.dismiss();
            photoContainer.setVisibility(View.VISIBLE);
            // 当前覆盖图片在已上传列表中移除
            uploadedFileIds.remove(pos);
            pictureItems.remove(pos);
            pictureAdapter.notifyDataSetChanged();
        });
        clickThrottle(choosePhotoViewAgain, () -> {
            dialog.dismiss();
            replaceIndex = pos;
            pickPhoto(dialog);
        });
        clickThrottle(cancleView, () -> dialog.dismiss());

    }

    private void loadData() {
        loadPetInformation();
    }

    private void loadPetInformation() {
        PetInformationModel model = new PetInformationModel();
        // The pet list request shows a loading dialog and reports errors through
        // DialogErrorHandler.
        NetworkFactory.getInstance().multi_pet_information(new LoadingSingleObserver<HttpResult<List<PetInformationDto>>>(new DialogErrorHandler(this),
                R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(HttpResult<List<PetInformationDto>> value) {
                super.onSuccess(value);
                // Both lists are cleared before refilling, so repeated loads never duplicate
                // entries.
                pets.clear();
                pets.addAll(value.getData());
                petNames.clear();
                // An explicit iterator is used because pets is pruned while it is walked; a
                // for-each loop would throw on removal.
                for (Iterator<PetInformationDto> it = pets.iterator(); it.hasNext(); ) {
                    PetInformationDto dto = it.next();
                    // 挂失状态为1的宠物不可再挂失
                    if (dto.getPetLostStatus() != 1) {
                        petNames.add(dto.getNickname() + " (" + dto.getPetNo() + ")");
                        // When a pet id arrived in the intent, the matching pet's label is shown
                        // up front so the user need not open the picker.
                        if (!TextUtils.isEmpty(petId)) {
                            if (dto.getId().equals(petId))
                                tv_lose_pet.setText(dto.getNickname() + " (" + dto.getPetNo() + ")");
                        }
                    } else {
                        it.remove();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        }, model);

    }

    /**
     * 展示拍照和图库的dialog
     */
    private void showCameraDialog() {
        final Dialog dialog = new Dialog(this, R.style.transparent_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置它的ContenView
        dialog.setContentView(R.layout.dialog_my_live_change_image);
        TextView shootPhotoView = (TextView) dialog.findViewById(R.id.tv_shoot_photo);
        TextView choosePhotoView = (TextView) dialog.findViewById(R.id.tv_choose_photo);
        TextView cancleView = (TextView) dialog.findViewById(R.id.tv_cancel);
        // 拿到Dialog所在的Window对象，这么做为了让Dialog可以弹出在底部。而不是弹出在中间
        Window window = dialog.getWindow();
        // Android's assert is off by default, so a null window is not caught here.
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.show();
        // Each camera tap requests the permission; the rationale case is checked first because it
        // also means not granted, and only a grant opens the camera.
        clickWithPermission(shootPhotoView, 1000, new RxPermissions(this).ensureEach
                (Manifest.permission.CAMERA), permission -> {
            LogUtils.d("LosePutActivity", permission.toString());
            if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showShort("开启相机，请授予权限");

            } else if (!permission.granted) {
                // 用户拒绝了该权限，并且选中『不再询问』
                ToastUtils.showShort("开启相机，请前往权限管理中授予权限");
            } else {
                takePhoto(dialog);
            }
        });
        clickThrottle(choosePhotoView, () -> pickPhoto(dialog));
        clickThrottle(cancleView, () -> dialog.dismiss());
    }

    public void takePhoto(Dialog dialog) {
        // The dialog is dismissed before the picker starts so it is not left on screen behind it.
        dialog.dismiss();
        ImagePickerUtils.getInstances().startSelectPhoto(LosePutActivity.this, ImagePickType.ONLY_CAMERA, true, 1, 1, 720, 720);
    }

    public void pickPhoto(Dialog dialog) {
        dialog.dismiss();
        ImagePickerUtils.getInstances().startSelectPhoto(LosePutActivity.this, ImagePickType.SINGLE, true, 1, 1, 720, 720);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes through the image picker helper, which returns bytes only for its own
        // results; the switch below runs independently for the settings request code.
        byte[] images = ImagePickerUtils.getInstances().onActivityResult(requestCode, resultCode, data, this);
        if (images != null) {
            addPicture(images, false, null);
        }

        switch (requestCode) {
            case 1315:
                ToastUtils.showShort("设置成功");

                LocationUtils.getInstance().initLocation(this, tv_address);
                LocationUtils.getInstance().setAddressFormat(2);
                break;
        }
    }

    private void addPicture(byte[] picture, boolean isRetry, PetImageItem item) {
        // An empty byte array is rejected before any row or upload is created.
        if (picture.length <= 0) {
            ToastUtils.showShort("请选择正确的图片");
            return;
        }
        if (!isRetry) {
            // The new row starts in the uploading state and gets a null id slot, which the upload
            // callback fills in when it succeeds.
            PetImageItem item1 = new PetImageItem();
            item1.setBytes(picture);
            item1.setUploading(true);
            item1.setFailed(false);
            if (replaceIndex != -1) {
                // Replacing removes and re-inserts at the same index in both lists, keeping them
                // aligned; resetting replaceIndex makes the next pick append again.
                pictureItems.remove(replaceIndex);
                uploadedFileIds.remove(replaceIndex);
                pictureItems.add(replaceIndex, item1);
                uploadedFileIds.add(replaceIndex, null);
                replaceIndex = -1;
            } else {
                pictureItems.add(item1);
                uploadedFileIds.add(null);
            }
            pictureAdapter.notifyDataSetChanged();
            uploadPicture(picture, item1);
        } else {
            uploadPicture(picture, item);
        }
    }

    private void replacePicture(PetImageItem item, byte[] bytes, boolean succ) {
        // A new item is built rather than the old one changed, and every list entry equal to the
        // old one is swapped for it; the value passed as succ is stored as the failed flag, with
        // callers passing false on success and true on error.
        PetImageItem item1 = new PetImageItem();
        item1.setBytes(bytes);
        item1.setUploading(false);
        item1.setFailed(succ);
        Collections.replaceAll(pictureItems, item, item1);
        pictureAdapter.notifyDataSetChanged();
    }

    private void submitLostRecord() {
        String addressText = tv_address.getText().toString().trim();
        // If the time field is empty or cannot be parsed, timeLong stays empty and the "select
        // time" check below stops the submit.
        String timeLong = "";
        try {
            timeLong = DateUtils2.toMillis(tv_lose_time.getText().toString().trim()) + "";
        } catch (ParseException e) {

        }
        String detailText = et_show_detail.getText().toString().trim();
        String priceText = et_lose_price.getText().toString().trim();
        et_days.getText().toString().trim();
        if (TextUtils.isEmpty(petId)) {
            ToastUtils.showShort("请选择挂失宠物");
            return;
        }
        if (TextUtils.isEmpty(timeLong)) {
            ToastUtils.showShort("请选择丢失时间");
            return;
        }

        if (TextUtils.isEmpty(addressText)) {
            ToastUtils.showShort("请选择地址");
            return;
        }
        if (TextUtils.isEmpty(detailText)) {
            ToastUtils.showShort("请输入丢失说明");
            return;
        }
        // Null slots belong to uploads still running or failed, so only finished ids are sent;
        // with none left the user is asked for a photo.
        List<String> fileIds = new ArrayList<>();
        for (String fileId : uploadedFileIds) {
            if (fileId != null) {
                fileIds.add(fileId);
            }
        }
        if (fileIds.size() <= 0) {
            ToastUtils.showShort("请选择宠物照片");
            return;
        }

        // Checked after the photo count, so even with some ids ready the submit waits until every
        // running upload has ended.
        if (uploading) {
            ToastUtils.showShort("正在上传图片请稍候...");
            return;
        }

        PetLostModel model = new PetLostModel();
        model.setPetId(petId);
        model.setLostTime(timeLong);
        model.setLostAddress(addressText);
        model.setLongitude(longitude);
        model.setLatitude(latitude);
        model.setFileIdList(fileIds);
        model.setDescribe(detailText);
        // An empty reward field is sent as "0".
        model.setReward(TextUtils.isEmpty(priceText) ? "0" : priceText);

        NetworkFactory.getInstance().pet_lost(new LoadingSingleObserver<String>(new DialogErrorHandler(this), R
                .style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id
                .id_tv_loadingmsg) {
            @Override
            public void onSuccess(String value) {
                super.onSuccess(value);
                // Records a publish event with the analytics SDK, using an empty attribute map.
                HashMap<String, String> map = new HashMap<>();
                MobclickAgent.onEvent(LosePutActivity.this, "_LBEvent_LostPublic", map);

                ToastUtils.showShort("发布成功");
                // fromFlag 1, taken from the intent, opens the lost list; otherwise a
                // LosePutSuccessEvent is posted for listeners and this screen closes; the
                // lost_Status preference is set in both cases.
                if (fromFlag == 1) {
                    gotoActivity(LoseListActivity.class, true);
                } else {
                    EventBus.getDefault().post(new LosePutSuccessEvent());
                    finish();
                }
                SpUtils.getInstance().putBoolean("lost_Status", true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, model);
    }

    private void uploadPicture(byte[] picture, PetImageItem item) {
        // Counter and flag go up before the request starts, so a submit attempted during the
        // upload is blocked.
        uploadingCount++;
        uploading = true;
        String base64 = Base64.encodeToString(picture, Base64.NO_WRAP);
        PutImageModel model = new PutImageModel();
        model.setFileBase64(base64);
        model.setSuffix("jpeg");
        // Called after the row is added, so reaching four rows hides the add-photo button.
        if (pictureItems.size() == 4) {
            photoContainer.setVisibility(View.GONE);
        }
        NetworkFactory.getInstance().putImage(new DefaultSingleObserver<PutImageDto>(null) {
            @Override
            public void onSuccess(PutImageDto value) {
                super.onSuccess(value);
                // Decrements and recomputes the flag: with two uploads running the count goes 2 to
                // 1 (still uploading) and then 1 to 0 (done).
                uploading = --uploadingCount > 0;
                // The id is stored at the item's current index, looked up before replacePicture
                // swaps the item out of the list; -1 means the row was removed meanwhile and the
                // id is dropped.
                int index = pictureItems.indexOf(item);
                if (index != -1) {
                    uploadedFileIds.set(index, value.getId());
                }
                replacePicture(item, picture, false);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The id slot stays null after an error, so a failed photo is left out of the
                // submit until a retry succeeds.
                uploading = --uploadingCount > 0;
                replacePicture(item, picture, true);
            }
        }, model);
    }

    /**
     * 展示支付方式的dialog
     */
    private void showPayDialog(int payNumber) {
        View view = getLayoutInflater().inflate(R.layout.dialog_pay_layout, null);
        final Dialog dialog = new Dialog(this, R.style.transparent_style);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Sets the dialog's width to the display width in its window attributes so it spans the
        // screen at the bottom.
        dialog.getWindow().getAttributes().width = getWindowManager().getDefaultDisplay().getWidth();
        dialog.setCanceledOnTouchOutside(true);
        // 应付金额
        TextView tv_pay_num = (TextView) view.findViewById(R.id.tv_pay_num);
        tv_pay_num.setText("￥" + payNumber + "元");
        LinearLayout layout_zfb_pay = (LinearLayout) view.findViewById(R.id.layout_zfb_pay);
        LinearLayout layout_wechat_pay = (LinearLayout) view.findViewById(R.id.layout_wechat_pay);
        // Either payment option shows a toast, closes the dialog and goes on to submitLostRecord,
        // which still runs all its field checks.
        clickThrottle(layout_zfb_pay, () -> {
            ToastUtils.showShort("支付宝支付成功");
            dialog.dismiss();
            submitLostRecord();
        });
        clickThrottle(layout_wechat_pay, () -> {
            ToastUtils.showShort("微信支付成功");
            dialog.dismiss();
            submitLostRecord();
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(AdressSearchSuccEvent event) {
        String cityName = event.getCity();
        // The city gets the 市 suffix so the containment check below and any prefix use one form.
        if (!cityName.endsWith("市")) {
            cityName = cityName + "市";
        }
        // For transit-station titles, or when no street address is given, the place title is
        // shown; otherwise the address is. Either is prefixed with the suffixed city unless it
        // already contains it, e.g. city "X", title "Y地铁站" gives "X市Y地铁站".
        if (event.getTitle().contains("公交站") || event.getTitle().contains("地铁站") ||
                TextUtils.isEmpty(event.getAddress())) {
            // The raw city is tested, so an empty city shows the title or address alone instead of
            // a bare suffix.
            if (!TextUtils.isEmpty(event.getCity())) {
                if (event.getTitle().contains(cityName)) {
                    tv_address.setText(event.getTitle());
                } else {
                    tv_address.setText(cityName + event.getTitle());
                }
            } else {
                tv_address.setText(event.getTitle());
            }
        } else {
            if (!TextUtils.isEmpty(event.getCity())) {
                if (event.getAddress().contains(cityName)) {
                    tv_address.setText(event.getAddress());
                } else {
                    tv_address.setText(cityName + event.getAddress());
                }
            } else {
                tv_address.setText(event.getAddress());
            }
        }

        // The coordinates are kept for submitLostRecord and replace any earlier pick.
        latitude = event.getLatitude();
        longitude = event.getLongitude();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page timing for analytics: the end here pairs with the start in onResume under the same
        // page name.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
