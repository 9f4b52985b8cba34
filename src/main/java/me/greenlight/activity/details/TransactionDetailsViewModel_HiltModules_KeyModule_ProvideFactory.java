/*
 * Exposes KeyModule's key string as a Dagger Factory. provide() forwards to KeyModule.provide(),
 * and checkNotNullFromProvides throws if that call returns null.
 */
package me.greenlight.activity.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransactionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder on first access, so create() builds the single shared factory
   * lazily, once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
