/*
 * Retrofit converter factory that sits in front of the next converter for the same type. A body
 * whose content length is exactly 0 is swapped for the JSON {"success":true} before delegating. A
 * length of -1, meaning unknown, is passed through unchanged.
 */
package com.elrivel.tools;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory  {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The delegate is found by skipping this factory, so it is the converter registered after
        // it, such as the Gson one.
        final Converter<ResponseBody, ?> converter = retrofit.nextResponseBodyConverter(this, type, annotations);

        return (Converter<ResponseBody, Object>) body -> {
            if (body.contentLength() == 0) {
                body = ResponseBody.create(MediaType.parse("application/json"), "{\"success\":true}");
            }

            return converter.convert(body);
        };
    }
}
