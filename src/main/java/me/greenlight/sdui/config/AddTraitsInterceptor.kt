/*
 * Adds a JSON-encoded "traits" query parameter to requests whose path starts with the experience
 * endpoint prefix, leaving all other requests unchanged. Every trait provider is called again on
 * each matching request. A provider that throws is logged and dropped, and blank values are
 * skipped. If nothing is left, the request goes out without the parameter.
 */
package me.greenlight.sdui.config

import com.google.gson.Gson
import me.greenlight.sdui.data.model.TraitProvider
import me.greenlight.sdui.log.logd
import me.greenlight.sdui.log.loge
import okhttp3.Interceptor
import okhttp3.Response

internal class AddTraitsInterceptor(
    private val traitProviders: Map<String, TraitProvider>
) : Interceptor {
    private val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url.encodedPath
        if (!path.startsWith("/sdui-experience-manager/experience"))
            return chain.proceed(request)
        val traitsPart = resolveTraits()
        if (traitsPart.isBlank()) {
            logd("No traits were resolved")
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().run {
            url(request.url.newBuilder().run {
                addQueryParameter(TRAITS_KEY, traitsPart)
                build()
            })
            build()
        })
    }

    /**
     * Builds a JSON object from provider name to value: with {"a" to "x", "b" to ""}, the result
     * is {"a":"x"}, and when every value is blank or failed, the result is an empty string.
     */
    private fun resolveTraits() =
        traitProviders.mapNotNull {
            try {
                it.key to it.value.provide()
            } catch (e: Exception) {
                loge("""Trait "${it.key}" couldn't be resolved. Reason: ${e.message}""")
                null
            }
        }.filterNot {
            it.second.isBlank()
        }.toMap().takeIf { it.isNotEmpty() }?.let { gson.toJson(it) }.orEmpty()

    companion object {
        private const val TRAITS_KEY = "traits"
    }
}
