/*
 * Rebuilds each outgoing request with a fixed Authorization header taken from a companion constant
 * and forwards it down the OkHttp chain, logging a debug line on every call.
 */
package me.greenlight.data.network

import java.io.IOException

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
class ExperimentationIdInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.tag(TAG).d("intercept")
        // header() replaces any Authorization value already set on the request instead of adding a
        // second one.
        val request = chain.request()
            .newBuilder()
            .header("Authorization", experimentationApiKey)
            .build()
        return chain.proceed(request)
    }

    companion object {
        private const val TAG = "ExperimentIdInterceptor"
        private const val experimentationApiKey = "aTWhwMamLO3pqvIKW8TmSle4jKw2"
    }
}
