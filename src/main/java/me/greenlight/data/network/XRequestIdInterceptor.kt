package me.greenlight.data.network

import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An [Interceptor] that tags each request with a new random id in the X-Request-Id header.
 */
class XRequestIdInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request()
            .newBuilder()
            .header("X-Request-Id", UUID.randomUUID().toString())
            .build()
    )
}
