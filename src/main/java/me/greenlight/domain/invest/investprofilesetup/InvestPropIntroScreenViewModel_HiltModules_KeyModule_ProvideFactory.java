/*
 * Supplies the intro screen view model's key string as a factory, reusing one stateless instance
 * that the holder class creates on the first create call.
 */
package me.greenlight.domain.invest.investprofilesetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestPropIntroScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestPropIntroScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails instead of passing on a null key if the module's provide method returns null.
    return Preconditions.checkNotNullFromProvides(InvestPropIntroScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvestPropIntroScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestPropIntroScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
