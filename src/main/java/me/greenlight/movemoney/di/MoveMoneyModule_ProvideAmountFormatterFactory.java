/*
 * Hands out the AmountFormatter built by MoveMoneyModule and rejects a null result. The factory
 * itself is one shared instance with no state.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.movemoney.ui.amount.AmountFormatter;

public final class MoveMoneyModule_ProvideAmountFormatterFactory implements Factory<AmountFormatter> {
  @Override
  public AmountFormatter get() {
    return provideAmountFormatter();
  }

  public static MoveMoneyModule_ProvideAmountFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmountFormatter provideAmountFormatter() {
    return Preconditions.checkNotNullFromProvides(MoveMoneyModule.INSTANCE.provideAmountFormatter());
  }

  private static final class InstanceHolder {
    private static final MoveMoneyModule_ProvideAmountFormatterFactory INSTANCE = new MoveMoneyModule_ProvideAmountFormatterFactory();
  }
}
