/*
 * A FrameLayout that shows a camera preview in a TextureView and stacks a face-frame overlay and a
 * mask image above it, at child indexes 0, 1 and 2. CameraHelper reports its chosen preview size
 * through bestPreviewSize, which stores it with width and height swapped when the data rotation
 * swaps axes. cropTextView then scales the texture to fill the view, and cropPreview maps the
 * visible area back to preview pixels as mCropRect and mPreviewRatio. Each frame passes through
 * PreviewCallback, which hides the mask, rotates, crops and mirrors the data, and hands it to the
 * caller's listener. The host must call onResume, onPause and onDestroy from the matching Activity
 * methods.
 */
package com.norsaro.code.camerapreview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norsaro.code.camerapreview.faceframe.FaceCircleFrame;
import com.norsaro.code.camerapreview.faceframe.FaceFrame;
import com.norsaro.code.camerapreview.faceframe.FaceRectFrame;
import com.norsaro.code.camerapreview.faceframe.FaceSquareFrame;
import com.norsaro.code.camerapreview.utils.Utils;

import java.util.List;

public class CameraPreview extends FrameLayout {
    /**
     * Holds the camera id, requested size, rotation angles, mirror flags and face-frame settings;
     * setPreviewConfig replaces the whole object.
     */
    private PreviewConfig mPreviewConfig = new PreviewConfig();
    private TextureView mTextureView;
    private CameraHelper mCameraHelper;
    private boolean mCircle;
    private FaceFrame mFaceFrame;
    /**
     * Visible region in rotated preview pixels, or null when the whole frame is visible; it is
     * passed to yuvTransform, and its size becomes the size reported with each frame.
     */
    private Rect mCropRect;
    /**
     * View pixels per preview pixel, as texture width over preview width; it stays 0 until
     * cropPreview runs, and updateFaceRect skips scaling while it is 0.
     */
    private float mPreviewRatio;
    /**
     * Preview size after any axis swap for dataRotationAngle; set by bestPreviewSize and
     * re-swapped by setDataRotate.
     */
    private int mPreviewWidth;
    private int mPreviewHeight;
    private OnPreviewCallbackListener mCameraListener;
    private ImageView mMaskView;
    /**
     * True from onResume until the first frame arrives, so the mask is hidden only once per
     * resume.
     */
    private boolean mShowMask;
    private SensorControler2 mSensorControler;
    /**
     * Inset in view pixels; cropPreview converts it to preview pixels.
     */
    private int mCropSpace;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CameraPreview);
        mCircle = ta.getBoolean(R.styleable.CameraPreview_circle, false);
        ta.recycle();
        init(context);
    }

    /**
     * Child order matters: setPreviewConfig swaps the face frame by index 1, and the mask at index
     * 2 covers both other children.
     */
    private void init(Context context) {
        mTextureView = new TextureView(context);
        mFaceFrame = new FaceRectFrame(context);
        mMaskView = new ImageView(context);
        addView(mTextureView, 0);
        addView(mFaceFrame, 1);
        addView(mMaskView, 2);
        mTextureView.setSurfaceTextureListener(new SurfaceListener());
        mCameraHelper = new CameraHelper(new PreviewCallback());
        // mCircle is read from the attributes before init runs, so the circle outline can be
        // applied here.
        if (mCircle) {
            circle();
        }
        // Posted rather than called directly because getWidth() and getHeight() are 0 until the
        // view has been laid out.
        mTextureView.post(new Runnable() {
            @Override
            public void run() {
                cropTextView();
            }
        });
        mTextureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                focus();
            }
        });
        mMaskView.setBackgroundColor(Color.BLACK);

        // One controller is shared through the application context; it requests focus through this
        // listener, and focus() later unlocks it so it can ask again.
        mSensorControler = SensorControler2.getInstance(context.getApplicationContext());
        mSensorControler.setCameraFocusListener(new SensorControler2.CameraFocusListener() {
            @Override
            public void onFocus() {
                focus();
            }
        });
    }

    /**
     * Focus is requested only while the preview runs. After the autofocus result arrives, the
     * controller's focus lock is released with a delay, so a new sensor-driven request cannot
     * start during the current one.
     */
    private void focus() {
        if (mCameraHelper.isPreviewing()) {
            mCameraHelper.focus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    Log.d("SensorControler","onAutoFocus:  success:" + success);
                    //这里没测出具体需要等多久，0.5s应该够了
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mSensorControler.unlockFocus();
                        }
                    }, 500);
                }
            });
        } else {
            Log.d("SensorControler","====delay isPreviewing:" + mCameraHelper.isPreviewing());
        }
    }

    private class SurfaceListener implements TextureView.SurfaceTextureListener {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // The buffer size uses the stored, possibly swapped preview size and must be set
            // before the preview starts.
            surface.setDefaultBufferSize(mPreviewWidth, mPreviewHeight);
            mCameraHelper.startPreview(mTextureView.getSurfaceTexture());
            mSensorControler.restFoucs();
            Log.d("camdev", "SensorControler onSurfaceTextureAvailable(): ");
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // The texture is released here, and returning false tells TextureView not to release
            // it again.
            surface.release();
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    }

    private class PreviewCallback implements OnPreviewCallbackListener {

        @Override
        public void onPreviewFrame(CameraData cameraData) {
            // The mask that onResume made visible stays until this first frame, so the view shows
            // black instead of an empty texture.
            if(mShowMask){
                mShowMask = false;
                mMaskView.setVisibility(GONE);
            }
            // Frames are transformed only when a listener is set; otherwise they are dropped.
            if (mCameraListener != null) {
                cameraData.data = Utils.yuvTransform(cameraData.data, cameraData.width, cameraData.height,
                        mPreviewConfig.dataRotationAngle, mCropRect, mPreviewConfig.dataMirror);
                // The reported size is made to match the transformed buffer: the full swapped
                // size, or the crop size.
                if (mCropRect == null) {
                    cameraData.width = mPreviewWidth;
                    cameraData.height = mPreviewHeight;
                } else {
                    cameraData.width = mCropRect.width();
                    cameraData.height = mCropRect.height();
                }
                mCameraListener.onPreviewFrame(cameraData);
            }
        }

        @Override
        public void bestPreviewSize(int previewWidth, int previewHeight) {
            // When Utils.exchangeFrameSize reports an axis swap for the data angle, 640x480 is
            // stored as 480x640, matching the rotated data.
            mPreviewWidth = previewWidth;
            mPreviewHeight = previewHeight;
            if (Utils.exchangeFrameSize(mPreviewConfig.dataRotationAngle)) {
                int t = mPreviewWidth;
                mPreviewWidth = mPreviewHeight;
                mPreviewHeight = t;
            }
            // The listener receives the raw, unswapped size.
            if (mCameraListener != null) {
                mCameraListener.bestPreviewSize(previewWidth, previewHeight);
            }
        }

        @Override
        public void onError(int what, String msg) {
            if (mCameraListener != null) {
                mCameraListener.onError(what, msg);
            }
        }
    }

    private void cropTextView() {
        // This is a center-crop fill. The texture keeps the preview aspect ratio and overflows the
        // view on one axis, and the FrameLayout clips the overflow. Example: a 1080x1080 view with
        // a 480x640 preview gives widthRatio=0.44 and heightRatio=0.59, so the texture becomes
        // 1080x1440. It relies on mPreviewWidth and mPreviewHeight already holding the rotated
        // preview size.
        float widthRatio = mPreviewWidth * 1f / getWidth();
        float heightRatio = mPreviewHeight * 1f / getHeight();
        LayoutParams lp;
        if (heightRatio >= widthRatio) {
            float width = getWidth();
            float height = width / ((mPreviewWidth * 1f / mPreviewHeight));
            lp = new LayoutParams(getWidth(), (int) height, Gravity.CENTER);
        } else {
            float height = getHeight();
            float width = height * ((mPreviewWidth * 1f / mPreviewHeight));
            lp = new LayoutParams((int) width, getHeight(), Gravity.CENTER);
        }
        mTextureView.setLayoutParams(lp);
        cropPreview(lp);
    }

    /**
     * Example from the 1080x1080 view with a 1080x1440 texture over a 480x640 preview: ratio is
     * 2.25, the visible view area is 0,180 to 1080,1260, and dividing by 2.25 gives the crop 0,80
     * to 480,560.
     */
    private void cropPreview(LayoutParams lp) {
        // One ratio serves both axes because cropTextView keeps the preview aspect ratio.
        mPreviewRatio = lp.width * 1f / mPreviewWidth;
        int cutLeft, cutTop, cutRight, cutBottom;
        cutLeft = (lp.width - getWidth()) / 2;
        cutTop = (lp.height - getHeight()) / 2;
        cutRight = cutLeft + getWidth();
        cutBottom = cutTop + getHeight();
        float ratio = mPreviewRatio;
        // The texture is never smaller than the view, so the offsets are non-negative; the clamps
        // only absorb rounding after the division.
        cutLeft = Math.max((int) (cutLeft / ratio), 0);
        cutTop = Math.max((int) (cutTop / ratio), 0);
        cutRight = Math.min((int) (cutRight / ratio), mPreviewWidth);
        cutBottom = Math.min((int) (cutBottom / ratio), mPreviewHeight);
        // If the view shows the whole frame, mCropRect stays null. Frames are then only rotated
        // and mirrored, and face rects are still scaled.
        if (cutRight - cutLeft == mPreviewWidth && cutBottom - cutTop == mPreviewHeight) {
            mCropRect = null;// no crop
        } else {
            // Each odd edge is rounded up to the next even pixel, so the crop starts on even
            // coordinates and has even width and height.
            if (cutLeft % 2 != 0) {
                cutLeft += 1;
            }
            if (cutTop % 2 != 0) {
                cutTop += 1;
            }
            if (cutRight % 2 != 0) {
                cutRight += 1;
            }
            if (cutBottom % 2 != 0) {
                cutBottom += 1;
            }

            // The inset is converted to preview pixels and made even, then taken off all four
            // sides; for example, 45 view pixels at ratio 2.25 gives 20, turning the crop above
            // into 20,100 to 460,540.
            int space = (int) (mCropSpace / mPreviewRatio);
            if (space % 2 != 0) {
                space += 1;
            }

            mCropRect = new Rect(cutLeft + space, cutTop + space, cutRight - space, cutBottom - space);
        }
    }

    /**
     * The corner radius is half the width, so a square view becomes a circle; clipping to the
     * outline also clips the children.
     */
    private void circle() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                outline.setRoundRect(rect, (getWidth()) >> 1);
            }
        });
        setClipToOutline(true);
    }

    /**
     * 设置View的角度
     *
     * @param viewRotationAngle
     */
    public void setViewRotate(int viewRotationAngle) {
        mPreviewConfig.viewRotationAngle = viewRotationAngle;
        mCameraHelper.setRotationAngle(viewRotationAngle);
    }


    /**
     * The image is stretched over the whole view, on top of the black background set in init.
     */
    public void setMask(int resId) {
        mMaskView.setScaleType(ImageView.ScaleType.FIT_XY);
        mMaskView.setImageResource(resId);
    }

    /**
     * 设置回调数据的角度
     *
     * @param dataRotationAngle
     */
    public void setDataRotate(int dataRotationAngle) {
        boolean swappedBefore = Utils.exchangeFrameSize(mPreviewConfig.dataRotationAngle);
        mPreviewConfig.dataRotationAngle = dataRotationAngle;
        boolean swappedNow = Utils.exchangeFrameSize(mPreviewConfig.dataRotationAngle);
        if (swappedNow) {
            if (!swappedBefore) {
                int t = mPreviewWidth;
                mPreviewWidth = mPreviewHeight;
                mPreviewHeight = t;
            }
        } else {
            if (swappedBefore) {
                int t = mPreviewWidth;
                mPreviewWidth = mPreviewHeight;
                mPreviewHeight = t;
            }
        }
        cropTextView();
    }

    /**
     * 设置回调数据镜像（宽度不变）
     *
     * @param dataMirror
     */
    public void setDataMirror(boolean dataMirror) {
        this.mPreviewConfig.dataMirror = dataMirror;
    }

    /**
     * 设置View的镜像
     *
     * @param mirror
     */
    public void setViewMirror(boolean mirror) {
        this.mPreviewConfig.viewMirror = mirror;
        if (mirror) {
            mTextureView.setScaleX(-1f);
        } else {
            mTextureView.setScaleX(1f);
        }
        mTextureView.setScaleY(1f);
    }

    /**
     * The object is kept by reference, and cameraId, size and rotations take effect at the next
     * onResume. faceRectType 1 selects a square frame, 2 a circle, and any other value a rect; the
     * child at index 1 is replaced only when the type changes.
     */
    public void setPreviewConfig(PreviewConfig previewConfig) {
        this.mPreviewConfig = previewConfig;
        switch (mPreviewConfig.faceRectType) {
            case 1:
                if (mFaceFrame == null || !(mFaceFrame instanceof FaceSquareFrame)) {
                    removeViewAt(1);
                    mFaceFrame = new FaceSquareFrame(getContext());
                    addView(mFaceFrame, 1);
                }
                break;
            case 2:
                if (mFaceFrame == null || !(mFaceFrame instanceof FaceCircleFrame)) {
                    removeViewAt(1);
                    mFaceFrame = new FaceCircleFrame(getContext());
                    addView(mFaceFrame, 1);
                }
                break;
            default:
                if (mFaceFrame == null || !(mFaceFrame instanceof FaceRectFrame)) {
                    removeViewAt(1);
                    mFaceFrame = new FaceRectFrame(getContext());
                    addView(mFaceFrame, 1);
                }
        }
        mFaceFrame.setFrameWidth(previewConfig.faceRectWidth);
        mFaceFrame.setFrameColor(previewConfig.faceRectColor);
    }

    /**
     * Returns the live config; changes made to it are seen by later calls here.
     */
    public PreviewConfig getPreviewConfig() {
        return mPreviewConfig;
    }

    /**
     * Frames are transformed only while this listener is non-null.
     */
    public void setOnCameraCallbackListener(OnPreviewCallbackListener listener) {
        this.mCameraListener = listener;
    }

    /**
     * 开启预览，必须在Activity的onResume()中调用
     */
    public void onResume() {
        mShowMask = true;
        mMaskView.setVisibility(VISIBLE);
        mCameraHelper.open(mPreviewConfig.cameraId, mPreviewConfig.width, mPreviewConfig.height);
        setViewMirror(mPreviewConfig.viewMirror);
        mCameraHelper.setRotationAngle(mPreviewConfig.viewRotationAngle);
        if(mTextureView.getSurfaceTexture()!=null) {
            mCameraHelper.startPreview(mTextureView.getSurfaceTexture());
        }
        if (getWidth() != 0) {
            cropTextView();
        }
        mSensorControler.onStart();
    }

    /**
     * 关闭预览，必须在Activity的onPause()中调用
     */
    public void onPause() {
        mCameraHelper.close();
        mSensorControler.onStop();
    }

    /**
     * 销毁，释放SurfaceTexture
     */
    public void onDestroy() {
        mCameraHelper.close();
        if(mTextureView.getSurfaceTexture()!=null) {
            mTextureView.getSurfaceTexture().release();
        }
        mSensorControler.onStop();
    }


    public void turnLightOn(){
        if(mCameraHelper!=null){
            mCameraHelper.turnLightOn();
        }
    }

    public void turnLightOff(){
        if(mCameraHelper!=null){
            mCameraHelper.turnLightOff();
        }
    }

    /**
     * Camera ids cycle in order; with two cameras, 0 goes to 1 and 1 back to 0. The camera is
     * closed, the config is updated and the camera is reopened through onPause and onResume.
     */
    public void exchangeCamera(int phoneRotateAngle){
        onPause();

        mPreviewConfig.cameraId = (mPreviewConfig.cameraId+1)% Camera.getNumberOfCameras();

        int rotationAngle = getRotationAngle(mPreviewConfig.cameraId,
        		phoneRotateAngle);

        mPreviewConfig.viewRotationAngle = rotationAngle;

        // The camera's facing is checked for the front camera. The data angle is not reduced
        // modulo 360, so it can reach 450.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(mPreviewConfig.cameraId, cameraInfo);
        if(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT){
            mPreviewConfig.dataRotationAngle = rotationAngle+180;
            mPreviewConfig.dataMirror=true;
        }else{
            mPreviewConfig.dataRotationAngle = rotationAngle;
            mPreviewConfig.dataMirror=false;
        }

        onResume();
    }

	/**
	 * phoneRotateAngle is a Surface.ROTATION_* constant, and any other value counts as 0 degrees.
	 * Example for a back camera with orientation 90 at ROTATION_90: (90-90+360)%360 = 0. For a
	 * front camera with orientation 270 at ROTATION_0: 270, then (360-270)%360 = 90.
	 */
	public int getRotationAngle(int cameraId, int phoneRotateAngle) {
		int degrees = 0;
		
		Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        switch (phoneRotateAngle) {
            case Surface.ROTATION_0:
            	degrees = 0;
                break;
            case Surface.ROTATION_90:
            	degrees = 90;
                break;
            case Surface.ROTATION_180:
            	degrees = 180;
                break;
            case Surface.ROTATION_270:
            	degrees = 270;
                break;
        }
        
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            result = (info.orientation - degrees + 360) % 360;
        }
        Log.d("camdev","getRotationAngle: result:" + result);
        return result;
    }

    /**
     * 更新人脸框位置
     * @param rect
     */
    public void updateFaceRect(List<RectF> rect) {
        if(!mPreviewConfig.showFaceRect){
            return;
        }
        if (mPreviewRatio > 0 && rect != null) {
            for (RectF rectF : rect) {
                rectF.left *= mPreviewRatio;
                rectF.top *= mPreviewRatio;
                rectF.right *= mPreviewRatio;
                rectF.bottom *= mPreviewRatio;
            }
        }
        // Only logs the face frame's margins and changes nothing.
        if(rect!=null && rect.size()>0){
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)mFaceFrame.getLayoutParams();
            Log.d("preview","space debug: mPreviewRatio:" + mPreviewRatio + " mCropSpace:" + mCropSpace
                    + " " + marginLayoutParams.leftMargin + " " + marginLayoutParams.topMargin
                    + " " + marginLayoutParams.rightMargin + " " + marginLayoutParams.bottomMargin);
        }
        mFaceFrame.setFaceRect(rect);
    }

    /**
     * Same in-place scaling as the list version, for rects passed as varargs.
     */
    public void updateFaceRect(RectF...rects){
        if(!mPreviewConfig.showFaceRect){
            return;
        }
        if (mPreviewRatio > 0) {
            for (RectF rectF : rects) {
                rectF.left *= mPreviewRatio;
                rectF.top *= mPreviewRatio;
                rectF.right *= mPreviewRatio;
                rectF.bottom *= mPreviewRatio;
            }
        }
        mFaceFrame.setFaceRect(rects);
    }

    /**
     * Once the view is laid out, the crop is recomputed and the face frame gets the same margin on
     * every side, so the overlay's inset matches the crop inset. Before layout the value is only
     * stored and is used by the next cropTextView.
     */
    public void setCropSpace(int space){
        mCropSpace = space;
        Log.d("camdev-nose", "space debug setCropSpace: mCropSpace: " + mCropSpace);
        if(getWidth()!=0) {
            cropTextView();
            LayoutParams layoutParams = (LayoutParams) mFaceFrame.getLayoutParams();
            layoutParams.leftMargin = mCropSpace;
            layoutParams.topMargin = mCropSpace;
            layoutParams.rightMargin = mCropSpace;
            layoutParams.bottomMargin = mCropSpace;
            mFaceFrame.setLayoutParams(layoutParams);
        }
    }
}
