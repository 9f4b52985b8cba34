package me.greenlight.data.network

import me.greenlight.util.DateUtils
import okhttp3.Interceptor
import okhttp3.Response
import org.threeten.bp.ZonedDateTime

/**
 * An [Interceptor] that adds a header to the request with the current local date time.
 */
class LocalDatetimeRequestInterceptor : Interceptor {
    /**
     * Adds the header with the value of the current local datetime to the request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // The time is read when the request passes through this interceptor, not when it was
        // built. addHeader appends, so an existing header of the same name is kept.
        val request = chain
            .request()
            .newBuilder()
            .addHeader("locale-datetime", DateUtils.getFormattedDateTime(ZonedDateTime.now()))
            .build()

        return chain.proceed(request)
    }
}
