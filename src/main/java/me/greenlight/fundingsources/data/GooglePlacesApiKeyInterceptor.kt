/*
 * OkHttp interceptor that appends a "key" query parameter to each outgoing request's URL and then
 * passes the request on. The value is read from `FundingSourcesConfig` on every request. The rest
 * of the request is copied into a new one unchanged.
 */
package me.greenlight.fundingsources.data

import javax.inject.Inject
import me.greenlight.fundingsources.di.FundingSourcesConfig
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import okhttp3.Interceptor
import okhttp3.Response

@ExcludeFromGeneratedCoverageReport
class GooglePlacesApiKeyInterceptor @Inject constructor(
    private val dataConfig: FundingSourcesConfig
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().addQueryParameter("key", dataConfig.googlePlacesApiKey()).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
