/*
 * Retrofit converter factory that parses every response body with the given Gson. When the target
 * is an HttpResult envelope whose code is missing or not 200, it removes data first. A failed call
 * thus yields status and msg with data left null.
 */
package com.velvivio.zcj_common_libs.http.response;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换：响应信封的 code 不是 200 时只取 code 与 msg，不解析 data
 */
public class ResponseConvertFactory extends Converter.Factory {
    private final Gson gson;

    private ResponseConvertFactory(Gson gson) {
        this.gson = gson;
    }

    public static ResponseConvertFactory create(Gson gson) {
        return new ResponseConvertFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    JsonElement json = new JsonParser().parse(value.string());
                    // The raw type is compared, so HttpResult<User> and a raw HttpResult both
                    // match, but a subclass of HttpResult does not.
                    if (isEnvelope(type) && json.isJsonObject()) {
                        JsonObject envelope = json.getAsJsonObject();
                        // For example, {"code":500,"msg":"x","data":{...}} loses data, and
                        // getData() then returns null.
                        if (!envelope.has("code") || envelope.get("code").getAsInt() != 200) {
                            envelope.remove("data");
                        }
                    }
                    return gson.fromJson(json, type);
                } finally {
                    value.close();
                }
            }
        };
    }

    private static boolean isEnvelope(Type type) {
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        return raw == HttpResult.class;
    }
}
