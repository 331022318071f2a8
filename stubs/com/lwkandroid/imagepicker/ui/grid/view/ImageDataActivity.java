// Stand-in for lwkandroid ImagePicker 1.x com.lwkandroid.imagepicker.ui.grid.view.ImageDataActivity: hands the pick to the system picker or camera, saves the image under the cache path and returns it as "ImageBeans".
package com.lwkandroid.imagepicker.ui.grid.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.widget.crop.CropUtil;

import java.io.InputStream;
import java.util.ArrayList;

public class ImageDataActivity extends Activity {
    public static final String KEY_PICK_TYPE = "imagepicker_pick_type";
    public static final String KEY_CACHE_PATH = "imagepicker_cache_path";
    public static final String KEY_CROP_PARAMS = "imagepicker_crop_params";
    private static final int REQUEST_SYSTEM = 1;

    /**
     * The library's activity shows its own image grid; this stub instead hands off to the system
     * content picker or camera app, and it returns RESULT_CANCELED when no app can handle the
     * request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent request;
        if (getIntent().getSerializableExtra(KEY_PICK_TYPE) == ImagePickType.ONLY_CAMERA) {
            request = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            request = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
        try {
            startActivityForResult(request, REQUEST_SYSTEM);
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM) {
            return;
        }
        String path = resultCode == RESULT_OK && data != null ? save(data) : "";
        if (path.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<ImageBean> beans = new ArrayList<>();
            beans.add(new ImageBean(path));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, beans));
        }
        finish();
    }

    /** Decodes what the system returned, crops it when asked and saves it; "" when nothing could be read. */
    private String save(Intent data) {
        Bitmap bitmap = null;
        Uri uri = data.getData();
        if (uri != null) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
        } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        if (bitmap == null) {
            return "";
        }
        ImagePickerCropParams crop = (ImagePickerCropParams) getIntent().getSerializableExtra(KEY_CROP_PARAMS);
        // This stub crops automatically, without user input, unlike the library, which opens an
        // interactive crop screen.
        if (crop != null) {
            bitmap = crop(bitmap, crop);
        }
        return CropUtil.saveBmp(bitmap, getIntent().getStringExtra(KEY_CACHE_PATH), CropUtil.createCropName());
    }

    /** Centre crop to the requested aspect, then scale to the requested output size. */
    private static Bitmap crop(Bitmap source, ImagePickerCropParams params) {
        if (params.getAspectX() <= 0 || params.getAspectY() <= 0) {
            return source;
        }
        int width = source.getWidth();
        int height = width * params.getAspectY() / params.getAspectX();
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = height * params.getAspectX() / params.getAspectY();
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        if (params.getOutputX() > 0 && params.getOutputY() > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, params.getOutputX(), params.getOutputY(), true);
        }
        return cropped;
    }
}
