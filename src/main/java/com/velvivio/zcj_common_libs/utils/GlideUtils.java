/*
 * Wraps Glide requests that load a given source into an ImageView, with placeholder and error
 * drawables and, in many methods, a crop, round-corner or circle transformation. Each method
 * screens its inputs first. A null context skips the load, a destroyed Activity skips it where
 * isonDestoryActivity is consulted, a null path in most methods sets a fallback resource directly,
 * and a path whose string form ends in "/" or "null" in most methods returns without touching the
 * view. Requests that set DiskCacheStrategy.RESOURCE keep the transformed result in Glide's disk
 * cache.
 */
package com.velvivio.zcj_common_libs.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.velvivio.zcj_common_libs.R;
import com.velvivio.zcj_common_libs.widgets.CircleTransform;
import com.velvivio.zcj_common_libs.widgets.CustomRoundCornerTransform;
import com.velvivio.zcj_common_libs.widgets.RoundCornerTransform;

public class GlideUtils {

    /**
     * Created lazily by getInstances and reused; the class holds no other state.
     */
    private static GlideUtils glideUtils;

    public static GlideUtils getInstances() {
        if (glideUtils == null) {
            glideUtils = new GlideUtils();
        }
        return glideUtils;
    }

    /**
     * 设置图片圆角角度
     */
    public void loadRoundCornerImg(Context context,ImageView imageView, float radius, Object path) {
        // The null path is handled before the context check, so the error drawable is set even
        // when context is null.
        if (path == null) {
            imageView.setImageResource(R.mipmap.common_new_default_error);
            return;
        }
        if (context != null){
            if (isonDestoryActivity(context)) return;
            // The test is on the string form, so a value such as "img/", "user_null" or an empty
            // string is skipped, and the view keeps whatever image it already had.
            if (!path.toString().endsWith("/") && !path.toString().endsWith("null") && path.toString().length() != 0){
                // Transformations run in order, so CenterCrop crops to the target size before
                // RoundCornerTransform cuts corners whose radius is converted from dp by
                // ScreenSizeUtil.dp2px. The placeholder shows until the bitmap arrives, and
                // dontAnimate turns off the transition.
                Glide.with(context).asBitmap().load(path).apply(new RequestOptions()
                        .placeholder(R.drawable.base_default_load_img_corner_0dp)
                        .error(R.mipmap.common_new_default_error)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                        .transforms(new CenterCrop(), new RoundCornerTransform(ScreenSizeUtil.dp2px(radius,context))))
                        .into(imageView);
            }
        }

    }

    /**
     * 设置图片圆角角度
     */
    public void setloadRoundCornerImgTwo(Context context,ImageView imageView, int radius, Object path, int defResId) {
        if (path == null) {
            imageView.setImageResource(defResId);
            return;
        }
        if (context != null){
            if (isonDestoryActivity(context)) return;
            if (!path.toString().endsWith("/") && !path.toString().endsWith("null") && path.toString().length() != 0){
                // Same as loadRoundCornerImg, except that defResId is the placeholder and the null
                // fallback and radius goes to RoundCornerTransform as given, with no dp
                // conversion.
                Glide.with(context).asBitmap().load(path).apply(new RequestOptions()
                        .placeholder(defResId)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.common_new_default_error)
                        .priority(Priority.HIGH)
                        .dontAnimate()
                        .transforms(new CenterCrop(),new RoundCornerTransform(radius))).into(imageView);
            }
        }

    }

    /**
     * 设置图片圆角角度
     */
    public void setloadRoundCornerImgTwo(Context context,ImageView imageView,Object path, int defResId, float radius1, float radius2,
                                         float radius3, float radius4) {
        if (path == null) {
            imageView.setImageResource(defResId);
            return;
        }
        if (context != null){
            if (isonDestoryActivity(context)) return;
            if (!path.toString().endsWith("/") && !path.toString().endsWith("null") && path.toString().length() != 0){
                // Each corner gets its own radius through CustomRoundCornerTransform, passed as
                // given in this order after CenterCrop; defResId covers the null path and the
                // placeholder.
                Glide.with(context).asBitmap().load(path).apply(new RequestOptions()
                        .placeholder(defResId)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.common_new_default_error)
                        .priority(Priority.HIGH)
                        .dontAnimate()
                        .transforms(new CenterCrop(), new CustomRoundCornerTransform(radius1, radius2,
                                radius3, radius4))).into(imageView);
            }

        }
    }

    /**
     * 设置图片圆角角度
     */
    public void setloadRoundCornerImg(Context context,ImageView imageView, float radius, Object path, int defResId) {
        if (path == null) {
            imageView.setImageResource(defResId);
            return;
        }
        if (context != null){
            if (isonDestoryActivity(context)) return;
            if (!path.toString().endsWith("/") && !path.toString().endsWith("null") && path.toString().length() != 0){
                // The float radius is cast to int, which truncates 7.9 to 7, and is passed without
                // dp conversion.
                Glide.with(context).asBitmap().load(path).apply(new RequestOptions().placeholder(defResId)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.common_new_default_error)
                        .priority(Priority.HIGH)
                        .dontAnimate()
                        .transforms(new CenterCrop(),new RoundCornerTransform((int) radius)))
                        .into(imageView);
            }
        }

    }

    /**
     * 加载圆形图片
     */
    public void loadRoundImg(Context context,ImageView imageView, Object path) {
        // Unlike the corner loaders, a null path here returns without setting anything, so the
        // view keeps its current image. CircleTransform then runs on the bitmap already cropped by
        // CenterCrop.
        if (context != null){
            if (isonDestoryActivity(context)) return;
            if (path == null) return;
            if (path.toString().endsWith("/") || path.toString().endsWith("null")) return;
            Glide.with(context).asBitmap().load(path).apply(new RequestOptions()
                    .placeholder(R.mipmap.icon_head_defaut)
                    .error(R.mipmap.icon_head_defaut)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transforms(new CenterCrop(), new CircleTransform())).into(imageView);
        }
    }

    /**
     * 加载圆形图片
     */
    public void loadRoundImg(Context context,ImageView imageView, Object path, int resid) {
        if (context != null){
            // A resid of 0 is replaced by the pet-head default. path gets no null or suffix check
            // here and goes to Glide as given.
            if (resid == 0){
                resid = R.mipmap.img_pethead_default;
            }
            if (isonDestoryActivity(context)) return;
            Glide.with(context).asBitmap().load(path).apply(new RequestOptions()
                    .placeholder(resid)
                    .error(resid)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transforms(new CenterCrop(), new CircleTransform())).into(imageView);
        }

    }

    /**
     * 加载圆形图片
     */
    public void setloadRoundImg(Context context,ImageView imageView, Object path, int defResId) {
        // Same screening as the three-argument loadRoundImg, with defResId used as both
        // placeholder and error.
        if (context != null){
            if (isonDestoryActivity(context)) return;
            if (path == null) return;
            if (path.toString().endsWith("/") || path.toString().endsWith("null")) return;
            Glide.with(context).asBitmap().load(path).apply(new RequestOptions()
                    .placeholder(defResId)
                    .error(defResId)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transforms(new CenterCrop(), new CircleTransform())).into(imageView);
        }

    }

    /**
     * 加载图片
     */
    public void loadNormalCenterCropImg(Context context,ImageView imageView, Object path) {
        // Only CenterCrop is applied, with no rounding. No disk cache strategy or dontAnimate is
        // set, so Glide's defaults apply.
        if (context != null){
            if (isonDestoryActivity(context)) return;
            if (path == null) {
                imageView.setImageResource(R.mipmap.common_new_default_error);
                return;
            }
            if (path.toString().endsWith("/") || path.toString().endsWith("null")) return;
            Glide.with(context).asBitmap().load(path)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.base_default_load_img_corner_0dp)
                            .error(R.mipmap.common_new_default_error)
                            .priority(Priority.HIGH)
                            .transforms(new CenterCrop())).into(imageView);
        }

    }

    /**
     * 加载图片
     */
    public void setLoadNormalConterCorpImg(Context context,ImageView imageView, Object path, int defResId) {
        // Same as loadNormalCenterCropImg, but defResId serves as the null fallback, the
        // placeholder and the error drawable.
        if (context != null){
            if (isonDestoryActivity(context)) return;
            if (path == null) {
                imageView.setImageResource(defResId);
                return;
            }
            if (path.toString().endsWith("/") || path.toString().endsWith("null")) return;
            Glide.with(context).asBitmap().load(path).apply(new RequestOptions()
                    .placeholder(defResId)
                    .error(defResId)
                    .priority(Priority.HIGH)
                    .transforms(new CenterCrop())).into(imageView);
        }
    }

    /**
     * 加载图片
     */
    public void loadNormalImg(Context context,ImageView imageView, Object path) {
        // This is the one loader that returns early on a null ImageView. It calls load without
        // asBitmap, so Glide loads a Drawable, and no transformation is applied.
        if (imageView == null) return;
        if (context != null){
            if (isonDestoryActivity(context)) return;
            if (path == null) {
                imageView.setImageResource(R.mipmap.common_new_default_error);
                return;
            }
            if (path.toString().endsWith("/") || path.toString().endsWith("null")) return;
            Glide.with(context).load(path).apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.base_default_load_img_corner_0dp)
                    .error(R.mipmap.common_new_default_error)
                    .priority(Priority.HIGH))
                    .into(imageView);
        }

    }

    /**
     * 加载图片
     */
    public void loadNormalImg(Context context,ImageView imageView, Object path, int defResId) {
        // defResId covers the null fallback and the error drawable, while the placeholder stays
        // the fixed base drawable.
        if (context != null){
            if (isonDestoryActivity(context)) return;
            if (path == null) {
                imageView.setImageResource(defResId);
                return;
            }
            if (path.toString().endsWith("/") || path.toString().endsWith("null")) return;
            Glide.with(context).load(path).apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.base_default_load_img_corner_0dp)
                    .error(defResId)
                    .priority(Priority.HIGH))
                    .into(imageView);
        }

    }

    /**
     * 加载图片
     */
    public void setLoadNormalImg(Context context,ImageView imageView, Object path, int defResId) {
        // defResId is used only for a null path; once a load starts, the placeholder and error
        // drawables are fixed library resources.
        if (context != null){
            if (isonDestoryActivity(context)) return;
            if (path == null) {
                imageView.setImageResource(defResId);
                return;
            }
            if (path.toString().endsWith("/") || path.toString().endsWith("null")) return;
            Glide.with(context).load(path).apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.mipmap.common_defalut_load_img)
                    .error(R.mipmap.common_new_default_error)
                    .priority(Priority.HIGH))
                    .into(imageView);
        }
    }

    /**
     * 加载用户头像
     */
    public void loadUserHead(Context context,ImageView imageView, Object path) {
        // No destroyed-Activity check and no transformation; the head default is used for a null
        // path, the placeholder and the error drawable.
        if (context != null){
            if (path == null) {
                imageView.setImageResource(R.mipmap.icon_head_defaut);
                return;
            }
            if (path.toString().endsWith("/") || path.toString().endsWith("null")) return;
            Glide.with(context).asBitmap().load(path)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.icon_head_defaut)
                            .error(R.mipmap.icon_head_defaut)
                            .priority(Priority.HIGH))
                    .into(imageView);
        }
    }

    /**
     * 加载用户头像
     */
    public void loadUserHead(Context context,ImageView imageView, Object path, int resid) {
        // resid sets the placeholder and error drawable, but a null path still gets the fixed head
        // default rather than resid.
        if (context != null){
            if (path == null) {
                imageView.setImageResource(R.mipmap.icon_head_defaut);
                return;
            }
            if (path.toString().endsWith("/") || path.toString().endsWith("null")) return;
            Glide.with(context).asBitmap().load(path)
                    .apply(new RequestOptions()
                            .placeholder(resid)
                            .error(resid)
                            .priority(Priority.HIGH))
                    .into(imageView);
        }
    }


    /**
     * 设置图片圆角角度
     */
    public void loadRoundCornerImgUnCache(Context context,ImageView imageView, float radius, Object path) {
        // Builds the same request as loadRoundCornerImg, including RESOURCE disk caching and the
        // dp radius. It has no destroyed-Activity or empty-string check, and a null path sets the
        // fallback only when context is non-null.
        if (context != null){
            if (path == null) {
                imageView.setImageResource(R.mipmap.common_new_default_error);
                return;
            }
            if (path.toString().endsWith("/") || path.toString().endsWith("null")) return;
            Glide.with(context).asBitmap().load(path).apply(new RequestOptions()
                    .placeholder(R.drawable.base_default_load_img_corner_0dp)
                    .error(R.mipmap.common_new_default_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transforms(new CenterCrop(), new RoundCornerTransform(ScreenSizeUtil.dp2px(radius,context))))
                    .into(imageView);
        }
    }

    /**
     * 加载宠物圆形图片
     */
    public void loadPetRoundImg(Context context,ImageView iv_petHead, Object filepath) {
        // The pet-head default covers a null path, the placeholder and the error drawable; no disk
        // cache strategy is set.
        if (context != null){
            if (isonDestoryActivity(context)) return;
            if (filepath == null) {
                iv_petHead.setImageResource(R.mipmap.img_pethead_default);
                return;
            }
            if (filepath.toString().endsWith("/") || filepath.toString().endsWith("null")) return;
            Glide.with(context).asBitmap().load(filepath).apply(new RequestOptions()
                    .placeholder(R.mipmap.img_pethead_default)
                    .error(R.mipmap.img_pethead_default)
                    .transforms(new CenterCrop(), new CircleTransform()))
                    .into(iv_petHead);
        }
    }

    /**
     * Only an Activity can be detected as destroyed; any other Context makes this return false, so
     * the load goes ahead.
     */
    public boolean isonDestoryActivity(Context context){
        if (context instanceof Activity){
            return ((Activity) context).isDestroyed();
        }
        return false;
    }

    //圆形圆角图片
    public void loadRoundCorner(Context context,ImageView imageView, int resId , float radius1, float radius2,
                                float radius3, float radius4, Object path) {
        // Only CustomRoundCornerTransform is applied, with no crop before it; resId covers a null
        // path, the placeholder and the error drawable.
        if (context != null){
            if (path == null) {
                imageView.setImageResource(resId);
                return;
            }
            if (path.toString().endsWith("/") || path.toString().endsWith("null")) return;
            Glide.with(context).asBitmap().load(path).apply(new RequestOptions()
                    .placeholder(resId)
                    .error(resId)
                    .priority(Priority.HIGH)
                    .transforms(new CustomRoundCornerTransform(radius1, radius2,
                            radius3, radius4))).into(imageView);
        }

    }

    public void loadRoundCornerNotBitmap(Context context,ImageView imageView, int resId , float radius1, float radius2,
                                float radius3, float radius4, Object path) {
        if (context != null){
            if (path == null) {
                imageView.setImageResource(resId);
                return;
            }
            if (path.toString().endsWith("/") || path.toString().endsWith("null")) return;
            // Loads a Drawable rather than a Bitmap. resId serves only the null path and the error
            // drawable, while the placeholder is a fixed library resource.
            Glide.with(context).load(path).apply(new RequestOptions()
                    .placeholder(R.mipmap.common_defalut_load_img)
                    .error(resId)
                    .priority(Priority.HIGH)
                    .transforms(new CustomRoundCornerTransform(radius1, radius2,
                            radius3, radius4))).into(imageView);
        }

    }

    /**
     * 设置图片圆角角度（FitCenter）
     */
    public void loadRoundCornerImgUnCacheFitCenter(Context context,ImageView imageView, float radius, Object path) {
        if (context != null){
            if (path == null) {
                imageView.setImageResource(R.mipmap.common_new_default_error);
                return;
            }
            if (path.toString().endsWith("/") || path.toString().endsWith("null")) return;
            // FitCenter scales the whole image to fit inside the target before rounding, so
            // corners are cut on the scaled image rather than on a cropped one.
            Glide.with(context).asBitmap().load(path).apply(new RequestOptions()
                    .placeholder(R.drawable.base_default_load_img_corner_0dp)
                    .error(R.mipmap.common_new_default_error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transforms(new FitCenter(), new RoundCornerTransform(ScreenSizeUtil.dp2px(radius,context))))
                    .into(imageView);
        }
    }

    /**
     * A plain bitmap load with no transformation; resId serves as the null fallback, the
     * placeholder and the error drawable.
     */
    public void loadNormalAsBitmap(Context context, ImageView imageView, Object path, int resId) {
        if (context != null){
            if (isonDestoryActivity(context)) return;
            if (path == null) {
                imageView.setImageResource(resId);
                return;
            }
            if (path.toString().endsWith("/") || path.toString().endsWith("null")) return;
            Glide.with(context).asBitmap().load(path)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(resId)
                            .error(resId)
                            .priority(Priority.HIGH))
                    .into(imageView);
        }
    }

}
