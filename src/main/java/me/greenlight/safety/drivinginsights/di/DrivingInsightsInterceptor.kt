/*
 * Adds two headers to every request made through its client. One holds the current local date-time
 * with its UTC offset in ISO form. The other holds the device's default time-zone ID.
 */
package me.greenlight.safety.drivinginsights.di

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import okhttp3.Interceptor
import okhttp3.Response
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.TimeZone

@ExcludeFromGeneratedCoverageReport
class DrivingInsightsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // headers needed for tech.io
        val iso = OffsetDateTime.now().format(DateTimeFormatter.ISO_DATE_TIME)
        // This is a region ID such as Europe/Paris, not an offset.
        val timeZone = TimeZone.getDefault().id

        // header() replaces any earlier value for the same name rather than adding a second one.
        val request = chain.request().newBuilder()
            .header("locale-datetime", iso.toString())
            .header("locale-timezone", timeZone)
            .build()

        return chain.proceed(request)
    }
}
