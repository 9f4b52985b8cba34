/*
 * Exposes KeyModule's class-name string to Dagger as a Factory<String>. create returns one shared
 * factory, held in a holder class that builds it on first use.
 */
package me.greenlight.invest.recurringinvestmentschedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecurringInvestmentScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecurringInvestmentScheduleViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the call in Dagger's null check, which throws if a provides method returns null.
    return Preconditions.checkNotNullFromProvides(RecurringInvestmentScheduleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecurringInvestmentScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurringInvestmentScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
