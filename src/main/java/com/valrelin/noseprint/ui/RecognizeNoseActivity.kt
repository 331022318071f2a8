/*
 * Runs a camera screen that captures a pet's nose images, checks each preview frame with the
 * detection engine, saves qualifying frames and uploads them once enough are collected. Frames
 * reach handleMessage on a dedicated detection thread, where the engine detects noses and the
 * outlines are drawn. There saveFrame writes a full JPEG and a 112x112 JPEG per kept frame and, at
 * maxCount, sends a multipart upload; hints, progress and dialogs go back to the UI thread through
 * runOnUiThread. faceRects is shared by both threads under a lock, and onDestroy hands engine
 * release and thread shutdown to the detection thread.
 */
package com.valrelin.noseprint.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.config.CallbackWrapper
import app.config.DebugLog
import app.config.FailureRunnable
import app.config.RecognizeGuideOverlay
import app.config.Settings2

import app.mode.NoseprintFiles
import app.mode.RecognizePreviewListener
import app.mode.RecognizeResultCallback

import app.media.AudioPlayer
import app.media.BitmapUtils
import app.media.FileUtils
import app.media.HttpClient
import app.media.YuvConverter

import com.gyf.immersionbar.ImmersionBar
import com.valrelin.noseprint.R
import com.valrelin.noseprint.manage.NoseprintManager
import com.valrelin.noseprint.ui.dialog.HelpDialog
import com.valrelin.noseprint.ui.dialog.LoadingDialog
import com.valrelin.noseprint.ui.dialog.MsgDialog
import com.valrelin.noseprint.widget.CustomTitleBar
import com.valrelin.noseprint.widget.MaskView
import com.norsaro.code.camerapreview.CameraData
import com.norsaro.code.camerapreview.CameraPreview
import com.norsaro.code.camerapreview.PreviewConfig
import com.jalrovia.sdk.Engine
import com.jalrovia.sdk.NoseInfo

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Acts as its own Handler.Callback, so handleMessage runs on whichever looper its Handler was
 * built with; onCreate binds it to the T-detect thread.
 */
class RecognizeNoseActivity : AppCompatActivity(), Handler.Callback {
    internal var context: Context? = null
    private var lightOn: Boolean = false
    internal var detecting: Boolean = false
    private var loadingDialog: LoadingDialog? = null
    private var helpDialog: HelpDialog? = null
    internal lateinit var outputDirectory: File
    /**
     * Save throttle: a frame is kept only if more than 250 ms have passed since mLastSaveTime,
     * which saveFrame sets after its previous save work ends.
     */
    private var mLastSaveTime: Long = 0
    private val mSaveMinTime: Int = 250
    /**
     * Frontal-shot hint throttle: that prompt repeats at most once per 5000 ms, while the distance
     * prompts are not throttled.
     */
    private var mLastHintTime: Long = 0
    private val mHintGapTime: Int = 5000
    private val engine = Engine()
    private lateinit var detectThread: HandlerThread
    internal var detectHandler: Handler? = null
    /**
     * Once showDistanceHint sets this, onResume no longer restarts the camera preview.
     */
    private var recognizeFinished: Boolean = false // 是否完成识别
    /**
     * Outline rectangles, written on the detection thread and copied on the UI thread; every
     * access is synchronized on the list itself.
     */
    private val faceRects = ArrayList<RectF>()
    /**
     * A detection counts only when confidence >= 0.6 and quality >= 0.96, and this same pair
     * filters both the drawn outlines and the saved frames.
     */
    private var detectThreshold = 0.6f // 检测阈值
    private var qualityThreshold = 0.96f // 质量阈值
    /**
     * A positive score at or below 0.4 triggers the frontal-shot hint in showDistanceHint.
     */
    private var positiveThreshold = 0.4f // 角度阈值
    var cityCode: String = ""
    /**
     * Value 1 selects the one-to-one picture count and hides the insurance link; onCreate turns
     * any other value into 2.
     */
    var recognizeType = 2
    /**
     * Detections of the current frame that passed both thresholds; rebuilt for every frame, and
     * saveFrame uses its first entry.
     */
    private val noseInfos = ArrayList<NoseInfo>()
    /**
     * Frames saved so far and the target; reaching maxCount starts the upload and ends capture.
     */
    private var imgCount: Int = 0
    private var maxCount: Int = maxImageCount
    /**
     * Absolute paths of the saved full frames and of their 112x112 copies, in save order; both
     * lists are uploaded together.
     */
    private val imageFiles = ArrayList<String>()
    private val scaledImageFiles = ArrayList<String>()
    var petNo: String = ""

    companion object {
        /**
         * Shared by all instances: maxCount's initializer reads it, then onCreate overwrites both
         * with the configured count.
         */
        @JvmField
        var maxImageCount: Int = 6

        /**
         * Flips lightOn and switches the preview light to match, keeping the flag in step with the
         * hardware, as setupCameraCrop and showDistanceHint also do.
         */
        @JvmStatic
        fun toggleLight(activity: RecognizeNoseActivity, view: View) {
            if (activity.lightOn) {
                activity.lightOn = false
                activity.findViewById<CameraPreview>(R.id.cameraPreview).turnLightOff()
            } else {
                activity.lightOn = true
                activity.findViewById<CameraPreview>(R.id.cameraPreview).turnLightOn()
            }
        }

        /**
         * Creates the help dialog on first use and reuses that instance afterwards.
         */
        @JvmStatic
        fun showHelp(activity: RecognizeNoseActivity, view: View) {
            if (activity.helpDialog == null) {
                activity.helpDialog = HelpDialog(activity)
            }
            activity.helpDialog?.show()
        }

        /**
         * Drives the mask's progress from imgCount/maxCount, e.g. 3 of 6 gives 0.5. At or past the
         * target it zeroes the ring, stops both animators, resets the tick segment and restarts
         * the percent animation. It touches views, so saveFrame posts it to the UI thread.
         */
        @JvmStatic
        fun updateMaskProgress(activity: RecognizeNoseActivity) {
            if (activity.imgCount >= activity.maxCount) {
                DebugLog.logInfo(
                    "dev-nose",
                    "maskView showComplete: imgCount:${activity.imgCount} maxCount:${activity.maxCount}"
                )
                val maskView = activity.findViewById<MaskView>(R.id.maskView)
                maskView.tailProgress = 0f
                maskView.setPercent(0f)
                maskView.tickAnimator.cancel()
                maskView.percentAnimator.cancel()
                maskView.tickSegment.reset()
                maskView.percentAnimator.start()
            } else {
                DebugLog.logInfo(
                    "dev-nose",
                    "maskView: imgCount:${activity.imgCount} maxCount:${activity.maxCount}"
                )
                val maskView = activity.findViewById<MaskView>(R.id.maskView)
                maskView.setPercent((activity.imgCount * 1.0f) / activity.maxCount)
            }
        }
    }

    /**
     * The mode is read first because maxCount must be fixed before the layout and progress code
     * use it.
     */
    override fun onCreate(savedInsatnceState: Bundle?) {
        recognizeType = intent.getIntExtra("key_recognizeType", 2)
        maxCount =
            if (recognizeType == 1) {
                // A non-positive configured count is corrected to 1 and written back to Settings2,
                // so the target is never zero and the division in updateMaskProgress stays
                // defined.
                if (Settings2.oneToOnePicNum <= 0) {
                    Settings2.oneToOnePicNum = 1
                }
                Settings2.oneToOnePicNum
            } else {
                recognizeType = 2
                if (Settings2.oneToManyPicNum <= 0) {
                    Settings2.oneToManyPicNum = 1
                }
                Settings2.oneToManyPicNum
            }
        maxImageCount = maxCount

        // 不显示标题栏
        window.requestFeature(Window.FEATURE_NO_TITLE)
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()

        // The window feature is requested before super.onCreate and setContentView, since features
        // must be requested before content is set.
        super.onCreate(savedInsatnceState)
        context = this
        setContentView(R.layout.noseprint_activity_capture_nose)
        findViewById<CustomTitleBar>(R.id.titleBar).setTitle("鼻纹识别")
        findViewById<CustomTitleBar>(R.id.titleBar).setLineVisibility(View.INVISIBLE)
        findViewById<CustomTitleBar>(R.id.titleBar).setBack { view -> onBackClick(this, view) }
        // Both extras are required: a missing key_cityCode or key_petno throws here because the
        // value is forced non-null.
        cityCode = intent.getStringExtra("key_cityCode")!!
        petNo = intent.getStringExtra("key_petno")!!
        val showGuide =
            intent.getBooleanExtra("key_showGuide", false)
        // Prepares the shared HTTP client used by the upload and the audio thread used by
        // showHint; onDestroy stops that thread.
        HttpClient.getDefault(applicationContext)
        AudioPlayer.initPlayThread()
        val config =
            PreviewConfig()
        config.cameraId = 0
        // Rotation comes from the display rotation and the camera id held in the preview's current
        // config; the output data is rotated by the same angle.
        val displayRotation: Int = windowManager.defaultDisplay.rotation
        val viewRotationAngle = findViewById<CameraPreview>(R.id.cameraPreview).getRotationAngle(
            findViewById<CameraPreview>(R.id.cameraPreview).previewConfig.cameraId,
            displayRotation
        )
        val dataRotationAngle = viewRotationAngle

        /* 视图效果相关属性 */
        config.width = 1920
        // Requested preview size; detection uses the width and height carried by each CameraData,
        // not these numbers.
        config.height = 1080

        config.viewRotationAngle = viewRotationAngle // 图像顺时针旋转角度（浮点度），使图像正立
        config.viewMirror = false // 是否对图像左右镜像
        config.dataRotationAngle = dataRotationAngle // 输出图像顺时针旋转角度（浮点度），使图像正立，同时适合人脸检测方向
        config.dataMirror = false // 是否对输出图像左右镜像
        config.showFaceRect = true // 是否显示人脸矩形
        config.faceRectColor = Color.parseColor("#3CF333") // 人脸矩形颜色
        config.faceRectType = 1 // 人脸矩形类型
        // One dp rounded to pixels, e.g. density 2.75 gives 2.75 + 0.5 = 3.25, truncated to 3.
        config.faceRectWidth = (resources.displayMetrics.density * 1.0f + 0.5f).toInt() // 人脸矩形线宽（像素）

        findViewById<CameraPreview>(R.id.cameraPreview).setPreviewConfig(config) // 应用参数
        findViewById<CameraPreview>(R.id.cameraPreview).setOnCameraCallbackListener(
            RecognizePreviewListener(this)
        )


        // Detection and engine calls run on their own thread, and frames sent with what 1001 are
        // handled in handleMessage off the UI thread. Engine init is posted first, so it runs
        // before any frame queued later.
        detectThread = HandlerThread("T-detect")
        detectThread.start()
        detectHandler = Handler(detectThread.looper, this).apply {
            post { initEngine(this@RecognizeNoseActivity) } // 初始化放到线程里面去做
        }

        outputDirectory = NoseprintFiles.getOutputDirectory(this)
        // Posted to the mask view so it runs after layout, when the mask's padding is known.
        findViewById<MaskView>(R.id.maskView).post { setupCameraCrop(this@RecognizeNoseActivity) }
        bindClickListeners()

        // The insurance entry link is shown only in mode 2.
        if (recognizeType == 1) {
            findViewById<TextView>(R.id.tvPetInsuranceCheckEnter).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvPetInsuranceCheckEnter).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tvPetInsuranceCheckEnter).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The mode switch, thumbnails, restart and submit views start hidden on this screen.
        findViewById<TextView>(R.id.tvModeChange).visibility = View.GONE
        findViewById<ImageView>(R.id.ivShow1).visibility = View.GONE
        findViewById<ImageView>(R.id.ivShow1Mask).visibility = View.GONE
        findViewById<ImageView>(R.id.ivShow2).visibility = View.GONE
        findViewById<ImageView>(R.id.ivShow2Mask).visibility = View.GONE
        findViewById<ImageView>(R.id.ivShow3).visibility = View.GONE
        findViewById<ImageView>(R.id.ivShow3Mask).visibility = View.GONE
        findViewById<TextView>(R.id.btnRestart).visibility = View.GONE
        findViewById<TextView>(R.id.tvSubmit).visibility = View.GONE

        // The guide overlay is shown only when the caller asked for it through key_showGuide.
        if (showGuide) {
            RecognizeGuideOverlay().showGuide(this, findViewById<ViewGroup>(R.id.clRoot))
        }
    }

    /**
     * Routes the title bar's back button through onBackPressed, so it also reports the cancelled
     * result.
     */
    private fun onBackClick(activity: RecognizeNoseActivity, view: View) {
        activity.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // After capture has finished the preview stays paused when the screen returns.
        if (!recognizeFinished) {
            findViewById<CameraPreview>(R.id.cameraPreview).onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        findViewById<CameraPreview>(R.id.cameraPreview).onPause()
    }

    /**
     * Queued frames (what 1001) are dropped first. Engine release and thread quit are posted, so
     * they run on the detection thread after the frame it is handling and never alongside
     * engine.detect.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<CameraPreview>(R.id.cameraPreview).onDestroy()
        detectHandler?.removeMessages(1001)
        detectHandler?.post {
            engine.unInit()
            detectThread.quit() // 释放子线程
        }
        // Stops audio: clears the playing flag, drops pending playback work and ends the player
        // thread started in onCreate.
        AudioPlayer.playing = false
        if (AudioPlayer.playHandler != null) {
            AudioPlayer.playHandler?.removeCallbacksAndMessages(null)
        }
        if (AudioPlayer.playThread != null) {
            AudioPlayer.playThread?.quit()
        }
        // Dismisses the loading dialog if the screen closes during upload.
        dismissLoading()
    }

    /**
     * Runs on the T-detect thread. With no frame data it clears outlines. While fewer than
     * maxCount images are saved, it detects, draws outlines, keeps qualifying detections, tries to
     * save the frame and posts the distance hint. Once the target is reached it ignores frames and
     * clears outlines. It returns true, so every message counts as handled.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1001 -> {
                detecting = true
                val data = msg.obj as CameraData
                val sourceData = data.data
                if (sourceData == null) {
                    // 1. 清除预览框
                    updateFaceRects(null)
                    return true
                }

                if (imgCount < maxCount) {
                    val sourceWidth = data.width
                    val sourceHeight = data.height
                    // The whole frame goes to the engine, from origin 0,0 with the frame's own
                    // width and height.
                    DebugLog.logInfo(
                        "dev-nose",
                        "detect: before width:$sourceWidth height:$sourceHeight  imgCount:$imgCount sourceData:$sourceData"
                    )
                    // 2. 检测鼻纹，返回鼻纹集合
                    val noseInfoArray = engine.detect(sourceData, 0, 0, sourceWidth, sourceHeight)

                    DebugLog.logInfo(
                        "dev-nose",
                        "detect: noseInfoArray size:${noseInfoArray?.size} sourceData:$sourceData"
                    )
                    // 3. 打印并绘制预览框
                    updateFaceRects(noseInfoArray?.toList())
                    // No detection clears the hint and outlines; the save counter and throttle
                    // stay unchanged.
                    if (noseInfoArray == null || noseInfoArray.isEmpty()) {
                        resetRecognition()
                    } else {
                        // 4. 保存满足条件的鼻纹
                        noseInfos.clear()
                        // noseInfos is rebuilt from scratch each frame, so saveFrame only sees
                        // this frame's qualifying detections.
                        for (info in noseInfoArray) {
                            DebugLog.logInfo(
                                "dev-nose",
                                "updateFaceRect: foreach quality:${info.quality} confidence:${info.confidence}"
                            )
                            if (info.confidence >= detectThreshold && info.quality >= qualityThreshold) {
                                noseInfos.add(info)
                            }
                        }
                        // saveFrame runs even when nothing qualified, and then it only resets the
                        // hint and outlines.
                        saveFrame(sourceData, sourceWidth, sourceHeight)
                        // 5. 提示设备靠近或靠远一点
                        postDetectResult(noseInfoArray, sourceWidth, sourceHeight, sourceData)
                    }
                    // 6.  打印log,无需继续操作,等待下次检测的解析
                    detecting = false
                    return true
                }
                // Target already reached: the frame is skipped and outlines are cleared.
                DebugLog.logInfo(
                    "dev-nose",
                    "detect: image count has enough"
                )
                detecting = false
                updateFaceRects(null)
            }
        }
        return true
    }

    /**
     * Runs on the detection thread. Keeps at most one frame per 250 ms, using the first qualifying
     * detection: it writes the NV21 frame as a full JPEG and the engine's aligned image as a
     * 112x112 JPEG. When imgCount reaches maxCount it shows the loading dialog and uploads all
     * saved files, with RecognizeResultCallback receiving the result.
     */
    private fun saveFrame(sourceData: ByteArray, sourceWidth: Int, sourceHeight: Int) {
        if (noseInfos.isNotEmpty()) {
            val info = noseInfos[0]
            val curTime = System.currentTimeMillis()
            // Example: with the last save finishing at t=1000 ms, a frame at 1250 is skipped
            // because the test is strictly greater, and one at 1251 is kept.
            if (curTime - mLastSaveTime > mSaveMinTime) {
                // The counter rises before the files are written, so the progress ring and file
                // suffix use the new count, starting at 1.
                imgCount++
                val jpegData =
                    YuvConverter.nv21ToJpeg(sourceData, sourceWidth, sourceHeight, null)
                runOnUiThread {
                    updateMaskProgress(this)
                }
                DebugLog.logInfo(
                    "dev-nose",
                    "detect: after saveImage width:$sourceWidth height:$sourceHeight imgCount:$imgCount sourceData:$sourceData"
                )
                val alignImage =
                    info.alignImage

                // The suffix records the count, the positive score and the quality, so these
                // values can be read from each file name.
                val suffix =
                    "_img_recognize_$imgCount" + "_" + info.positive + "_" + info.quality
                val saveStartTime = System.currentTimeMillis()
                // Names start with a millisecond timestamp, and an existing file with the same
                // name is deleted before writing.
                val imgFile = File(
                    outputDirectory, SimpleDateFormat(
                        "yyyy-MM-dd-HH-mm-ss-SSS",
                        Locale.CHINA
                    ).format(System.currentTimeMillis()) + suffix + ".jpg"
                )
                if (imgFile.exists()) {
                    imgFile.delete()
                }
                FileUtils.writeBytes(jpegData, imgFile.absolutePath)

                // The clock is read again here, so the scaled file's prefix can differ from the
                // full file's; the two are paired by list order, not by name.
                val scaledImgFile = File(
                    outputDirectory, SimpleDateFormat(
                        "yyyy-MM-dd-HH-mm-ss-SSS",
                        Locale.CHINA
                    ).format(System.currentTimeMillis()) + suffix + "_scale" + ".jpg"
                )
                val srcBitmap = BitmapUtils.decodeBitmap(alignImage)
                // The aligned nose image is scaled to 112x112 and re-encoded as JPEG at quality
                // 100; a null scaled bitmap leaves scaledData null.
                val scaleBitmap = BitmapUtils.scaleBitmap(srcBitmap, 112, 112, true)
                val scaledData: ByteArray? =
                    scaleBitmap?.let {
                        val baos = ByteArrayOutputStream()
                        it.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                        baos.toByteArray()
                    }
                if (scaledImgFile.exists()) {
                    scaledImgFile.delete()
                }
                FileUtils.writeBytes(scaledData, scaledImgFile.absolutePath)

                // Paths are added only after both writes, keeping the two lists the same length
                // and order.
                imageFiles.add(imgFile.absolutePath)
                scaledImageFiles.add(scaledImgFile.absolutePath)
                DebugLog.logInfo(
                    "dev-nose",
                    "saveImage: cost:${System.currentTimeMillis() - saveStartTime} ms file:${imgFile.absoluteFile}"
                )
                // Only the frame that reaches the target starts the upload; later frames are
                // rejected in handleMessage.
                if (imgCount >= maxCount) {
                    showLoading("正在上传")
                    val manager = NoseprintManager.getInstance()
                    // Fields are copied to locals, and the request is built from these copies.
                    val cityCode = this.cityCode
                    val petNo = this.petNo
                    val recognizeType = this.recognizeType
                    val imageFiles = this.imageFiles
                    val scaledImageFiles = this.scaledImageFiles
                    val callback =
                        RecognizeResultCallback(this)
                    // 上传采集到的原图和小图
                    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    // An empty list posts FailureRunnable to the manager's handler instead of
                    // sending a request.
                    if (imageFiles == null || imageFiles.isEmpty()) {
                        val failureRunnable = FailureRunnable(manager, callback)
                        manager.handler?.post(failureRunnable)
                    } else {
                        // Numbers and nullable values become text by prefixing an empty string, so
                        // a null terminal value is sent as the text null.
                        builder.addFormDataPart("cityCode", "" + cityCode)
                            .addFormDataPart("petNo", "" + petNo)
                            .addFormDataPart("picType", "AiGather")
                            .addFormDataPart("noseSdkVersion", "v1.2.0")
                            .addFormDataPart("regSource", "" + recognizeType)
                            .addFormDataPart("terminalModel", "" + manager.terminalModel)
                            .addFormDataPart("terminalVersion", "" + manager.terminalVersion)
                        // Each full image goes under part name files and each scaled one under
                        // smallFiles, both as image/jpeg with the path as the file name.
                        for (path in imageFiles) {
                            builder.addFormDataPart(
                                "files",
                                path,
                                RequestBody.create(MediaType.parse("image/jpeg"), File(path))
                            ) // 添加文件
                        }
                        if (scaledImageFiles != null && scaledImageFiles.size > 0) {
                            for (scaledPath in scaledImageFiles) {
                                builder.addFormDataPart(
                                    "smallFiles",
                                    scaledPath,
                                    RequestBody.create(MediaType.parse("image/jpeg"), File(scaledPath))
                                ) // 添加小文件
                            }
                        }
                        // 添加请求头
                        val headers = HashMap<String, String>()
                        // A null token is sent as an empty header value.
                        headers.put("token", manager.token ?: "")
                        // 构建请求体
                        val requestBody = builder.build()
                        // 发起异步POST请求
                        HttpClient.getInstance(null)
                            .post2(NoseprintManager.baseUrl + "/np-app/upload/regImageUpload", requestBody, headers, CallbackWrapper(manager, callback))
                    }
                }
                // Set after the save and any upload start, so the 250 ms gap counts from the end
                // of this work.
                mLastSaveTime = System.currentTimeMillis()
            } else {
                DebugLog.logInfo( "dev-nose", "image  too fast skip")
            }
        } else {
            // No qualifying detection: clears the hint and outlines without saving.
            resetRecognition()
        }
    }

    /**
     * Sets the hint text and plays the prompt sound looked up by that exact text in
     * NoseprintFiles.promptSounds, using a new AudioPlayer per call; it touches views, so call it
     * on the UI thread.
     */
    fun showHint(hint: String) {
        findViewById<TextView>(R.id.tvHint).text = hint
        val audioPlayer = AudioPlayer()
        audioPlayer.playPcmFromAsset(this.applicationContext, NoseprintFiles.promptSounds[hint])
    }

    /**
     * Moves the distance check to the UI thread because showDistanceHint updates views.
     */
    private fun postDetectResult(
        noseInfoArray: Array<NoseInfo>,
        sourceWidth: Int,
        sourceHeight: Int,
        sourceData: ByteArray,
    ) {
        runOnUiThread {
            showDistanceHint(
                noseInfoArray,
                sourceWidth,
                sourceHeight,
                this,
                sourceData
            )
        }
    }

    /**
     * Runs on the detection thread as its first task. A null context returns without init, and
     * result 0 counts as success. Any other code opens a non-cancelable dialog showing it, and
     * dismissing that dialog finishes the activity.
     */
    private fun initEngine(activity: RecognizeNoseActivity) {
        val context = activity.context
        if (context == null) {
            return
        }
        val result = activity.engine.init(context)
        DebugLog.logInfo("dev-nose", "初始化结果 = $result")
        if (result == 0) {
            return
        }
        activity.runOnUiThread {
            showInitError(
                context,
                result,
                activity
            )
        }
    }

    private fun bindClickListeners() {
        // 点击闪光灯
        findViewById<ImageView>(R.id.ivLight)
            .setOnClickListener { view -> toggleLight(this, view) }
        // 点击帮助
        findViewById<ImageView>(R.id.ivHelp)
            .setOnClickListener { view -> showHelp(this, view) }

        findViewById<TextView>(R.id.tvPetInsuranceCheckEnter)
            .setOnClickListener { view -> onPetInsuranceEnter(this, view) }
    }

    /**
     * Reports an entry result of true with an empty Intent to NoseprintDetectHelper, then closes
     * the screen.
     */
    private fun onPetInsuranceEnter(activity: RecognizeNoseActivity, view: View) {
        val result = Intent()
        NoseprintDetectHelper.getInstance().notifyPetInsuranceCheckEnteResult(true, result)
        activity.finish()
    }

    /**
     * Crop width is the mask's left padding rounded up to an even number, e.g. 15 becomes 16 and
     * 14 stays 14. The light is switched on by default, with lightOn set to match.
     */
    private fun setupCameraCrop(activity: RecognizeNoseActivity) {
        val maskView: MaskView = activity.findViewById<MaskView>(R.id.maskView)
        val paddingLeft = maskView.paddingLeft
        val finalCrop = if (paddingLeft % 2 != 0) paddingLeft + 1 else paddingLeft
        activity.findViewById<CameraPreview>(R.id.cameraPreview).setCropSpace(finalCrop)

        activity.lightOn = true
        activity.findViewById<CameraPreview>(R.id.cameraPreview).turnLightOn() // 默认开启
    }

    /**
     * Called from both threads. Under the lock it replaces the outlines with the rects of
     * detections passing both thresholds, none for null. It then asks the UI thread to redraw.
     */
    private fun updateFaceRects(noseInfos: List<NoseInfo>?) {
        synchronized(faceRects) {
            faceRects.clear()
            noseInfos?.let {
                for (info in it) {
                    DebugLog.logInfo(
                        "dev-nose",
                        "updateFaceRect: foreach quality:" + info.quality
                    )
                    if (info.confidence >= detectThreshold && info.quality >= qualityThreshold) {
                        faceRects.add(info.rect)
                    }
                }
            }
        }

        runOnUiThread {
            refreshFaceRect(this)
        }
    }

    /**
     * Copies the list under the lock, so the preview draws a snapshot the detection thread can't
     * change mid-draw.
     */
    private fun refreshFaceRect(activity: RecognizeNoseActivity) {
        val rects = synchronized(activity.faceRects) { ArrayList(activity.faceRects) }
        activity.findViewById<CameraPreview>(R.id.cameraPreview).updateFaceRect(rects)
    }

    private fun resetRecognition() {
        runOnUiThread { clearHintAndReset(this) }
    }

    private fun clearHintAndReset(activity: RecognizeNoseActivity) {
        activity.findViewById<TextView>(R.id.tvHint).text = ""
        activity.updateFaceRects(null)
    }

    /**
     * Judges distance from the array's first detection, whether or not it passed the thresholds,
     * as its rect area over frame area. For 1920x1080 (2,073,600 px), a 288x288 rect is 82,944 px,
     * rate exactly 0.04, so closer. Rate 0.65, about 1,347,840 px, or more asks to move away.
     * Between these, positive <= 0.4 gives the frontal hint at most every 5 s, else the hint
     * clears. A zero-area rect takes the middle branch.
     */
    private fun showDistanceHint(
        noseInfoArray: Array<NoseInfo>,
        sourceWidth: Int,
        sourceHeight: Int,
        activity: RecognizeNoseActivity,
        sourceData: ByteArray,
    ) {
        val noseInfo: NoseInfo = noseInfoArray[0]
        val faceRect: RectF = noseInfo.rect
        val area = (faceRect.right - faceRect.left) * (faceRect.bottom - faceRect.top)
        val rate =
            (1.0f * area) / (sourceWidth * sourceHeight)
        DebugLog.logInfo(
            "dev-nose",
            "updateFaceRect: mDetectThreshold:${activity.detectThreshold} mQualityThreshold:${activity.qualityThreshold}" +
                " quality:${noseInfo.quality} area rate:$rate confidence:${noseInfo.confidence} angle:${noseInfo.angle}" +
                " positive:${noseInfo.positive} sourceData:$sourceData sourceWidth:$sourceWidth sourceHeight:$sourceHeight"
        )
        var hint: String
        if (rate <= 0.04 && rate > 0) {
            hint = "请靠近一点！"
            activity.showHint(hint)
        } else if (rate >= 0.65) {
            hint = "请离远一点！"
            activity.showHint(hint)
        } else {
            if (noseInfo.positive <= activity.positiveThreshold) {
                val curTime =
                    System.currentTimeMillis()
                if (curTime - activity.mLastHintTime > activity.mHintGapTime) {
                    hint = "请从正面拍摄鼻纹!"
                    activity.showHint(hint)
                    activity.mLastHintTime = curTime
                }
            } else {
                activity.findViewById<TextView>(R.id.tvHint).text = ""
            }
        }

        // Reaching the target ends capture: outlines cleared, preview paused, switch icon
        // disabled, light off with lightOn matched, restart and submit enabled. recognizeFinished
        // is set so onResume leaves the preview paused.
        if (activity.imgCount >= activity.maxCount) {
            activity.resetRecognition()
            activity.findViewById<CameraPreview>(R.id.cameraPreview).onPause()
            activity.findViewById<ImageView>(R.id.ivExchange).isEnabled = false

            activity.lightOn = false
            activity.findViewById<CameraPreview>(R.id.cameraPreview).turnLightOff() // 拍摄完成，关闭灯光
            activity.findViewById<TextView>(R.id.btnRestart).isEnabled = true
            activity.findViewById<TextView>(R.id.tvSubmit).isEnabled = true
            activity.findViewById<TextView>(R.id.tvModeChange).visibility = View.GONE
            activity.recognizeFinished = true
        }
        DebugLog.logInfo(
            "dev-nose",
            "image : rect:${noseInfo.rect} rectArea:$area width:$sourceWidth height:$sourceHeight" +
                " sourceArea:${sourceWidth * sourceHeight} rate:$rate"
        )
    }

    /**
     * Shows the engine's init code in a dialog that can't be cancelled; its dismissal finishes the
     * activity through finishOnDismiss.
     */
    private fun showInitError(
        context: Context,
        result: Int,
        activity: RecognizeNoseActivity,
    ) {
        MsgDialog(context)
            .setCancelable(false)
            .setContent("SDK初始化失败：$result")
            .setDismissListener { dialog -> finishOnDismiss(activity, dialog) }
            .show()
    }

    /**
     * Both helpers hop to the UI thread, so they can be called from the detection thread, as
     * saveFrame does with showLoading.
     */
    internal fun dismissLoading() {
        runOnUiThread { hideLoadingDialog(this) }
    }

    private fun showLoading(content: String) {
        runOnUiThread { showLoadingDialog(this, content) }
    }

    /**
     * Only a dialog that is showing is dismissed and dropped; a hidden one stays referenced and is
     * reused by showLoadingDialog.
     */
    private fun hideLoadingDialog(activity: RecognizeNoseActivity) {
        if (activity.loadingDialog != null && activity.loadingDialog!!.isShowing) {
            try {
                activity.loadingDialog?.dismiss()
                activity.loadingDialog = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates the dialog once and reuses it, updating its text on each call; exceptions from
     * showing it are printed, not thrown.
     */
    private fun showLoadingDialog(activity: RecognizeNoseActivity, content: String) {
        try {
            if (activity.loadingDialog == null) {
                activity.loadingDialog = LoadingDialog(activity)
            }
            activity.loadingDialog?.setContent(content)
            activity.loadingDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the recognize result as false with no data after the default back handling; the
     * title bar's back button comes here too.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        NoseprintDetectHelper.getInstance().notifyRecognizeResult(false, null)
    }

    private fun finishOnDismiss(activity: RecognizeNoseActivity, dialog: DialogInterface) {
        activity.finish()
    }
}
