/*
 * Exposes KeyModule.provide() as a Dagger factory for the view-model key string. The factory holds
 * no state, so create() returns one shared instance that the InstanceHolder class builds on first
 * use. provide() rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package me.greenlight.settings.parent.identity_protection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityProtectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IdentityProtectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IdentityProtectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IdentityProtectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentityProtectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
