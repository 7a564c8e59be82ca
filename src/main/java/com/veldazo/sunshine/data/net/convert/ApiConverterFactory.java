package com.veldazo.sunshine.data.net.convert;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ApiConverterFactory extends Converter.Factory {

    public static ApiConverterFactory create() {
        return new ApiConverterFactory();
    }

    /**
     * 请求体转换器
     *
     * @param type                  类型
     * @param parameterAnnotations  参数注解
     * @param methodAnnotations     方法注解
     * @param retrofit              retrofit 实例
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                 Annotation[] parameterAnnotations,
                                                 Annotation[] methodAnnotations, Retrofit retrofit) {
        return new BytesRequestConverter<>();
    }

    /**
     * 响应体转换器
     *
     * @param type           类型
     * @param annotations    注解
     * @param retrofit       retrofit 实例
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                      Annotation[] annotations, Retrofit retrofit) {

        return new JsonResponseConverter<>(type);
    }
}
