/*
 * Builds the app's Retrofit client and exposes one wrapper method per backend call. Most wrappers
 * sign a request model, serialize it to JSON, send it, and deliver the result on the Android main
 * thread. A lazily created singleton builds the static NetworkService on an OkHttp client whose
 * interceptors log requests and add version, device and Bearer-token headers; rebuild replaces
 * that service with one built the same way. Most wrappers go through getRequestBody, which
 * reflects the model's fields into a sorted map, signs them with a random nonce and a fixed key,
 * and writes nonceStr and sign back into the model before serialization. Replies are either passed
 * through an HttpResultMapper or handed to the observer as the raw HttpResult, and subscribe
 * returns the observer as the request's Disposable. Separate callback-based methods upload or
 * download files through MycallBack, which parses JSON replies for an UploadCallback.
 */
package com.velvivio.zcbproject.common.httputils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import com.google.gson.Gson;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.BaseApplication;
import com.velvivio.lbpet.base.bean.AllKnowledgeDataBean;
import com.velvivio.lbpet.base.bean.AllLeaveMsgPhysicianBean;
import com.velvivio.lbpet.base.bean.AllTestReviewBean;
import com.velvivio.lbpet.base.bean.AritcleDetailBean;
import com.velvivio.lbpet.base.bean.EvalutionKnowledgeBean;
import com.velvivio.zcbproject.bean.FirstPageBean;
import com.velvivio.lbpet.base.bean.HotReViewBean;
import com.velvivio.lbpet.base.bean.KnowledgeClassBean;
import com.velvivio.lbpet.base.bean.MyCollectPhysicianBean;
import com.velvivio.lbpet.base.bean.MyCollectReviewBean;
import com.velvivio.lbpet.base.bean.MyPhysicianBean;
import com.velvivio.lbpet.base.bean.PhysicianDetailBean;
import com.velvivio.lbpet.base.bean.ProfressToLinePhysicianBean;
import com.velvivio.lbpet.base.bean.SelectPetBean;
import com.velvivio.lbpet.base.bean.TagBean;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.zcbproject.user.UserManager;
import com.velvivio.zcbproject.common.callback.UploadCallback;
import com.velvivio.zcbproject.common.dto.AddPetCountDto;
import com.velvivio.lbpet.base.dto.AddressDto;
import com.velvivio.lbpet.base.dto.AllTypeDto;
import com.velvivio.zcbproject.common.dto.AllTypeListDto;
import com.velvivio.zcbproject.common.dto.AnnualSurveyAppointDto;
import com.velvivio.zcbproject.common.dto.AnnualSurveyRecordDto;
import com.velvivio.zcbproject.common.dto.ApplyListDto;
import com.velvivio.lbpet.base.dto.BannerListDto;
import com.velvivio.zcbproject.common.dto.ChatSetStatusDto;
import com.velvivio.lbpet.base.rest.entity.CheckCardDto;
import com.velvivio.zcbproject.common.dto.CommentPagePetShowDto;
import com.velvivio.zcbproject.common.dto.CommentPagingDto;
import com.velvivio.lbpet.base.dto.DescriptionDto;
import com.velvivio.zcbproject.common.dto.FineDetailDto;
import com.velvivio.zcbproject.common.dto.FineListDto;
import com.velvivio.zcbproject.common.dto.GetAddressDto;
import com.velvivio.zcbproject.common.dto.HeadlineInfoDto;
import com.velvivio.lbpet.base.dto.HeadlinePagingDto;
import com.velvivio.zcbproject.common.dto.HeadlineTypeDto;
import com.velvivio.zcbproject.common.dto.IdAuthDto;
import com.velvivio.zcbproject.common.dto.InformationDto;
import com.velvivio.zcbproject.common.dto.LicenceInfoDto;
import com.velvivio.zcbproject.common.dto.LikeMeDto;
import com.velvivio.zcbproject.common.dto.LikeStatusDto;
import com.velvivio.zcbproject.common.dto.LoginDto;
import com.velvivio.zcbproject.common.dto.LosePriceDto;
import com.velvivio.zcbproject.common.dto.LostDetailDto;
import com.velvivio.zcbproject.common.dto.MyCommentDto;
import com.velvivio.zcbproject.common.dto.NearbyPetDto;
import com.velvivio.lbpet.base.dto.NoticeListDto;
import com.velvivio.zcbproject.common.dto.NoticeStatusDto;
import com.velvivio.lbpet.base.dto.OpenCityListDto;
import com.velvivio.zcbproject.common.dto.OrderInfoDto;
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto;
import com.velvivio.lbpet.base.dto.PetCardPageDto;
import com.velvivio.lbpet.base.dto.PetChangeRecordDto;
import com.velvivio.zcbproject.common.dto.PetHistoryQuarantineDto;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.zcbproject.common.dto.PetLostInfoDto;
import com.velvivio.zcbproject.common.dto.PetLostRecordDto;
import com.velvivio.zcbproject.common.dto.PetOwnDto;
import com.velvivio.zcbproject.common.dto.PetShowDetailDto;
import com.velvivio.zcbproject.common.dto.PetShowOwnDto;
import com.velvivio.lbpet.base.dto.PoliceStationListDto;
import com.velvivio.lbpet.base.dto.PutImageDto;
import com.velvivio.zcbproject.common.dto.QuarantineRecordDto;
import com.velvivio.zcbproject.common.dto.QueueNumDto;
import com.velvivio.zcbproject.common.dto.RadarStatusDto;
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto;
import com.velvivio.zcbproject.common.dto.ShowPetPageDto;
import com.velvivio.zcbproject.common.dto.StudyClassListDto;
import com.velvivio.zcbproject.common.dto.StudyRecordDto;
import com.velvivio.zcbproject.common.dto.SwitchCardRecordDto;
import com.velvivio.zcbproject.common.dto.TransferInfoDto;
import com.velvivio.zcbproject.common.dto.TransferListDto;
import com.velvivio.zcbproject.common.dto.UserAuthInfoDto;
import com.velvivio.lbpet.base.dto.UserInfoDto;
import com.velvivio.zcbproject.common.dto.WarnDetailDto;
import com.velvivio.zcbproject.common.dto.WarningListDto;
import com.velvivio.zcbproject.common.model.LoginModel;
import com.velvivio.zcbproject.common.model.WaitStudyInfoModel;
import cn.zalritra.restlib.core.LoggingInterceptor;
import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;
import com.velvivio.zcj_common_libs.http.request.EmptyRequestBody;
import com.velvivio.zcj_common_libs.time.CryptoUtils;
import com.velvivio.zcj_common_libs.utils.LogUtils;
import com.velvivio.zcj_common_libs.http.response.HttpResult;
import com.velvivio.zcj_common_libs.http.response.HttpResultMapper;
import com.velvivio.zcj_common_libs.http.response.ResponseConvertFactory;
import com.velvivio.zcj_common_libs.http.subscribers.DefaultSingleObserver;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Instances carry no fields of their own: the service, the Gson and the token are all static. So
 * the one instance from getInstance and the static rebuild read and replace the same
 * NetworkService.
 */
public class NetworkFactory {

    public static final String fileAddressBaseUrl = "";

    /**
     * Shared by the response converter that the constructor and rebuild install, and returned by
     * getGson. Request bodies in getRequestBody are serialized with a separate new Gson instead.
     */
    private static final Gson gson = new Gson();
    /**
     * Appended after the last "&" of every signature source, both in buildHttpRequestModel and in
     * putPoliceImage. It is mixed into the signed text but is never sent as a field of its own.
     */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    /**
     * Applied only as the connect timeout, in seconds. Read and write timeouts are not set here,
     * so OkHttp's defaults apply to a slow reply after connecting.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    /**
     * Length of the random key drawn for each signature. Upper-casing it afterwards does not
     * change its length.
     */
    private static final int DEFAULT_SIGN_LENGHT = 16;
    /**
     * Log tag for the outgoing request JSON and for the city id logged by putPoliceImage.
     */
    private static final String TAG = "NetworkFactory";

    /**
     * Assigned by the constructor and again by each rebuild. Every wrapper reads it at call time,
     * so calls started after a rebuild go through the new client and base URL. Calls already
     * subscribed or enqueued keep the service they were created from.
     */
    private static NetworkService networkService;

    /**
     * Holds "Bearer " followed by the current token, refreshed by getUserToken. Within this class
     * only newPetAddCount sends it; the Authorization header on other requests is built separately
     * inside the interceptors.
     */
    private static String userToken;

    /**
     * 根据上线或者测试
     *
     * @return
     */
    public static String getBaseUrl() {
        String url;
        // The flags are checked in priority order: the local-base flag wins over the debug flag,
        // and the configured release address is used only when both are off. The result is read
        // only when a client is built, so changing a flag has no effect until rebuild runs.
        if (CommBaseApplication.LocalBaseUrl) {
            url = BaseConstants.LOCAL_API_BASE;
        } else if (BaseApplication.isDebug) {
            url = "http://10.2.70.9:9099/";
        } else {
            url = AppConfig.baseUrl;
        }
        return url;
    }

    //构造方法私有
    private NetworkFactory() {
        getUserToken();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Added before the header interceptor. OkHttp runs application interceptors in the order
        // they were added, so this one sees each request before the headers below are attached.
        builder.addInterceptor(new LoggingInterceptor());
        builder.addInterceptor(new Interceptor() {  //设置请求头的相关配置值
            @Override
            public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                // The headers are built for every request from live values, so a token obtained
                // after login reaches the server without a rebuild. With an empty token the header
                // reads "Bearer " with nothing after it.
                return chain.proceed(chain.request().newBuilder()
                        .addHeader("charset", "UTF-8")
                        .addHeader("version", BaseApplication.getAppInfo().getVersionName())
                        .addHeader("versionCode", BaseApplication.getAppInfo().getVersionCode() + "")
                        .addHeader("deviceType", "android")
                        .addHeader("Authorization", "Bearer " + UserManager.getUser().getToken())
                        .build());
            }
        }).build();

        // The call adapter subscribes every Single on the io scheduler, so the HTTP work runs off
        // the main thread without any wrapper adding subscribeOn. The base URL is fixed here from
        // getBaseUrl, and Retrofit rejects a base URL that does not end in "/".
        networkService = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(ResponseConvertFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(getBaseUrl()).build().create(NetworkService.class);
    }

    /**
     * Builds a fresh client and service exactly as the constructor does and replaces the shared
     * networkService; call it after the flags read by getBaseUrl change. If rebuild runs before
     * the first getInstance, the constructor still runs later and replaces that service again.
     * Changes to the client setup must be made both here and in the constructor to keep the two
     * alike.
     */
    public static void rebuild() {
        getUserToken();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.addInterceptor(new LoggingInterceptor());
        builder.addInterceptor(new Interceptor() {  //设置请求头的相关配置值
            @Override
            public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder()
                        .addHeader("charset", "UTF-8")
                        .addHeader("version", BaseApplication.getAppInfo().getVersionName())
                        .addHeader("versionCode", BaseApplication.getAppInfo().getVersionCode() + "")
                        .addHeader("deviceType", "android")
                        .addHeader("Authorization", "Bearer " + UserManager.getUser().getToken())
                        .build());
            }
        }).build();
        networkService = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(ResponseConvertFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(getBaseUrl()).build().create(NetworkService.class);
    }

    /**
     * The JVM initializes this holder class on the first access to INSTANCE. That runs the private
     * constructor once, lazily, and the class-initialization lock makes concurrent first callers
     * share the same instance.
     */
    private static class SingletonHolder {
        private static final NetworkFactory INSTANCE = new NetworkFactory();
    }

    /**
     * The first call builds the client and service; every later call returns the same object.
     */
    public static NetworkFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static Gson getGson() {
        // touching the holder makes sure the network service has been built
        NetworkFactory factory = SingletonHolder.INSTANCE;
        // This is the same Gson the response converter uses, so callers parsing replies themselves
        // get identical settings.
        return gson;
    }


    /**
     * 判断网络是否连接
     *
     * @param context
     * @return
     */

    public boolean isNetworkConnected(Context context) {
        // A null context or no active network gives false. Otherwise the result is the active
        // network's isAvailable flag, which reports availability rather than an established
        // connection.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = cm.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * 判断是否是wifi连接
     *
     * @param context
     * @return
     */

    public boolean isWifiConnected(Context context) {
        // Asks for the Wi-Fi network by type rather than for the active network, so the result can
        // be true even when another network is the active one. A null context or missing Wi-Fi
        // info gives false.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWiFiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWiFiNetworkInfo != null) {
                return mWiFiNetworkInfo.isConnected();
            }
        }
        return false;
    }

    /**
     * 判断网路类型
     *
     * @param context
     * @return
     */
    public static int GetNetype(Context context) {
        // Returns -1 when there is no active network or it is neither mobile nor Wi-Fi, 1 for
        // Wi-Fi, and 2 or 3 for mobile. The context must not be null, because it is used here
        // without a check.
        int netType = -1;
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        //判断wifi
        int nType = networkInfo.getType();
        //判断网络
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = networkInfo.getExtraInfo();
            // Mobile networks are split on the extra info: 3 when it equals "cmnet" ignoring case,
            // and 2 otherwise, including when the extra info is null. Example: extra info "CMNET"
            // lowercases to "cmnet" and gives 3.
            if (extraInfo != null && extraInfo.toLowerCase().equals("cmnet")) {
                netType = 3;
            } else {
                netType = 2;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        }
        return netType;
    }


    /**
     * RX相关订阅
     *
     * @param observable
     * @param observer
     * @param <T>
     * @return
     */
    private <T> Disposable subscribe(Single<T> observable, DefaultSingleObserver<T> observer) {

        // Logs the id of the calling thread. The request itself runs later on an io thread chosen
        // by the call adapter.
        LogUtils.d("RXLOG-Thread: subscribe()", Long.toString(Thread.currentThread()
                .getId()));
        // Moves only the delivery of success or error to the main thread, so observers may touch
        // views. Subscribing here starts the request at once.
        observable.observeOn(AndroidSchedulers
                .mainThread())
                .subscribe(observer);
        // Callers get the observer itself back as the Disposable for this request.
        return observer;
    }

    private static void getUserToken() {
        // An empty token gives "Bearer " with nothing after it, so once this has run the field
        // holds a non-null string.
        if (UserManager.getUser().getToken().length() > 0) {
            userToken = "Bearer " + UserManager.getUser().getToken();
        } else {
            userToken = "Bearer ";
        }
    }

    /**
     * 字段类转Treemap
     *
     * @param model
     * @return
     */

    private TreeMap<String, Object> conventModelToMap(BaseHttpRequestModel model) {
        // A TreeMap orders the keys by String natural order, which puts upper-case letters before
        // lower-case ones. This gives the signature a fixed field order that does not depend on
        // declaration order.
        TreeMap<String, Object> map = new TreeMap<String, Object>();
        // getDeclaredFields returns only the fields declared on the model's own runtime class, not
        // inherited ones. Only those fields take part in the signature.
        Field[] declaredFields = model.getClass().getDeclaredFields();
        try {
            for (Field field : declaredFields) {
                try {
                    // setAccessible lets private fields be read. Static fields declared on the
                    // class are returned by getDeclaredFields as well, so they are read here and
                    // land in the map too.
                    Field f = model.getClass().getDeclaredField(field.getName());
                    f.setAccessible(true);
                    Object o = f.get(model);
                    // A null value is stored as an empty string, so the field still appears in the
                    // signed text as "name=" rather than being dropped.
                    if (o == null) {
                        map.put(field.getName(), "");
                    } else {
                        map.put(field.getName(), o);
                    }

                } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
                    // A field that cannot be read is logged and left out of the map, and the
                    // signature is then computed without it.
                    e.printStackTrace();
                }
            }

        } catch (SecurityException e) {
            // A SecurityException from a lookup ends the loop early. Fields read before it stay in
            // the map and are still signed.
            e.printStackTrace();

        }
        // The map is never null; after errors it holds whatever was collected, which may be
        // nothing.
        return map;
    }

    /**
     * 获取请求体
     *
     * @param model
     * @return
     */

    public RequestBody getRequestBody(BaseHttpRequestModel model) {
        // This must run before serialization, because it writes nonceStr and sign into the model
        // and those values then become part of the JSON. Passing the same model again signs it
        // anew with a new random key.
        buildHttpRequestModel(model);
        // Serialized with a fresh default Gson rather than the shared one, so default Gson
        // behavior applies, such as leaving out fields whose value is null.
        String json = new Gson().toJson(model);
        LogUtils.d(TAG, json);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * 构建sign和随机数
     *
     * @param model
     */
    private void buildHttpRequestModel(BaseHttpRequestModel model) {
        // The map is read before setNonceStr and setSign run below. The nonce and sign written by
        // this call are therefore not read back into the signed text.
        TreeMap<String, Object> map = conventModelToMap(model);
        // A new random key is drawn for every request, so two requests with identical fields still
        // carry different nonceStr and sign values.
        String key = CryptoUtils.randomString(DEFAULT_SIGN_LENGHT).toUpperCase();
        // the signed nonce is derived from the random key; the key itself is sent as nonceStr
        String nonce = CryptoUtils.sign(CryptoUtils.encode(key)).toUpperCase();
        String signSource;
        if (map != null) {
            // nonceStr goes into the sorted map like any other field, so it takes its place in key
            // order among the model fields. It also replaces any field of the same name read from
            // the model.
            map.put("nonceStr", nonce);
            String s = "";
            // Worked example: fields city="A" and pageNo=1 plus nonce N give
            // "city=A&nonceStr=N&pageNo=1&", and SIGN_KEY is then appended after that last "&".
            // Values enter through string concatenation, so a nested object contributes its
            // toString text.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                s += entry.getKey() + "=" + entry.getValue() + "&";
            }
            signSource = s + SIGN_KEY;
        } else {
            // The same layout as a map holding only nonceStr; putPoliceImage signs in this form
            // too.
            signSource = "nonceStr=" + nonce + "&" + SIGN_KEY;
        }

        model.setNonceStr(key);
        // The sign is the upper-cased digest of the whole source string. A field changed after
        // this call would no longer match it.
        model.setSign(CryptoUtils.sign(signSource).toUpperCase());
    }


    /**
     * 首页数据
     *
     * @param observer
     * @param model
     */
    public Disposable getFristPage(DefaultSingleObserver<FirstPageBean> observer, EmptyRequestBody model) {
        // The pattern most wrappers share: the model is signed and serialized right away on the
        // caller's thread, the Single runs on io, and the reply passes through HttpResultData
        // built with the same model before subscribe delivers it on the main thread. Here the
        // service method is named Index.
        return subscribe(networkService.Index(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /*
     *用户注册
     */
    public Disposable register(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        // Wrappers whose observer expects a String send the reply through HttpResultString instead
        // of HttpResultData; that mapper is likewise built with the request model.
        return subscribe(networkService.register(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /*
     *获取线上医生列表
     */
    public Disposable profresstoLinePhysician(DefaultSingleObserver<ProfressToLinePhysicianBean> observer, EmptyRequestBody model) {
        return subscribe(networkService.profressLinePhysician(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /*
     *添加线上医生
     */
    public Disposable addPhysician(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.addPhysician(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /*
     *离开线上医生
     */
    public Disposable deletePhysician(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.deletePhysician(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /*
     *医生收藏
     */
    public Disposable collectPhysician(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.collectPhysician(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /*
     *我的收藏医生
     */
    public Disposable myCollectPhysicianList(DefaultSingleObserver<HttpResult<List<MyCollectPhysicianBean>>> observer, EmptyRequestBody model) {
        // No mapper is applied, so the observer receives the whole HttpResult envelope from the
        // service. The same holds for every wrapper whose observer type is HttpResult.
        return subscribe(networkService.myCollectPhysicianList(getRequestBody(model)), observer);
    }

    /*
     *评价医生
     */
    public Disposable appraisePhysician(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.appraisePhysician(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /*
     *获取留言列表
     */
    public Disposable allLeaveMsgPhysician(DefaultSingleObserver<AllLeaveMsgPhysicianBean> observer, EmptyRequestBody model) {
        return subscribe(networkService.allLeaveMsgPhysician(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /*
     *我的医生
     */
    public Disposable myPhysician(DefaultSingleObserver<HttpResult<List<MyPhysicianBean>>> observer, EmptyRequestBody model) {
        // Returned unmapped, so the list arrives still inside its HttpResult envelope.
        return subscribe(networkService.myPhysician(getRequestBody(model)), observer);
    }

    /*
     *宠物医生详情
     */
    public Disposable physicianDetail(DefaultSingleObserver<HttpResult<PhysicianDetailBean>> observer, EmptyRequestBody model) {
        return subscribe(networkService.physicianDetail(getRequestBody(model)), observer);
    }

    /*
     *宠物列表
     */
    public Disposable petList(DefaultSingleObserver<HttpResult<List<SelectPetBean>>> observer, EmptyRequestBody model) {
        return subscribe(networkService.petList(getRequestBody(model)), observer);
    }

    /*
     *查询标签
     */
    public Disposable getTag(DefaultSingleObserver<HttpResult<List<TagBean>>> observer, EmptyRequestBody model) {
        return subscribe(networkService.getTag(getRequestBody(model)), observer);
    }

    /*
     *查询知识榜
     */
    public Disposable getSelectKnowgle(DefaultSingleObserver<HttpResult<List<KnowledgeClassBean>>> observer, EmptyRequestBody model) {
        return subscribe(networkService.getSelectKnowgle(getRequestBody(model)), observer);
    }

    /*
     *测评列表
     */
    public Disposable getAllReview(DefaultSingleObserver<AllTestReviewBean> observer, EmptyRequestBody model) {
        // Mapped, so the observer receives the AllTestReviewBean itself rather than an envelope.
        return subscribe(networkService.getAllReview(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /*
     *文章收藏
     */
    public Disposable articleCollect(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.articleCollect(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /*
     *我的收藏测评
     */
    public Disposable myCollectReviewList(DefaultSingleObserver<HttpResult<List<MyCollectReviewBean>>> observer, EmptyRequestBody model) {
        return subscribe(networkService.myCollectReviewList(getRequestBody(model)), observer);
    }

    /*
     *标签查看
     */
    public Disposable getKnowgleByTag(DefaultSingleObserver<HttpResult<AllKnowledgeDataBean>> observer, EmptyRequestBody model) {
        return subscribe(networkService.getKnowgleByTag(getRequestBody(model)), observer);
    }

    /*
     *测评点赞
     */
    public Disposable dianZan(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.dianZan(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /*
     *获取热门测评
     */
    public Disposable getHotReview(DefaultSingleObserver<HttpResult<List<HotReViewBean>>> observer, EmptyRequestBody model) {
        // The wrapper name differs from the service method it calls, which is indexTestReview.
        return subscribe(networkService.indexTestReview(getRequestBody(model)), observer);
    }

    /*
     *获取推荐知识
     */
    public Disposable evalutaionKnowLedge(DefaultSingleObserver<HttpResult<EvalutionKnowledgeBean>> observer, EmptyRequestBody model) {
        return subscribe(networkService.evalutaionKnowLedge(getRequestBody(model)), observer);
    }

    /*
     *评价测评
     */
    public Disposable reviewAddComment(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.reviewAddComment(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }


    /*
     *评论添加
     */
    public Disposable physicianaddComment(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.physicianaddComment(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /*
     *文章详情
     */
    public Disposable articleDetail(DefaultSingleObserver<HttpResult<AritcleDetailBean>> observer, EmptyRequestBody model) {
        // The service method called here is spelled airtcleDetail.
        return subscribe(networkService.airtcleDetail(getRequestBody(model)), observer);
    }


    /**
     * 登录
     *
     * @param observer
     * @param clientId
     * @param secret
     */
    public Disposable login(DefaultSingleObserver<LoginDto> observer, String clientId, String secret) {
        // Builds an HTTP Basic header from clientId and secret joined by ":". NO_WRAP keeps the
        // Base64 text on one line. Example: clientId "a" and secret "b" give "a:b", which encodes
        // to "Basic YTpi". getBytes uses the platform default charset.
        String authorization = "Basic " + Base64.encodeToString((clientId + ":" + secret).getBytes(), Base64.NO_WRAP);
        LoginModel model = new LoginModel();
        // The body comes from a new LoginModel created here, not from the caller. Whatever the
        // body carries therefore comes from LoginModel itself, signed like any other model.
        return subscribe(networkService.login(authorization, getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }


    /**
     * 验证码登录
     *
     * @param observer
     * @param clientId
     * @param secret
     */
    public Disposable loginSms(DefaultSingleObserver<LoginDto> observer, String clientId, String secret) {
        // Uses the same Basic header and LoginModel body as login, sent to the loginSms endpoint
        // instead.
        String authorization = "Basic " + Base64.encodeToString((clientId + ":" + secret).getBytes(), Base64.NO_WRAP);
        LoginModel model = new LoginModel();
        return subscribe(networkService.loginSms(authorization, getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 重置密码
     *
     * @param observer
     * @param model
     */
    public Disposable password_reset(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.password_reset(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 获取注册或修改密码验证码
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable register_verify_code(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.register_verify_code(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 获取注册或修改密码验证码
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable password_reset_verify_code(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.register_verify_code(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 修改密码
     *
     * @param observer
     * @param model
     */
    public Disposable password_modify(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.password_modify(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 更新用户信息
     *
     * @param observer
     * @param model
     */
    public Disposable update_info(DefaultSingleObserver<UserInfoDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.update_info(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取用户信息
     *
     * @param observer
     * @param model
     */
    public Disposable userInfo(DefaultSingleObserver<UserInfoDto> observer, EmptyRequestBody model) {
        // Refreshes the cached userToken first. The Authorization header on this request is still
        // produced by the interceptor from the user's token at the moment the request runs.
        getUserToken();
        return subscribe(networkService.userInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 更新头像
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable head_upload(DefaultSingleObserver<LoginDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.head_upload(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 添加宠物
     *
     * @param observer
     * @param model
     */
    public Disposable add_pet(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.add_pet(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 修改宠物
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable modifyPetInfo(DefaultSingleObserver<String> observer, BaseHttpRequestModel model) {
        // Accepts any BaseHttpRequestModel, not only EmptyRequestBody, and signs whatever fields
        // that model's class declares.
        return subscribe(networkService.modifyPetInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 获取宠物信息
     *
     * @param observer
     * @param model
     */
    public Disposable multi_pet_information(DefaultSingleObserver<HttpResult<List<PetInformationDto>>> observer, EmptyRequestBody model) {
        return subscribe(networkService.multi_pet_information(getRequestBody(model)), observer);
    }

    /**
     * 寻回犬提交线索
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable pet_clue_info(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.pet_clue_info(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 寻回犬详情
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable pet_lost_info(DefaultSingleObserver<PetLostInfoDto> observer, EmptyRequestBody model) {
        getUserToken();
        // Refreshes userToken before building the body, as userInfo does.
        return subscribe(networkService.pet_lost_info(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 寻回犬详情
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable petLostOwnInfo(DefaultSingleObserver<PetLostInfoDto> observer, EmptyRequestBody model) {
        getUserToken();
        // Same refresh-then-sign order as pet_lost_info, against the petLostOwnInfo endpoint, with
        // the same PetLostInfoDto result type.
        return subscribe(networkService.petLostOwnInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 取消寻回
     *
     * @param observer
     * @param model
     */
    public Disposable loseCancel(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.loseCancel(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 已找到
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable loseFind(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.loseFind(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 删除寻回记录
     *
     * @param observer
     * @param model
     */
    public Disposable loseDelete(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.loseDelete(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 宠物走失寻回
     *
     * @param observer
     * @param model
     */
    public Disposable pet_lost(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.pet_lost(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 走失寻回赏金金额
     *
     * @param observer
     * @param model
     */
    public Disposable lostPrice(DefaultSingleObserver<List<LosePriceDto>> observer, EmptyRequestBody model) {
        // The data is a list, so the observer is typed as List<LosePriceDto> and receives the list
        // directly.
        return subscribe(networkService.lostPrice(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠物历史检疫
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable pet_history_quarantine(DefaultSingleObserver<PetHistoryQuarantineDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.pet_history_quarantine(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 疫苗信息
     *
     * @param observer
     * @param model
     */
    public Disposable vaccine_info(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.vaccine_info(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 获取资料信息
     *
     * @param observer
     * @param model
     */
    public Disposable information(DefaultSingleObserver<InformationDto> observer, BaseHttpRequestModel model) {
        // Like modifyPetInfo, this takes the base model type, so any model subclass can be signed
        // and sent.
        return subscribe(networkService.information(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 预约年检
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable annual_survey_appoint(DefaultSingleObserver<AnnualSurveyAppointDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.annual_survey_appoint(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 预约年检取消
     *
     * @param observer
     * @param model
     */
    public Disposable annualSurveyAppointCancel(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.annualSurveyAppointCancel(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 通知中心
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable noticeCenter(DefaultSingleObserver<NoticeListDto> observer, EmptyRequestBody model) {
        // noticeCenter and notice_list below both deliver a NoticeListDto but call different
        // service methods.
        return subscribe(networkService.noticeCenter(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 公告列表
     *
     * @param observer
     * @param model
     */
    public Disposable notice_list(DefaultSingleObserver<NoticeListDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.notice_list(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取是否有新的通知
     *
     * @param observer
     * @param model
     */
    public Disposable noticeStatus(DefaultSingleObserver<NoticeStatusDto> observer, EmptyRequestBody model) {
        getUserToken();
        // The service method called here is noticeStatusNum.
        return subscribe(networkService.noticeStatusNum(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 警告列表
     *
     * @param observer
     * @param model
     */
    public Disposable warning_list(DefaultSingleObserver<WarningListDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.warning_list(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 罚款列表
     *
     * @param observer
     * @param model
     */
    public Disposable fine_list(DefaultSingleObserver<FineListDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.fine_list(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /*
     * 新增或修改实人认证
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable savePetOwnerAuthInfo(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.savePetOwnerAuthInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 身份验证
     *
     * @param observer
     * @param model
     */
    public Disposable queryIdAuth(DefaultSingleObserver<IdAuthDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.queryIdAuth(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 新增年检
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable annualAdd(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.annualAdd(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 申请换卡
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable apply_card(DefaultSingleObserver<HttpResult<String>> observer, EmptyRequestBody model) {
        // Unlike the other wrappers whose result is a String, this one is not mapped. The observer
        // gets HttpResult<String> with the whole envelope.
        return subscribe(networkService.apply_card(getRequestBody(model)), observer);
    }

    /**
     * 换卡申请记录
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable applyList(DefaultSingleObserver<List<ApplyListDto>> observer, EmptyRequestBody model) {
        // The mapped data is a list of ApplyListDto handed to the observer directly.
        return subscribe(networkService.applyList(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 取消换卡
     *
     * @param observer
     * @param model
     */
    public Disposable cancelSwitchCard(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.cancelSwitchCard(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 邮寄卡片
     *
     * @param observer
     * @param model
     */
    public Disposable mailCard(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.mailCard(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 换卡订单提交
     *
     * @param observer
     * @param model
     */
    public Disposable cardSubmit(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.cardSubmit(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 已领取
     *
     * @param observer
     * @param model
     */
    public Disposable receiveCard(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.receiveCard(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 绑卡
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable bindingCard(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.bindingCard(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 绑卡验证码
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable bindingCardVcode(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.bindingCardVcode(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 解绑
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable unbindingCard(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.unbindingCard(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 判断是否绑卡
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable checkBindingCard(DefaultSingleObserver<CheckCardDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.checkBindingCard(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 通过code判断是否绑卡
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable checkBindingCardByCode(DefaultSingleObserver<CheckCardDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.checkBindingCardByCode(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取宠物主中心
     *
     * @param observer
     * @param model
     */
    public Disposable getPetOwnerInfo(DefaultSingleObserver<PetOwnDto> observer, EmptyRequestBody model) {
        getUserToken();
        // Refreshes userToken before signing, like the other owner-centre calls that do so.
        return subscribe(networkService.getPetOwnerInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取宠物主地址
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable get_address(DefaultSingleObserver<GetAddressDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.get_address(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 更新宠物主地址
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable update_address(DefaultSingleObserver<GetAddressDto> observer, EmptyRequestBody model) {
        // The update replies in the same GetAddressDto shape that get_address uses.
        return subscribe(networkService.update_address(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 成为主人
     *
     * @param observer
     * @param model
     */
    public Disposable becomePetOwner(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        getUserToken();
        return subscribe(networkService.becomePetOwner(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 获取所有的市
     *
     * @param observer
     * @param model
     */
    public Disposable getAllCity(DefaultSingleObserver<List<AddressDto>> observer, EmptyRequestBody model) {
        // getAllCity, getAllProvince and getNextLevel all map to List<AddressDto>; which level
        // they return depends on the endpoint and the model sent.
        return subscribe(networkService.getAllCity(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取所有的省
     *
     * @param observer
     * @param model
     */
    public Disposable getAllProvince(DefaultSingleObserver<List<AddressDto>> observer, EmptyRequestBody model) {
        return subscribe(networkService.getAllProvince(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取下一级地区
     *
     * @param observer
     * @param model
     */
    public Disposable getNextLevel(DefaultSingleObserver<List<AddressDto>> observer, EmptyRequestBody model) {
        return subscribe(networkService.getNextLevel(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取所有宠物品种
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable getPetBreed(DefaultSingleObserver<HttpResult<List<AllTypeDto>>> observer, EmptyRequestBody model) {
        // Returned unmapped as HttpResult<List<AllTypeDto>>, whereas getAllType below maps the
        // same element type to a bare list.
        return subscribe(networkService.getPetBreed(getRequestBody(model)), observer);
    }

    /**
     * 获取所有宠物品种图标
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable getPetBreedIcon(DefaultSingleObserver<HttpResult<List<AllTypeDto>>> observer, EmptyRequestBody model) {
        return subscribe(networkService.getPetBreedIcon(getRequestBody(model)), observer);
    }

    /**
     * 获取所有宠物颜色
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable getPetColor(DefaultSingleObserver<HttpResult<List<AllTypeDto>>> observer, EmptyRequestBody model) {
        return subscribe(networkService.getPetColor(getRequestBody(model)), observer);
    }

    /**
     * 获取所有宠物类型
     *
     * @param observer
     * @param model
     */
    public Disposable getAllType(DefaultSingleObserver<List<AllTypeDto>> observer, EmptyRequestBody model) {
        // Mapped, so the observer gets List<AllTypeDto> directly, without the envelope.
        return subscribe(networkService.getAllType(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取犬舍地址
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable getDistrict(DefaultSingleObserver<HttpResult<List<DescriptionDto>>> observer, EmptyRequestBody model) {
        // getDistrict and getAllDistrict both return the unmapped HttpResult<List<DescriptionDto>>
        // envelope.
        return subscribe(networkService.getDistrict(getRequestBody(model)), observer);
    }

    /**
     * 获取所有犬舍地址
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable getAllDistrict(DefaultSingleObserver<HttpResult<List<DescriptionDto>>> observer, EmptyRequestBody model) {
        return subscribe(networkService.getAllDistrict(getRequestBody(model)), observer);
    }

    /**
     * 获取线上年检排队数
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable getQueueNum(DefaultSingleObserver<HttpResult<QueueNumDto>> observer, EmptyRequestBody model) {
        // A single QueueNumDto, left inside its HttpResult envelope.
        return subscribe(networkService.getQueueNum(getRequestBody(model)), observer);
    }

    /**
     * 获取宠物违规类型
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable petViolationType(DefaultSingleObserver<HttpResult<List<AllTypeDto>>> observer, EmptyRequestBody model) {
        return subscribe(networkService.petViolationType(getRequestBody(model)), observer);
    }

    /**
     * 获取证明材料
     *
     * @param observer
     * @param model
     */
    public Disposable getTypeList(DefaultSingleObserver<List<AllTypeListDto>> observer, EmptyRequestBody model) {
        return subscribe(networkService.getTypeList(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取罚款详情
     *
     * @param observer
     * @param model
     */
    public Disposable getFineInfo(DefaultSingleObserver<FineDetailDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.getFineInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取警告详情
     *
     * @param observer
     * @param model
     */
    public Disposable getWarningInfo(DefaultSingleObserver<WarnDetailDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.getWarningInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 提交订单
     *
     * @param observer
     * @param model
     */
    public Disposable petSubmit(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        // The service method called here is submit.
        return subscribe(networkService.submit(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 上传图片
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable putImage(DefaultSingleObserver<PutImageDto> observer, EmptyRequestBody model) {
        // The image data travels inside the signed JSON body taken from the model, unlike
        // putPoliceImage and uploadVideoInterface, which send multipart file parts.
        return subscribe(networkService.putImage(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 年检转籍接受
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable transferAccpet(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.transferAccpet(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 年检转籍添加
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable transferAdd(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.transferAdd(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 获取年转籍详情
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable transferInfo(DefaultSingleObserver<TransferInfoDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.transferInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 年检转籍同意
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable transferPass(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.transferPass(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 年检转籍拒绝
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable transferReject(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.transferReject(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 转籍篡改后拒绝
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable transferRejectAccept(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.transferRejectAccept(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 转籍详情
     *
     * @param observer
     * @param model
     */
    public Disposable transferList(DefaultSingleObserver<TransferListDto> observer, EmptyRequestBody model) {
        // Mapped to a single TransferListDto rather than a list, despite the List in its name.
        return subscribe(networkService.transferList(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 转籍验证通过
     *
     * @param observer
     * @param model
     */
    public Disposable verification(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.verification(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 更改接收人时候原接收人名称空
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable transferCancel(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.transferCancel(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 年检转籍篡改后再次提交
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable againSubmit(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.againSubmit(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 下订单
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable orderStudy(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.orderStudy(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 培训班请求
     *
     * @param observer
     * @param model
     */
    public Disposable studyClassList(DefaultSingleObserver<List<StudyClassListDto>> observer, EmptyRequestBody model) {
        // The mapped data is a list of StudyClassListDto.
        return subscribe(networkService.studyClassList(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取成功订单信息
     *
     * @param observer
     * @param model
     */
    public Disposable orderInfo(DefaultSingleObserver<OrderInfoDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.orderInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 判断是否可以修改时间
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable modifyOrderTime(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.modifyOrderTime(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 获取待培训信息
     *
     * @param observer
     * @param model
     */
    public Disposable waitStudyInfo(DefaultSingleObserver<WaitStudyInfoModel> observer, EmptyRequestBody model) {
        return subscribe(networkService.waitStudyInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 年检记录
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable annualSurveyRecord(DefaultSingleObserver<AnnualSurveyRecordDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.annualSurveyRecord(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 检疫记录
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable quarantineRecord(DefaultSingleObserver<QuarantineRecordDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.quarantineRecord(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 换卡记录
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable switchCardRecord(DefaultSingleObserver<SwitchCardRecordDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.switchCardRecord(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 转籍记录
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable petChangeRecord(DefaultSingleObserver<PetChangeRecordDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.petChangeRecord(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 走失寻回记录
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable petLostRecord(DefaultSingleObserver<PetLostRecordDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.petLostRecord(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 上课记录
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable studyRecord(DefaultSingleObserver<StudyRecordDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.studyRecord(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠物主提交授权书
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable submitAuthInfo(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.submitAuthInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 宠物主展示授权信息
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable seeAuthInfo(DefaultSingleObserver<SeeAuthInfoDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.seeAuthInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取宠物主的轮播图
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable bannerList(DefaultSingleObserver<List<BannerListDto>> observer, EmptyRequestBody model) {
        getUserToken();
        // Refreshes userToken before signing; the banner list arrives mapped as
        // List<BannerListDto>.
        return subscribe(networkService.bannerList(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠物主获取评论列表
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable commentList(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        // commentList maps the reply to a String, while commentPaging below maps to
        // CommentPagingDto.
        return subscribe(networkService.commentList(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 宠物主获取评论列表
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable commentPaging(DefaultSingleObserver<CommentPagingDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.commentPaging(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠物主转发
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable forward(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.forward(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 宠物主资讯详情
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable headlineInfoDetail(DefaultSingleObserver<HeadlineInfoDto> observer, EmptyRequestBody model) {
        // The service method called here is headlineInfo.
        return subscribe(networkService.headlineInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠物主资讯分页
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable headlinePaging(DefaultSingleObserver<HeadlinePagingDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.headlinePaging(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠物主资讯分类
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable headlineTypeList(DefaultSingleObserver<List<HeadlineTypeDto>> observer, EmptyRequestBody model) {
        return subscribe(networkService.headlineTypeList(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠物主秀评论
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable commentPetShow(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.commentPetShow(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 宠物主秀评论分页
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable commentPagePetShow(DefaultSingleObserver<CommentPagePetShowDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.commentPagePetShow(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠物主秀点赞
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable petShowLike(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.petShowLike(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 宠物主点赞默认状态
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable likeStatus(DefaultSingleObserver<LikeStatusDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.likeStatus(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠物主秀页面
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable petShowOwnPage(DefaultSingleObserver<PetShowOwnDto> observer, EmptyRequestBody model) {
        // The service method called here is petShowPage.
        return subscribe(networkService.petShowPage(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠物展示页面
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable showPetPage(DefaultSingleObserver<ShowPetPageDto> observer, EmptyRequestBody model) {
        getUserToken();
        // showPetPage and showLoginPetPage both refresh userToken and map to ShowPetPageDto, but
        // call different service methods.
        return subscribe(networkService.showPetPage(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠物展示页面登录
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable showLoginPetPage(DefaultSingleObserver<ShowPetPageDto> observer, EmptyRequestBody model) {
        getUserToken();
        return subscribe(networkService.showLoginPetPage(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠物主秀发布动态
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable petShowPublish(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.petShowPublish(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 宠物主秀动态详情
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable petShowDetail(DefaultSingleObserver<PetShowDetailDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.petShowDetail(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠物主秀雷达
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable nearbyPet(DefaultSingleObserver<List<NearbyPetDto>> observer, EmptyRequestBody model) {
        return subscribe(networkService.nearbyPet(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 雷达状态返回
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable radarStatus(DefaultSingleObserver<RadarStatusDto> observer, EmptyRequestBody model) {
        getUserToken();
        // Refreshes userToken before signing; the reply is mapped to RadarStatusDto.
        return subscribe(networkService.radarStatus(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 雷达开关
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable radarSwitch(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.radarSwitch(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 聊天设置
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable chatSetting(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.chatSetting(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 聊天状态返回
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable chatSetStatus(DefaultSingleObserver<ChatSetStatusDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.chatSetStatus(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 举报宠物
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable reportPet(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.reportPet(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 上传凭证
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable putFile(DefaultSingleObserver<PutImageDto> observer, EmptyRequestBody model) {
        // Uses the same PutImageDto result type as putImage, and likewise sends its data in the
        // signed JSON body.
        return subscribe(networkService.putFile(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 删除宠品秀动态
     *
     * @param observer
     * @param model
     */
    public Disposable petShowDelete(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.petShowDelete(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 走失详情无需登陆
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable petLostDetail(DefaultSingleObserver<LostDetailDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.petLostDetail(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠品秀分享
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable petShowForward(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.petShowForward(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 喜欢我分页
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable likeMePaging(DefaultSingleObserver<LikeMeDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.likeMePaging(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }
    /**
     * 获取宠物主点评（给我点过赞和评论）
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable commentMePaging(DefaultSingleObserver<MyCommentDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.commentMePaging(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 宠物证卡片分页查询
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable petCardPage(DefaultSingleObserver<PetCardPageDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.petCardPage(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 删除宠物
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable deletePet(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.deletePet(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 宠证卡新增次数调用
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable newPetAddCount(DefaultSingleObserver<AddPetCountDto> observer, EmptyRequestBody model) {
        // Sends the cached userToken instead of a signed body. The value is refreshed by
        // getUserToken() just before the request. The model is used only by the result mapper.
        getUserToken();
        // No signing happens on this path, so the request carries neither nonceStr nor sign.
        return subscribe(networkService.newPetAddCount(userToken)
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取用户实名认证信息
     *
     * @param observer
     * @param model
     */
    public Disposable userAuthInfo(DefaultSingleObserver<UserAuthInfoDto> observer, EmptyRequestBody model) {
        getUserToken();
        return subscribe(networkService.userAuthInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取所有开通城市
     *
     * @param observer
     * @param model
     */
    public Disposable openCityList(DefaultSingleObserver<List<OpenCityListDto>> observer, EmptyRequestBody model) {
        getUserToken();
        return subscribe(networkService.openCityList(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取所有实名认证的列表
     *
     * @param observer
     * @param model
     */
    public Disposable userAuthListInfo(DefaultSingleObserver<List<UserAuthInfoDto>> observer, EmptyRequestBody model) {
        getUserToken();
        // Refreshes userToken before signing; the list form of userAuthInfo maps to
        // List<UserAuthInfoDto>.
        return subscribe(networkService.userAuthListInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }
    /**
     * 积分兑换
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable changePoint(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        getUserToken();
        return subscribe(networkService.changePoint(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 宠证卡需要的提交授权书
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable submitPetAuthInfo(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.submitPetAuthInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 宠证卡展示授权信息详情
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable seePetAuthInfo(DefaultSingleObserver<PetAuthInfoDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.seePetAuthInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 待领卡须知文案
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable licenceInfo(DefaultSingleObserver<LicenceInfoDto> observer, EmptyRequestBody model) {
        return subscribe(networkService.licenceInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }



    /**
     * 删除年检预约记录
     *
     * @param observer
     * @param model
     */
    public Disposable annualSurveyAppointDelete(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.annualSurveyAppointDelete(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 删除年检完成记录
     *
     * @param observer
     * @param model
     */
    public Disposable annualSurveyRecordDelete(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.annualSurveyRecordDelete(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 删除检疫记录
     *
     * @param observer
     * @param model
     */
    public Disposable petQuarantineRecordDelete(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.petQuarantineRecordDelete(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 政策法规分页
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable policyPaging(DefaultSingleObserver<HeadlinePagingDto> observer, EmptyRequestBody model) {
        // Reuses HeadlinePagingDto, the same page shape that headlinePaging delivers.
        return subscribe(networkService.policyPaging(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 政策法规分享
     *
     * @param observer
     * @param model
     * @return
     */
    public Disposable policyForward(DefaultSingleObserver<String> observer, EmptyRequestBody model) {
        return subscribe(networkService.policyForward(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultString(model)), observer);
    }

    /**
     * 获取街道派出所
     *
     * @param observer
     * @param model
     */
    public Disposable streetPoliceList(DefaultSingleObserver<List<PoliceStationListDto>> observer, EmptyRequestBody model) {
        getUserToken();
        return subscribe(networkService.streetPoliceList(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }

    /**
     * 获取街道派出所详情
     *
     * @param observer
     * @param model
     */
    public Disposable streetPoliceInfo(DefaultSingleObserver<PoliceStationListDto> observer, EmptyRequestBody model) {
        getUserToken();
        // Returns one PoliceStationListDto, where streetPoliceList above returns a list of the
        // same type.
        return subscribe(networkService.streetPoliceInfo(getRequestBody(model))
                .map(new HttpResultMapper.HttpResultData(model)), observer);
    }


    private boolean isDataOk(JSONObject obj) {
        // Only the exact text "true" under the key "Result" counts as success. A missing key or
        // any exception gives false.
        boolean result = false;
        try {
            String str = obj.getString("Result");
            result = str.equals("true");
        } catch (Exception e) {
        }
        return result;
    }

    private int getTotalNum(JSONObject obj) {
        // Reads total as text from the "Data" object. A missing "Data" object, a missing total
        // (optString gives ""), or non-numeric text makes parsing throw, and the result stays 0.
        // Example: {"Data":{"total":"25"}} gives 25.
        int totalNum = 0;
        try {
            JSONObject objCursor = obj.getJSONObject("Data");
            String str = objCursor.optString("total");
            totalNum = Integer.valueOf(str);
        } catch (Exception e) {
        }
        return totalNum;
    }

    /**
     * Sends the file as a multipart body with no nonceStr or sign attached, and reports back
     * through UploadCallback rather than an observer.
     */
    public void uploadVideoInterface(File file, UploadCallback<JSONObject> callback) {
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file", and the file name sent is the File object's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Runs asynchronously on Retrofit's own queue rather than through RxJava. No Disposable is
        // returned, so this call cannot be cancelled from here.
        networkService.uploadVideo(
                part).enqueue(
                new MycallBack(callback));
    }


    public void downloadVideoInterface(String url, UploadCallback<JSONObject> callback) {

        // The url is passed straight to the service method. The anonymous subclass changes only
        // how a successful body is handed over.
        networkService.downloadFileWithDynamicUrlSync(
                url).enqueue(
                new MycallBack(callback) {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The body is the video file itself: it reaches the caller unread, with no
                        // parsed JSON and an empty text.
                        if (response != null && response.body() != null) {
                            if (responseCallBack != null) {
                                // The success flag is fixed at true and the total at 0 without
                                // looking inside the body. The caller receives the ResponseBody in
                                // the Response and must read and close it itself.
                                responseCallBack.onResponse(true, 0, null, "", response);
                            }
                        } else {
                            // A null response or body falls back to MycallBack's handling, which
                            // reports "error" through onFailure.
                            super.onResponse(call, response);
                        }
                    }
                });
    }

    public void putPoliceImage(String openCityId, File file, UploadCallback<JSONObject> callback) {
        LogUtils.d(TAG, "openCityId:" + openCityId);
        // A fresh random key per upload, derived into a nonce the same way buildHttpRequestModel
        // does it.
        String key = CryptoUtils.randomString(DEFAULT_SIGN_LENGHT).toUpperCase();
        String nonce = CryptoUtils.sign(CryptoUtils.encode(key)).toUpperCase();
        // Signs only the nonce, in the nonceStr=...& layout followed by SIGN_KEY. openCityId and
        // the file are not part of the signed text.
        String sign = CryptoUtils.sign("nonceStr=" + nonce + "&" + SIGN_KEY).toUpperCase();

        // As on the JSON path, the random key, not the derived nonce, is what gets sent as the
        // nonce part.
        RequestBody requestBodyNonce =
                RequestBody.create(MediaType.parse("multipart/form-data"), key);
        RequestBody requestBodySign =
                RequestBody.create(MediaType.parse("multipart/form-data"), sign);
        RequestBody requestBodyOpenCityId =
                RequestBody.create(MediaType.parse("multipart/form-data"), openCityId);

        RequestBody requestBody = RequestBody
                .create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Enqueued asynchronously with the same MycallBack handling as the video upload.
        networkService.putPoliceImage(requestBodyNonce, requestBodySign, requestBodyOpenCityId, part).enqueue(
                new MycallBack(callback));
    }

    /**
     * Connects the upload and download calls to UploadCallback. A body parsed as JSON goes to
     * onResponse along with isDataOk and getTotalNum; every other outcome goes to onFailure. The
     * download call hands its body to onResponse unread instead.
     */
    class MycallBack implements Callback<ResponseBody> {
        /**
         * Public so that the anonymous subclass in downloadVideoInterface can call it directly; a
         * null callback turns every branch into a no-op. MycallBack is an inner class so that it
         * can call isDataOk and getTotalNum on the enclosing instance.
         */
        public UploadCallback<JSONObject> responseCallBack;

        public MycallBack(UploadCallback<JSONObject> callback) {
            this.responseCallBack = callback;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // A null response or a null body() value is reported through onFailure with the text
            // "error".
            if (response != null && response.body() != null) {
                try {
                    // bytes() reads the whole body into memory and closes it, and new String
                    // decodes it with the platform default charset.
                    String result = new String(response.body().bytes());
                    // A reply that is not a JSON object throws here and goes to the catch below.
                    JSONObject resultJson = new JSONObject(result);
                    if (responseCallBack != null) {
                        // Example: a body {"Result":"true","Data":{"total":"3"}} is delivered as
                        // onResponse(true, 3, json, text, response).
                        responseCallBack.onResponse(isDataOk(resultJson), getTotalNum(resultJson), resultJson, result, response);
                    }
                } catch (Exception e) {
                    // On a parse failure, the second argument is body().toString(), not the body text
                    // that was already read.
                    if (responseCallBack != null) {
                        responseCallBack.onFailure(e, response.body().toString());
                    }
                }
            } else {
                // HTTP error statuses also end up here, because Retrofit leaves body() null for
                // non-2xx replies.
                if (responseCallBack != null) {
                    responseCallBack.onFailure(new Exception("error"), "error");
                }
            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (responseCallBack != null) {
                // Transport failures such as timeouts or a missing connection arrive here and
                // reach the caller with an empty text.
                responseCallBack.onFailure(t, "");
            }
        }
    }
}
