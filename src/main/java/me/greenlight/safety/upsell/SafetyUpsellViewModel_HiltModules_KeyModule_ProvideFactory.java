/*
 * Exposes the KeyModule class-name string as a Factory<String>. One shared factory instance is
 * held in a holder class that loads only on first use. provide() forwards to KeyModule.provide()
 * and throws if that returns null.
 */
package me.greenlight.safety.upsell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafetyUpsellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SafetyUpsellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SafetyUpsellViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SafetyUpsellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafetyUpsellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
