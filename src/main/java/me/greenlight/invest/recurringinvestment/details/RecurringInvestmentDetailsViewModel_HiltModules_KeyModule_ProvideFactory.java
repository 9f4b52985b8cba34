/*
 * Supplies the details view model's key string to Dagger as a Factory. get and the static provide
 * both delegate to KeyModule.provide and reject a null result. create returns one shared instance,
 * held lazily in InstanceHolder; sharing works because the factory keeps no state.
 */
package me.greenlight.invest.recurringinvestment.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecurringInvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecurringInvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecurringInvestmentDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecurringInvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurringInvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
