/*
 * Adapts the image picker library to this app by handling its callbacks. Images load through
 * Glide, the UI config plugs in ZcbUiProvider, and tips and progress dialogs use plain Android
 * toasts and dialogs. The library calls these methods as events occur, and no state is kept
 * between calls. Only the completion hook changes the flow: a single video longer than
 * MAX_VIDEO_DURATION goes to the trim screen instead of finishing the pick.
 */
package com.velvivio.lbpet.base.widgets.imagepicker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickConstants;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.router.operation.OperationRouter;

import java.util.ArrayList;

public class ZcbPickerPresenter implements IPickerPresenter {


    /**
     * Limit checked against ImageItem.duration in interceptPickerCompleteClick; 60 * 1000 gives
     * 60,000, in the same units as that field.
     */
    static final int MAX_VIDEO_DURATION = 60 * 1000;


    @Override
    public void displayImage(View view, ImageItem item, int width, boolean isSimple) {

        // Simple mode uses Glide's override(width), which sets both width and height to width, so
        // thumbnails decode small. The full mode keeps the source size but decodes with ARGB_8888
        // for full colour quality.
        if (isSimple) {
            RequestOptions options = new RequestOptions().override(width);
            Glide.with(view.getContext()).load(item.path)
                    .apply(options).into((ImageView) view);
        } else {
            Glide.with(view.getContext()).load(item.path)
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)).into((ImageView) view);
        }
    }

    @Override
    public PickerUiConfig getUiConfig(Context context) {
        PickerUiConfig config = new PickerUiConfig();
        //自定义原图图标
        config.setFullIconID(R.mipmap.base_icon_full);
        //自定义非原图图标
        config.setFitIconID(R.mipmap.base_icon_fit);
        //是否显示状态栏
        config.setShowStatusBar(false);
        //设置状态栏颜色
        config.setStatusBarColor(Color.BLACK);
        //设置全局背景颜色
        config.setPickerBackgroundColor(Color.BLACK);
        //设置文件夹列表展开方向
        config.setFolderListOpenDirection(1);
        //文件夹列表展开对于屏幕底边的最大margin
        config.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 200));
        //设置自定义UI
        config.setPickerUiProvider(new ZcbUiProvider());
        return config;
    }

    @Override
    public void tip(Context context, String tip) {
        // With a null context no toast is shown; the application context keeps the toast from
        // holding on to an activity.
        if (context == null) return;
        Toast.makeText(context.getApplicationContext(), tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void overMaxCountTip(Context context, int maxCount) {

    }

    @Override
    public PickConstants getPickConstants(Context context) {
        new PickConstants(context);
        return new PickConstants(context);
    }

    @Override
    public DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum progressSceneEnum) {
        // The message depends on the scene: crop shows the cropping text, and every other scene
        // shows the loading text. The returned dialog is what the caller later dismisses.
        return ProgressDialog.show(activity,
                null,
                progressSceneEnum == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
    }

    /**
     * Returning false lets the library run its own camera handling.
     */
    @Override
    public boolean interceptCameraClick(Activity activity, ICameraExecutor cameraExecutor) {
        //可拦截拍摄按钮的点击事件
        return false;
    }

    @Override
    public boolean interceptItemClick(Activity activity, ImageItem item, ArrayList<ImageItem> allSet,
                                      ArrayList<ImageItem> selectSet, BaseSelectConfig config,
                                      PickerItemAdapter adapter, IReloadExecutor reloadExecutor) {
        // False means the library handles item clicks as usual.
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity activity,
                                                ArrayList<ImageItem> pickedList,
                                                BaseSelectConfig selectConfig) {
        //可拦截图片选择完成事件，例如：视频时长检测
        if (pickedList != null && pickedList.size() == 1 && pickedList.get(0).isVideo()
                && pickedList.get(0).duration > MAX_VIDEO_DURATION) {
            // 视频过长时跳转到视频剪辑页
            OperationRouter.INSTANCE.toTrimVideoActivity(activity,pickedList.get(0),null);
            return true;
        }
        return false;
    }

    @Override
    public boolean interceptPickerCancel(Activity activity,
                                         ArrayList<ImageItem> pickedList) {
        //可拦截图片选择取消事件
        return false;
    }
}
