/*
 * Bottom-anchored dialog that offers camera, album and cancel. Each choice calls the matching
 * Listener method and then dismisses the dialog. The type value, 0 to 5, picks the sample image
 * shown in ivImgSample, and any other value keeps the layout's own image. The click handlers read
 * _listener when tapped, so setListener works at any point before a tap.
 */
package com.velvivio.zcj_common_libs.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

import com.velvivio.zcj_common_libs.R
import com.velvivio.zcj_common_libs.databinding.DialogUploadTemplateBinding

class UploadTemplateDialog(context: Context, private var type: Int = 0) : Dialog(context, R.style.transparent_style) {

    private lateinit var binding: DialogUploadTemplateBinding
    /**
     * Stays null until setListener is called, and the buttons then only dismiss the dialog.
     */
    private var _listener: UploadTemplateDialog.Listener? = null

    fun setListener(listener: UploadTemplateDialog.Listener) {
        _listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because title features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogUploadTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.apply {
            setGravity(Gravity.BOTTOM)
            // Reassigning attributes makes the window apply the full-width change.
            attributes = attributes.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }

        binding.tvCamera.setOnClickListener {
            _listener?.onCamera()
            dismiss()
        }

        binding.tvAlbum.setOnClickListener {
            _listener?.onAlbum()
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            _listener?.onCancle()
            dismiss()
        }

        binding.apply {
            when (type) {
                0 -> {
                    ivImgSample.setImageResource(R.mipmap.authentication_front_img)
                }

                1 -> {
                    ivImgSample.setImageResource(R.mipmap.authentication_recever_img)
                }

                2 -> {
                    ivImgSample.setImageResource(R.mipmap.authentication_front_img2)
                }

                3 -> {
                    ivImgSample.setImageResource(R.mipmap.authentication_recever_img2)
                }

                4 -> {
                    ivImgSample.setImageResource(R.mipmap.gat_bg_1)
                }

                5 -> {
                    ivImgSample.setImageResource(R.mipmap.gat_bg_2)
                }
            }
        }
    }

    /**
     * Each callback runs before the dialog is dismissed.
     */
    interface Listener {
        /**
         * 拍照
         */
        fun onCamera()

        /**
         * 相册
         */
        fun onAlbum()

        /**
         * 取消
         */
        fun onCancle()
    }
}
