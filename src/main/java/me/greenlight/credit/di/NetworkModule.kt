/*
 * Supplies the HTTP plumbing shared by the credit services: a configured Gson builder, RxJava
 * schedulers, converter and call adapter factories collected into maps, and a base
 * Retrofit.Builder that joins them with the platform's OkHttp client. Each factory is contributed
 * to a map keyed by its class, and provideRetrofitBuilder adds every entry of those maps.
 * CreditApiModule then sets a base URL on that single builder for each service it creates.
 */
package me.greenlight.credit.di

import android.net.Uri

import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import java.util.Date

import javax.inject.Singleton

import me.greenlight.credit.data.utils.CreditTransactionHistoryTypeAdapter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionHistoryResponseDTO
import me.greenlight.platform.core.data.networking.LocalDateTypeAdapter
import me.greenlight.platform.core.data.networking.UTCDateTypeAdapter
import me.greenlight.platform.core.data.networking.UriTypeAdapter
import me.greenlight.platform.foundation.Networking

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.threeten.bp.LocalDate

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@ExcludeFromGeneratedCoverageReport
class NetworkModule {

    /**
     * Returns the builder rather than a Gson, so the converter provider calls create() itself; the
     * registered adapters decide how Date, LocalDate, Uri and transaction history responses are
     * parsed.
     */
    @Provides
    @Singleton
    fun provideGson() = GsonBuilder()
        .registerTypeAdapter(Date::class.java, UTCDateTypeAdapter())
        .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
        .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
        .registerTypeAdapter(
            CreditTransactionHistoryResponseDTO::class.java,
            CreditTransactionHistoryTypeAdapter()
        )
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    @Provides
    @Singleton
    fun provideSchedulersProvider(): SchedulersProvider {
        return object : SchedulersProvider {
            override fun main(): Scheduler = AndroidSchedulers.mainThread()
            override fun io(): Scheduler = Schedulers.io()
            override fun computation(): Scheduler = Schedulers.computation()
            override fun newThread(): Scheduler = Schedulers.newThread()
        }
    }

    @Provides
    @ClassKey(ScalarsConverterFactory::class)
    @IntoMap
    @Singleton
    fun provideScalarsConverterFactory(): Converter.Factory = ScalarsConverterFactory.create()

    @Provides
    @ClassKey(GsonConverterFactory::class)
    @IntoMap
    @Singleton
    fun provideGsonConverterFactory(gson: GsonBuilder): Converter.Factory =
        GsonConverterFactory.create(gson.create())

    /**
     * Every Retrofit call returned as an Rx type subscribes on the io scheduler, so callers only
     * need observeOn to get back to the main thread.
     */
    @Provides
    @ClassKey(RxJava2CallAdapterFactory::class)
    @IntoMap
    @Singleton
    fun provideRxJava2CallAdapterFactory(schedulersProvider: SchedulersProvider): CallAdapter.Factory =
        RxJava2CallAdapterFactory.createWithScheduler(schedulersProvider.io())

    /**
     * The builder has no base URL, so build() on it fails until a caller sets one. Retrofit
     * consults converter factories in the order they were added, so the order the map yields them
     * in decides whether a String body is read by the scalars or the Gson converter; a null map
     * simply adds nothing.
     */
    @Provides
    @Singleton
    fun provideRetrofitBuilder(
        networking: Networking,
        adapterFactories: Map<Class<*>, @JvmSuppressWildcards CallAdapter.Factory>?,
        converterFactories: Map<Class<*>, @JvmSuppressWildcards Converter.Factory>?
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .client(networking.okHttpClient)
            .apply {
                adapterFactories?.values?.forEach { factory -> addCallAdapterFactory(factory) }
                converterFactories?.values?.forEach { factory -> addConverterFactory(factory) }
            }
    }
}
