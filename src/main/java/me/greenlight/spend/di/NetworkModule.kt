/*
 * Dagger module that assembles the shared Retrofit.Builder for the spend feature. The converter
 * factories and the RxJava call adapter are each contributed into maps keyed by class.
 * provideRetrofitBuilder then adds every entry of those maps to a builder wrapping the OkHttp
 * client from Networking. No base URL is set here, so each consumer must set one before calling
 * build().
 */
package me.greenlight.spend.di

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
   * Exposed as a singleton GsonBuilder rather than a Gson, so consumers call create() themselves,
   * as provideGsonConverterFactory does. It registers adapters for Date, threeten LocalDate and
   * Uri, and sets a millisecond ISO pattern ending in a literal Z.
   */
  @Singleton
  @Provides
  fun provideGson(): GsonBuilder = GsonBuilder()
      .registerTypeAdapter(Date::class.java, UTCDateTypeAdapter())
      .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
      .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
      .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

  @Provides
  @IntoMap
  @ClassKey(ScalarsConverterFactory::class)
  @Singleton
  fun provideScalarsConverterFactory(): Converter.Factory {
    return ScalarsConverterFactory.create()
  }

  /**
   * Gson accepts any type, unlike the scalars factory, which handles only strings, primitives and
   * their boxed forms.
   */
  @Provides
  @IntoMap
  @ClassKey(GsonConverterFactory::class)
  @Singleton
  fun provideGsonConverterFactory(gson: GsonBuilder): Converter.Factory {
    return GsonConverterFactory.create(gson.create())
  }

  /**
   * Calls made through this factory subscribe on the io scheduler from SchedulersProvider, so a
   * request starts off the thread that subscribes to the Single.
   */
  @Provides
  @IntoMap
  @ClassKey(RxJava2CallAdapterFactory::class)
  @Singleton
  fun provideRxJava2CallAdapterFactory(schedulersProvider: SchedulersProvider): CallAdapter.Factory {
    return RxJava2CallAdapterFactory.createWithScheduler(schedulersProvider.io())

  }

  /**
   * Returned as a singleton mutable builder that SpendDataModule reuses for every API. Each
   * provider there calls baseUrl() and then build() on this same object, so every built Retrofit
   * captures whatever URL was set just before it.
   */
  @Singleton
  @Provides
  fun provideRetrofitBuilder(
    networking: Networking,
    adapterFactories: Map<Class<*>, @JvmSuppressWildcards CallAdapter.Factory>?,
    converterFactories: Map<Class<*>, @JvmSuppressWildcards Converter.Factory>?
  ): Retrofit.Builder {
    val retrofit = Retrofit.Builder().client(networking.okHttpClient)

    if (adapterFactories != null) {
      for (factory in adapterFactories.values) {
        retrofit.addCallAdapterFactory(factory)
      }
    }

    if (converterFactories != null) {
      // Retrofit asks converter factories in the order they were added and uses the first that
      // accepts a type. If Gson came before scalars, a String body would be parsed as JSON instead
      // of read as raw text, so this map's iteration order matters.
      for (factory in converterFactories.values) {
        retrofit.addConverterFactory(factory)
      }
    }

    return retrofit
  }
}
