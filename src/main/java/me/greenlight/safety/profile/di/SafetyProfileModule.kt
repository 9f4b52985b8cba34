/*
 * Supplies singleton dependencies for the safety profile feature: a Segment Analytics client built
 * from the application context, and a SafetyProfileRepository. The repository's two network
 * interfaces are created from a single Retrofit instance pointed at the "tech_io_base_url" named
 * base URL. The remaining collaborators are injected and passed straight through to the
 * constructor. Because both providers are scoped with @Singleton, each is built once per component
 * and then reused by every injection site.
 */
package me.greenlight.safety.profile.di

import android.content.Context
import com.segment.analytics.Analytics
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.safety.SafetyApi
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.core.coroutines.CoroutineDispatcherProvider
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.profile.SafetyProfileSharedPreferences
import me.greenlight.safety.profile.data.ProductsStateProvider
import me.greenlight.safety.profile.data.SafetyProfileApi
import me.greenlight.safety.profile.repository.DeviceRepository
import me.greenlight.safety.profile.repository.SafetyProfileRepository
import retrofit2.Retrofit

@Module
class SafetyProfileModule {

  @Provides
  @Singleton
  fun provideSegmentAnalytics(
    @ApplicationContext context: Context
  ): Analytics {
    // The client is configured with a fixed string and tagged "SafetyDemoApp". It is created from
    // the application context rather than an activity context, so it can outlive any single
    // screen.
    return Analytics.Builder(context, "safety-demo")
      .tag("SafetyDemoApp")
      .build()
  }

  @Provides
  @Singleton
  internal fun provideSafetyProfileRepository(
    @Named("tech_io_base_url") baseUrl: String,
    retrofitBuilder: Retrofit.Builder,
    sharedPreferences: SafetyProfileSharedPreferences,
    deviceRepository: DeviceRepository,
    productsStateProvider: ProductsStateProvider,
    safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    identityProvider: IdentityProvider,
    credentialsStorage: CredentialsStorage,
    featureToggleProvider: FeatureToggleProvider,
    accessTokenVault: AccessTokenVault,
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
  ): SafetyProfileRepository {
    // The base URL is applied to the injected builder before build, so every request from both
    // interfaces resolves against the named tech_io endpoint.
    val retrofit = retrofitBuilder.baseUrl(baseUrl).build()
    // SafetyApi and SafetyProfileApi come from the same Retrofit instance and therefore share its
    // base URL, converters and client.
    val api = retrofit.create(SafetyApi::class.java)
    val profileApi = retrofit.create(SafetyProfileApi::class.java)
    // Named arguments map each dependency to its constructor parameter, which keeps the wiring
    // correct even if parameters are reordered.
    return SafetyProfileRepository(
      safetyApi = api,
      safetyProfileApi = profileApi,
      safetyProfileSharedPreferences = sharedPreferences,
      deviceRepository = deviceRepository,
      productsStateProvider = productsStateProvider,
      safetyFeatureStatusReporter = safetyFeatureStatusReporter,
      identityProvider = identityProvider,
      credentialsStorage = credentialsStorage,
      featureToggleProvider = featureToggleProvider,
      accessTokenVault = accessTokenVault,
      coroutineDispatcherProvider = coroutineDispatcherProvider,
    )
  }
}
