/*
 * Reads the whole response body as UTF-8 text and parses it with fastjson into the Type given at
 * construction.
 */
package com.veldazo.sunshine.data.net.convert;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

/**
 * 将ResponseBody转换为对象
 *
 * @param <T> 目标对象
 */
public class JsonResponseConverter<T> implements Converter<ResponseBody, T> {

    private final Type type;

    public JsonResponseConverter(Type type) {
        this.type = type;
    }


    @Override
    public T convert(ResponseBody value) throws IOException {
        //1、读取响应体字符串,结果为json格式
        BufferedSource bufferedSource = Okio.buffer(value.source());
        // The entire body is held in memory before parsing; closing the source afterwards releases
        // the response.
        String json = bufferedSource.readUtf8();
        bufferedSource.close();
        //2、json格式转为目标对象
        return JSON.parseObject(json, type);
    }
}
