/*
 * Turns a MoveMoneyHelper into a MoveMoneyHelperInterface. get() obtains the helper from its
 * provider, and the static method asks InvestIntegrationModule.INSTANCE for the interface value
 * and null-checks it.
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.MoveMoneyHelperInterface;
import me.greenlight.movemoney.v1.util.MoveMoneyHelper;

public final class InvestIntegrationModule_ProvidesMoveMoneyHelperInterfaceFactory implements Factory<MoveMoneyHelperInterface> {
  private final Provider<MoveMoneyHelper> moveMoneyHelperProvider;

  public InvestIntegrationModule_ProvidesMoveMoneyHelperInterfaceFactory(
      Provider<MoveMoneyHelper> moveMoneyHelperProvider) {
    this.moveMoneyHelperProvider = moveMoneyHelperProvider;
  }

  @Override
  public MoveMoneyHelperInterface get() {
    // The helper is requested from the provider on each call, and the module method runs again
    // each time; this class stores nothing between calls.
    return providesMoveMoneyHelperInterface(moveMoneyHelperProvider.get());
  }

  public static InvestIntegrationModule_ProvidesMoveMoneyHelperInterfaceFactory create(
      Provider<MoveMoneyHelper> moveMoneyHelperProvider) {
    return new InvestIntegrationModule_ProvidesMoveMoneyHelperInterfaceFactory(moveMoneyHelperProvider);
  }

  public static MoveMoneyHelperInterface providesMoveMoneyHelperInterface(
      MoveMoneyHelper moveMoneyHelper) {
    // Throws a NullPointerException if the module returns null, so injected fields of this type
    // are never null.
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesMoveMoneyHelperInterface(moveMoneyHelper));
  }
}
