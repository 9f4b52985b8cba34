/*
 * Forwards each request unchanged to the next link in the OkHttp chain and returns that link's
 * response as its own.
 */
package me.greenlight.platform.dev.console.network

import android.content.SharedPreferences

import okhttp3.Interceptor
import okhttp3.Response

class NetworkConsoleInterceptor(
    private val encodedPaths: List<String>,
    private val sharedPreferences: SharedPreferences
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
