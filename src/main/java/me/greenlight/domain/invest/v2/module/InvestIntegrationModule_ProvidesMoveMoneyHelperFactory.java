/*
 * Provides the concrete MoveMoneyHelper with no inputs, taken from
 * InvestIntegrationModule.INSTANCE and null-checked. This is the same type that the
 * MoveMoneyHelperInterface factory takes as its input.
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.movemoney.v1.util.MoveMoneyHelper;

public final class InvestIntegrationModule_ProvidesMoveMoneyHelperFactory implements Factory<MoveMoneyHelper> {
  @Override
  public MoveMoneyHelper get() {
    return providesMoveMoneyHelper();
  }

  public static InvestIntegrationModule_ProvidesMoveMoneyHelperFactory create() {
    // The factory holds no state, so one shared instance is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static MoveMoneyHelper providesMoveMoneyHelper() {
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesMoveMoneyHelper());
  }

  private static final class InstanceHolder {
    private static final InvestIntegrationModule_ProvidesMoveMoneyHelperFactory INSTANCE = new InvestIntegrationModule_ProvidesMoveMoneyHelperFactory();
  }
}
