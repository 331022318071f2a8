/*
 * Applies a server config response to the static values in Settings2. onSuccess reads the data
 * object and updates the matching settings for each of three optional entries. A missing data
 * object leaves everything untouched, and onError only prints the stack trace.
 */
package app.config;

import android.util.Log;

import app.media.HttpClient.ResponseListener;
import com.valrelin.noseprint.manage.NoseprintManager;

import okhttp3.Call;

import org.json.JSONObject;

public class ConfigCallback implements ResponseListener {

    @Override
    public void onError(Call call, Exception e) {
        e.printStackTrace();
    }

    public ConfigCallback(NoseprintManager instance){}
    @Override
    public void onSuccess(Call call, JSONObject response) {
        NoseprintManager instance = NoseprintManager.instance;
        Log.d("NoseprintConfig", "onResponse: getSystemConfig:" + response);
        JSONObject data = response.optJSONObject("data");
        if (data == null) return;
        JSONObject GATHER_CONFIG = data.optJSONObject("GATHER_CONFIG");

        if (GATHER_CONFIG != null) {
            String param = GATHER_CONFIG.optString("param");

            JSONObject paramObj = null;
            try {
                // Parsing comes before any assignment, so a param that is not valid JSON leaves
                // every threshold unchanged. For example, param {"quickNumber":8} sets quickNumber
                // to 8 and keeps commonNumber at its current value, such as 15.
                paramObj = new JSONObject(param);
                Settings2.Thresholds th = Settings2.thresholds;
                // A key missing from param keeps that field's current value.
                th.commonNumber = paramObj.optInt("commonNumber", th.commonNumber);
                th.quickNumber = paramObj.optInt("quickNumber", th.quickNumber);
                th.confidenceThreshold = paramObj.optDouble("confidenceThreshold", th.confidenceThreshold);
                th.qualityThreshold = paramObj.optDouble("qualityThreshold", th.qualityThreshold);
                th.positiveThreshold = paramObj.optDouble("positiveThreshold", th.positiveThreshold);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        JSONObject ONE_TO_ONE_PIC_NUM = data.optJSONObject("ONE_TO_ONE_PIC_NUM");
        if (ONE_TO_ONE_PIC_NUM != null) {

            // optInt returns 0 when param is absent or not a number, so an entry that is present
            // but has no usable param sets the count to 0.
            Settings2.oneToOnePicNum = ONE_TO_ONE_PIC_NUM.optInt("param");
        }
        JSONObject ONE_TO_MANY_PIC_NUM = data.optJSONObject("ONE_TO_MANY_PIC_NUM");
        if (ONE_TO_MANY_PIC_NUM != null) {

            Settings2.oneToManyPicNum = ONE_TO_MANY_PIC_NUM.optInt("param");
        }
    }
}
