/*
 * Builds EducationalAppOpenViewModel instances from three providers: schedulers, analytics and
 * credentials storage. create stores the providers, and each get call resolves all three and
 * passes them to newInstance, which calls the constructor. Code that already holds the three
 * values can call newInstance without any providers.
 */
package me.greenlight.growth.educationalappopen.features.appopen;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.Analytics;

public final class EducationalAppOpenViewModel_Factory implements Factory<EducationalAppOpenViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public EducationalAppOpenViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public EducationalAppOpenViewModel get() {
    // The providers are read in constructor-argument order, once each per get. A new view model is
    // created on every call, even if the providers return shared objects.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), credentialsStorageProvider.get());
  }

  public static EducationalAppOpenViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new EducationalAppOpenViewModel_Factory(schedulersProvider, analyticsProvider, credentialsStorageProvider);
  }

  public static EducationalAppOpenViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, CredentialsStorage credentialsStorage) {
    return new EducationalAppOpenViewModel(schedulersProvider, analytics, credentialsStorage);
  }
}
