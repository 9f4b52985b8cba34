/*
 * Supplies the ValidateGiftViewModel key string as a provider: get and provide both delegate to
 * KeyModule.provide, and the result is passed through a null check.
 */
package me.greenlight.gift.validate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidateGiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValidateGiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates on its first use; this works
    // because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ValidateGiftViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ValidateGiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidateGiftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
