/*
 * Turns a request value into an octet-stream RequestBody by treating it as a raw byte array.
 */
package com.veldazo.sunshine.data.net.convert;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.io.IOException;

import retrofit2.Converter;

/**
 * 将字节数组转换为RequestBody对象
 *
 * @param <T> 字节数组
 */
public class BytesRequestConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType mediaType = MediaType.parse("application/octet-stream; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        // The cast throws ClassCastException for any value that is not a byte[], whatever T is
        // declared as.
        byte[] bytes = (byte[]) value;
        return RequestBody.create(mediaType, bytes);
    }
}
