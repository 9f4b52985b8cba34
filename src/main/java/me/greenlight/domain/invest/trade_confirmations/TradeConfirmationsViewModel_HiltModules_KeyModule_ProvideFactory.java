/*
 * Supplies the view model key string through one shared factory instance. create returns the
 * instance held in a nested holder class, which the JVM initializes on first access, so the
 * instance is made lazily and only once. provide passes the module's string through a null check
 * that throws if the value were null.
 */
package me.greenlight.domain.invest.trade_confirmations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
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
