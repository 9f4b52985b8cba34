/*
 * Forwards each request unchanged and, when the server answers with status 503, calls the injected
 * ServiceUnavailableListener before returning that same response.
 */
package me.greenlight.data.network

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

import okhttp3.Interceptor
import okhttp3.Response

@ExcludeFromGeneratedCoverageReport
class ServiceUnavailableInterceptor @Inject constructor(
    private val serviceUnavailableListener: ServiceUnavailableListener
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // The 503 response is still returned to the caller; the listener only gets a side
        // notification, and nothing here throws or retries.
        if (response.code == 503) {
            // notify the listener about the service unavailable state
            serviceUnavailableListener.invokeOnError()
        }
        return response
    }
}
