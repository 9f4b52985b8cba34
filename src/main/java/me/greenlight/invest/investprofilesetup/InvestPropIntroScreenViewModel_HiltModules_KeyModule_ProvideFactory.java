/*
 * Exposes KeyModule.provide as a Dagger Factory of String, shared as a single lazily created
 * instance.
 */
package me.greenlight.invest.investprofilesetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestPropIntroScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestPropIntroScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is not initialized until create is first called, which gives thread-safe,
    // one-time creation of the shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module ever returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(InvestPropIntroScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvestPropIntroScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestPropIntroScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
