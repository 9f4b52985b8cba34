/*
 * Builds AppLaunchEventDataProvider objects for dependency injection from five providers held in
 * fields. create wraps the providers once, and each later get() pulls one value from each provider
 * and hands them to newInstance, which calls the constructor directly. Whether get() yields shared
 * or fresh dependencies depends on how each provider is bound, not on this class.
 */
package me.greenlight.domain.dashboard.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.debit.v1.common.DigitalCardServiceDataProvider;
import me.greenlight.domain.util.JSONObjectHelper;
import me.greenlight.notifications.UserActionsRepository;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class AppLaunchEventDataProvider_Factory implements Factory<AppLaunchEventDataProvider> {
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<JSONObjectHelper> jsonObjectHelperProvider;

  private final Provider<DigitalCardServiceDataProvider> digitalCardServiceDataProvider;

  private final Provider<UserActionsRepository> userActionsRepositoryProvider;

  public AppLaunchEventDataProvider_Factory(Provider<FamilyManager> familyManagerProvider,
      Provider<Settings> settingsProvider, Provider<JSONObjectHelper> jsonObjectHelperProvider,
      Provider<DigitalCardServiceDataProvider> digitalCardServiceDataProvider,
      Provider<UserActionsRepository> userActionsRepositoryProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.jsonObjectHelperProvider = jsonObjectHelperProvider;
    this.digitalCardServiceDataProvider = digitalCardServiceDataProvider;
    this.userActionsRepositoryProvider = userActionsRepositoryProvider;
  }

  @Override
  public AppLaunchEventDataProvider get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // family manager, settings, JSON helper, digital card data, then user actions. A provider that
    // throws stops the ones after it from being queried.
    return newInstance(familyManagerProvider.get(), settingsProvider.get(), jsonObjectHelperProvider.get(), digitalCardServiceDataProvider.get(), userActionsRepositoryProvider.get());
  }

  public static AppLaunchEventDataProvider_Factory create(
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<JSONObjectHelper> jsonObjectHelperProvider,
      Provider<DigitalCardServiceDataProvider> digitalCardServiceDataProvider,
      Provider<UserActionsRepository> userActionsRepositoryProvider) {
    return new AppLaunchEventDataProvider_Factory(familyManagerProvider, settingsProvider, jsonObjectHelperProvider, digitalCardServiceDataProvider, userActionsRepositoryProvider);
  }

  /**
   * Lets callers that already hold the five values build the object without any providers.
   * Arguments pass through unchecked, in the order the constructor takes them.
   */
  public static AppLaunchEventDataProvider newInstance(FamilyManager familyManager,
      Settings settings, JSONObjectHelper jsonObjectHelper,
      DigitalCardServiceDataProvider digitalCardServiceDataProvider,
      UserActionsRepository userActionsRepository) {
    return new AppLaunchEventDataProvider(familyManager, settings, jsonObjectHelper, digitalCardServiceDataProvider, userActionsRepository);
  }
}
