/*
 * Lets the user publish a chosen local video as a pet show post, then returns to the screen the
 * caller asked for. Tapping publish first grabs a frame from the video and uploads it as a Base64
 * cover, whose id is kept in imageIds. The video is then transcoded and uploaded as a file, and
 * the post is created with the cover id and the uploaded video id. Transcoding tries
 * PLShortVideoTranscoder first; if that job is not accepted, an AsyncTask halves the frame size
 * with VideoEditor and uploads whichever of the original or scaled file is smaller.
 * progressDialog, cancelled and transcoding are shared between the dialog's back key, the
 * transcoder callbacks and that task.
 */
package com.velvivio.zcbproject.mainui.petshowui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansosdk.videoeditor.MediaInfo;
import com.lansosdk.videoeditor.VideoEditor;
import com.lansosdk.videoeditor.onVideoEditorProgressListener;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.MainActivity;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.callback.UploadCallback;
import com.velvivio.lbpet.base.dto.PutImageDto;
import com.velvivio.zcbproject.common.dto.PutVideoDto;
import com.velvivio.zcbproject.common.event.PublishPetShowSuccess;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.common.httputils.error.DialogErrorHandler;
import com.velvivio.zcbproject.common.httputils.subscribers.LoadingSingleObserver;
import com.velvivio.zcbproject.common.model.PublishPetShowModel;
import com.velvivio.lbpet.base.model.PutImageModel;
import com.velvivio.lbpet.base.utils.DialogUtils;
import com.velvivio.zcbproject.common.utils.FileDeleteUtils;
import com.velvivio.zcbproject.common.utils.FileSizeUtils;
import com.velvivio.zcbproject.common.utils.GridViewUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.common.utils.StatusBarUtils;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.LoadingDialog;
import com.velvivio.zcbproject.mainui.meui.MyPetShowActivity;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;
import com.velvivio.zcj_common_libs.video.VideoFrameUtils;

import de.greenrobot.event.EventBus;

import okhttp3.ResponseBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PublishPetVideoActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.btn_publish)
    Button btn_publish;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    private String imgPath = "";
    private String videoPath = "";
    private int videoSource = 0;//返回目标：3 宠秀详情，0 宠秀列表，1 我的宠秀，其他 主界面
    /**
     * Set only when videoSource is 3, and passed back to PetShowDetailActivity when the user gives
     * up.
     */
    private int petShowId = 0;
    /**
     * Cover ids from cover uploads; each successful upload appends one, and publishPetShow sends
     * only element 0.
     */
    private ArrayList<String> imageIds;
    /**
     * Fixed output file for PLShortVideoTranscoder on external storage; every transcode writes to
     * this same path.
     */
    private final String transcodedPath = Environment.getExternalStorageDirectory() + "/ShortVideo/transcoded.mp4";

    private PLShortVideoTranscoder transcoder;
    private PLMediaFile videoInfo;
    /**
     * True while a TranscodeTask runs; startTranscode checks it so a second fallback task is not
     * started on top of a running one.
     */
    private boolean transcoding = false;
    /**
     * Path returned by scaleVideo: null before the fallback runs or when scaling fails, and
     * deleted before each new scale and in onDestroy.
     */
    private String compressedPath = null;

    private AsyncTask transcodeTask;
    /**
     * Set by the back key on the progress dialog and cleared just before a fallback task starts;
     * while set, onTranscodeFinished skips the upload.
     */
    private boolean cancelled;
    /**
     * At most one dialog is referenced at a time, because showProgressDialog2 dismisses the
     * previous one; both transcoders' progress callbacks write their percentage into the current
     * one.
     */
    ProgressDialog progressDialog;

    /**
     * Created in initTranscoder and used only by the fallback scaleVideo call; its listener writes
     * progress into the dialog text.
     */
    VideoEditor videoEditor = null;
    /**
     * Candidate bitrates from 500,000 to 8,000,000; startTranscode reads only index 3, which is
     * 1,200,000.
     */
    public static final int[] bitrates = new int[]{
            500 * 1000, 800 * 1000,
            1000 * 1000, 1200 * 1000,
            1600 * 1000, 2000 * 1000,
            2500 * 1000, 4000 * 1000,
            8000 * 1000
    };

    @Override
    public int getLayoutId() {
        return R.layout.ui_publish_pet_video_layout;
    }

    @Override
    public void initViews() {
        StatusBarUtils.setColor(this, R.color.my_color_white);
        StatusBarUtils.setLightMode(this);
        title_name.setText("");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("发布");
        setSwipeEnabled(false);
        GridViewUtils.adjustLayout(rl_container, btn_publish, false);
    }

    @Override
    public void initData() {
        imageIds = new ArrayList<>();
        bindClickListeners();
        Bundle extras = getIntent().getExtras();
        // A missing flag defaults to 0. pet_show_id is read only for source 3, so every other
        // source keeps petShowId at 0.
        videoSource = extras.getInt("pet_show_video_flag", 0);
        if (videoSource == 3) {
            petShowId = extras.getInt("pet_show_id", 0);
        }
        imgPath = extras.getString("pet_show_img_path", "");
        videoPath = extras.getString("pet_show_video_path", "");
        // Glide is handed the video file itself so iv_img shows a frame from it as a preview.
        Glide.with(this)
                .load(Uri.fromFile(new File(videoPath)))
                .into(iv_img);
        // The transcoder is set up here for the incoming path, before any publish tap, so
        // startTranscode only has to wait for the cover upload.
        initTranscoder(videoPath);
    }

    private void bindClickListeners() {

        // 返回
        clickThrottle(iv_back, () -> {
            // Only the first choice leaves, going to the screen that matches videoSource; the
            // second choice keeps the user here. onBackPressed shows the same dialog.
            DialogUtils.showChoiceDialog(this, "放弃", "", new DialogUtils.ChoiceListener() {
                @Override
                public void onFirstChoice() {
                    if (videoSource == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("pet_show_id", petShowId);
                        gotoActivity(PetShowDetailActivity.class, true, bundle);
                    } else if (videoSource == 0) {
                        gotoActivity(PetShowActivity.class, true);
                    } else if (videoSource == 1) {
                        gotoActivity(MyPetShowActivity.class, true);
                    } else {
                        gotoActivity(MainActivity.class, true);
                    }
                }

                @Override
                public void onSecondChoice() {

                }
            });
        });

        // 发布
        clickThrottle(tv_right, () -> {
            // Content is checked before the path. The title field is never read, because
            // publishPetShow sends a fixed title literal.
            if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                ToastUtils.show("请输入内容");
                return;
            }
            if (TextUtils.isEmpty(videoPath)) {
                ToastUtils.show("文件不存在");
                return;
            }
            // publishPetShow later reads imageIds.get(0), so the transcode and video upload start
            // only after the cover id has arrived.
            byte[] bytes = VideoFrameUtils.getInstance().toBytes(VideoFrameUtils.getInstance().getFrame(videoPath));
            // If no frame bytes come back, a toast is shown and nothing is uploaded.
            if (bytes != null) {
                uploadCover(bytes);
            } else {
                ToastUtils.show("上传失败");
            }

        });
    }

    /**
     * 先上传图片
     *
     * @param bytes 要上传的图片
     */
    private void uploadCover(byte[] bytes) {
        // NO_WRAP keeps the Base64 text on a single line with no line breaks.
        String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
        PutImageModel putImageModel = new PutImageModel();
        putImageModel.setFileBase64(encoded);
        putImageModel.setSuffix("jpeg");
        NetworkFactory.getInstance().putImage(
                new DefaultSingleObserver(null) {
                    @Override
                    public void onSuccess(Object o) {
                        onImageUploaded((PutImageDto) o);
                    }

                    // Next step of the chain: the returned cover id is recorded, then transcoding
                    // starts, which leads on to the video upload and the publish call.
                    public void onImageUploaded(PutImageDto putImageDto) {
                        super.onSuccess(putImageDto);
                        imageIds.add(putImageDto.getId());
                        startTranscode();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the chain stops here, so no transcode or video upload is
                        // attempted.
                        super.onError(e);
                    }

                }, putImageModel);
    }

    /**
     * list carries the uploaded video id. The cover id comes from imageIds.get(0), so uploadCover
     * must have added an id first, or get(0) throws IndexOutOfBoundsException.
     */
    private void publishPetShow(List<String> list, String content) {
        PublishPetShowModel publishPetShowModel = new PublishPetShowModel();
        publishPetShowModel.setTitle("标题");
        publishPetShowModel.setCoverId(imageIds.get(0));
        publishPetShowModel.setFileIdList(list);
        publishPetShowModel.setType(2);
        publishPetShowModel.setContent(content);

        NetworkFactory.getInstance().petShowPublish(
                new LoadingSingleObserver(
                        new DialogErrorHandler(this), R.style.progress_dialog, R.layout.dialog, R.id.pb_load_img, R.id
                        .id_tv_loadingmsg) {
                    @Override
                    public void onSuccess(Object o) {
                        onPublishSuccess((String) o);
                    }

                    public void onPublishSuccess(String s) {
                        super.onSuccess(s);
                        Map<String, String> map = new HashMap<>();
                        map.put("type", "视频");
                        // Records an analytics event tagged with the post kind before the tip
                        // dialog is shown.
                        MobclickAgent.onEvent(PublishPetVideoActivity.this, "_LBEvent_PetShowAdd", map);
                        DialogUtils.showTipDialog(PublishPetVideoActivity.this, new Handler(), R.mipmap.img_year);
                        // Navigation waits 1500 ms so the tip dialog stays visible first. For
                        // source 3 it posts PublishPetShowSuccess on EventBus and opens
                        // PetShowActivity, not the detail screen.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (videoSource == 3) {
                                    EventBus.getDefault().post(new PublishPetShowSuccess());
                                    gotoActivity(PetShowActivity.class, true);
                                } else if (videoSource == 0) {
                                    gotoActivity(PetShowActivity.class, true);
                                } else if (videoSource == 1) {
                                    gotoActivity(MyPetShowActivity.class, true);
                                } else {
                                    gotoActivity(MainActivity.class, true);
                                }
                            }
                        }, 1500);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }, publishPetShowModel);
    }

    @Override
    public void onBackPressed() {
        // Same give-up dialog as the back icon. super.onBackPressed is not called, so the system
        // back key never closes the screen by itself.
        DialogUtils.showChoiceDialog(this, "放弃", "", new DialogUtils.ChoiceListener() {
            @Override
            public void onFirstChoice() {
                if (videoSource == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pet_show_id", petShowId);
                    gotoActivity(PetShowDetailActivity.class, true, bundle);
                } else if (videoSource == 0) {
                    gotoActivity(PetShowActivity.class, true);
                } else if (videoSource == 1) {
                    gotoActivity(MyPetShowActivity.class, true);
                } else {
                    gotoActivity(MainActivity.class, true);
                }
            }

            @Override
            public void onSecondChoice() {

            }
        });
    }

    /**
     * Called with the transcoded file or the fallback's chosen file; the loading dialog stays up
     * until one of the two callbacks dismisses it.
     */
    public void uploadVideo(File file) {
        final LoadingDialog loadingDialog = LoadingDialog.create(this, R.style.progress_dialog, R.layout.dialog, R.id
                .pb_load_img, R.id.id_tv_loadingmsg, "视频上传中...");
        loadingDialog.show();

        NetworkFactory.getInstance().uploadVideoInterface(file, new UploadCallback<JSONObject>() {
            @Override
            public void onResponse(boolean b, int code, JSONObject o, String s, retrofit2.Response<ResponseBody> response) {
                loadingDialog.dismiss();
                try {
                    // The JSONObject is re-parsed with Gson's JsonParser, and the code below
                    // expects an integer code and a data object whose id becomes the only file id.
                    String success = new String(o.toString());
                    LogUtils.log("success" + success);
                    JsonObject root = new JsonParser().parse(success).getAsJsonObject();
                    // Any parse or cast failure in this block is caught, logged and reported with
                    // a toast.
                    if (root.get("code").getAsInt() == 200) {
                        Gson gson = new Gson();
                        PutVideoDto putImageDto = gson.fromJson(root.get("data").toString(), PutVideoDto.class);
                        List<String> list = new ArrayList<>();
                        list.add("" + putImageDto.getId());
                        // After a successful upload the local file is removed, before the post is
                        // created.
                        FileDeleteUtils.deleteFile(file);
                        // Content is read again from the field at this point, so edits made during
                        // the upload are included.
                        publishPetShow(list, et_content.getText().toString().trim());
                    } else {
                        ToastUtils.show("上传失败");
                    }
                } catch (Exception e) {
                    LogUtils.log("Upload error:" + e.getMessage());
                    ToastUtils.show("上传失败");
                }
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
                // A network failure only closes the dialog and shows a toast; the cover id already
                // uploaded stays in imageIds.
                loadingDialog.dismiss();
                // 上传失败
                LogUtils.log("Upload error:" + throwable.getMessage());
                ToastUtils.show("网络异常，请检查网络连接！");
            }
        });
    }

    /**
     * Any earlier media file and transcoder are released or cancelled first, so calling this again
     * for a new path leaves only one of each.
     */
    private void initTranscoder(String videoPath) {
        if (videoInfo != null) {
            videoInfo.release();
            videoInfo = null;
        }
        if (transcoder != null) {
            transcoder.cancelTranscode();
            transcoder = null;
        }
        // Source is videoPath and output is the fixed transcodedPath.
        transcoder = new PLShortVideoTranscoder(this, videoPath, transcodedPath);
        videoInfo = new PLMediaFile(videoPath);
        videoEditor = new VideoEditor();
        // VideoEditor progress is shown only while a progress dialog exists.
        videoEditor.setOnProgessListener(new onVideoEditorProgressListener() {
            @Override
            public void onProgress(VideoEditor v, int percent) {
                if (progressDialog != null) {
                    progressDialog.setMessage("视频处理中..." + String.valueOf(percent) + "%");
                }
            }
        });
    }

    /**
     * Needs initTranscoder to have run first; without a transcoder it only shows a toast.
     */
    private void startTranscode() {
        if (transcoder == null) {
            ToastUtils.showLong("请先选择转码文件！");
        } else {
            showProgressDialog2();
            // Output keeps the source width and height read by PLMediaFile; only the bitrate
            // changes, to bitrates[3] = 1,200,000.
            int destWidth = videoInfo.getVideoWidth();
            int destHeight = videoInfo.getVideoHeight();
            // transcode reports whether the job was accepted: true means the listener callbacks
            // drive the upload, false switches to the VideoEditor fallback.
            if (transcoder.transcode(destWidth, destHeight, bitrates[3],
                    0, false, new PLVideoSaveListener() {
                        @Override
                        public void onSaveVideoSuccess(String savePath) {
                            Log.i("PublishPetVideoActivity", "save success: " + savePath);
                            // Each callback switches to the UI thread with runOnUiThread before it
                            // touches the dialog or starts the upload.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog2();
                                    File file = new File(savePath);
                                    uploadVideo(file);

                                }
                            });
                        }

                        @Override
                        public void onSaveVideoFailed(int errorCode) {
                            // A failed transcode only closes the dialog; nothing is uploaded and
                            // the fallback does not run. A cancelled one does the same.
                            Log.i("PublishPetVideoActivity", "save failed: " + errorCode);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog2();
                                }
                            });
                        }

                        @Override
                        public void onSaveVideoCanceled() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog2();
                                }
                            });
                        }

                        @Override
                        public void onProgressUpdate(float progress) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (progressDialog != null) {
                                        // progress is a fraction, so 0.456 gives (int) 45.6 = 45
                                        // and shows 45%.
                                        progressDialog.setMessage("视频处理中..." + String.valueOf((int) (progress * 100)) + "%");
                                    }
                                }
                            });
                        }
                    })) {

                // showProgressDialog2 already ran above, so this call replaces that dialog with a
                // new one.
                showProgressDialog2();
            } else {
                // Fallback path: the flag is reset so a back press from an earlier run does not
                // suppress this run's upload.
                cancelled = false;
                if (!transcoding) {
                    transcodeTask = new TranscodeTask();
                    transcodeTask.execute();

                } else {
                    showProgressDialog2();
                }
            }
        }
    }

    /**
     * Runs transcodeVideo off the UI thread. Back on the UI thread it uploads the smaller of the
     * original and scaled files, unless the run was cancelled or the activity is finishing.
     */
    public class TranscodeTask extends AsyncTask<Object, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            showProgressDialog2();
            // Set on the UI thread before the background work starts, so startTranscode can see
            // that a task is running.
            transcoding = true;
            super.onPreExecute();
        }

        @Override
        protected synchronized Boolean doInBackground(Object... params) {
            transcodeVideo();
            // The result is always null; onTranscodeFinished does not use it and reads
            // compressedPath instead.
            return null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onTranscodeFinished(result);
        }

        protected void onTranscodeFinished(Boolean result) {
            super.onPostExecute(result);
            // When cancelled, the dialog is closed and the flag cleared, but no file is uploaded.
            if (cancelled) {
                dismissProgressDialog2();
                transcoding = false;
            } else {
                dismissProgressDialog2();
                transcoding = false;
                if (!isFinishing()) {
                    // Ties go to the original: original 30 MB against scaled 12 MB uploads the
                    // scaled file, while scaled 30 MB against original 30 MB uploads the original.
                    if (FileSizeUtils.getFileSize(compressedPath, FileSizeUtils.SIZETYPE_MB) >= FileSizeUtils.getFileSize(videoPath, FileSizeUtils.SIZETYPE_MB)) {
                        File file = new File(videoPath);
                        uploadVideo(file);
                    } else {
                        File file = new File(compressedPath);
                        uploadVideo(file);
                    }
                }
            }
        }
    }

    private void transcodeVideo() {
        // The previous scaled output is removed before scaling again. compressedPath then takes
        // the new path, or null when MediaInfo.prepare fails.
        com.lansosdk.videoeditor.LanSongFileUtil.deleteFile(compressedPath);
        compressedPath = scaleVideo(videoEditor, videoPath);
    }

    private void showProgressDialog2() {
        // Dismissing first makes sure the field refers only to the dialog shown now.
        dismissProgressDialog2();
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("视频处理中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back marks the run as cancelled and stops any PLShortVideoTranscoder job.
                    // The VideoEditor task is not stopped here, but the flag makes its result be
                    // ignored.
                    cancelled = true;
                    if (transcoder != null) {
                        transcoder.cancelTranscode();
                    }
                }
                // Returning false leaves the key to the dialog's normal handling, so back also
                // closes the dialog.
                return false;// 默认返回 false
            }
        });
    }

    private void dismissProgressDialog2() {
        if (progressDialog != null) {
            // cancel also dismisses the dialog, and nulling the field stops the progress callbacks
            // from writing to a closed dialog.
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * Both dimensions are halved with integer division, so 1920x1080 becomes 960x540 and an odd
     * 1081 becomes 540. Returns null when info.prepare() returns false.
     */
    public static String scaleVideo(VideoEditor v, String srcPaht) {

        MediaInfo info = new MediaInfo(srcPaht);

        if (info.prepare()) {
            int dstw = info.getWidth();
            int dsth = info.getHeight();
            dstw = dstw / 2;
            dsth = dsth / 2;
            // executeScaleVideoFrame returns the output path, so the scaling runs on the calling
            // thread, which is the background thread when TranscodeTask calls it.
            return v.executeScaleVideoFrame(srcPaht, VideoEditor.make16Closest(dstw), VideoEditor.make16Closest(dsth));
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoInfo != null) {
            videoInfo.release();
        }
        if (transcoder != null) {
            // Stops any transcoder job still running when the screen is destroyed.
            transcoder.cancelTranscode();
        }
        // compressedPath is cleared after being handed to LanSongFileUtil.deleteFile, so a later transcodeVideo call
        // does not pass the same path again.
        com.lansosdk.videoeditor.LanSongFileUtil.deleteFile(compressedPath);
        compressedPath = null;
        if (transcodeTask != null) {
            // cancel(true) may interrupt the background thread, and a cancelled AsyncTask gets
            // onCancelled instead of onPostExecute, so no upload starts.
            transcodeTask.cancel(true);
        }
        dismissProgressDialog2();
    }

    //友盟统计
    @Override
    public void onPause() {
        super.onPause();
        // MobclickAgent page timing: this end pairs with onPageStart in onResume, and both use the
        // same page name.
        MobclickAgent.onPageEnd(PageNameUtils.getPageName((Context) this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PageNameUtils.getPageName((Context) this));
    }
}
