/*
 * Configures the JSON mapping, Retrofit builders and API service instances that the app's
 * networking uses. Converter and call-adapter factories are contributed into class-keyed maps, and
 * both Retrofit builder providers iterate those maps. The two builders differ only in which
 * OkHttpClient they wrap: the default one or the "offline" one. Both services are built from the
 * default builder against the api_base_url.
 */
package me.greenlight.data.di

import android.net.Uri
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import java.util.Date
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.api.next.data.api.AppService
import me.greenlight.api.next.data.api.AuthService
import me.greenlight.api.v1.model.gson.ModelAdapterFactory
import me.greenlight.api.v1.model.gson.UriTypeAdapter
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.util.UTCDateTypeAdapter
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module(includes = [NetworkModule::class, ApiModule::class, RepositoryModule::class])
class DataModule {
  /**
   * Gson applies this pattern only to date types with no registered adapter, because the explicit
   * Date adapter below is consulted first.
   */
  val ISO8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

  @Singleton
  @Provides
  fun provideGson(): GsonBuilder = GsonBuilder()
    .registerTypeAdapter(Date::class.java, UTCDateTypeAdapter())
    .registerTypeAdapterFactory(ModelAdapterFactory.create())
    .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
    .setDateFormat(ISO8601_DATE_FORMAT)

  @Provides
  @IntoMap
  @ClassKey(ScalarsConverterFactory::class)
  @Singleton
  fun provideScalarsConverterFactory(): Converter.Factory =
    ScalarsConverterFactory.create()

  @Provides
  @IntoMap
  @ClassKey(GsonConverterFactory::class)
  @Singleton
  fun provideGsonConverterFactory(gson: GsonBuilder): Converter.Factory =
    GsonConverterFactory.create(gson.create())

  /**
   * Calls are subscribed on the io scheduler, so a returned Rx type runs its request off the
   * subscribing thread unless the caller overrides it.
   */
  @Provides
  @IntoMap
  @ClassKey(RxJava2CallAdapterFactory::class)
  @Singleton
  fun provideRxJava2CallAdapterFactory(
    schedulersProvider: SchedulersProvider
  ): CallAdapter.Factory = RxJava2CallAdapterFactory.createWithScheduler(
    schedulersProvider.io()
  )

  @Singleton
  @Provides
  fun provideRetrofitBuilder(
    oktHttpClient: OkHttpClient,
    gson: GsonBuilder,
    adapterFactories: Map<Class<*>, @JvmSuppressWildcards CallAdapter.Factory>?, // multibinding
    converterFactories: Map<Class<*>, @JvmSuppressWildcards Converter.Factory>?
  ): Retrofit.Builder {
    val builder = Retrofit.Builder()
      .client(oktHttpClient)
    adapterFactories?.values?.forEach { factory ->
      builder.addCallAdapterFactory(factory)
    }
    // Retrofit tries converter factories in the order added and uses the first that accepts a
    // type, so the map's iteration order decides whether String bodies go to the scalars or the
    // Gson converter.
    converterFactories?.values?.forEach { factory ->
      builder.addConverterFactory(factory)
    }
    return builder
  }

  /**
   * Takes the same factory maps as the default builder, but wraps the force-cache client.
   */
  @Singleton
  @Provides
  @Named("offline")
  fun provideCachedRetrofitBuilder(
    @Named("offline") oktHttpClient: OkHttpClient,
    gson: GsonBuilder,
    adapterFactories: Map<Class<*>, @JvmSuppressWildcards CallAdapter.Factory>?, // multibinding
    converterFactories: Map<Class<*>, @JvmSuppressWildcards Converter.Factory>?
  ): Retrofit.Builder {
    val builder = Retrofit.Builder()
      .client(oktHttpClient)
    adapterFactories?.values?.forEach { factory ->
      builder.addCallAdapterFactory(factory)
    }
    converterFactories?.values?.forEach { factory ->
      builder.addConverterFactory(factory)
    }
    return builder
  }

  /**
   * The shared singleton builder is mutated by baseUrl() and then built right away, so another
   * service given a different URL would change the builder for later users.
   */
  @Singleton
  @Provides
  fun provideAuthService(
    @Named("api_base_url") baseUrl: String,
    retrofit: Retrofit.Builder
  ): AuthService = retrofit
    .baseUrl(baseUrl)
    .build()
    .create(AuthService::class.java)

  @Singleton
  @Provides
  fun provideAppService(
    @Named("api_base_url") baseUrl: String,
    retrofit: Retrofit.Builder
  ): AppService = retrofit
    .baseUrl(baseUrl)
    .build()
    .create(AppService::class.java)
}
