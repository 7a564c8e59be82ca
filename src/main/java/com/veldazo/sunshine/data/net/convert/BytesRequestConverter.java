package com.veldazo.sunshine.data.net.convert;

import a.aa;
import a.u;

import java.io.IOException;

import retrofit2.Converter;

/**
 * 将字节数组转换为RequestBody对象
 *
 * @param <T> 字节数组
 */
public class BytesRequestConverter<T> implements Converter<T, aa> {

    private static final u mediaType = u.a("application/octet-steam; charset=UTF-8");

    @Override
    public aa convert(T value) throws IOException {
        byte[] bytes = (byte[]) value;
        return aa.create(mediaType, bytes);
    }
}
