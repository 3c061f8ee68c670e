/*
 * Request-method annotation for Retrofit 1 that sends DELETE with a body. RestMethod's hasBody
 * allows a @Body parameter, and runtime retention lets Retrofit read it by reflection.
 */
package com.jaldatec.util;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import retrofit.http.RestMethod;

import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * 可带请求体的 DELETE（Retrofit 1.x 自定义方法）
 */
@Documented
@Target(METHOD)
@Retention(RUNTIME)
@RestMethod(value = "DELETE", hasBody = true)
public @interface BODY_DELETE {
    /**
     * value holds the relative path, as with Retrofit's built-in method annotations.
     */
    String value();
}
