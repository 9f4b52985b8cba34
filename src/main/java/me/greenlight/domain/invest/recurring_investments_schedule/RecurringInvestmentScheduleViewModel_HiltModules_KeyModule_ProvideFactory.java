/*
 * Wraps KeyModule.provide() in a Dagger Factory of String. get() delegates to the static
 * provide(), which throws through checkNotNullFromProvides if the key is null. The factory has no
 * fields, so create() returns one shared instance.
 */
package me.greenlight.domain.invest.recurring_investments_schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    return Preconditions.checkNotNullFromProvides(RecurringInvestmentScheduleViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created lazily on the first create() call, and class initialization guards it
  // against races.
  private static final class InstanceHolder {
    private static final RecurringInvestmentScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurringInvestmentScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
