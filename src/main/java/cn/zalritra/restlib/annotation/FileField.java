/*
 * Runtime-retained parameter annotation whose required value names the multipart part that the
 * argument's file goes into.
 */
package cn.zalritra.restlib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Multipart 文件字段，参数为文件路径
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface FileField {
    String value();
}
