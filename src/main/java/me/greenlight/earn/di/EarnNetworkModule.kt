/*
 * Assembles the shared Retrofit.Builder that EarnDataModule turns into service interfaces.
 * Converter and call-adapter factories are contributed into class-keyed maps, and the builder
 * provider adds every map entry to a builder that already carries the host's OkHttp client. The
 * Gson converter is made from a singleton GsonBuilder with Date, LocalDate and Uri adapters, and
 * the RxJava adapter subscribes calls on the IO scheduler from SchedulersProvider.
 */
package me.greenlight.earn.di

import android.net.Uri
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import java.util.Date
import javax.inject.Singleton
import me.greenlight.earn.v2.reusechores.ui.usecase.TaskFrequencyMapperUseCase
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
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
@ExcludeFromGeneratedCoverageReport
class EarnNetworkModule {

    /**
     * Provides the builder, not a Gson; the Gson converter below calls create on it to obtain the
     * instance it uses.
     */
    @Provides
    @Singleton
    fun provideGson(): GsonBuilder {
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, UTCDateTypeAdapter())
            .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
            .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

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
        return GsonConverterFactory.create(gson.create())
    }

    @Provides
    @ClassKey(RxJava2CallAdapterFactory::class)
    @IntoMap
    @Singleton
    fun provideRxJava2CallAdapterFactory(schedulersProvider: SchedulersProvider): CallAdapter.Factory {
        // RxJava types returned by the services subscribe on this IO scheduler, so callers need no
        // subscribeOn for the network call itself.
        return RxJava2CallAdapterFactory.createWithScheduler(schedulersProvider.io())
    }

    @Provides
    @Singleton
    fun provideRetrofitBuilder(
        networking: Networking,
        adapterFactories: Map<Class<*>, @JvmSuppressWildcards CallAdapter.Factory>?,
        converterFactories: Map<Class<*>, @JvmSuppressWildcards Converter.Factory>?
    ): Retrofit.Builder {
        val builder = Retrofit
            .Builder()
            .client(networking.okHttpClient)

        // Retrofit consults factories in the order they were added, so the maps' iteration order
        // decides which factory handles a type, and Gson accepts any type. Safe calls skip a null
        // map.
        adapterFactories?.values?.forEach { builder.addCallAdapterFactory(it) }
        converterFactories?.values?.forEach { builder.addConverterFactory(it) }

        return builder
    }

    @Provides
    @Singleton
    fun provideTaskFreqeuncyUseCase(resourceProvider: ResourceProvider): TaskFrequencyMapperUseCase {
        return TaskFrequencyMapperUseCase(resourceProvider)
    }
}
