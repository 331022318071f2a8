/*
 * Provides RxJava Function mappers that unwrap an HttpResult envelope into its data, so each can
 * be passed to an operator such as map. All three throw ApiException when the status is not 200,
 * attaching the request they were built with. They differ only in how they treat null data:
 * HttpResultData throws, HttpResultTolerateNullList yields an empty list, and HttpResultString
 * yields an empty string.
 */
package com.velvivio.zcj_common_libs.http.response;

import com.velvivio.zcj_common_libs.http.error.ApiException;
import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * http响应结果映射工具类
 *
 */
public final class HttpResultMapper {

    /**
     * Http响应结果映射，返回原生data
     */
    public static final class HttpResultData<T> implements Function<HttpResult<T>, T> {

        /**
         * Attached to every ApiException this mapper throws, so error handlers can tell which
         * request failed.
         */
        private final BaseHttpRequestModel httpRequest;

        public HttpResultData(BaseHttpRequestModel httpRequest) {
            this.httpRequest = httpRequest;
        }

        @Override
        public T apply(HttpResult<T> tHttpResult){
            // A non-200 status is rethrown with the server's own status and msg. For example,
            // status 401 becomes an ApiException whose message is the login-expired text.
            if(tHttpResult.getStatus() != 200){
                throw new ApiException(httpRequest, tHttpResult.getStatus(), tHttpResult.getMsg());
            }else if(tHttpResult.getData() == null){
                // A 200 response without data is still an error here. Code 200 is not a known
                // code, so the exception message is the unknown-error text.
                throw new ApiException(httpRequest, 200, "没有有效的数据(data=null)");
            }

            if(tHttpResult.getStatus() == ApiException.TOKEN_OVERDUE){
                throw new ApiException(httpRequest, tHttpResult.getStatus(), tHttpResult.getMsg());
            }
            return tHttpResult.getData();
        }
    }

    /**
     * Http响应结果映射，返回原生data，data为null时返回空列表
     */
    public static final class HttpResultTolerateNullList<T> implements Function<HttpResult<List<?>>, List<T>> {
        private final BaseHttpRequestModel httpRequest;

        public HttpResultTolerateNullList(BaseHttpRequestModel httpRequest) {
            this.httpRequest = httpRequest;
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<T> apply(HttpResult<List<?>> tHttpResult) throws ClassCastException{
            if(tHttpResult.getStatus() != 200){
                throw new ApiException(httpRequest, tHttpResult.getStatus(), tHttpResult.getMsg());
            }else if(tHttpResult.getData() == null){
                // A null data field becomes a new empty ArrayList on each call, so callers can
                // iterate without a null check.
                return new ArrayList<>();
            }

            try{
                // Generics are erased, so this cast is unchecked, which is why the warning is
                // suppressed on apply.
                return (List<T>) tHttpResult.getData();
            }catch (ClassCastException e){//返回的数据类型与期望的类型不一致
                throw new ApiException(httpRequest, 200, "返回的数据类型与期望的类型不一致");
            }
        }
    }


    /**
     * Http响应结果映射，返回原生data，data为null时返回空字符串
     */
    public static final class HttpResultString implements Function<HttpResult<String>, String> {
        private final BaseHttpRequestModel httpRequest;

        public HttpResultString(BaseHttpRequestModel httpRequest) {
            this.httpRequest = httpRequest;
        }

        @Override
        public String apply(HttpResult<String> tHttpResult) {
            if(tHttpResult.getStatus() != 200){
                throw new ApiException(httpRequest, tHttpResult.getStatus(), tHttpResult.getMsg());
            }else if(tHttpResult.getData() == null){
                // Null data becomes an empty string, so subscribers always receive a non-null
                // value.
                return "";
            }
            return tHttpResult.getData();
        }
    }
}
