/*
 * Reads the type argument of a response callback's class at runtime. It uses that type to decide
 * whether a body is a JSON list, and to parse JSON into that type with the shared GsonUtils.gson.
 * Both methods find the parameterized type the same way. They take the first generic interface
 * when the callback class extends Object directly, and the generic superclass otherwise. Because
 * of erasure, this needs a concrete callback class that fixes the type argument, such as an
 * anonymous subclass.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp;

import com.widget.pal.livepic.photo.note.widgether.utils.GsonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class HttpParserUtils {

    /**
     * 判断回调的泛型参数是不是一个列表
     */
    public static boolean isListType(OkHttpResponseCallback callbacks) {
        try {
            ParameterizedType parameterizedType = null;
            if ("Object".equals(callbacks.getClass().getSuperclass().getSimpleName())) {
                parameterizedType = ((ParameterizedType) callbacks.getClass().getGenericInterfaces()[0]);
            } else {
                parameterizedType = (ParameterizedType) callbacks.getClass().getGenericSuperclass();
            }
            if (parameterizedType instanceof ParameterizedType) {
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                if (actualTypeArguments.length > 0) {
                    Type type = actualTypeArguments[0];
                    // A plain class argument such as User means an object body and returns false.
                    // A parameterized argument such as List<User> returns true.
                    if (type instanceof Class) {
                        return false;
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, including a raw callback type whose supertype cannot be cast, defaults to
        // true, the list case.
        return true;
    }

    /**
     * 在异步方法中调用该方法
     */
    public static Object parseResponseBody(String json, OkHttpResponseCallback callbacks) {
        try {
            ParameterizedType parameterizedType = null;
            try {
                if ("Object".equals(callbacks.getClass().getSuperclass().getSimpleName())) {
                    parameterizedType = ((ParameterizedType) callbacks.getClass().getGenericInterfaces()[0]);
                } else {
                    parameterizedType = (ParameterizedType) callbacks.getClass().getGenericSuperclass();
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the type lookup above failed, parameterizedType is still null here, and the outer
            // catch makes the method return null.
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            Type actualTypeArgument = actualTypeArguments[0];
            // JSON that Gson cannot parse also returns null, and an empty string yields null from
            // Gson too.
            Object ret = GsonUtils.gson.fromJson(json, actualTypeArgument);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
