/*
 * Supplies the view model key string from RewardsCashbackOptionsViewModel_HiltModules.KeyModule as
 * a Factory. The factory is stateless, so create() always returns one shared instance, built on
 * first use inside InstanceHolder.
 */
package me.greenlight.rewards.cashback.options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsCashbackOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RewardsCashbackOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Preconditions.checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RewardsCashbackOptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RewardsCashbackOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsCashbackOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
