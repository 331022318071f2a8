/*
 * Builds and shows the app's dialogs and popup windows through static helpers. Each helper creates
 * its own Dialog, PopupWindow or AlertDialog, finds views by id in a fixed layout, fills in
 * optional text and wires clicks to a caller-supplied listener interface declared alongside. There
 * are two lifecycles. Every void method shows its window itself, directly or by delegating. Every
 * create* method configures the dialog and returns it unshown, so the caller must call show(). No
 * state is kept between calls, because each window captures its own views and listener in
 * anonymous classes. The last few helpers only adapt their arguments and delegate to the general
 * confirm or choice dialogs.
 */
package com.velvivio.lbpet.base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.adapter.CardListSelectAdapter;
import com.velvivio.lbpet.base.adapter.CityListAdapter;
import com.velvivio.lbpet.base.adapter.CityListSelectAdapter;
import com.velvivio.lbpet.base.dto.OpenCityListDto;
import com.velvivio.zcbproject.common.dto.PetCardNoDto;
import com.velvivio.lbpet.base.dto.RunToCardListDto;
import com.velvivio.zcj_common_libs.utils.GlideUtils;
import com.velvivio.zcj_common_libs.utils.ImageUtils;
import com.zzhoujay.okhttpimagedownloader.OkHttpImageDownloader;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * The class has no fields and is never instantiated, so each call is independent. Every method
 * touches views or opens windows, so each must be called on the main thread, as Android requires
 * for UI work.
 */
public class DialogUtils {

    /**
     * 自定义提示图Dialog
     */
    public static void showTipDialog(Context mContext, Handler mHandler, int tipImgId) {

        // Shows the image tipImgId centred in a full-width, undimmed window and closes it 1500 ms
        // later through mHandler, so mHandler must run on the main looper. The dialog is not
        // returned, so the caller cannot close it early. Only outside touches are disabled, so the
        // back key can still close it.
        final Dialog dialog = new Dialog(mContext, com.velvivio.lbpet.base.R.style.MyDialog);
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.dialog_cus_tip);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();


        // 设置尺寸
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // The width is the raw display width in pixels from Display.getWidth, for example 1080 on
        // a 1080-pixel-wide screen, so the window spans the screen.
        p.width = d.getWidth(); // 宽度设置为屏幕
        // A dim amount of 0 leaves the screen behind the tip at full brightness.
        p.dimAmount = 0.0f;
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER);
        ImageView iv_tip = (ImageView) window.findViewById(R.id.iv_tip);
        iv_tip.setImageResource(tipImgId);

        dialog.show();
        // lp and p are the same object returned by getAttributes. Setting lp after show therefore
        // re-applies the width and zero dim already written through p; no earlier values are
        // restored.
        window.setAttributes(lp);

        dialog.setCanceledOnTouchOutside(false);

        // The delayed dismiss does not check isShowing. If the back key has already closed the
        // dialog, this dismiss finds it closed and has no visible effect.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1500);

    }


    /**
     * 头像选择dialog
     */
    public static void showUploadDialog(Context mContext, final onChoosePicListener listener) {
        // Shows the picture-or-video chooser from dialog_upload_picture2 at the style's default
        // size and gravity. Each option calls its listener method first and then dismisses.
        // Touching outside or pressing back closes it with no callback.
        final Dialog dialog = new Dialog(mContext, R.style.transparent_style);
        dialog.setContentView(R.layout.dialog_upload_picture2);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        window.setAttributes(lp);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();  //必须在window设置属性之后show dialog

        LinearLayout ll_picture = (LinearLayout) window.findViewById(R.id.ll_picture);//拍照
        LinearLayout ll_video = (LinearLayout) window.findViewById(R.id.ll_video);//相册
        // 拍照
        ll_picture.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener runs while the dialog is still on screen. If it starts an activity,
                // the dialog closes right after, in the same click.
                listener.onChoosePicture();
                dialog.dismiss();
            }
        });
        // 从相册选择
        ll_video.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // onChooseVideo has an empty default body in onChoosePicListener. Callers that
                // implement only onChoosePicture get a no-op here, but the dialog still closes.
                listener.onChooseVideo();
                dialog.dismiss();
            }
        });
    }


    /**
     * 头像选择dialog
     */
    public static void showUploadDialog(Context mContext, Bundle bundle, final onChoosePicListener listener) {
        // Same chooser as the two-argument overload, plus three hint views that can be switched on
        // through the bundle. bundle must not be null because getBoolean is called on it directly.
        final Dialog dialog = new Dialog(mContext, R.style.transparent_style);
        dialog.setContentView(R.layout.dialog_upload_picture2);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        window.setAttributes(lp);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();  //必须在window设置属性之后show dialog

        LinearLayout ll_picture = (LinearLayout) window.findViewById(R.id.ll_picture);//拍照
        LinearLayout ll_video = (LinearLayout) window.findViewById(R.id.ll_video);//相册
        TextView dialog_text =   window.findViewById(R.id.dialog_text);
        TextView tv_piccount =   window.findViewById(R.id.tv_piccount);
        TextView tv_pimib =   window.findViewById(R.id.tv_pimib);

        // getBoolean without a default reads a missing key as false, so the hints keep their
        // layout visibility unless VISIBLE is true. This code only reveals them and never hides
        // them.
        if (bundle.getBoolean("VISIBLE")){
            dialog_text.setVisibility(View.VISIBLE);
            tv_piccount.setVisibility(View.VISIBLE);
            tv_pimib.setVisibility(View.VISIBLE);
        }

        // 拍照
        ll_picture.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onChoosePicture();
                dialog.dismiss();
            }
        });
        // 从相册选择
        ll_video.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onChooseVideo();
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择拍照还是视频dialog
     */
    public static void uploadVideoDialog(Context mContext, String leftText, String rightText, final onChoosePicListener listener) {
        // Bottom-anchored, full-width sheet with two labelled actions and a cancel. leftText
        // always maps to onChoosePicture and rightText to onChooseVideo, whatever the labels say.
        final Dialog dialog = new Dialog(mContext, R.style.transparent_style);
        dialog.setContentView(R.layout.dialog_upload_video);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and gravity are set before show so the sheet is added to the window already
        // spanning the screen and pinned to the bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_camera = (TextView) window.findViewById(R.id.tv_camera);//拍摄
        TextView tv_phone = (TextView) window.findViewById(R.id.tv_phone);//本地相册
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);//取消
        tv_camera.setText(leftText);
        tv_phone.setText(rightText);
        // rightText must be non-null because isEmpty is called on it. An empty string hides the
        // second action: labels "Camera" and "" leave only the camera row and cancel. A GONE view
        // receives no clicks, so onChooseVideo cannot fire.
        if(rightText.isEmpty()){
            tv_phone.setVisibility(View.GONE);
        }
        // 拍摄按钮
        tv_camera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onChoosePicture();
                dialog.dismiss();
            }
        });
        // 本地相册
        tv_phone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onChooseVideo();
                dialog.dismiss();
            }
        });
        // Cancel only dismisses, with no callback, the same as an outside touch or the back key.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择拍照还是视频dialog
     */
    public static void uploadVideoDialogLiveImmune(Context mContext, String leftText, String rightText, final onChoosePicListener listener, String titleStr, String contentStr) {
        // Same bottom sheet as uploadVideoDialog, with a header holding a title and an HTML body
        // rendered by RichText. contentStr and rightText must both be non-null because isEmpty is
        // called on each.
        final Dialog dialog = new Dialog(mContext, R.style.transparent_style);
        dialog.setContentView(R.layout.dialog_upload_video_live_immune);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_camera = (TextView) window.findViewById(R.id.tv_camera);//拍摄
        TextView tv_phone = (TextView) window.findViewById(R.id.tv_phone);//本地相册
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);//取消

        LinearLayout llTopHint = window.findViewById(R.id.llTopHint);
        TextView tvTitle = window.findViewById(R.id.tvTitle);
        TextView tvContent = window.findViewById(R.id.tvContent);
        // The scrolling movement method lets a long rendered body scroll inside the view instead
        // of being cut off.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance()) ;//内容超出时可滚动

        // An empty contentStr hides the whole header block, title included. The title text is
        // still set and the empty body is still passed to RichText below.
        if(contentStr.isEmpty()){
            llTopHint.setVisibility(View.GONE);
        }
        // Two spaces are appended to the title, so "Notice" is shown as "Notice  ".
        tvTitle.setText(titleStr+"  ");


        // The RichText cache directory is initialised before fromHtml so that the CacheType.all
        // setting below has somewhere to store the images it downloads.
        RichText.initCacheDir(mContext);
        // Images in the HTML are fetched through OkHttpImageDownloader with DefaultImageGetter and
        // scaled with fit_auto. Any image that fails is replaced by common_new_default_error,
        // loaded from the application context's resources so the lookup does not depend on the
        // Activity passed in.
        RichText.fromHtml(contentStr).
                autoFix(true) //是否自动修复
                .autoPlay(true)
                .scaleType(ImageHolder.ScaleType.fit_auto)//图片缩放方式
                .resetSize(false)//是否重置大小
                .errorImage(new DrawableGetter() {
                    @Override
                    public Drawable getDrawable(ImageHolder imageHolder, RichTextConfig richTextConfig, TextView textView) {
                        return mContext.getApplicationContext().getResources().getDrawable(R.mipmap.common_new_default_error);
                    }
                })
                .cache(CacheType.all)//设置缓存模式
                .imageGetter(new DefaultImageGetter())
                .imageDownloader(new OkHttpImageDownloader())
                .bind(mContext).into(tvContent);

        tv_camera.setText(leftText);
        tv_phone.setText(rightText);
        if(rightText.isEmpty()){
            tv_phone.setVisibility(View.GONE);
        }
        // 拍摄按钮
        tv_camera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onChoosePicture();
                dialog.dismiss();
            }
        });
        // 本地相册
        tv_phone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onChooseVideo();
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 个人详情右上角 点击弹出框
     */
    public static void showMenuPop(Context mContext, View showAs, OnMenuListener listener) {
        // Drop-down menu anchored under showAs with three rows. Each row calls its OnMenuListener
        // method and then dismisses the popup.
        View contentView = LayoutInflater.from(mContext).inflate(
                com.velvivio.lbpet.base.R.layout.pop_home, null);
        // Passing true makes the popup focusable, so it receives key events and the back key
        // closes it before reaching the activity.
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        // An empty BitmapDrawable background is set together with setOutsideTouchable so that a
        // touch outside the popup dismisses it. Some platform versions ignore outside touches when
        // a PopupWindow has no background.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);//注意要加这句代码
        LinearLayout ll_show = (LinearLayout) contentView.findViewById(R.id.ll_show);
        LinearLayout ll_miss_pet = (LinearLayout) contentView.findViewById(R.id.ll_miss_pet);
        LinearLayout ll_add_pet = (LinearLayout) contentView.findViewById(R.id.ll_add_pet);
        ll_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onShow();
                mPopWindow.dismiss();
            }
        });
        ll_miss_pet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onMissPet();
                mPopWindow.dismiss();
            }
        });
        ll_add_pet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddPet();
                mPopWindow.dismiss();
            }
        });
        // showAsDropDown places the popup's top-left corner at the anchor's bottom-left corner,
        // with no extra offset.
        mPopWindow.showAsDropDown(showAs);
    }


    /**
     * Callbacks for the three rows of showMenuPop. Each is called before the popup is dismissed,
     * so a listener that opens a new screen sees the popup still attached.
     */
    public interface OnMenuListener {
        /**
         * 点击秀宠
         */
        void onShow();

        /**
         * 点击寻宠
         */
        void onMissPet();

        /**
         * 点击添加宠物
         */
        void onAddPet();
    }


    /**
     * 删除宠物秀
     */
    public static void deletePetShowDialog(Context mContext, String titleStr, String deleteStr, final onPetShowDelListener listener) {
        // Bottom action sheet with a title, a delete action and cancel. Only the delete action
        // calls onDelete; cancel, outside touches and back all close it silently.
        final Dialog dialog = new Dialog(mContext, R.style.transparent_style);
        dialog.setContentView(R.layout.dialog_delete_petshow);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置尺寸
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        window.setAttributes(p);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        window.setAttributes(lp);

        dialog.setCanceledOnTouchOutside(true);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        TextView tv_delete = (TextView) window.findViewById(R.id.tv_delete);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        // A null or empty string keeps the layout's default text, so passing null for titleStr
        // shows the title defined in dialog_delete_petshow.
        if (!TextUtils.isEmpty(titleStr)) {
            tv_title.setText(titleStr);
        }
        if (!TextUtils.isEmpty(deleteStr)) {
            tv_delete.setText(deleteStr);
        }

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDelete();
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Single callback shared by deletePetShowDialog and deletePetDialog. It is called before the
     * dialog closes.
     */
    public interface onPetShowDelListener {
        /**
         * 删除回调
         */
        void onDelete();
    }


    /**
     * 发布宠物秀 更新工作日志 提示
     */
    public static void NewPetShowDialog(Context mContext, int num, Handler mHandler) {

        // Shows a full-width, undimmed banner at the top of the screen with TopInOutAnim
        // transitions and the count num in its text, then removes it after 2000 ms.
        final Dialog dialog = new Dialog(mContext, com.velvivio.lbpet.base.R.style.MyDialog);
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.dialog_new_petshow);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();


        // 设置尺寸
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        p.dimAmount = 0.0f;
        window.setAttributes(p);
        window.setGravity(Gravity.TOP);
        // The window animation is set before show so the entry transition uses TopInOutAnim.
        window.setWindowAnimations(R.style.TopInOutAnim);

        dialog.show();
        window.setAttributes(lp);

        dialog.setCanceledOnTouchOutside(false);
        TextView tv_count = (TextView) window.findViewById(R.id.tv_count);
        // num is inserted as is, so 3 gives 今日已更新3条内容. Zero or negative values are shown
        // unchanged.
        tv_count.setText("今日已更新" + num + "条内容");
        // The delayed dismiss checks isShowing and swallows any exception. A banner already closed
        // by back, or one whose window has gone with its activity, therefore leaves this callback
        // quietly.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                }


            }
        }, 2000);
    }

    /**
     * 添加宠物成功提示
     */
    public static void addPetSuccDialog(Context mContext, Handler mHandler) {
        // Shows the add-pet success layout centred, undimmed and full width, then dismisses it
        // 1500 ms later through mHandler. mHandler must be on the main looper, as in
        // showTipDialog.
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_add_pet_tip);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置尺寸
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        p.dimAmount = 0.0f;
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER);
        dialog.show();
        window.setAttributes(lp);

        dialog.setCanceledOnTouchOutside(false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1500);

    }

    /**
     * Two-button callback for showCommConfirmDialog, showCommConfirmDialogNew and
     * showInsureDialogNew. Exactly one method runs per button tap, and neither runs when the back
     * key closes the dialog.
     */
    public interface OnCommConfirmListener {
        void onSure();

        void onCancle();
    }

    /**
     * 城市列表
     */
    public static void showCityPop(Context mContext, View showAs, List<OpenCityListDto> city_list, final onCityChooseListener listener) {
        // Full-width drop-down that shows city_list as a grid under showAs. Tapping a cell
        // dismisses the popup first and then reports the cell's adapter position, which indexes
        // into city_list as the adapter received it.
        View contentView = LayoutInflater.from(mContext).inflate(
                com.velvivio.lbpet.base.R.layout.pop_city_list, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);//注意要加这句代码
        RecyclerView rl_city_list = (RecyclerView) contentView.findViewById(R.id.rl_city_list);
        // A span count of 3 fills rows left to right, so seven cities occupy rows of 3, 3 and 1.
        rl_city_list.setLayoutManager(new GridLayoutManager(mContext, 3));
        CityListAdapter mCityListAdapter = new CityListAdapter(mContext, city_list, 1, 0);
        rl_city_list.setAdapter(mCityListAdapter);
        mCityListAdapter.setOnItemClickListener(new CityListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mPopWindow.dismiss();
                listener.onChooseCity(position);
            }
        });
        mPopWindow.showAsDropDown(showAs);
    }

    /**
     * 城市列表
     */
    public static void showCityListPop(Context mContext, View showAs, List<OpenCityListDto> city_list, final onCityChooseListener listener) {
        // Full-screen popup with a single-column city list from pop_city_list2. It is placed just
        // under showAs by explicit screen coordinates rather than showAsDropDown.
        View contentView = LayoutInflater.from(mContext).inflate(
                com.velvivio.lbpet.base.R.layout.pop_city_list2, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);//注意要加这句代码
        RecyclerView rl_city_list = (RecyclerView) contentView.findViewById(R.id.rl_city_list);
        rl_city_list.setLayoutManager(new LinearLayoutManager(mContext));
        CityListSelectAdapter mCityListAdapter = new CityListSelectAdapter(mContext, city_list, 1, -1);
        rl_city_list.setAdapter(mCityListAdapter);
        mCityListAdapter.setOnItemClickListener(new CityListSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mPopWindow.dismiss();
                listener.onChooseCity(position);
            }
        });

        // getLocationOnScreen fills location with the anchor's screen x and y. The popup's top is
        // then location[1] plus the anchor's measured height: an anchor at y 200 that is 120 px
        // tall puts the popup's top at 320. It is centred horizontally because x is 0 with
        // CENTER_HORIZONTAL. The anchor must already be measured, or its height reads 0 and the
        // popup covers it.
        int[] location = new int[2];
        //获取第一个控件的坐标
        showAs.getLocationOnScreen(location);
        //在第一个控件的下面位置展示PopupWindow
        mPopWindow.showAtLocation(showAs, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, location[1] + showAs.getMeasuredHeight());
    }


    /**
     * 城市列表
     */
    public static void showCityListWeChatBind(Context mContext, View showAs, List<OpenCityListDto> city_list, final onCityChooseListener listener) {
        // Same positioning and callbacks as showCityListPop, but it inflates
        // pop_wxbind_city_list2. That layout must also contain a RecyclerView with id
        // rl_city_list.
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.pop_wxbind_city_list2, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);//注意要加这句代码
        RecyclerView rl_city_list = (RecyclerView) contentView.findViewById(R.id.rl_city_list);
        rl_city_list.setLayoutManager(new LinearLayoutManager(mContext));
        CityListSelectAdapter mCityListAdapter = new CityListSelectAdapter(mContext, city_list, 1, -1);
        rl_city_list.setAdapter(mCityListAdapter);
        mCityListAdapter.setOnItemClickListener(new CityListSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mPopWindow.dismiss();
                listener.onChooseCity(position);
            }
        });

        int[] location = new int[2];
        //获取第一个控件的坐标
        showAs.getLocationOnScreen(location);
        //在第一个控件的下面位置展示PopupWindow
        mPopWindow.showAtLocation(showAs, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, location[1] + showAs.getMeasuredHeight());
    }

    /**
     * Receives the adapter position of the tapped city, after the popup has been dismissed.
     * Callers map it back into the city_list they passed in.
     */
    public interface onCityChooseListener {
        /**
         * 城市选中监听
         */
        void onChooseCity(int postion);
    }


    //通用两个按钮确认提示弹框，可按照提示内容和按钮文字设置样式传参调整
    @SuppressLint("NewApi")
    public static void showCommConfirmDialog(Context mContext, String ctx, String sure, String cancle,
                                             final OnCommConfirmListener confirmListener) {
        // Centred, full-width two-button confirm dialog. Each of ctx, sure and cancle replaces the
        // layout text only when non-empty, so passing "" for cancle keeps the default cancel label
        // and does not hide the button.
        final Dialog dialog = new Dialog(mContext, com.velvivio.lbpet.base.R.style.transparent_style);
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.dialog_comm_confirm);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // 设置尺寸
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER);
        dialog.show();
        window.setAttributes(lp);
        // Only outside touches are disabled. The back key can still cancel the dialog, and then no
        // OnCommConfirmListener method runs.
        dialog.setCanceledOnTouchOutside(false);


        Button btnSure = (Button) window.findViewById(R.id.dialog_sure);

        Button btnCancle = (Button) window.findViewById(R.id.dialog_cancle);
        TextView tvContent = (TextView) window.findViewById(R.id.dialog_content);
        if (!TextUtils.isEmpty(ctx)) {
            tvContent.setText(ctx);
        }
        if (!TextUtils.isEmpty(sure)) {
            btnSure.setText(sure);
        }
        if (!TextUtils.isEmpty(cancle)) {
            btnCancle.setText(cancle);
        }
        // The listener runs before dismiss, so the dialog is still attached while onSure executes.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onSure();
                dialog.dismiss();
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onCancle();
                dialog.dismiss();
            }
        });
    }

    //通用两个按钮确认提示弹框，可按照提示内容和按钮文字设置样式传参调整  标题信息
    @SuppressLint("NewApi")
    public static void showCommConfirmDialogNew(Context mContext, String title, String ctx, String sure, String cancle,
                                                final OnCommConfirmListener confirmListener) {
        // Same as showCommConfirmDialog, using dialog_comm_confirm_new with an extra title view.
        // title follows the same rule: it overrides the layout text only when non-empty.
        final Dialog dialog = new Dialog(mContext, com.velvivio.lbpet.base.R.style.transparent_style);
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.dialog_comm_confirm_new);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // 设置尺寸
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER);
        dialog.show();
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);


        Button btnSure = (Button) window.findViewById(R.id.dialog_sure);

        Button btnCancle = (Button) window.findViewById(R.id.dialog_cancle);
        TextView tvContent = (TextView) window.findViewById(R.id.dialog_content);
        TextView dialog_title = (TextView) window.findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(title)) {
            dialog_title.setText(title);
        }
        if (!TextUtils.isEmpty(ctx)) {
            tvContent.setText(ctx);
        }
        if (!TextUtils.isEmpty(sure)) {
            btnSure.setText(sure);
        }
        if (!TextUtils.isEmpty(cancle)) {
            btnCancle.setText(cancle);
        }
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onSure();
                dialog.dismiss();
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onCancle();
                dialog.dismiss();
            }
        });
    }

    //通用两个按钮确认提示弹框，可按照提示内容和按钮文字设置样式传参调整  标题信息 带可交互文本
    @SuppressLint("NewApi")
    public static void showInsureDialogNew(Context mContext, String title, String ctx, String linkStr, String sure, String cancle,
                                           final OnCommConfirmListener confirmListener, final View.OnClickListener linkListener) {
        // Confirm dialog on dialog_insure_layout with a title, content and an optional tappable
        // link line. The button rules match showCommConfirmDialogNew.
        final Dialog dialog = new Dialog(mContext, com.velvivio.lbpet.base.R.style.transparent_style);
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.dialog_insure_layout);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // 设置尺寸
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER);
        dialog.show();
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);


        Button btnSure = (Button) window.findViewById(R.id.dialog_sure);

        Button btnCancle = (Button) window.findViewById(R.id.dialog_cancle);
        TextView tvContent = (TextView) window.findViewById(R.id.dialog_content);
        TextView dialog_link = (TextView) window.findViewById(R.id.dialog_link);
        TextView dialog_title = (TextView) window.findViewById(R.id.dialog_title);
        // The link row is made visible only for a non-null, non-empty linkStr; otherwise it keeps
        // its layout visibility. linkListener is attached to it directly, so tapping the link
        // leaves the dialog open and runs no OnCommConfirmListener method.
        if (linkStr!=null&&linkStr.length()>0) {
            dialog_link.setVisibility(View.VISIBLE);
            dialog_link.setText(linkStr);
            dialog_link.setOnClickListener(linkListener);
        }
        if (!TextUtils.isEmpty(title)) {
            dialog_title.setText(title);
        }
        if (!TextUtils.isEmpty(ctx)) {
            tvContent.setText(ctx);
        }
        if (!TextUtils.isEmpty(sure)) {
            btnSure.setText(sure);
        }
        if (!TextUtils.isEmpty(cancle)) {
            btnCancle.setText(cancle);
        }
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onSure();
                dialog.dismiss();
            }
        });



        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onCancle();
                dialog.dismiss();
            }
        });
    }


    /**
     * 建议走showCommConfirmDialog统一 。允许特殊情况独立走这个删除走这接口
     */
    @SuppressLint("NewApi")
    public static void deletePetDialog(Context mContext, String ctx, String sure, String cancle,
                                       final onPetShowDelListener confirmListener) {
        // Centred two-button dialog built on dialog_answer. ctx, sure and cancle replace the
        // layout text only when non-empty, so the button labels come from these arguments or from
        // the layout.
        final Dialog dialog = new Dialog(mContext, com.velvivio.lbpet.base.R.style.transparent_style);
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.dialog_answer);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // 设置尺寸
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER);
        dialog.show();
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);


        Button btnSure = (Button) window.findViewById(R.id.dialog_sure);

        Button btnCancle = (Button) window.findViewById(R.id.dialog_cancle);
        TextView tvContent = (TextView) window.findViewById(R.id.dialog_content);
        if (!TextUtils.isEmpty(ctx)) {
            tvContent.setText(ctx);
        }
        if (!TextUtils.isEmpty(sure)) {
            btnSure.setText(sure);
        }
        if (!TextUtils.isEmpty(cancle)) {
            btnCancle.setText(cancle);
        }
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onDelete();
                dialog.dismiss();
            }
        });
    }


    /**
     * Callbacks for the two update dialogs. Each button handler dismisses first and then passes
     * the same, now dismissed, Dialog. In this class onIgnore is fired only by
     * createForceUpdateAppDialog, and onDisMissLisener only by createUpdateAppDialog's dismiss
     * listener.
     */
    public interface onUpdateDialogListener {
        void onClickUpdate(Dialog dia);

        void onCancle(Dialog dia);

        void onIgnore(Dialog dia);

        void onDisMissLisener();
    }

    /**
     * Builds, but does not show, the update prompt; the caller must call show().
     * setCancelable(false) blocks the back key, so the three buttons are the way out.
     */
    public static Dialog createForceUpdateAppDialog(Context mContext, String title, String msg, final onUpdateDialogListener listener) {
        final Dialog dialog = new Dialog(mContext, com.velvivio.lbpet.base.R.style.transparent_style);
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.dialog_confirm_update_app);
        // The gravity is written straight into the window's attributes object before show, so it
        // is in place when the window is added.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(false);
        TextView ct = dialog.findViewById(com.velvivio.lbpet.base.R.id.confirm_title);
        TextView tv = dialog.findViewById(com.velvivio.lbpet.base.R.id.confirm_msg);
        tv.setText(msg);
        ct.setText(title);
        // The movement method lets a long msg scroll within the view's bounds instead of being
        // clipped.
        tv.setMovementMethod(ScrollingMovementMethod.getInstance()) ;
        Button btnConfirm = dialog.findViewById(com.velvivio.lbpet.base.R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onClickUpdate(dialog);
            }
        });

        ImageView btnCancleConfirm = dialog.findViewById(com.velvivio.lbpet.base.R.id.btnCancelConfirm);
        btnCancleConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onCancle(dialog);
            }
        });
        Button btnCancleIgnore = dialog.findViewById(com.velvivio.lbpet.base.R.id.btnCancelIgnore);
        btnCancleIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onIgnore(dialog);
            }
        });
        return dialog;
    }

    public static Dialog createUpdateAppDialog(Context mContext, String title, String msg, String url,
                                               final onUpdateDialogListener listener) {
        // Full-screen, non-cancelable update prompt with a header image loaded from url, returned
        // unshown. It wires only the confirm and close buttons, so this dialog never calls
        // onIgnore.
        final Dialog dialog = new Dialog(mContext, com.velvivio.lbpet.base.R.style.transparent_style);
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.base_dialog_confirm_new_update_app);
        dialog.getWindow().getAttributes().width = MATCH_PARENT;
        dialog.getWindow().getAttributes().height = MATCH_PARENT;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView ct = dialog.findViewById(com.velvivio.lbpet.base.R.id.confirm_title);
        TextView tv = dialog.findViewById(com.velvivio.lbpet.base.R.id.confirm_msg);
        ImageView ivupdate = dialog.findViewById(com.velvivio.lbpet.base.R.id.ivupdate);
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv.setText(msg);
        ct.setText(title);

        // The image request starts at build time, before the caller shows the dialog, with
        // base_update_gb passed as the fallback resource argument.
        GlideUtils.getInstances().loadNormalImg(mContext, ivupdate, url, com.velvivio.lbpet.base.R.mipmap.base_update_gb);
        TextView btnConfirm = dialog.findViewById(com.velvivio.lbpet.base.R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onClickUpdate(dialog);
            }
        });
        // The dismiss listener fires on every dismissal, including those from the two buttons. One
        // tap therefore gives the listener onClickUpdate or onCancle and also onDisMissLisener.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                listener.onDisMissLisener();
            }
        });

        ImageView btnCancleConfirm = dialog.findViewById(com.velvivio.lbpet.base.R.id.btnCancelConfirm);
        btnCancleConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onCancle(dialog);
            }
        });
        return dialog;
    }

    public static Dialog createInquiryDialog(Context mContext, String title,String tag1,String tag2,String desc1,String desc2,
                                               final InquirySelectListener listener) {
        // Full-screen, cancelable chooser with a title and two labelled options, returned unshown.
        // Each text argument replaces the layout text only when it is non-null and non-empty;
        // otherwise the layout's own text stays.
        final Dialog dialog = new Dialog(mContext, com.velvivio.lbpet.base.R.style.transparent_style);
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.base_dialog_inquiry_layout);
        dialog.getWindow().getAttributes().width = MATCH_PARENT;
        dialog.getWindow().getAttributes().height = MATCH_PARENT;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView tvTitle = dialog.findViewById(com.velvivio.lbpet.base.R.id.tvTitle);
        if (title!=null&&title.length()>0){
            tvTitle.setText(title);
        }

        TextView tvLable1 = dialog.findViewById(com.velvivio.lbpet.base.R.id.tvLable1);
        if (tag1!=null&&tag1.length()>0){
            tvLable1.setText(tag1);
        }

        TextView tvLable2 = dialog.findViewById(com.velvivio.lbpet.base.R.id.tvLable2);
        if (tag2!=null&&tag2.length()>0){
            tvLable2.setText(tag2);
        }

        TextView tvDesc1 = dialog.findViewById(com.velvivio.lbpet.base.R.id.tvDesc1);
        if (desc1!=null&&desc1.length()>0){
            tvDesc1.setText(desc1);
        }

        TextView tvDesc2 = dialog.findViewById(com.velvivio.lbpet.base.R.id.tvDesc2);
        if (desc2!=null&&desc2.length()>0){
            tvDesc2.setText(desc2);
        }

        LinearLayout llMessage = dialog.findViewById(com.velvivio.lbpet.base.R.id.llMessage);
        LinearLayout llWx = dialog.findViewById(com.velvivio.lbpet.base.R.id.llWx);
        // Each option runs its listener method before dismissing. Back and outside touches close
        // the dialog with no callback.
        llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onMessageAction();
                dialog.dismiss();
            }
        });

        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onWxAction();
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 选择图片/视频回调
     */
    public interface onChoosePicListener {
        /**
         * Required callback for the first action of the chooser dialogs in this class.
         */
        void onChoosePicture();

        /**
         * Default no-op, so callers that offer only one action need not implement it.
         */
        default void onChooseVideo() {
        }
    }

    /**
     * Each method matches one of createInquiryDialog's two rows and runs before the dialog is
     * dismissed.
     */
    public interface InquirySelectListener {
        /**
         * 寻宠信息回调
         */
        void onMessageAction();
        /**
         * 微信活动返回调
         */
        void onWxAction();
    }


    /**
     * 倒计时等待弹框，计时结束回调onStop
     */
    public static Dialog createWatingDialog(Context mContext, int num,
                                             final WatingListener listener) {
        // Builds a non-cancelable countdown dialog and starts the timer immediately, before the
        // caller shows it. The countdown therefore runs from the moment of creation, not from
        // show().
        final Dialog dialog = new Dialog(mContext, com.velvivio.lbpet.base.R.style.transparent_style);
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.wating_dialog);
        dialog.getWindow().getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvTime = dialog.findViewById(com.velvivio.lbpet.base.R.id.tvTime);
        TextView tvDsc = dialog.findViewById(com.velvivio.lbpet.base.R.id.tvDsc);

        // The Timer fires on its own background thread, first at once and then every 1000 ms. Each
        // tick posts its work to the main looper because tvTime and the dialog may only be touched
        // on the main thread.
        Timer timer = new Timer();
        // A one-element array holds the remaining seconds because locals captured by anonymous
        // classes must be effectively final. Only the main-thread runnable reads and writes it.
        int[] time = {num};
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Handler mainThread = new Handler(Looper.getMainLooper());
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // The value is shown before it is decremented. With num = 3, four ticks
                        // about a second apart display 3, 2, 1 and 0; after 0 the value drops to
                        // -1, which cancels the timer, calls onStop and dismisses. num = 0 shows 0
                        // and stops on the first tick.
                        tvTime.setText(time[0]+" 秒");
                        time[0]--;
                        if (time[0] < 0) {
                            timer.cancel();
                            listener.onStop();
                            dialog.dismiss();
                        }
                    }
                });
            }
        }, 0, 1000);
        return dialog;
    }


    /**
     * Called on the main thread when the countdown passes zero, before the dialog is dismissed.
     */
    public interface WatingListener {
        void onStop();
    }


    /**
     * Full-screen, non-cancelable dialog that shows the QR image from url and offers a
     * save-then-open action. It is returned unshown and closes through ivClose or after a
     * successful save.
     */
    public static Dialog createQRPayDialog(Context mContext, String url) {
        final Dialog dialog = new Dialog(mContext, com.velvivio.lbpet.base.R.style.transparent_style);
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.dialog_qrpay_layout);
        dialog.getWindow().getAttributes().width = MATCH_PARENT;
        dialog.getWindow().getAttributes().height = MATCH_PARENT;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView ivClose = dialog.findViewById(com.velvivio.lbpet.base.R.id.ivClose);
        ImageView ivQR = dialog.findViewById(com.velvivio.lbpet.base.R.id.ivQR);
        TextView tvDesc = dialog.findViewById(com.velvivio.lbpet.base.R.id.tvDesc);
        TextView tvButton = dialog.findViewById(com.velvivio.lbpet.base.R.id.tvButton);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 下载二维码原图保存到相册后跳转微信
                {
                    // A SimpleTarget with Integer.MIN_VALUE on both sides is Glide's original-size
                    // request, so the saved image is not scaled down to the view's size.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(url)
                            .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // A null bitmap does nothing and leaves the dialog open. A
                                    // failed save shows a toast and also leaves the dialog open,
                                    // so the user can retry.
                                    if (resource != null) {
                                        boolean saveImgResult = ImageUtils.saveToSystemGallery(mContext, resource);
                                        if (saveImgResult) {
                                            ToastUtils.toast("二维码已保存,可打开微信扫一扫功能扫描本地二维码支付");
                                            dialog.dismiss();
                                            Intent intent = new Intent();
                                            intent.setData(Uri.parse("weixin://"));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            mContext.startActivity(intent);
                                        } else {
                                            ToastUtils.toast("二维码保存失败");
                                        }
                                    }
                                }
                            });
                }


            }
        });

        // The on-screen QR loads on its own request, separate from the full-size download that
        // runs when the button is tapped.
        GlideUtils.getInstances().loadNormalImg(mContext, ivQR, url);

        return dialog;
    }

    /**
     * Full-screen, non-cancelable dialog showing content rendered from HTML. A change of the
     * checkbox reports agreement and closes it; ivClose closes it with no callback.
     */
    public static Dialog createCommitLetterDialog(Context mContext, String title,String content,
                                             final CommitLetterListener listener) {
        final Dialog dialog = new Dialog(mContext, com.velvivio.lbpet.base.R.style.transparent_style);
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.dialog_commit_letter_layout);
        dialog.getWindow().getAttributes().width = MATCH_PARENT;
        dialog.getWindow().getAttributes().height = MATCH_PARENT;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView ivClose = dialog.findViewById(com.velvivio.lbpet.base.R.id.ivClose);
        TextView tvContent = dialog.findViewById(com.velvivio.lbpet.base.R.id.tvContent);
        TextView tvTitle = dialog.findViewById(com.velvivio.lbpet.base.R.id.tvTitle);
        CheckBox cbSelect = dialog.findViewById(com.velvivio.lbpet.base.R.id.cbSelect);
        TextView tvAllow = dialog.findViewById(com.velvivio.lbpet.base.R.id.tvAllow);
        // Html.fromHtml turns basic tags in content into styled text, so plain strings and simple
        // markup both display.
        tvContent.setText(Html.fromHtml(content));
        tvTitle.setText(title);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Any change of the checkbox, checked or unchecked, calls onAgree with the new state and
        // then dismisses. With a null listener the box just toggles and the dialog stays open.
        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener!=null){
                    listener.onAgree(isChecked);
                    dialog.dismiss();
                }
            }
        });

        // Tapping the tvAllow label flips the checkbox, which fires the change listener above. A
        // first tap on an unchecked box therefore calls onAgree(true) and closes the dialog.
        tvAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cbSelect.isChecked()){
                    cbSelect.setChecked(false);
                }else{
                    cbSelect.setChecked(true);
                }

            }
        });
        return dialog;
    }
    /**
     * Receives the checkbox state right after it changes, before the dialog is dismissed.
     */
    public interface CommitLetterListener {
        void onAgree(boolean isChecked);
    }




    /**
     * 卡列表
     */
    public static void showCardListPop(Context mContext, View showAs, List<RunToCardListDto.ContentDTO> card_list, View.OnClickListener sureListener,View.OnClickListener cancelListener) {
        // Full-screen popup with a card list under showAs and two actions: tvBuy forwards to
        // cancelListener and tvSure to sureListener. Each dismisses first, and either listener may
        // be null.
        View contentView = LayoutInflater.from(mContext).inflate(
                com.velvivio.lbpet.base.R.layout.pop_card_list, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);//注意要加这句代码
        // The card list reuses the id rl_city_list, so pop_card_list must keep a RecyclerView
        // under that id.
        RecyclerView rl_card_list = (RecyclerView) contentView.findViewById(R.id.rl_city_list);
        TextView tvBuy = (TextView) contentView.findViewById(R.id.tvBuy);
        TextView tvSure = (TextView) contentView.findViewById(R.id.tvSure);


        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mPopWindow.dismiss();
                if (cancelListener!=null) {
                    cancelListener.onClick(view);
                }

            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mPopWindow.dismiss();
                if (sureListener!=null) {
                    sureListener.onClick(view);
                }

            }
        });


        rl_card_list.setLayoutManager(new LinearLayoutManager(mContext));
        CardListSelectAdapter mCityListAdapter = new CardListSelectAdapter(mContext, card_list);
        rl_card_list.setAdapter(mCityListAdapter);

        // Placed under the anchor by the same screen-coordinate rule as showCityListPop, so the
        // anchor must already be measured.
        int[] location = new int[2];
        //获取第一个控件的坐标
        showAs.getLocationOnScreen(location);
        //在第一个控件的下面位置展示PopupWindow
        mPopWindow.showAtLocation(showAs, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, location[1] + showAs.getMeasuredHeight());
    }

    /**
     * Callback that receives a chosen item position, in the same shape as onCityChooseListener.
     */
    public interface onItemChooseListener {
        /**
         * item条目选中监听
         */
        void onChooseItem(int postion);
    }




    /**
     * 喵卡模式切换
     */
    public static Dialog createCardModeSwitch(Context mContext, int model,
                                       final CardModeListener listener) {
        // Builds an unshown, wrap-content, cancelable mode picker with four rows. The tapped row
        // reports its index 0 to 3 through onSelect and then dismisses; with a null listener, taps
        // do nothing and the dialog stays open.
        final Dialog dialog = new Dialog(mContext, com.velvivio.lbpet.base.R.style.transparent_style);
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.dialog_card_switch);
        dialog.getWindow().getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        ImageView ivModel0 = dialog.findViewById(com.velvivio.lbpet.base.R.id.ivModel0);
        ImageView ivModel1 = dialog.findViewById(com.velvivio.lbpet.base.R.id.ivModel1);
        ImageView ivModel2 = dialog.findViewById(com.velvivio.lbpet.base.R.id.ivModel2);
        ImageView ivModel3 = dialog.findViewById(com.velvivio.lbpet.base.R.id.ivModel3);
        RelativeLayout llModel0 = dialog.findViewById(com.velvivio.lbpet.base.R.id.llModel0);
        RelativeLayout llModel1 = dialog.findViewById(com.velvivio.lbpet.base.R.id.llModel1);
        RelativeLayout llModel2 = dialog.findViewById(com.velvivio.lbpet.base.R.id.llModel2);
        RelativeLayout llModel3 = dialog.findViewById(com.velvivio.lbpet.base.R.id.llModel3);


        llModel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (listener!=null){
                   listener.onSelect(0);
                   dialog.dismiss();
               }
            }
        });
        llModel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onSelect(1);
                    dialog.dismiss();
                }
            }
        });
        llModel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onSelect(2);
                    dialog.dismiss();
                }
            }
        });
        llModel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onSelect(3);
                    dialog.dismiss();
                }
            }
        });

        // model decides which indicator gets icon_model_selected; the other three get
        // icon_model_unselected. A value outside 0 to 3 matches no case, so every indicator keeps
        // its layout image; model 5, for example, marks no row.
        switch (model){
            case 0:
                ivModel0.setImageResource(R.mipmap.icon_model_selected);
                ivModel1.setImageResource(R.mipmap.icon_model_unselected);
                ivModel2.setImageResource(R.mipmap.icon_model_unselected);
                ivModel3.setImageResource(R.mipmap.icon_model_unselected);
                break;
            case 1:
                ivModel0.setImageResource(R.mipmap.icon_model_unselected);
                ivModel1.setImageResource(R.mipmap.icon_model_selected);
                ivModel2.setImageResource(R.mipmap.icon_model_unselected);
                ivModel3.setImageResource(R.mipmap.icon_model_unselected);
                break;
            case 2:
                ivModel0.setImageResource(R.mipmap.icon_model_unselected);
                ivModel1.setImageResource(R.mipmap.icon_model_unselected);
                ivModel2.setImageResource(R.mipmap.icon_model_selected);
                ivModel3.setImageResource(R.mipmap.icon_model_unselected);
                break;
            case 3:
                ivModel0.setImageResource(R.mipmap.icon_model_unselected);
                ivModel1.setImageResource(R.mipmap.icon_model_unselected);
                ivModel2.setImageResource(R.mipmap.icon_model_unselected);
                ivModel3.setImageResource(R.mipmap.icon_model_selected);
                break;
        }
        return dialog;
    }

    /**
     * 喵卡模式切换(两种模式)
     */
    public static Dialog createCardModeSwitch2(Context mContext, int model,
                                              final CardModeListener listener) {
        // Two-row version of createCardModeSwitch on dialog_card_switch2. The views are numbered 1
        // and 2 but report 0 and 1: llModel1 sends onSelect(0), and model 0 marks ivModel1.
        final Dialog dialog = new Dialog(mContext, com.velvivio.lbpet.base.R.style.transparent_style);
        dialog.setContentView(com.velvivio.lbpet.base.R.layout.dialog_card_switch2);
        dialog.getWindow().getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        ImageView ivModel1 = dialog.findViewById(com.velvivio.lbpet.base.R.id.ivModel1);
        ImageView ivModel2 = dialog.findViewById(com.velvivio.lbpet.base.R.id.ivModel2);
        RelativeLayout llModel1 = dialog.findViewById(com.velvivio.lbpet.base.R.id.llModel1);
        RelativeLayout llModel2 = dialog.findViewById(com.velvivio.lbpet.base.R.id.llModel2);


        llModel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onSelect(0);
                    dialog.dismiss();
                }
            }
        });
        llModel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onSelect(1);
                    dialog.dismiss();
                }
            }
        });
        // Values other than 0 or 1 leave both indicators as the layout defines them.
        switch (model){
            case 0:
                ivModel1.setImageResource(R.mipmap.icon_model_selected);
                ivModel2.setImageResource(R.mipmap.icon_model_unselected);
                break;
            case 1:
                ivModel1.setImageResource(R.mipmap.icon_model_unselected);
                ivModel2.setImageResource(R.mipmap.icon_model_selected);
                break;
        }
        return dialog;
    }

    /**
     * Receives the zero-based row index: 0 or 1 from the two-row dialog, 0 to 3 from the four-row
     * one.
     */
    public interface CardModeListener {
        /**
         * 喵卡模式切换
         */
        void onSelect(int model);
    }

    /**
     * Bind-or-cancel callback pair; onChooseList receives the chosen PetCardNoDto entries.
     */
    public interface onPetCardListListener {
        /**
         * 绑定接口回调
         */
        void onChooseList(List<PetCardNoDto> list);

        /**
         * 取消绑定
         */
        void onChooseCancel();
    }

    /**
     * Single no-argument notification callback.
     */
    public interface QRPayListener {
        /**
         * 二维码生成回调
         */
        void onCreate();
    }


    /**
     * Called by showPetCardHintPayListDialog when its pay button is tapped, before the dialog
     * closes.
     */
    public interface OnPayListener {
        void onPay();
    }

    /**
     * 犬牌续费提示：标题 + 提示内容（moreDetails 为 true 时显示），确认后去支付
     */
    public static void showPetCardHintPayListDialog(Activity activity, String title, String content, boolean moreDetails,
                                                    final OnPayListener listener) {
        // With moreDetails false the content is "", which showCommConfirmDialogNew treats as
        // empty, so the layout's default content text shows instead of a blank body. Cancel gets a
        // no-op handler and only closes the dialog.
        showCommConfirmDialogNew(activity, title, moreDetails ? content : "", "去支付", "取消", new OnCommConfirmListener() {
            @Override
            public void onSure() {
                listener.onPay();
            }

            @Override
            public void onCancle() {
            }
        });
    }

    /**
     * Single callback for the confirm button of showConfirmDialog; cancel has no callback of its
     * own.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }

    //确认提示弹框，确定后回调
    public static void showConfirmDialog(Context mContext, String ctx, String sure, final ConfirmCallback callback) {
        // cancle is passed as "", so the cancel button keeps its layout label and, when tapped,
        // only closes the dialog through the empty onCancle.
        showCommConfirmDialog(mContext, ctx, sure, "", new OnCommConfirmListener() {
            @Override
            public void onSure() {
                callback.onConfirm();
            }

            @Override
            public void onCancle() {
            }
        });
    }

    //确认提示弹框，带取消按钮文字，确定后回调
    public static void showConfirmDialog(Context mContext, String ctx, String cancel, String sure, final ConfirmCallback callback) {
        // This overload takes cancel before sure, the reverse of showCommConfirmDialog, and swaps
        // them back in the call: passing "No" then "Yes" labels the confirm button "Yes".
        showCommConfirmDialog(mContext, ctx, sure, cancel, new OnCommConfirmListener() {
            @Override
            public void onSure() {
                callback.onConfirm();
            }

            @Override
            public void onCancle() {
            }
        });
    }


    /**
     * Two-way choice callback for the list dialog built in showChoiceDialog.
     */
    public interface ChoiceListener {
        void onFirstChoice();

        void onSecondChoice();
    }

    //发布方式选择：图片 / 视频
    public static void showChoiceDialog(Context mContext, final ChoiceListener listener) {
        // Uses the fixed labels 发布图片 and 拍摄视频, so both items always appear.
        showChoiceDialog(mContext, "发布图片", "拍摄视频", listener);
    }

    //发布图片/拍摄视频选择弹框，options 的 VISIBLE 为 false 时不显示拍摄视频
    public static void showChoiceDialog(Context mContext, Bundle options, final ChoiceListener listener) {
        // getBoolean here defaults to true, so a Bundle without VISIBLE shows both items;
        // showUploadDialog reads a missing key as false instead. VISIBLE=false turns the second
        // label into "", which drops that item.
        showChoiceDialog(mContext, "发布图片", options.getBoolean("VISIBLE", true) ? "拍摄视频" : "", listener);
    }

    //两项选择弹框，文字为空的一项不显示
    public static void showChoiceDialog(Context mContext, String first, String second, final ChoiceListener listener) {
        // A null or empty second gives a one-item list: ("A", null) builds {"A"}.
        final boolean hasSecond = !TextUtils.isEmpty(second);
        String[] items = hasSecond ? new String[]{first, second} : new String[]{first};
        // Uses the platform AlertDialog in list mode, which reports the tapped row as which. The
        // 取消 negative button has no listener, so it just closes the dialog and neither choice
        // method runs.
        new android.app.AlertDialog.Builder(mContext)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Any index other than 0 goes to onSecondChoice. With a single item, which
                        // is always 0, so onSecondChoice cannot fire.
                        if (which == 0) {
                            listener.onFirstChoice();
                        } else {
                            listener.onSecondChoice();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
