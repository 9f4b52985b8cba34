/*
 * Builds a CreateSpendControlViewModel from four strings given at call time (name, description,
 * start date and end date), plus a spend repository and a logger taken from providers. get() reads
 * both providers on every call and forwards all six values to newInstance.
 */
package me.greenlight.ssg.spend.control.create;

import javax.inject.Provider;

import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.spend.SpendRepository;

public final class CreateSpendControlViewModel_Factory {
  private final Provider<SpendRepository> spendRepositoryProvider;

  private final Provider<SsgLogger> loggerProvider;

  public CreateSpendControlViewModel_Factory(Provider<SpendRepository> spendRepositoryProvider,
      Provider<SsgLogger> loggerProvider) {
    this.spendRepositoryProvider = spendRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * All four call-time values are plain Strings, so passing them in the wrong order still
   * compiles. Swapping startDate and endDate, for example, silently builds a view model with the
   * dates reversed.
   */
  public CreateSpendControlViewModel get(String name, String description, String startDate,
      String endDate) {
    return newInstance(name, description, startDate, endDate, spendRepositoryProvider.get(), loggerProvider.get());
  }

  public static CreateSpendControlViewModel_Factory create(
      Provider<SpendRepository> spendRepositoryProvider, Provider<SsgLogger> loggerProvider) {
    return new CreateSpendControlViewModel_Factory(spendRepositoryProvider, loggerProvider);
  }

  public static CreateSpendControlViewModel newInstance(String name, String description,
      String startDate, String endDate, SpendRepository spendRepository, SsgLogger logger) {
    return new CreateSpendControlViewModel(name, description, startDate, endDate, spendRepository, logger);
  }
}
