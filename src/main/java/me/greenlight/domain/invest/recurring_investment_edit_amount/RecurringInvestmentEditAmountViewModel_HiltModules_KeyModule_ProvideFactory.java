/*
 * Exposes the key string from KeyModule.provide as a Dagger Factory of String. get and the static
 * provide both return that key after Dagger's non-null check. create returns one shared stateless
 * instance.
 */
package me.greenlight.domain.invest.recurring_investment_edit_amount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecurringInvestmentEditAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecurringInvestmentEditAmountViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecurringInvestmentEditAmountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: INSTANCE is created when create first loads this class, and the JVM's class
     * initialization makes that thread-safe.
     */
    private static final RecurringInvestmentEditAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurringInvestmentEditAmountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
