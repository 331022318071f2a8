/*
 * Draws its image itself, either as a circle or as a rounded rectangle. On each onDraw it turns
 * the current drawable, or a bitmap decoded from android:src at construction, into a bitmap. It
 * then sizes that bitmap to the padded content area with fitToSize or scaleToSize, masks it in a
 * new bitmap with clipCircle or clipRoundRect, and draws the result at the padding offset. When no
 * bitmap is available, both sizing helpers fall back to a default mipmap. onMeasure always takes
 * the size offered by the parent.
 */
package com.velvivio.zcbproject.common.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.velvivio.lbpet.R;

/**
 * 自定义ImageView
 * 支持两种显示方式：
 * 圆形：图片自适应后裁剪为圆形
 * 圆角：图片拉伸撑满容器后裁剪为圆角矩形
 */
@SuppressLint("AppCompatCustomView")
public class CustomImageView extends ImageView {
    private boolean isCircle;//是否显示为圆形
    private float cornerRadius;//圆角大小
    private Bitmap defaultBitmap;//图片资源文件
    private Paint paint, maskPaint;

    public CustomImageView(Context context) {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.customImageViewStyle);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads styleable entries by position: index 1 as the corner radius (default 0) and index
        // 0 as the circle flag (default false).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView, defStyleAttr, 0);
        cornerRadius = typedArray.getDimension(1, 0);
        isCircle = typedArray.getBoolean(0, false);

        String namespace = "http://schemas.android.com/apk/res/android";
        // android:src is read straight from the raw attributes so the resource can be decoded into
        // defaultBitmap, which toBitmap returns when getDrawable gives null.
        int attributeResourceValue = attrs != null ? attrs.getAttributeResourceValue(namespace, "src", 0) : 0;
        if (attributeResourceValue != 0) {
            defaultBitmap = BitmapFactory.decodeResource(getResources(), attributeResourceValue);
        }
        typedArray.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);//抗锯齿
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 考虑padding 不传入padding宽高头像会充满整个flag
        int width = canvas.getWidth() - getPaddingLeft() - getPaddingRight();
        // With a 100 x 100 canvas and 10 px padding on each side, width and height both come out
        // as 80.
        int height = canvas.getHeight() - getPaddingTop() - getPaddingBottom();
        Drawable drawable = getDrawable();
        // super.onDraw is not called, so this bitmap path is all that gets drawn; a null result
        // from toBitmap is replaced by the default icon in the sizing helpers.
        Bitmap bitmap = toBitmap(drawable);
        if (isCircle) {
            //自适应
            canvas.drawBitmap(clipCircle(fitToSize(bitmap, width, height), width, height), getPaddingLeft(), getPaddingTop(), null);
        } else {
            //拉伸
            canvas.drawBitmap(clipRoundRect(scaleToSize(bitmap, width, height), width, height), getPaddingLeft(), getPaddingTop(), null);
        }
    }

    /**
     * 裁剪圆角，两张图相交的部分显示前面图形，其余部分透明
     */
    private Bitmap clipRoundRect(Bitmap map, int width, int height) {
        Paint maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        // The opaque round rectangle drawn into the empty ARGB bitmap becomes the mask; SRC_IN
        // then keeps the image's pixels only where the mask has alpha, so the corners stay
        // transparent. The image is already width x height, so drawing it at 0,0 covers the mask.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, maskPaint);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(map, 0, 0, maskPaint);
        return output;
    }

    /**
     * 裁剪圆形，两张图相交的部分显示前面图形，其余部分透明
     */
    private Bitmap clipCircle(Bitmap map, int width, int height) {
        Paint maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // The circle is centered with a radius of half the shorter side, and the image is centered
        // over it: an 80 x 60 area gives radius 30, and a 60 x 60 image lands at (10, 0).
        canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, maskPaint);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(map, (width - map.getWidth()) / 2, (height - map.getHeight()) / 2, maskPaint);
        return output;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure mode is ignored, so wrap_content also gets the full size the parent allows.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable == null) {
            if (defaultBitmap != null) {
                bitmap = defaultBitmap;
            }
        } else if (drawable instanceof BitmapDrawable) {
            //返回bitmap图像
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // A drawable that is not a bitmap is painted into a new bitmap at its intrinsic size,
            // or at the view size when it has none.
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * 拉伸至指定大小
     */
    private Bitmap scaleToSize(Bitmap map, int width, int height) {
        if (map == null) {
            map = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_default_con, null);
        }
        int w = map.getWidth();
        int h = map.getHeight();
        // Each axis is scaled on its own, so the aspect ratio is not kept: a 200 x 100 bitmap
        // fitted to 80 x 80 uses factors 0.4 and 0.8 and comes out 80 x 80.
        float scaleWidth = ((float) width) / w;
        float scaleHeight = ((float) height) / h;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        map = Bitmap.createBitmap(map, 0, 0, w, h, matrix, true);
        return map;
    }

    /**
     * 自动适应
     */
    private Bitmap fitToSize(Bitmap map, int width, int height) {
        if (map == null) {
            map = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_default_con, null);
        }
        int w = map.getWidth();
        int h = map.getHeight();
        int wm = (width - w) / 2;
        int hm = (height - h) / 2;
        // Both halves of the spare space must be at least 1 px after integer division. A 79 x 79
        // bitmap in an 80 x 80 area gives (80 - 79) / 2 = 0, so it is scaled instead of copied.
        if (wm > 0 && hm > 0) {//图片尺寸小于容器尺寸
            map = Bitmap.createBitmap(map, 0, 0, w, h, null, true);
            return map;
        }
        float scale;
        // The longer side of the bitmap decides the factor: 200 x 100 into 80 x 80 uses 80 / 200 =
        // 0.4 and yields 80 x 40, which clipCircle then centers.
        if (w > h) {
            //如果图片大于容器尺寸，按比例缩放至容器尺寸
            scale = ((float) width) / w;
        } else {
            scale = ((float) height) / h;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        map = Bitmap.createBitmap(map, 0, 0, w, h, matrix, true);
        return map;
    }
}
