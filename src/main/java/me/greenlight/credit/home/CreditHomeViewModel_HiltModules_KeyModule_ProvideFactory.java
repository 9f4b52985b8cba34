/*
 * Supplies the view model's key string through one shared, stateless factory. provide() delegates
 * to KeyModule.provide and uses Preconditions to reject a null result.
 */
package me.greenlight.credit.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the single instance only when create() first reads it, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CreditHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
