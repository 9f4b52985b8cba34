/*
 * Supplies the router view model's key string through a shared, stateless factory. create returns
 * one lazily built instance, and get and provide both return KeyModule.provide's result after a
 * null check.
 */
package me.greenlight.credit.router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditRouterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditRouterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(CreditRouterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final CreditRouterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditRouterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
