/*
 * Open subclass of Datadog's OkHttp interceptor that adds no behaviour of its own.
 */
package me.greenlight.platform.datadog

import com.datadog.android.okhttp.DatadogInterceptor

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
open class GreenlightDDInterceptor : DatadogInterceptor()
