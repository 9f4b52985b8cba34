/*
 * Exposes KeyModule's class-name string to Dagger as a Factory<String>. Every create call returns
 * the same instance, built once when the holder class first loads.
 */
package me.greenlight.invest.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestRewardChildSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestRewardChildSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Passes the result through Dagger's null check, which throws if the provides method yields
    // null.
    return Preconditions.checkNotNullFromProvides(InvestRewardChildSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvestRewardChildSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestRewardChildSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
