/*
 * Supplies PlansDeepLinkHandler instances. Four providers, stored at construction, are resolved on
 * every get() and passed to newInstance in this order: account management repository, settings,
 * schedulers and feature toggles. newInstance then calls the handler's constructor, and create is
 * a static wrapper around this class's constructor.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;

public final class PlansDeepLinkHandler_Factory implements Factory<PlansDeepLinkHandler> {
  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Named after the dependency type, yet it holds the Provider that yields the SchedulersProvider.
   * featureToggleProvider below follows the same pattern.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public PlansDeepLinkHandler_Factory(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public PlansDeepLinkHandler get() {
    // Argument order must match the PlansDeepLinkHandler constructor. Because all four types
    // differ, a mismatch fails to compile rather than silently swapping values. Each call resolves
    // the providers again and returns a new handler.
    return newInstance(accountManagementRepositoryProvider.get(), settingsProvider.get(), schedulersProvider.get(), featureToggleProvider.get());
  }

  public static PlansDeepLinkHandler_Factory create(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new PlansDeepLinkHandler_Factory(accountManagementRepositoryProvider, settingsProvider, schedulersProvider, featureToggleProvider);
  }

  /**
   * Usable without any providers, for code that already has the four objects in hand.
   */
  public static PlansDeepLinkHandler newInstance(
      AccountManagementRepository accountManagementRepository, Settings settings,
      SchedulersProvider schedulersProvider, FeatureToggleProvider featureToggleProvider) {
    return new PlansDeepLinkHandler(accountManagementRepository, settings, schedulersProvider, featureToggleProvider);
  }
}
