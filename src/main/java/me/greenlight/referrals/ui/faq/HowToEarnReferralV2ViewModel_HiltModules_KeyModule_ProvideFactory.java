/*
 * Serves the HowToEarnReferralV2ViewModel key string through a Factory. create returns a single
 * shared instance from a holder class. get and provide both call KeyModule.provide, and a null
 * result is rejected by checkNotNullFromProvides.
 */
package me.greenlight.referrals.ui.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HowToEarnReferralV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HowToEarnReferralV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared stateless instance rather than allocating a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null-checks the module's result before returning it, so a null key never leaves this method.
    return Preconditions.checkNotNullFromProvides(HowToEarnReferralV2ViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is created on the first access through create, with thread safety
   * coming from class initialisation.
   */
  private static final class InstanceHolder {
    private static final HowToEarnReferralV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HowToEarnReferralV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
