/*
 * Builds AccountDeactivatedUseCaseImpl instances from six providers given at construction. get()
 * draws one value from each provider and passes them to newInstance, which calls the constructor.
 * newInstance can also be used directly when the values are already at hand. The last dependency
 * is a plain String holding the places API key, passed through as the provider returns it.
 */
package me.greenlight.onboarding.deactivated;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class AccountDeactivatedUseCaseImpl_Factory implements Factory<AccountDeactivatedUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The bare String type does not identify which key is meant, so whatever provider is passed in
   * decides the value.
   */
  private final Provider<String> googlePlacesApiKeyProvider;

  public AccountDeactivatedUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ResourceProvider> resourceProvider,
      Provider<String> googlePlacesApiKeyProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.googlePlacesApiKeyProvider = googlePlacesApiKeyProvider;
  }

  @Override
  public AccountDeactivatedUseCaseImpl get() {
    // Every call constructs a new use case. Whether the dependencies are shared between calls
    // depends on what each provider returns. The arguments follow the constructor's parameter
    // order: schedulers, analytics, settings, user repository, resources, key.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), settingsProvider.get(), userRepositoryProvider.get(), resourceProvider.get(), googlePlacesApiKeyProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order.
   */
  public static AccountDeactivatedUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<String> googlePlacesApiKeyProvider) {
    return new AccountDeactivatedUseCaseImpl_Factory(schedulersProvider, analyticsProvider, settingsProvider, userRepositoryProvider, resourceProvider, googlePlacesApiKeyProvider);
  }

  /**
   * Calls the constructor with already resolved values and bypasses the providers entirely.
   */
  public static AccountDeactivatedUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, Settings settings, UserRepository userRepository,
      ResourceProvider resourceProvider, String googlePlacesApiKey) {
    return new AccountDeactivatedUseCaseImpl(schedulersProvider, analytics, settings, userRepository, resourceProvider, googlePlacesApiKey);
  }
}
