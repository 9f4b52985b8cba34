/*
 * Exposes KeyModule's view model key as a Dagger factory. get() and provide() both delegate to
 * KeyModule.provide(), and checkNotNullFromProvides throws if that call ever returns null.
 */
package me.greenlight.onboarding.kyc.verifyidentity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyIdentityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyIdentityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyIdentityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single stateless factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final VerifyIdentityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyIdentityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
