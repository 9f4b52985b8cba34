/*
 * Supplies the view model's key string from KeyModule.provide and throws if that value is null.
 * The factory keeps no state, so create() returns one shared instance. The holder class builds
 * that instance the first time create() reaches it.
 */
package me.greenlight.invest.tradeconfirmations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeConfirmationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TradeConfirmationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TradeConfirmationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TradeConfirmationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TradeConfirmationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
