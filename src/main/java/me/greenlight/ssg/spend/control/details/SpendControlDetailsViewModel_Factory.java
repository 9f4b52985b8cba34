/*
 * Builds SpendControlDetailsViewModel instances by joining the two ids the caller supplies with a
 * repository, analytics and logger taken from providers. The providers are stored once at
 * construction and asked again on every get, so each call makes a new view model from whatever
 * instances those providers return at that moment.
 */
package me.greenlight.ssg.spend.control.details;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.spend.SpendRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendControlDetailsViewModel_Factory {
  private final Provider<SpendRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SsgLogger> loggerProvider;

  public SpendControlDetailsViewModel_Factory(Provider<SpendRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<SsgLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  // Dependencies are resolved on each call and not cached here. The ids pass through unchanged,
  // control id first and then section id.
  public SpendControlDetailsViewModel get(String spendControlId, String sectionId) {
    return newInstance(spendControlId, sectionId, repositoryProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }

  public static SpendControlDetailsViewModel_Factory create(
      Provider<SpendRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<SsgLogger> loggerProvider) {
    return new SpendControlDetailsViewModel_Factory(repositoryProvider, analyticsProvider, loggerProvider);
  }

  public static SpendControlDetailsViewModel newInstance(String spendControlId, String sectionId,
      SpendRepository repository, Analytics analytics, SsgLogger logger) {
    return new SpendControlDetailsViewModel(spendControlId, sectionId, repository, analytics, logger);
  }
}
