/*
 * Builds an AddSpendControlViewModel from one value supplied at call time, paramTo, plus a
 * repository and a logger taken from providers. It implements no Factory interface, since its
 * get() takes an argument that a no-argument provider could not supply.
 * AddSpendControlViewModel_Factory_Impl wraps it to serve the view model's own Factory interface.
 */
package me.greenlight.ssg.spend.control.add;

import javax.inject.Provider;

import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.spend.SpendRepository;

public final class AddSpendControlViewModel_Factory {
  private final Provider<SpendRepository> repositoryProvider;

  private final Provider<SsgLogger> loggerProvider;

  public AddSpendControlViewModel_Factory(Provider<SpendRepository> repositoryProvider,
      Provider<SsgLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public AddSpendControlViewModel get(String paramTo) {
    return newInstance(paramTo, repositoryProvider.get(), loggerProvider.get());
  }

  public static AddSpendControlViewModel_Factory create(
      Provider<SpendRepository> repositoryProvider, Provider<SsgLogger> loggerProvider) {
    return new AddSpendControlViewModel_Factory(repositoryProvider, loggerProvider);
  }

  public static AddSpendControlViewModel newInstance(String paramTo, SpendRepository repository,
      SsgLogger logger) {
    return new AddSpendControlViewModel(paramTo, repository, logger);
  }
}
