/*
 * Dagger Factory returning the expiration view-model key string from KeyModule after a null check.
 */
package me.greenlight.fundingsources.ui.details.expiration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DebitExpirationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DebitExpirationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance created when the holder class is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(DebitExpirationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DebitExpirationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebitExpirationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
