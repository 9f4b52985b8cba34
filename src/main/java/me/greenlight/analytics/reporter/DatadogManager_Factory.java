/*
 * Builds DatadogManager objects for Dagger from three dependencies: DDConfigurations, a String
 * logger name and an IdentityProvider. get() resolves the three providers in that order and passes
 * the results positionally to newInstance, which calls the constructor.
 */
package me.greenlight.analytics.reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.datadog.DDConfigurations;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class DatadogManager_Factory implements Factory<DatadogManager> {
  private final Provider<DDConfigurations> configurationsProvider;

  /**
   * A bare String binding, so the graph must supply exactly the String meant as the logger name;
   * nothing here checks it.
   */
  private final Provider<String> loggerNameProvider;

  private final Provider<IdentityProvider> identityProvider;

  public DatadogManager_Factory(Provider<DDConfigurations> configurationsProvider,
      Provider<String> loggerNameProvider, Provider<IdentityProvider> identityProvider) {
    this.configurationsProvider = configurationsProvider;
    this.loggerNameProvider = loggerNameProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public DatadogManager get() {
    return newInstance(configurationsProvider.get(), loggerNameProvider.get(), identityProvider.get());
  }

  public static DatadogManager_Factory create(Provider<DDConfigurations> configurationsProvider,
      Provider<String> loggerNameProvider, Provider<IdentityProvider> identityProvider) {
    return new DatadogManager_Factory(configurationsProvider, loggerNameProvider, identityProvider);
  }

  /**
   * Parameter order must track the DatadogManager constructor; since only one argument is a
   * String, a wrong String source would still compile.
   */
  public static DatadogManager newInstance(DDConfigurations configurations, String loggerName,
      IdentityProvider identityProvider) {
    return new DatadogManager(configurations, loggerName, identityProvider);
  }
}
