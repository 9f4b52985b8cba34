/*
 * Builds AppAuthenticationUseCaseImpl instances for Dagger from seven Providers, one per
 * constructor argument. get() resolves every Provider and calls newInstance, which invokes the use
 * case's constructor directly. Each get() therefore returns a new use case object. create() and
 * the public constructor both produce the factory itself, not the use case.
 */
package me.greenlight.domain.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.sos.analytics.SosAnalytics;

public final class AppAuthenticationUseCaseImpl_Factory implements Factory<AppAuthenticationUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<SosAnalytics> sosAnalyticsProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  /**
   * The Android Context is resolved like any other dependency. Which Context instance arrives
   * depends on the component's binding, not on this class.
   */
  private final Provider<Context> contextProvider;

  public AppAuthenticationUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<Context> contextProvider) {
    this.schedulersProvider = schedulersProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.sosAnalyticsProvider = sosAnalyticsProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppAuthenticationUseCaseImpl get() {
    // Arguments are resolved in constructor-parameter order. A Provider that throws stops
    // construction before any later Provider is called, and no use case is returned.
    return newInstance(schedulersProvider.get(), credentialsStorageProvider.get(), analyticsProvider.get(), safetyFeatureStatusReporterProvider.get(), sosAnalyticsProvider.get(), deviceAuthenticationProvider.get(), contextProvider.get());
  }

  public static AppAuthenticationUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<Context> contextProvider) {
    return new AppAuthenticationUseCaseImpl_Factory(schedulersProvider, credentialsStorageProvider, analyticsProvider, safetyFeatureStatusReporterProvider, sosAnalyticsProvider, deviceAuthenticationProvider, contextProvider);
  }

  /**
   * Bypasses the Providers so other code can build the use case from ready values. No null checks
   * are done on the seven arguments.
   */
  public static AppAuthenticationUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      CredentialsStorage credentialsStorage, Analytics analytics,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter, SosAnalytics sosAnalytics,
      DeviceAuthentication deviceAuthentication, Context context) {
    return new AppAuthenticationUseCaseImpl(schedulersProvider, credentialsStorage, analytics, safetyFeatureStatusReporter, sosAnalytics, deviceAuthentication, context);
  }
}
