/*
 * Builds PauseAccountUseCase instances for Dagger. get() asks each of the four stored providers
 * for a value and passes them to newInstance, which calls the use case constructor. create only
 * wraps the providers, so dependencies are fetched when get() runs, not when the factory is built.
 * Each get() builds a new use case, so any sharing of a single instance has to come from a scope
 * applied outside this class.
 */
package me.greenlight.plan.pause;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.RegistrationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PauseAccountUseCase_Factory implements Factory<PauseAccountUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  public PauseAccountUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<Settings> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PauseAccountUseCase get() {
    // The argument order has to match the constructor: schedulers, analytics, registration
    // repository, then settings.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), registrationRepositoryProvider.get(), settingsProvider.get());
  }

  public static PauseAccountUseCase_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<Settings> settingsProvider) {
    return new PauseAccountUseCase_Factory(schedulersProvider, analyticsProvider, registrationRepositoryProvider, settingsProvider);
  }

  // Public and static so code that already holds the four dependencies can build a use case
  // without any providers.
  public static PauseAccountUseCase newInstance(SchedulersProvider schedulers, Analytics analytics,
      RegistrationRepository registrationRepository, Settings settings) {
    return new PauseAccountUseCase(schedulers, analytics, registrationRepository, settings);
  }
}
