// Stand-in for lwkandroid ImagePicker 1.x com.lwkandroid.imagepicker.ImagePicker: builder that opens the picker; results arrive under "ImageBeans".
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lwkandroid.imagepicker.data.ImageContants;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.ui.grid.view.ImageDataActivity;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

public class ImagePicker {
    public static final String INTENT_RESULT_DATA = "ImageBeans";

    private ImagePickType pickType = ImagePickType.SINGLE;
    private int maxNum = 1;
    private boolean needCamera = true;
    private String cachePath = ImageContants.DEF_CACHE_PATH;
    private ImagePickerCropParams cropParams;
    private IImagePickerDisplayer displayer;

    public ImagePicker pickType(ImagePickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePicker maxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public ImagePicker needCamera(boolean needCamera) {
        this.needCamera = needCamera;
        return this;
    }

    public ImagePicker cachePath(String cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    public ImagePicker doCrop(ImagePickerCropParams cropParams) {
        this.cropParams = cropParams;
        return this;
    }

    public ImagePicker displayer(IImagePickerDisplayer displayer) {
        this.displayer = displayer;
        return this;
    }

    /**
     * In this stub maxNum, needCamera and displayer are stored but never put into the intent,
     * unlike the library, whose own picker screen uses them for the selection limit, a camera
     * entry and loading thumbnails.
     */
    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImageDataActivity.class);
        intent.putExtra(ImageDataActivity.KEY_PICK_TYPE, pickType);
        intent.putExtra(ImageDataActivity.KEY_CACHE_PATH, cachePath);
        if (cropParams != null) {
            intent.putExtra(ImageDataActivity.KEY_CROP_PARAMS, cropParams);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
