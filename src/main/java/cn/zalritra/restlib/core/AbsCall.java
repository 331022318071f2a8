/*
 * Turns a reflected interface method and its arguments into an OkHttp request and delivers the
 * reply to a RestCallback on the main thread. init must run before exec. It reads the method
 * annotations (verb, path, multipart, sign, cache), then the parameter annotations (headers, form
 * and file fields, JSON body, path and query values), and then joins the base URL and common query
 * into the full URL. exec builds the request body, may serve a cached reply first according to
 * CachePolicy, and enqueues the call; a 200 reply flows through respFilter and doResult into
 * parseRespBody, which converts the body to the callback's generic type. The isCancle flag is
 * checked at each delivery step, so after cancle no further results are delivered.
 */
package cn.zalritra.restlib.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import cn.zalritra.restlib.RestCallback;
import cn.zalritra.restlib.annotation.Cache;
import cn.zalritra.restlib.annotation.DELETE;
import cn.zalritra.restlib.annotation.Field;
import cn.zalritra.restlib.annotation.FileField;
import cn.zalritra.restlib.annotation.GET;
import cn.zalritra.restlib.annotation.Head;
import cn.zalritra.restlib.annotation.JsonEntity;
import cn.zalritra.restlib.annotation.Multipart;
import cn.zalritra.restlib.annotation.POST;
import cn.zalritra.restlib.annotation.PUT;
import cn.zalritra.restlib.annotation.Path;
import cn.zalritra.restlib.annotation.Query;
import cn.zalritra.restlib.annotation.Sign;
import cn.zalritra.restlib.cache.CacheBean;
import cn.zalritra.restlib.cache.CacheManager;
import cn.zalritra.restlib.cache.CachePolicy;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.velvivio.zcj_common_libs.utils.DateUtil;
import com.velvivio.zcj_common_libs.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base for concrete API callers: subclasses supply the base URL, common headers and query values,
 * the network error hook and a look at each built request.
 */
public abstract class AbsCall {
    private static final String TAG = "AbsCall";
    private Method mMethod = null;
    private StringBuffer mCommonQueryBuf;
    private StringBuffer mUrlBuf = new StringBuffer();
    private RestCallback mRestCallback;
    private FormBody.Builder mFormBody;
    private MultipartBody.Builder mMultipartBody;
    private Headers.Builder mHeaders;
    private HttpMethod mHttpMethod;
    private Object[] mArgs;
    private String mUrl;
    /**
     * Random value from 0 to 999 picked in init.
     */
    public int tag = 0;
    private RequestBody mRequestBody;
    private Annotation[] methodAnnotations;
    private Annotation[][] parameterAnnotationsArray;
    private boolean isCancle = false;
    private boolean isMultipart = false;
    private boolean isSign = false;
    private boolean isJson = false;
    private Handler mHandler;
    private CacheManager mCacheManager;
    /**
     * Same template as mUrl, but Path values are substituted unencoded and Query values are never
     * appended.
     */
    protected String service = "";
    /**
     * MD5 of the resolved mUrl plus the JSON body, set only when the method carries Cache; it
     * stays empty otherwise.
     */
    private String cacheKey = "";
    /**
     * Maximum cache age in seconds, compared against the elapsed time of a stored entry in exec.
     */
    private int cacheTime = -1;
    private CachePolicy mCachePolicy = CachePolicy.OnlineFirst;
    private boolean needCache = false;
    private Call mCall;

    /**
     * http响应之后对返回结果的过滤
     * @param context 上下文
     * @param result Http响应返回结果
     */
    protected void respFilter(Context context, String result){
        // Default filter passes every 200 and 204 body straight to doResult; overriders decide
        // whether doResult is reached at all.
        doResult(context,result);
    }

    public void init(final Context context, Method method, Object... args) {
        Random random = new Random();
        tag = random.nextInt(1000);
        // The Handler is created before getCallback runs, because getCallback posts start()
        // through it.
        mCacheManager = new CacheManager(context);
        mHandler = new Handler(context.getMainLooper());
        mHeaders = new Headers.Builder();
        this.mMethod = method;
        this.mArgs = args;
        methodAnnotations = mMethod.getAnnotations();
        parameterAnnotationsArray = mMethod.getParameterAnnotations();
        // Steps run in a fixed order: addCommonHead comes before the parameter headers, so a Head
        // parameter with the same name replaces a common header. parseMethodAnnotation must come
        // before parseParameterAnnotation, because it sets mUrl, isMultipart, isSign and
        // needCache.
        getCallback();
        addCommonHead();
        parseMethodAnnotation();
        parseParameterAnnotation();

        // A template that already starts with "http" is used as the whole URL, and getBaseUrl is
        // skipped.
        if (mUrl.startsWith("http")) { //兼容第三方完整url链接
            mUrlBuf.append(mUrl);
        } else {
            //拼接接口
            mUrlBuf.append(getBaseUrl())
                    .append(mUrl);
        }

        addCommonQuery();

        // Each common pair is stored with a leading "&", so a length above 1 means at least one
        // was added. If the URL has no "?", the first "&" is dropped: "/user" with "&v=1&os=a"
        // becomes "/user?v=1&os=a", while "/user?id=3" becomes "/user?id=3&v=1&os=a".
        if (mCommonQueryBuf != null && mCommonQueryBuf.length() > 1) {
            if (mUrlBuf.toString().contains("?")) {
                mUrlBuf.append(mCommonQueryBuf);
            } else {
                mUrlBuf.append("?")
                        .append(mCommonQueryBuf.substring(1));
            }
        }

    }
    //创建基本路径
    protected abstract String getBaseUrl();
    //添加请求头
    protected abstract void addCommonHead();
    //添加公用请求参数
    protected abstract void addCommonQuery();
    //添加错误信息//可以做特殊处理
    protected abstract void onNetworkError(String code, String msg);
    //构建请求
    protected abstract void onBuildRequest(Request request);

    /**
     * Only the first RestCallback argument is kept; without one mRestCallback stays null, and
     * onResponse later throws.
     */
    private void getCallback() {
        for (Object arg : mArgs) {
            if (arg instanceof RestCallback) {
                this.mRestCallback = (RestCallback) arg;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mRestCallback.start();
                    }
                });
                break;
            }
        }
    }

    /**
     * Walks every parameter's annotations and applies them by position, so mArgs[i] must match the
     * annotated parameter i and be a String for Head, Field and FileField.
     */
    private void parseParameterAnnotation() {
        mUrlBuf = new StringBuffer();
        mFormBody = new FormBody.Builder();
        mMultipartBody = new MultipartBody.Builder();
        mMultipartBody.setType(MediaType.parse("multipart/form-data"));
        Object jsonEntity = null;
        for (int i = 0; i < parameterAnnotationsArray.length; i++) {
            Annotation[] annotations = parameterAnnotationsArray[i];
            for (int j = 0; j < annotations.length; j++) {
                if (Head.class.equals(annotations[j].annotationType())) {
                    Head Head = (Head) annotations[j];
                    try {
                        // Re-encodes the value's characters as ISO-8859-1 bytes and decodes those
                        // bytes as UTF-8; set replaces any earlier header with the same name.
                        mHeaders.set(Head.value(), new String(((String) mArgs[i]).getBytes("ISO-8859-1"), "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                if (Field.class.equals(annotations[j].annotationType())) {
                    Field field = (Field) annotations[j];
                    if (isMultipart) {
                        mMultipartBody.addFormDataPart(field.value(), (String) mArgs[i]);
                    } else {
                        mFormBody.add(field.value(), (String) mArgs[i]);
                    }
                }

                // File parts are added only for Multipart methods; otherwise a FileField parameter
                // is ignored.
                if (FileField.class.equals(annotations[j].annotationType())) {
                    FileField field = (FileField) annotations[j];
                    if (isMultipart) {
                        File file = new File((String) mArgs[i]);
                        mMultipartBody.addFormDataPart(//添加form表单
                                field.value(),//K
                                file.getName(),//V
                                RequestBody.create(MultipartBody.FORM, file)//MultipartBody类型
                        );
                    }
                }

                // If several parameters carry JsonEntity, the last one supplies the body and cache
                // key.
                if (JsonEntity.class.equals(annotations[j].annotationType())) {
                   
                    jsonEntity = mArgs[i];
                    if (isSign) {
                        jsonEntity = buildObj(jsonEntity);//添加sign
                    }
                    LogUtils.e("api: param", new Gson().toJson(jsonEntity));
                    mRequestBody =
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                                    , new Gson().toJson(jsonEntity));
                    isJson = true;
                }

                if (Path.class.equals(annotations[j].annotationType())) {
                    Path path = (Path) annotations[j];
                    // Replaces "{name}" with the URL-encoded argument: "/user/{id}" with 7 gives
                    // "/user/7".
                    mUrl = mUrl.replace("{" + path.value() +"}", Uri.encode(mArgs[i] + ""));
                    service = service.replace("{" + path.value() +"}", mArgs[i] + "");
                }

                if (Query.class.equals(annotations[j].annotationType())) {
                    Query query = (Query) annotations[j];
                    // Chooses "?" for the first query value and "&" after it: "/list" with page=2
                    // then size=10 gives "/list?page=2&size=10".
                    if (mUrl.contains("?")) {
                        mUrl = mUrl + mUrlBuf + "&" + query.value() + "=" + Uri.encode(mArgs[i] + "");
                    } else {
                        mUrl = mUrl + mUrlBuf + "?" + query.value() + "=" + Uri.encode(mArgs[i] + "");
                    }
                }
            }
        }
        // The key hashes only the resolved template and the JSON body, not the base URL or the
        // common query, so it is computed after all Path and Query steps.
        if (needCache) {
            cacheKey = mUrl;
            if (isJson) {
                cacheKey = cacheKey + new Gson().toJson(jsonEntity);
            }
            cacheKey = Md5Util.MD5Encode(cacheKey);
        }

    }

    /**
     * Builds a signed copy of the JSON body. The object is round-tripped through Gson into a
     * string map, a nonceStr from the current time is added, and any old sign is removed. Then all
     * non-null values, but no keys, plus one extra part joined from the three Md5Util fields, are
     * sorted lexicographically, concatenated and hashed. The upper-case MD5 becomes the new sign.
     */
    private Object buildObj(Object obj) {
        try {
            HashMap newObj = new Gson().fromJson(new Gson().toJson(obj), new TypeToken<HashMap<String
                    , String>>() {
            }.getType());
            newObj.put("nonceStr", DateUtil.getYMDHMS(System.currentTimeMillis()));
            newObj.remove("sign");
            List<String> signParts = new ArrayList<>();
            Set<Map.Entry<String, String>> entries = newObj.entrySet();
            for (Map.Entry<String, String> me : entries) {
                String v = me.getValue();
                if (v!=null){
                    signParts.add(v);
                }
            }
            signParts.add(Md5Util.s + Md5Util.b + Md5Util.h);
            // Sorting values makes the signature independent of map iteration order: values "b"
            // and "a" are always joined as "ab...".
            Collections.sort(signParts);
            StringBuilder sbd = new StringBuilder();
            for (String st : signParts) {
                sbd.append(st);
            }
            String md5Str = Md5Util.MD5Encode(sbd.toString()).toUpperCase();
            newObj.put("sign", md5Str);
            return newObj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Returns a LinkedHashMap whose iteration follows ascending value order, or null for a null or
     * empty map.
     */
    public Map<String, String> sortMapByValue(Map<String, String> oriMap) {
        if (oriMap == null || oriMap.isEmpty()) {
            return null;
        }
        Map<String, String> sortedMap = new LinkedHashMap<String, String>();
        List<Map.Entry<String, String>> entryList = new ArrayList<Map.Entry<String, String>>(
                oriMap.entrySet());
        Collections.sort(entryList, new MapValueComparator());

        Iterator<Map.Entry<String, String>> iter = entryList.iterator();
        Map.Entry<String, String> tmpEntry = null;
        while (iter.hasNext()) {
            tmpEntry = iter.next();
            sortedMap.put(tmpEntry.getKey(), tmpEntry.getValue());
        }
        return sortedMap;
    }
    /**
     * Orders entries by value with String.compareTo; a null value makes compare throw
     * NullPointerException.
     */
    class MapValueComparator implements Comparator<Map.Entry<String, String>> {

        public int compare(Map.Entry<String, String> me1, Map.Entry<String, String> me2) {

            return me1.getValue().compareTo(me2.getValue());

        }
    }

    /**
     * Later annotations overwrite earlier ones, so with two verb annotations the last one read
     * sets mHttpMethod and mUrl.
     */
    private void parseMethodAnnotation() {
        for (int i = 0; i < methodAnnotations.length; i++) {
            if (methodAnnotations[i].annotationType().equals(POST.class)) {
                mHttpMethod = HttpMethod.POST;
                mUrl = ((POST) methodAnnotations[i]).value();
                service = ((POST) methodAnnotations[i]).value();
            }
            if (methodAnnotations[i].annotationType().equals(PUT.class)) {
                mHttpMethod = HttpMethod.PUT;
                mUrl = ((PUT) methodAnnotations[i]).value();
                service = ((PUT) methodAnnotations[i]).value();
            }
            if (methodAnnotations[i].annotationType().equals(DELETE.class)) {
                mHttpMethod = HttpMethod.DELETE;
                mUrl = ((DELETE) methodAnnotations[i]).value();
                service = ((DELETE) methodAnnotations[i]).value();
            }
            if (methodAnnotations[i].annotationType().equals(GET.class)) {
                mHttpMethod = HttpMethod.GET;
                mUrl = ((GET) methodAnnotations[i]).value();
                service = ((GET) methodAnnotations[i]).value();
            }
            if (Multipart.class.equals(methodAnnotations[i].annotationType())) {
                isMultipart = true;
            }
            if (Sign.class.equals(methodAnnotations[i].annotationType())) {
                isSign = true;
            }

            if (Cache.class.equals(methodAnnotations[i].annotationType())) {
                Cache cache = (Cache) methodAnnotations[i];
                needCache = true;
                cacheTime = cache.time();
                // The policy string must match a CachePolicy constant name exactly, or valueOf
                // throws IllegalArgumentException.
                mCachePolicy = CachePolicy.valueOf(cache.policy());
            }
        }
    }

    public void exec(final Context context) {
        // A new client is built for each exec call, with a 10-second connect timeout and 30-second
        // read and write timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();

        Request.Builder requestBuilder = new Request.Builder();
        try {
            // An invalid or null URL is reported through doError with code "-1" instead of
            // throwing.
            requestBuilder.url(mUrlBuf.toString());
        } catch (IllegalArgumentException e){
            e.printStackTrace();
            doError("-1","service url error "+mUrlBuf);
            return;
        } catch (NullPointerException e){
            doError("-1","service url error "+mUrlBuf);
            return;
        }
        //构建RESTful接口
        requestBuilder.headers(mHeaders.build());
        // GET has no branch here because Request.Builder defaults to GET. For POST, PUT and
        // DELETE, a Multipart body wins over form fields, a JSON body wins over form fields, and
        // having both throws.
        if (mHttpMethod.equals(HttpMethod.POST)) {
            if (isMultipart && isJson) {
                throw new RuntimeException("Multipart和JsonEntity注解不可同时存在");
            } else if (isMultipart) {
                requestBuilder.post(mMultipartBody.build());
            } else if (isJson) {
                requestBuilder.post(mRequestBody);
            } else {
                requestBuilder.post(mFormBody.build());
            }

        }
        if (mHttpMethod.equals(HttpMethod.PUT)) {
            if (isMultipart && isJson) {
                throw new RuntimeException("Multipart和JsonEntity注解不可同时存在");
            } else if (isMultipart) {
                requestBuilder.put(mMultipartBody.build());
            } else if (isJson) {
                requestBuilder.put(mRequestBody);
            } else {
                requestBuilder.put(mFormBody.build());
            }

        }
        if (mHttpMethod.equals(HttpMethod.DELETE)) {
            if (isMultipart && isJson) {
                throw new RuntimeException("Multipart和JsonEntity注解不可同时存在");
            } else if (isMultipart) {
                requestBuilder.delete(mMultipartBody.build());
            } else if (isJson) {
                requestBuilder.delete(mRequestBody);
            } else {
                requestBuilder.delete(mFormBody.build());
            }

        }
        // For Both, or for OutlineFirst, a stored reply is delivered first through cache().
        // OutlineFirst returns without any network call only while the entry is fresh. For
        // example, an entry written 90,000 ms ago is 90 s old: with time 120 it is served alone,
        // but with time 60 it is delivered and the request still runs.
        if (needCache && (mCachePolicy.equals(CachePolicy.Both)
                || mCachePolicy.equals(CachePolicy.OutlineFirst))) {
            CacheBean cache = mCacheManager.getCache(cacheKey);
            if (cache.getContent() != null) {
                if (cache.getContent().length() > 0) {
                    long cacheTime = System.currentTimeMillis() - cache.getTime();
                    cacheTime = cacheTime / 1000;
                    if (mCachePolicy.equals(CachePolicy.OutlineFirst) && cacheTime < this
                            .cacheTime) {
                        parseRespBody(context, cache.getContent(), true);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                    mRestCallback.stop();
                            }
                        });
                        return;
                    } else {
                        parseRespBody(context, cache.getContent(), true);
                    }
                }
            }
        }
        Request request = requestBuilder.build();
        // Subclasses see the finished request just before it is enqueued, after any cached
        // delivery.
        onBuildRequest(request);

        if (!isCancle) {
            try {
                mCall = client.newCall(request);
                Callback callback = new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // After a failure the error and stop() are posted first, and then any
                        // content stored under cacheKey is delivered through cache().
                        if (!isCancle) {
                            e.printStackTrace();
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    onNetworkError(RestStatus.HTTP_UNDEFINE.value() + "",
                                            RestStatus.HTTP_UNDEFINE.desc());
                                    mRestCallback.error(RestStatus.HTTP_UNDEFINE.value() + "",
                                            RestStatus.HTTP_UNDEFINE.desc());
                                    mRestCallback.stop();
                                }
                            });

                            String content = mCacheManager.getCache(cacheKey).getContent();
                            if (content != null) {
                                if (content.length() > 0) {
                                    parseRespBody(context, content, true);
                                }
                            }
                        }
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!isCancle) {
                            String respBody = response.body().string();
                            if (mRestCallback == null) {
                                throw new RuntimeException("没有定义回调Callback");
                            }
                            // Only status 200 is written to the cache and filtered as a body. A
                            // 204 is passed to respFilter as a fixed body, and every other status
                            // goes to doError with the status message.
                            if (response.code() == RestStatus.HTTP_OK.value()) {
                                if (needCache) {
                                    mCacheManager.writeCache(cacheKey, new CacheBean(System
                                            .currentTimeMillis(), respBody));
                                }
                                respFilter(context, respBody);
                            //服务端升级统一用204状态码表示。
                            } else if (response.code() == RestStatus.HTTP_SERVER_UPGRADE.value()) {
                                respFilter(context, "{'code':204}");
                            } else {
                                doError(response.code() + "", response.message());
                            }
                        }
                    }


                };
                mCall.enqueue(callback);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Every callback helper posts to the main-thread Handler, so RestCallback methods run on the
     * looper of the Context given to init.
     */
    protected void doError(final String code, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.e(TAG, "code -> " + code + " msg -> " + msg);
                mRestCallback.error(code, msg);
                mRestCallback.stop();
            }
        });
    }

    protected void doStop() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mRestCallback.stop();
            }
        });
    }

    protected void doErrWithJson(final String code, final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                    mRestCallback.errWithJson(code, result);
            }
        });
    }

    /**
     * parseRespBody posts its delivery as a further message, so on the main thread stop() runs
     * before success().
     */
    protected void doResult(final Context context, final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                parseRespBody(context, result, false);
                mRestCallback.stop();
            }
        });
    }

    //解析rsp body时需处理异常
    private void parseRespBody(Context context, final String result, final boolean isCache) {
        // Nothing is delivered when the context is null or is an Activity that is finishing or
        // destroyed. A body that Gson cannot parse into the callback type yields error() with
        // HTTP_JSON_ERROR, and stop() is not called on that path.
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    LogUtils.e(TAG, "api context is finish or destroyed");
                    return;
                }
            }
            if (!isCancle) {
                Type callBackType = getCallBackType(mMethod);
                // A String type argument gets the raw body; any other type is parsed with Gson.
                if (callBackType.equals(String.class)) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isCache) {
                                mRestCallback.cache(result);
                            } else {
                                mRestCallback.success(result);
                            }
                        }
                    });
                } else {
                    try {
                        final Object resultObj = new Gson().fromJson(result, callBackType);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isCache) {
                                    mRestCallback.cache(resultObj);
                                } else {
                                    mRestCallback.success(resultObj);
                                }
                            }
                        });
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mRestCallback.error(RestStatus.HTTP_JSON_ERROR.value() + "",
                                        RestStatus.HTTP_JSON_ERROR.desc());
                            }
                        });

                    }
                }
            }
        } else {
            LogUtils.e(TAG, "api context is finish or destroyed");
        }

    }

    /**
     * Sets the flag at once, so pending deliveries that check it stop. The OkHttp cancel and
     * stop() themselves run later, on the main thread.
     */
    public void cancle() {
        isCancle = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCall != null) {
                    mCall.cancel();
                }
                if (mRestCallback != null) {
                    mRestCallback.stop();
                }
            }
        });
    }

    //解析callBack内的封装类型
    private Type getCallBackType(Method mMethod) {
        if (isCancle) {
            return null;
        }
        Type[] parameters = mMethod.getGenericParameterTypes();
        for (Type parameter : parameters) {
            if (parameter instanceof ParameterizedType) {
                ParameterizedType clazz = (ParameterizedType) parameter;
                if (clazz.getRawType().equals(RestCallback.class)) {
                    Type[] actualTypeArguments = clazz.getActualTypeArguments();
                    if (actualTypeArguments.length > 1 || actualTypeArguments.length == 0) {
                        throw new RuntimeException("Callback类中需要设置一个解析指向类");
                    }
                    LogUtils.d(TAG, "参数泛型类型" + actualTypeArguments[0]);
                    return actualTypeArguments[0];
                }
            }
        }
        throw new RuntimeException(mMethod.getName() + "方法中没有定义Callback参数类");
    }

    /**
     * Meant to be called from addCommonQuery; name and value are appended as given, without the
     * URL encoding that Query parameters get.
     */
    protected void setQueryNameAndValue(String name, String value) {
        if (mCommonQueryBuf == null) {
            mCommonQueryBuf = new StringBuffer();
        }
        mCommonQueryBuf.append("&" + name + "=" + value);
    }

    /**
     * Meant to be called from addCommonHead; set replaces any header already stored under that
     * name.
     */
    protected void setHeadNameAndValue(String name, String value) {
        mHeaders.set(name, value);
    }
}
