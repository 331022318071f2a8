/*
 * Runs a camera screen that collects a set number of nose images of a pet, saves them as files and
 * passes their paths to an upload call. Camera frames arrive as MSG_DETECT_NOSEPRINT messages on a
 * private HandlerThread. There handleMessage runs the Engine detector, filters the results by
 * confidence and quality, and saves at most one frame every 250 ms. All view work (boxes, distance
 * hints, thumbnails, progress) is pushed back with runOnUiThread to companion helpers that take
 * the activity as a parameter. Reaching targetImageCount pauses the camera and enables submit and
 * restart; restart clears the collected paths so a new round can begin.
 */
package com.valrelin.noseprint.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.config.CaptureGuideOverlay
import app.config.DebugLog
import app.config.Settings2

import app.media.AudioPlayer
import app.media.BitmapUtils
import app.media.FileUtils
import app.media.HttpClient
import app.media.YuvConverter

import app.mode.CaptureNosePreviewListener
import app.mode.CaptureUploadCallback
import app.mode.NoseprintFiles
import app.mode.ScanMode

import com.gyf.immersionbar.ImmersionBar
import com.valrelin.noseprint.R
import com.valrelin.noseprint.manage.NoseprintManager
import com.valrelin.noseprint.ui.dialog.ConfirmDialog
import com.valrelin.noseprint.ui.dialog.HelpDialog
import com.valrelin.noseprint.ui.dialog.LoadingDialog
import com.valrelin.noseprint.ui.dialog.MsgDialog
import com.valrelin.noseprint.ui.photos.ImagePreviewActivity
import com.valrelin.noseprint.widget.CustomTitleBar
import com.valrelin.noseprint.widget.MaskView
import com.norsaro.code.camerapreview.CameraData
import com.norsaro.code.camerapreview.CameraPreview
import com.norsaro.code.camerapreview.PreviewConfig
import com.jalrovia.sdk.Engine
import com.jalrovia.sdk.NoseInfo

import kotlinx.android.synthetic.main.noseprint_activity_capture_nose.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Acts as its own Handler.Callback, so detectHandler, built on detectThread's looper, delivers
 * frame messages to handleMessage off the main thread.
 */
class CaptureNoseActivity : AppCompatActivity(), Handler.Callback {

    /**
     * Both come from required intent extras in onCreate and are passed on to the photo-pick screen
     * and to the upload call.
     */
    private var cityCode: String = ""
    private var petNo: String = ""
    /**
     * Set to this in onCreate; initEngine returns without initialising the engine while it is
     * still null.
     */
    internal var context: Context? = null

    /**
     * Created on first use by showLoading and reused until dismissLoading clears it, so the next
     * show after a dismissal builds a fresh dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    private var helpDialog: HelpDialog? = null

    /**
     * Read here only to pick the wording of the mode-switch dialog; the switch itself goes through
     * ModeSwitchListener.
     */
    @JvmField internal var captureMode = ScanMode.Normal

    /**
     * Counts detections above detectThreshold since the last saved image, whatever their quality.
     * Once it reaches maxDetectCount, checkFaceDistance shows the photo-pick option if
     * showPhotoPick allows it.
     */
    private var detectCount = 0
    private val maxDetectCount = 200

    /**
     * Taken from the key_showGotoPhotoPick extra, which defaults to true.
     */
    private var showPhotoPick = true

    /**
     * Built on first use, so the sure button is wired to ModeSwitchListener once and the same
     * dialog is reused for every mode change.
     */
    private val confirmDialog: ConfirmDialog by lazy {
        ConfirmDialog(this)
            .setOnSureClickListener(ModeSwitchListener(this))
    }

    /**
     * Set when a round reaches targetImageCount; onResume then leaves the camera paused until
     * onRestartClick clears it.
     */
    @JvmField internal var captureFinished = false
    private var lightOn = false

    private lateinit var detectThread: HandlerThread
    internal lateinit var detectHandler: Handler

    /**
     * True while handleMessage is working on a frame.
     */
    internal var processing = false

    internal lateinit var outputDirectory: File
    /**
     * Throttles saving: a qualifying frame is stored only if more than saveIntervalMs has passed
     * since the previous save finished.
     */
    private var lastSaveTime: Long = 0
    private val saveIntervalMs = 250
    /**
     * Limits only the frontal-angle hint to one every hintIntervalMs; the nearer and farther hints
     * are not throttled.
     */
    private var lastHintTime: Long = 0
    private val hintIntervalMs = 5000
    @JvmField internal var imageCount = 0
    /**
     * The round's three thumbnail slots are the shots numbered firstShotIndex, middleShotIndex and
     * lastShotIndex; with 15 images these are 1, 8 and 15.
     */
    @JvmField internal var targetImageCount = DEFAULT_MAX_COUNT
    @JvmField internal var firstShotIndex = 1
    @JvmField internal var middleShotIndex = computeMiddleIndex(DEFAULT_MAX_COUNT)
    @JvmField internal var lastShotIndex = DEFAULT_MAX_COUNT

    /**
     * Initialised, used for detection and released only on the detect thread.
     */
    private val engine = Engine()

    /**
     * Touched only inside runOnUiThread blocks and handed to the preview for drawing.
     */
    private val faceRects = mutableListOf<RectF>()
    /**
     * Rebuilt for each frame with the detections that pass both detectThreshold and
     * qualityThreshold; saveNoseImages uses its first entry.
     */
    private val noseInfos = mutableListOf<NoseInfo>()

    /**
     * These three defaults are replaced in onCreate by the values in Settings2.thresholds.
     */
    private var detectThreshold = 0.6

    private var qualityThreshold = 0.96

    private var positiveThreshold = 0.4

    /**
     * previewPaths holds at most the three thumbnail shots of a round in capture order, matching
     * positions 0 to 2 of the shot click handlers. savedPaths and scaledPaths hold every saved
     * full frame and its 112x112 aligned crop, appended together so the same index pairs them.
     */
    @JvmField internal val previewPaths = ArrayList<String>()
    @JvmField internal val savedPaths = ArrayList<String>()
    @JvmField internal val scaledPaths = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Counts below 3 are raised to 3 and written back into Settings2.thresholds, then copied
        // into the companion's shared counts. Three is the least that keeps the first, middle and
        // last indexes apart: 3 gives 1, 2 and 3.
        val thresholds = Settings2.thresholds
        if (thresholds.commonNumber < 3) {
            thresholds.commonNumber = 3 // 至少为3
        }
        DEFAULT_MAX_COUNT = thresholds.commonNumber
        if (thresholds.quickNumber < 3) {
            thresholds.quickNumber = 3 // 至少为3
        }
        QUICK_MAX_COUNT = thresholds.quickNumber
        targetImageCount = DEFAULT_MAX_COUNT
        firstShotIndex = 1
        // Recomputed here because the field initialiser ran with the companion default, before the
        // settings were read.
        middleShotIndex = computeMiddleIndex(targetImageCount)
        lastShotIndex = DEFAULT_MAX_COUNT
        detectThreshold = thresholds.confidenceThreshold
        qualityThreshold = thresholds.qualityThreshold
        positiveThreshold = thresholds.positiveThreshold

        // Must run before any content is added, so it stays ahead of setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE)

        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init()
        super.onCreate(savedInstanceState)
        context = this
        setContentView(R.layout.noseprint_activity_capture_nose)
        findViewById<CustomTitleBar>(R.id.titleBar).setTitle("鼻纹采集")
        findViewById<CustomTitleBar>(R.id.titleBar).setLineVisibility(View.INVISIBLE)
        findViewById<CustomTitleBar>(R.id.titleBar).setBack {
            onBackPressed()
        }

        // The double-bang makes a missing city code or pet number extra throw here; a present but
        // blank petNo is handled further down.
        cityCode = intent.getStringExtra(KEY_CITY_CODE)!!
        petNo = intent.getStringExtra(KEY_PETNO)!!
        val showFirstGuide = intent.getBooleanExtra("key_showGuide", false)
        showPhotoPick = intent.getBooleanExtra("key_showGotoPhotoPick", true)

        DebugLog.logInfo(TAG, "engine version:" + engine.version)

        /*
         ** initialize HttpClient and AudioPlayer
         */
        HttpClient.getDefault(applicationContext)
        AudioPlayer.initPlayThread()

        /*
         ** show camera preview and prepare camera data
         */

        val previewConfig = PreviewConfig()
        previewConfig.cameraId = 0
        val windowRotation = windowManager.defaultDisplay.rotation
        // The rotation is read using the preview's current config, before the new config is
        // installed. It is then used for both the view and the frame data.
        val  cameraRotation= cameraPreview.getRotationAngle(cameraPreview.previewConfig.cameraId,
            windowRotation)

        // Requests a 1920x1080 preview; the detect path takes width and height from each
        // CameraData, not from these values.
        previewConfig.width = 1920
        previewConfig.height = 1080
        previewConfig.viewRotationAngle =cameraRotation
        previewConfig.viewMirror = false
        previewConfig.dataRotationAngle = cameraRotation
        previewConfig.dataMirror = false
        previewConfig.showFaceRect = true
        previewConfig.faceRectColor = Color.parseColor("#3CF333")
        previewConfig.faceRectType = 1
        // One dp rounded to whole pixels: at density 3.0 this is (3.0 + 0.5).toInt() = 3.
        previewConfig.faceRectWidth = (1 * resources.displayMetrics.density + 0.5f).toInt()
        cameraPreview.previewConfig = previewConfig
        // Preview callbacks go to CaptureNosePreviewListener, which is given this activity.
        cameraPreview.setOnCameraCallbackListener(CaptureNosePreviewListener(this))

        /*
         ** create detect thread
         */
        detectThread = HandlerThread("T-detect")
        detectThread.start()
        // Binding the handler to detectThread's looper, with this as callback, makes handleMessage
        // run on that thread rather than the main thread.
        detectHandler = Handler(detectThread.looper, this)
        // Posting init to the same queue puts it ahead of any frame message queued later, so
        // detection does not start before engine.init has run.
        detectHandler.post { initEngine(this) }
        /*
         ** create output directory
         */
        outputDirectory = NoseprintFiles.getOutputDirectory(this)
        // Posted to maskView so setupPreview runs later on the main thread rather than inside
        // onCreate.
        maskView.post { setupPreview(this) }
        bindClickListeners()

        // A blank petNo shows a toast and finishes the screen; otherwise restart stays disabled
        // until a round completes.
        if (petNo.isNullOrBlank()) {
            Toast.makeText(this, "petNo不能为空!", Toast.LENGTH_SHORT).show()
            finish();
        }else{
            btnRestart.isEnabled = false
            if (showFirstGuide) {
                CaptureGuideOverlay().apply { showGuide(this@CaptureNoseActivity, clRoot as ViewGroup) }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        cameraPreview.onDestroy()
        // unInit is posted before quitSafely, which still runs messages already due. The engine is
        // therefore released on the thread that initialised it before the looper stops.
        detectHandler.post { engine.unInit() }
        detectThread.quitSafely()
        // Stops the shared audio player: its queued playback callbacks are removed and its thread
        // is told to quit.
        AudioPlayer.playing = false
        val playHandler = AudioPlayer.playHandler
        playHandler?.removeCallbacksAndMessages(null)
        val playThread = AudioPlayer.playThread
        playThread?.quit()
    }

    override fun handleMessage(msg: Message): Boolean {
        // Runs on detectThread. A frame is detected only while imageCount is below
        // targetImageCount; once the round is full, the drawn boxes are cleared instead, and the
        // same happens for a frame with no data.
        if (msg.what == MSG_DETECT_NOSEPRINT) {
            processing = true
            val cameraData = msg.obj as CameraData
            val sourceData = cameraData.data
            if (sourceData != null) {
                if (imageCount < targetImageCount) {
                    val sourceWidth = cameraData.width
                    val sourceHeight = cameraData.height
                    DebugLog.logInfo(TAG,
                        "detect: before width:" + sourceWidth + " height:" + sourceHeight
                            + "  imgCount:" + imageCount + " sourceData:" + sourceData)
                    // Detection covers the whole frame, from origin 0,0 at full width and height.
                    val noseInfoArray = engine.detect(sourceData, 0, 0, sourceWidth, sourceHeight)
                    DebugLog.logInfo(TAG,
                        "detect: noseInfoArray size:" + (noseInfoArray?.size) + " sourceData:" + sourceData)

                    // Boxes are redrawn for every frame, passing or not, so old boxes vanish when
                    // the nose leaves the view.
                    updateFaceRects(noseInfoArray?.toList())
                    // An empty or null result clears the hint and boxes. Otherwise filtering,
                    // saving and distance feedback follow in that order.
                    if (noseInfoArray == null || noseInfoArray.isEmpty()) {
                        postResetHintAndFaces()
                    } else {
                        filterNoseRect(
                            noseInfoArray,
                            sourceWidth,
                            sourceHeight,
                            sourceData
                        )
                    }
                    processing = false
                    return true
                }
                DebugLog.logInfo(TAG, "detect: image count has enough")
                processing = false
            }
            updateFaceRects(null)
        }
        return true
    }

    /**
     * Splits the frame's detections two ways. noseInfos keeps those passing both thresholds, while
     * detectCount grows for every detection above the confidence threshold, even a low-quality
     * one. With 0.6 and 0.96, a detection at confidence 0.7 and quality 0.9 adds to detectCount
     * but is not saved. Saving uses noseInfos; distance feedback uses the unfiltered array.
     */
    private fun filterNoseRect(
        noseInfoArray: Array<NoseInfo>, sourceWidth: Int, sourceHeight: Int,
        sourceData: ByteArray
    ) {
        noseInfos.clear()
        for (noseInfo in noseInfoArray) {
            DebugLog.logInfo(TAG,
                "updateFaceRect: foreach quality:" + noseInfo.quality + " confidence:"
                    + noseInfo.confidence)
            if (noseInfo.confidence >= detectThreshold && noseInfo.quality >= qualityThreshold) {
                noseInfos.add(noseInfo)
            }
            if (noseInfo.confidence >= detectThreshold) {
                detectCount++
                Log.d(TAG, "filterNoseRect() detectCount:" + detectCount)
            }
        }

        saveNoseImages(sourceData, sourceWidth, sourceHeight)
        postFaceFeedback(noseInfoArray, sourceWidth, sourceHeight, sourceData)
    }

    /**
     * Saves at most one frame per call, from the first filtered detection, and only once
     * saveIntervalMs has passed since lastSaveTime. Each save writes the whole frame as a JPEG and
     * the detector's aligned image scaled to 112x112. It records both paths and schedules the
     * thumbnail and progress update on the UI thread.
     */
    private fun saveNoseImages(
        sourceData: ByteArray, sourceWidth: Int, sourceHeight: Int
    ) {
        // No detection passed both thresholds, so the hint and boxes are cleared and nothing is
        // saved.
        if (noseInfos.isEmpty()) {
            postResetHintAndFaces()
            return
        }
        val noseInfo = noseInfos[0]
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastSaveTime > saveIntervalMs) {
            // The count is raised first; showCapturedImage reads it to place the thumbnail and set
            // the progress.
            imageCount++
            val jpegBytes = YuvConverter.nv21ToJpeg(sourceData, sourceWidth, sourceHeight, null)
            val previewBitmap = BitmapUtils.decodeBitmap(jpegBytes)
            runOnUiThread {
                showCapturedImage(
                    this@CaptureNoseActivity, previewBitmap
                )
            }
            DebugLog.logInfo(TAG,
                "detect: after saveImage width:" + sourceWidth + " height:" + sourceHeight
                    + " imgCount:" + imageCount + " sourceData:" + sourceData)
            // A save ends the run of confident detections without a save, so the photo-pick
            // trigger starts counting again.
            detectCount = 0
            Log.d(TAG, "processNosePic:set  detectCount 0")
            val alignImageBytes = noseInfo.alignImage
            // File names are a millisecond timestamp plus this suffix. For example, shot 4 with
            // positive 0.8 and quality 0.97 gives a name ending in _img_4_0.8_0.97.jpg.
            val suffix = ("_img_" + imageCount + "_" + noseInfo.positive + "_" + noseInfo.quality)
            val startCurrentTime = System.currentTimeMillis()
            val saveFile = File(
                outputDirectory, SimpleDateFormat(
                    "yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA
                ).format(System.currentTimeMillis())
                    + suffix + ".jpg"
            )

            // An existing file of the same name is removed before the bytes are written.
            if (saveFile.exists()) {
                saveFile.delete()
            }
            FileUtils.writeBytes(jpegBytes, saveFile.absolutePath)

            // The scaled file takes a fresh timestamp, so its prefix can differ from the full
            // frame's; the two are paired by list index, not by name.
            val scaledFile = File(
                outputDirectory, SimpleDateFormat(
                    "yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA
                ).format(System.currentTimeMillis())
                    + suffix + "_scale.jpg"
            )
            val bitmap = BitmapUtils.decodeBitmap(alignImageBytes)
            // The aligned image is scaled to 112 by 112 and re-encoded as JPEG at quality 100.
            val scaled = BitmapUtils.scaleBitmap(bitmap, 112, 112, true)
            var scaledBytes: ByteArray? = null
            if (scaled != null) {
                val scaledOutputStream = ByteArrayOutputStream()
                scaled.compress(Bitmap.CompressFormat.JPEG, 100, scaledOutputStream)
                scaledBytes = scaledOutputStream.toByteArray()
            }
            if (scaledFile.exists()) {
                scaledFile.delete()
            }
            FileUtils.writeBytes(scaledBytes, scaledFile.absolutePath)
            // Only the first, middle and last shots of a round enter previewPaths, so it holds at
            // most three paths.
            if ((imageCount == firstShotIndex) || (imageCount == middleShotIndex) || (imageCount == lastShotIndex)) {
                previewPaths.add(saveFile.absolutePath)
            }
            savedPaths.add(saveFile.absolutePath)
            scaledPaths.add(scaledFile.absolutePath)

            val saveCostMs = System.currentTimeMillis() - startCurrentTime
            DebugLog.logInfo(TAG, "saveImage: cost:" + saveCostMs + " ms file:"
                + saveFile.absoluteFile)
            // The save time is taken after the writes, so the interval counts from when saving
            // ended.
            lastSaveTime = System.currentTimeMillis()
        } else {
            DebugLog.logInfo(TAG, "image  too fast skip")
        }
    }

    /**
     * Sets the hint and plays the sound found under the same text in NoseprintFiles.promptSounds,
     * so the hint string is also the lookup key.
     */
    private fun showHint(text: String) {
        tvHint.text = text
        AudioPlayer().playPcmFromAsset(
            applicationContext,
            NoseprintFiles.promptSounds.get(text)
        )
    }

    /**
     * Returns the 1-based index of the middle shot: 15 gives 7 + 1 = 8, 10 gives 6, and 3 gives 2.
     */
    fun computeMiddleIndex(total: Int): Int {
        return total / 2 + 1
    }

    /**
     * Every listener forwards to a companion function with this activity as its first argument.
     */
    private fun bindClickListeners() {
        ivLight.setOnClickListener { onLightClick(this, it) }
        ivHelp.setOnClickListener { onHelpClick(this, it) }
        ivShow1.setOnClickListener { onFirstShotClick(this, it) }
        ivShow2.setOnClickListener { onSecondShotClick(this, it) }
        ivShow3.setOnClickListener { onThirdShotClick(this, it) }
        tvSubmit.setOnClickListener { onSubmitClick(this, it) }
        btnRestart.setOnClickListener { onRestartClick(this, it) }
        tvModeChange.setOnClickListener { onModeChangeClick(this, it) }
    }

    /**
     * Called from the detect thread, where the boxes passing both thresholds are collected. A null
     * list yields an empty set, which clears the drawing.
     */
    private fun updateFaceRects(noseInfoList: List<NoseInfo>?) {
        val rects = mutableListOf<RectF>()
        if (noseInfoList != null) {
            for (info in noseInfoList) {
                DebugLog.logInfo(TAG, "updateFaceRect: foreach quality:" + info.quality)
                if (info.confidence >= detectThreshold && info.quality >= qualityThreshold) {
                    rects.add(info.rect)
                }
            }
        }
        // The shared faceRects list is replaced and drawn on the UI thread only.
        runOnUiThread {
            faceRects.clear()
            faceRects.addAll(rects)
            refreshFaceRects(this@CaptureNoseActivity)
        }
    }

    /**
     * Runs the distance and frontal checks on the UI thread, since they update views.
     */
    private fun postFaceFeedback(
        noseInfoArray: Array<NoseInfo>,
        sourceWidth: Int,
        sourceHeight: Int,
        sourceData: ByteArray
    ) {
        runOnUiThread {
            checkFaceDistance(
                noseInfoArray,
                sourceWidth,
                sourceHeight,
                this,
                sourceData
            )
        }
    }

    private fun postResetHintAndFaces() {
        runOnUiThread { resetHintAndFaces(this) }
    }

    private fun postLoadingMessage(message: String) {
        runOnUiThread { showLoading(this, message) }
    }

    /**
     * Opens nothing while previewPaths is empty; otherwise the preview screen gets the whole list
     * and the tapped position.
     */
    private fun openImagePreview(position: Int) {
        if (previewPaths.isEmpty()) {
            return
        }
        val intent = Intent(this, ImagePreviewActivity::class.java)
        intent.putExtra(KEY_IMAGE_LIST, previewPaths)
        intent.putExtra(KEY_POSITION, position)
        startActivity(intent)
    }

    /**
     * Called from checkFaceDistance after too many detections without a save. The click listener
     * is attached only when the option is allowed.
     */
    private fun updatePhotoPickVisibility() {
        if (!showPhotoPick) {
            tvPhotoPick.visibility = View.GONE
            return
        }
        tvPhotoPick.visibility = View.VISIBLE
        tvPhotoPick.setOnClickListener { onPhotoPickClick(this, it) }
    }

    /**
     * Lets callers on any thread close the loading dialog through the UI thread.
     */
    fun postDismissLoading() {
        runOnUiThread { dismissLoading(this) }
    }

    /**
     * Reports an unsuccessful capture with an empty Intent after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        NoseprintDetectHelper.getInstance().notifyCaptureResult(false, Intent())
    }

    override fun onPause() {
        super.onPause()
        cameraPreview.onPause()
    }

    override fun onResume() {
        super.onResume()
        // After a finished round the camera stays paused, so no further frames are detected until
        // restart.
        if (!captureFinished) {
            cameraPreview.onResume()
        }
    }

    companion object {
        private const val TAG = "capture-nose"
        /**
         * The message what value that handleMessage acts on; any other message is ignored but
         * still reported as handled.
         */
        internal const val MSG_DETECT_NOSEPRINT = 1000
        private const val KEY_CITY_CODE = "key_cityCode"
        private const val KEY_PETNO = "key_petno"
        private const val KEY_IMAGE_LIST = "key_image_list"
        private const val KEY_POSITION = "key_position"
        private const val SOURCE_AI_GATHER = "AiGather"
        private const val VERSION_V1_2_0 = "v1.2.0"

        @JvmField val PET_ICON_DEFAULT = R.mipmap.noseprint_icon_default_pet
        /**
         * Shared across instances; onCreate overwrites both from the thresholds.
         */
        @JvmField var DEFAULT_MAX_COUNT = 15
        @JvmField var QUICK_MAX_COUNT = 10

        private fun onFirstShotClick(activity: CaptureNoseActivity, view: View?) {
            activity.openImagePreview(0)
        }

        private fun onSecondShotClick(activity: CaptureNoseActivity, view: View?) {
            activity.openImagePreview(1)
        }

        private fun onThirdShotClick(activity: CaptureNoseActivity, view: View?) {
            activity.openImagePreview(2)
        }

        /**
         * Runs on the detect thread. A non-zero result counts as failure and shows a blocking
         * dialog that finishes the activity when dismissed.
         */
        private fun initEngine(activity: CaptureNoseActivity) {
            val ctx: Context? = activity.context
            if (ctx == null) {
                return
            }

            val result = activity.engine.init(ctx)

            DebugLog.logInfo(TAG, "初始化结果 = $result")
            if (result != 0) {
                activity.runOnUiThread { showInitError(ctx, result, activity) }
            }
        }

        /**
         * Runs on the UI thread for each frame with detections and measures the first raw
         * detection's box against the frame. At 1920x1080 (2,073,600 px²), a 400x300 box gives a
         * rate of about 0.058. That lies between the near limit 0.04 and the far limit 0.65, so
         * only the frontal test applies. It then offers photo pick and, at targetImageCount,
         * closes the round.
         */
        private fun checkFaceDistance(
            noseInfoArray: Array<NoseInfo>, sourceWidth: Int, sourceHeight: Int,
            activity: CaptureNoseActivity, sourceData: ByteArray
        ) {
            val noseInfo = noseInfoArray[0]
            val rect = noseInfo.rect
            val rectWidth = rect.right - rect.left
            val rectHeight = rect.bottom - rect.top
            val rectArea = rectWidth * rectHeight
            val sourceArea = sourceWidth * sourceHeight
            val rate = rectArea * 1.0f / sourceArea
            DebugLog.logInfo(TAG, "updateFaceRect: mDetectThreshold:" + activity.detectThreshold
                    + " mQualityThreshold:" + activity.qualityThreshold
                    + " quality:" + noseInfo.quality + " area rate:" + rate
                    + " confidence:" + noseInfo.confidence
                    + " angle:" + noseInfo.angle
                    + " positive:" + noseInfo.positive + " sourceData:" + sourceData
                    + " sourceWidth:" + sourceWidth + " sourceHeight:" + sourceHeight
            )

            // A rate of exactly 0 gets no near hint; the near range is above 0 up to 0.04.
            var hint: String?
            if (rate <= 0.04 && rate > 0) {
                hint = "请靠近一点！"
                activity.showHint(hint)
            } else if (rate >= 0.65) {
                hint = "请离远一点！"
                activity.showHint(hint)
            } else {
                // A positive score at or below positiveThreshold counts as not frontal, and that
                // hint repeats at most every hintIntervalMs. A frontal face clears the text.
                if (noseInfo.positive <= activity.positiveThreshold) {
                    var curTime = System.currentTimeMillis()
                    if (curTime - activity.lastHintTime > activity.hintIntervalMs) {
                        hint = "请从正面拍摄鼻纹!"
                        activity.showHint(hint)
                        activity.lastHintTime = curTime
                    }
                } else {
                    activity.tvHint.text = ""
                }
            }
            if (activity.detectCount >= activity.maxDetectCount) {
                activity.updatePhotoPickVisibility()
            }
            // capture finished
            if (activity.imageCount >= activity.targetImageCount) {
                Toast.makeText(activity.context, "采集完成！", Toast.LENGTH_LONG).show()

                activity.postResetHintAndFaces()

                AudioPlayer().playPcmFromAsset(
                    activity.applicationContext,
                    NoseprintFiles.promptSounds.get("采集完成！")
                )
                activity.cameraPreview.onPause()

                activity.ivExchange.isEnabled = false
                activity.lightOn = false
                activity.cameraPreview.turnLightOff()

                // detectCount restarts so the photo-pick trigger does not carry into the next
                // round.
                activity.detectCount = 0

                activity.tvPhotoPick.visibility = View.GONE
                activity.btnRestart.isEnabled = true
                activity.tvSubmit.isEnabled = true
                activity.tvModeChange.visibility = View.GONE

                activity.captureFinished = true
            }
            DebugLog.logInfo(
                TAG,
                "image : rect:" + noseInfo.rect + " rectArea:" + rectArea + " width:" + sourceWidth
                        + " height:" + sourceHeight + " sourceArea:" + sourceArea + " rate:" + rate
            )
        }

        /**
         * The dialog cannot be cancelled, so the user must dismiss it, and that finishes the
         * activity.
         */
        private fun showInitError(ctx: Context, result: Int, activity: CaptureNoseActivity) {
            MsgDialog(ctx)
                .setCancelable(false)
                .setContent("SDK初始化失败：$result")
                .setDismissListener {
                    onInitErrorDismiss(activity, it)
                }.show()
        }

        /**
         * Any exception from creating or showing the dialog is printed and swallowed.
         */
        private fun showLoading(activity: CaptureNoseActivity, message: String) {
            try {
                if (activity.loadingDialog == null) {
                    activity.loadingDialog = LoadingDialog(activity)
                }
                activity.loadingDialog?.setContent(message)
                activity.loadingDialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun resetHintAndFaces(activity: CaptureNoseActivity) {
            activity.findViewById<TextView>(R.id.tvHint).text = ""
            activity.updateFaceRects(null)
        }

        private fun refreshFaceRects(activity: CaptureNoseActivity) {
            activity.cameraPreview.updateFaceRect(activity.faceRects)
        }

        /**
         * Only a dialog that is showing is dismissed and dropped; a hidden one stays for reuse.
         */
        private fun dismissLoading(activity: CaptureNoseActivity) {
            val dialog = activity.loadingDialog
            if (dialog != null && dialog.isShowing()) {
                try {
                    activity.loadingDialog?.dismiss()
                    activity.loadingDialog = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Rounds the mask's left padding up to an even pixel count for the crop space: 15 becomes
         * 16, and 16 stays 16. The light is switched on at start, and lightOn is set to match.
         */
        private fun setupPreview(activity: CaptureNoseActivity) {
            val maskView = activity.findViewById<MaskView>(R.id.maskView)
            val maskHorizontalPadding = maskView.getPaddingLeft()

            // prepare crop space (bitmap)
            // 这里是像素, 单位 px, 不需要转化dp -> px
            val cropSpace =
                if (maskHorizontalPadding % 2 != 0) maskHorizontalPadding + 1 else maskHorizontalPadding
            activity.findViewById<CameraPreview>(R.id.cameraPreview).setCropSpace(cropSpace)
            // open light
            activity.lightOn = true
            activity.cameraPreview.turnLightOn()
        }

        /**
         * Progress is imageCount over targetImageCount, so 8 of 15 gives about 0.53. The first and
         * middle shots fill thumbnails 1 and 2; the last fills thumbnail 3 and restarts the mask's
         * tick animation from zero.
         */
        private fun showCapturedImage(activity: CaptureNoseActivity, bitmap: Bitmap?) {
            activity.maskView
                .setPercent((activity.imageCount * 1.0f) / activity.targetImageCount)

            if ((activity.imageCount == activity.firstShotIndex) ||
                (activity.imageCount == activity.middleShotIndex) ||
                (activity.imageCount == activity.lastShotIndex)
            ) {
                val shotIndex = activity.imageCount
                if (shotIndex == activity.firstShotIndex) {
                    activity.findViewById<ImageView>(R.id.ivShow1).setImageBitmap(bitmap)
                    activity.findViewById<ImageView>(R.id.ivShow1Mask)
                        .setVisibility(View.VISIBLE)
                } else if (shotIndex == activity.middleShotIndex) {
                    activity.findViewById<ImageView>(R.id.ivShow2).setImageBitmap(bitmap)
                    activity.findViewById<ImageView>(R.id.ivShow2Mask)
                        .setVisibility(View.VISIBLE)
                } else {
                    if (shotIndex == activity.lastShotIndex) {
                        activity.findViewById<ImageView>(R.id.ivShow3).setImageBitmap(bitmap)
                        activity.findViewById<ImageView>(R.id.ivShow3Mask)
                            .setVisibility(View.VISIBLE)
                        with(activity.maskView) {
                            tailProgress = 0f
                            tickAnimator.cancel()
                            percentAnimator.cancel()
                            // 从0重新开始
                            tickSegment.reset()
                            stopped = false
                            tickAnimator.start()
                        }
                    }
                }
            }
        }

        private fun onInitErrorDismiss(activity: CaptureNoseActivity, di: DialogInterface?) {
            activity.finish()
        }

        /**
         * lightOn mirrors the light state, so each tap flips it.
         */
        private fun onLightClick(activity: CaptureNoseActivity, view: View?) {
            if (activity.lightOn) {
                activity.lightOn = false
                activity.cameraPreview.turnLightOff()
            } else {
                activity.lightOn = true
                activity.cameraPreview.turnLightOn()
            }
        }

        private fun onHelpClick(activity: CaptureNoseActivity, view: View?) {
            if (activity.helpDialog == null) {
                activity.helpDialog = HelpDialog(activity)
            }
            if (activity.helpDialog != null) {
                activity.helpDialog!!.show()
            }
        }

        /**
         * Passes petNo and cityCode on under the same keys this screen reads, then finishes.
         */
        private fun onPhotoPickClick(activity: CaptureNoseActivity, view: View?) {
            val intent = Intent(activity, NormalUploadActivity::class.java)
            intent.putExtra(KEY_PETNO, activity.petNo)
            intent.putExtra(KEY_CITY_CODE, activity.cityCode)
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * Submit and restart are disabled while the upload runs; the full frames and scaled crops
         * go in as parallel lists.
         */
        private fun onSubmitClick(activity: CaptureNoseActivity, view: View?) {
            activity.postLoadingMessage("正在上传")
            activity.findViewById<TextView>(R.id.tvSubmit).isEnabled = false
            activity.findViewById<TextView>(R.id.btnRestart).isEnabled = false
            NoseprintManager.getInstance().uploadNoseprint(
                activity.cityCode,
                activity.petNo,
                SOURCE_AI_GATHER,
                VERSION_V1_2_0,
                activity.savedPaths,
                activity.scaledPaths,
                CaptureUploadCallback(activity)
            )
        }

        /**
         * Undoes the end-of-round state: the preview resumes, paths and thumbnails are cleared,
         * progress stops at zero and imageCount returns to 0. lastSaveTime and detectCount are
         * left as they are.
         */
        private fun onRestartClick(activity: CaptureNoseActivity, view: View?) {
            // resume preview
            activity.postResetHintAndFaces()
            activity.cameraPreview.onResume()
            activity.ivExchange.isEnabled = true
            //clear image paths
            activity.previewPaths.clear()
            activity.savedPaths.clear()
            activity.scaledPaths.clear()
            //reset image
            activity.ivShow1.setImageResource(PET_ICON_DEFAULT)
            activity.ivShow1Mask.visibility = View.INVISIBLE
            activity.ivShow2.setImageResource(PET_ICON_DEFAULT)
            activity.ivShow2Mask.visibility = View.INVISIBLE
            activity.ivShow3.setImageResource(PET_ICON_DEFAULT)
            activity.ivShow3Mask.visibility = View.INVISIBLE
            //reset progress
            with(activity.maskView) {
                stopped = true
                tailProgress = 0f
                tickAnimator.cancel()
                setPercent(0f)
            }
            activity.imageCount = 0
            //depress submit btn
            activity.btnRestart.isEnabled = false
            activity.tvSubmit.isEnabled = false
            activity.tvModeChange.visibility = View.VISIBLE
            activity.captureFinished = false
        }

        /**
         * The title and message name the mode the user would switch to, chosen from captureMode.
         * The switch happens only through the dialog's sure button.
         */
        private fun onModeChangeClick(activity: CaptureNoseActivity, view: View?) {
            activity.confirmDialog.setTitle(
                "切换" + if (activity.captureMode == ScanMode.Normal) "极速模式"
                else "标准模式"
            ).setMessage(
                if (activity.captureMode == ScanMode.Normal)
                    "        切换极速模式，将加快鼻纹采集速度、但因为采集鼻纹数据减少，后续鼻纹识别成功率将会有一定程度" +
                            "降低，请确定是否切换该模式？"
                else "        切换标准模式，鼻纹采集速度将会适当降低、但采集鼻纹数据相应增加，后续鼻纹识别成功率将会相对提高，" +
                        "请确定是否切换该模式？"
            ).show()
        }
    }
}
