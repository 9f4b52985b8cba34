/*
 * Builds LearnSDK.LearnSDKConfiguration by passing six dependencies to the
 * LearnSDKConfigurationModule singleton. These are the Android Application, analytics, networking,
 * feature toggles, identity and a RootViewNotifier. get() resolves each of the six providers and
 * forwards the values through the static provideLearnSDKConfiguration helper, which throws if the
 * module returns null.
 */
package me.greenlight.di.sdk;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.learn.LearnSDK;
import me.greenlight.learn.di.RootViewNotifier;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class LearnSDKConfigurationModule_ProvideLearnSDKConfigurationFactory implements Factory<LearnSDK.LearnSDKConfiguration> {
  private final Provider<Application> applicationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<IdentityProvider> identityProvider;

  /**
   * Resolved through Dagger like the other providers. The same module also has
   * provideLearnBottomNavigationCallback, which returns a RootViewNotifier, but this factory does
   * not call it directly.
   */
  private final Provider<RootViewNotifier> rootViewNotifierProvider;

  public LearnSDKConfigurationModule_ProvideLearnSDKConfigurationFactory(
      Provider<Application> applicationProvider, Provider<Analytics> analyticsProvider,
      Provider<Networking> networkingProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<RootViewNotifier> rootViewNotifierProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkingProvider = networkingProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.identityProvider = identityProvider;
    this.rootViewNotifierProvider = rootViewNotifierProvider;
  }

  @Override
  public LearnSDK.LearnSDKConfiguration get() {
    // Arguments are evaluated left to right, Application first; no value is cached, so each call
    // runs the module method again.
    return provideLearnSDKConfiguration(applicationProvider.get(), analyticsProvider.get(), networkingProvider.get(), featureToggleProvider.get(), identityProvider.get(), rootViewNotifierProvider.get());
  }

  /**
   * Takes the same six providers in constructor order and simply calls the constructor.
   */
  public static LearnSDKConfigurationModule_ProvideLearnSDKConfigurationFactory create(
      Provider<Application> applicationProvider, Provider<Analytics> analyticsProvider,
      Provider<Networking> networkingProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<RootViewNotifier> rootViewNotifierProvider) {
    return new LearnSDKConfigurationModule_ProvideLearnSDKConfigurationFactory(applicationProvider, analyticsProvider, networkingProvider, featureToggleProvider, identityProvider, rootViewNotifierProvider);
  }

  /**
   * Static form for callers that already hold the six values. In this file it is the only place
   * that reaches LearnSDKConfigurationModule.INSTANCE, and it refuses a null result by throwing.
   */
  public static LearnSDK.LearnSDKConfiguration provideLearnSDKConfiguration(Application application,
      Analytics analytics, Networking networking, FeatureToggleProvider featureToggleProvider,
      IdentityProvider identityProvider, RootViewNotifier rootViewNotifier) {
    return Preconditions.checkNotNullFromProvides(LearnSDKConfigurationModule.INSTANCE.provideLearnSDKConfiguration(application, analytics, networking, featureToggleProvider, identityProvider, rootViewNotifier));
  }
}
