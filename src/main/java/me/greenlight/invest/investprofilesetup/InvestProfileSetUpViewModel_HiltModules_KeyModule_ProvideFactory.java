/*
 * Wraps KeyModule.provide as a Dagger Factory of String and hands out one shared instance through
 * a holder class.
 */
package me.greenlight.invest.investprofilesetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestProfileSetUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestProfileSetUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; it returns a string literal, so the check always
    // passes.
    return Preconditions.checkNotNullFromProvides(InvestProfileSetUpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvestProfileSetUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestProfileSetUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
