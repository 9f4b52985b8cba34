/*
 * Exposes the key string from KeyModule.provide as a Dagger Factory of String. Both get and the
 * static provide return that key after Dagger's non-null check. create hands out one shared
 * instance, since the factory holds no state.
 */
package me.greenlight.domain.invest.recurring_investment_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecurringInvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecurringInvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecurringInvestmentDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: INSTANCE is built when create first touches this class, and class
     * initialization makes that thread-safe without locking.
     */
    private static final RecurringInvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurringInvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
