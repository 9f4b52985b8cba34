/*
 * Builds the Retrofit builder that the give data layer starts from. Converter and call adapter
 * factories are each contributed into maps keyed by their class. The builder provider then
 * registers every map value on a builder that already carries the platform OkHttp client. The Gson
 * converter depends on the configured GsonBuilder, and the RxJava adapter depends on the IO
 * scheduler.
 */
package me.greenlight.give.di

import android.net.Uri
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import java.util.Date
import javax.inject.Singleton
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.networking.LocalDateTypeAdapter
import me.greenlight.platform.core.data.networking.UTCDateTypeAdapter
import me.greenlight.platform.core.data.networking.UriTypeAdapter
import me.greenlight.platform.foundation.Networking
import org.threeten.bp.LocalDate
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class NetworkModule {

    /**
     * Returns the builder rather than a built Gson, so each consumer calls create() itself, as the
     * Gson converter factory below does; custom adapters cover Date, LocalDate and Uri.
     */
    @Singleton
    @Provides
    fun provideGson(): GsonBuilder {
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, UTCDateTypeAdapter())
            .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
            .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

    @Singleton
    @Provides
    @ClassKey(ScalarsConverterFactory::class)
    @IntoMap
    fun provideScalarsConverterFactory(): Converter.Factory {
        return ScalarsConverterFactory.create()
    }

    @Singleton
    @Provides
    @ClassKey(GsonConverterFactory::class)
    @IntoMap
    fun provideGsonConverterFactory(gson: GsonBuilder): Converter.Factory {
        return GsonConverterFactory.create(gson.create())
    }

    /**
     * Calls created through this adapter subscribe on the provider's IO scheduler, so callers need
     * not add subscribeOn for the network request itself.
     */
    @Singleton
    @Provides
    @ClassKey(RxJava2CallAdapterFactory::class)
    @IntoMap
    fun provideRxJava2CallAdapterFactory(schedulersProvider: SchedulersProvider): CallAdapter.Factory {
        return RxJava2CallAdapterFactory.createWithScheduler(schedulersProvider.io())
    }

    /**
     * Both maps are typed nullable and null-checked, so a null map simply adds no factories.
     * Registration order follows the maps' iteration order, and Retrofit consults converters in
     * the order they were added.
     */
    @Provides
    @Singleton
    fun provideRetrofitBuilder(
        networking: Networking,
        adapterFactories: Map<Class<*>, @JvmSuppressWildcards CallAdapter.Factory>?,
        converterFactories: Map<Class<*>, @JvmSuppressWildcards Converter.Factory>?
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .client(networking.okHttpClient).apply {
                adapterFactories?.values?.forEach { this.addCallAdapterFactory(it) }
                converterFactories?.values?.forEach { this.addConverterFactory(it) }
            }
    }

}
