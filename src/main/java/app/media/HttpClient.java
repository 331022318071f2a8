/*
 * Holds one process-wide OkHttpClient wrapper and sends asynchronous POST requests whose JSON
 * replies go to a ResponseListener. getDefault builds a configured client on first use and hands
 * it to getInstance, which creates the singleton under a class lock. After that every caller gets
 * the same instance, and any client passed later is ignored. post2 enqueues the call and judges
 * each reply by its HTTP status and JSON code field, the same way HttpCallback does.
 */
package app.media;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.platform.Platform;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpClient {

  /**
   * onSuccess receives the parsed body when code is 0. onError receives network errors, parse
   * errors, or an Exception whose message is the raw body.
   */
  public interface ResponseListener {

    void onSuccess(Call call, JSONObject result);

    void onError(Call call, Exception error);
  }

  /**
   * Volatile, so the double-checked creation in getInstance publishes a fully built object.
   */
  public static volatile HttpClient instance;

  public OkHttpClient httpClient;

  public HttpClient(OkHttpClient client) {
    if (client == null) {
      httpClient = new OkHttpClient();
    } else {
      httpClient = client;
    }

    Platform.get();
  }

  public static HttpClient getDefault(Context context) {

    // The cache directory and client are built only while no instance exists. Connect, read and
    // write each time out after 30 seconds, pings go every 20 seconds, and the cache holds 10 *
    // 1024 * 1024 = 10485760 bytes.
    if (instance == null) {
      OkHttpClient httpClient;
      File dir;
      dir = context.getExternalCacheDir();
      httpClient = new OkHttpClient.Builder()
          .connectTimeout(30, TimeUnit.SECONDS)
          .readTimeout(30, TimeUnit.SECONDS)
          .writeTimeout(30, TimeUnit.SECONDS)
          .pingInterval(20, TimeUnit.SECONDS)
          .cache(new Cache(dir.getAbsoluteFile(), 10 * 1024 * 1024))
          .followRedirects(true)
          .build();
      return getInstance(httpClient);
    } else {
      return instance;
    }
  }

  public static HttpClient getInstance(OkHttpClient client) {
    if (instance == null) {
      synchronized (HttpClient.class) {
        if (instance == null) {
          instance = new HttpClient(client);
        }
      }
    }
    return instance;
  }


  public Call post2(String url, RequestBody requestBody, Map<String, String> headers,
      final ResponseListener listener) {
    Log.d("OkHttpUtils", "post url: " + url);
    Request.Builder requestBuilder = new Request.Builder().post(requestBody).url(url);
    // Null or empty header maps are skipped; addHeader appends rather than replaces, so each map
    // entry becomes one header line.
    if (headers != null && headers.size() > 0) {
      Iterator itr = headers.keySet().iterator();
      String name;
      while (itr.hasNext()) {
        name = (String) itr.next();
        requestBuilder.addHeader(name, headers.get(name));
      }
    }

    final Request request = requestBuilder.build();
    Call call = httpClient.newCall(request);
    // enqueue runs the request on OkHttp's dispatcher threads, so listener methods are called off
    // the caller's thread.
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        if (listener != null) {
          listener.onError(call, e);
        }
      }

      @Override
      public void onResponse(Call call, final Response response) throws IOException {

        try {
          ResponseBody body = response.body();
          if (response.isSuccessful()) {
            String result = body.string();
            Log.d("OkHttpUtils", "onResponse: success " + result);
            try {
              JSONObject jo = new JSONObject(result);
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
          // Closing releases the connection even when reading or parsing the body fails.
          response.close();
        }
      }
    });

    // The returned Call lets the caller cancel the pending request.
    return call;
  }


}
