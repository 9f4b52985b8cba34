/*
 * Turns KeyModule.provide() into a Dagger Factory of String. get() and the static provide() both
 * return the key, and checkNotNullFromProvides throws if the module returns null. The factory has
 * no state, so create() always returns one shared instance.
 */
package me.greenlight.domain.invest.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvestRewardChildSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestRewardChildSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvestRewardChildSelectionViewModel_HiltModules.KeyModule.provide());
  }

  // With the holder idiom, INSTANCE is built on the first create() call, and class initialization
  // makes it thread safe.
  private static final class InstanceHolder {
    private static final InvestRewardChildSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestRewardChildSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
