/*
 * Handles the server reply to the manual photo upload. Either outcome dismisses the loading dialog
 * and re-enables submit. On success it builds a CaptureResultBean tagged PhotoGather from
 * data.petNo, data.cityCode and urlList, reports it through NoseprintDetectHelper and closes the
 * activity. Unlike the capture callback, it deletes no files and does not touch a restart button.
 */
package app.mode

import android.content.Intent
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import com.valrelin.noseprint.R
import com.valrelin.noseprint.bean.CaptureResultBean
import com.valrelin.noseprint.ui.NormalUploadActivity
import com.valrelin.noseprint.ui.NoseprintDetectHelper

import java.util.ArrayList

import app.media.HttpClient.ResponseListener

import okhttp3.Call

import org.json.JSONObject

internal class NormalUploadCallback constructor(private val activity: NormalUploadActivity) :
    ResponseListener {

    override fun onError(call: Call?, e: Exception?) {
        activity.dismissLoading()
        activity.findViewById<TextView>(R.id.tvSubmit).isEnabled = true
        // A null exception dismisses the dialog without any toast.
        e?.run { Toast.makeText(activity.context, e.message ?: "", Toast.LENGTH_LONG).show() }
    }

    override fun onSuccess(call: Call?, result: JSONObject?) {
        activity.dismissLoading()
        activity.findViewById<TextView>(R.id.tvSubmit).isEnabled = true
        result?.run {
            try {
                // A missing data object makes the next line throw, which ends in the catch and its
                // failure toast.
                val data = this.optJSONObject("data")
                val petNo = data.optString("petNo")
                val cityCode = data.optString("cityCode")
                val urlList = data.optJSONArray("urlList")
                val nosePrintResultBean = CaptureResultBean().apply {
                    this.petNo = petNo
                    this.cityCode = cityCode
                    this.picType = "PhotoGather"
                }
                val results: ArrayList<String?> = ArrayList()
                if (null != urlList && urlList.length() > 0) {
                    val length = urlList.length()
                    // All URLs are kept only when exactly three come back. For 1, 2 or 4 URLs the
                    // bean gets an empty list but is still delivered.
                    if (length == 3) {
                        for (i in 0 until length) {
                            results.add(urlList.getString(i))
                        }
                    }
                }
                nosePrintResultBean.setImages(results)
                Log.d(
                    "mika-nose",
                    "onResponse: result:" + nosePrintResultBean + " imagesize:" + nosePrintResultBean.images.size
                )
                Log.d("mika-nose", "onResponse: resultJson: $result")
                val intent =
                    Intent().apply { putExtra("key_capture_result", nosePrintResultBean) }
                // The result is handed to the helper before finish is called.
                NoseprintDetectHelper.getInstance().notifyCaptureResult(true, intent)
                activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(activity.context, "上传失败！", Toast.LENGTH_LONG).show()
            }
        } ?: Toast.makeText(activity.context, "上传失败！", Toast.LENGTH_LONG)
            .show()
    }

}
