/*
 * Lets the user report a pet by sending a reason, an address, coordinates and any uploaded photo
 * ids in one request. The pet comes from the launching intent, and photos come back from the
 * camera or album picker through onActivityResult as bytes. Each photo becomes a tile in a
 * horizontal list whose footer is the add-photo button, and each tile is uploaded as Base64 as
 * soon as it is added. Successful uploads store the returned id in pictureIds and, keyed by the
 * tile, in pictureIdMap, so deleting a tile can drop its id. editingPosition tells the picker
 * result which tile to replace, and pendingUploads keeps submitReport blocked until every upload
 * callback has run.
 */
package com.velvivio.zcbproject.mainui.radarui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.adapter.PetImageItem;
import com.velvivio.zcbproject.common.adapter.PhotoAdapter;
import com.velvivio.zcbproject.common.dto.NearbyPetDto;
import com.velvivio.lbpet.base.dto.PutImageDto;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.lbpet.base.model.PutImageModel;
import com.velvivio.zcbproject.common.model.ReportPetModel;
import com.velvivio.lbpet.base.utils.ImagePickerUtils;
import com.velvivio.lbpet.base.utils.LocationUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcj_common_libs.utils.KeyboardUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ReportActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.btn_put_release)
    Button btn_put_release;
    @BindView(R.id.lr_lose_pctures)
    RecyclerView lr_lose_picture;
    @BindView(R.id.tv_pet_name)
    TextView tv_pet_name;
    @BindView(R.id.et_show_detail)
    EditText et_show_detail;
    @BindView(R.id.tv_address)
    TextView tv_address;
    private PhotoAdapter adapter;
    /**
     * Footer of the photo list, inflated without a parent; the add-photo button inside it is kept
     * in addPhotoLayout.
     */
    private View footView;
    private RelativeLayout addPhotoLayout;

    /**
     * Ids of finished uploads in the order their success callbacks ran; sent as the report's
     * pictures only when non-empty.
     */
    private List<String> pictureIds;
    /**
     * Id returned for each finished tile, so the right id is dropped when that tile goes away.
     */
    private final Map<PetImageItem, String> pictureIdMap = new IdentityHashMap<>();
    /**
     * The same list instance the adapter renders, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<PetImageItem> pictureItems;
    private NearbyPetDto petInfo;

    /**
     * Index of the tile a picked photo should replace, or -1 to append; set before a picker opens
     * and reset once its result is handled.
     */
    private int editingPosition = -1;

    /**
     * Set by uploadPicture and cleared once the callback of the last upload in flight runs.
     * submitReport refuses to send while it is set.
     */
    private boolean uploading = false;
    /**
     * Uploads whose callback has not run yet: uploadPicture adds one, and either callback removes
     * one and recomputes uploading.
     */
    private int pendingUploads = 0;

    @Override
    public int getLayoutId() {
        return R.layout.ui_report_layout;
    }

    @Override
    public void initView() {
        title_name.setText("举报");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ReportActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lr_lose_picture.setLayoutManager(linearLayoutManager);
        // The footer is inflated here but attached only in initData, once the adapter exists.
        footView = getLayoutInflater().inflate(R.layout.foot_view_report_layout, null);
        addPhotoLayout = footView.findViewById(R.id.rl_photo);

        // submitReport later reads the address back from tv_address and the coordinates from this
        // same LocationUtils instance.
        LocationUtils.getInstance().initLocation(this, tv_address);
        LocationUtils.getInstance().setAddressFormat(1);

    }

    @Override
    public void initData() {
        // When the extra is missing, petInfo stays null, the name stays blank and submitReport
        // refuses to send.
        petInfo = (NearbyPetDto) getIntent().getSerializableExtra("pet_all_info");
        if (petInfo != null) {
            tv_pet_name.setText(petInfo.getNickname());
        }
        pictureIds = new ArrayList<>();
        pictureItems = new ArrayList<>();
        // Backed by pictureItems itself rather than a copy, so the activity and the adapter see
        // the same tiles.
        adapter = new PhotoAdapter(ReportActivity.this, pictureItems);
        adapter.setFootView(footView);
        lr_lose_picture.setAdapter(adapter);
        // Runs after the adapter is created because two of the listeners are registered on it.
        bindListeners();
    }

    private void bindListeners() {
        clickThrottle(iv_back, this::finish);
        clickThrottle(btn_put_release, this::submitReport);
        clickThrottle(addPhotoLayout, this::showCameraDialog);
        clickThrottle(et_show_detail,()-> KeyboardUtils.showKeyboard(et_show_detail));
        adapter.setOnTextViewClick(position -> {
            showChangeImageDialog(position);
        });
        // Retry for a failed tile: its bytes are uploaded again for the item at that position, and
        // the list is left unchanged until the callback swaps the tile.
        adapter.setOnFailClickListener((bytes, position) -> handlePickedPicture(bytes, true, pictureItems.get(position)));

    }

    /**
     * Bottom sheet for an existing tile, offering a new camera shot, deletion (choosePhotoDialog)
     * or a new album pick for that position.
     */
    private void showChangeImageDialog(int position) {
        Dialog changePetImageDialog = new Dialog(this, R.style.transparent_style);
        changePetImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  //设置此界面没有title
        changePetImageDialog.setContentView(R.layout.dialog_change_image_layout);
        TextView shootDialog = changePetImageDialog.findViewById(R.id.tv_shoot_photo);
        TextView choosePhotoDialog = changePetImageDialog.findViewById(R.id.tv_choose_photo);
        TextView choosePhotoAgain = changePetImageDialog.findViewById(R.id.tv_choose_photo_again);
        TextView cancel = changePetImageDialog.findViewById(R.id.tv_cancel);
        Window mWindow = changePetImageDialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(lp);
        changePetImageDialog.show();

        clickThrottle(shootDialog, () -> {
            // Recorded before the camera opens so the returned photo replaces this tile instead of
            // being appended.
            editingPosition = position;
            takePhotoFromCamera(changePetImageDialog);
        });
        clickThrottle(choosePhotoDialog, () -> {
            changePetImageDialog.dismiss();
            // Deleting a tile drops the count below the limit, so the add button is shown again.
            addPhotoLayout.setVisibility(View.VISIBLE);
            removePictureAt(position);
            adapter.notifyDataSetChanged();
        });
        clickThrottle(choosePhotoAgain, () -> {
            editingPosition = position;
            pickPhotoFromAlbum(changePetImageDialog);
        });
        clickThrottle(cancel, changePetImageDialog::dismiss);
    }

    private void showCameraDialog() {
        // Reset so that a photo picked from this sheet is appended rather than replacing a tile.
        editingPosition = -1;
        Dialog changePetImageDialog = new Dialog(this, R.style.transparent_style);
        changePetImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  //设置此界面没有title
        changePetImageDialog.setContentView(R.layout.dialog_my_live_change_image);
        TextView shootDialog = changePetImageDialog.findViewById(R.id.tv_shoot_photo);
        TextView choosePhotoDialog = changePetImageDialog.findViewById(R.id.tv_choose_photo);
        TextView cancel = changePetImageDialog.findViewById(R.id.tv_cancel);
        Window mWindow = changePetImageDialog.getWindow();
        assert mWindow != null;
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(lp);
        changePetImageDialog.show();

        RxPermissions rxPermissions = new RxPermissions(this);
        // The camera opens only when CAMERA is granted; otherwise one of two toasts is shown,
        // depending on whether the rationale should be shown or the permission was refused.
        clickWithPermission(shootDialog, 1000, rxPermissions.ensureEach(Manifest.permission.CAMERA), permission -> {
            LogUtils.d("LosePutActivity", permission.toString());
            if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.show( "开启相机，请授予权限");
            } else if (!permission.granted) {
                ToastUtils.show( "开启相机，请前往权限管理中授予权限");
            } else {
                takePhotoFromCamera(changePetImageDialog);
            }
        });
        clickThrottle(choosePhotoDialog, () -> pickPhotoFromAlbum(changePetImageDialog));
        clickThrottle(cancel, changePetImageDialog::dismiss);
    }

    public void takePhotoFromCamera(Dialog changePetImageDialog) {
        changePetImageDialog.dismiss();
        ImagePickerUtils.getInstances()
                .startSelectPhoto(this, ImagePickType.ONLY_CAMERA, true, 1, 1, 720, 720);
    }

    public void pickPhotoFromAlbum(Dialog changePetImageDialog) {
        changePetImageDialog.dismiss();
        ImagePickerUtils.getInstances().startSelectPhoto(this, ImagePickType.SINGLE, true, 1, 1, 720, 720);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker helper returns the picked image bytes for its own requests; a null result is
        // ignored.
        byte[] bytes = ImagePickerUtils.getInstances().onActivityResult(requestCode, resultCode, data, ReportActivity.this);
        if (null != bytes) {
            handlePickedPicture(bytes, false, null);
        }
    }

    /**
     * Rejects empty bytes. A new photo gets a tile marked as uploading before it is sent. With
     * tiles [A,B,C] and editingPosition 1, B and its id are removed, the new tile goes in at index
     * 1 to give [A,new,C], and editingPosition returns to -1. A retry reuploads the given item
     * without changing the list.
     */
    private void handlePickedPicture(byte[] bytes, boolean replace, PetImageItem replaced) {
        if (bytes.length <= 0) {
            ToastUtils.show( "请选择正确的图片");
            return;
        }
        if (!replace) {
            PetImageItem petImageItem = new PetImageItem();
            petImageItem.setBytes(bytes);
            petImageItem.setUploading(true);
            petImageItem.setFailed(false);
            if (editingPosition != -1) {
                removePictureAt(editingPosition);
                pictureItems.add(editingPosition, petImageItem);
                editingPosition = -1;
            } else {
                pictureItems.add(petImageItem);
            }
            adapter.notifyDataSetChanged();
            uploadPicture(bytes, petImageItem);
        } else {
            uploadPicture(bytes, replaced);
        }
    }


    /**
     * Swaps every tile that equals replaced (per PetImageItem.equals) for a new item holding its
     * final state; if the tile was deleted in the meantime, nothing changes.
     */
    private void replacePictureItem(PetImageItem replaced, byte[] bytes, boolean failed) {
        PetImageItem item = new PetImageItem();
        item.setBytes(bytes);
        item.setUploading(false);
        item.setFailed(failed);
        Collections.replaceAll(pictureItems, replaced, item);
        adapter.notifyDataSetChanged();
    }

    private void removePictureAt(int position) {
        // The tile is the key of pictureIdMap, so its id is found even after other tiles have
        // moved; a tile with no finished upload has no id to drop.
        String removedId = pictureIdMap.remove(pictureItems.remove(position));
        if (removedId != null) {
            pictureIds.remove(removedId);
        }
    }

    /**
     * The checks run in order (pet info, then a non-empty reason, then no upload in flight), and
     * each failure shows a toast and stops.
     */
    private void submitReport() {
        String reason = et_show_detail.getText().toString().trim();
        if (petInfo == null) {
            ToastUtils.show( "宠物信息有误");
            return;
        }

        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show( "请输入举报原因");
            return;
        }
        if (uploading) {
            ToastUtils.show( "正在上传图片请稍候...");
            return;
        }
        ReportPetModel report = new ReportPetModel();
        report.setPetId(petInfo.getPetId());
        report.setAddress(tv_address.getText().toString().trim());
        report.setLatitude(LocationUtils.getInstance().getLatitude());//纬度
        report.setLongitude(LocationUtils.getInstance().getLongitude());//经度
        if (pictureIds.size() > 0) {
            report.setPictures(pictureIds);
        }
        report.setReason(reason);
        NetworkFactory.getInstance().reportPet(new LoadingSingleObserver<String>(
                new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog,
                R.id.pb_load_img, R.id.id_tv_loadingmsg) {
            @Override
            public void onSuccess(String second) {
                super.onSuccess(second);
                ToastUtils.show( "举报成功");
                // A successful report closes the screen.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, report);

    }





    private void uploadPicture(byte[] bytes, PetImageItem replaced) {
        // The counter goes up before the request is sent. With two uploads, it reaches 2; the
        // first callback brings it to 1 with uploading still true, and the second brings it to 0,
        // which unblocks submitting.
        pendingUploads++;
        uploading = true;
        String pictureBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        PutImageModel dto = new PutImageModel();
        dto.setFileBase64(pictureBase64);
        dto.setSuffix("jpeg");
        // The add button is hidden when the list holds exactly four tiles at upload time; deleting
        // a tile in the change dialog shows it again.
        if (pictureItems.size() == 4) {
            addPhotoLayout.setVisibility(View.GONE);
        }
        // On success the returned id is appended if the tile is still present, and the tile marked
        // done. On failure the tile is
        // marked failed, which enables its retry listener.
        NetworkFactory.getInstance().putImage(new DefaultSingleObserver<PutImageDto>(null) {

            @Override
            public void onSuccess(PutImageDto second) {
                super.onSuccess(second);
                pendingUploads--;
                uploading = pendingUploads > 0;
                // The index is read before replacePictureItem swaps in a new object, so the id can
                // be mapped to that new tile. An index of -1 means the tile was deleted during the
                // upload, and its id is then dropped.
                int index = pictureItems.indexOf(replaced);
                replacePictureItem(replaced, bytes, false);
                if (index != -1) {
                    pictureIds.add(second.getId());
                    pictureIdMap.put(pictureItems.get(index), second.getId());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                pendingUploads--;
                uploading = pendingUploads > 0;
                replacePictureItem(replaced, bytes, true);
            }
        }, dto);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume so the analytics page time covers only the visible
        // period.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName(this));
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName(this));
    }
}
