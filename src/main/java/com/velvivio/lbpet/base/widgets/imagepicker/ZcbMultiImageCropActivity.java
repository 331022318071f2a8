/*
 * Hosts an image picker fragment and a video picker fragment on one screen, switches between them
 * with two bottom tabs, and hands the picked items back to the caller. The static intent method
 * packs a presenter and a crop select config into the launch intent. onCreate reads them back and
 * stops early if either is missing; otherwise it builds the views, then the fragments, then shows
 * one of them. Each fragment is built from its own copy of the shared config, narrowed to image or
 * video mime types. Every success path puts an ImageItem list under "pickerResult", sets result
 * code 1433 and finishes.
 */
package com.velvivio.lbpet.base.widgets.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.CropSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.data.PickerActivityCallBack;
import com.ypx.imagepicker.helper.PickerErrorExecutor;
import com.ypx.imagepicker.helper.launcher.PLauncher;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PPermissionUtils;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.velvivio.lbpet.base.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ZcbMultiImageCropActivity extends FragmentActivity implements View.OnClickListener {

    private LinearLayout llPermission;

    private TextView tvPermission, tvPhoto, tvVideo;

    /**
     * Stays null when the config hides videos, so every use below checks for null first; the image
     * fragment field follows the same rule.
     */
    private ZcbVideoPickerFragment mVideoFragment;

    private ZcbMultiImageCropFragment mImageFragment;
    /**
     * Both fields are set only in isIntentDataFailed, and the rest of the activity relies on them
     * being non-null because onCreate returns before initView when either is missing.
     */
    private IPickerPresenter presenter;
    private ZcbCropSelectConfig selectConfig;

    /**
     * 图片选择和视频选择放在一起
     * 开启裁剪
     *
     */
    /**
     * IntentKey of data bind presenter
     */
    public static final String INTENT_KEY_DATA_PRESENTER =
            "ICropPickerBindPresenter";
    /**
     * IntentKey of CropSelectConfig
     */
    public static final String INTENT_KEY_SELECT_CONFIG = "selectConfig";
    private LinearLayout bottomBarContainer;
    private ImageView ivClose;

    public ZcbMultiImageCropActivity() {
    }

    /**
     * Returns without launching when PViewSizeUtils.onDoubleClick reports a repeated tap, so a
     * quick double tap opens one screen. The listener is wrapped by PickerActivityCallBack.create
     * and passed to PLauncher together with the intent.
     */
    public static void intent(
            Activity activity, IPickerPresenter presenter,
            CropSelectConfig selectConfig, OnImagePickCompleteListener listener) {
        if (PViewSizeUtils.onDoubleClick()) {
            return;
        }
        Intent intent = new Intent(activity, ZcbMultiImageCropActivity.class);
        intent.putExtra(INTENT_KEY_DATA_PRESENTER, presenter);
        intent.putExtra(INTENT_KEY_SELECT_CONFIG, selectConfig);
        PLauncher.init(activity).startActivityForResult(intent, PickerActivityCallBack.create(listener));
    }

    /**
     * Returns true and reports an error code through PickerErrorExecutor when an extra is missing.
     * The presenter is checked first, so when both extras are absent only PRESENTER_NOT_FOUND is
     * reported.
     */
    private boolean isIntentDataFailed() {
        presenter = (IPickerPresenter) getIntent().getSerializableExtra(INTENT_KEY_DATA_PRESENTER);
        // The cast means the config extra must hold a ZcbCropSelectConfig, even though intent
        // accepts any CropSelectConfig.
        selectConfig = (ZcbCropSelectConfig) getIntent().getSerializableExtra(INTENT_KEY_SELECT_CONFIG);
        if (presenter == null) {
            PickerErrorExecutor.executeError(this, PickerError.PRESENTER_NOT_FOUND.getCode());
            return true;
        }
        if (selectConfig == null) {
            PickerErrorExecutor.executeError(this, PickerError.SELECT_CONFIG_NOT_FOUND.getCode());
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to run before setContentView, which is why it comes ahead of the
        // layout.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        initImmersionBar();
        // On failure no layout is set and no views are looked up, so the click handlers and
        // fragments are never created.
        if (isIntentDataFailed()) {
            return;
        }
        setContentView(R.layout.base_activity_picker_fragment_wrapper);
        initView();
        setFragment();
    }

    /**
     * Protected so a subclass can change the status bar setup; the default asks for dark status
     * bar text.
     */
    protected void initImmersionBar() {
        setStatusBarDarkFont(true);
    }

    protected void setStatusBarDarkFont(boolean isDarkFont) {
        ImmersionBar.with(this)
                .statusBarDarkFont(isDarkFont, 0.2f)
                .init();
    }

    private void initView() {
        bottomBarContainer = findViewById(R.id.bottomBarContainer);
        llPermission = findViewById(R.id.llPermission);
        tvPermission = findViewById(R.id.tvPermission);
        ivClose = findViewById(R.id.ivClose);
        tvPhoto = findViewById(R.id.tvPhoto);
        tvVideo = findViewById(R.id.tvVideo);

        tvPhoto.setOnClickListener(this);
        tvVideo.setOnClickListener(this);

        // With isOnlyShowImage the tab bar is hidden, so the user cannot switch to the video tab.
        if (selectConfig.isOnlyShowImage()) {
            bottomBarContainer.setVisibility(View.GONE);
        }
        tvPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retapping the permission prompt shows the picker if write storage access is now
                // granted. Otherwise it opens the system permission settings through
                // PPermissionUtils.
                if (ContextCompat.checkSelfPermission(ZcbMultiImageCropActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    showFragment();
                } else {
                    PPermissionUtils.create(ZcbMultiImageCropActivity.this).gotoPermissionSet();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Each fragment gets a separate copy of the config, so setting mime types for one does not
     * change the other or selectConfig itself.
     */
    private void setFragment() {
        //设置图片选择
        if (selectConfig.isShowImage()) {
            // Limits the image picker to JPEG and PNG; the video copy below gets MPEG, MP4 and
            // AVI.
            ZcbCropSelectConfig imageSelectConfig = copyConfig();
            imageSelectConfig.setMimeTypes(getImageMimeTypes());
            mImageFragment = new ZcbCropPickerBuilder(presenter)
                    .withSelectConfig(imageSelectConfig)
                    .pickWithFragment(new OnImagePickCompleteListener2() {
                        @Override
                        public void onPickFailed(PickerError error) {
                            PickerErrorExecutor.executeError(ZcbMultiImageCropActivity.this, error.getCode());
                        }

                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            // Same result shape as the video branch and onActivityResult: the list
                            // goes under "pickerResult" with result code 1433.
                            Intent result = new Intent();
                            result.putExtra("pickerResult", items);
                            ZcbMultiImageCropActivity.this.setResult(1433, result);
                            ZcbMultiImageCropActivity.this.finish();
                        }
                    });
        }
        //设置视频选择
        if (selectConfig.isShowVideo()) {
            ZcbCropSelectConfig videoSelectConfig = copyConfig();
            videoSelectConfig.setMimeTypes(getVideoMimeTypes());
            mVideoFragment = new ZcbCropPickerBuilder(presenter)
                    .withSelectConfig(videoSelectConfig)
                    .pickWithVideoFragment(new OnImagePickCompleteListener2() {
                        @Override
                        public void onPickFailed(PickerError error) {
                            PickerErrorExecutor.executeError(ZcbMultiImageCropActivity.this, error.getCode());
                        }

                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            Intent result = new Intent();
                            result.putExtra("pickerResult", items);
                            ZcbMultiImageCropActivity.this.setResult(1433, result);
                            ZcbMultiImageCropActivity.this.finish();
                        }
                    });
        }
        // Runs after both fragments exist, so showFragment can choose either tab.
        showFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1432 is handled here, and only the first grant result is checked
        // before the permission panel is hidden.
        if (requestCode == 1432) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                llPermission.setVisibility(View.GONE);
                showFragment();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * A non-empty last-selection list decides the tab by its first item; for example, a list
     * starting with a video opens the video tab. Without such a list, images are preferred and
     * video is the fallback. If the chosen fragment was never built, the show call does nothing,
     * but the permission panel is still hidden.
     */
    private void showFragment() {
        if (selectConfig.getLastImageList() != null && selectConfig.getLastImageList().size() > 0) {
            if (selectConfig.getLastImageList().get(0).isVideo()) {
                showSelectVideo();
            } else {
                showSelectPhoto();
            }
        } else {
            if (selectConfig.isShowImage()) {
                showSelectPhoto();
            } else if (selectConfig.isShowVideo()) {
                showSelectVideo();
            }
        }
        llPermission.setVisibility(View.GONE);
    }

    private Set<MimeType> getImageMimeTypes() {
        Set<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);
        return mimeTypes;
    }

    private Set<MimeType> getVideoMimeTypes() {
        Set<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.MPEG);
        mimeTypes.add(MimeType.MP4);
        mimeTypes.add(MimeType.AVI);
        return mimeTypes;
    }

    /**
     * Copies the listed settings one by one into a fresh ZcbCropSelectConfig. Mime types are left
     * for the caller to set, and any setting not listed keeps the new object's default.
     */
    private ZcbCropSelectConfig copyConfig() {
        ZcbCropSelectConfig copyConfig = new ZcbCropSelectConfig();
        copyConfig.setMaxCount(selectConfig.getMaxCount());
        copyConfig.setMinCount(selectConfig.getMinCount());
        copyConfig.setMinVideoDuration(selectConfig.getMinVideoDuration());
        copyConfig.setMaxVideoDuration(selectConfig.getMaxVideoDuration());
        copyConfig.setColumnCount(selectConfig.getColumnCount());
        copyConfig.setShowCamera(selectConfig.isShowCamera());
        copyConfig.setVideoSinglePick(selectConfig.isVideoSinglePick());
        copyConfig.setShowVideo(selectConfig.isShowVideo());
        copyConfig.setShowImage(selectConfig.isShowImage());
        copyConfig.setLoadGif(selectConfig.isLoadGif());
        copyConfig.setSinglePickAutoComplete(selectConfig.isSinglePickAutoComplete());
        copyConfig.setSinglePickImageOrVideoType(selectConfig.isSinglePickImageOrVideoType());
        copyConfig.setShieldImageList(selectConfig.getShieldImageList());
        copyConfig.setFirstImageItem(selectConfig.getFirstImageItem());
        copyConfig.setAssignGapState(selectConfig.isAssignGapState());
        copyConfig.setLastImageList(selectConfig.getLastImageList());
        return copyConfig;
    }

    /**
     * A tab switch is refused with a toast while the fragment being left has a selected item, so
     * the user must clear that selection first.
     */
    @Override
    public void onClick(View v) {
        // Views are compared by reference against the two tab TextViews; clicks from other views
        // fall through and do nothing.
        if (v == tvPhoto) {
            if (mVideoFragment != null) {
                if (mVideoFragment.hasSelectedItem()) {
                    Toast.makeText(this, "当前已选中视频，请取消选中后再进入照片模块", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            showSelectPhoto();
        } else if (v == tvVideo) {
            if (mImageFragment != null) {
                if (mImageFragment.hasSelectedItem()) {
                    Toast.makeText(this, "当前已选中照片，请取消选中后再进入视频模块", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            showSelectVideo();
        }
    }

    /**
     * Does nothing when the video fragment was not built. Otherwise it marks the video tab active
     * (dark text plus underline drawable), greys the photo tab, and swaps the fragment into the
     * container.
     */
    private void showSelectVideo() {
        if (mVideoFragment == null) {
            return;
        }
        tvPhoto.setTextColor(ContextCompat.getColor(this, R.color.my_color_999999));
        tvPhoto.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        tvVideo.setTextColor(ContextCompat.getColor(this, R.color.my_color_222222));
        tvVideo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.base_shape_red_round_bar);

        // replace reuses the same fragment instance on every switch, rather than creating a new
        // one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mVideoFragment)
                .commit();
    }

    /**
     * Mirror of showSelectVideo for the image fragment, with the same null guard and the tab
     * styling reversed.
     */
    private void showSelectPhoto() {
        if (mImageFragment == null) {
            return;
        }
        tvPhoto.setTextColor(ContextCompat.getColor(this, R.color.my_color_222222));
        tvPhoto.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.base_shape_red_round_bar);

        tvVideo.setTextColor(ContextCompat.getColor(this, R.color.my_color_999999));
        tvVideo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mImageFragment)
                .commit();
    }

    /**
     * The image fragment is asked first, then the video fragment, even if it is not the visible
     * one. The first one that returns true consumes the back press; if neither does, the activity
     * handles it as usual.
     */
    @Override
    public void onBackPressed() {
        if (mImageFragment != null) {
            if (mImageFragment.onBackPressed()) {
                return;
            }
        }
        if (mVideoFragment != null) {
            if (mVideoFragment.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Pass-through lifecycle overrides with no added behavior; the same holds for onPause and
     * onDestroy.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Handles only request code 1000 with RESULT_OK and non-null data. It wraps the single
     * ImageItem stored under "key_data" in a one-element list, in the same result format as the
     * fragment callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            ArrayList<ImageItem> imgList = new ArrayList<>();
            imgList.add((ImageItem) data.getSerializableExtra("key_data"));
            Intent result = new Intent();
            result.putExtra("pickerResult", imgList);
            setResult(1433, result);
            finish();
        } else {
            // Every other result goes to the FragmentActivity implementation, which lets fragments
            // receive results for requests they started.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
