/*
 * Preview screen for the photo saved by the camera screen, loaded from AppConfig.PHOTO_PATH plus
 * the "photoName" extra. The finish button just closes it. The back button and the system back key
 * both reopen ImageCropper on the cache-directory file of the same name at ratio 0.65 with zero
 * margins, delete the PHOTO_PATH directory and close. The retake path builds the cropper from the
 * extras each time and does not use the stored photoUri.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui.cameraui;

import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.zcbproject.common.utils.SpUtils;

import java.io.File;

public class ShowImageActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = ShowImageActivity.class.getSimpleName();
    private TextView backButton;
    private TextView finishButton;
    private ImageView photoView;
    String photoUri;
    /**
     * Passed to ImageCropper.setViewRatio on every retake path.
     */
    private  float cropRatio = 0.65F;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        backButton = (TextView) findViewById(R.id.tv_backBtn);
        finishButton = (TextView) findViewById(R.id.tv_finish);
        photoView =  (ImageView) findViewById(R.id.iv_photo);
        backButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        // The name is appended directly, so PHOTO_PATH must end with a separator.
        photoUri = AppConfig.PHOTO_PATH + getIntent().getStringExtra("photoName");
        Uri imageUri = Uri.parse(photoUri);
        photoView.setImageURI(imageUri);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_backBtn:
                // Retaking reopens the cropper on the cache-dir file with the same name, then
                // deletes PHOTO_PATH before closing.
                ImageCropper.of(Uri.fromFile(new File(this.getExternalCacheDir(), getIntent().getStringExtra("photoName"))))
                        .setPhotoName(getIntent().getStringExtra("photoName"))
                        .setViewRatio(cropRatio)
                        .setMargin(0,0)
                        .start(this);
                // The whole PHOTO_PATH directory is passed for deletion, not just this photo's
                // file.
                File file = new File(AppConfig.PHOTO_PATH);
                SpUtils.getInstance().deleteDirectory(file);
                finish();
                break;
            case R.id.tv_finish:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Repeats the back-button path so that the system back key also retakes the photo.
        ImageCropper.of(Uri.fromFile(new File(this.getExternalCacheDir(), getIntent().getStringExtra("photoName"))))
                .setPhotoName(getIntent().getStringExtra("photoName"))
                .setViewRatio(cropRatio)
                .setMargin(0, 0)
                .start(this);
        File file = new File(AppConfig.PHOTO_PATH);
        SpUtils.getInstance().deleteDirectory(file);
        // Runs last, so the cropper is started and the directory removed before the activity
        // closes.
        super.onBackPressed();
    }
}
