/*
 * Hands the recurring-investment confirmation key string to Dagger as a shared Factory<String>.
 * get and the static provide both call KeyModule.provide and pass the result through
 * checkNotNullFromProvides, so a null fails at once.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecurringInvestmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecurringInvestmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecurringInvestmentConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is created on first use of create.
   */
  private static final class InstanceHolder {
    private static final RecurringInvestmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurringInvestmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
