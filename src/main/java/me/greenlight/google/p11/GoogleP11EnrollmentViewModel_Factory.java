/*
 * Creates a GoogleP11EnrollmentViewModel from six dependencies: a logger, feature toggles, a
 * P11Repository, Android Resources, a SavedStateHandle and analytics. Each is held as a Provider
 * and resolved only when get runs, so building the factory itself pulls no values. get resolves
 * all six and delegates to newInstance. newInstance is the bare constructor call and can be used
 * directly when the values are already in hand.
 */
package me.greenlight.google.p11;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.log.Logger;

public final class GoogleP11EnrollmentViewModel_Factory implements Factory<GoogleP11EnrollmentViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<P11Repository> p11RepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Analytics> analyticsProvider;

  public GoogleP11EnrollmentViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<P11Repository> p11RepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Analytics> analyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.p11RepositoryProvider = p11RepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GoogleP11EnrollmentViewModel get() {
    // Each get call resolves all six providers anew and returns a separate view model. The
    // argument positions must match newInstance and the GoogleP11EnrollmentViewModel constructor
    // exactly.
    return newInstance(loggerProvider.get(), featureToggleProvider.get(), p11RepositoryProvider.get(), resourcesProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static GoogleP11EnrollmentViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<P11Repository> p11RepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Analytics> analyticsProvider) {
    return new GoogleP11EnrollmentViewModel_Factory(loggerProvider, featureToggleProvider, p11RepositoryProvider, resourcesProvider, savedStateHandleProvider, analyticsProvider);
  }

  /**
   * Being static, this lets callers that already hold concrete values skip the provider lookups.
   * It adds no null checks on its arguments.
   */
  public static GoogleP11EnrollmentViewModel newInstance(Logger logger,
      FeatureToggleProvider featureToggleProvider, P11Repository p11Repository, Resources resources,
      SavedStateHandle savedStateHandle, Analytics analytics) {
    return new GoogleP11EnrollmentViewModel(logger, featureToggleProvider, p11Repository, resources, savedStateHandle, analytics);
  }
}
