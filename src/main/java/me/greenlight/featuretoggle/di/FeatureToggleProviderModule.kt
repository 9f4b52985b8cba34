/*
 * Builds the feature-toggle stack in Hilt's singleton graph. Providers here create the Unleash,
 * Optimizely and plan-based data sources, and the nested module binds each of them into multibound
 * sets. The FeatureToggleDataSource set and the result-interceptor set are copied to lists and
 * given to one BaseFeatureToggleProvider, which is exposed as FeatureToggleProvider. Each source
 * is also bound as a FeatureToggleCoroutineWorker, so both sets point to the same singleton
 * instances. The two remote APIs get separate Retrofit instances, each configured with a different
 * named base URL.
 */
package me.greenlight.featuretoggle.di

import android.content.Context
import android.os.Build

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import javax.inject.Named
import javax.inject.Singleton

import me.greenlight.R
import me.greenlight.featuretoggle.datasource.PlanBasedFeatureToggleDataSource
import me.greenlight.featuretoggle.datasource.PlanBasedFeatureToggleMapping
import me.greenlight.partners.data.PartnershipStorage
import me.greenlight.platform.featuretoggle.BaseFeatureToggleProvider
import me.greenlight.platform.featuretoggle.BaseFeatureToggleProvider.FeatureToggleDataSource
import me.greenlight.platform.featuretoggle.BaseFeatureToggleProvider.FeatureToggleResultInterceptor
import me.greenlight.platform.featuretoggle.FeatureToggleCoroutineWorker
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyAPI
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyDeviceInfo
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource.OptimizelyRegistrar
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashAPI
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.AnonymousIdProvider
import me.greenlight.platform.refresh.FamilyPlanCache

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class FeatureToggleProviderModule {

    @Provides
    @Singleton
    fun provideFeatureToggleProvider(
        featureToggleDataSources: Set<@JvmSuppressWildcards FeatureToggleDataSource>,
        featureToggleResultInterceptors: Set<@JvmSuppressWildcards FeatureToggleResultInterceptor>
    ): FeatureToggleProvider {
        return BaseFeatureToggleProvider(
            featureToggleDataSources.toList(),
            featureToggleResultInterceptors.toList()
        )
    }

    /**
     * Returns its input unchanged. Because it contributes one element to the interceptor set,
     * Dagger can satisfy that Set dependency even if no other module adds an interceptor.
     */
    @Provides
    @IntoSet
    @Singleton
    fun provideNoOpFeatureToggleResultInterceptor(): FeatureToggleResultInterceptor {
        return object : FeatureToggleResultInterceptor {
            override fun intercept(result: FeatureToggleResult): FeatureToggleResult {
                return result
            }
        }
    }

    /**
     * Calling baseUrl changes the injected builder before build(), so this Retrofit targets the
     * api_base_url value.
     */
    @Provides
    @Singleton
    fun provideFeatureToggleApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): UnleashAPI {
        return retrofit
            .baseUrl(baseUrl)
            .build()
            .create(UnleashAPI::class.java)
    }

    /**
     * Passes the application context, a file name, the API and every contributed Unleash
     * registrar, copied into a list, to the data source.
     */
    @Provides
    @Singleton
    fun provideUnleashFeatureToggleDataSource(
        @ApplicationContext context: Context,
        api: UnleashAPI,
        unleashRegistrars: Set<@JvmSuppressWildcards UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar>
    ): UnleashFeatureToggleDataSource {
        return UnleashFeatureToggleDataSource(
            context,
            "feature_toggles_new.json",
            api,
            unleashRegistrars.toList()
        )
    }

    /**
     * Follows the same pattern as the Unleash API but uses the open_stargateway_api_base_url
     * value, so the two services can live on different hosts.
     */
    @Provides
    @Singleton
    fun provideOptimizelyAPI(
        @Named("open_stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): OptimizelyAPI {
        return retrofit
            .baseUrl(baseUrl)
            .build()
            .create(OptimizelyAPI::class.java)
    }

    /**
     * Only the SDK level and the injected user agent vary at runtime. The other four arguments are
     * fixed strings.
     */
    @Provides
    @Singleton
    fun provideDeviceInfo(@Named("user_agent") userAgent: String): OptimizelyDeviceInfo {
        return OptimizelyDeviceInfo(
            "6.6.0",
            "Android",
            Build.VERSION.SDK_INT.toString(),
            userAgent,
            "release",
            "production"
        )
    }

    /**
     * Depends only on the plan cache and the mapping. The nested module binds this source into
     * both the data-source set and the worker set.
     */
    @Provides
    @Singleton
    fun providePlanBasedFeatureToggleDataSource(
        familyPlanCache : FamilyPlanCache,
        planBasedFeatureToggleMapping: PlanBasedFeatureToggleMapping
    ): PlanBasedFeatureToggleDataSource {
        return PlanBasedFeatureToggleDataSource(familyPlanCache, planBasedFeatureToggleMapping)
    }

    /**
     * The final lambda is passed without being called. The anonymous id, plan and partner code are
     * therefore read whenever the data source invokes it, not when this provider runs.
     */
    @Provides
    @Singleton
    fun provideOptimizelyFeatureToggleDataSource(
        @ApplicationContext context: Context,
        api: OptimizelyAPI,
        deviceInfo: OptimizelyDeviceInfo,
        optimizelyRegistrars : Set<@JvmSuppressWildcards OptimizelyRegistrar>,
        identityProvider: IdentityProvider,
        anonymousIdProvider: AnonymousIdProvider,
        familyPlanCache: FamilyPlanCache,
        partnershipStorage: PartnershipStorage
    ) : OptimizelyFeatureToggleDataSource {
        return OptimizelyFeatureToggleDataSource(
            context,
            api,
            "feature_toggles_optimizely.json",
            identityProvider,
            deviceInfo,
            optimizelyRegistrars.toList(),
            {
                // A null plan or partner code becomes an empty string, so every map value is a
                // non-null String. A present plan is converted with its toString().
                mapOf(
                    "anonymousId" to anonymousIdProvider.retrieveAnonymousId(),
                    "attributes[pricingPlan]" to (familyPlanCache.loadFamilyPlan() ?: "").toString(),
                    "attributes[partnerCode]" to (partnershipStorage.getPartnerCode() ?: "")
                )
            }
        )
    }

    @Provides
    @Singleton
    @Named("featureToggleNotificationChannelID")
    fun provideFeatureToggleNotificationChannelID(): String {
        return "greenlight_info_channel"
    }

    /**
     * The result is a drawable resource ID from the app's R class, injected by its qualifier name.
     */
    @Provides
    @Singleton
    @Named("featureToggleNotificationIcon")
    fun provideFeatureToggleNotificationIcon(): Int {
        return R.drawable.ic_gl_notification_appicon
    }

    @Module
    @InstallIn(SingletonComponent::class)
    internal interface FeatureToggleBindingModule {

        @Binds
        @IntoSet
        fun bindUnleashFeatureToggleDataSource(dataSource: UnleashFeatureToggleDataSource): FeatureToggleDataSource

        @Binds
        @IntoSet
        fun bindUnleashFeatureToggleCoroutineWorker(worker: UnleashFeatureToggleDataSource): FeatureToggleCoroutineWorker

        @Binds
        @IntoSet
        fun bindOptimizelyFeatureToggleDataSource(dataSource: OptimizelyFeatureToggleDataSource): FeatureToggleDataSource

        @Binds
        @IntoSet
        fun bindOptimizelyFeatureToggleCoroutineWorker(worker: OptimizelyFeatureToggleDataSource): FeatureToggleCoroutineWorker

        @Binds
        @IntoSet
        fun bindPlanBasedFeatureToggleDataSource(dataSource: PlanBasedFeatureToggleDataSource): FeatureToggleDataSource

        @Binds
        @IntoSet
        fun bindPlanBasedFeatureToggleCoroutineWorker(worker: PlanBasedFeatureToggleDataSource): FeatureToggleCoroutineWorker
    }
}
