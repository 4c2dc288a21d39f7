package com.elnevik.qalam.data.api

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Wraps the next Retrofit response converter so that a body reporting a length of exactly zero
 * becomes null instead of being parsed. Any other body, including one of unknown length (-1), is
 * passed on to that converter.
 */
class NullConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<Annotation>?,
        retrofit: Retrofit
    ): Converter<ResponseBody, Any?> {
        val nextResponseBodyConverter = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        return Converter { body ->
            if (body.contentLength() == 0L) null else nextResponseBodyConverter.convert(body)
        }
    }
}
