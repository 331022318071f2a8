/*
 * Passes an OkHttp response on to a ResponseListener. A call succeeds only when the HTTP status is
 * successful and the body parses as JSON with a code field equal to 0. Network failure, a non-2xx
 * status, a nonzero or missing code and an unparsable body all go to onError. The response is
 * closed in the finally block.
 */
package app.media;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpCallback implements Callback {

  public final HttpClient.ResponseListener listener;

  public HttpCallback(HttpClient httpClient, HttpClient.ResponseListener listener) {
    this.listener = listener;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    if (listener != null) {
      listener.onError(call, e);
    }
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    try {
      ResponseBody body = response.body();
      if (response.isSuccessful()) {
        String result = body.string();
        Log.d("OkHttpUtils", "onResponse: success " + result);
        try {
          JSONObject jo = new JSONObject(result);
          // A missing code defaults to -1, so {"code":0} reaches onSuccess, while {} or {"code":3}
          // reach onError with the raw body as the message.
          int code = jo.optInt("code", -1);
          if (code == 0) {
            if (listener != null) {
              listener.onSuccess(call, jo);
            }
          } else {
            if (listener != null) {
              listener.onError(call, new Exception(result));
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
          if (listener != null) {
            listener.onError(call, e);
          }
        }
      } else {
        String result = body.string();
        Log.d("OkHttpUtils", "onResponse: failed" + result);
        if (listener != null) {
          listener.onError(call, new Exception(result));
        }
      }
    } finally {
      response.close();
    }


  }
}
