/*
 * Provides the denial view model's key string for the KeyModule binding through one stateless,
 * shared factory instance. get() and the static provide() both delegate to KeyModule.provide(). If
 * that returns null, checkNotNullFromProvides throws.
 */
package me.greenlight.credit.applicationdenial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditApplicationDenialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditApplicationDenialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call returns the same instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditApplicationDenialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, so the single instance is created lazily
     * and without races.
     */
    private static final CreditApplicationDenialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditApplicationDenialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
