/*
 * Lets a screen pick one image, show it, and upload it as a Base64 JPEG string, with up to four
 * image slots kept for retrying. A start* method opens the picker; the screen then passes its
 * activity result to one of the onActivityResult* methods. Each of these takes the path of the
 * last returned ImageBean, reads its bytes, shows them in the given ImageView and calls
 * putImageMethod. putImageMethod toggles the loading, modify and reload views and reports to the
 * single OnUploadOkListener. All of this state lives in the one shared instance, so setHeadLoad or
 * setIDCardLoad must have filled a slot before putAgainUpload or putAgainIDCardUpload can resend
 * it.
 */
package com.velvivio.lbpet.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zalritra.restlib.RestCallback;

import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.dto.PutImageDto;
import com.velvivio.lbpet.base.model.PutImageModel;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcj_common_libs.utils.GlideUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.utils.SaveImageTools;

import java.io.File;
import java.util.List;

/**
 * describe: 相机 选择图片工具类
 */
public class ImagePickerUtils {
    private static final String TAG = "ImagePickerUtils";
    /**
     * Sent as the suffix on every upload, whatever format the picked file actually has.
     */
    public static final String IMAGE_FORMAT = "jpeg";
    // 申请相机
    public static final int REQUEST_CODE = 111;
    /**
     * Created on the first getInstances call and never replaced, so the slot bytes, files and
     * listener outlive the screen that set them.
     */
    private static ImagePickerUtils imagePickerUtils;
    public static final String IMG_BASE_PATH = CommBaseApplication.getInstance().getExternalCacheDir() + "/putImg/";

    /**
     * Slots 1 to 4 hold the raw bytes of the last image shown for each slot, kept so a failed
     * upload can be resent; Base64 encoding happens only inside putImageMethod.
     */
    private byte[] firstBase64;
    private byte[] secondBase64;
    private byte[] thirdBase64;
    private byte[] fourBase64;


    /**
     * Filled only by setIDCardLoad and read only by putAgainIDCardUpload; setHeadLoad leaves them
     * untouched.
     */
    private File firstFile;
    private File secondFile;
    private File thirdFile;
    private File fourFile;

    public static ImagePickerUtils getInstances() {
        if (imagePickerUtils == null) {
            imagePickerUtils = new ImagePickerUtils();
        }
        return imagePickerUtils;
    }

    /**
     * Returns the bytes of the picked image, without showing or uploading it. It returns null when
     * the request code is not REQUEST_CODE, the result is not RESULT_OK, data is null, or
     * getImageByte returns null.
     */
    public byte[] onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            String imagePath = "";
            List<ImageBean> imagesList = data.getParcelableArrayListExtra("ImageBeans");
            // Each pass overwrites imagePath, so with several beans the last one wins; the pickers
            // here cap the selection at one.
            for (ImageBean ib : imagesList) {
                imagePath = ib.getImagePath();
            }
            LogUtils.i(TAG, imagePath);
            byte[] bytes = SaveImageTools.getImageByte("", imagePath);
            if (bytes != null) {
                return bytes;
            }
        }
        return null;
    }

    // 关于修改用户头像的操作
    public void onActivityResultUserIcon(int requestCode, int resultCode, Intent data,
                                         Activity activity, ImageView pictureIv, RelativeLayout loadingProgressBar,
                                         int selectItem, int rotate) {
        // Shows the image as a round picture loaded from its file path and uploads it. No modify
        // or reload views are passed, so only the loading container changes state. The bytes are
        // not stored in a slot, so putAgainUpload cannot resend them.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            String imagePath = "";
            List<ImageBean> imagesList = data.getParcelableArrayListExtra("ImageBeans");
            for (ImageBean ib : imagesList) {
                imagePath = ib.getImagePath();
            }
            LogUtils.i(TAG, imagePath);
            byte[] bytes = SaveImageTools.getImageByte("", imagePath);
            if (bytes != null) {
                GlideUtils.getInstances().loadRoundImg(activity, pictureIv, imagePath);
                pictureIv.setVisibility(View.VISIBLE);
                putImageMethod(bytes, activity, loadingProgressBar, null, null,selectItem);
            } else {
                ToastUtils.toast("图片不存在");
            }
        }
    }

    // 关于修改用户头像的操作
    public void onActivityResultPersonIcon(int requestCode, int resultCode, Intent data,
                                           Activity activity, ImageView pictureIv, RelativeLayout loadingProgressBar,
                                           int selectItem, int rotate, int emptyImg) {
        // Same flow as onActivityResultUserIcon, except that setloadRoundImg also receives
        // emptyImg.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            String imagePath = "";
            List<ImageBean> imagesList = data.getParcelableArrayListExtra("ImageBeans");
            for (ImageBean ib : imagesList) {
                imagePath = ib.getImagePath();
            }
            LogUtils.i(TAG, imagePath);
            byte[] bytes = SaveImageTools.getImageByte("", imagePath);
            if (bytes != null) {
                GlideUtils.getInstances().setloadRoundImg(activity, pictureIv, imagePath, emptyImg);
                pictureIv.setVisibility(View.VISIBLE);
                putImageMethod(bytes, activity, loadingProgressBar, null, null, selectItem);
            } else {
                ToastUtils.toast("图片不存在");
            }
        }
    }

    /**
     * 最全的方法  既可以上传 也可以设置仅仅展示图片
     * @param requestCode
     * @param resultCode
     * @param data
     * @param activity
     * @param pictureIv
     * @param loadingProgressBar
     * @param loadFailBt
     */
    public void onActivityForResult(int requestCode, int resultCode, Intent data, Activity activity, ImageView pictureIv, RelativeLayout loadingProgressBar, TextView loadFailBt, RelativeLayout loadReLoadBt, int selectItem) {
        // Like the icon handlers, but it hands off to setHeadLoad, so the modify and reload views
        // are toggled and the bytes are kept in the slot for a retry.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            String imagePath = "";
            List<ImageBean> imagesList = data.getParcelableArrayListExtra("ImageBeans");
            for (ImageBean ib : imagesList) {
                imagePath = ib.getImagePath();
            }
            LogUtils.i(TAG, imagePath);
            byte[] bytes = SaveImageTools.getImageByte("", imagePath);
            if (bytes != null) {
                // 具体需要开始上传了
                setHeadLoad(bytes, activity, pictureIv, loadingProgressBar, loadFailBt, loadReLoadBt, selectItem);
            } else {
                // 选择失败
                ToastUtils.toast("图片不存在");
            }
        }
    }



    /**
     * Shows the bytes with 2.5f rounded corners, starts the upload, and then stores the bytes in
     * the slot given by selectItem. If selectItem is outside 1 to 4, the image is still uploaded
     * but nothing is stored, so putAgainUpload does nothing for it.
     */
    public void setHeadLoad(byte[] bytes, Activity activity, ImageView pictureIv, RelativeLayout loadingProgressBar, TextView loadFailBt, RelativeLayout loadReLoadBt, int selectItem) {
        pictureIv.setVisibility(View.VISIBLE);
        GlideUtils.getInstances().loadRoundCornerImgUnCache(activity, pictureIv, 2.5f, bytes);
        putImageMethod(bytes, activity, loadingProgressBar, loadFailBt, loadReLoadBt, selectItem);
        if (selectItem == 1) {
            firstBase64 = bytes;
        } else if (selectItem == 2) {
            secondBase64 = bytes;
        } else if (selectItem == 3) {
            thirdBase64 = bytes;
        } else if (selectItem == 4) {
            fourBase64 = bytes;
        }
    }

    /**
     * 重新上传 一张图片
     * @param activity
     * @param loadingProgressBar
     * @param loadFailBt
     */
    public void putAgainUpload(Activity activity,  RelativeLayout loadingProgressBar,  TextView loadFailBt, RelativeLayout loadReLoadBt, int selectItem) {
        // Resends the bytes stored for the slot. If the slot is empty or selectItem is not 1 to 4,
        // nothing happens and no view changes.
        if (selectItem == 1) {
            if (firstBase64 != null) {
                putImageMethod(firstBase64, activity, loadingProgressBar, loadFailBt, loadReLoadBt, selectItem);
            }
        } else if (selectItem == 2) {
            if (secondBase64 != null) {
                putImageMethod(secondBase64, activity, loadingProgressBar, loadFailBt, loadReLoadBt, selectItem);
            }
        } else if (selectItem == 3) {
            if (thirdBase64 != null) {
                putImageMethod(thirdBase64, activity, loadingProgressBar, loadFailBt, loadReLoadBt, selectItem);
            }
        } else if (selectItem == 4) {
            if (fourBase64 != null) {
                putImageMethod(fourBase64, activity, loadingProgressBar, loadFailBt, loadReLoadBt, selectItem);
            }
        }
    }

    /**
     * 选择图片状态，那裁剪
     * asx，asy，ax，ay 裁剪框的x，y,width,height
     */
    public void startSelectPhoto(Activity activity, ImagePickType pickType, boolean needCamera,int asx, int asy, int ax, int ay) {
        // Opens the picker with cropping for one image, caching results under IMG_BASE_PATH; the
        // result comes back with REQUEST_CODE.
        new ImagePicker()
                .pickType(pickType)//设置选取类型(拍照 单选 多选)
                .maxNum(1)//设置最大选择数量(拍照和单选都是1，修改后也无效)
                .needCamera(needCamera)//是否需要在界面中显示相机入口(类似微信那样)
                .cachePath(IMG_BASE_PATH)//自定义缓存图片路径
                /**
                 * 自定义裁剪参数,只选择且isSingleNoneCrop=false时生效
                 * 注意：1.为确保圆形头像裁剪效果，请将宽和高都设为相同值
                 *      2.若不进行参数配置或配置值不完全，则显示为All模式(自由同比例裁剪)
                 *spotlightX 裁剪矩形边框起始左上角矩形起始点的X坐标
                 * spotlightY 裁剪矩形边框起始左上角矩形起始点的Y坐标
                 * spotlightWidth 裁剪矩形边框宽度
                 * spotlightHeight 裁剪矩形边框高度
                 */
                .doCrop(getCropParams(asx,asy,ax,ay))
                .displayer(new GlideImagePickerDisplayer())//自定义图片加载实现
                .start(activity, REQUEST_CODE);//启动
    }

    /**
     * 选择图片状态，那裁剪   跳转特殊的code
     * asx，asy，ax，ay 裁剪框的x，y,width,height
     */
    public void startSelectPhotoByCode(Activity activity, ImagePickType pickType, boolean needCamera,int asx, int asy, int ax, int ay,int requestCode) {
        // Same picker and crop setup as startSelectPhoto, but the result carries the caller's
        // requestCode instead of REQUEST_CODE.
        new ImagePicker()
                .pickType(pickType)//设置选取类型(拍照 单选 多选)
                .maxNum(1)//设置最大选择数量(拍照和单选都是1，修改后也无效)
                .needCamera(needCamera)//是否需要在界面中显示相机入口(类似微信那样)
                .cachePath(IMG_BASE_PATH)//自定义缓存图片路径
                /**
                 * 自定义裁剪参数,只选择且isSingleNoneCrop=false时生效
                 * 注意：1.为确保圆形头像裁剪效果，请将宽和高都设为相同值
                 *      2.若不进行参数配置或配置值不完全，则显示为All模式(自由同比例裁剪)
                 *spotlightX 裁剪矩形边框起始左上角矩形起始点的X坐标
                 * spotlightY 裁剪矩形边框起始左上角矩形起始点的Y坐标
                 * spotlightWidth 裁剪矩形边框宽度
                 * spotlightHeight 裁剪矩形边框高度
                 */
                .doCrop(getCropParams(asx,asy,ax,ay))
                .displayer(new GlideImagePickerDisplayer())//自定义图片加载实现
                .start(activity, requestCode);//启动
    }

    /**
     * 选择图片，不裁剪   跳转特殊的code
     */
    public void startSelectPhotoNoCropByCode(Activity activity, ImagePickType pickType, boolean needCamera,int requestCode) {
        // Opens the picker without crop parameters and returns the result under the caller's
        // requestCode.
        new ImagePicker()
                .pickType(pickType)//设置选取类型(拍照 单选 多选)
                .maxNum(1)//设置最大选择数量(拍照和单选都是1，修改后也无效)
                .needCamera(needCamera)//是否需要在界面中显示相机入口(类似微信那样)
                .cachePath(IMG_BASE_PATH)//自定义缓存图片路径
                .displayer(new GlideImagePickerDisplayer())//自定义图片加载实现
                .start(activity, requestCode);//启动
    }


    /**
     * 图片不需要裁剪
     * @param activity
     * @param pickType
     * @param needCamera
     */
    public void startSelectPhotoNoCrop(Activity activity, ImagePickType pickType, boolean needCamera) {
        // Opens the picker without crop parameters and returns the result under REQUEST_CODE, so
        // the onActivityResult* methods accept it.
        new ImagePicker()
                .pickType(pickType)//设置选取类型(拍照 单选 多选)
                .maxNum(1)//设置最大选择数量(拍照和单选都是1，修改后也无效)
                .needCamera(needCamera)//是否需要在界面中显示相机入口(类似微信那样)
                .cachePath(IMG_BASE_PATH)//自定义缓存图片路径
                .displayer(new GlideImagePickerDisplayer())//自定义图片加载实现
                .start(activity, REQUEST_CODE);//启动
    }

    private ImagePickerCropParams getCropParams(int asx, int asy, int ax, int ay) {
        return new ImagePickerCropParams(asx, asy, ax, ay);
    }

    // 以下为对接口的操作
    public interface OnUploadOkListener {
        /**
         * Called after a successful upload with the slot number and the id taken from the returned
         * PutImageDto.
         */
        void singleImageId(int selectItem, String imgId);
        /**
         * Called on any upload error; the error code and message are not passed on.
         */
        void putOnFail();
    }


    /**
     * Only one listener is held, and a new call replaces the old one. Because the instance is
     * shared, whatever the listener references stays reachable until it is replaced.
     */
    public void setOnUploadOkListener(OnUploadOkListener onUploadOkListener) {
        this.onUploadOkListener = onUploadOkListener;
    }

    private OnUploadOkListener onUploadOkListener;

    /**
     * 執行上传图片的步骤
     * @param bytes  上传的图片
     * @param activity  屏幕
     * @param rl_loading_container 加载图标
     * @param tv_show_again 重新上传外部布局图片
     * @param selectItem 当前是那一个，对应的文字展示
     */
    private void putImageMethod(final byte[] bytes, final Activity activity, final RelativeLayout rl_loading_container, final TextView tv_show_modify, final RelativeLayout tv_show_again, final int selectItem) {
        // NO_WRAP keeps the string free of line breaks. Every 3 bytes become 4 characters, so a
        // 300,000-byte image gives a 400,000-character string.
        final String encodeToString = Base64.encodeToString(bytes, Base64.NO_WRAP);
        // Before the request, the loading view is shown and the modify and reload views are
        // hidden. Each view may be null and is then skipped, which the icon handlers rely on when
        // they pass null.
        if (rl_loading_container != null) {
            rl_loading_container.setVisibility(View.VISIBLE);
        }
        if (tv_show_modify != null) {
            tv_show_modify.setVisibility(View.GONE);
        }
        if (tv_show_again != null) {
            tv_show_again.setVisibility(View.GONE);
        }
        PutImageModel model = new PutImageModel();
        model.setFileBase64(encodeToString);
        model.setSuffix(IMAGE_FORMAT);
        RestUtil.getZcbPointApi(activity).uploadImg(model, new RestCallback<PutImageDto>() {
            @Override
            public void success(PutImageDto model) {
                if (rl_loading_container != null) {
                    rl_loading_container.setVisibility(View.GONE);
                }
                if (tv_show_modify != null) {
                    tv_show_modify.setVisibility(View.VISIBLE);
                }
                if (onUploadOkListener != null) {
                    onUploadOkListener.singleImageId(selectItem, model.getId());
                }
            }

            @Override
            public void error(String code, String message) {
                // On error the loading view is hidden and the reload view is shown, so the user
                // can trigger putAgainUpload for the same slot.
                if (rl_loading_container != null) {
                    rl_loading_container.setVisibility(View.GONE);
                }
                if (tv_show_again != null) {
                    tv_show_again.setVisibility(View.VISIBLE);
                }
                if (onUploadOkListener != null) {
                    onUploadOkListener.putOnFail();
                }
            }
        });
    }

    /**
     * 重新上传 一张图片
     * @param activity
     * @param loadingProgressBar
     * @param loadFailBt
     */
    public void putAgainIDCardUpload(String token, final Activity activity, RelativeLayout loadingProgressBar, TextView loadFailBt, RelativeLayout loadReLoadBt, int selectItem) {
        // Resends through uploadPoliceImg using the bytes and File stored for the slot; it does
        // nothing if that slot's bytes are null.
        if (selectItem == 1) {
            if (firstBase64 != null) {
                uploadPoliceImg(token, firstFile, firstBase64, activity, loadingProgressBar, loadFailBt, loadReLoadBt, selectItem);
            }
        } else if (selectItem == 2) {
            if (secondBase64 != null) {
                uploadPoliceImg(token, secondFile, secondBase64, activity, loadingProgressBar, loadFailBt, loadReLoadBt, selectItem);
            }
        } else if (selectItem == 3) {
            if (thirdBase64 != null) {
                uploadPoliceImg(token, thirdFile, thirdBase64, activity, loadingProgressBar, loadFailBt, loadReLoadBt, selectItem);
            }
        } else if (selectItem == 4) {
            if (fourBase64 != null) {
                uploadPoliceImg(token, fourFile, fourBase64, activity, loadingProgressBar, loadFailBt, loadReLoadBt, selectItem);
            }
        }
    }

    /**
     * 最全的方法  既可以上传 也可以设置仅仅展示图片
     * @param requestCode
     * @param resultCode
     * @param data
     * @param activity
     * @param pictureIv
     * @param loadingProgressBar
     * @param loadFailBt
     */
    public void onActivityResultForIDCard(String token, int requestCode, int resultCode, Intent data, Activity activity, ImageView pictureIv, RelativeLayout loadingProgressBar, TextView loadFailBt, RelativeLayout loadReLoadBt, int selectItem) {
        // Same checks as onActivityForResult, but it also wraps the path in a File and hands off
        // to setIDCardLoad together with the token.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            String imagePath = "";
            List<ImageBean> imagesList = data.getParcelableArrayListExtra("ImageBeans");
            for (ImageBean ib : imagesList) {
                imagePath = ib.getImagePath();
            }
            LogUtils.i(TAG, imagePath);
            byte[] bytes = SaveImageTools.getImageByte("", imagePath);
            if (bytes != null) {
                // 具体需要开始上传了
                setIDCardLoad(token, new File(imagePath), bytes, activity, pictureIv, loadingProgressBar, loadFailBt, loadReLoadBt, selectItem);
            } else {
                // 选择失败
                ToastUtils.toast("图片不存在");
            }
        }
    }


    /**
     * @param fileBase64 上传的图片
     * @param activity  屏幕
     * @param pictureIv  图片外的布局
     * @param loadingProgressBar 加载图标
     * @param loadFailBt 重新上传外部布局图片
     * @param selectItem 当前是那一个，对应的文字展示
     */
    public void setIDCardLoad(String token, File firstFile, byte[] fileBase64, Activity activity, ImageView pictureIv, RelativeLayout loadingProgressBar, TextView loadFailBt, RelativeLayout loadReLoadBt, int selectItem) {
        // The parameter firstFile is the file for whichever slot selectItem names, not only slot
        // 1. It is shown, handed to uploadPoliceImg, and then stored with its bytes in that slot.
        pictureIv.setVisibility(View.VISIBLE);
        GlideUtils.getInstances().loadRoundCornerImgUnCache(activity, pictureIv, 2.5f, fileBase64);
        uploadPoliceImg(token, firstFile, fileBase64, activity, loadingProgressBar, loadFailBt, loadReLoadBt, selectItem);
        if (selectItem == 1) {
            firstBase64 = fileBase64;
            // The parameter shadows the field here, so "this." is needed to store into the field;
            // slots 2 to 4 have no clash.
            this.firstFile = firstFile;
        } else if (selectItem == 2) {
            secondBase64 = fileBase64;
            secondFile = firstFile;
        } else if (selectItem == 3) {
            thirdBase64 = fileBase64;
            thirdFile = firstFile;

        } else if (selectItem == 4) {
            fourBase64 = fileBase64;
            fourFile = firstFile;
        }
    }

    /**
     * 显示上传中的状态
     * @param file
     * @param fileBase64
     * @param activity
     * @param loadingProgressBar
     * @param loadFailBt
     * @param selectItem
     */
    public void uploadPoliceImg(String token, File file, byte[] fileBase64, final Activity activity, final RelativeLayout loadingProgressBar, TextView loadFailBt, RelativeLayout loadReLoadBt, int selectItem) {
        // Puts the views into the uploading state, the same opening state putImageMethod sets: the
        // loading view is shown, and the fail and reload views are hidden when present.
        if (loadingProgressBar != null) {
            loadingProgressBar.setVisibility(View.VISIBLE);
        }
        if (loadFailBt != null) {
            loadFailBt.setVisibility(View.GONE);
        }
        if (loadReLoadBt != null) {
            loadReLoadBt.setVisibility(View.GONE);
        }
    }

}
