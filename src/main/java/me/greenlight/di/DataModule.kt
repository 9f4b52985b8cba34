package me.greenlight.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.p2p.CachedDismissPayments
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.auth.AuthService
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The Retrofit builders of the app's REST APIs. Each builder gets its own client (default,
 * offline, experiment-id, third-party) and the same call-adapter and converter factories.
 */
@Module
class DataModule {

    @Provides
    @Singleton
    fun provideAuthService(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): AuthService = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(AuthService::class.java)

    @Provides
    @Singleton
    fun provideCachedDismissPayments(settings: Settings, gsonBuilder: GsonBuilder): CachedDismissPayments =
        CachedDismissPayments(settings, gsonBuilder)

    @Provides
    @Singleton
    @Named("offline")
    fun provideCachedRetrofitBuilder(
        @Named("offline") oktHttpClient: OkHttpClient,
        adapterFactories: Map<Class<*>, @JvmSuppressWildcards CallAdapter.Factory>,
        converterFactories: Map<Class<*>, @JvmSuppressWildcards Converter.Factory>
    ): Retrofit.Builder = retrofitBuilder(oktHttpClient, adapterFactories, converterFactories)

    @Provides
    @Singleton
    @Named("experiment_id_retrofit_builder")
    fun provideExperimentIdRetrofitBuilder(
        @Named("experiment_id_ok_http_client") oktHttpClient: OkHttpClient,
        adapterFactories: Map<Class<*>, @JvmSuppressWildcards CallAdapter.Factory>,
        converterFactories: Map<Class<*>, @JvmSuppressWildcards Converter.Factory>
    ): Retrofit.Builder = retrofitBuilder(oktHttpClient, adapterFactories, converterFactories)

    @Provides
    @Singleton
    fun provideGson(): GsonBuilder = me.greenlight.data.di.DataModule().provideGson()

    @Provides
    @IntoMap
    @ClassKey(GsonConverterFactory::class)
    @Singleton
    fun provideGsonConverterFactory(gson: GsonBuilder): Converter.Factory =
        GsonConverterFactory.create(gson.create())

    @Provides
    @Singleton
    fun provideRetrofitBuilder(
        oktHttpClient: OkHttpClient,
        adapterFactories: Map<Class<*>, @JvmSuppressWildcards CallAdapter.Factory>,
        converterFactories: Map<Class<*>, @JvmSuppressWildcards Converter.Factory>
    ): Retrofit.Builder = retrofitBuilder(oktHttpClient, adapterFactories, converterFactories)

    /**
     * Calls subscribe on the io scheduler, so callers need no subscribeOn of their own.
     */
    @Provides
    @IntoMap
    @ClassKey(RxJava2CallAdapterFactory::class)
    @Singleton
    fun provideRxJava2CallAdapterFactory(schedulersProvider: SchedulersProvider): CallAdapter.Factory =
        RxJava2CallAdapterFactory.createWithScheduler(schedulersProvider.io())

    @Provides
    @IntoMap
    @ClassKey(ScalarsConverterFactory::class)
    @Singleton
    fun provideScalarsConverterFactory(): Converter.Factory = ScalarsConverterFactory.create()

    @Provides
    @Singleton
    fun provideSharedPreferenceModule(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @Named("third_party_retrofit_builder")
    fun provideThirdPartyRetrofitBuilder(
        @Named("third_party_ok_http_client") oktHttpClient: OkHttpClient,
        adapterFactories: Map<Class<*>, @JvmSuppressWildcards CallAdapter.Factory>,
        converterFactories: Map<Class<*>, @JvmSuppressWildcards Converter.Factory>
    ): Retrofit.Builder = retrofitBuilder(oktHttpClient, adapterFactories, converterFactories)

    /**
     * Retrofit tries converter factories in the order they are added, and Gson accepts any type,
     * so the scalars converter is added first for String bodies to reach it.
     */
    private fun retrofitBuilder(
        oktHttpClient: OkHttpClient,
        adapterFactories: Map<Class<*>, CallAdapter.Factory>,
        converterFactories: Map<Class<*>, Converter.Factory>
    ): Retrofit.Builder = Retrofit.Builder()
        .client(oktHttpClient)
        .apply {
            adapterFactories.values.forEach { addCallAdapterFactory(it) }
            converterFactories.entries
                .sortedBy { it.key != ScalarsConverterFactory::class.java }
                .forEach { addConverterFactory(it.value) }
        }
}
