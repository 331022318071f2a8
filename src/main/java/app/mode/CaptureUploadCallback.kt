/*
 * Handles the server reply to a capture upload. Both outcomes first dismiss the loading dialog and
 * re-enable the submit and restart buttons. On success it reads petNo, cityCode and urlList from
 * the data object and keeps three of the URLs. It wraps them in a CaptureResultBean tagged
 * AiGather, deletes the activity's output directory, reports the result through
 * NoseprintDetectHelper and finishes the activity. A null reply, or any exception while parsing,
 * shows an upload-failed toast instead.
 */
package app.mode

import android.content.Intent
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import com.valrelin.noseprint.R
import com.valrelin.noseprint.bean.CaptureResultBean
import com.valrelin.noseprint.ui.CaptureNoseActivity
import com.valrelin.noseprint.ui.NoseprintDetectHelper

import java.util.ArrayList

import app.media.HttpClient.ResponseListener

import okhttp3.Call

import org.json.JSONObject

internal class CaptureUploadCallback constructor(private val activity: CaptureNoseActivity) :
    ResponseListener {

    override fun onError(call: Call?, e: Exception?) {
        activity.postDismissLoading()
        activity.findViewById<TextView>(R.id.tvSubmit).isEnabled = true
        activity.findViewById<TextView>(R.id.btnRestart).isEnabled = true
        // A null exception shows no toast at all.
        e?.run { Toast.makeText(activity.context, e.message ?: "", Toast.LENGTH_LONG).show() }
    }

    override fun onSuccess(call: Call?, result: JSONObject?) {
        activity.postDismissLoading()
        activity.findViewById<TextView>(R.id.tvSubmit).isEnabled = true
        activity.findViewById<TextView>(R.id.btnRestart).isEnabled = true
        result?.run {
            try {
                // If the reply has no data object, the next line throws and the outer catch shows
                // the failure toast.
                val data = this.optJSONObject("data")
                val petNo = data.optString("petNo")
                val cityCode = data.optString("cityCode")
                val urlList = data.optJSONArray("urlList")
                // picType AiGather marks results from this capture flow, while the manual upload
                // callback uses PhotoGather.
                val nosePrintResultBean = CaptureResultBean().apply {
                    this.petNo = petNo
                    this.cityCode = cityCode
                    this.picType = "AiGather"
                }
                // The list stays empty unless the urlList length equals QUICK_MAX_COUNT or
                // DEFAULT_MAX_COUNT exactly. Any other length still proceeds, with no images.
                val results: ArrayList<String?> = ArrayList()
                if (null != urlList && urlList.length() > 0) {
                    val length = urlList.length()
                    // Keep only the images at the first, middle and last (1-based) positions
                    if (length == CaptureNoseActivity.QUICK_MAX_COUNT) {
                        for (i in 0 until urlList.length()) {
                            // The middle position comes from computeMiddleIndex. If that returns 1
                            // or the count itself, fewer than three URLs are kept.
                            if ((i + 1 == 1) || (i + 1 == activity.computeMiddleIndex(CaptureNoseActivity.QUICK_MAX_COUNT)) || (i + 1 == CaptureNoseActivity.QUICK_MAX_COUNT)) {
                                Log.d(
                                    "mika-nose",
                                    "submit onResponse: i:" + i + " length:" + urlList
                                        .length()
                                )
                                results.add(urlList.getString(i))
                            }
                        }
                    } else if (urlList.length() == CaptureNoseActivity.DEFAULT_MAX_COUNT) {
                        for (i in 0 until urlList.length()) {
                            if ((i + 1 == 1) || (i + 1 == activity.computeMiddleIndex(CaptureNoseActivity.DEFAULT_MAX_COUNT)) || (i + 1 == CaptureNoseActivity.DEFAULT_MAX_COUNT)) {
                                Log.d(
                                    "mika-nose",
                                    "submit onResponse: i:" + i + " length:" + urlList
                                        .length()
                                )
                                results.add(urlList.getString(i))
                            }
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
                // The delete runs before the result is reported. Any exception from it is printed
                // and the flow continues.
                val outputDirectory = activity.outputDirectory
                try {
                    outputDirectory.deleteRecursively()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The result goes back through the helper singleton, and only after that does the
                // activity close.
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
