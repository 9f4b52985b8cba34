/*
 * Builds the Retrofit builder that DataModule finishes with a base URL. The Gson setup registers
 * adapters for Date, LocalDate and Uri and feeds a Gson converter. That converter and a scalars
 * converter are collected into a map keyed by factory class, and every factory in the map is added
 * to a builder that uses the host's OkHttp client.
 */
package me.greenlight.routines.di

import android.net.Uri
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import java.util.Date
import javax.inject.Singleton
import me.greenlight.platform.core.data.networking.LocalDateTypeAdapter
import me.greenlight.platform.core.data.networking.UTCDateTypeAdapter
import me.greenlight.platform.core.data.networking.UriTypeAdapter
import me.greenlight.platform.foundation.Networking
import org.threeten.bp.LocalDate
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
internal class NetworkModule {
    @Provides
    @Singleton
    fun provideGson(): GsonBuilder {
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, UTCDateTypeAdapter())
            .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
            .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

    /**
     * The ClassKey gives each factory its own entry, so both can sit in the same multibound map
     * without a key clash.
     */
    @Provides
    @ClassKey(ScalarsConverterFactory::class)
    @IntoMap
    @Singleton
    fun provideScalarsConverterFactory(): Converter.Factory {
        return ScalarsConverterFactory.create()
    }

    @Provides
    @ClassKey(GsonConverterFactory::class)
    @IntoMap
    @Singleton
    fun provideGsonConverterFactory(gson: GsonBuilder): Converter.Factory {
        // Builds a new Gson from the shared builder, so all adapters registered in provideGson are
        // used for request and response bodies.
        return GsonConverterFactory.create(gson.create())
    }

    @Provides
    @Singleton
    fun provideRetrofitBuilder(
        networking: Networking,
        converterFactories: Map<Class<*>, @JvmSuppressWildcards Converter.Factory>?
    ): Retrofit.Builder {
        val builder = Retrofit.Builder()
            .client(networking.okHttpClient)
        // Retrofit asks converter factories in the order they were added and uses the first one
        // that accepts a type. The map's iteration order therefore decides whether the scalars or
        // the Gson factory handles a body. A null map adds no converters.
        converterFactories?.values?.forEach(builder::addConverterFactory)
        return builder
    }
}
