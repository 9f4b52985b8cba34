/*
 * Builds the single Retrofit.Builder that P2PDataModule later points at a base URL for each API. A
 * GsonBuilder with adapters for dates and URIs backs the JSON converter. Converter and call
 * adapter factories are bound into Dagger maps keyed by factory class, and the builder adds every
 * entry on top of the Networking OkHttp client.
 */
package me.greenlight.p2p.p2p.di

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
class P2PNetworkModule {
    /**
     * The singleton is the GsonBuilder, not a built Gson. Each consumer calls create() and gets
     * its own Gson with these adapters and format.
     */
    @Provides
    @Singleton
    fun provideGson(): GsonBuilder = GsonBuilder()
        .registerTypeAdapter(Date::class.java, UTCDateTypeAdapter())
        .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
        .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    /**
     * Binding into a class-keyed map lets provideRetrofitBuilder collect every factory without
     * naming it. Two bindings with the same key fail the Dagger build.
     */
    @Provides
    @IntoMap
    @ClassKey(ScalarsConverterFactory::class)
    @Singleton
    fun provideScalarsConverterFactory(): Converter.Factory {
        return ScalarsConverterFactory.create()
    }

    @Provides
    @IntoMap
    @ClassKey(GsonConverterFactory::class)
    @Singleton
    fun provideGsonConverterFactory(gson: GsonBuilder): Converter.Factory {
        return GsonConverterFactory.create(gson.create())
    }

    @Provides
    @IntoMap
    @ClassKey(RxJava2CallAdapterFactory::class)
    @Singleton
    fun provideRxJava2CallAdapterFactory(schedulersProvider: SchedulersProvider): CallAdapter.Factory {
        // createWithScheduler makes every Rx-returning call subscribe on the io scheduler, so
        // callers don't need their own subscribeOn.
        return RxJava2CallAdapterFactory.createWithScheduler(schedulersProvider.io())
    }

    @Provides
    @Singleton
    fun provideRetrofitBuilder(
        networking: Networking,
        adapterFactories: Map<Class<*>, CallAdapter.Factory>?,
        converterFactories: Map<Class<*>, Converter.Factory>?
    ): Retrofit.Builder {
        val builder = Retrofit.Builder().client(networking.okHttpClient)
        adapterFactories?.values?.forEach { builder.addCallAdapterFactory(it) }
        // Retrofit asks converter factories in the order they were added, and GsonConverterFactory
        // accepts any type. Because of this, the map's iteration order decides whether the scalars
        // converter is ever reached.
        converterFactories?.values?.forEach { builder.addConverterFactory(it) }
        return builder
    }
}
