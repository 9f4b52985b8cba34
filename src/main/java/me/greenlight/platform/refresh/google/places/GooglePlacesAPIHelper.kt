/*
 * Builds Retrofit clients for the Google Places endpoints that attach an API key to every outgoing
 * request. A shared Retrofit.Builder holds the base URL, the RxJava2 call adapter and the Gson
 * converter. placesAPI pairs that builder with a fresh OkHttp client, whose interceptor appends
 * the key as a "key" query parameter before each request proceeds.
 */
package me.greenlight.platform.refresh.google.places

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object GooglePlacesAPIHelper {

    private const val BASE_URL = "https://maps.googleapis.com/maps/api/place/"
    private val gson: Gson = GsonBuilder().create()
    private val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))

    /**
     * Each call builds a new OkHttp client and Retrofit instance, so the returned GooglePlaces
     * proxy sends every request with this key.
     */
    fun placesAPI(googlePlacesApiKey: String): GooglePlaces {
        val httpClient = buildHttpClient(googlePlacesApiKey)
        return builder
                .client(httpClient)
                .build()
                .create(GooglePlaces::class.java)
    }

    private fun buildHttpClient(googlePlacesApiKey: String): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(GoogleApiKeyInterceptor(googlePlacesApiKey))
                .build()
    }

    private class GoogleApiKeyInterceptor(private val googlePlacesApiKey: String) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // The existing query string is kept and the key is appended to it, so
            // ...details/json?place_id=X becomes ...details/json?place_id=X&key=K.
            val url = request.url.newBuilder().addQueryParameter("key", googlePlacesApiKey).build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }
}
