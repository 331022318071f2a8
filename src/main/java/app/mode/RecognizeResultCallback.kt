/*
 * Handles the reply to a recognize request, dismissing the loading dialog on the UI thread first.
 * An error code with a message ends in a toast. Any other reply becomes a RecognizeResultBean of
 * smallUrl images. The output directory is deleted, the bean is delivered through
 * NoseprintDetectHelper and the activity finishes.
 */
package app.mode

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast

import com.valrelin.noseprint.bean.RecognizeResultBean
import com.valrelin.noseprint.ui.NoseprintDetectHelper
import com.valrelin.noseprint.ui.RecognizeNoseActivity

import app.media.HttpClient.ResponseListener

import okhttp3.Call

import org.json.JSONObject

internal class RecognizeResultCallback constructor(private val activity: RecognizeNoseActivity) :
    ResponseListener {

    override fun onError(call: Call?, e: Exception?) {
        activity.runOnUiThread { activity.dismissLoading() }
        e?.run { Toast.makeText(activity.context, e.message ?: "", Toast.LENGTH_LONG).show() }
    }

    override fun onSuccess(call: Call?, result: JSONObject?) {
        activity.runOnUiThread { activity.dismissLoading() }
        result?.let {
            val data = it.optJSONArray("data")
            val code = it.optInt("code")
            val msg = it.optString("msg")
            // A nonzero code with an empty msg is not treated as an error and goes on to parsing.
            // So does code 0 with any msg, and a missing code, which optInt reads as 0.
            if (code != 0 && !TextUtils.isEmpty(msg)) {
                Toast.makeText(activity.context, msg ?: "", Toast.LENGTH_LONG).show()
                return
            }
            try {
                val result = RecognizeResultBean().apply {
                    images = arrayListOf<String>()
                    if (null != data) {
                        for (i in 0 until data.length()) {
                            // Each array entry must be a JSONObject. Any other entry throws
                            // ClassCastException, which the catch below reports as an upload
                            // failure. A missing smallUrl adds an empty string.
                            images.add((data.get(i) as JSONObject).optString("smallUrl"))
                        }
                    }
                }
                val intent =
                    Intent().apply { putExtra("key_capture_result", result) }
                val outputDirectory = activity.outputDirectory
                try {
                    outputDirectory.deleteRecursively()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                NoseprintDetectHelper.getInstance().notifyRecognizeResult(true, intent)
                activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(activity.context, "上传失败！", Toast.LENGTH_LONG).show()
            }
        }
    }
}
