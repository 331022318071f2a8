/*
 * The four request verbs that AbsCall maps onto OkHttp request builders.
 */
package cn.zalritra.restlib.core;

public enum HttpMethod {
    POST,
    GET,
    PUT,
    DELETE
}
