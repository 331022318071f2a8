/*
 * Collects three nose photos for one pet and uploads them together. Tapping one of the three image
 * views opens a camera-or-album dialog tagged with that slot's request code. onActivityResult
 * takes the first picked image, compresses it, stores the compressed path in the matching slot and
 * previews it. Submit refuses to upload until all three slots hold a path, then hands them, with
 * the city code and pet number from the launching intent, to NoseprintManager, whose outcome goes
 * to NormalUploadCallback.
 */
package com.valrelin.noseprint.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import app.media.ImageCompressor
import app.media.ImageCompressTask
import app.media.clickWithTrigger
import app.mode.CameraPickAction
import app.mode.LoadingActivity
import app.mode.NormalUploadCallback
import app.mode.SinglePickAction
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.valrelin.noseprint.R
import com.valrelin.noseprint.manage.NoseprintManager
import com.valrelin.noseprint.ui.dialog.SelectTypeDialog
import com.valrelin.noseprint.widget.CustomTitleBar
import com.lwkandroid.imagepicker.data.ImageBean

class NormalUploadActivity : LoadingActivity() {
    internal var context: Context? = null

    private val bizTag = "demo-nose-normal"
    private var path1: String? = null
    /**
     * The three request codes are distinct so onActivityResult can tell which slot a result
     * belongs to; each pairs with one pathN field and one image view.
     */
    private val photo1Code = 0x2711
    private var path2: String? = null
    private val photo2Code = 0x2712
    private var path3: String? = null
    private val photo3Code = 0x2713
    private val permissionRequestCode = 1

    /**
     * Created on first use and reused for every slot; pickImage rebinds its actions on each call.
     */
    val selectTypeDialog: SelectTypeDialog by lazy {
        SelectTypeDialog(this)
    }

    private val permissions = arrayOf<String?>(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    private var cityCode = ""
    private var petNo = ""


    private fun pickImage(requestCode: Int) {
        // If any permission is missing, the request is made and the call returns without opening
        // the dialog on this tap.
        if (!hasPermissions(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode)
        } else {
            // Both actions are rebuilt with the current request code, so whichever source the user
            // picks returns a result tagged for this slot.
            selectTypeDialog.onCamera = CameraPickAction(this, requestCode)
            selectTypeDialog.onAlbum = SinglePickAction(this, requestCode)
            selectTypeDialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == photo1Code || requestCode == photo2Code || requestCode == photo3Code) {
            if (resultCode == RESULT_OK && data != null) {
                val pick: ArrayList<ImageBean?>? = data.getParcelableArrayListExtra("ImageBeans")
                // A null list, an empty list, a null first bean or a null imagePath all become an
                // empty string, which the next check treats as no selection.
                val path = if (pick?.isNotEmpty() == true) pick[0]?.imagePath ?: "" else ""
                if (!TextUtils.isEmpty(path)) {
                    // The compression callbacks switch to the UI thread before touching the
                    // loading view or image views; onStart shows loading and onOutputPath
                    // dismisses it.
                    ImageCompressTask(object : ImageCompressor.CompressListener {
                        override fun onOutputPath(compressImagePath: String?) {
                            runOnUiThread {
                                dismissLoading()
                                // requestCode is captured from the enclosing call, so a photo2Code
                                // result only fills path2 and iv2, and the stored path is the
                                // compressed output rather than the picked original.
                                when (requestCode) {
                                    photo1Code -> {
                                        path1 = compressImagePath
                                        loadImage(findViewById(R.id.iv1), path1)
                                    }

                                    photo2Code -> {
                                        path2 = compressImagePath
                                        loadImage(findViewById(R.id.iv2), path2)
                                    }

                                    photo3Code -> {
                                        path3 = compressImagePath
                                        loadImage(findViewById(R.id.iv3), path3)
                                    }
                                }
                            }
                        }

                        override fun onCompressed(bytes: ByteArray?) {
                        }

                        override fun onStart() {
                            runOnUiThread {
                                showLoading("")
                            }
                        }
                    }, path, 800, "").start()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView adds content, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        super.onCreate(savedInstanceState)
        this.context = this
        setContentView(R.layout.noseprint_activity_normal_upload)
        findViewById<CustomTitleBar>(R.id.titleBar).setTitle("鼻纹采集")
        findViewById<CustomTitleBar>(R.id.titleBar).setLineVisibility(View.INVISIBLE)
        findViewById<CustomTitleBar>(R.id.titleBar).setBack { view: View -> onBackClick(view) }

        // Both extras are required; a missing one makes !! throw during creation.
        cityCode = intent.getStringExtra("key_cityCode")!!
        petNo = intent.getStringExtra("key_petno")!!

        findViewById<ImageView>(R.id.iv1).setOnClickListener { view: View -> onPhoto1Click(view) }
        findViewById<ImageView>(R.id.iv2).setOnClickListener { view: View -> onPhoto2Click(view) }
        findViewById<ImageView>(R.id.iv3).setOnClickListener { view: View -> onPhoto3Click(view) }

        findViewById<TextView>(R.id.tvSubmit).clickWithTrigger(600, {
            // TextUtils.isEmpty treats null and empty alike, so an unfilled slot blocks the
            // upload.
            if (TextUtils.isEmpty(path1) || TextUtils.isEmpty(path2) || TextUtils.isEmpty(path3)) {
                Toast.makeText(this, "请选择3张图片！", Toast.LENGTH_LONG).show()
                return@clickWithTrigger
            }
            showLoading("正在上传")
            // Disabled so another tap cannot start a second upload while this one runs.
            findViewById<TextView>(R.id.tvSubmit).isEnabled = false
            val photoList = arrayListOf(path1, path2, path3)
            NoseprintManager.getInstance().uploadPhotos(cityCode, petNo, "PhotoGather", "v1.2.0", photoList, mutableListOf(), NormalUploadCallback(this))
        })
    }

    /**
     * title back click callback
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }


    /**
     * img1 click callback
     */
    private fun onPhoto1Click(view: View) {
        pickImage(photo1Code)
    }


    /**
     * img2 click callback
     */
    private fun onPhoto2Click(view: View) {
        pickImage(photo2Code)
    }


    /**
     * img3 click callback
     */
    private fun onPhoto3Click(view: View) {
        pickImage(photo3Code)
    }

    override fun onPermissionResult(requestCode: Int, granted: Boolean) {
    }

    private fun loadImage(iv: ImageView, path: String?) {
        // A null path leaves the view's current image unchanged.
        if (path == null) return
        Glide.with(this).asBitmap().load(path).into(iv)
    }
}
