package com.veldazo.sunshine.data.net.convert;

import a.ac;

import b.e_2;
import b.l;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

/**
 * 将ResponseBody转换为对象
 *
 * @param <T> 目标对象
 */
public class JsonResponseConverter<T> implements Converter<ac, T> {

    private final Type type;

    public JsonResponseConverter(Type type) {
        this.type = type;
    }


    @Override
    public T convert(ac value) throws IOException {
        //1、读取响应体字符串,结果为json格式
        e_2 bufferedSource = l.a(value.source());
        String json = bufferedSource.o();
        bufferedSource.close();
        //2、json格式转为目标对象
        return JSON.parseObject(json, type);
    }
}
