/*
 * Kept at runtime on methods, so it can be read by reflection from the Method that the Rest proxy
 * passes to each call.
 */
package cn.zalritra.restlib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 响应缓存：time 为有效期（秒），policy 为 CachePolicy 的名称
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Cache {
    int time() default -1;

    String policy() default "OnlineFirst";
}
