/*
 * Camera screen that takes one photo, crops its centre to a given ratio, saves it under the photo
 * name from the intent and then hands over to ShowImageActivity. onCreate reads the intent extras
 * and sizes a mask rectangle and frame over the preview. onResume and onPause start and stop the
 * CameraView, and the capture button calls takePicture only while cameraOpened is set. The picture
 * callback decodes the JPEG, rotates it, crops it, saves it, starts ShowImageActivity and
 * finishes.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui.cameraui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.google.android.cameraview.CameraView;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.common.utils.FileDeleteUtils;
import com.velvivio.zcbproject.common.view.MaskView;
import com.velvivio.zcj_common_libs.utils.DensityUtils;
import com.velvivio.zcj_common_libs.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照
 */
public class MyCameraActivity3 extends AppCompatActivity implements View.OnClickListener {
    private static final String tag = MyCameraActivity3.class.getSimpleName();
    /**
     * Subtracted from the preview width when the crop rectangle is fitted by width; defaults to 0.
     */
    private int marginByWidth; //宽度
    /**
     * Subtracted from the preview height when the crop rectangle is fitted by height; defaults to
     * 0.
     */
    private int marginByHeight; //长度
    private Uri outputUri;
    private String photoPath;  //图片路径
    /**
     * Height-to-width ratio of the crop rectangle, since rectHeight = rectWidth * viewRatio;
     * defaults to 1, a square.
     */
    private float viewRatio; //比例

    private CameraView cameraView;
    private ImageButton ib_capture;
    private MaskView maskView;

    private ImageView  frameView;
    private LinearLayout topBar;
    private float aspectRatio;  //宽高比例
    /**
     * Stays null until the first picture arrives, then is reused for any later picture in this
     * activity.
     */
    private Point cropSize; //裁切区域大小
    private String photoName; //名称


    private int screenWidth, screenHeight;
    private int rectWidth, rectHeight;

    /**
     * Set by onCameraOpened and cleared after each takePicture, so a second press does nothing
     * until the camera reports open again.
     */
    private boolean cameraOpened;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // Must run before initViews, which reads viewRatio and both margins.
        readIntentExtras(getIntent());
        initViews();

        cameraView.addCallback(cameraCallback);

    }

    /** 读入传递进来的数据 */
    private void readIntentExtras(@NonNull Intent intent) {
        marginByWidth = intent.getIntExtra("marginByWidth", 0);
        marginByHeight = intent.getIntExtra("marginByHeight", 0);
        viewRatio = intent.getFloatExtra("viewRatio", 1);
        outputUri = intent.getParcelableExtra("outputUri");
        photoPath = FileDeleteUtils.getPathFromUri(this, outputUri);
        photoName = intent.getStringExtra("photoName");
    }

    private void initViews() {
        cameraView = (CameraView) findViewById(R.id.camera_view);
        maskView = (MaskView) findViewById(R.id.view_mask);
        ib_capture = (ImageButton) findViewById(R.id.ibt_capture);
        frameView = (ImageView) findViewById(R.id.iv_img_frame);
        topBar = (LinearLayout) findViewById(R.id.ll_top_bar);

        ib_capture.setOnClickListener(this);

       /** 计算绘制参数 */
        aspectRatio = cameraView.getAspectRatio().toFloat(); //宽高占比
        screenWidth = ScreenUtils.getScreenWidth(getApplicationContext());//屏幕宽度
        // This is the preview height at the camera's aspect ratio, not the physical screen height:
        // for a width of 1080 and a ratio of 1.333 it is 1440.
        screenHeight = (int) (screenWidth * aspectRatio); //屏幕高度
        FrameLayout.LayoutParams llParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        llParams.width = screenWidth;
        llParams.height = screenHeight;
        llParams.gravity = Gravity.CENTER_HORIZONTAL;
        maskView.setLayoutParams(llParams);  //遮罩view大小


        // A crop ratio taller than the preview is fitted by height, otherwise by width. With
        // 1080x1440 and viewRatio 0.65 the else branch gives rectWidth 1080 and rectHeight 702.
        // With viewRatio 1.5 and no margin the rectangle is 1440 high and 960 wide.
        if (viewRatio > aspectRatio) {
            rectHeight = screenHeight - marginByHeight;
            rectWidth = (int) (rectHeight / viewRatio);
        } else {
            rectWidth = screenWidth - marginByWidth;
            rectHeight = (int) (rectWidth * viewRatio);
        }

        if(maskView!=null){
            Rect rect = DensityUtils.getCenterRect(screenWidth, screenHeight, rectWidth, rectHeight);
            maskView.setCenterRect(rect);
        }
        // Only the height is matched to the crop rectangle. The width keeps whatever the layout
        // gives it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameView.getLayoutParams();
        layoutParams.height = rectHeight;
        frameView.setLayoutParams(layoutParams);

    }



    private CameraView.Callback cameraCallback = new CameraView.Callback() {
        @Override
        public void onCameraOpened(CameraView cameraView) {
            super.onCameraOpened(cameraView);
            Log.d(tag,"onCameraOpened");
            cameraOpened = true;
        }

        @Override
        public void onCameraClosed(CameraView cameraView) {
            super.onCameraClosed(cameraView);
            Log.d(tag,"onCameraClosed");
        }

        @Override
        public void onPictureTaken(CameraView cameraView, byte[] data) {
            Log.d(tag,"onPictureTaken "+data.length);
            //获取bitmap
            Bitmap bitmap = null;
            if (data != null) {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            }
            if (bitmap != null) {
                // On the "samsung" brand the picture is always turned 90 degrees. Elsewhere the
                // angle is read from the captured bytes.
                if(!Build.BRAND.equals("samsung")) {
                    //读取图片的角度
                    int degree = readDegreeFromData(data);
                    if (degree != 0) {
                        //旋转图片
                        bitmap = FileDeleteUtils.rotateBitmap(degree, bitmap);
                    }
                }else {
                    bitmap=FileDeleteUtils.rotateBitmap(90,bitmap);
                }


                // Computed from the rotated bitmap, so its x and y follow the upright picture and
                // not the sensor's raw orientation.
                if (cropSize == null) {
                    cropSize = DensityUtils.getCropSize(viewRatio, aspectRatio, bitmap.getWidth(), bitmap.getHeight());
                }

                // Cuts a region centred on the bitmap. For a 3000x4000 bitmap and a crop of
                // 3000x1950, the origin is (0, 1025). Bitmap.createBitmap throws if the region
                // runs past the bitmap's edges.
                Bitmap cropped = Bitmap.createBitmap(
                        bitmap,
                        bitmap.getWidth() / 2 - cropSize.x / 2,
                        bitmap.getHeight() / 2 - cropSize.y / 2,
                        cropSize.x,
                        cropSize.y
                );

                int width = cropped.getWidth();
                int height = cropped.getHeight();

                // The file must be written before ShowImageActivity starts, because that screen
                // loads the image by this same name.
                FileUtils.saveBitmap(cropped, photoName, MyCameraActivity3.this);

                Intent intent=new Intent(MyCameraActivity3.this,ShowImageActivity.class);
                intent.putExtra("photoName",photoName);
                startActivity(intent);

                // Both bitmaps are freed once the saved file holds the result.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                if (!cropped.isRecycled()) {
                    cropped.recycle();
                }
                // If decoding gives no bitmap, none of this runs and the activity stays open.
                finish();
            }
        }
    };

    /**
     * Orientation is read from a file, so the JPEG bytes are first written to a fixed file in the
     * cache directory. The method returns whatever FileDeleteUtils.readPictureDegree reports for
     * that file, or 0 if writing fails.
     */
    private int readDegreeFromData(byte[] data) {
        File temp = new File(getCacheDir(), "capture_exif.jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(temp);
            out.write(data);
            out.close();
            // Clearing out stops the finally block from closing the stream a second time after a
            // successful close.
            out = null;
            return FileDeleteUtils.readPictureDegree(temp.getAbsolutePath());
        } catch (IOException e) {
            return 0;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // The temporary file is deleted whether the degree was read or an IOException
            // occurred.
            temp.delete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start();
    }

    @Override
    protected void onPause() {
        // The camera is released before the activity's own pause handling runs.
        cameraView.stop();
        super.onPause();
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.ibt_capture:
                if(cameraOpened){
                    cameraView.takePicture();
                    cameraOpened=false;
                }

                break;
        }

    }
}
