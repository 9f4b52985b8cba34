/*
 * Dagger module that points the injected Retrofit builder at the named risk base URL to create
 * RiskDataApi. That API, with schedulers and the encrypted shared preferences, backs the singleton
 * repository.
 */
package me.greenlight.platform.riskdata.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.riskdata.api.RiskDataApi
import me.greenlight.platform.riskdata.infra.RiskDataInterceptor
import me.greenlight.platform.riskdata.repository.RiskDataRepository
import me.greenlight.platform.riskdata.repository.RiskDataRepositoryImpl
import okhttp3.Interceptor
import retrofit2.Retrofit

@Module
internal class RiskNetworkModule {

    @Provides
    @Singleton
    fun provideRiskDataApi(@Named("risk_api_base_url") baseUrl: String, retrofit: Retrofit.Builder): RiskDataApi =
        retrofit.baseUrl(baseUrl).build().create(RiskDataApi::class.java)

    @Provides
    @Singleton
    fun provideRiskDataRepository(
        schedulers: SchedulersProvider,
        @Named("encrypted_shared_prefs") prefs: SharedPreferences,
        api: RiskDataApi
    ): RiskDataRepository = RiskDataRepositoryImpl(schedulers, prefs, api)

    /**
     * Contributes the interceptor to a multibound map keyed by its class; a second binding with
     * the same key fails Dagger's compile-time check.
     */
    @Provides
    @ClassKey(RiskDataInterceptor::class)
    @IntoMap
    @Singleton
    fun provideRiskDataInterceptor(): Interceptor = RiskDataInterceptor()
}
