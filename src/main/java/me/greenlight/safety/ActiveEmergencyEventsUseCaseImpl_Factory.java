/*
 * Builds ActiveEmergencyEventsUseCaseImpl objects through Dagger from a
 * SafetyFeatureStatusReporter, a SafetyRepository and an IdentityProvider. The factory keeps one
 * Provider per dependency. get() asks each Provider for a value in constructor order and hands all
 * three to newInstance, which calls the constructor. Whether those values are shared or freshly
 * made depends on how their Providers are bound.
 */
package me.greenlight.safety;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;

public final class ActiveEmergencyEventsUseCaseImpl_Factory implements Factory<ActiveEmergencyEventsUseCaseImpl> {
  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  /**
   * Despite the name, this field is a Provider that yields an IdentityProvider, not an
   * IdentityProvider itself. get() unwraps it once per call.
   */
  private final Provider<IdentityProvider> identityProvider;

  public ActiveEmergencyEventsUseCaseImpl_Factory(
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<IdentityProvider> identityProvider) {
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public ActiveEmergencyEventsUseCaseImpl get() {
    return newInstance(safetyFeatureStatusReporterProvider.get(), safetyRepositoryProvider.get(), identityProvider.get());
  }

  public static ActiveEmergencyEventsUseCaseImpl_Factory create(
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<IdentityProvider> identityProvider) {
    return new ActiveEmergencyEventsUseCaseImpl_Factory(safetyFeatureStatusReporterProvider, safetyRepositoryProvider, identityProvider);
  }

  /**
   * Argument order here follows the constructor call below. The three declared types all differ,
   * which makes the order easy to check against it.
   */
  public static ActiveEmergencyEventsUseCaseImpl newInstance(
      SafetyFeatureStatusReporter safetyFeatureStatusReporter, SafetyRepository safetyRepository,
      IdentityProvider identityProvider) {
    return new ActiveEmergencyEventsUseCaseImpl(safetyFeatureStatusReporter, safetyRepository, identityProvider);
  }
}
