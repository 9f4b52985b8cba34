/*
 * Exposes KeyModule.provide() as a Factory of the view model's key string, backed by one shared
 * factory instance.
 */
package me.greenlight.invest.companystockfunds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyStockFundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * InstanceHolder is loaded on first use, so the shared instance is created lazily and once,
   * relying on class initialization for thread safety.
   */
  public static CompanyStockFundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompanyStockFundViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompanyStockFundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyStockFundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
